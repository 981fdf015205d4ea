/*
 * Binding for the activity_register layout with no view fields: inflate creates it through
 * inflateInternal, and the constructor forwards its arguments unchanged.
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
 * Binding for the activity_register layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Only the component, root and field count are accepted, because the class keeps no view
   * references.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_register with the default component; root and attachToRoot act as
    // in LayoutInflater.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
