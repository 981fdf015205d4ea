package com.elbeZa.userActivities.bookDoctor.models.doctorSpeciality;

/**
 * Declared as a field type by DoctorActivity and never filled or read; the speciality rows
 * themselves are DoctorSpecialityInfo.
 */
public class DoctorSpecialityList {
}
