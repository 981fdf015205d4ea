/*
 * Concrete binding for activity_non_prescription that tracks its two included bindings and runs
 * their pending work in its own pass. mapBindings fills four slots: the LinearLayout root, the
 * toolbar-cart and error bindings, and the RecyclerView. The dirty-flag word holds one bit per
 * include and one for a full rebind, all read and written under synchronized(this). onFieldChange
 * sets an include's bit, invalidateAll sets the full-rebind bit, and executeBindings clears the
 * word and runs both includes' pending bindings, toolbar first. Invalidation, pending checks and
 * the lifecycle owner are forwarded to both includes.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityNonPrescriptionBindingImpl extends ActivityNonPrescriptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes records that the root in slot 0 holds two includes,
        // content_toolbar_cart into slot 1 and content_error into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar_cart", "content_error"},
            new int[] {1, 2},
            new int[] {com.elbeZa.R.layout.content_toolbar_cart, com.elbeZa.R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, into slot 3.
        sViewsWithIds.put(com.elbeZa.R.id.rvNonPrescription, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNonPrescriptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNonPrescriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, sizing the table for ids 0 and 1 that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (com.elbeZa.databinding.ContentErrorBinding) bindings[2]
            , (com.elbeZa.databinding.ContentToolbarCartBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings after it is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and a full pass runs both includes anyway, so their
                // bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Each include has its own flags, so each is invalidated directly.
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with work pending counts as pending here even when this binding's own flags
        // are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 the error include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.elbeZa.databinding.ContentToolbarCartBinding) object, fieldId);
            case 1 :
                return onChangeIncludedError((com.elbeZa.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.elbeZa.databinding.ContentToolbarCartBinding IncludedToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll (0x4), a toolbar change makes the word 0x5;
                    // returning true tells the library a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedError(com.elbeZa.databinding.ContentErrorBinding IncludedError, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0x2 for the error include; any other field id leaves the flags alone and
            // returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so a change arriving mid-pass marks a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work now, toolbar before error, instead of leaving
        // each to its own scheduled pass.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): includedError
        flag 2 (0x4L): null
    flag mapping end*/
}
