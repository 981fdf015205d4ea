/*
 * Holds typed references to the activity_reset_password layout: three text inputs (etOld,
 * etOldConfirm, etNew), each inside a TextInputLayout, a reset button and the binding of an
 * included toolbar. A subclass finds the views and passes them to the protected constructor, which
 * stores each once and links the toolbar binding. inflate is the entry point for creating an
 * instance from the layout resource.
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
import com.elbeZa.R;

/**
 * Binding for the activity_reset_password layout.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etNew;

  @NonNull
  public final TextInputEditText etOld;

  @NonNull
  public final TextInputEditText etOldConfirm;

  @NonNull
  public final TextInputLayout tilNew;

  @NonNull
  public final TextInputLayout tilOld;

  @NonNull
  public final TextInputLayout tilOldConfirm;

  /**
   * Arguments are taken in alphabetical order of field name, so etNew comes before etOld even
   * though its slot is later. The three inputs and the three layouts share types, so swapping any
   * of them would still compile.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset,
      ContentToolbarBinding contentToolbar,
      TextInputEditText etNew,
      TextInputEditText etOld,
      TextInputEditText etOldConfirm,
      TextInputLayout tilNew,
      TextInputLayout tilOld,
      TextInputLayout tilOldConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.contentToolbar = contentToolbar;
    // Records this binding as the container of the nested toolbar binding.
    setContainedBinding(this.contentToolbar);
    this.etNew = etNew;
    this.etOld = etOld;
    this.etOldConfirm = etOldConfirm;
    this.tilNew = tilNew;
    this.tilOld = tilOld;
    this.tilOldConfirm = tilOldConfirm;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
