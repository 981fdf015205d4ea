/*
 * Concrete binding for view_quotation. A static map gives twelve view ids slots 1 to 12, and
 * mapBindings walks the inflated root LinearLayout to fill a thirteen-slot array. The private
 * constructor casts each slot and hands it to the parent in the parent's parameter order. The root
 * stays in slot 0 and is kept as mboundView0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewQuotationBindingImpl extends ViewQuotationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null reaches mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.txtOriginalProduct, 3);
        sViewsWithIds.put(R.id.imgRemove, 4);
        sViewsWithIds.put(R.id.llMarketPrice, 5);
        sViewsWithIds.put(R.id.txtMarketPrice, 6);
        sViewsWithIds.put(R.id.llOwnerPrice, 7);
        sViewsWithIds.put(R.id.txtOwnerPrice, 8);
        sViewsWithIds.put(R.id.llQty, 9);
        sViewsWithIds.put(R.id.txtQty, 10);
        sViewsWithIds.put(R.id.txtPrice, 11);
        // Slots follow layout order rather than type, so each number must match the index read for
        // that view in the private constructor.
        sViewsWithIds.put(R.id.txtSubTotal, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus root slot 0; a new id would need slot 13 and a size of
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: txtPrice has slot 11 but is the ninth view parameter, so bindings[11] is passed
        // ninth, and txtQty, in slot 10, is passed eleventh. A view of another type at a mapped id
        // makes its cast throw ClassCastException. The 0 means no observed variables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, then setRootTag stores this binding on the root.
        setRootTag(root);
    }
}
