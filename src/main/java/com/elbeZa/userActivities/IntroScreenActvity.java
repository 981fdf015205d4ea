/*
 * Shows three intro pages in a ViewPager. On the button it records that the intro was seen, moves
 * to the login screen and closes itself.
 */
package com.elbeZa.userActivities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elbeZa.R;
import com.elbeZa.databinding.ActivityIntroscreenBinding;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.IntroInfo;
import com.elbeZa.userFragments.IntroFragment;

import java.util.Arrays;
import java.util.List;

/**
 * First-run intro: pages of IntroFragment made from the app's own images and texts; the button marks
 * the intro as seen and opens the login.
 */
public class IntroScreenActvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroscreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_introscreen);

        // The list order is the page order, and getCount reads the list's size, so adding an entry
        // adds a page.
        final List<IntroInfo> introInfos = Arrays.asList(
                new IntroInfo(R.drawable.icon_medicine, getString(R.string.intro_title_order), getString(R.string.intro_description_order)),
                new IntroInfo(R.drawable.icon_upload_prescription, getString(R.string.intro_title_prescription), getString(R.string.intro_description_prescription)),
                new IntroInfo(R.drawable.icon_doctor, getString(R.string.intro_title_care), getString(R.string.intro_description_care)));

        binding.vpIntro.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its position and the whole list and shows its own entry.
                // FragmentPagerAdapter calls getItem only for a position whose fragment does not
                // exist yet.
                return new IntroFragment(position, introInfos);
            }

            @Override
            public int getCount() {
                return introInfos.size();
            }
        });

        binding.btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before leaving, and finish() removes this screen so
                // back from the login does not return to it.
                SP.savePreferences(IntroScreenActvity.this, "INTRO_SCREEN", "SP_TRUE");
                startActivity(new Intent(IntroScreenActvity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
