/*
 * Fills the doctor screen binding from the inflated view tree through eight numbered slots. The
 * toolbar is included directly under the root, but the doctor error layout is included inside a
 * FrameLayout at slot 5, so sIncludes carries two entries keyed by parent slot. mapBindings fills
 * the array in one pass. The private constructor hands the slots to the parent's fields and also
 * keeps the root and that FrameLayout, clearing their tags.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityDoctorBindingImpl extends ActivityDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
        // Parent slot 5 is the FrameLayout kept in mboundView5; the error layout inside it lands
        // in slot 7, while slot 6 goes to rvDoctorSpeciality from the id table.
        sIncludes.setIncludes(5,
            new String[] {"content_error_doctor"},
            new int[] {7},
            new int[] {R.layout.content_error_doctor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelectCity, 2);
        sViewsWithIds.put(R.id.txtCityName, 3);
        sViewsWithIds.put(R.id.cvSearch, 4);
        sViewsWithIds.put(R.id.rvDoctorSpeciality, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here so its tag can be cleared; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two included bindings, read from slots 7 and 1.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[4]
            , (ContentErrorDoctorBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (ContentToolbarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        // Clears the FrameLayout's tag, just as for the root, after mapBindings has read it.
        this.mboundView5.setTag(null);
        setRootTag(root);
    }
}
