/*
 * Gson maps the quotation_list array to QuotationList rows and quotation_prescription to
 * QuotationPrescription items, the same prescription type OrderDetailsInfo uses. Either list is
 * null when its key is absent.
 */
package com.elbeZa.models.orderQuotation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's price quotation: the quoted products and the order's prescriptions.
 */
public class OrderQuotationInfo {

    @SerializedName("quotation_list")
    @Expose
    private List<QuotationList> quotationList;
    @SerializedName("quotation_prescription")
    @Expose
    private List<QuotationPrescription> quotationPrescription;

    public List<QuotationList> getQuotationList() {
        return quotationList;
    }

    public List<QuotationPrescription> getQuotationPrescription() {
        return quotationPrescription;
    }
}
