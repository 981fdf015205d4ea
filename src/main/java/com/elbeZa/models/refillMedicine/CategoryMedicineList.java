package com.elbeZa.models.refillMedicine;

/**
 * One OTC product of a refill order (kept in Hawk through Gson): a medicine row whose type tells the refill
 * form to show it as an OTC product.
 */
public class CategoryMedicineList extends RefillMedicineDetails {

    public CategoryMedicineList() {
    }

    public CategoryMedicineList(String medicineName, String medicinePhoto, String qty, String medicineDiscountPrice) {
        super(medicineName, medicinePhoto, qty, medicineDiscountPrice);
    }
}
