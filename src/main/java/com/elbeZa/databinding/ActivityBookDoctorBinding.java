/*
 * Abstract binding for the activity_book_doctor booking form, exposing as final public fields the
 * book button, a doctor-name text view, six input fields (patient name, email, phone, address,
 * date, time) with their TextInputLayout wrappers, and mToolBar, the included toolbar's nested
 * binding. Instances come from the static inflate overloads, which inflate this layout, or from
 * bind, which wraps a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to its counterpart.
 */
package com.elbeZa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActivityBookDoctorBinding extends ViewDataBinding {
  /**
   * The only control declared as a Button.
   */
  @NonNull
  public final Button btnBookDoctor;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Date and time are plain TextInputEditText fields; this binding attaches no pickers or
   * formatting to them.
   */
  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etPatientEmailid;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputEditText etPatientPhone;

  @NonNull
  public final TextInputEditText etTime;

  /**
   * Despite its field-style name this is a nested binding for the included toolbar layout, not a
   * view.
   */
  @NonNull
  public final ContentToolbarBinding mToolBar;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilPatientEmailid;

  @NonNull
  public final TextInputLayout tilPatientName;

  @NonNull
  public final TextInputLayout tilPatientPhone;

  @NonNull
  public final TextInputLayout tilTime;

  /**
   * A plain TextView, assigned once at construction like the other fields.
   */
  @NonNull
  public final TextView txtDoctorName;

  /**
   * Parameters follow alphabetical field order, not layout order; subclasses must supply views in
   * exactly this order.
   */
  protected ActivityBookDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookDoctor, TextInputEditText etAddress, TextInputEditText etDate,
      TextInputEditText etPatientEmailid, TextInputEditText etPatientName,
      TextInputEditText etPatientPhone, TextInputEditText etTime, ContentToolbarBinding mToolBar,
      TextInputLayout tilAddress, TextInputLayout tilDate, TextInputLayout tilPatientEmailid,
      TextInputLayout tilPatientName, TextInputLayout tilPatientPhone, TextInputLayout tilTime,
      TextView txtDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookDoctor = btnBookDoctor;
    this.etAddress = etAddress;
    this.etDate = etDate;
    this.etPatientEmailid = etPatientEmailid;
    this.etPatientName = etPatientName;
    this.etPatientPhone = etPatientPhone;
    this.etTime = etTime;
    this.mToolBar = mToolBar;
    // Registers mToolBar as a contained child binding so its changes reach this parent; it must
    // come after the assignment.
    setContainedBinding(this.mToolBar);
    this.tilAddress = tilAddress;
    this.tilDate = tilDate;
    this.tilPatientEmailid = tilPatientEmailid;
    this.tilPatientName = tilPatientName;
    this.tilPatientPhone = tilPatientPhone;
    this.tilTime = tilTime;
    this.txtDoctorName = txtDoctorName;
  }

  @NonNull
  public static ActivityBookDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDoctorBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_book_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityBookDoctorBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_book_doctor, null, false, component);
  }

  public static ActivityBookDoctorBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_book_doctor.
    return (ActivityBookDoctorBinding)bind(component, view, com.elbeZa.R.layout.activity_book_doctor);
  }
}
