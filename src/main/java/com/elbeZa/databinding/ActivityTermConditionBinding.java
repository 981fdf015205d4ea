/*
 * Base binding for the activity_term_condition layout, which has no named views and exposes only
 * the root. inflate builds an instance from that resource with the default binding component,
 * attaching it to the parent only when attachToRoot is true.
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
 * Binding for the activity_term_condition layout.
 */
public abstract class ActivityTermConditionBinding extends ViewDataBinding {
  protected ActivityTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTermConditionBinding>inflateInternal(inflater, R.layout.activity_term_condition, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
