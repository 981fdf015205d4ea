/*
 * Maps the product-cart layout into a six-slot array and forwards the views to
 * ActivityProductCartBinding. The root LinearLayout is slot 0, the two included bindings are slots
 * 1 and 2, and the three id'd views are slots 3 to 5. The private constructor pulls slots in base
 * parameter order, then tags the root with this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityProductCartBindingImpl extends ActivityProductCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 holds two includes: content_toolbar_cart goes into slot 1 and
        // content_error into slot 2, each paired by position across the three arrays. Six slots
        // hold these, the root and the three ids.
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar_cart", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.content_toolbar_cart, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        // The ids follow the includes: rvRecyclerList is 3, txtProductTotal is 4 and
        // llCheckoutCart is 5.
        sViewsWithIds.put(R.id.rvRecyclerList, 3);
        sViewsWithIds.put(R.id.txtProductTotal, 4);
        sViewsWithIds.put(R.id.llCheckoutCart, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProductCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings. Slot 2 (the error binding)
        // is passed before slot 1 to match the base constructor's order.
        super(bindingComponent, root, 2
            , (ContentErrorBinding) bindings[2]
            , (ContentToolbarCartBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
