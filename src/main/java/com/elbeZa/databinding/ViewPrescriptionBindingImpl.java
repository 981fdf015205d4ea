/*
 * Concrete binding for view_prescription, built from a two-slot array. mapBindings puts the root
 * FrameLayout in slot 0 and puts in slot 1 the ImageView that the static id-to-slot map places
 * there.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewPrescriptionBindingImpl extends ViewPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null reaches mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgPrescription takes slot 1; the array size 2 in the public constructor is this slot
        // plus the root.
        sViewsWithIds.put(R.id.imgPrescription, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with that id is not an ImageView; the 0
        // means no observed variables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
