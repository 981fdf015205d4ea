/*
 * Builds a ContentDashboardBinding from an inflated content_dashboard view tree and tracks whether
 * it needs rebinding. The static tables give mapBindings the layout's view ids and its one
 * included layout, producing a 44-slot array. The private constructor casts those entries and
 * passes them up in the base class's parameter order. The methods share one dirty-flag word
 * guarded by synchronized(this): invalidateAll and toolbar field changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the included
 * toolbar. No binding variables exist here, so the only bound work is delegated to includeToolbar.
 */
package com.elbeZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbeZa.R;

public class ContentDashboardBindingImpl extends ContentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count, covering indexes 0 to 43, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Declares that view slot 1 holds one include of content_toolbar_main, whose binding lands
        // in slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"content_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.content_toolbar_main});
        // Maps each view with an id to its slot, 3 through 43, while slots 0 to 2 go to the root,
        // the include holder and the include itself, so no slot is left unassigned. For example,
        // R.id.vpMedicalOffers goes to slot 6 and is later cast to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.ctl, 4);
        sViewsWithIds.put(R.id.llOfferView, 5);
        sViewsWithIds.put(R.id.vpMedicalOffers, 6);
        sViewsWithIds.put(R.id.llOfferImageDots, 7);
        sViewsWithIds.put(R.id.llSearchMedicine, 8);
        sViewsWithIds.put(R.id.txtSearchForProducts, 9);
        sViewsWithIds.put(R.id.btnSearch, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.llNotUploadPrescription, 12);
        sViewsWithIds.put(R.id.llUploadPrescription, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.llProductCategories, 15);
        sViewsWithIds.put(R.id.rvCategoryList, 16);
        sViewsWithIds.put(R.id.llBook, 17);
        sViewsWithIds.put(R.id.llDoctor, 18);
        sViewsWithIds.put(R.id.fbDoctor, 19);
        sViewsWithIds.put(R.id.llLab, 20);
        sViewsWithIds.put(R.id.fbLabTest, 21);
        sViewsWithIds.put(R.id.llMedicine, 22);
        sViewsWithIds.put(R.id.fbReqMedicine, 23);
        sViewsWithIds.put(R.id.fbPackage, 24);
        sViewsWithIds.put(R.id.fbRefill, 25);
        sViewsWithIds.put(R.id.fbReimder, 26);
        sViewsWithIds.put(R.id.fbAsk, 27);
        sViewsWithIds.put(R.id.rvDashboardOptions, 28);
        sViewsWithIds.put(R.id.SeasonalBottom, 29);
        sViewsWithIds.put(R.id.llSeasonalProducts, 30);
        sViewsWithIds.put(R.id.rvSeasonalProducts, 31);
        sViewsWithIds.put(R.id.TopSellingBottom, 32);
        sViewsWithIds.put(R.id.llTopSellingProducts, 33);
        sViewsWithIds.put(R.id.rvTopSellingProducts, 34);
        sViewsWithIds.put(R.id.llPopularProducts, 35);
        sViewsWithIds.put(R.id.rvPopularProducts, 36);
        sViewsWithIds.put(R.id.llBlogs, 37);
        sViewsWithIds.put(R.id.llTestimonials, 38);
        sViewsWithIds.put(R.id.llBlog, 39);
        sViewsWithIds.put(R.id.txtMore, 40);
        sViewsWithIds.put(R.id.rvBlog, 41);
        sViewsWithIds.put(R.id.PopularBottom, 42);
        sViewsWithIds.put(R.id.fbCall, 43);
    }
    /**
     * The root and the include holder have no entry in the id table, so they are kept privately
     * here rather than exposed as base-class fields.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ContentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array before the private
        // constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ContentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the included toolbar binding observed as field 0.
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // PopularBottom is passed first but read from slot 42.
        super(bindingComponent, root, 1
            , (View) bindings[42]
            , (View) bindings[29]
            , (View) bindings[32]
            , (AppBarLayout) bindings[3]
            , (Button) bindings[10]
            , (CollapsingToolbarLayout) bindings[4]
            , (LinearLayout) bindings[27]
            , (FloatingActionButton) bindings[43]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[14]
            , (ContentToolbarMainBinding) bindings[2]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[34]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[40]
            , (TextView) bindings[9]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so a later lookup of the binding for the same
        // view finds this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included toolbar gets bound
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright rather than OR-ing it in, which also replaces the
                // all-ones starting value during construction.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the lock keeps this read consistent with writers
            // in invalidateAll and onChangeIncludeToolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar has some: own flags at 0 with the
        // toolbar dirty still returns true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is answered with true and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both use one owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding, matching the count of 1 passed to super;
        // any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((ContentToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ContentToolbarMainBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // OR keeps bits already set, such as 0x2 from invalidateAll; returning
                        // true tells the base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change arriving during this
            // pass sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work now, inside this pass, instead of on a separate
        // schedule.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
