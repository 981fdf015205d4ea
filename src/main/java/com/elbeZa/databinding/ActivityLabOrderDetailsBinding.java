/*
 * Abstract binding for activity_lab_order_details. It holds the included toolbar binding, the
 * lab-test RecyclerView and five TextViews. The subclass maps the views and passes them in, the
 * constructor links the toolbar binding to this one, and inflate is the entry point for callers.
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
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_lab_order_details layout.
 */
public abstract class ActivityLabOrderDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included content_toolbar layout rather than a plain view; its own fields reach
   * the toolbar's views.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvLabTests;

  @NonNull
  public final TextView txtAppointmentNo;

  @NonNull
  public final TextView txtBookDate;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  /**
   * The parameters are in alphabetical order by name, which the subclass must follow when it
   * passes slots.
   */
  protected ActivityLabOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      RecyclerView rvLabTests,
      TextView txtAppointmentNo,
      TextView txtBookDate,
      TextView txtPatientName,
      TextView txtStatus,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Registers this binding as the container of the toolbar binding, so the included binding is
    // tied to this one.
    setContainedBinding(this.includedToolbar);
    this.rvLabTests = rvLabTests;
    this.txtAppointmentNo = txtAppointmentNo;
    this.txtBookDate = txtBookDate;
    this.txtPatientName = txtPatientName;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityLabOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_lab_order_details with the default component and returns the
    // concrete binding typed as this class.
    return ViewDataBinding.<ActivityLabOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_lab_order_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
