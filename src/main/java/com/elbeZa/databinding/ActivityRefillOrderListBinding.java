/*
 * Binding for the activity_refill_order_list layout that exposes no view fields; inflate creates
 * it, and the constructor only forwards its arguments to ViewDataBinding.
 */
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
 * Binding for the activity_refill_order_list layout.
 */
public abstract class ActivityRefillOrderListBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so a subclass supplies only the component, root and field count.
   */
  protected ActivityRefillOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRefillOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_refill_order_list with the default component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityRefillOrderListBinding>inflateInternal(inflater, R.layout.activity_refill_order_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
