/*
 * Abstract binding for the activity_ask_doctor layout, holding its submit button, question field
 * and the nested binding of the included toolbar as final public fields. Instances come from the
 * static inflate overloads, which inflate that layout, or from bind, which wraps a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its counterpart, and those counterparts end in the library's inflate or bind for
 * this layout id.
 */
package com.elbeZa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class ActivityAskDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitQuestion;

  /**
   * A child binding rather than a view: it belongs to the included toolbar layout and is refreshed
   * through this binding.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etQuestion;

  protected ActivityAskDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitQuestion, ContentToolbarBinding contentToolbar, TextInputEditText etQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.contentToolbar = contentToolbar;
    // Registers the toolbar binding as contained so its changes reach this parent; it must come
    // after the field is assigned.
    setContainedBinding(this.contentToolbar);
    this.etQuestion = etQuestion;
  }

  @NonNull
  public static ActivityAskDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskDoctorBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_ask_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays detached
    // until the caller places it.
    return ViewDataBinding.<ActivityAskDoctorBinding>inflateInternal(inflater, com.elbeZa.R.layout.activity_ask_doctor, null, false, component);
  }

  public static ActivityAskDoctorBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ask_doctor.
    return (ActivityAskDoctorBinding)bind(component, view, com.elbeZa.R.layout.activity_ask_doctor);
  }
}
