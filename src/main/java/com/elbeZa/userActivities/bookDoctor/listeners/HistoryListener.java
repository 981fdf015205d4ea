/*
 * Callback that the history adapter fires after each deletion, once the list has been saved.
 */
package com.elbeZa.userActivities.bookDoctor.listeners;


public interface HistoryListener {
    public void onHistoryChanged();
}
