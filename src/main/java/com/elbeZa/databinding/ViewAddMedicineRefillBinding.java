package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elbeZa.R;

/**
 * Binding for the view_add_medicine_refill layout.
 */
public abstract class ViewAddMedicineRefillBinding extends ViewDataBinding {
  protected ViewAddMedicineRefillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAddMedicineRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAddMedicineRefillBinding>inflateInternal(inflater, R.layout.view_add_medicine_refill, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
