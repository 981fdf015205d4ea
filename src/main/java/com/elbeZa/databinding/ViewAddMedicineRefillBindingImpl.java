/*
 * Maps view_add_medicine_refill, a LinearLayout root plus six id'd views, into a seven-slot array.
 * Slot numbers follow the order of the static id table, while the parent takes views in its own
 * parameter order, so the private constructor reorders them as it casts.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewAddMedicineRefillBindingImpl extends ViewAddMedicineRefillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.txtQty, 3);
        sViewsWithIds.put(R.id.tilRefillDays, 4);
        sViewsWithIds.put(R.id.etRefillDays, 5);
        sViewsWithIds.put(R.id.btnAddRefill, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAddMedicineRefillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewAddMedicineRefillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btnAddRefill from slot 6 goes first, then etRefillDays from slot 5, imgProduct
        // from slot 1 and tilRefillDays from slot 4, then txtProductName from slot 2 and txtQty
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapping read.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
