/*
 * Builds the substitute product binding from an inflated card. The static table gives each of the
 * seven ids a slot from 1 to 7, and mapBindings fills an eight-slot array. The private constructor
 * reorders those slots into the base class's alphabetical parameters, with the CardView root in
 * slot 0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewSubtituteProductBindingImpl extends ViewSubtituteProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order (llProduct 1 through txtProductDisc 7), while the
        // constructor below reads them in field order. Changing a number here requires changing
        // the matching cast.
        sViewsWithIds.put(R.id.llProduct, 1);
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.txtProductName, 3);
        sViewsWithIds.put(R.id.txtProductPackage, 4);
        sViewsWithIds.put(R.id.txtProductPrice, 5);
        sViewsWithIds.put(R.id.txtProductDisPrice, 6);
        sViewsWithIds.put(R.id.txtProductDisc, 7);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ViewSubtituteProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewSubtituteProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes map slots to the alphabetical parameters; for example txtProductDisPrice is
        // third in the parameter list but comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the CardView root. Its tag is cleared and the binding is then recorded on
        // the root view.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
