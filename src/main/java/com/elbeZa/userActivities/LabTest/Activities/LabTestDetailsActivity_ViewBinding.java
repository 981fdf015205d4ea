/*
 * Connects LabTestDetailsActivity's toolbar and five text fields to views found in a view tree,
 * and routes clicks on btnAddTocart to onAddToCartCLicked. Every lookup fails if its view is
 * missing or has the wrong type. unbind clears the fields and removes the click listener, and it
 * can run only once.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbeZa.R;

public class LabTestDetailsActivity_ViewBinding implements Unbinder {
  private LabTestDetailsActivity target;

  /**
   * Keeps the btnAddTocart view, which has no field on the activity, so unbind can detach its
   * listener.
   */
  private View view2131361899;

  @UiThread
  public LabTestDetailsActivity_ViewBinding(LabTestDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabTestDetailsActivity_ViewBinding(final LabTestDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolbar'", Toolbar.class);
    target.txtLabName = Utils.findRequiredViewAsType(source, R.id.txtLabName, "field 'txtLabName'", TextView.class);
    target.txtFees = Utils.findRequiredViewAsType(source, R.id.txtFees, "field 'txtFees'", TextView.class);
    target.txtLabTestIncludeDetails = Utils.findRequiredViewAsType(source, R.id.txtLabTestIncludeDetails, "field 'txtLabTestIncludeDetails'", TextView.class);
    target.txtLabTestDescription = Utils.findRequiredViewAsType(source, R.id.txtLabTestDescription, "field 'txtLabTestDescription'", TextView.class);
    target.txtLabDescription = Utils.findRequiredViewAsType(source, R.id.txtLabDescription, "field 'txtLabDescription'", TextView.class);
    // The button is looked up only to attach the click handler; its view is never assigned to an
    // activity field.
    view = Utils.findRequiredView(source, R.id.btnAddTocart, "method 'onAddToCartCLicked'");
    view2131361899 = view;
    // The debouncing listener drops rapid repeat taps before they reach onAddToCartCLicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartCLicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabTestDetailsActivity target = this.target;
    // A second call fails here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtLabName = null;
    target.txtFees = null;
    target.txtLabTestIncludeDetails = null;
    target.txtLabTestDescription = null;
    target.txtLabDescription = null;

    // The listener is removed through the stored view because the activity keeps no reference to
    // the button.
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
  }
}
