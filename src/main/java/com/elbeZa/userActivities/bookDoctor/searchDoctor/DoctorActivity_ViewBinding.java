/*
 * Connects DoctorActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's fields and attaches click listeners that call onButtonError,
 * onSearchDoctorClicked and onCitySelectClicked. The views carrying listeners are kept so that
 * unbind can detach them and null every field, and unbind may run only once.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbeZa.R;

public class DoctorActivity_ViewBinding implements Unbinder {
  private DoctorActivity target;

  private View btnErrorView;
  private View cvSearchView;
  private View llSelectCityView;

  @UiThread
  public DoctorActivity_ViewBinding(DoctorActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup throw, and the message names the
    // field.
    target.rvDoctorSpeciality = Utils.findRequiredViewAsType(source, R.id.rvDoctorSpeciality, "field 'rvDoctorSpeciality'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    // btnError is both a field and a click target, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnError, "field 'btnError' and method 'onButtonError'");
    target.btnError = Utils.castView(view, R.id.btnError, "field 'btnError'", Button.class);
    btnErrorView = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps fast taps from firing the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonError();
      }
    });
    target.txtCityName = Utils.findRequiredViewAsType(source, R.id.txtCityName, "field 'txtCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvSearch, "method 'onSearchDoctorClicked'");
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchDoctorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectCity, "method 'onCitySelectClicked'");
    llSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCitySelectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorSpeciality = null;
    target.llError = null;
    target.imgError = null;
    target.txtError = null;
    target.btnError = null;
    target.txtCityName = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    btnErrorView.setOnClickListener(null);
    btnErrorView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    llSelectCityView.setOnClickListener(null);
    llSelectCityView = null;
  }
}
