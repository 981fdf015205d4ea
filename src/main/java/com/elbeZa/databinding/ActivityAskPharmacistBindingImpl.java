/*
 * Concrete binding for activity_ask_pharmacist: its constructor maps the inflated tree once into
 * sixteen slots, then passes the root LinearLayout, the included toolbar binding and fourteen id'd
 * views to the abstract parent. The layout binds no variables, so mDirtyFlags records only a
 * pending full refresh or a toolbar change. invalidateAll sets that state and schedules a rebind;
 * executeBindings takes and clears the flags under the object lock, then runs the toolbar's
 * bindings so the child updates in the same pass.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAskPharmacistBindingImpl extends ActivityAskPharmacistBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root in 0, toolbar in 1 and fourteen id'd views in 2 to 15, so 1 + 1 + 14
        // = 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include under the root view (slot 0) is bound with the content_toolbar layout into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {com.elbeZa.R.layout.content_toolbar});
        // These views carry no binding expressions and are found purely by id; each id gets the
        // slot written beside it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.tilUsername, 2);
        sViewsWithIds.put(com.elbeZa.R.id.etUsername, 3);
        sViewsWithIds.put(com.elbeZa.R.id.tilEmail, 4);
        sViewsWithIds.put(com.elbeZa.R.id.etEmail, 5);
        sViewsWithIds.put(com.elbeZa.R.id.tilMobile, 6);
        sViewsWithIds.put(com.elbeZa.R.id.etMobile, 7);
        sViewsWithIds.put(com.elbeZa.R.id.tilQuestion, 8);
        sViewsWithIds.put(com.elbeZa.R.id.etQuestion, 9);
        sViewsWithIds.put(com.elbeZa.R.id.btnUploadPrescription, 10);
        sViewsWithIds.put(com.elbeZa.R.id.btnSubmitQuestion, 11);
        sViewsWithIds.put(com.elbeZa.R.id.txtClientName, 12);
        sViewsWithIds.put(com.elbeZa.R.id.txtClientNumber, 13);
        sViewsWithIds.put(com.elbeZa.R.id.txtClientEmail, 14);
        sViewsWithIds.put(com.elbeZa.R.id.txtClientAddress, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskPharmacistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of length 16, one entry per slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAskPharmacistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field, the toolbar at local id 0. Slots are
        // passed in the parent's parameter order: slot 11 (submit) first, then 10 (upload), 1
        // (toolbar), and for example etEmail from slot 5 before etUsername from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[10]
            , (com.elbeZa.databinding.ContentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapping used to identify the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the view can be resolved back to it later.
        setRootTag(root);
        // Forces a complete first bind before any frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 is flag 1, which maps to no field and only
                // signals that a refresh is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar child is invalidated too, so both bindings refresh together.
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
        // A pending child binding also counts as pending work here.
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding.
        contentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; any other id returns false and requests no rebind.
                return onChangeContentToolbar((com.elbeZa.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentToolbar(com.elbeZa.databinding.ContentToolbarBinding ContentToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true to request a rebind; other field ids are
            // ignored.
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
            // Copy and reset happen in one locked block, so a flag set concurrently is either
            // consumed now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings inside this pass.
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
        // Accepts any variable id and value without storing them or setting a flag.
        return true; 
    }
}
