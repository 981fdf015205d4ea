/*
 * Exposes the single Toolbar of content_toolbar; ActivityWebviewBinding embeds this type as its
 * included toolbar.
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
import com.elbeZa.R;

/**
 * Binding for the content_toolbar layout.
 */
public abstract class ContentToolbarBinding extends ViewDataBinding {
  /**
   * Non-null after construction; in the concrete subclass it is the layout's root view.
   */
  @NonNull
  public final Toolbar mToolBar;

  protected ContentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
  }

  /**
   * Inflates content_toolbar and returns its binding; the caller chooses whether it is attached to
   * root.
   */
  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentToolbarBinding>inflateInternal(inflater, R.layout.content_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
