/*
 * Binds search results to rows. A tap first records the test in the saved history and only then
 * opens its details. addToSearchHistory reads the stored list from Hawk again on each tap, so
 * entries that SearchLabHistoryAdapter removed are not brought back. The history field only holds
 * the last list that was read. A test whose id is already stored, compared without regard to case,
 * is not added again; a new test goes to the end.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.userActivities.LabTest.Activities.LabTestDetailsActivity;
import com.elbeZa.userActivities.LabTest.Model.searchHistory.SearchLabHistoryInfo;
import com.elbeZa.userActivities.LabTest.Model.searchlabTest.SearchLabTestDatum;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Lab test search results; a tapped test joins the search history kept in Hawk and opens its details.
 */
public class SearchLabTestAdapter extends RecyclerView.Adapter<SearchLabTestAdapter.MyViewHolder> {

    private List<SearchLabTestDatum> mLabTestDatumList;
    /**
     * Set only inside addToSearchHistory, from Hawk or as a new list; it is not kept between taps.
     */
    private List<SearchLabHistoryInfo> mSearchLabHistoryInfoList;
    private Context mContext;

    public SearchLabTestAdapter(Context mContext, List<SearchLabTestDatum> mLabTestDatumList) {
        this.mContext = mContext;
        this.mLabTestDatumList = mLabTestDatumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_search_lab_test, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SearchLabTestDatum searchLabTestDatum = mLabTestDatumList.get(position);
        holder.txtName.setText(searchLabTestDatum.getLabtestName());
        holder.txtPrice.setText(mContext.getString(R.string.currency_symbol) + " " + searchLabTestDatum.getLabtestPrice());

        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The history is saved before the details screen starts, so the entry exists even
                // if that screen is never left normally.
                addToSearchHistory(searchLabTestDatum);
                mContext.startActivity(new Intent(mContext, LabTestDetailsActivity.class)
                        .putExtra("lab_test_id", searchLabTestDatum.getLabtestId())
                        .putExtra("lab_test_name", searchLabTestDatum.getLabtestName()));
            }
        });
    }

    /** Appends the test to the saved history unless an entry with the same id is there. */
    private void addToSearchHistory(SearchLabTestDatum searchLabTestDatum) {
        // With no stored key, the first tap starts an empty list, and the put below creates the
        // key.
        if (Hawk.contains("ARG_LAB_SEARCH_HISTORY")) {
            mSearchLabHistoryInfoList = Hawk.get("ARG_LAB_SEARCH_HISTORY");
        } else {
            mSearchLabHistoryInfoList = new ArrayList<>();
        }
        for (int i = 0; i < mSearchLabHistoryInfoList.size(); i++) {
            // If "12" is stored and "12" is tapped, the method returns before writing, so the
            // stored history stays unchanged.
            if (mSearchLabHistoryInfoList.get(i).getLabtestId().equalsIgnoreCase(searchLabTestDatum.getLabtestId())) {
                return;
            }
        }
        // Copies only the id, name and price, the fields the history rows show and pass on.
        SearchLabHistoryInfo searchLabHistoryInfo = new SearchLabHistoryInfo();
        searchLabHistoryInfo.setLabtestId(searchLabTestDatum.getLabtestId());
        searchLabHistoryInfo.setLabtestName(searchLabTestDatum.getLabtestName());
        searchLabHistoryInfo.setLabtestPrice(searchLabTestDatum.getLabtestPrice());
        // Added at the end, so the stored order runs from the oldest tap to the newest.
        mSearchLabHistoryInfoList.add(searchLabHistoryInfo);
        Hawk.put("ARG_LAB_SEARCH_HISTORY", mSearchLabHistoryInfoList);
    }

    @Override
    public int getItemCount() {
        return mLabTestDatumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName, txtPrice;
        private LinearLayout llRow;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtPrice = view.findViewById(R.id.txtPrice);
            llRow = view.findViewById(R.id.llRow);
        }
    }
}
