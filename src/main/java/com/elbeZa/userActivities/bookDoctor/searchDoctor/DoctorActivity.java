/*
 * Entry screen for finding a doctor: it shows a vertical list of doctor specialities, a search
 * card that opens SearchDoctorActivity, and a city chooser. The chosen city's name and id are
 * saved in SP preferences under CITY_NAME and CITY_ID. On start, when no name is stored, a
 * city-list fetch runs and opens the chooser once the list arrives. The list is cached in cityList
 * and fetched again only while it is null or empty. Offline or failed loads show an error panel
 * whose retry button reloads the specialities.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityDoctorBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.generalHelper.SpinnerDialog;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.adapters.DoctorSpecialityAdapter;
import com.elbeZa.userActivities.bookDoctor.models.cityList.CityListInfo;
import com.elbeZa.userActivities.bookDoctor.models.doctorSpeciality.DoctorSpecialityInfo;
import com.elbeZa.userActivities.bookDoctor.models.doctorSpeciality.DoctorSpecialityList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DoctorActivity extends CustomRecyclerViewActivity {

    @BindView(R.id.txtCityName)
    TextView txtCityName;

    @BindView(R.id.rvDoctorSpeciality)
    RecyclerView rvDoctorSpeciality;

    /**
     * Cache of the last city-list reply, null until a fetch succeeds; its indexes match the
     * chooser's items.
     */
    private List<CityListInfo> cityList;

    @BindView(R.id.txtError)
    TextView txtError;

    @BindView(R.id.imgError)
    ImageView imgError;

    @BindView(R.id.llError)
    LinearLayout llError;

    @BindView(R.id.btnError)
    Button btnError;
    /**
     * Data-binding handle; the speciality list and the error panel are reached through it as well
     * as through the ButterKnife fields.
     */
    private ActivityDoctorBinding binding;
    ArrayList<DoctorSpecialityInfo> mDoctorSpecialityInfos;
    private Context mContext;
    /**
     * A separate spinner used only for the city request, independent of showProgress.
     */
    private Dialog progressDialog;

    @OnClick(R.id.btnError)
    void onButtonError() {
        // Acts only after onErrorGettingNetwork has labelled the button "retry"; with any other
        // label the click does nothing here.
        if (btnError.getText().toString().equalsIgnoreCase("retry")) {
            if (AppUtil.isConnected(mContext)) {
                // Hides the error panel and shows the list before reloading, so the reply decides
                // what stays visible.
                onDataSuccess();
                requestToGetcategoryProductList();
            } else {
                onErrorGettingNetwork();
            }
        }
    }

    private ArrayList<DoctorSpecialityList> mDoctorSpecialityLists;

    // event of search button
    @OnClick(R.id.cvSearch)
    void onSearchDoctorClicked() {
        startActivity(new Intent(mContext, SearchDoctorActivity.class));
    }


    //Event for city selection
    @OnClick(R.id.llSelectCity)
    void onCitySelectClicked() {
        // Null and empty are treated alike and both fetch the list; a non-empty cache opens the
        // chooser without a request.
        if (!(cityList == null)) {
            if (cityList.size() > 0) {
                showDialogToSelectCityList();
            } else {
                if (AppUtil.isConnected(mContext)) {
                    requestToGetCityList();
                } else {
                    L.showToast(mContext, "No Internet Connection Found.");
                }
            }
        } else {

            if (AppUtil.isConnected(mContext)) {
                requestToGetCityList();
            } else {
                L.showToast(mContext, "No Internet Connection Found.");
            }
        }
    }

    private void showDialogToSelectCityList() {
        // Names are copied in list order, so the index the dialog reports maps straight back to
        // cityList.get(i).
        final String[] finalCityList = new String[cityList.size()];
        for (int i = 0; i < cityList.size(); i++) {
            finalCityList[i] = cityList.get(i).getCityName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.select_city));
        builder.setItems(finalCityList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Both name and id are stored, so the next onCreate finds a name and skips the
                // automatic city fetch.
                SP.savePreferences(mContext, "CITY_NAME", finalCityList[i]);
                SP.savePreferences(mContext, "CITY_ID", cityList.get(i).getCityId());
                L.showError(cityList.get(i).getCityId());
                txtCityName.setText(finalCityList[i]);
            }
        });
        // Not cancelable, so the dialog closes only when a city is picked.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor);
        mContext = this;

        // Must follow setContentView, because the view lookups search the window's decor view.
        ButterKnife.bind(this);

        progressDialog = new SpinnerDialog(mContext);
        toolBarImplementation();
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvDoctorSpeciality);
        String cityName = SP.getPreferences(mContext, "CITY_NAME");
        // An empty stored name means no city yet: show the placeholder and fetch the cities, which
        // opens the chooser when they arrive.
        if (cityName.equals("")) {
            txtCityName.setText(getString(R.string.select_city));
            if (AppUtil.isConnected(mContext)) {
                requestToGetCityList();
            } else {
                L.showToast(mContext, "No Internet Connection Found.");
            }
        } else {
            txtCityName.setText(SP.getPreferences(mContext, "CITY_NAME"));
        }

        // Specialities load whatever the city. The request is asynchronous, so onDataSuccess runs
        // before the reply and the callbacks then set visibility.
        if (AppUtil.isConnected(mContext)) {
            requestToGetcategoryProductList();
            onDataSuccess();
        } else {
            onErrorGettingNetwork();
        }
    }

    /**
     * Sends a fixed category value as a text/plain part. It then fills the speciality list, or
     * shows the error panel with the empty-list text or the failure message.
     */
    private void requestToGetcategoryProductList() {
        showProgress(getString(R.string.requesting), true);
        RequestBody categoryValue = RequestBody.create(MediaType.parse("text/plain"), "fitmedi");
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorSpecialities(categoryValue).enqueue(new RetrofitCallback<ArrayList<DoctorSpecialityInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DoctorSpecialityInfo> doctorSpecialityInfos) {
                dismissProgress();

                mDoctorSpecialityInfos = doctorSpecialityInfos;
                // A null or empty reply still gets a fresh adapter, so earlier rows are cleared
                // before the error panel appears.
                if (mDoctorSpecialityInfos != null && mDoctorSpecialityInfos.size() > 0) {
                    dataSuccess(rvDoctorSpeciality, binding.includedError.llError);
                    rvDoctorSpeciality.setAdapter(new DoctorSpecialityAdapter(mContext, mDoctorSpecialityInfos));
                } else {
                    binding.rvDoctorSpeciality.setAdapter(new DoctorSpecialityAdapter(mContext, mDoctorSpecialityInfos));
                    dataError(binding.rvDoctorSpeciality, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                dataError(binding.rvDoctorSpeciality, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    private void requestToGetCityList() {
        // Avoids calling show on a spinner that is already visible, for example when a city click
        // arrives while the startup fetch is still running.
        if (!(progressDialog.isShowing())) {
            progressDialog.show();
        }
        RequestBody categoryValue = RequestBody.create(MediaType.parse("text/plain"), "fitmedi");
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorCityList(categoryValue).enqueue(new RetrofitCallback<ArrayList<CityListInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<CityListInfo> cityListInfos) {
                progressDialog.dismiss();
                // The reply replaces the cache even when empty, so the next city click fetches
                // again.
                cityList = cityListInfos;
                if (cityList != null && cityList.size() > 0) {
                    showDialogToSelectCityList();
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(String message) {
                // On failure the cache stays as it was and no message is shown; only the spinner
                // closes.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Offline state for the speciality list; the "retry" label set here is what onButtonError
     * checks for.
     */
    private void onErrorGettingNetwork() {
        rvDoctorSpeciality.setVisibility(View.GONE);
        imgError.setImageResource(R.drawable.icon_error);
        txtError.setText(getString(R.string.str_no_internet_connection_found));
        llError.setVisibility(View.VISIBLE);
        btnError.setText("retry");
    }

    private void onDataSuccess() {
        llError.setVisibility(View.GONE);
        rvDoctorSpeciality.setVisibility(View.VISIBLE);
    }

    private void toolBarImplementation() {
        Toolbar toolbar = findViewById(R.id.mToolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The toolbar's up arrow is routed to onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The base class's error-button route reloads the specialities without the connectivity check
     * that onButtonError makes.
     */
    @Override
    public void onErrorButtonClicked() {
        requestToGetcategoryProductList();
    }

    @Override
    public void onResumeCalled() {

    }
}
