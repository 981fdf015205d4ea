/*
 * Callback passing the current cart items plus a message for an empty cart.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.ProductCartInfo;

import java.util.List;

public interface ProductCartListener {
    void onCartIntemChanged(List<ProductCartInfo> cartItems, String emptyMessage);
}
