/*
 * Exposes the Toolbar of content_toolbar_cart with an app name label, two image views, and a
 * RelativeLayout and TextView named for the cart. All six fields are final and non-null, set in
 * the protected constructor from views a subclass maps, and inflate returns a concrete binding
 * built with the default component.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the content_toolbar_cart layout.
 */
public abstract class ContentToolbarCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchMedicine;

  @NonNull
  public final ImageView imglist;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final RelativeLayout rvMedicineCart;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMedicineCart;

  /**
   * Parameters follow field order. Two ImageView and two TextView arguments could be swapped
   * without a type error, so the subclass must match them by name, not by type.
   */
  protected ContentToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchMedicine,
      ImageView imglist,
      Toolbar mToolBar,
      RelativeLayout rvMedicineCart,
      TextView txtAppName,
      TextView txtMedicineCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchMedicine = imgSearchMedicine;
    this.imglist = imglist;
    this.mToolBar = mToolBar;
    this.rvMedicineCart = rvMedicineCart;
    this.txtAppName = txtAppName;
    this.txtMedicineCart = txtMedicineCart;
  }

  @NonNull
  public static ContentToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentToolbarCartBinding>inflateInternal(inflater, R.layout.content_toolbar_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
