/*
 * Shows one prescription image. The toolbar is titled from the prescription string resource, and
 * Picasso loads the URL in the "img_prescription_url" extra into the image view, showing the pills
 * icon if loading fails.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityViewPrescriptionBinding;
import com.squareup.picasso.Picasso;

public class ViewPrescriptionActivity extends CustomAppCompatActivity {

    private ActivityViewPrescriptionBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_prescription);

        //Implementation of Toolbar
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.prescription));

        // Picasso loads the image asynchronously, so onCreate returns before it appears; the error
        // drawable replaces it only when that load fails.
        Picasso
                .with(mContext)
                .load(getIntent().getStringExtra("img_prescription_url")).error(R.drawable.icon_pills).into(binding.imgPrescription);
    }

    @Override
    public void onResumeCalled() {

    }
}
