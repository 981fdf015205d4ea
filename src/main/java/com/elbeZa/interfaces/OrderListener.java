/*
 * Callback passing an updated order cart list plus a not-delivered flag.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.orderDetails.OrderCartList;

import java.util.List;

public interface OrderListener {
    void onQuotationChanged(List<OrderCartList> deliveryList, boolean isNotDelivered);
}
