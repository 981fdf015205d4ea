/*
 * Exposes a user image and two user text views from content_nav_header as final fields set once by
 * the constructor; callers get an instance through inflate, which uses the default binding
 * component.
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
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the content_nav_header layout.
 */
public abstract class ContentNavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtUserMobile;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters follow field order, so the mobile text view must be passed before the name text
   * view; both are TextViews, and a swap would still compile.
   */
  protected ContentNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser,
      TextView txtUserMobile,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.txtUserMobile = txtUserMobile;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ContentNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentNavHeaderBinding>inflateInternal(inflater, R.layout.content_nav_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
