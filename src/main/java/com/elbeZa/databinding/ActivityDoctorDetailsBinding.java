/*
 * Holds final references to the views of the activity_doctor_details layout: four buttons, a
 * doctor image, a toolbar and eight text views. The toolbar here is a plain Toolbar view rather
 * than an included layout binding, so nothing is registered as a contained binding. The inflate
 * method inflates the layout through the data binding library and returns a subclass instance
 * whose constructor supplies all fourteen references.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_doctor_details layout.
 */
public abstract class ActivityDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAsk;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnSubmitEmail;

  @NonNull
  public final ImageView imgDoctorImage;

  /**
   * A support-library Toolbar view, not a binding, so it has no fields of its own to reach into.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAboutDoctor;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDoctorExperience;

  @NonNull
  public final TextView txtDoctorFees;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtSpecialityName;

  @NonNull
  public final TextView txtdescription;

  /**
   * Takes the fourteen views in field order; _localFieldCount is passed unchanged to the
   * superclass.
   */
  protected ActivityDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAsk,
      Button btnBook,
      Button btnCall,
      Button btnSubmitEmail,
      ImageView imgDoctorImage,
      Toolbar toolbar,
      TextView txtAboutDoctor,
      TextView txtAddress,
      TextView txtDoctorExperience,
      TextView txtDoctorFees,
      TextView txtEducation,
      TextView txtEmail,
      TextView txtSpecialityName,
      TextView txtdescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.btnBook = btnBook;
    this.btnCall = btnCall;
    this.btnSubmitEmail = btnSubmitEmail;
    this.imgDoctorImage = imgDoctorImage;
    this.toolbar = toolbar;
    this.txtAboutDoctor = txtAboutDoctor;
    this.txtAddress = txtAddress;
    this.txtDoctorExperience = txtDoctorExperience;
    this.txtDoctorFees = txtDoctorFees;
    this.txtEducation = txtEducation;
    this.txtEmail = txtEmail;
    this.txtSpecialityName = txtSpecialityName;
    this.txtdescription = txtdescription;
  }

  /**
   * Inflates through the default binding component; when attachToRoot is true, the inflated layout
   * is added to root, and the returned binding still refers to the layout's own views.
   */
  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDoctorDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
