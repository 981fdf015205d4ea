/*
 * Declares the four views of the payment screen layout, activity_razorpay (a pay button and three
 * text views), together with the standard inflate and bind entry points. The overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones. Those call
 * inflateInternal or bind with the layout id.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elbeZa.R;

public abstract class ActivityRazorpayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProduct;

  /**
   * Called by the implementation with views taken from the mapped slot array; each one is stored
   * as given.
   */
  protected ActivityRazorpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, TextView txtOrderID, TextView txtPrice, TextView txtProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.txtOrderID = txtOrderID;
    this.txtPrice = txtPrice;
    this.txtProduct = txtProduct;
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRazorpayBinding>inflateInternal(inflater, R.layout.activity_razorpay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityRazorpayBinding>inflateInternal(inflater, R.layout.activity_razorpay, null, false, component);
  }

  public static ActivityRazorpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRazorpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_razorpay for the cast to this type to hold.
    return (ActivityRazorpayBinding)bind(component, view, R.layout.activity_razorpay);
  }
}
