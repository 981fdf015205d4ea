/*
 * Gives typed access to the views of the activity_login layout, including a CountryCodePicker, two
 * TextInputEditText inputs with two TextInputLayout fields, and text views named btnLogin,
 * txtForgotPassword and txtRegister. Static factories either inflate that layout or wrap a view
 * already built from it. The overloads without a component argument supply DataBindingUtil's
 * default component and hand off to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_login and cast the result. All ten view fields
 * are final and assigned once in the protected constructor.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.elbeZa.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * btnLogin is declared as a TextView, so callers get TextView methods on it without a cast.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * CountryCodePicker comes from the com.hbb20 library; this binding only holds the reference.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtRegister;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CountryCodePicker ccp, CardView cvLogo, TextInputEditText etMobileNumber,
      TextInputEditText etPassword, LinearLayout llMobileNumber, TextInputLayout tilMobileNumber,
      TextInputLayout tilPassword, TextView txtForgotPassword, TextView txtRegister) {
    // The count of observed local fields goes to ViewDataBinding to size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.cvLogo = cvLogo;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.llMobileNumber = llMobileNumber;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtRegister = txtRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent of the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload below that passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not resolve the layout_ attributes of
    // activity_login's root view against any container.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_login without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding type, so the cast assumes view came from activity_login.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
