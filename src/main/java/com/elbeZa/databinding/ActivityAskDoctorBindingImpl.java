/*
 * Concrete binding for activity_ask_doctor: its constructor walks the inflated tree once to
 * collect the root LinearLayout, the included toolbar binding and the two views found by id, then
 * hands them to the abstract parent. No variables are bound here, so mDirtyFlags only records
 * whether a full refresh or a toolbar change is pending. invalidateAll sets that state and
 * schedules a rebind; executeBindings clears it under the object lock and then runs the toolbar's
 * own bindings.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAskDoctorBindingImpl extends ActivityAskDoctorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included toolbar binding, 2 etQuestion and
        // 3 btnSubmitQuestion, matching the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view in slot 0; its tag content_toolbar is bound with the
        // content_toolbar layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {com.elbeZa.R.layout.content_toolbar});
        // Views without binding expressions are located by id and placed in these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.etQuestion, 2);
        sViewsWithIds.put(com.elbeZa.R.id.btnSubmitQuestion, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskDoctorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAskDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar binding at local id 0. Arguments
        // follow the parent's parameter order, so slot 3 (the button) is passed before slot 1 (the
        // toolbar).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.elbeZa.databinding.ContentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapping used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 is flag 1, which maps to no
                // field and only marks a refresh as pending.
                mDirtyFlags = 0x2L;
        }
        contentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child counts even when this binding's own flags are 0.
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        contentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; any other id returns false and requests no rebind.
                return onChangeContentToolbar((com.elbeZa.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentToolbar(com.elbeZa.databinding.ContentToolbarBinding ContentToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true so a rebind is requested; other ids change
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so a flag set concurrently is either consumed now
            // or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass instead of waiting for its own
        // frame.
        executeBindingsOn(contentToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentToolbar
        flag 1 (0x2L): null
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything or marking a flag.
        return true; 
    }
}
