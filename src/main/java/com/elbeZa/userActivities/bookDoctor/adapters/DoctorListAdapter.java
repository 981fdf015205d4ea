/*
 * Fills doctor list rows from an inflated layout, showing each doctor's name, hospital,
 * experience, fees and photo. A row has two tap targets that lead to different screens: the Book
 * Now text opens the time booking screen, and the rest of the row opens the doctor's details. The
 * doctor id and name travel as intent extras, under camelCase keys for booking and snake_case keys
 * for details, so each receiving screen has to read its own spelling.
 */
package com.elbeZa.userActivities.bookDoctor.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbeZa.R;
import com.elbeZa.userActivities.bookDoctor.models.doctorList.DoctorListInfo;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.BookTimeActivity;
import com.elbeZa.userActivities.bookDoctor.searchDoctor.DoctorDetailsActivity;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.MyViewHolder> {

    private List<DoctorListInfo> mDoctorLists;
    private Context mContext;

    public DoctorListAdapter(Context mContext, List<DoctorListInfo> mDoctorLists) {
        this.mContext = mContext;
        this.mDoctorLists = mDoctorLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_doctor_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DoctorListInfo doctorList = mDoctorLists.get(position);
        // trim() is called on each text field, so a null name, hospital, experience or fees value
        // throws NullPointerException during binding.
        holder.txtDoctorName.setText("Dr. " + doctorList.getFname().trim());
        holder.txtHospitalName.setText("Hospital/Clinic Name: " + doctorList.getHospitalName().trim());
        holder.txtExp.setText("Exp. " + doctorList.getDoctorExeprience().trim());
        // A fees value of " 500 " is trimmed, so the row reads "Fees: ", then the currency symbol
        // string, a space and "500".
        holder.txtDoctorFees.setText("Fees: " + mContext.getString(R.string.currency_symbol) + " " + doctorList.getDoctorFees().trim());

        // The same drawable serves as the placeholder while the photo loads and as the fallback
        // when loading fails, so the row shows that icon until a photo arrives and keeps it if
        // none does.
        Glide.with(mContext)
                .load(doctorList.getPhoto())
                .placeholder(AppCompatResources
                        .getDrawable(mContext, R.drawable.icon_doctor_error))
                .error(AppCompatResources
                        .getDrawable(mContext, R.drawable.icon_doctor_error))
                .into(holder.imgDoctor);

        holder.btnBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ScheduleAdapter reads these two extras back from BookTimeActivity's intent and
                // passes them on to the booking screen, so the keys must stay in step there.
                mContext.startActivity(new Intent(mContext, BookTimeActivity.class)
                        .putExtra("doctorId", doctorList.getDoctorId())
                        .putExtra("doctorName", doctorList.getFname()));
            }
        });

        holder.llDoctorList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, DoctorDetailsActivity.class)
                        .putExtra("doctor_id", doctorList.getDoctorId())
                        .putExtra("doctor_name", doctorList.getFname()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDoctorLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDoctorName, txtExp, txtDoctorFees, txtHospitalName;
        private LinearLayout llDoctorList;
        private ImageView imgDoctor;
        private TextView btnBookNow, btnCall;

        public MyViewHolder(View view) {
            super(view);
            txtDoctorName = view.findViewById(R.id.txtDoctorName);
            txtExp = view.findViewById(R.id.txtExp);
            txtDoctorFees = view.findViewById(R.id.txtDoctorFees);
            txtHospitalName = view.findViewById(R.id.txtHospitalName);
            llDoctorList = view.findViewById(R.id.llDoctorList);
            imgDoctor = view.findViewById(R.id.imgDoctor);
            btnBookNow = view.findViewById(R.id.btnBookNow);
            btnCall = view.findViewById(R.id.btnCall);
        }
    }
}
