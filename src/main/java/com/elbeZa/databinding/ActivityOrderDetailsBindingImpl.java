/*
 * Concrete order-details binding. Static tables record where each view and included layout sits in
 * a 29-slot array; mapBindings fills that array from the inflated tree, and the constructor hands
 * the typed entries to the base class. Three dirty bits track the included error layout, the
 * included toolbar and a full refresh. invalidateAll and the onChange handlers set these bits,
 * hasPendingBindings reads them, and executeBindings clears them, then runs the toolbar's pending
 * bindings followed by the error layout's. Every access to the flags is synchronized on this
 * binding.
 */
package com.elbeZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout: 0 and 1 hold the LinearLayouts kept as mboundView0 and mboundView1, 2 and 3
        // hold the toolbar and error bindings, and 4 to 28 hold the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The toolbar include sits inside the slot-0 view and the error include inside the slot-1
        // view. Each entry pairs a layout tag name with its slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {2},
            new int[] {R.layout.content_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {3},
            new int[] {R.layout.content_error});
        // Maps each view id to its slot. If a view is absent from the tree, its slot stays null
        // and so does the matching field, despite @NonNull.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOrderID, 4);
        sViewsWithIds.put(R.id.rvOrderCartList, 5);
        sViewsWithIds.put(R.id.llPrescriptionList, 6);
        sViewsWithIds.put(R.id.rvPrescriptionList, 7);
        sViewsWithIds.put(R.id.rvTrackOrder, 8);
        sViewsWithIds.put(R.id.llOrderList, 9);
        sViewsWithIds.put(R.id.imgStatus, 10);
        sViewsWithIds.put(R.id.txtStatus, 11);
        sViewsWithIds.put(R.id.txtOrderDate, 12);
        sViewsWithIds.put(R.id.txtDeliveryDate, 13);
        sViewsWithIds.put(R.id.llQuotationList, 14);
        sViewsWithIds.put(R.id.txtInvoice, 15);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 16);
        sViewsWithIds.put(R.id.llPriceDetails, 17);
        sViewsWithIds.put(R.id.txtPrice, 18);
        sViewsWithIds.put(R.id.txtPromoDiscount, 19);
        sViewsWithIds.put(R.id.txtWallet, 20);
        sViewsWithIds.put(R.id.txtShippingCharge, 21);
        sViewsWithIds.put(R.id.txtGrandTotal, 22);
        sViewsWithIds.put(R.id.btnCancelOrder, 23);
        sViewsWithIds.put(R.id.btnPay, 24);
        sViewsWithIds.put(R.id.llRemark, 25);
        sViewsWithIds.put(R.id.txtOrderRemark, 26);
        sViewsWithIds.put(R.id.llComment, 27);
        sViewsWithIds.put(R.id.txtOrderComments, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers look scattered because the arguments follow the base class's
        // alphabetical parameter order. For example, btnCancelOrder comes first but sits in slot
        // 23.
        super(bindingComponent, root, 2
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (ImageView) bindings[10]
            , (ContentErrorBinding) bindings[3]
            , (ContentToolbarBinding) bindings[2]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[9]
            , (CardView) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (CardView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags used during mapping. setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full refresh. Assigning it clears bits 0x1 and 0x2, which a full
                // pass supersedes.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after invalidateAll the flags are 0x4, so this returns true without
        // consulting the children.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and local field 1 is the toolbar, matching bits 0x1
        // and 0x2. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedError((ContentErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedError(ContentErrorBinding IncludedError, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ContentToolbarBinding IncludedToolbar, int fieldId) {
        // Same rule as the error handler, using bit 0x2. If 0x4 is already pending, the flags
        // become 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set while the children
            // run below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar first and then the error layout, in the same order as invalidateAll.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedError
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
