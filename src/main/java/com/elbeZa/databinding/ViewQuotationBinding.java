/*
 * Exposes twelve views of the view_quotation layout as public final fields: two ImageViews, three
 * LinearLayouts and seven TextViews. A subclass locates every view and passes it to the protected
 * constructor, which stores each reference once. The static inflate method builds the layout by
 * resource id through the data binding runtime, using the default binding component, and returns
 * the binding it creates.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the view_quotation layout.
 */
public abstract class ViewQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llOwnerPrice;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView txtMarketPrice;

  @NonNull
  public final TextView txtOriginalProduct;

  @NonNull
  public final TextView txtOwnerPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSubTotal;

  /**
   * Parameters are in case-sensitive alphabetical name order, and many share a type, such as the
   * seven TextViews from txtMarketPrice to txtSubTotal. The compiler cannot catch a swapped pair,
   * so callers must keep this exact order.
   */
  protected ViewQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      ImageView imgRemove,
      LinearLayout llMarketPrice,
      LinearLayout llOwnerPrice,
      LinearLayout llQty,
      TextView txtMarketPrice,
      TextView txtOriginalProduct,
      TextView txtOwnerPrice,
      TextView txtPrice,
      TextView txtProductName,
      TextView txtQty,
      TextView txtSubTotal) {
    // The base class is initialised with the root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.imgRemove = imgRemove;
    this.llMarketPrice = llMarketPrice;
    this.llOwnerPrice = llOwnerPrice;
    this.llQty = llQty;
    this.txtMarketPrice = txtMarketPrice;
    this.txtOriginalProduct = txtOriginalProduct;
    this.txtOwnerPrice = txtOwnerPrice;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSubTotal = txtSubTotal;
  }

  @NonNull
  public static ViewQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root may be null and only provides layout parameters; the
    // default component comes from DataBindingUtil.
    return ViewDataBinding.<ViewQuotationBinding>inflateInternal(inflater, R.layout.view_quotation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
