/*
 * Gson reads the order list response into this object: a status string plus the LabTestBookList
 * rows.
 */
package com.elbeZa.userActivities.LabTest.Model.labOrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabTestOrderListInfo {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null when lab_test_book_list is absent. The setter stores the given list reference
     * as is.
     */
    @SerializedName("lab_test_book_list")
    @Expose
    private List<LabTestBookList> labTestBookList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LabTestBookList> getLabTestBookList() {
        return labTestBookList;
    }

    public void setLabTestBookList(List<LabTestBookList> labTestBookList) {
        this.labTestBookList = labTestBookList;
    }

}
