package com.elbeZa.models.refillMedicine;

/**
 * One general medicine of a refill order, as the order's details list it.
 */
public class GeneralMedicineList extends RefillMedicineDetails {
}
