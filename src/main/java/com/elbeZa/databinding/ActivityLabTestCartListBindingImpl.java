/*
 * Maps the cart-list layout into a nine-slot array and forwards the views to
 * ActivityLabTestCartListBinding. The root LinearLayout is slot 0 and the included toolbar binding
 * is slot 1. The seven id'd views take slots 2 to 8, and the private constructor reorders them to
 * the base parameter order before tagging the root with this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityLabTestCartListBindingImpl extends ActivityLabTestCartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root at slot 0 includes content_toolbar into slot 1. The array size of 9 covers the
        // root, the toolbar and the seven ids below.
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids' order in the layout: error views 3 to 6 come between the
        // list (2) and the booking bar (7, 8).
        sViewsWithIds.put(R.id.rvCartList, 2);
        sViewsWithIds.put(R.id.llError, 3);
        sViewsWithIds.put(R.id.imgError, 4);
        sViewsWithIds.put(R.id.txtError, 5);
        sViewsWithIds.put(R.id.btnError, 6);
        sViewsWithIds.put(R.id.llBookLabTest, 7);
        sViewsWithIds.put(R.id.txtProductTotal, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLabTestCartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLabTestCartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single included binding. The first argument is slot
        // 6 (btnError) because the base constructor lists the Button first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (ContentToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
