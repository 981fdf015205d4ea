/*
 * Exposes the views of view_add_medicine_refill: a product image, product name and quantity
 * labels, a refill-days input with a TextInputLayout, and an add-refill button. All six are final,
 * non-null fields set in the protected constructor, and inflate builds a concrete binding through
 * the default component.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the view_add_medicine_refill layout.
 */
public abstract class ViewAddMedicineRefillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddRefill;

  /**
   * Text input for refill days, typed as TextInputEditText and distinct from the TextInputLayout
   * held in tilRefillDays.
   */
  @NonNull
  public final TextInputEditText etRefillDays;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextInputLayout tilRefillDays;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  /**
   * Arguments are taken in field order; the two TextView parameters, product name and then
   * quantity, share a type and must not be swapped.
   */
  protected ViewAddMedicineRefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddRefill,
      TextInputEditText etRefillDays,
      ImageView imgProduct,
      TextInputLayout tilRefillDays,
      TextView txtProductName,
      TextView txtQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRefill = btnAddRefill;
    this.etRefillDays = etRefillDays;
    this.imgProduct = imgProduct;
    this.tilRefillDays = tilRefillDays;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
  }

  @NonNull
  public static ViewAddMedicineRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAddMedicineRefillBinding>inflateInternal(inflater, R.layout.view_add_medicine_refill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
