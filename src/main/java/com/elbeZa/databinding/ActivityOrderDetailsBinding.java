/*
 * Abstract typed holder for the order-details layout. It exposes each view with an id as a public
 * final field, together with the included error and toolbar bindings. Static inflate and bind
 * methods resolve to the library's inflateInternal or bind with this layout's resource id. The
 * concrete subclass walks the view tree and passes the views into the protected constructor in
 * parameter order. Overloads that take no component fill in DataBindingUtil's default component,
 * so every inflate path ends in one of the two deprecated inflate overloads.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Child binding for the included error layout. The constructor registers it as contained, so the
   * child's rebind requests go through this binding.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llOrderList;

  /**
   * Typed as CardView although named like the LinearLayout fields; casting it to LinearLayout
   * elsewhere would fail at runtime.
   */
  @NonNull
  public final CardView llPrescriptionList;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuotationList;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rvOrderCartList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvTrackOrder;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtGrandTotal;

  /**
   * Also a CardView despite its text-style name.
   */
  @NonNull
  public final CardView txtInvoice;

  @NonNull
  public final TextView txtOrderComments;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderRemark;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtShippingCharge;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWallet;

  /**
   * Parameters follow the alphabetical field order rather than the layout order. _localFieldCount
   * comes from the subclass and sizes the base class's table of observed fields.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelOrder, Button btnPay, ImageView imgStatus, ContentErrorBinding includedError,
      ContentToolbarBinding includedToolbar, LinearLayout llComment, LinearLayout llOrderList,
      CardView llPrescriptionList, LinearLayout llPriceDetails, LinearLayout llQuotationList,
      LinearLayout llRemark, RecyclerView rvOrderCartList, RecyclerView rvPrescriptionList,
      RecyclerView rvTrackOrder, TextView txtDeliveryAddress, TextView txtDeliveryDate,
      TextView txtGrandTotal, CardView txtInvoice, TextView txtOrderComments, TextView txtOrderDate,
      TextView txtOrderID, TextView txtOrderRemark, TextView txtPrice, TextView txtPromoDiscount,
      TextView txtShippingCharge, TextView txtStatus, TextView txtWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnPay = btnPay;
    this.imgStatus = imgStatus;
    this.includedError = includedError;
    // Runs after the assignment, because setContainedBinding needs the non-null child in order to
    // link it to this parent.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llComment = llComment;
    this.llOrderList = llOrderList;
    this.llPrescriptionList = llPrescriptionList;
    this.llPriceDetails = llPriceDetails;
    this.llQuotationList = llQuotationList;
    this.llRemark = llRemark;
    this.rvOrderCartList = rvOrderCartList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvTrackOrder = rvTrackOrder;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtGrandTotal = txtGrandTotal;
    this.txtInvoice = txtInvoice;
    this.txtOrderComments = txtOrderComments;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtOrderRemark = txtOrderRemark;
    this.txtPrice = txtPrice;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtShippingCharge = txtShippingCharge;
    this.txtStatus = txtStatus;
    this.txtWallet = txtWallet;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. For example, inflate(inflater, parent, false) becomes
    // inflateInternal(inflater, R.layout.activity_order_details, parent, false, default).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, so it gets no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the library using this layout id and casts the result. The cast
    // fails if the view came from another layout.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
