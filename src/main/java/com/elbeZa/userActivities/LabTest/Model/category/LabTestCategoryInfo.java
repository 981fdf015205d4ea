/*
 * Gson reads the category list response into this object: a status string plus the
 * LabTestCategoryList entries.
 */
package com.elbeZa.userActivities.LabTest.Model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabTestCategoryInfo {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is left null when lab_test_category_list is missing from the JSON. An empty array
     * yields an empty list, and the getter returns the stored list itself.
     */
    @SerializedName("lab_test_category_list")
    @Expose
    private List<LabTestCategoryList> labTestCategoryList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LabTestCategoryList> getLabTestCategoryList() {
        return labTestCategoryList;
    }

    public void setLabTestCategoryList(List<LabTestCategoryList> labTestCategoryList) {
        this.labTestCategoryList = labTestCategoryList;
    }

}
