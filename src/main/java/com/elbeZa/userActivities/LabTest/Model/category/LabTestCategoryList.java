/*
 * Holds one lab test category as parsed from JSON: id, display name and status, all strings. The
 * class only carries data between Gson and its callers.
 */
package com.elbeZa.userActivities.LabTest.Model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabTestCategoryList {

    /**
     * The id is kept as text. Matching it against the labcategory_id in LabTestDetail needs
     * equals, not ==.
     */
    @SerializedName("labcategory_id")
    @Expose
    private String labcategoryId;
    @SerializedName("labcategory_name")
    @Expose
    private String labcategoryName;
    /**
     * This is the raw status text from the server. No values are checked or mapped here.
     */
    @SerializedName("labcategory_status")
    @Expose
    private String labcategoryStatus;

    public String getLabcategoryId() {
        return labcategoryId;
    }

    public void setLabcategoryId(String labcategoryId) {
        this.labcategoryId = labcategoryId;
    }

    public String getLabcategoryName() {
        return labcategoryName;
    }

    public void setLabcategoryName(String labcategoryName) {
        this.labcategoryName = labcategoryName;
    }

    public String getLabcategoryStatus() {
        return labcategoryStatus;
    }

    public void setLabcategoryStatus(String labcategoryStatus) {
        this.labcategoryStatus = labcategoryStatus;
    }

}
