/*
 * Exposes the four views of the content_error layout as final fields and provides inflate and bind
 * entry points. Each entry point either forwards with DataBindingUtil's default component or
 * passes R.layout.content_error to ViewDataBinding. The concrete subclass supplies the views once
 * through the protected constructor, after which callers read the fields directly.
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

public abstract class ContentErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView txtError;

  /**
   * The views arrive in field order, not layout order; llError is the layout's root, as the
   * subclass reads it from slot 0.
   */
  protected ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnError, ImageView imgError, LinearLayout llError, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.imgError = imgError;
    this.llError = llError;
    this.txtError = txtError;
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_error and returns the binding built for it.
    return ViewDataBinding.<ContentErrorBinding>inflateInternal(inflater, R.layout.content_error, root, attachToRoot, component);
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view tree detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentErrorBinding>inflateInternal(inflater, R.layout.content_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_error; the overload below does the work with the
   * default component.
   */
  public static ContentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result; the layout id picks the binding
    // class for the view.
    return (ContentErrorBinding)bind(component, view, R.layout.content_error);
  }
}
