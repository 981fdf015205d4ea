/*
 * Gson reads prescription_id and prescription_image into Strings with no further processing. Both
 * stay null if their keys are absent from the reply.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded prescription image.
 */
public class PrescriptionInfo {

    @SerializedName("prescription_id")
    @Expose
    private String prescriptionId;
    @SerializedName("prescription_image")
    @Expose
    private String prescriptionImage;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionImage() {
        return prescriptionImage;
    }
}
