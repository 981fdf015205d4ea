/*
 * Concrete binding for the search screen: nine view ids map to slots 1 to 9, and the root
 * RelativeLayout sits in slot 0 of a 10-slot array. The layout has no includes and no observed
 * fields, so onFieldChange handles nothing and executeBindings only clears the dirty flags.
 * Construction maps the views, clears the root's tag, stores this binding on the root and
 * schedules a first pass.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.txtHistory, 1);
        sViewsWithIds.put(com.elbeZa.R.id.rvSearchHistory, 2);
        sViewsWithIds.put(com.elbeZa.R.id.txtClearHistory, 3);
        sViewsWithIds.put(com.elbeZa.R.id.imgBack, 4);
        sViewsWithIds.put(com.elbeZa.R.id.etMedicineName, 5);
        sViewsWithIds.put(com.elbeZa.R.id.progressBar, 6);
        sViewsWithIds.put(com.elbeZa.R.id.btnSpeak, 7);
        sViewsWithIds.put(com.elbeZa.R.id.rvMedicineSearchList, 8);
        sViewsWithIds.put(com.elbeZa.R.id.txtMoreSearch, 9);
    }

    public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus the nine mapped ids, so it must stay above the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because there is nothing to observe. Slot 0, the root, is passed as
        // rvSearchList.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // rvSearchList is the root, so this clears the root's tag once mapping is done.
        this.rvSearchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no view values are set afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields, so nothing is stored and every id reports true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
