/*
 * Binding for a track order layout that exposes no child views: it carries only the root. The type
 * serves as the inflate entry point and as the base of ViewTrackOrderBindingImpl.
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
 * Binding for the view_track_order layout.
 */
public abstract class ViewTrackOrderBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout has no views with ids.
   */
  protected ViewTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates R.layout.view_track_order with the default binding component, attaching to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ViewTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewTrackOrderBinding>inflateInternal(inflater, R.layout.view_track_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
