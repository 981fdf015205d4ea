/*
 * Holds final, typed references to the views of the activity_appointment_details layout: a cancel
 * button, three patient text inputs, a status image, six text views and the binding of an included
 * toolbar. The inflate method inflates that layout through the data binding library and returns a
 * concrete subclass instance. That subclass's constructor finds the views and passes them here,
 * and callers then read the fields directly without reassigning them.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_appointment_details layout.
 */
public abstract class ActivityAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAppointment;

  @NonNull
  public final TextInputEditText etPatientEmailid;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputEditText etPatientPhone;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextView txtAppointmentDate;

  @NonNull
  public final TextView txtAppointmentHospital;

  @NonNull
  public final TextView txtAppointmentId;

  @NonNull
  public final TextView txtAppointmentTime;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Stores each view reference exactly as given; the subclass locates them, and _localFieldCount
   * goes straight to the superclass.
   */
  protected ActivityAppointmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelAppointment,
      TextInputEditText etPatientEmailid,
      TextInputEditText etPatientName,
      TextInputEditText etPatientPhone,
      ImageView imgStatus,
      ContentToolbarBinding includedToolbar,
      TextView txtAppointmentDate,
      TextView txtAppointmentHospital,
      TextView txtAppointmentId,
      TextView txtAppointmentTime,
      TextView txtDoctorName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAppointment = btnCancelAppointment;
    this.etPatientEmailid = etPatientEmailid;
    this.etPatientName = etPatientName;
    this.etPatientPhone = etPatientPhone;
    this.imgStatus = imgStatus;
    this.includedToolbar = includedToolbar;
    // Marks this binding as the parent of the toolbar binding, so the library routes the toolbar's
    // rebind requests through this one; it must stay after the assignment above.
    setContainedBinding(this.includedToolbar);
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentHospital = txtAppointmentHospital;
    this.txtAppointmentId = txtAppointmentId;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtDoctorName = txtDoctorName;
    this.txtStatus = txtStatus;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
