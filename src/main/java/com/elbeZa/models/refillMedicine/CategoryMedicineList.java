package com.elbeZa.models.refillMedicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One OTC product of a refill order (kept in Hawk through Gson); qty and price are numeric strings.
 */
public class CategoryMedicineList {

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
