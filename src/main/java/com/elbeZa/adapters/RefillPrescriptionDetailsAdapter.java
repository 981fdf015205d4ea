/*
 * Shows refill prescription images, one row each, loaded with Picasso. Rows have no click handling
 * and show nothing else.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewPrescriptionBinding;
import com.elbeZa.models.refillMedicine.RefillPrescriptionList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RefillPrescriptionDetailsAdapter extends RecyclerView.Adapter<RefillPrescriptionDetailsAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillPrescriptionList> mRefillPrescriptionLists;

    public RefillPrescriptionDetailsAdapter(Context context, List<RefillPrescriptionList> mRefillPrescriptionLists) {
        this.mContext = context;
        this.mRefillPrescriptionLists = mRefillPrescriptionLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewPrescriptionBinding viewPrescriptionBinding = ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewPrescriptionBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RefillPrescriptionList refillPrescription = mRefillPrescriptionLists.get(position);
        // When the image cannot be loaded, the pill icon is shown in its place.
        Picasso.with(mContext).load(refillPrescription.getPrescription()).error(R.drawable.icon_pills).into(holder.binding.imgPrescription);
    }

    @Override
    public int getItemCount() {
        return mRefillPrescriptionLists.size();
    }

    /**
     * Keeps the generated prescription binding so rebinding a recycled row only reloads the image.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionBinding binding;

        public MyViewHolder(ViewPrescriptionBinding viewPrescriptionBinding) {
            super(viewPrescriptionBinding.getRoot());
            this.binding = viewPrescriptionBinding;
        }
    }
}
