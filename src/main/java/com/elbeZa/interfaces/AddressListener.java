/*
 * Callback invoked with a message when an address is removed.
 */
package com.elbeZa.interfaces;

public interface AddressListener {
    void onAddressRemove(String message);
}
