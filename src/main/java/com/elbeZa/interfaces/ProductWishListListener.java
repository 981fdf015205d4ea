/*
 * Callback passing the current wish-list items plus a message for an empty list.
 */
package com.elbeZa.interfaces;

import com.elbeZa.models.WishListInfo;

import java.util.List;

public interface ProductWishListListener {
    void onCartIntemChanged(List<WishListInfo> wishListItems, String emptyMessage);
}
