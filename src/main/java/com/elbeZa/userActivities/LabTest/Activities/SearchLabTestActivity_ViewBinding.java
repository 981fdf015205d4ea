/*
 * Binds SearchLabTestActivity's view fields and click handlers by looking up each view by id under
 * a root view, and undoes all of it in unbind. The constructor fills the fields and attaches
 * listeners that call onClearHistory and onBackClicked. unbind clears the same fields and
 * listeners.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbeZa.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class SearchLabTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private SearchLabTestActivity target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View viewClearHistory;
  private View viewBack;

  @UiThread
  public SearchLabTestActivity_ViewBinding(SearchLabTestActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLabTestActivity_ViewBinding(final SearchLabTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or a view of the wrong type fails here instead of
    // leaving a null field.
    target.etLabTestName = Utils.findRequiredViewAsType(source, R.id.etLabTestName, "field 'etLabTestName'", EditText.class);
    target.rvLabSearchList = Utils.findRequiredViewAsType(source, R.id.rvLabSearchList, "field 'rvLabSearchList'", RecyclerView.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txtHistory, "field 'txtHistory'", TextView.class);
    // One lookup serves both the txtClearHistory field and its click handler.
    view = Utils.findRequiredView(source, R.id.txtClearHistory, "field 'txtClearHistory' and method 'onClearHistory'");
    target.txtClearHistory = Utils.castView(view, R.id.txtClearHistory, "field 'txtClearHistory'", TextView.class);
    viewClearHistory = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so repeated taps trigger onClearHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLabTestActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLabTestName = null;
    target.rvLabSearchList = null;
    target.rvSearchHistory = null;
    target.progressBar = null;
    target.txtHistory = null;
    target.txtClearHistory = null;

    // Listeners are removed so the views stop holding references to the activity through the click
    // handlers.
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
