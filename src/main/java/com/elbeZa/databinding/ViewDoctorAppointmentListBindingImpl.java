/*
 * Finds the views of view_doctor_appointment_list and builds the binding from them. mapBindings
 * fills a six-slot array. Slot 0 is the root linear layout, which the parent exposes as
 * llOrderList, and slots 1 to 5 hold the children with IDs, so no separate root field is kept.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewDoctorAppointmentListBindingImpl extends ViewDoctorAppointmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOrderID, 1);
        sViewsWithIds.put(R.id.txtOrderDate, 2);
        sViewsWithIds.put(R.id.txtBoodTime, 3);
        sViewsWithIds.put(R.id.imgStatus, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
    }

    public ViewDoctorAppointmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDoctorAppointmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llOrderList takes slot 0, the root view. The other casts follow the ID table, read in
        // the parent's alphabetical order: 4, 3, 2, 1, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag through the public field, since llOrderList is slot 0.
        // setRootTag then attaches the binding to that same view.
        this.llOrderList.setTag(null);
        setRootTag(root);
    }
}
