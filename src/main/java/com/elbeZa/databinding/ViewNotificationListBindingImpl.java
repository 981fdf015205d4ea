/*
 * Builds the view_notification_list binding from an inflated tree. mapBindings fills four slots:
 * the root card at 0 and the three text views with IDs at 1 to 3. The private constructor casts
 * them for the parent, which keeps the root card as cvNotification, so no extra root field is
 * needed.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewNotificationListBindingImpl extends ViewNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }

    public ViewNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root card and the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSubTitle reads slot 3 and tvTitle slot 1, following the ID table rather than the
        // argument order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag through cvNotification, which is slot 0, before the binding
        // is stored on that view.
        this.cvNotification.setTag(null);
        setRootTag(root);
    }
}
