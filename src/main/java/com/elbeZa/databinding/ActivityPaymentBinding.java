/*
 * Abstract binding for activity_payment, exposing the pay Button, the included toolbar binding,
 * and the amount and order-number TextViews. The subclass passes the mapped views to the
 * constructor, which also links the toolbar binding, and callers create instances through inflate.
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

/**
 * Binding for the activity_payment layout.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * Binding for the included content_toolbar layout rather than a single view.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtOrderNo;

  /**
   * Parameter order is alphabetical by name, and the subclass must supply its slots in this order.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      ContentToolbarBinding includedToolbar,
      TextView txtAmount,
      TextView txtOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.includedToolbar = includedToolbar;
    // Records this binding as the container of the toolbar binding.
    setContainedBinding(this.includedToolbar);
    this.txtAmount = txtAmount;
    this.txtOrderNo = txtOrderNo;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_payment with the default component; root and attachToRoot pass
    // straight through.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
