/*
 * Connects BookSuccessActivity's txtMessage field to its view, either from the window's decor view
 * or from a given root, and clears the field again on unbind.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbeZa.R;

public class BookSuccessActivity_ViewBinding implements Unbinder {
  private BookSuccessActivity target;

  @UiThread
  public BookSuccessActivity_ViewBinding(BookSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSuccessActivity_ViewBinding(BookSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or is not a
    // TextView, and the field name appears in the error.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSuccessActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
  }
}
