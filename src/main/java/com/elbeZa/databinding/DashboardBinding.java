/*
 * Exposes an included content_dashboard binding and a NavigationView from the dashboard layout.
 * The constructor stores both and links the included binding as a child of this one, so callers
 * reach the dashboard's inner views through includedDashboard.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elbeZa.R;

/**
 * Binding for the dashboard layout.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final ContentDashboardBinding includedDashboard;

  @NonNull
  public final NavigationView navView;

  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDashboardBinding includedDashboard,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedDashboard = includedDashboard;
    // Without this link, pending bindings in the included layout would not run together with this
    // binding's.
    setContainedBinding(this.includedDashboard);
    this.navView = navView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
