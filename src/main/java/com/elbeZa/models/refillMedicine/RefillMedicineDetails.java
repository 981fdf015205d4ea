package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One medicine of a refill cart being built (kept in Hawk through Gson); qty and price are numeric strings.
 */
public class RefillMedicineDetails {

    @SerializedName("medicine_name")
    @Expose
    private String medicineName;
    @SerializedName("medicine_photo")
    @Expose
    private String medicinePhoto;
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("medicine_discount_price")
    @Expose
    private String medicineDiscountPrice;

    public RefillMedicineDetails() {
    }

    /** A row chosen on the product details screen in refill mode. */
    public RefillMedicineDetails(String medicineName, String medicinePhoto, String qty, String medicineDiscountPrice) {
        this.medicineName = medicineName;
        this.medicinePhoto = medicinePhoto;
        this.qty = qty;
        this.medicineDiscountPrice = medicineDiscountPrice;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicinePhoto() {
        return medicinePhoto;
    }

    public String getQty() {
        return qty;
    }

    public String getMedicineDiscountPrice() {
        return medicineDiscountPrice;
    }
}
