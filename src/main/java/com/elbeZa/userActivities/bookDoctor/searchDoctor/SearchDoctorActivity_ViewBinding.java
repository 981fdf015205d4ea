/*
 * Connects SearchDoctorActivity's annotated fields and click handlers to the views under a root
 * view, and later undoes that. The one-argument constructor uses the window's decor view as the
 * root. The two-argument one looks up each required view by id, stores it in the activity's
 * fields, and attaches debounced click listeners that call onClearHistory and onBackClicked.
 * unbind clears the fields and listeners and may run only once.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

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

public class SearchDoctorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the already-unbound flag.
     */
    private SearchDoctorActivity target;

    /**
     * Kept only so unbind can detach its click listeners.
     */
    private View txtClearHistoryView;
    private View imgBackView;

    @UiThread
    public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
        this.target = target;

        // The text names the field in the error raised when the view is missing or of the wrong
        // type.
        target.etMedicineName = Utils.findRequiredViewAsType(source, R.id.etMedicineName, "field 'etMedicineName'", EditText.class);
        target.rvMedicineSearchList = Utils.findRequiredViewAsType(source, R.id.rvMedicineSearchList, "field 'rvMedicineSearchList'", RecyclerView.class);
        target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
        target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txtHistory, "field 'txtHistory'", TextView.class);

        // txtClearHistory is both a field and a click target, so it is looked up once, cast for
        // the field, and kept for unbind.
        View txtClearHistoryView = Utils.findRequiredView(source, R.id.txtClearHistory, "field 'txtClearHistory' and method 'onClearHistory'");
        target.txtClearHistory = Utils.castView(txtClearHistoryView, R.id.txtClearHistory, "field 'txtClearHistory'", TextView.class);
        this.txtClearHistoryView = txtClearHistoryView;
        // The debouncing listener drops rapid repeat clicks, so a double tap clears the history
        // once.
        txtClearHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearHistory();
            }
        });

        imgBackView = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClicked'");
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDoctorActivity target = this.target;
        // A second call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMedicineName = null;
        target.rvMedicineSearchList = null;
        target.rvSearchHistory = null;
        target.progressBar = null;
        target.txtHistory = null;
        target.txtClearHistory = null;

        txtClearHistoryView.setOnClickListener(null);
        txtClearHistoryView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
