/*
 * Concrete binding for activity_lab_test_details. It maps the inflated view tree into an array by
 * index, hands the named views to the abstract parent, and keeps for itself the root, an inner
 * LinearLayout and the binding of an included content_toolbar layout. A single dirty-flag word,
 * guarded by synchronized(this), records that a pass is due. invalidateAll sets it and
 * requestRebind schedules executeBindings, which clears it and then runs the included toolbar
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to that included binding.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLabTestDetailsBindingImpl extends ActivityLabTestDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the array size given to mapBindings; setIncludes records that the
        // view in slot 1 holds one content_toolbar include whose binding goes to slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"content_toolbar"},
            new int[] {2},
            new int[] {com.elbeZa.R.layout.content_toolbar});
        // Maps each view id to its slot, 3 to 13, so mapBindings can place views found by id;
        // these numbers must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.txtLabName, 3);
        sViewsWithIds.put(com.elbeZa.R.id.txtAddress, 4);
        sViewsWithIds.put(com.elbeZa.R.id.txtProvidedBy, 5);
        sViewsWithIds.put(com.elbeZa.R.id.txtLabImage, 6);
        sViewsWithIds.put(com.elbeZa.R.id.imgLabImage, 7);
        sViewsWithIds.put(com.elbeZa.R.id.txtFees, 8);
        sViewsWithIds.put(com.elbeZa.R.id.llIncludeTest, 9);
        sViewsWithIds.put(com.elbeZa.R.id.txtLabTestIncludeDetails, 10);
        sViewsWithIds.put(com.elbeZa.R.id.txtLabTestDescription, 11);
        sViewsWithIds.put(com.elbeZa.R.id.txtLabDescription, 12);
        sViewsWithIds.put(com.elbeZa.R.id.btnAddTocart, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elbeZa.databinding.ContentToolbarBinding mboundView11;

    public ActivityLabTestDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 14 entries: slot 0 the root, slot 1 the
        // LinearLayout, slot 2 the included toolbar binding, and the rest by id from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLabTestDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; each cast takes its slot, for example btnAddTocart from
        // slot 13 as registered for R.id.btnAddTocart.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the view is stored, the tag that marked it for mapBindings is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elbeZa.databinding.ContentToolbarBinding) bindings[2];
        // Registering the include as contained sends any rebind it requests up to this binding, so
        // both are bound in one pass.
        setContainedBinding(this.mboundView11);
        // Tags root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Narrows the all-ones start value to the one defined flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own flags, so it is invalidated directly.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the included toolbar has work left.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding holds its own owner, so it is told separately.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // them again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass, instead of leaving them to a
        // separate scheduled pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
