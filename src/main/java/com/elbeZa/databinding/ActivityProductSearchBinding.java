/*
 * Declares the view fields of the product search screen and the static ways to get a binding for
 * its layout, activity_product_search. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * inflateInternal with the layout id. bind does the same for a view that is already inflated. A
 * concrete subclass supplies the views through the protected constructor, which stores each one in
 * a final field.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbeZa.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMedicineSearchList;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * The implementation fills this from slot 0, which is the root of the layout.
   */
  @NonNull
  public final RelativeLayout rvSearchList;

  @NonNull
  public final TextView txtClearHistory;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtMoreSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSpeak, EditText etMedicineName, ImageView imgBack,
      CircularProgressBar progressBar, RecyclerView rvMedicineSearchList,
      RecyclerView rvSearchHistory, RelativeLayout rvSearchList, TextView txtClearHistory,
      TextView txtHistory, TextView txtMoreSearch) {
    // The superclass is set up first, and then each view is stored exactly as given, without null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeak = btnSpeak;
    this.etMedicineName = etMedicineName;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.rvMedicineSearchList = rvMedicineSearchList;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchList = rvSearchList;
    this.txtClearHistory = txtClearHistory;
    this.txtHistory = txtHistory;
    this.txtMoreSearch = txtMoreSearch;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters declared on the layout root
    // are not applied by a parent.
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, null, false, component);
  }

  public static ActivityProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view inflated from activity_product_search to its binding; the cast holds only when
    // the view came from that layout.
    return (ActivityProductSearchBinding)bind(component, view, R.layout.activity_product_search);
  }
}
