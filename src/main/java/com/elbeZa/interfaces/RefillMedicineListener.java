/*
 * Callback passing the remaining refill medicine list after an item is removed.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.RefillMedicineList;

import java.util.List;

public interface RefillMedicineListener {
    void onItemRemoved(List<RefillMedicineList> cartItems);
}
