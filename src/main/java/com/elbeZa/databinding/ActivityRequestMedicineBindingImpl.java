/*
 * Builds the concrete activity_request_medicine binding by walking an inflated view tree into a
 * 15-slot array and handing typed slots to the parent constructor. The include table says the root
 * in slot 0 contains the content_toolbar layout, whose binding goes in slot 1. The ID table maps
 * the thirteen named views to slots 2 to 14. Because the public constructor runs the walk and the
 * private one consumes it, the array size, both tables and the casts must stay in step.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityRequestMedicineBindingImpl extends ActivityRequestMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the array size passed to mapBindings below. The include is registered
        // against slot 0 because the root is the view that holds it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilUsername, 2);
        sViewsWithIds.put(R.id.etUsername, 3);
        sViewsWithIds.put(R.id.tilEmail, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.tilMobile, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.tilQuestion, 8);
        sViewsWithIds.put(R.id.etQuestion, 9);
        sViewsWithIds.put(R.id.tilQty, 10);
        sViewsWithIds.put(R.id.etQty, 11);
        sViewsWithIds.put(R.id.btnSubmitQuestion, 12);
        sViewsWithIds.put(R.id.txtClientNumber, 13);
        sViewsWithIds.put(R.id.txtClientEmail, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRequestMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRequestMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Each cast reads the slot that
        // sViewsWithIds gave that ID, in the parent's parameter order: for example,
        // btnSubmitQuestion comes from slot 12 and tilUsername from slot 2. A slot the walk leaves
        // empty stays null, and casting null succeeds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (ContentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, and this cast throws ClassCastException if the layout's root element
        // is not a LinearLayout. Its tag is cleared, and setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
