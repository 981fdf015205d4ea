/*
 * Creates the activity_reset_password binding by walking the inflated tree into a nine-slot array.
 * Slot 0 is the root LinearLayout, slot 1 is the included content_toolbar binding, and slots 2 to
 * 8 hold the views found by ID. The private constructor casts each slot in the parent's parameter
 * order, then clears the root's tag and tags the root with this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the mapBindings call below. A view added to the layout needs a new
        // slot here, in the ID table and in that call.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOld, 2);
        sViewsWithIds.put(R.id.etOld, 3);
        sViewsWithIds.put(R.id.tilOldConfirm, 4);
        sViewsWithIds.put(R.id.etOldConfirm, 5);
        sViewsWithIds.put(R.id.tilNew, 6);
        sViewsWithIds.put(R.id.etNew, 7);
        sViewsWithIds.put(R.id.btnReset, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order: etNew is read from slot 7 and etOld from slot 3,
        // following the parent's alphabetical parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (ContentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
