/*
 * Connects BookLabTestActivity to its layout. Each view id is looked up under a root view and
 * assigned to the matching activity field. Three of those views get click listeners that call
 * onAppointmentDate, onAppointmentTime and onBOoklabTest. The clicked views are also kept here, so
 * unbind can detach their listeners and null every field. A missing id or a view of the wrong type
 * makes the required lookups fail with the given description naming the field or method.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbeZa.R;

public class BookLabTestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BookLabTestActivity target;

    /**
     * Kept only so unbind can remove the click listeners; llBookLabTest has no field on the
     * activity at all.
     */
    private View etDateView;
    private View etTimeView;
    private View llBookLabTestView;

    @UiThread
    public BookLabTestActivity_ViewBinding(BookLabTestActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookLabTestActivity_ViewBinding(final BookLabTestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onAppointmentDate'");
        target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", TextInputEditText.class);
        etDateView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not open two date dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAppointmentDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onAppointmentTime'");
        target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", TextInputEditText.class);
        etTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAppointmentTime();
            }
        });
        target.etPatientName = Utils.findRequiredViewAsType(source, R.id.etPatientName, "field 'etPatientName'", TextInputEditText.class);
        target.etPatientEmailid = Utils.findRequiredViewAsType(source, R.id.etPatientEmailid, "field 'etPatientEmailid'", TextInputEditText.class);
        target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.etPatientPhone, "field 'etPatientPhone'", TextInputEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", TextInputEditText.class);
        target.tilPatientName = Utils.findRequiredViewAsType(source, R.id.tilPatientName, "field 'tilPatientName'", TextInputLayout.class);
        target.tilPatientEmailid = Utils.findRequiredViewAsType(source, R.id.tilPatientEmailid, "field 'tilPatientEmailid'", TextInputLayout.class);
        target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
        target.tilTime = Utils.findRequiredViewAsType(source, R.id.tilTime, "field 'tilTime'", TextInputLayout.class);
        target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
        target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
        // This view only carries the submit click; nothing is stored on the activity for it.
        view = Utils.findRequiredView(source, R.id.llBookLabTest, "method 'onBOoklabTest'");
        llBookLabTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBOoklabTest();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookLabTestActivity target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDate = null;
        target.etTime = null;
        target.etPatientName = null;
        target.etPatientEmailid = null;
        target.etPatientPhone = null;
        target.etAddress = null;
        target.tilPatientName = null;
        target.tilPatientEmailid = null;
        target.tilDate = null;
        target.tilTime = null;
        target.tilAddress = null;
        target.txtProductTotal = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call back into the activity.
        etDateView.setOnClickListener(null);
        etDateView = null;
        etTimeView.setOnClickListener(null);
        etTimeView = null;
        llBookLabTestView.setOnClickListener(null);
        llBookLabTestView = null;
    }
}
