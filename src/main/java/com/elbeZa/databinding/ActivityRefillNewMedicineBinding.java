/*
 * Holds the toolbar and error bindings and the list of the activity_refill_new_medicine layout.
 * inflate creates the binding, and the protected constructor stores the resolved pieces and
 * registers both nested bindings as contained in this one.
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
 * Binding for the activity_refill_new_medicine layout.
 */
public abstract class ActivityRefillNewMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final ContentErrorBinding errorLayout;

  @NonNull
  public final RecyclerView rvRefillList;

  /**
   * contentToolbar precedes errorLayout by name order; a subclass must pass its slots in this
   * sequence.
   */
  protected ActivityRefillNewMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding contentToolbar,
      ContentErrorBinding errorLayout,
      RecyclerView rvRefillList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentToolbar = contentToolbar;
    // Registration reads the field, so it follows the assignment; the same holds for errorLayout
    // below.
    setContainedBinding(this.contentToolbar);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.rvRefillList = rvRefillList;
  }

  @NonNull
  public static ActivityRefillNewMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_refill_new_medicine with the default component.
    return ViewDataBinding.<ActivityRefillNewMedicineBinding>inflateInternal(inflater, R.layout.activity_refill_new_medicine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
