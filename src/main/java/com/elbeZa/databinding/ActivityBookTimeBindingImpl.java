/*
 * Fills the book-time binding from the inflated view tree using six numbered slots. Both included
 * layouts are children of the root, so a single setIncludes call places the toolbar in slot 1 and
 * the error layout in slot 5. The three id-bearing views take slots 2 to 4. mapBindings builds the
 * array from these tables, and the private constructor casts each slot into the parent's fields.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbeZa.R;

public class ActivityBookTimeBindingImpl extends ActivityBookTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Names, slot indexes and layout ids are parallel arrays: entry 0 puts content_toolbar in
        // slot 1, and entry 1 puts content_error in slot 5.
        sIncludes.setIncludes(0,
            new String[] {"content_toolbar", "content_error"},
            new int[] {1, 5},
            new int[] {R.layout.content_toolbar, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calenderview, 2);
        sViewsWithIds.put(R.id.rvDate, 3);
        sViewsWithIds.put(R.id.listviewTimes, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5; slot 5 is the highest one the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBookTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per included binding; the error binding is read from slot 5 and
        // the toolbar binding from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.CalendarView) bindings[2]
            , (ContentErrorBinding) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (ContentToolbarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }
}
