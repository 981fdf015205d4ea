/*
 * Shows blog posts as image-and-title cards and opens a tapped post in WebViewActivity. Each bind
 * loads the photo with Picasso and sets the title. The click builds the post's address by
 * appending the blog id to a fixed blog path.
 */
package com.elbeZa.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.R;
import com.elbeZa.databinding.ViewBlogBannersBinding;
import com.elbeZa.models.dashbaord.BlogBanner;
import com.elbeZa.userActivities.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DashboardBlogAdapter extends RecyclerView.Adapter<DashboardBlogAdapter.MyViewHolder> {

    private Context mContext;
    private List<BlogBanner> mBlogBanners;

    private String RefillMedicine;
    private String OTC;

    public DashboardBlogAdapter(Context context, List<BlogBanner> blogBanners,String RefillMedicine,String OTC) {
        this.mContext = context;
        this.mBlogBanners = blogBanners;
        this.RefillMedicine=RefillMedicine;
        this.OTC=OTC;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewBlogBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BlogBanner blogBanner = mBlogBanners.get(position);

        // If Picasso cannot load the photo, the pills icon is shown instead.
        Picasso.with(mContext).load(blogBanner.getPhoto()).error(R.drawable.icon_pills).into(holder.binding.imgBlog);
        holder.binding.txtBlog.setText(blogBanner.getTitle());

        holder.binding.rlBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras: url is the post address ending with the blog id, and link carries the
                // blogs string resource; the receiving activity reads both by these key names.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "http://www.wellness-site.example/blog/Post/demo/" + blogBanner.getBlogId())
                        .putExtra("link", mContext.getString(R.string.blogs)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per blog entry; an empty list shows none.
        return mBlogBanners.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewBlogBannersBinding binding;

        public MyViewHolder(ViewBlogBannersBinding customView) {
            super(customView.getRoot());
            this.binding = customView;
        }
    }
}
