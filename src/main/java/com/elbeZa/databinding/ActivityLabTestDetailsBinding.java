/*
 * Holds typed references to the views of the activity_lab_test_details layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * deprecated overload that takes one. That overload calls ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_lab_test_details and casts the result. The eleven public view fields
 * are final and filled once by the protected constructor, so callers read views from them.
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

public abstract class ActivityLabTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTocart;

  @NonNull
  public final ImageView imgLabImage;

  @NonNull
  public final LinearLayout llIncludeTest;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtFees;

  @NonNull
  public final TextView txtLabDescription;

  @NonNull
  public final TextView txtLabImage;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtLabTestDescription;

  @NonNull
  public final TextView txtLabTestIncludeDetails;

  @NonNull
  public final TextView txtProvidedBy;

  /**
   * Receives each view already located by the subclass; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityLabTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddTocart, ImageView imgLabImage, LinearLayout llIncludeTest, TextView txtAddress,
      TextView txtFees, TextView txtLabDescription, TextView txtLabImage, TextView txtLabName,
      TextView txtLabTestDescription, TextView txtLabTestIncludeDetails, TextView txtProvidedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTocart = btnAddTocart;
    this.imgLabImage = imgLabImage;
    this.llIncludeTest = llIncludeTest;
    this.txtAddress = txtAddress;
    this.txtFees = txtFees;
    this.txtLabDescription = txtLabDescription;
    this.txtLabImage = txtLabImage;
    this.txtLabName = txtLabName;
    this.txtLabTestDescription = txtLabTestDescription;
    this.txtLabTestIncludeDetails = txtLabTestIncludeDetails;
    this.txtProvidedBy = txtProvidedBy;
  }

  @NonNull
  public static ActivityLabTestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root supplies layout params and becomes the parent of the
    // inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLabTestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLabTestDetailsBinding)inflateInternal(inflater, R.layout.activity_lab_test_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLabTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityLabTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityLabTestDetailsBinding)inflateInternal(inflater, R.layout.activity_lab_test_details, null, false, bindingComponent);
  }

  public static ActivityLabTestDetailsBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_lab_test_details rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static ActivityLabTestDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding type, so the cast assumes view was inflated from
    // activity_lab_test_details.
    return (ActivityLabTestDetailsBinding)bind(bindingComponent, view, R.layout.activity_lab_test_details);
  }
}
