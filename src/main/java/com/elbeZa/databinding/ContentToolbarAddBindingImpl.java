/*
 * Maps content_toolbar_add, whose root view is the Toolbar itself, so slot 0 fills mToolBar and no
 * separate root field is kept. Three id'd children fill slots 1 to 3 of a four-slot array.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ContentToolbarAddBindingImpl extends ContentToolbarAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvToolbar, 1);
        sViewsWithIds.put(R.id.txtAppName, 2);
        sViewsWithIds.put(R.id.rvAddNew, 3);
    }

    public ContentToolbarAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentToolbarAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvAddNew comes from slot 3 and is passed before rvToolbar from slot 1, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared through mToolBar, which is the same view as slot 0.
        this.mToolBar.setTag(null);
        setRootTag(root);
    }
}
