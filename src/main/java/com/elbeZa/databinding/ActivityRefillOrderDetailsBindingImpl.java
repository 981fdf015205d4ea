/*
 * Concrete binding for the refill order details layout. The static tables place the toolbar
 * include at slot 1 and 23 id-bearing views at slots 2 to 24. The public constructor has
 * mapBindings fill a 25-slot array from the view tree, and the private constructor casts each slot
 * to the superclass parameter it belongs to.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityRefillOrderDetailsBindingImpl extends ActivityRefillOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 through 24
        // the views listed below, which makes 1 + 1 + 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot; the slot numbers here decide which array entry
        // the private constructor reads for each view.
        sViewsWithIds.put(R.id.txtOrderNo, 2);
        sViewsWithIds.put(R.id.txtPatientName, 3);
        sViewsWithIds.put(R.id.txtStartDate, 4);
        sViewsWithIds.put(R.id.txtRelation, 5);
        sViewsWithIds.put(R.id.txtRefill, 6);
        sViewsWithIds.put(R.id.txtFromAllPrescription, 7);
        sViewsWithIds.put(R.id.txtFromAllPrescriptionComment, 8);
        sViewsWithIds.put(R.id.switchEnable, 9);
        sViewsWithIds.put(R.id.llCartTotal, 10);
        sViewsWithIds.put(R.id.txtcartTotal, 11);
        sViewsWithIds.put(R.id.txtDiscountNote, 12);
        sViewsWithIds.put(R.id.txtPayTotal, 13);
        sViewsWithIds.put(R.id.txtGeneralMedicine, 14);
        sViewsWithIds.put(R.id.cvGeneralMedicine, 15);
        sViewsWithIds.put(R.id.rvMedicineList, 16);
        sViewsWithIds.put(R.id.txtPrescription, 17);
        sViewsWithIds.put(R.id.cvPrescriptionList, 18);
        sViewsWithIds.put(R.id.rvPrescriptionList, 19);
        sViewsWithIds.put(R.id.txtShippingAddress, 20);
        sViewsWithIds.put(R.id.cvAddressView, 21);
        sViewsWithIds.put(R.id.txtAddressType, 22);
        sViewsWithIds.put(R.id.cvRefillOrderDelivered, 23);
        sViewsWithIds.put(R.id.rvRefillOrderDeliveredList, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefillOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must match the size given to IncludedLayouts; a smaller count would leave the highest
        // slot, 24, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityRefillOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single include. Casts follow the superclass parameter order, not slot
        // order: cvAddressView comes first and reads slot 21 because R.id.cvAddressView maps to
        // 21, while txtcartTotal comes last and reads slot 11.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[18]
            , (android.support.v7.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.SwitchCompat) bindings[9]
            , (ContentToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, then stores this binding on root so it can be
        // retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
