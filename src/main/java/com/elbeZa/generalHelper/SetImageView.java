/*
 * Loads an image from a string source into an ImageView with Glide, in three overloads that differ
 * in how loading and failure are shown. Two overloads set a placeholder drawable that is shown
 * while the request runs: one uses the medicine placeholder and the other uses one chosen by the
 * caller. The overload that takes a ProgressBar shows the bar before the request starts. A request
 * listener then hides it once the load either succeeds or fails.
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elbeZa.R;

public class SetImageView {
    public static void setImageView(Context context, ImageView imageView, String productImage){
        ProgressBar progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.VISIBLE);

        Glide.with(context).load(productImage)
                .placeholder(R.drawable.icon_medicine_placeholder)
                .into(imageView);
    }
    public static void setImageView(Context context, ImageView imageView, String productImage, ProgressBar progressBar ){

        progressBar.setVisibility(View.VISIBLE);

        // Both listener callbacks return false, so Glide still puts the loaded drawable, or the
        // error drawable on failure, into the view after the bar is hidden.
        Glide.with(context).load(productImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // image ready, hide progress now
                        progressBar.setVisibility(View.GONE);
                        return false;   // return false if you want Glide to handle everything else.
                    }
                })
                .error(R.drawable.icon_medicine_placeholder)
                .into(imageView);
    }
    public static void setImageView(Context context, ImageView imageView, String productImage, int placeHolder){
        ProgressBar progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.VISIBLE);

        // placeHolder must be a drawable resource id, and it is shown while the request is
        // loading.
        Glide.with(context).load(productImage)
                .placeholder(placeHolder)
                .into(imageView);
    }

}
