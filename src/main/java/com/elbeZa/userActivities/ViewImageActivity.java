/*
 * Full-screen zoomable view of one image. The toolbar title comes from the "medicine_name" extra.
 * Glide loads the "img_prescription_url" extra into the image view and falls back to the medicine
 * icon on error, while a PhotoViewAttacher on the same view provides pinch zoom.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityViewImageBinding;

public class ViewImageActivity extends AppCompatActivity {

    private ActivityViewImageBinding binding;
    private PhotoViewAttacher photoViewAttacher;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialisation
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        mContext = this;

        //Toolbar Implementation
        toolBarImplementation();

        // The attacher wraps the same view that Glide fills, so zooming applies to whichever image
        // ends up there.
        photoViewAttacher = new PhotoViewAttacher(binding.imageView);
        //Set Data to ImageView
        Glide.with(mContext)
                .load(getIntent().getStringExtra("img_prescription_url")).
                error(AppCompatResources
                        .getDrawable(mContext,
                                R.drawable.icon_medicine)).into(binding.imageView);


        //Update photoAttacher
        photoViewAttacher.update();

    }

    //Implementation of Toolbar
    private void toolBarImplementation() {

        setSupportActionBar(binding.mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("medicine_name"));

        binding.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow behaves exactly like the system back button.
                onBackPressed();
            }
        });

    }

}
