package com.elbeZa.userActivities.bookDoctor.models.cityList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of the doctor city chooser, read by Gson from the doctor city list reply.
 * The id is stored in SP CITY_ID and sent back with the doctor list and search calls.
 */
public class CityListInfo {

    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("city_id")
    @Expose
    private String cityId;

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }
}
