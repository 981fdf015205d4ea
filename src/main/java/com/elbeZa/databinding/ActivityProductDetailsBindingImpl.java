/*
 * Binds the product details screen. A static table maps 46 view ids to slots 3 through 48 of a
 * 49-slot array. Slot 0 is the root LinearLayout, and slots 1 and 2 hold the included toolbar and
 * error bindings. The private constructor takes the array that mapBindings fills, passes each slot
 * to the superclass cast to its view type, and then marks everything dirty. executeBindings sets
 * no view values: it takes and clears mDirtyFlags and runs the pending work of both includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass the call down to both
 * includes, so the three bindings stay in step.
 */
package com.elbeZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 49 so it covers every slot that mapBindings fills, the same count the public
        // constructor passes.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 0 contains two includes, and the three arrays line up by position, so
        // content_toolbar_cart goes to slot 1 and content_error goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar_cart", "content_error"},
            new int[] {1, 2},
            new int[] {com.elbeZa.R.layout.content_toolbar_cart, com.elbeZa.R.layout.content_error});
        // Each entry maps a resource id to its slot in the bindings array; here the slots are
        // unique and all fall between 3 and 48, below the count of 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elbeZa.R.id.main_content, 3);
        sViewsWithIds.put(com.elbeZa.R.id.llProductDetails, 4);
        sViewsWithIds.put(com.elbeZa.R.id.imgProduct, 5);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductName, 6);
        sViewsWithIds.put(com.elbeZa.R.id.txtCompanyName, 7);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductPackage, 8);
        sViewsWithIds.put(com.elbeZa.R.id.llPrescriptionRequired, 9);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductStock, 10);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductPrice, 11);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductDisPrice, 12);
        sViewsWithIds.put(com.elbeZa.R.id.txtProductDisc, 13);
        sViewsWithIds.put(com.elbeZa.R.id.lladdtocart, 14);
        sViewsWithIds.put(com.elbeZa.R.id.imgQtyMinus, 15);
        sViewsWithIds.put(com.elbeZa.R.id.txtQty, 16);
        sViewsWithIds.put(com.elbeZa.R.id.imgQtyPlus, 17);
        sViewsWithIds.put(com.elbeZa.R.id.txtAddToCart, 18);
        sViewsWithIds.put(com.elbeZa.R.id.llOutOfStockView, 19);
        sViewsWithIds.put(com.elbeZa.R.id.txtOutOfStockMessage, 20);
        sViewsWithIds.put(com.elbeZa.R.id.txtAskPharmacist, 21);
        sViewsWithIds.put(com.elbeZa.R.id.llQuotationList, 22);
        sViewsWithIds.put(com.elbeZa.R.id.txtComposition, 23);
        sViewsWithIds.put(com.elbeZa.R.id.txtDescription, 24);
        sViewsWithIds.put(com.elbeZa.R.id.txtType, 25);
        sViewsWithIds.put(com.elbeZa.R.id.txtUse, 26);
        sViewsWithIds.put(com.elbeZa.R.id.txtFood, 27);
        sViewsWithIds.put(com.elbeZa.R.id.txtAlcohol, 28);
        sViewsWithIds.put(com.elbeZa.R.id.txtPregnancy, 29);
        sViewsWithIds.put(com.elbeZa.R.id.txtLactation, 30);
        sViewsWithIds.put(com.elbeZa.R.id.txtMedicine, 31);
        sViewsWithIds.put(com.elbeZa.R.id.cvSideEffect, 32);
        sViewsWithIds.put(com.elbeZa.R.id.txtSideEffect, 33);
        sViewsWithIds.put(com.elbeZa.R.id.cvHiW, 34);
        sViewsWithIds.put(com.elbeZa.R.id.txtHiW, 35);
        sViewsWithIds.put(com.elbeZa.R.id.cvExpert, 36);
        sViewsWithIds.put(com.elbeZa.R.id.txtExpert, 37);
        sViewsWithIds.put(com.elbeZa.R.id.txtMore, 38);
        sViewsWithIds.put(com.elbeZa.R.id.faqtxt, 39);
        sViewsWithIds.put(com.elbeZa.R.id.cvFaq, 40);
        sViewsWithIds.put(com.elbeZa.R.id.txtFaq, 41);
        sViewsWithIds.put(com.elbeZa.R.id.txtLess, 42);
        sViewsWithIds.put(com.elbeZa.R.id.bottom_sheet, 43);
        sViewsWithIds.put(com.elbeZa.R.id.txtTotalSubstitutes, 44);
        sViewsWithIds.put(com.elbeZa.R.id.txtSubstituteTitle, 45);
        sViewsWithIds.put(com.elbeZa.R.id.substituteProgress, 46);
        sViewsWithIds.put(com.elbeZa.R.id.imgSlider, 47);
        sViewsWithIds.put(com.elbeZa.R.id.rvRelatedProducts, 48);
    }
    /**
     * Root LinearLayout taken from slot 0; it is not one of the superclass arguments, so it is
     * kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 49-slot array, and the private constructor
        // below reads each view from it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which
        // onFieldChange tells apart as ids 0 and 1. Each cast must match the type of the view at
        // that slot, or a ClassCastException is thrown while the binding is being built.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[43]
            , (CardView) bindings[36]
            , (CardView) bindings[40]
            , (CardView) bindings[34]
            , (CardView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (ContentErrorBinding) bindings[2]
            , (ContentToolbarCartBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (CoordinatorLayout) bindings[3]
            , (RecyclerView) bindings[48]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is done with the root's tag, so the tag is set back to null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Starts with the full-rebind flag set so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 (flag 2) stands for a full rebind and drops any
                // pending include bits, since both includes are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the scheduled pass finds their
        // work pending when executeBindings calls executeBindingsOn.
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include has pending
        // work; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both includes, so observers inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error include and 1 is the toolbar include, as in the flag mapping
        // below; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedError((ContentErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ContentToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedError(ContentErrorBinding IncludedError, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, asking for a rebind; any other field id
        // returns false and the change is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ContentToolbarCartBinding IncludedToolbar, int fieldId) {
        // Same as for the error include, but sets flag 0x2 for the toolbar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the toolbar include and then the error include have pending, whichever
        // bits were set.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding keeps no variable fields, so nothing is stored and every id reports true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedError
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
