/*
 * Concrete cart list binding: the static tables place the cart toolbar and error includes and the
 * list in fixed slots, and the public constructor uses mapBindings to fill those slots from the
 * view tree before casting them into the superclass constructor.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityRecyclerViewCartBindingImpl extends ActivityRecyclerViewCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the cart toolbar, 2 is the error layout and
        // 3 is the list; the same 4 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar_cart", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.content_toolbar_cart, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecyclerList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecyclerViewCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRecyclerViewCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 equals the number of included layouts; slot 2 is passed first because the
        // superclass lists the error binding before the toolbar.
        super(bindingComponent, root, 2
            , (ContentErrorBinding) bindings[2]
            , (ContentToolbarCartBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then attaches this binding to root so it can be looked up
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
