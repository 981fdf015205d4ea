/*
 * Gson reads the blog_id, photo and title keys of one teaser into Strings. With no setters, a
 * teaser's values are those of the dashboard reply, and absent keys stay null.
 */
package com.elbeZa.models.dashbaord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog post teaser of the dashboard.
 */
public class BlogBanner {

    @SerializedName("blog_id")
    @Expose
    private String blogId;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBlogId() {
        return blogId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }
}
