/*
 * Builds the concrete binding for the add-refill-medicine layout by walking the inflated view tree
 * once and putting each needed view into a numbered slot. Two static tables drive that walk:
 * sIncludes says which included layout sits under which parent slot, and sViewsWithIds maps each
 * view id to its slot. The public constructor runs the walk with mapBindings and passes the
 * resulting array to a private constructor. That constructor casts each slot to its view type,
 * hands it to the parent's fields, and then tags the root with this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityAddRefillMedicineBindingImpl extends ActivityAddRefillMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar, and
        // slots 2 to 15 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The content_toolbar layout included directly under the root (slot 0) is stored as a
        // binding in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        // Keys are view ids and values are slot numbers; putting the same id twice would overwrite
        // the earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilPatientName, 2);
        sViewsWithIds.put(R.id.etPatientName, 3);
        sViewsWithIds.put(R.id.tilRelation, 4);
        sViewsWithIds.put(R.id.etRelation, 5);
        sViewsWithIds.put(R.id.txtStartDate, 6);
        sViewsWithIds.put(R.id.tilRefillDays, 7);
        sViewsWithIds.put(R.id.etRefillDays, 8);
        sViewsWithIds.put(R.id.txtAddress, 9);
        sViewsWithIds.put(R.id.txtAddMedicine, 10);
        sViewsWithIds.put(R.id.rvProducts, 11);
        sViewsWithIds.put(R.id.rvMedicines, 12);
        sViewsWithIds.put(R.id.rvPrescriptions, 13);
        sViewsWithIds.put(R.id.txtAttachPrescription, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddRefillMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 16 entries, one per slot, so every index the private
        // constructor reads must be below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAddRefillMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single included binding. Arguments
        // follow the parent constructor's order, so slots are read out of sequence; for example,
        // btnSubmit comes from slot 15. A view of the wrong type in a slot makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (ContentToolbarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root LinearLayout once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding later
        // finds it from that view.
        setRootTag(root);
    }
}
