/*
 * Callback that receives the text of a caught SMS message as a string.
 */
package com.elbeZa.generalHelper.sms_broadcast_receiver_helper;

public interface OnSmsCatchListener<T> {
  void onSmsCatch(String message);
}
