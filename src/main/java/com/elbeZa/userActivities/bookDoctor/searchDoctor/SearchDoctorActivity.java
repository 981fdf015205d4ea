/*
 * Lets the user search doctors by keyword in the stored city, and switches one screen between a
 * stored search-history list and a result list. Typing drives the flow: each text change longer
 * than two characters sends a keyword-and-city request, and the reply fills the result list, while
 * shorter text shows the history again. The history lives in Hawk under one key. manageHistory
 * reads it again each time it draws the list, the clear action empties it in place, and the shared
 * listener redraws it when an adapter reports a change.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.adapters.DoctorSearchListAdapter;
import com.elbeZa.userActivities.bookDoctor.adapters.SearchHistoryAdapter;
import com.elbeZa.userActivities.bookDoctor.listeners.HistoryListener;
import com.elbeZa.userActivities.bookDoctor.models.searchDoctor.DoctorSearchInfo;
import com.elbeZa.userActivities.bookDoctor.models.searchHistory.SearchHistoryInfo;
import com.orhanobut.hawk.Hawk;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchDoctorActivity extends AppCompatActivity {

    /**
     * The activity itself, handed to adapters, preferences, toasts and the network callback.
     */
    private Context mContext;

    @BindView(R.id.etMedicineName)
    EditText etMedicineName;

    @BindView(R.id.rvMedicineSearchList)
    RecyclerView rvMedicineSearchList;

    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;

    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;

    @BindView(R.id.txtHistory)
    TextView txtHistory;

    @BindView(R.id.txtClearHistory)
    TextView txtClearHistory;

    /**
     * The result list from the last successful reply, replaced whole on every success.
     */
    private List<DoctorSearchInfo> mDoctorSearchInfos;
    /**
     * Copy of the stored history; it is only reassigned when Hawk holds the key, so an older copy
     * can still be shown.
     */
    private List<SearchHistoryInfo> mSearchHistoryInfoList;

    /**
     * Given to every SearchHistoryAdapter; whenever it fires, the history view is rebuilt from
     * storage.
     */
    private HistoryListener mHistoryListener = new HistoryListener() {
        @Override
        public void onHistoryChanged() {
            manageHistory();
        }
    };

    @OnClick(R.id.imgBack)
    void onBackClicked() {
        onBackPressed();
    }

    /**
     * To clear search history
     */
    @OnClick(R.id.txtClearHistory)
    void onClearHistory() {
        // Does nothing when the key was never stored. Otherwise it writes back an empty list, so
        // the key stays with zero entries, and the redraw then shows the no-history text.
        if (Hawk.contains("ARG_DOCTOR_SEARCH_HISTORY")) {
            mSearchHistoryInfoList = Hawk.get("ARG_DOCTOR_SEARCH_HISTORY");
            mSearchHistoryInfoList.clear();
            Hawk.put("ARG_DOCTOR_SEARCH_HISTORY", mSearchHistoryInfoList);
            manageHistory();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doctors);
        mContext = SearchDoctorActivity.this;
        ButterKnife.bind(this);

        // Focus goes to the search field so typing can start at once.
        etMedicineName.requestFocus();

        // Both lists need a layout manager before their adapters can lay out rows.
        setLayoutManagerToRecyclerView(rvMedicineSearchList);
        setLayoutManagerToRecyclerView(rvSearchHistory);
        // The field starts empty, so the history is shown first.
        manageHistory();

        etMedicineName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Without a connection each change only shows a toast; neither a search nor a
                // history refresh happens.
                if (AppUtil.isConnected(mContext)) {
                    // The length counts untrimmed text, so "ab " (3 characters) sends "ab", while
                    // "ab" shows history; the clear link is hidden because results take over the
                    // screen.
                    if (charSequence.length() > 2) {
                        txtClearHistory.setVisibility(View.GONE);
                        requestToSearchDoctor(charSequence.toString().trim());
                    } else {
                        manageHistory();
                    }
                } else {
                    L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * To show search history
     */
    private void manageHistory() {

        // runOnUiThread runs at once on the main thread and posts otherwise, so callers on any
        // thread get the view changes on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding results here is what swaps the screen back to history when the text drops
                // to two characters or fewer.
                rvMedicineSearchList.setVisibility(View.GONE);
                rvSearchHistory.setVisibility(View.VISIBLE);

                if (Hawk.contains("ARG_DOCTOR_SEARCH_HISTORY"))
                    mSearchHistoryInfoList = Hawk.get("ARG_DOCTOR_SEARCH_HISTORY");

                // Null only when no list was ever loaded; then no adapter is set and the header
                // just says there is no history.
                if (mSearchHistoryInfoList != null) {
                    if (mSearchHistoryInfoList.size() > 0) {
                        txtHistory.setText(getString(R.string.search_history));
                        txtClearHistory.setVisibility(View.VISIBLE);
                        rvSearchHistory.setAdapter(new SearchHistoryAdapter(mContext, mSearchHistoryInfoList, mHistoryListener));
                    } else {
                        txtClearHistory.setVisibility(View.GONE);
                        txtHistory.setText(getString(R.string.no_history));
                        rvSearchHistory.setAdapter(new SearchHistoryAdapter(mContext, mSearchHistoryInfoList, mHistoryListener));
                    }
                } else {
                    txtClearHistory.setVisibility(View.GONE);
                    txtHistory.setText(getString(R.string.no_history));
                }
            }
        });
    }

    private void setLayoutManagerToRecyclerView(RecyclerView recyclerView) {
        // One vertical column of rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Each call enqueues its own request; the spinner is only turned on if it is not already
     * showing.
     */
    private void requestToSearchDoctor(final String searchKeyword) {
        if (progressBar.getVisibility() != View.VISIBLE)
            progressBar.setVisibility(View.VISIBLE);

        // Keyword and the CITY_ID preference both go as plain-text request bodies.
        RequestBody rbKeyword = RequestBody.create(MediaType.parse("text/plain"), searchKeyword);
        RequestBody rbCityId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "CITY_ID"));

        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).searchDoctorByKeyword(rbKeyword, rbCityId)
                .enqueue(new RetrofitCallback<ArrayList<DoctorSearchInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DoctorSearchInfo> response) {
                progressBar.setVisibility(View.GONE);
                // A reply for text that has since changed is dropped.
                if (!searchKeyword.equals(etMedicineName.getText().toString().trim())) return;
                mDoctorSearchInfos = response;

                // A non-empty reply shows the result list with a fresh adapter; an empty or null
                // one keeps the history list visible and replaces its header with the no-result text.
                if (mDoctorSearchInfos != null && mDoctorSearchInfos.size() > 0) {
                    rvMedicineSearchList.setVisibility(View.VISIBLE);
                    rvMedicineSearchList.setAdapter(new DoctorSearchListAdapter(mContext, mDoctorSearchInfos));
                } else {
                    rvSearchHistory.setVisibility(View.VISIBLE);
                    rvMedicineSearchList.setVisibility(View.GONE);
                    txtClearHistory.setVisibility(View.GONE);
                    txtHistory.setText(getString(R.string.no_search_result_found));
                }
            }

            @Override
            public void onFail(String strErrorMessage) {
                // On failure the spinner and result list are hidden, and the header text stays as
                // it was.
                rvMedicineSearchList.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
