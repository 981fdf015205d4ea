/*
 * Holds typed references to the activity_request_medicine layout: five text inputs, each wrapped
 * in its own TextInputLayout, a submit button, two text views and the binding of an included
 * toolbar. A concrete subclass finds each view and passes it to the protected constructor, which
 * stores it once in a final field and links the toolbar binding. Callers get an instance from the
 * layout resource through inflate.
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
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_request_medicine layout.
 */
public abstract class ActivityRequestMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitQuestion;

  /**
   * Unlike the other fields, this is the nested binding object of an included layout, not a View.
   * The toolbar's own views are reached through it.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etQty;

  @NonNull
  public final TextInputEditText etQuestion;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilQty;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView txtClientEmail;

  @NonNull
  public final TextView txtClientNumber;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, so a subclass
   * must pass its views in exactly this order. Swapping two arguments of the same type, such as
   * two TextInputEditTexts, would still compile but bind the wrong field.
   */
  protected ActivityRequestMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitQuestion,
      ContentToolbarBinding contentToolbar,
      TextInputEditText etEmail,
      TextInputEditText etMobile,
      TextInputEditText etQty,
      TextInputEditText etQuestion,
      TextInputEditText etUsername,
      TextInputLayout tilEmail,
      TextInputLayout tilMobile,
      TextInputLayout tilQty,
      TextInputLayout tilQuestion,
      TextInputLayout tilUsername,
      TextView txtClientEmail,
      TextView txtClientNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.contentToolbar = contentToolbar;
    // Records this binding as the container of the nested toolbar binding, right after the field
    // is set.
    setContainedBinding(this.contentToolbar);
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etQty = etQty;
    this.etQuestion = etQuestion;
    this.etUsername = etUsername;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilQty = tilQty;
    this.tilQuestion = tilQuestion;
    this.tilUsername = tilUsername;
    this.txtClientEmail = txtClientEmail;
    this.txtClientNumber = txtClientNumber;
  }

  @NonNull
  public static ActivityRequestMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the activity_request_medicine resource under the given parent, attaching to it only
    // when attachToRoot is true. The result is bound with the process-wide default component from
    // DataBindingUtil, and the parent may be null.
    return ViewDataBinding.<ActivityRequestMedicineBinding>inflateInternal(inflater, R.layout.activity_request_medicine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
