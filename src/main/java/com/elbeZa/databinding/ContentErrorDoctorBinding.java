/*
 * Exposes the four views of the content_error_doctor layout as final fields. It has the same names
 * and types as ContentErrorBinding but works against its own layout id. Its inflate and bind
 * overloads either forward with DataBindingUtil's default component or pass
 * R.layout.content_error_doctor to ViewDataBinding, which builds the subclass that fills the
 * fields through the protected constructor.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;

public abstract class ContentErrorDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView txtError;

  /**
   * The views are stored as passed, in field order rather than layout order; the four types
   * differ, so a caller that passes them out of order fails to compile.
   */
  protected ContentErrorDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnError, ImageView imgError, LinearLayout llError, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.imgError = imgError;
    this.llError = llError;
    this.txtError = txtError;
  }

  @NonNull
  public static ContentErrorDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot has effect only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ContentErrorDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_error_doctor and returns the binding built for it.
    return ViewDataBinding.<ContentErrorDoctorBinding>inflateInternal(inflater, R.layout.content_error_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ContentErrorDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view tree detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ContentErrorDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload above.
    return ViewDataBinding.<ContentErrorDoctorBinding>inflateInternal(inflater, R.layout.content_error_doctor, null, false, component);
  }

  public static ContentErrorDoctorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_error_doctor instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ContentErrorDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result; the layout id picks the binding
    // class for the view.
    return (ContentErrorDoctorBinding)bind(component, view, R.layout.content_error_doctor);
  }
}
