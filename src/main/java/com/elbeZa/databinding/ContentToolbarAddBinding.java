/*
 * Exposes a Toolbar, a RelativeLayout, and two text views from content_toolbar_add as final fields
 * set only by the protected constructor; inflate builds a concrete instance through the default
 * binding component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the content_toolbar_add layout.
 */
public abstract class ContentToolbarAddBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final TextView rvAddNew;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView txtAppName;

  /**
   * Arguments are taken in field order; the two TextView parameters share a type, so the concrete
   * subclass must match them by name.
   */
  protected ContentToolbarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolBar,
      TextView rvAddNew,
      RelativeLayout rvToolbar,
      TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
    this.rvAddNew = rvAddNew;
    this.rvToolbar = rvToolbar;
    this.txtAppName = txtAppName;
  }

  /**
   * With a null root the layout is inflated without parent layout params, and attachToRoot then
   * has no effect.
   */
  @NonNull
  public static ContentToolbarAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentToolbarAddBinding>inflateInternal(inflater, R.layout.content_toolbar_add, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
