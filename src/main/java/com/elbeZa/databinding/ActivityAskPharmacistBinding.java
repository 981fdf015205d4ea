/*
 * Abstract binding for the activity_ask_pharmacist form layout, exposing as final public fields
 * the name, email, mobile and question inputs with their TextInputLayout wrappers, four
 * client-detail text views, the submit and upload-prescription controls and the included toolbar's
 * nested binding. Instances are made by the static inflate overloads, which inflate this layout,
 * or by bind, which wraps a view already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil's default component to its counterpart.
 */
package com.elbeZa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityAskPharmacistBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so code treating it as a button must use only View and
   * TextView methods.
   */
  @NonNull
  public final TextView btnSubmitQuestion;

  /**
   * A CardView used as a tappable control; listeners go on the card itself.
   */
  @NonNull
  public final CardView btnUploadPrescription;

  /**
   * Nested binding of the included toolbar layout rather than a view; it is refreshed through this
   * binding.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etQuestion;

  /**
   * Input fields and their TextInputLayout fields are stored separately; the constructor assigns
   * each from its own parameter.
   */
  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * Four display fields for client details, each a plain TextView.
   */
  @NonNull
  public final TextView txtClientAddress;

  @NonNull
  public final TextView txtClientEmail;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtClientNumber;

  /**
   * Parameters are in alphabetical field order, which differs from their order in the layout;
   * subclasses must pass views in this order.
   */
  protected ActivityAskPharmacistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmitQuestion, CardView btnUploadPrescription,
      ContentToolbarBinding contentToolbar, TextInputEditText etEmail, TextInputEditText etMobile,
      TextInputEditText etQuestion, TextInputEditText etUsername, TextInputLayout tilEmail,
      TextInputLayout tilMobile, TextInputLayout tilQuestion, TextInputLayout tilUsername,
      TextView txtClientAddress, TextView txtClientEmail, TextView txtClientName,
      TextView txtClientNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.btnUploadPrescription = btnUploadPrescription;
    this.contentToolbar = contentToolbar;
    // Registers the toolbar as a contained child so its changes propagate here; it must follow the
    // assignment above.
    setContainedBinding(this.contentToolbar);
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etQuestion = etQuestion;
    this.etUsername = etUsername;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilQuestion = tilQuestion;
    this.tilUsername = tilUsername;
    this.txtClientAddress = txtClientAddress;
    this.txtClientEmail = txtClientEmail;
    this.txtClientName = txtClientName;
    this.txtClientNumber = txtClientNumber;
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskPharmacistBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_ask_pharmacist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree has no parent layout parameters and is
    // detached.
    return ViewDataBinding.<ActivityAskPharmacistBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_ask_pharmacist, null, false, component);
  }

  public static ActivityAskPharmacistBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskPharmacistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_ask_pharmacist.
    return (ActivityAskPharmacistBinding)bind(component, view, com.elbeZa.R.layout.activity_ask_pharmacist);
  }
}
