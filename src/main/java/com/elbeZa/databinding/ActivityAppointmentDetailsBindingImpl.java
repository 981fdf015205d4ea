/*
 * Creates the appointment-details binding by collecting thirteen numbered slots from the inflated
 * view tree and casting each into the matching field of the parent class. sIncludes places the
 * content_toolbar layout under the root, and sViewsWithIds ties eleven view ids to slots 2 to 12.
 * mapBindings fills the array from both tables in a single pass. The private constructor then
 * hands the entries up, clears the root's tag and records this binding on the root view.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityAppointmentDetailsBindingImpl extends ActivityAppointmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included toolbar, and 2 to 12 are the views with
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAppointmentId, 2);
        sViewsWithIds.put(R.id.imgStatus, 3);
        sViewsWithIds.put(R.id.txtStatus, 4);
        sViewsWithIds.put(R.id.txtDoctorName, 5);
        sViewsWithIds.put(R.id.txtAppointmentDate, 6);
        sViewsWithIds.put(R.id.txtAppointmentTime, 7);
        sViewsWithIds.put(R.id.txtAppointmentHospital, 8);
        sViewsWithIds.put(R.id.etPatientName, 9);
        sViewsWithIds.put(R.id.etPatientEmailid, 10);
        sViewsWithIds.put(R.id.etPatientPhone, 11);
        sViewsWithIds.put(R.id.btnCancelAppointment, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppointmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count, 13, as the sIncludes size; mapBindings returns that many entries,
        // and the constructor reads indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the one included binding. The three text inputs come from slots 10,
        // 9 and 11 because arguments follow the parent's parameter order (email, name, phone), not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (ContentToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout's root, a LinearLayout; a root of any other type would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
