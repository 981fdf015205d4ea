/*
 * One intro page as a drawable resource id plus title and description text, built with the
 * constructor or read from JSON under the intro_ keys.
 */
package com.elbeZa.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One intro page: a drawable resource id for the picture, a title and a description.
 */
public class IntroInfo {

    @SerializedName("intro_image")
    @Expose
    private int introImage;
    @SerializedName("intro_title")
    @Expose
    private String introTitle;
    @SerializedName("intro_description")
    @Expose
    private String introDescription;

    /**
     * No checks are made; the image must be a valid drawable id for whatever displays it.
     */
    public IntroInfo(int introImage, String introTitle, String introDescription) {
        this.introImage = introImage;
        this.introTitle = introTitle;
        this.introDescription = introDescription;
    }

    public int getIntroImage() {
        return introImage;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public String getIntroDescription() {
        return introDescription;
    }
}
