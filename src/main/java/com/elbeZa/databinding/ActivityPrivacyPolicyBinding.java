/*
 * Abstract binding for the activity_privacy_policy layout that exposes no view fields. It is
 * created through inflate, and the concrete subclass maps the root.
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
 * Binding for the activity_privacy_policy layout.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_privacy_policy with the default DataBindingComponent and returns
    // the concrete binding typed as this class.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
