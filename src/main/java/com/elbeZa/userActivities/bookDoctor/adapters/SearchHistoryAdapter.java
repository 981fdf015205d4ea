/*
 * Shows the saved doctor search history as rows with name, speciality and fee, and lets each row
 * either open that doctor's details or be deleted. The adapter works on the very list its caller
 * passes in, so a deletion removes entries from that list. It then writes the list back to Hawk
 * storage, redraws every row and calls the history listener so the screen can react, for example
 * to an emptied list.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.userActivities.bookDoctor.listeners.HistoryListener;
import com.elbeZa.userActivities.bookDoctor.models.searchHistory.SearchHistoryInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorDetailsActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;


public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<SearchHistoryInfo> mSearchHistoryInfoList;
    /**
     * Called once per removed entry, after the list has been saved and redrawn.
     */
    private HistoryListener mHistoryListener;

    public SearchHistoryAdapter(Context mContext, List<SearchHistoryInfo> mSearchHistoryInfoList, HistoryListener mHistoryListener) {
        this.mContext = mContext;
        this.mSearchHistoryInfoList = mSearchHistoryInfoList;
        this.mHistoryListener = mHistoryListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_doctor_search_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The entry is captured at bind time; the click handlers below keep using it until the row
        // is bound again.
        final SearchHistoryInfo searchHistoryInfo = mSearchHistoryInfoList.get(position);
        // Name, speciality and fee must be non-null because each is trimmed; with a fee of " 500 "
        // and the currency_symbol string S, the fee row reads "S 500".
        holder.txtDoctorName.setText("Dr. " + searchHistoryInfo.getDoctorName().trim());
        holder.txtDoctorSpeciality.setText(searchHistoryInfo.getDoctorSpeciality().trim());
        holder.txtDoctorFees.setText(mContext.getString(R.string.currency_symbol) + " " + searchHistoryInfo.getDoctorFees().trim());

        holder.llDoctorList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the untrimmed id, name and speciality as extras
                // under doctor_id, doctor_name and speciality_name.
                mContext.startActivity(new Intent(mContext, DoctorDetailsActivity.class)
                        .putExtra("doctor_id", searchHistoryInfo.getDoctorId())
                        .putExtra("doctor_name", searchHistoryInfo.getDoctorName())
                        .putExtra("speciality_name", searchHistoryInfo.getDoctorSpeciality())
                );
            }
        });

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry with a case-insensitively matching doctor id is removed. The index
                // steps back after a removal, so adjacent duplicates are removed too.
                for (int i = 0; i < mSearchHistoryInfoList.size(); i++) {
                    // For a list [A, A, B] and a tap on A: index 0 matches and is removed, the
                    // index drops to -1 and steps back to 0, the second A is removed the same way,
                    // then B at index 0 does not match and the loop ends with [B].
                    if (searchHistoryInfo.getDoctorId().equalsIgnoreCase(mSearchHistoryInfoList.get(i).getDoctorId())) {
                        mSearchHistoryInfoList.remove(i);
                        i--;
                        // Runs on every match, so two removals save, redraw and notify twice, each
                        // time with the list as it stands at that point.
                        Hawk.put("ARG_DOCTOR_SEARCH_HISTORY", mSearchHistoryInfoList);
                        notifyDataSetChanged();
                        mHistoryListener.onHistoryChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchHistoryInfoList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDoctorName, txtDoctorSpeciality, txtDoctorFees;
        private LinearLayout llDoctorList;
        private ImageView imgSpeciality, imgRemove;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding a position only sets text and
            // listeners.
            txtDoctorName = itemView.findViewById(R.id.txtDoctorName);
            txtDoctorSpeciality = itemView.findViewById(R.id.txtDoctorSpeciality);
            txtDoctorFees = itemView.findViewById(R.id.txtDoctorFees);
            llDoctorList = itemView.findViewById(R.id.llDoctorList);
            imgSpeciality = itemView.findViewById(R.id.imgSpeciality);
            imgRemove = itemView.findViewById(R.id.imgRemove);
        }
    }
}
