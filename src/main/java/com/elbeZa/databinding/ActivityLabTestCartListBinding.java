/*
 * Abstract binding for activity_lab_test_cart_list. It exposes the included toolbar binding, the
 * cart RecyclerView, an error group (LinearLayout, ImageView, TextView, Button) and a booking bar
 * with a total TextView. The subclass passes in the mapped views, the constructor stores them and
 * links the toolbar binding, and inflate is the public entry point.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_lab_test_cart_list layout.
 */
public abstract class ActivityLabTestCartListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnError;

  @NonNull
  public final ImageView imgError;

  /**
   * Binding of the included content_toolbar layout; reach the toolbar's own views through it.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  /**
   * Container holding the product total, kept as a field so the whole bar can be handled as one
   * view.
   */
  @NonNull
  public final LinearLayout llBookLabTest;

  /**
   * Container wrapping imgError, txtError and btnError, by the slot nesting in the subclass's id
   * table.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtProductTotal;

  /**
   * The parameters are listed alphabetically, and the subclass must pass its slots in exactly this
   * order.
   */
  protected ActivityLabTestCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnError,
      ImageView imgError,
      ContentToolbarBinding includedToolbar,
      LinearLayout llBookLabTest,
      LinearLayout llError,
      RecyclerView rvCartList,
      TextView txtError,
      TextView txtProductTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.imgError = imgError;
    this.includedToolbar = includedToolbar;
    // Makes this binding the container of the included toolbar binding.
    setContainedBinding(this.includedToolbar);
    this.llBookLabTest = llBookLabTest;
    this.llError = llError;
    this.rvCartList = rvCartList;
    this.txtError = txtError;
    this.txtProductTotal = txtProductTotal;
  }

  @NonNull
  public static ActivityLabTestCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_lab_test_cart_list with the default DataBindingComponent; root
    // and attachToRoot work as in LayoutInflater.
    return ViewDataBinding.<ActivityLabTestCartListBinding>inflateInternal(inflater, R.layout.activity_lab_test_cart_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
