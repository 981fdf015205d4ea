/*
 * Keeps final references to the views of the activity_doctor layout: a search card, a city
 * selector row with its city name text, a recycler view of specialities, and the bindings of an
 * included toolbar and an included doctor error layout. The inflate method inflates the layout
 * through the data binding library. It returns a subclass instance that supplies these references
 * from the view tree.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_doctor layout.
 */
public abstract class ActivityDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  /**
   * Binding for the included content_error_doctor layout, not a plain view; its type is
   * ContentErrorDoctorBinding rather than ContentErrorBinding.
   */
  @NonNull
  public final ContentErrorDoctorBinding includedError;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final ContentToolbarBinding mToolBar;

  @NonNull
  public final RecyclerView rvDoctorSpeciality;

  @NonNull
  public final TextView txtCityName;

  protected ActivityDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch,
      ContentErrorDoctorBinding includedError,
      LinearLayout llSelectCity,
      ContentToolbarBinding mToolBar,
      RecyclerView rvDoctorSpeciality,
      TextView txtCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.includedError = includedError;
    // Each included binding is registered as contained right after its field is set, so the
    // library treats this binding as their parent.
    setContainedBinding(this.includedError);
    this.llSelectCity = llSelectCity;
    this.mToolBar = mToolBar;
    setContainedBinding(this.mToolBar);
    this.rvDoctorSpeciality = rvDoctorSpeciality;
    this.txtCityName = txtCityName;
  }

  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default binding component and returns the subclass built from the
    // inflated tree.
    return ViewDataBinding.<ActivityDoctorBinding>inflateInternal(inflater, R.layout.activity_doctor, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
