/*
 * Builds the view_category_product_list binding from an inflated tree. The public constructor
 * calls mapBindings with room for nine views: the root card plus eight children that have IDs. The
 * private constructor casts each slot to the type its field expects before handing it to the
 * abstract parent. Then the root's layout tag is cleared and the binding is attached to the root
 * view.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewCategoryProductListBindingImpl extends ViewCategoryProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: llCategory at 1,
        // llProduct at 2, imgProduct at 3, the four text views at 4 to 7 and lladdtocart at 8.
        sViewsWithIds.put(R.id.llCategory, 1);
        sViewsWithIds.put(R.id.llProduct, 2);
        sViewsWithIds.put(R.id.imgProduct, 3);
        sViewsWithIds.put(R.id.txtProductName, 4);
        sViewsWithIds.put(R.id.txtProductPrice, 5);
        sViewsWithIds.put(R.id.txtProductDisPrice, 6);
        sViewsWithIds.put(R.id.txtProductDisc, 7);
        sViewsWithIds.put(R.id.lladdtocart, 8);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ViewCategoryProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewCategoryProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the indexes jump: imgProduct comes
        // from slot 3 and llCategory from slot 1. A wrong index throws ClassCastException when the
        // types differ, or binds the wrong view without error when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag left on the root card. setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
