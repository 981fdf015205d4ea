/*
 * Abstract typed holder for the order-quotation layout. It exposes the status, order,
 * prescription, quotation and total views, plus the included error and toolbar bindings, as public
 * final fields. Static inflate and bind overloads add DataBindingUtil's default component where
 * none is given, then call the library with this layout's resource id. The concrete subclass fills
 * the fields by passing them into the protected constructor.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;

public abstract class ActivityOrderQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  /**
   * Child binding for the included error layout. It is linked to this parent in the constructor,
   * so its rebind requests go through this binding.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llConfirmOrder;

  @NonNull
  public final LinearLayout llOrderList;

  /**
   * Both list containers are typed as CardView here, unlike llOrderList and llConfirmOrder.
   */
  @NonNull
  public final CardView llPrescriptionList;

  @NonNull
  public final CardView llQuotationList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvQuotationList;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtProductTotal;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters follow the alphabetical field order. _localFieldCount is supplied by the subclass
   * and sizes the base class's table of observed fields.
   */
  protected ActivityOrderQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgStatus, ContentErrorBinding includedError,
      ContentToolbarBinding includedToolbar, LinearLayout llConfirmOrder, LinearLayout llOrderList,
      CardView llPrescriptionList, CardView llQuotationList, RecyclerView rvPrescriptionList,
      RecyclerView rvQuotationList, TextView txtOrderDate, TextView txtOrderID,
      TextView txtProductTotal, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.includedError = includedError;
    // Called after the assignment so that the non-null child is the one linked to this parent.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llConfirmOrder = llConfirmOrder;
    this.llOrderList = llOrderList;
    this.llPrescriptionList = llPrescriptionList;
    this.llQuotationList = llQuotationList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvQuotationList = rvQuotationList;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtProductTotal = txtProductTotal;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // R.layout.activity_order_quotation, parent, true, default), which also adds the new view to
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderQuotationBinding>inflateInternal(inflater, R.layout.activity_order_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityOrderQuotationBinding>inflateInternal(inflater, R.layout.activity_order_quotation, null, false, component);
  }

  public static ActivityOrderQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ActivityOrderQuotationBinding)bind(component, view, R.layout.activity_order_quotation);
  }
}
