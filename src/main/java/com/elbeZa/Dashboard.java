/*
 * Builds the home screen once in onCreate: the toolbar and drawer toggle, a drawer header filled
 * from the saved user's name and mobile, layout managers for the six lists, and one click listener
 * shared by all the entry views. The page data comes from a single request, requestDashboardData,
 * made at the end of onCreate and again on each pull to refresh. Its success fills the pager
 * through showOffers and gives each list a new adapter. Taps reach onClick, which compares the
 * tapped view with the bound views; option-row taps reach onMyOptionItemClicked by position, and
 * drawer taps reach onNavigationItemSelected by menu id.
 */
package com.elbeZa;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.adapters.DashboardBlogAdapter;
import com.elbeZa.adapters.DashboardOptionAdapter;
import com.elbeZa.adapters.DashboardPopularAdapter;
import com.elbeZa.adapters.DashboardSeasonalAdapter;
import com.elbeZa.adapters.DashboardTopSellingAdapter;
import com.elbeZa.adapters.ProductCategoryAdapter;
import com.elbeZa.databinding.ContentDashboardBinding;
import com.elbeZa.databinding.ContentNavHeaderBinding;
import com.elbeZa.databinding.DashboardBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.URLs;
import com.elbeZa.medicineReminder.activities.ReminderActivity;
import com.elbeZa.models.dashbaord.DashboardInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.AskPharmacistActivity;
import com.elbeZa.userActivities.NonPrescriptionActivity;
import com.elbeZa.userActivities.NotificationActivity;
import com.elbeZa.userActivities.OffersListActivity;
import com.elbeZa.userActivities.OrderListActivity;
import com.elbeZa.userActivities.PrescriptionNotRequiredActivity;
import com.elbeZa.userActivities.ProductCartActivity;
import com.elbeZa.userActivities.ProductCategoryActivity;
import com.elbeZa.userActivities.ProductCategoryListActivity;
import com.elbeZa.userActivities.ProductSearchActivity;
import com.elbeZa.userActivities.RefillMedicineListActivity;
import com.elbeZa.userActivities.RefillOrderListActivity;
import com.elbeZa.userActivities.RequestMedicineActivity;
import com.elbeZa.userActivities.SettingActivity;
import com.elbeZa.userActivities.UploadPrescriptionActivity;
import com.elbeZa.userActivities.WalletActivity;
import com.elbeZa.userActivities.WishListActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabOrderListActivity;
import com.elbeZa.userActivities.LabTest.Activities.LabTestActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorAppointmentListActivity;
import com.elbeZa.userFragments.DashboardBannerFragment;
import com.elbeZa.userFragments.OfferFragment;

/**
 * The home screen: the offer and banner pager, categories, the option row, the product strips and the
 * blogs from dashboardData, and the entries to the app's screens, in the page and in the drawer.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener,
        DashboardOptionAdapter.OnMyOptionItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Binding of the dashboard layout; its root is cast to DrawerLayout for the toggle and for
     * closing the drawer, so that layout's root must be a DrawerLayout.
     */
    private DashboardBinding binding;
    /**
     * The included content layout, reached through binding.includedDashboard; every list, the
     * pager, the dot row and all entry views the class touches live in it.
     */
    private ContentDashboardBinding content;
    /**
     * The activity itself, kept so that anonymous listeners and callbacks can pass it wherever a
     * Context is needed.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard);
        content = binding.includedDashboard;

        // The toolbar has to become the support action bar before the title is set on it and
        // before the drawer toggle below is built on it.
        setSupportActionBar(content.includeToolbar.mToolBar);
        getSupportActionBar().setTitle(R.string.app_name);
        DrawerLayout drawerLayout = (DrawerLayout) binding.getRoot();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, content.includeToolbar.mToolBar,
                R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toggle's indicator with the drawer's current open or closed state.
        toggle.syncState();

        // The header is inflated with attachToRoot false and then added through addHeaderView. The
        // name shown is the first name, a space, then the last name, both read from saved
        // preferences.
        ContentNavHeaderBinding header = ContentNavHeaderBinding.inflate(getLayoutInflater(), binding.navView, false);
        header.txtUserName.setText(SP.getPreferences(mContext, "USER_FIRST_NAME") + " " + SP.getPreferences(mContext, "USER_LAST_NAME"));
        header.txtUserMobile.setText(SP.getPreferences(mContext, "USER_MOBILE"));
        binding.navView.addHeaderView(header.getRoot());
        // The ids of this menu's items are the ones onNavigationItemSelected switches on.
        binding.navView.inflateMenu(R.menu.dashboard_drawer);
        binding.navView.setNavigationItemSelectedListener(this);

        // Categories and options are three-column grids, while the three product strips and the
        // blog strip scroll sideways.
        RVLayoutManager.setGridLayoutManager(mContext, content.rvCategoryList, 3);
        RVLayoutManager.setGridLayoutManager(mContext, content.rvDashboardOptions, 3);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvSeasonalProducts);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvTopSellingProducts);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvPopularProducts);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvBlog);
        // The option row needs no server data, so its adapter is set at once; a tap comes back
        // through onMyOptionItemClicked with the row's position.
        content.rvDashboardOptions.setAdapter(new DashboardOptionAdapter(mContext, this));

        // Every entry view shares this activity as its click listener, and onClick tells them
        // apart by reference, so a view added here also needs a branch there or its taps do
        // nothing.
        for (View entry : new View[]{content.llSearchMedicine, content.txtSearchForProducts, content.btnSearch,
                content.llUploadPrescription, content.llNotUploadPrescription, content.llDoctor, content.fbDoctor,
                content.llLab, content.fbLabTest, content.llMedicine, content.fbReqMedicine, content.fbRefill,
                content.fbReimder, content.fbAsk, content.fbPackage, content.fbCall, content.txtMore}) {
            entry.setOnClickListener(this);
        }
        // A pull to refresh repeats the whole dashboard request; requestDashboardData stops the
        // spinner on every path.
        content.swipeRefreshLayout.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDashboardData();
            }
        });

        // Creates shortcuts to the search screen and the prescription upload screen each time
        // onCreate runs.
        AppUtil.createTempShortcut(this, ProductSearchActivity.class, getString(R.string.shortcut_search),
                R.drawable.icon_medicine, "search");
        AppUtil.createTempShortcut(this, UploadPrescriptionActivity.class, getString(R.string.shortcut_upload_prescription),
                R.drawable.icon_upload_prescription, "upload_prescription");

        // When opened from an appointment notification, the screen starts the appointment list on
        // top of itself. equals is called on the resource string, so a missing extra just gives
        // false, and the dashboard data still loads beneath that list.
        if (getString(R.string.notification_type_appointment).equals(
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_from_notification)))) {
            startActivity(new Intent(mContext, DoctorAppointmentListActivity.class));
        }
        // First load of the page data; later loads come only from pull to refresh.
        requestDashboardData();
    }

    /**
     * Without a connection nothing is sent and the spinner stops, so the page keeps whatever it
     * showed last.
     */
    private void requestDashboardData() {
        if (!AppUtil.isConnected(mContext)) {
            content.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // One dashboardData call with URLs.DASHBOARD_KEY returns everything the page shows;
        // RetrofitCallback hands the parsed DashboardInfo to onSuccess, or a message to onFail.
        RetrofitBuilder.getInstance().getRetrofit(mContext).dashboardData(URLs.DASHBOARD_KEY).enqueue(new RetrofitCallback<DashboardInfo>(mContext) {
            @Override
            public void onSuccess(DashboardInfo dashboardInfo) {
                // Each success gives every list a new adapter built from the fresh data, so a
                // refresh shows the current server lists instead of adding to the old ones.
                content.swipeRefreshLayout.setRefreshing(false);
                showOffers(dashboardInfo);
                content.rvCategoryList.setAdapter(new ProductCategoryAdapter(mContext, dashboardInfo.getDashboardCategoryList(), "", ""));
                content.rvSeasonalProducts.setAdapter(new DashboardSeasonalAdapter(mContext, dashboardInfo.getSeasonalProductList()));
                content.rvTopSellingProducts.setAdapter(new DashboardTopSellingAdapter(mContext, dashboardInfo.getTopSellingProductList()));
                content.rvPopularProducts.setAdapter(new DashboardPopularAdapter(mContext, dashboardInfo.getPopularProductList()));
                content.rvBlog.setAdapter(new DashboardBlogAdapter(mContext, dashboardInfo.getBlogList(), "", ""));
            }

            @Override
            public void onFail(String message) {
                // On failure only the spinner stops; the lists keep their previous adapters.
                content.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /** The banners, then the offers, as pages of the pager, with a dot per page. */
    private void showOffers(final DashboardInfo dashboardInfo) {
        // Banners fill the first pages and offers the rest. With 2 banners and 3 offers, pages is
        // 5; position 1 is the second banner, and position 3 becomes offer index 3 - 2 = 1, the
        // second offer.
        final int banners = dashboardInfo.getDashboardBannerList().size();
        final int pages = banners + dashboardInfo.getOfferList().size();
        // FragmentStatePagerAdapter asks getItem for a page's fragment when that page is needed
        // and discards fragments that move out of range, so getItem builds a new fragment on each
        // call.
        content.vpMedicalOffers.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position < banners
                        ? new DashboardBannerFragment(dashboardInfo.getDashboardBannerList(), position)
                        : new OfferFragment(position - banners, dashboardInfo.getOfferList());
            }

            @Override
            public int getCount() {
                return pages;
            }
        });
        // The old dots are removed first, so a refresh leaves exactly one dot per current page.
        content.llOfferImageDots.removeAllViews();
        for (int i = 0; i < pages; i++) {
            TextView dot = new TextView(mContext);
            dot.setText("●");
            dot.setPadding(6, 0, 6, 0);
            content.llOfferImageDots.addView(dot);
        }
        // The pager opens at page 0, so that dot is lit before any page change is reported.
        showDot(0);
        content.vpMedicalOffers.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * Colors the dot at selected with the primary color and every other dot light gray; an index
     * past the dot count lights none.
     */
    private void showDot(int selected) {
        for (int i = 0; i < content.llOfferImageDots.getChildCount(); i++) {
            ((TextView) content.llOfferImageDots.getChildAt(i)).setTextColor(getResources().getColor(
                    i == selected ? R.color.colorPrimary : R.color.colorGrayLight));
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference, the first matching branch wins, and an unmatched view
        // does nothing. All three search views open the same search screen with empty
        // RefillMedicine and otc extras.
        if (v == content.llSearchMedicine || v == content.txtSearchForProducts || v == content.btnSearch) {
            startActivity(new Intent(mContext, ProductSearchActivity.class).putExtra("RefillMedicine", "").putExtra("otc", ""));
        } else if (v == content.llUploadPrescription) {
            startActivity(new Intent(mContext, UploadPrescriptionActivity.class).putExtra("is_from_product_cart", "")
                    .putExtra("type", "prescription").putExtra("is_prescription_required", "yes"));
        } else if (v == content.llNotUploadPrescription) {
            startActivity(new Intent(mContext, NonPrescriptionActivity.class).putExtra("offer_id", ""));
        } else if (v == content.llDoctor || v == content.fbDoctor) {
            startActivity(new Intent(mContext, DoctorActivity.class));
        } else if (v == content.llLab || v == content.fbLabTest) {
            startActivity(new Intent(mContext, LabTestActivity.class));
        } else if (v == content.llMedicine || v == content.fbReqMedicine) {
            startActivity(new Intent(mContext, RequestMedicineActivity.class));
        } else if (v == content.fbRefill) {
            startActivity(new Intent(mContext, RefillMedicineListActivity.class));
        } else if (v == content.fbReimder) {
            startActivity(new Intent(mContext, ReminderActivity.class));
        } else if (v == content.fbAsk) {
            startActivity(new Intent(mContext, AskPharmacistActivity.class));
        } else if (v == content.fbPackage) {
            startActivity(new Intent(mContext, ProductCategoryActivity.class).putExtra("RefillMedicine", "").putExtra("otc", ""));
        } else if (v == content.txtMore) {
            startActivity(new Intent(mContext, ProductCategoryListActivity.class).putExtra("type", "products")
                    .putExtra("category_name", getString(R.string.otc_amp_wellness)).putExtra("RefillMedicine", "").putExtra("otc", ""));
        } else if (v == content.fbCall) {
            // ACTION_DIAL only opens the dialer with the CLIENT_NUMBER number filled in; the user
            // still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SP.getPreferences(mContext, "CLIENT_NUMBER"))));
        }
    }

    @Override
    public void onMyOptionItemClicked(int clickedPosition) {
        // The array order must match the option row: position 0 opens the doctor screen, 1 the
        // reminders and 2 ask-a-pharmacist.
        Class<?>[] options = {DoctorActivity.class, ReminderActivity.class, AskPharmacistActivity.class};
        startActivity(new Intent(mContext, options[clickedPosition]));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Class<?> screen;
        // Each listed drawer id maps to one screen, and any other id falls through to
        // SettingActivity.
        switch (item.getItemId()) {
            case R.id.navMyOrders:
                screen = OrderListActivity.class;
                break;
            case R.id.navRefillOrders:
                screen = RefillOrderListActivity.class;
                break;
            case R.id.navAppointments:
                screen = DoctorAppointmentListActivity.class;
                break;
            case R.id.navLabOrders:
                screen = LabOrderListActivity.class;
                break;
            case R.id.navCart:
                screen = ProductCartActivity.class;
                break;
            case R.id.navWishList:
                screen = WishListActivity.class;
                break;
            case R.id.navWallet:
                screen = WalletActivity.class;
                break;
            case R.id.navNotifications:
                screen = NotificationActivity.class;
                break;
            case R.id.navOffers:
                screen = OffersListActivity.class;
                break;
            case R.id.navNoPrescription:
                screen = PrescriptionNotRequiredActivity.class;
                break;
            default:
                screen = SettingActivity.class;
        }
        ((DrawerLayout) binding.getRoot()).closeDrawers();
        startActivity(new Intent(mContext, screen));
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }
}
