/*
 * Builds the prescription history binding. The static table numbers the row 1, the image 2 and the
 * remove image 3. mapBindings fills a four-slot array, and the private constructor reorders those
 * slots into the base class's parameters, keeping the FrameLayout root from slot 0.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ViewUploadPrescriptionHistoryBindingImpl extends ViewUploadPrescriptionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers follow layout order. The constructor reads slot 2 first, so
        // renumbering here means updating its casts.
        sViewsWithIds.put(R.id.llPrescription, 1);
        sViewsWithIds.put(R.id.imgPrescriptionImage, 2);
        sViewsWithIds.put(R.id.imgRemovePrescription, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewUploadPrescriptionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewUploadPrescriptionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 2, 3, 1 to match the parameters image, remove image, row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 holds the root FrameLayout, whose tag is cleared before the binding is recorded
        // on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
