/*
 * Connects LabCartListActivity's annotated fields to views found under a root view, and routes
 * clicks on the error button and the book button to the activity's handler methods. The
 * constructor finds and casts each required view. The two clickable views are kept in fields so
 * that unbind can remove their listeners, clear every field on the activity and drop its reference
 * to the activity.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbeZa.R;

public class LabCartListActivity_ViewBinding implements Unbinder {
  private LabCartListActivity target;

  /**
   * Kept only so that unbind can detach the listeners set in the constructor.
   */
  private View view7f0a0076;

  private View view7f0a01bf;

  @UiThread
  public LabCartListActivity_ViewBinding(LabCartListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabCartListActivity_ViewBinding(final LabCartListActivity target, View source) {
    this.target = target;

    View view;
    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rvCartList, "field 'rvCartList'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    // A required view that is missing from the layout makes this fail with an exception naming the
    // field.
    view = Utils.findRequiredView(source, R.id.btnError, "field 'btnError' and method 'onButtonError'");
    target.btnError = Utils.castView(view, R.id.btnError, "field 'btnError'", Button.class);
    view7f0a0076 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so one tap does not start the retry
    // or open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonError();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBookLabTest, "field 'llBookLabTest' and method 'onBooklabTestNowClicked'");
    target.llBookLabTest = Utils.castView(view, R.id.llBookLabTest, "field 'llBookLabTest'", LinearLayout.class);
    view7f0a01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBooklabTestNowClicked();
      }
    });
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabCartListActivity target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind throws instead
    // of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCartList = null;
    target.llError = null;
    target.imgError = null;
    target.txtError = null;
    target.btnError = null;
    target.llBookLabTest = null;
    target.txtProductTotal = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
  }
}
