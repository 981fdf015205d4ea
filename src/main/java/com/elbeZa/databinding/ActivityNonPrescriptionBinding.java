/*
 * Exposes the activity_non_prescription layout as typed fields: a RecyclerView plus the bindings
 * of two included layouts, content_error and content_toolbar_cart. Static factories inflate the
 * layout or wrap an existing view through ViewDataBinding's inflateInternal and bind. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. The constructor registers both included bindings as contained, so their rebinds run
 * through this binding.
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

public abstract class ActivityNonPrescriptionBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final RecyclerView rvNonPrescription;

  protected ActivityNonPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentErrorBinding includedError,
      ContentToolbarCartBinding includedToolbar, RecyclerView rvNonPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Contained registration forwards a rebind requested by includedError to this binding, whose
    // pass then runs the include's bindings.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    // Same registration for the toolbar include, so both includes are bound within this binding's
    // pass.
    setContainedBinding(this.includedToolbar);
    this.rvNonPrescription = rvNonPrescription;
  }

  @NonNull
  public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityNonPrescriptionBinding)inflateInternal(inflater, R.layout.activity_non_prescription, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityNonPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityNonPrescriptionBinding)inflateInternal(inflater, R.layout.activity_non_prescription, null, false, bindingComponent);
  }

  public static ActivityNonPrescriptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_non_prescription.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static ActivityNonPrescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from activity_non_prescription, since the layout id picks the
    // binding type.
    return (ActivityNonPrescriptionBinding)bind(bindingComponent, view, R.layout.activity_non_prescription);
  }
}
