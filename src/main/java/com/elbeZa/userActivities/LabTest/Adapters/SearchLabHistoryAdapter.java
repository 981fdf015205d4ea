/*
 * Each row shows a saved test's name and price; tapping the row opens the test's details with its
 * id and name. The remove icon deletes entries from the adapter's own list by test id, not by
 * position. It then writes the whole list back under the Hawk key ARG_LAB_SEARCH_HISTORY, the key
 * SearchLabTestAdapter reads and appends to. Finally it refreshes the rows and calls the listener,
 * so the host can react to the smaller history.
 */
package com.elbeZa.userActivities.LabTest.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.interfaces.HistoryListener;
import com.elbeZa.userActivities.LabTest.Activities.LabTestDetailsActivity;
import com.elbeZa.userActivities.LabTest.Model.searchHistory.SearchLabHistoryInfo;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Saved lab test searches; a row opens the test, the remove icon deletes the entry, saves the list again and
 * tells the listener.
 */
public class SearchLabHistoryAdapter extends RecyclerView.Adapter<SearchLabHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<SearchLabHistoryInfo> mSearchLabHistoryInfoList;
    private HistoryListener mHistoryListener;

    public SearchLabHistoryAdapter(Context mContext, List<SearchLabHistoryInfo> mSearchLabHistoryInfoList, HistoryListener mHistoryListener) {
        this.mContext = mContext;
        this.mSearchLabHistoryInfoList = mSearchLabHistoryInfoList;
        this.mHistoryListener = mHistoryListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_lab_search_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SearchLabHistoryInfo searchLabHistoryInfo = mSearchLabHistoryInfoList.get(position);
        holder.txtName.setText(searchLabHistoryInfo.getLabtestName());
        holder.txtPrice.setText(mContext.getString(R.string.currency_symbol) + " " + searchLabHistoryInfo.getLabtestPrice());

        holder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the extra keys lab_test_id and lab_test_name that the details screen
                // reads, as the search results do.
                mContext.startActivity(new Intent(mContext, LabTestDetailsActivity.class)
                        .putExtra("lab_test_id", searchLabHistoryInfo.getLabtestId())
                        .putExtra("lab_test_name", searchLabHistoryInfo.getLabtestName()));
            }
        });

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches on id without regard to case, the same rule SearchLabTestAdapter uses to
                // avoid duplicates, so the entry removed is the tapped test even if the positions
                // changed after binding.
                for (int i = 0; i < mSearchLabHistoryInfoList.size(); i++) {
                    if (searchLabHistoryInfo.getLabtestId().equalsIgnoreCase(mSearchLabHistoryInfoList.get(i).getLabtestId())) {
                        mSearchLabHistoryInfoList.remove(i);
                        // Writing the whole list back overwrites the stored history, so the
                        // deletion lasts after this screen closes.
                        Hawk.put("ARG_LAB_SEARCH_HISTORY", mSearchLabHistoryInfoList);
                        notifyDataSetChanged();
                        // Called after the rows are refreshed, so the host sees the list already
                        // updated.
                        mHistoryListener.onHistoryChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchLabHistoryInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName, txtPrice;
        private LinearLayout llRow;
        private ImageView imgRemove;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtPrice = view.findViewById(R.id.txtPrice);
            llRow = view.findViewById(R.id.llRow);
            imgRemove = view.findViewById(R.id.imgRemove);
        }
    }
}
