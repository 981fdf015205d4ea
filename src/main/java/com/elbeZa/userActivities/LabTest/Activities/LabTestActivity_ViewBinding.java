/*
 * Connects LabTestActivity's annotated fields to views found in a view tree, and routes clicks on
 * btnError and cvSearch to onButtonError and onSearchDoctorClicked. The constructor fails if any
 * view is missing or has the wrong type. unbind undoes this by nulling the fields and removing
 * both listeners, and it can run only once.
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

public class LabTestActivity_ViewBinding implements Unbinder {
  private LabTestActivity target;

  /**
   * Keeps the btnError view so unbind can detach its listener after the activity's field has been
   * cleared.
   */
  private View view2131361910;

  /**
   * Keeps the cvSearch view, which has no field on the activity, for the same reason.
   */
  private View view2131362025;

  @UiThread
  public LabTestActivity_ViewBinding(LabTestActivity target) {
    // The single-argument form searches the whole window, so it must run after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabTestActivity_ViewBinding(final LabTestActivity target, View source) {
    this.target = target;

    View view;
    target.rvLabCategory = Utils.findRequiredViewAsType(source, R.id.rvLabCategory, "field 'rvLabCategory'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    // One lookup serves both the btnError field and its click handler, so the same view is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btnError, "field 'btnError' and method 'onButtonError'");
    target.btnError = Utils.castView(view, R.id.btnError, "field 'btnError'", Button.class);
    view2131361910 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and forwards an accepted click through
    // doClick to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonError();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSearch, "method 'onSearchDoctorClicked'");
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchDoctorClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabTestActivity target = this.target;
    // This guard makes a second unbind fail outright instead of working on bindings that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabCategory = null;
    target.llError = null;
    target.imgError = null;
    target.txtError = null;
    target.btnError = null;

    // Listeners are removed through the stored views because the cvSearch view is reachable only
    // through this field.
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
  }
}
