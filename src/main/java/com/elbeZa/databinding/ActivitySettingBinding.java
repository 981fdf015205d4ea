/*
 * Holds typed references to the activity_setting layout: two text views, a Switch and the binding
 * of an included toolbar. A subclass finds them and passes them to the protected constructor,
 * which sets each once. inflate creates an instance from the layout resource with the default
 * binding component, attaching it to the given parent only when attachToRoot is true.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_setting layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtReset;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding contentToolbar,
      Switch switchNotification,
      TextView txtEditProfile,
      TextView txtReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentToolbar = contentToolbar;
    // Records this binding as the container of the nested toolbar binding.
    setContainedBinding(this.contentToolbar);
    this.switchNotification = switchNotification;
    this.txtEditProfile = txtEditProfile;
    this.txtReset = txtReset;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
