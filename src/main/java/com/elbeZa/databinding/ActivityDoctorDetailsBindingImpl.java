/*
 * Fills the doctor-details binding from the inflated tree using fifteen slots: the root in slot 0
 * and the fourteen id-bearing views in slots 1 to 14. The layout includes no other layouts, so
 * sIncludes is null and mapBindings relies on the id table alone. The private constructor casts
 * each slot into the parent's fields and tracks no local fields. It then clears the root's tag and
 * records this binding on the root.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityDoctorDetailsBindingImpl extends ActivityDoctorDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgDoctorImage, 2);
        sViewsWithIds.put(R.id.txtSpecialityName, 3);
        sViewsWithIds.put(R.id.txtDoctorFees, 4);
        sViewsWithIds.put(R.id.txtDoctorExperience, 5);
        sViewsWithIds.put(R.id.txtEducation, 6);
        sViewsWithIds.put(R.id.txtdescription, 7);
        sViewsWithIds.put(R.id.txtAboutDoctor, 8);
        sViewsWithIds.put(R.id.txtEmail, 9);
        sViewsWithIds.put(R.id.txtAddress, 10);
        sViewsWithIds.put(R.id.btnCall, 11);
        sViewsWithIds.put(R.id.btnSubmitEmail, 12);
        sViewsWithIds.put(R.id.btnAsk, 13);
        sViewsWithIds.put(R.id.btnBook, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root plus fourteen mapped ids; with no include table whose size could
        // match it, this count alone must reach past the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since there is no included binding; btnAsk and btnBook come from
        // slots 13 and 14 because arguments follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
