package com.elbeZa.userActivities.LabTest.Model.searchHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the lab test search history. Not a network model: Hawk stores the list under
 * ARG_LAB_SEARCH_HISTORY through Gson, so the class keeps its implicit no-argument constructor.
 * The members mirror SearchLabTestDatum, the search result an entry is made from.
 */
public class SearchLabHistoryInfo {

    @SerializedName("labtest_id")
    @Expose
    private String labtestId;
    @SerializedName("labtest_name")
    @Expose
    private String labtestName;
    @SerializedName("labtest_price")
    @Expose
    private String labtestPrice;

    public String getLabtestId() {
        return labtestId;
    }

    public void setLabtestId(String labtestId) {
        this.labtestId = labtestId;
    }

    public String getLabtestName() {
        return labtestName;
    }

    public void setLabtestName(String labtestName) {
        this.labtestName = labtestName;
    }

    public String getLabtestPrice() {
        return labtestPrice;
    }

    public void setLabtestPrice(String labtestPrice) {
        this.labtestPrice = labtestPrice;
    }
}
