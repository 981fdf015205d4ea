/*
 * Makes a view visible after delay milliseconds through a Handler on the calling thread's Looper,
 * so that thread must have one, such as the main thread.
 */
package com.elbeZa.generalHelper;

import android.os.Handler;
import android.view.View;

public class Ui {
  public static void visibleAnimation(View btnView, int delay) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        btnView.setVisibility(View.VISIBLE);
      }
    }, delay);
  }
}
