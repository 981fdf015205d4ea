/*
 * Concrete binding for activity_login. mapBindings fills an eleven-slot array from the view tree;
 * the private constructor hands slots 1 to 10 to the parent by cast and keeps the ScrollView root
 * from slot 0. The layout has no includes and no variables, so a binding pass only copies and
 * clears the dirty flag under synchronized(this). invalidateAll and hasPendingBindings still
 * maintain that flag, so the library schedules and reports passes for this binding as for any
 * other.
 */
package com.elbeZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings gets null for includes.
        sIncludes = null;
        // These slot numbers must match the indices used in the casts below; slot 0 is reserved
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.cvLogo, 1);
        sViewsWithIds.put(com.elbeZa.R.id.llMobileNumber, 2);
        sViewsWithIds.put(com.elbeZa.R.id.ccp, 3);
        sViewsWithIds.put(com.elbeZa.R.id.tilMobileNumber, 4);
        sViewsWithIds.put(com.elbeZa.R.id.etMobileNumber, 5);
        sViewsWithIds.put(com.elbeZa.R.id.tilPassword, 6);
        sViewsWithIds.put(com.elbeZa.R.id.etPassword, 7);
        sViewsWithIds.put(com.elbeZa.R.id.txtForgotPassword, 8);
        sViewsWithIds.put(com.elbeZa.R.id.btnLogin, 9);
        sViewsWithIds.put(com.elbeZa.R.id.txtRegister, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; for example the CountryCodePicker comes from slot 3, as registered
        // for R.id.ccp.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root for mapBindings once it has been stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts as all ones; this narrows it to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so assignment marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the whole pass, because no view here takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
