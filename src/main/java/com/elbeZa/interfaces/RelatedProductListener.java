/*
 * Callback passing the product id and category id of a clicked item.
 */
package com.elbeZa.interfaces;

public interface RelatedProductListener {
    void onItemClicked(String proId, String catId);
}
