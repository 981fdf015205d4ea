/*
 * Holds the activity_view_prescription views: one ImageView and the binding of an included toolbar
 * layout. The protected constructor stores both and records this binding as the toolbar binding's
 * container. inflate creates an instance from the layout resource using the default binding
 * component, attaching it to the parent only when attachToRoot is true.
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
import com.elbeZa.R;

/**
 * Binding for the activity_view_prescription layout.
 */
public abstract class ActivityViewPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrescription;

  /**
   * This is a nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  protected ActivityViewPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrescription,
      ContentToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrescription = imgPrescription;
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
  }

  @NonNull
  public static ActivityViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityViewPrescriptionBinding>inflateInternal(inflater, R.layout.activity_view_prescription, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
