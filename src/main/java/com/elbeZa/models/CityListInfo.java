/*
 * One city as read from JSON: its city_id and city_name, both text, with getters but no setters,
 * so only deserialisation fills them.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of the delivery-address city list.
 */
public class CityListInfo {

    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
