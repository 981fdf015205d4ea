/*
 * Concrete binding for activity_book_doctor: its constructor maps the inflated tree once into
 * sixteen slots and passes the root LinearLayout, the included toolbar binding and fourteen id'd
 * views to the abstract parent. No variables are bound, so mDirtyFlags only records a pending full
 * refresh or a change reported by mToolBar. invalidateAll sets that state and schedules a rebind;
 * executeBindings takes and clears the flags under the object lock and then runs mToolBar's
 * bindings so the child updates in the same pass.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBookDoctorBindingImpl extends ActivityBookDoctorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root in 0, toolbar in 1 and the fourteen id'd views in 2 to 15, giving 1
        // + 1 + 14 = 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include under the root view (slot 0) is bound with the content_toolbar layout into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {com.elbeZa.R.layout.content_toolbar});
        // Views with no binding expressions are located by id; each is stored in the slot written
        // beside it, in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.txtDoctorName, 2);
        sViewsWithIds.put(com.elbeZa.R.id.tilPatientName, 3);
        sViewsWithIds.put(com.elbeZa.R.id.etPatientName, 4);
        sViewsWithIds.put(com.elbeZa.R.id.tilPatientEmailid, 5);
        sViewsWithIds.put(com.elbeZa.R.id.etPatientEmailid, 6);
        sViewsWithIds.put(com.elbeZa.R.id.tilPatientPhone, 7);
        sViewsWithIds.put(com.elbeZa.R.id.etPatientPhone, 8);
        sViewsWithIds.put(com.elbeZa.R.id.tilAddress, 9);
        sViewsWithIds.put(com.elbeZa.R.id.etAddress, 10);
        sViewsWithIds.put(com.elbeZa.R.id.tilDate, 11);
        sViewsWithIds.put(com.elbeZa.R.id.etDate, 12);
        sViewsWithIds.put(com.elbeZa.R.id.tilTime, 13);
        sViewsWithIds.put(com.elbeZa.R.id.etTime, 14);
        sViewsWithIds.put(com.elbeZa.R.id.btnBookDoctor, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookDoctorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 16 filled per the slot tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBookDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, mToolBar at local id 0. Slots are passed in
        // the parent's parameter order, not slot order: slot 15 (book button) first, then 10
        // (etAddress), 12 (etDate), and later slot 1 for mToolBar in eighth place.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (com.elbeZa.databinding.ContentToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapping relied on to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Triggers a full first bind as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x2 is flag 1, which maps to no field and only marks
                // a refresh as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar child is invalidated as well, so both refresh in the same rebind.
        mToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in mToolBar also count as pending here.
        if (mToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // mToolBar receives the same lifecycle owner as this binding.
        mToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the toolbar, is known; other ids return false and request no
                // rebind.
                return onChangeMToolBar((com.elbeZa.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolBar(com.elbeZa.databinding.ContentToolbarBinding MToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true to ask for a rebind; other field ids are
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
            // Taken and cleared inside one locked block, so a concurrently set flag is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs mToolBar's pending bindings within this pass.
        executeBindingsOn(mToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mToolBar
        flag 1 (0x2L): null
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and value, storing nothing and setting no flag.
        return true; 
    }
}
