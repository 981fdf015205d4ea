/*
 * Callback with no arguments, signalling that history data has changed.
 */
package com.elbeZa.interfaces;

public interface HistoryListener {
    void onHistoryChanged();
}
