/*
 * The two pages of the reminder list: the reminders still to come, then the finished ones.
 */
package com.elbeZa.medicineReminder.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elbeZa.medicineReminder.fragments.ReminderListFragment;

public class ViewPageAdapter extends FragmentPagerAdapter {

    public ViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ReminderListFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
