/*
 * Concrete binding for view_product_search. A static map assigns four view ids slots 1 to 4, and
 * mapBindings fills a five-slot array from the inflated root LinearLayout. The private constructor
 * passes the cast slots to the parent in its parameter order and keeps the root from slot 0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewProductSearchBindingImpl extends ViewProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null reaches mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMedicineList, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.txtPackage, 3);
        // Slot 0 is the root, and these four slots go to child views.
        sViewsWithIds.put(R.id.imgRemove, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgRemove holds slot 4 yet is the first view parameter, so bindings[4] leads. A type
        // mismatch makes the cast throw ClassCastException, and the 0 means no observed variables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, then setRootTag stores this binding on the root.
        setRootTag(root);
    }
}
