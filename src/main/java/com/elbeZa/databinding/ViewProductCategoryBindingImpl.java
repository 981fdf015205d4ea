/*
 * Concrete binding for view_product_category. A static map gives llCategory, imgCategory and
 * txtCategoryName slots 1, 2 and 3, and mapBindings fills a four-slot array from the inflated
 * card. The constructor then passes the slots to the parent reordered by parameter, keeping the
 * root CardView from slot 0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewProductCategoryBindingImpl extends ViewProductCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null reaches mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCategory, 1);
        sViewsWithIds.put(R.id.imgCategory, 2);
        // Slot 0 stays reserved for the root CardView.
        sViewsWithIds.put(R.id.txtCategoryName, 3);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ViewProductCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgCategory sits in slot 2 but is the parent's first view parameter, so bindings[2] goes
        // first. A type mismatch at a mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, then setRootTag stores this binding on the root.
        setRootTag(root);
    }
}
