/*
 * Exposes the txtAppointmentDate TextView of view_schedule_date_list_item as a public final field.
 * A subclass passes the found view to the protected constructor, and inflate builds the layout
 * through the data binding runtime with the default component.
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
 * Binding for the view_schedule_date_list_item layout.
 */
public abstract class ViewScheduleDateListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAppointmentDate;

  /**
   * The base class is set up with the root and field count before the view is stored.
   */
  protected ViewScheduleDateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAppointmentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAppointmentDate = txtAppointmentDate;
  }

  @NonNull
  public static ViewScheduleDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false, and then only lends layout parameters.
    return ViewDataBinding.<ViewScheduleDateListItemBinding>inflateInternal(inflater, R.layout.view_schedule_date_list_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
