/*
 * Maps the lab-order-details layout into an eight-slot array and forwards the views to
 * ActivityLabOrderDetailsBinding. The root LinearLayout is slot 0, the included toolbar binding is
 * slot 1, and the six id'd views are slots 2 to 7. The private constructor picks slots in the base
 * class's parameter order, then tags the root with this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityLabOrderDetailsBindingImpl extends ActivityLabOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 includes content_toolbar, whose binding is stored in slot 1. Eight
        // slots hold the root, the toolbar and the six id'd views.
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 7, and the constructor regroups them. For example, slot 4
        // (txtBookDate) is passed before slot 3 (txtPatientName) to match the base parameter
        // order.
        sViewsWithIds.put(R.id.txtAppointmentNo, 2);
        sViewsWithIds.put(R.id.txtPatientName, 3);
        sViewsWithIds.put(R.id.txtBookDate, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
        sViewsWithIds.put(R.id.txtTotal, 6);
        sViewsWithIds.put(R.id.rvLabTests, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLabOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLabOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one included binding in slot 1.
        super(bindingComponent, root, 1
            , (ContentToolbarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag lets the binding be found from the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
