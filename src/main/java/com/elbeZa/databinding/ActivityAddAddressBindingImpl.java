/*
 * The concrete binding for the add-address layout maps the inflated view tree into a 25-slot array
 * and passes the slots to the abstract class's fields. Slot 0 is the root LinearLayout, slot 1 is
 * the included toolbar's binding, and slots 2 to 24 are the views listed in sViewsWithIds. The
 * class evaluates no binding expressions of its own. Its rebind work is tracking dirty bits and
 * forwarding invalidation, the lifecycle owner and execution to the included toolbar. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this binding.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the size of the bindings array that mapBindings fills; it must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root at slot 0 includes content_toolbar, whose binding is stored at slot 1.
        sIncludes.setIncludes(0
                , new String[]{"content_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.content_toolbar});
        // Maps a view id to its slot. For example, R.id.act_city goes to slot 20, which the
        // constructor casts to Spinner and passes as actCity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAddressDetails, 2);
        sViewsWithIds.put(R.id.tilFirstname, 3);
        sViewsWithIds.put(R.id.etFirstname, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.tilMobileNumber, 6);
        sViewsWithIds.put(R.id.etMobileNumber, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.tilFlatNo, 10);
        sViewsWithIds.put(R.id.etFlatNo, 11);
        sViewsWithIds.put(R.id.tilBuilding, 12);
        sViewsWithIds.put(R.id.etBuilding, 13);
        sViewsWithIds.put(R.id.tilStreet, 14);
        sViewsWithIds.put(R.id.etStreet, 15);
        sViewsWithIds.put(R.id.tilZipCode, 16);
        sViewsWithIds.put(R.id.etZipCode, 17);
        sViewsWithIds.put(R.id.tilLandmark, 18);
        sViewsWithIds.put(R.id.etLandmark, 19);
        sViewsWithIds.put(R.id.act_city, 20);
        sViewsWithIds.put(R.id.tilState, 21);
        sViewsWithIds.put(R.id.etState, 22);
        sViewsWithIds.put(R.id.btnUploadPrescription, 23);
        sViewsWithIds.put(R.id.btnSaveAddress, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 marks a full invalidation; starting at -1L sets
     * every bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }


    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included toolbar, observed as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.Spinner) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.support.v7.widget.CardView) bindings[23]
                , (com.hbb20.CountryCodePicker) bindings[5]
                , (android.support.design.widget.TextInputEditText) bindings[13]
                , (android.support.design.widget.TextInputEditText) bindings[9]
                , (android.support.design.widget.TextInputEditText) bindings[4]
                , (android.support.design.widget.TextInputEditText) bindings[11]
                , (android.support.design.widget.TextInputEditText) bindings[19]
                , (android.support.design.widget.TextInputEditText) bindings[7]
                , (android.support.design.widget.TextInputEditText) bindings[22]
                , (android.support.design.widget.TextInputEditText) bindings[15]
                , (android.support.design.widget.TextInputEditText) bindings[17]
                , (com.elbeZa.databinding.ContentToolbarBinding) bindings[1]
                , (android.support.design.widget.TextInputLayout) bindings[12]
                , (android.support.design.widget.TextInputLayout) bindings[8]
                , (android.support.design.widget.TextInputLayout) bindings[3]
                , (android.support.design.widget.TextInputLayout) bindings[10]
                , (android.support.design.widget.TextInputLayout) bindings[18]
                , (android.support.design.widget.TextInputLayout) bindings[6]
                , (android.support.design.widget.TextInputLayout) bindings[21]
                , (android.support.design.widget.TextInputLayout) bindings[14]
                , (android.support.design.widget.TextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that mapBindings read. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so the first frame gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it, so any earlier bits are replaced by the
            // full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here, even when this
        // binding's own flags are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the toolbar binding would not observe the same lifecycle as its
        // container.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is observed; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((com.elbeZa.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(com.elbeZa.databinding.ContentToolbarBinding IncludedToolbar, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar binding's pending bindings is the only work done on each pass.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variable id.
        return true;
    }

}
