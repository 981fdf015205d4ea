package com.elbeZa.userActivities.bookDoctor.models.doctorSpeciality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doctor speciality row, read by Gson. Unlike the lab models, the Info class here is the
 * list item; the id and name go to DoctorListActivity as the speciality_id and speciality extras.
 */
public class DoctorSpecialityInfo {

    @SerializedName("speciality_name")
    @Expose
    private String specialityName;
    @SerializedName("speciality_id")
    @Expose
    private String specialityId;

    public String getSpecialityName() {
        return specialityName;
    }

    public String getSpecialityId() {
        return specialityId;
    }
}
