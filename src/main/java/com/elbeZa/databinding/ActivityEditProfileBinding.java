/*
 * Gives final references to the views of the activity_edit_profile layout: an update button, three
 * text inputs, three input layouts, a profile image and the binding of an included toolbar. The
 * inflate method inflates that layout through the data binding library and returns a subclass
 * instance whose constructor supplies the views. Only the toolbar binding is registered as
 * contained, since it is the only nested binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.elbeZa.R;

/**
 * Binding for the activity_edit_profile layout.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * Receives views that have already been located; _localFieldCount passes straight through to the
   * superclass.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate,
      TextInputEditText etEmail,
      TextInputEditText etMobileNumber,
      TextInputEditText etUsername,
      ImageView imgProfile,
      ContentToolbarBinding includedToolbar,
      TextInputLayout tilEmail,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etUsername = etUsername;
    this.imgProfile = imgProfile;
    this.includedToolbar = includedToolbar;
    // Gives the toolbar binding this binding as its parent; the call reads the final field, so it
    // must stay after the assignment.
    setContainedBinding(this.includedToolbar);
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilUsername = tilUsername;
  }

  /**
   * Inflates through the default binding component and returns the result typed as this class.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
