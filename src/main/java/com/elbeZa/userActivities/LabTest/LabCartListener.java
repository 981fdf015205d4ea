/*
 * Callback contract for handing over the current lab cart list after an item is removed.
 */
package com.elbeZa.userActivities.LabTest;

import com.elbeZa.userActivities.LabTest.Model.cartList.LabCartList;

import java.util.List;

public interface LabCartListener {

    void onLabcartItemRemoved(List<LabCartList> labCartLists);
}
