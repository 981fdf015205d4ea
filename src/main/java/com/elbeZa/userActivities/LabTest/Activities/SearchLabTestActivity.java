/*
 * Lets the user search lab tests by name, switching one screen between a list of search results
 * and the search history kept in Hawk under "ARG_LAB_SEARCH_HISTORY". Each text change either
 * sends the trimmed query to the lab search endpoint or redraws the history, depending on length
 * and connectivity. The two RecyclerViews share the screen, and manageHistory and the search
 * callbacks always show one and hide the other. The history adapter is given mHistoryListener, so
 * it can ask the activity to reload the history after the stored list changes.
 */
package com.elbeZa.userActivities.LabTest.Activities;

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
import com.elbeZa.interfaces.HistoryListener;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.LabTest.Adapters.SearchLabHistoryAdapter;
import com.elbeZa.userActivities.LabTest.Adapters.SearchLabTestAdapter;
import com.elbeZa.userActivities.LabTest.Model.searchHistory.SearchLabHistoryInfo;
import com.elbeZa.userActivities.LabTest.Model.searchlabTest.SearchLabTestDatum;
import com.orhanobut.hawk.Hawk;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchLabTestActivity extends AppCompatActivity {

    @BindView(R.id.etLabTestName)
    EditText etLabTestName;

    @BindView(R.id.rvLabSearchList)
    RecyclerView rvLabSearchList;

    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;

    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;

    @BindView(R.id.txtHistory)
    TextView txtHistory;

    @BindView(R.id.txtClearHistory)
    TextView txtClearHistory;

    /**
     * Set to this activity in onCreate, so callbacks and adapters created in anonymous classes can
     * use it as their context.
     */
    private Context mContext;
    /**
     * Replaced on every successful search; it holds only the latest response.
     */
    private List<SearchLabTestDatum> mLabTestDatumList;
    /**
     * Stays null until Hawk holds a history entry; manageHistory treats null and empty the same
     * way except for the adapter.
     */
    private List<SearchLabHistoryInfo> mSearchLabHistoryInfoList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_lab_test);
        mContext = SearchLabTestActivity.this;
        // Must run before any bound field is used below, or those fields are still null.
        ButterKnife.bind(SearchLabTestActivity.this);

        etLabTestName.requestFocus();

        // Each RecyclerView gets its own layout manager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        setLayoutManagerToRecyclerView(rvLabSearchList);
        setLayoutManagerToRecyclerView(rvSearchHistory);

        // Called before the watcher is added, so the screen opens on the history list with the
        // field empty.
        manageHistory();

        etLabTestName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Connectivity is checked on every change; when offline, only a message is shown
                // and both lists stay as they were.
                if (AppUtil.isConnected(mContext)) {
                    // The length is measured before trimming: "ab" goes back to history and "abc"
                    // starts a search.
                    if (s.length() > 2) {
                        txtClearHistory.setVisibility(View.GONE);
                        // Every qualifying change sends its own request, so typing "abcd" sends
                        // one request for "abc" and another for "abcd".
                        requestToSearchLabName(s.toString().trim());
                    } else {
                        manageHistory();
                    }
                } else {
                    L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Given to each history adapter it creates, so a change made inside the adapter redraws the
     * history through manageHistory.
     */
    private HistoryListener mHistoryListener = new HistoryListener() {
        @Override
        public void onHistoryChanged() {
            manageHistory();
        }
    };

    private void manageHistory() {
        // Wrapped in runOnUiThread so callers on any thread can use it; on the UI thread the block
        // runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvLabSearchList.setVisibility(View.GONE);
                rvSearchHistory.setVisibility(View.VISIBLE);

                // When the key is missing, the list already in memory is kept and reused.
                if (Hawk.contains("ARG_LAB_SEARCH_HISTORY"))
                    mSearchLabHistoryInfoList = Hawk.get("ARG_LAB_SEARCH_HISTORY");

                if (mSearchLabHistoryInfoList != null) {
                    if (mSearchLabHistoryInfoList.size() > 0) {
                        txtHistory.setText(getString(R.string.search_history));
                        txtClearHistory.setVisibility(View.VISIBLE);
                        // A new adapter is built on each call, so rows always reflect the list
                        // that was just read.
                        rvSearchHistory.setAdapter(new SearchLabHistoryAdapter(mContext, mSearchLabHistoryInfoList, mHistoryListener));
                    } else {
                        txtClearHistory.setVisibility(View.GONE);
                        txtHistory.setText(getString(R.string.no_history));
                        // An empty list still gets an adapter, which replaces any rows left over
                        // from an earlier adapter.
                        rvSearchHistory.setAdapter(new SearchLabHistoryAdapter(mContext, mSearchLabHistoryInfoList, mHistoryListener));
                    }
                } else {
                    // Nothing has been stored yet, so only the label and the clear button change.
                    txtClearHistory.setVisibility(View.GONE);
                    txtHistory.setText(getString(R.string.no_history));
                }
            }
        });
    }

    private void setLayoutManagerToRecyclerView(RecyclerView rv) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchLabTestActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.imgBack)
    void onBackClicked() {
        onBackPressed();
    }

    /**
     * Clears the stored list, writes the empty list back, then redraws it as empty; does nothing
     * when no history was ever stored.
     */
    @OnClick(R.id.txtClearHistory)
    void onClearHistory() {
        if (Hawk.contains("ARG_LAB_SEARCH_HISTORY")) {
            mSearchLabHistoryInfoList = Hawk.get("ARG_LAB_SEARCH_HISTORY");
            mSearchLabHistoryInfoList.clear();

            Hawk.put("ARG_LAB_SEARCH_HISTORY", mSearchLabHistoryInfoList);
            manageHistory();
        }
    }

    private void requestToSearchLabName(final String query) {
        // The spinner is turned on only if it is not already visible, since several requests can
        // be in flight while the user types.
        if (progressBar.getVisibility() != View.VISIBLE) progressBar.setVisibility(View.VISIBLE);

        // The lab id part is sent as an empty text body, and only the query part carries the typed
        // text.
        RequestBody rbLabId = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody rbQuery = RequestBody.create(MediaType.parse("text/plain"), query);


        RetrofitBuilder.getInstance().getRetrofitLab(mContext).searchLabTestByName(rbLabId, rbQuery).enqueue(new RetrofitCallback<List<SearchLabTestDatum>>(mContext) {
            @Override
            public void onSuccess(List<SearchLabTestDatum> searchLabTestDatumList) {
                progressBar.setVisibility(View.GONE);
                // A reply for text that has since changed is dropped.
                if (!query.equals(etLabTestName.getText().toString().trim())) return;
                mLabTestDatumList = searchLabTestDatumList;

                // An empty result reuses the history area as a message: the history list is shown,
                // the clear button is hidden and the label reads "no search result found".
                if (mLabTestDatumList.size() > 0) {
                    rvSearchHistory.setVisibility(View.GONE);
                    rvLabSearchList.setVisibility(View.VISIBLE);
                    rvLabSearchList.setAdapter(new SearchLabTestAdapter(mContext, mLabTestDatumList));
                } else {
                    rvSearchHistory.setVisibility(View.VISIBLE);
                    rvLabSearchList.setVisibility(View.GONE);
                    txtClearHistory.setVisibility(View.GONE);
                    txtHistory.setText(getString(R.string.no_search_result_found));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only the result list is hidden; the history list keeps whatever
                // visibility it had.
                progressBar.setVisibility(View.GONE);
                rvLabSearchList.setVisibility(View.GONE);
            }
        });
    }
}
