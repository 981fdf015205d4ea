/*
 * Concrete binding for the new-medicine refill layout: a RelativeLayout root with a toolbar
 * include, a list and an error include. mapBindings fills four slots from the static tables, and
 * the private constructor casts them into the superclass parameters.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityRefillNewMedicineBindingImpl extends ActivityRefillNewMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 toolbar, 2 list, 3 error layout; the error include sits after the
        // list, so its index is 3, not 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar", "content_error"},
            new int[] {1, 3},
            new int[] {R.layout.content_toolbar, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRefillList, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRefillNewMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRefillNewMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two includes; slot 1 goes to contentToolbar, slot 3 to errorLayout and
        // slot 2 to the list.
        super(bindingComponent, root, 2
            , (ContentToolbarBinding) bindings[1]
            , (ContentErrorBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
