/*
 * Concrete binding for a layout whose root LinearLayout includes a toolbar and an error layout and
 * holds a refresh layout and a list. Static tables record the slot of each included layout and
 * id-bearing view. The public constructor resolves the tree into those slots and passes them to
 * the superclass.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included toolbar and error layouts, and 3 and
        // 4 are the refresh layout and the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar_add", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.content_toolbar_add, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvRecyclerList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given to mapBindings must equal the 5 used for sIncludes; with a smaller
        // array, slot 4 would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two included bindings. The casts follow the superclass parameter
        // order, so slot 2 (error) is passed before slot 1 (toolbar).
        super(bindingComponent, root, 2
            , (ContentErrorBinding) bindings[2]
            , (ContentToolbarAddBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, after which setRootTag records this binding on root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
