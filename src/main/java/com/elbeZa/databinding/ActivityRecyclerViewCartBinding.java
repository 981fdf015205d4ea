/*
 * Holds the two included bindings (error and cart toolbar) and the list of the
 * activity_recycler_view_cart layout. The static inflate method creates an instance and hands
 * resolved views to the protected constructor, which stores them and links both nested bindings to
 * this one.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elbeZa.R;

/**
 * Binding for the activity_recycler_view_cart layout.
 */
public abstract class ActivityRecyclerViewCartBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  /**
   * The error binding comes before the toolbar binding because parameters are in name order; a
   * subclass must match that order when passing its resolved slots.
   */
  protected ActivityRecyclerViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentToolbarCartBinding includedToolbar,
      RecyclerView rvRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Registers this binding as the container of the error binding; the field has to be set first
    // because it is what gets passed.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
  }

  @NonNull
  public static ActivityRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_recycler_view_cart with the default component; root and
    // attachToRoot behave as with LayoutInflater.
    return ViewDataBinding.<ActivityRecyclerViewCartBinding>inflateInternal(inflater, R.layout.activity_recycler_view_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
