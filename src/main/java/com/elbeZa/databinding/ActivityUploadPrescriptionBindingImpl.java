/*
 * Creates the activity_upload_prescription binding by walking an inflated tree into a 23-slot
 * array. The include table puts the content_toolbar_cart binding in slot 1, under the root in slot
 * 0. The ID table assigns the 21 named views to slots 2 to 22. The private constructor casts each
 * slot in the parent's alphabetical parameter order, then clears the root's tag and stores this
 * binding on the root.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityUploadPrescriptionBindingImpl extends ActivityUploadPrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 = 1 root + 1 included binding + 21 views mapped by ID; the size must agree with the
        // one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar_cart"},
            new int[] {1},
            new int[] {R.layout.content_toolbar_cart});
        // Slot numbers follow the order of views in this table, while the constructor arguments
        // below follow field-name order. Each cast must therefore be looked up here rather than
        // read in sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPrescription, 2);
        sViewsWithIds.put(R.id.imgPrescriptionHeader, 3);
        sViewsWithIds.put(R.id.txtPrescriptionHeader, 4);
        sViewsWithIds.put(R.id.imgPrescriptionThumb, 5);
        sViewsWithIds.put(R.id.rvPrescriptionList, 6);
        sViewsWithIds.put(R.id.llFromCamera, 7);
        sViewsWithIds.put(R.id.llFromGallery, 8);
        sViewsWithIds.put(R.id.llFromHistory, 9);
        sViewsWithIds.put(R.id.txtInstruction, 10);
        sViewsWithIds.put(R.id.etMedicineName, 11);
        sViewsWithIds.put(R.id.txtUserDetails, 12);
        sViewsWithIds.put(R.id.cvDelivery, 13);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 14);
        sViewsWithIds.put(R.id.imgSelectDeliveryAddress, 15);
        sViewsWithIds.put(R.id.cvBilling, 16);
        sViewsWithIds.put(R.id.txtBillingAddress, 17);
        sViewsWithIds.put(R.id.imgSelectBillingAddress, 18);
        sViewsWithIds.put(R.id.etDate, 19);
        sViewsWithIds.put(R.id.etRemark, 20);
        sViewsWithIds.put(R.id.btnPromoCode, 21);
        sViewsWithIds.put(R.id.txtConfirmPlaceOrder, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityUploadPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, btnPromoCode, is slot 21, cvBilling is slot 16 and
        // cvDelivery is slot 13. includedToolbar is slot 1, as set in the include table. A slot
        // the walk leaves null is cast without error.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (ContentToolbarCartBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // The root must be a LinearLayout or this cast throws. Clearing its tag and then calling
        // setRootTag lets the binding be looked up from the root view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
