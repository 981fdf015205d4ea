/*
 * Gson reads a cart response into this object: a status string plus the cart rows, each parsed
 * into LabCartList using the JSON keys named on its fields.
 */
package com.elbeZa.userActivities.LabTest.Model.cartList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListInfo {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This stays null when the response has no lab_cart_list key, so check it before iterating. An
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("lab_cart_list")
    @Expose
    private List<LabCartList> labCartList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LabCartList> getLabCartList() {
        return labCartList;
    }

    public void setLabCartList(List<LabCartList> labCartList) {
        this.labCartList = labCartList;
    }

}
