/*
 * Holds the two views of the activity_view_image layout, an ImageView and a support Toolbar. Here
 * the toolbar is a plain view, so the constructor has no nested binding to link. inflate creates
 * an instance from the layout resource with the default binding component.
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
import android.widget.ImageView;
import com.elbeZa.R;

/**
 * Binding for the activity_view_image layout.
 */
public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar mToolBar;

  /**
   * The parameters follow alphabetical field order: imageView before mToolBar.
   */
  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      Toolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mToolBar = mToolBar;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
