/*
 * Abstract binding for activity_prescription_not_required that exposes the included toolbar
 * binding and one TextView named txtcall. The constructor stores both and links the toolbar
 * binding to this one, and inflate is how callers get an instance.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_prescription_not_required layout.
 */
public abstract class ActivityPrescriptionNotRequiredBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  /**
   * The only id'd plain view in this layout, mapped to slot 2 by the subclass.
   */
  @NonNull
  public final TextView txtcall;

  /**
   * The toolbar binding comes before txtcall here, so the subclass passes slot 1 and then slot 2.
   */
  protected ActivityPrescriptionNotRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      TextView txtcall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.includedToolbar);
    this.txtcall = txtcall;
  }

  @NonNull
  public static ActivityPrescriptionNotRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_prescription_not_required with the default DataBindingComponent.
    return ViewDataBinding.<ActivityPrescriptionNotRequiredBinding>inflateInternal(inflater, R.layout.activity_prescription_not_required, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
