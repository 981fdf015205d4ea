/*
 * Shows doctor search results, and when a result is tapped, records that doctor in a search
 * history saved through Hawk before opening the doctor's details screen. The history is a list of
 * SearchHistoryInfo stored under one Hawk key. addToSearchHistory loads that list into a field,
 * uses thisEntityIdInHistory to check it, appends the doctor if its id is new and writes the whole
 * list back. The field must therefore be loaded before the duplicate check runs.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.R;
import com.elbeZa.userActivities.bookDoctor.models.searchDoctor.DoctorSearchInfo;
import com.elbeZa.userActivities.bookDoctor.models.searchHistory.SearchHistoryInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorDetailsActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchListAdapter extends RecyclerView.Adapter<DoctorSearchListAdapter.MyViewHolder> {

    private List<DoctorSearchInfo> mDoctorSearchDatumList;
    /**
     * Set only by addToSearchHistory, either from Hawk or as a new list, and null until the first
     * tap.
     */
    private List<SearchHistoryInfo> mSearchHistoryInfoList;
    private Context mContext;

    public DoctorSearchListAdapter(Context mContext, List<DoctorSearchInfo> mDoctorSearchDatumList) {
        this.mContext = mContext;
        this.mDoctorSearchDatumList = mDoctorSearchDatumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_search_doctor, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DoctorSearchInfo doctorSearchInfo = mDoctorSearchDatumList.get(position);
        holder.txtDoctorName.setText("Dr. " + doctorSearchInfo.getFname().trim());
        // The hospital name is shown in the speciality text, and it is also what gets saved as the
        // doctor's speciality in the history.
        holder.txtDoctorSpeciality.setText(doctorSearchInfo.getHospitalName().trim());
        holder.txtDoctorFees.setText(mContext.getString(R.string.currency_symbol) + " "
                + doctorSearchInfo.getDoctorFees().trim());

        holder.llDoctorList.setOnClickListener(new View.OnClickListener() {
            // The cast requires an AppCompatActivity context. onClick already runs on the UI
            // thread, and runOnUiThread runs the task at once in that case, so the history is
            // written before the details screen starts.
            @Override
            public void onClick(View view) {
                ((AppCompatActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addToSearchHistory(doctorSearchInfo.getDoctorId(),
                                doctorSearchInfo.getFname(),
                                doctorSearchInfo.getHospitalName(),
                                doctorSearchInfo.getDoctorFees());
                    }
                });
                mContext.startActivity(new Intent(mContext, DoctorDetailsActivity.class)
                        .putExtra("doctor_id", doctorSearchInfo.getDoctorId())
                        .putExtra("doctor_name", doctorSearchInfo.getFname())
                        .putExtra("speciality_name", doctorSearchInfo.getSpecialityId()));
            }
        });
    }

    /// Adds the doctor to the saved search history unless it is already there
    private void addToSearchHistory(String doctorId, String doctorName, String doctorSpeciality, String doctorFees) {
        // When a history exists, the stored list is loaded, extended in place and put back;
        // otherwise a one-entry list is started. With stored ids "12" and "7", tapping doctor "7"
        // changes nothing, while tapping "9" saves "12", "7", "9". Nothing here trims the list, so
        // it grows by one for each new doctor.
        if (Hawk.contains("ARG_DOCTOR_SEARCH_HISTORY")) {
            mSearchHistoryInfoList = Hawk.get("ARG_DOCTOR_SEARCH_HISTORY");
            if (!thisEntityIdInHistory(doctorId)) {
                SearchHistoryInfo searchHistoryInfo = new SearchHistoryInfo();
                searchHistoryInfo.setDoctorId(doctorId);
                searchHistoryInfo.setDoctorName(doctorName);
                searchHistoryInfo.setDoctorSpeciality(doctorSpeciality);
                searchHistoryInfo.setDoctorFees(doctorFees);
                mSearchHistoryInfoList.add(searchHistoryInfo);
                Hawk.put("ARG_DOCTOR_SEARCH_HISTORY", mSearchHistoryInfoList);
            }
        } else {
            mSearchHistoryInfoList = new ArrayList<>();
            SearchHistoryInfo searchHistoryInfo = new SearchHistoryInfo();
            searchHistoryInfo.setDoctorId(doctorId);
            searchHistoryInfo.setDoctorName(doctorName);
            searchHistoryInfo.setDoctorSpeciality(doctorSpeciality);
            searchHistoryInfo.setDoctorFees(doctorFees);
            mSearchHistoryInfoList.add(searchHistoryInfo);
            Hawk.put("ARG_DOCTOR_SEARCH_HISTORY", mSearchHistoryInfoList);
        }
    }

    /**
     * Compares ids, ignoring case, across the list held in the field, so addToSearchHistory must
     * assign that field first. A stored entry whose id is null throws NullPointerException here.
     */
    private boolean thisEntityIdInHistory(String doctorId) {
        for (int i = 0; i < mSearchHistoryInfoList.size(); i++) {
            if (mSearchHistoryInfoList.get(i).getDoctorId().equalsIgnoreCase(doctorId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mDoctorSearchDatumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDoctorName, txtDoctorSpeciality, txtDoctorFees;
        private LinearLayout llDoctorList;
        private ImageView imgSpeciality;

        public MyViewHolder(View view) {
            super(view);
            txtDoctorName = view.findViewById(R.id.txtDoctorName);
            txtDoctorSpeciality = view.findViewById(R.id.txtDoctorSpeciality);
            txtDoctorFees = view.findViewById(R.id.txtDoctorFees);
            llDoctorList = view.findViewById(R.id.llDoctorList);
            imgSpeciality = view.findViewById(R.id.imgSpeciality);
        }
    }
}
