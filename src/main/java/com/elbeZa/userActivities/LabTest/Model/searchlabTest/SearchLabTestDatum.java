/*
 * Holds one lab test entry from a search result, with Gson mapping the JSON keys labtest_id,
 * labtest_name and labtest_price onto three string fields. Values reach the object through
 * deserialization or the setters and leave through the getters. Unlike the lab test list model, it
 * has no chaining methods.
 */
package com.elbeZa.userActivities.LabTest.Model.searchlabTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchLabTestDatum {

    @SerializedName("labtest_id")
    @Expose
    private String labtestId;
    @SerializedName("labtest_name")
    @Expose
    private String labtestName;
    /**
     * Kept as text exactly as received, so a caller that needs a numeric price must parse it.
     */
    @SerializedName("labtest_price")
    @Expose
    private String labtestPrice;

    /**
     * 
     * @return
     *     The labtestId
     */
    public String getLabtestId() {
        return labtestId;
    }

    /**
     * 
     * @param labtestId
     *     The labtest_id
     */
    public void setLabtestId(String labtestId) {
        this.labtestId = labtestId;
    }

    /**
     * 
     * @return
     *     The labtestName
     */
    public String getLabtestName() {
        return labtestName;
    }

    /**
     * 
     * @param labtestName
     *     The labtest_name
     */
    public void setLabtestName(String labtestName) {
        this.labtestName = labtestName;
    }

    /**
     * 
     * @return
     *     The labtestPrice
     */
    public String getLabtestPrice() {
        return labtestPrice;
    }

    /**
     * 
     * @param labtestPrice
     *     The labtest_price
     */
    public void setLabtestPrice(String labtestPrice) {
        this.labtestPrice = labtestPrice;
    }

}
