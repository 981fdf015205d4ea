/*
 * Concrete binding for view_orders_list. When the class loads, a static map gives each view id a
 * slot number. mapBindings then walks the inflated tree to fill a seven-slot array, and the
 * private constructor casts each slot to its view type and hands it to the parent constructor. The
 * root CardView is taken from slot 0 and kept as mboundView0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewOrdersListBindingImpl extends ViewOrdersListBinding {

    /**
     * There are no included layouts, so null reaches mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 belongs to the root; the six entries here plus
        // the root give the size 7 used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOrderList, 1);
        sViewsWithIds.put(R.id.txtOrderID, 2);
        sViewsWithIds.put(R.id.txtOrderDate, 3);
        sViewsWithIds.put(R.id.txtStatus, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.btnViewQuote, 6);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ViewOrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must exceed the largest slot number, 6, so adding a view id means
        // raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnViewQuote is mapped to
        // slot 6, so bindings[6] goes first as the Button. A view of another type at a mapped id
        // makes its cast throw ClassCastException, and the 0 means the binding tracks no observed
        // variables.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag attaches this binding to
        // the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
