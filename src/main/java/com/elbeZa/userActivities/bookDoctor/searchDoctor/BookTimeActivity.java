/*
 * Lets the user pick a day in a calendar limited to the coming week and shows the doctor's
 * bookable time slots for that day in a four-column grid. onCreate sets up the lists and calendar,
 * then loads slots for today's string. Each calendar pick rebuilds a yyyy-MM-dd string in
 * selectedDateString and reloads. Every load sends the doctorId intent extra and the date as
 * text/plain parts and shows a progress indicator. On reply it either fills the grid or swaps it
 * for the shared error panel, whose retry button repeats the request for the last selected date.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.CalendarView;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityBookTimeBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.userActivities.bookDoctor.adapters.ScheduleAdapter;
import com.elbeZa.userActivities.bookDoctor.adapters.ScheduleDateAdapter;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleDate;
import com.elbeZa.userActivities.bookDoctor.models.ScheduleInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookTimeActivity extends CustomRecyclerViewActivity {

    /**
     * The activity itself, kept as the Context for adapters, layout managers and requests.
     */
    private Context mContext;
    private ActivityBookTimeBinding binding;
    /**
     * Filled only by setBookDateDoctor, which targets the horizontal date strip rvDate.
     */
    private ArrayList<ScheduleDate> mScheduleDates;
    private ArrayList<ScheduleInfo> mScheduleInfos;

    private Date date;
    SimpleDateFormat sdf;
    String dateInString;
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Last requested day, read by the slot adapter and by the retry handler; onCreate sets it
     * before the first load so neither sees null.
     */
    private String selectedDateString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_time);
        // The slot grid is four cells wide, while the date strip scrolls horizontally.
        RVLayoutManager.setGridLayoutManager(mContext,binding.listviewTimes,4);
        RVLayoutManager.setHorizaontaLayoutManager(mContext,binding.rvDate);
        implementToolbar(binding.mToolBar.mToolBar, getString(R.string.appointment_schedule));
        // Bounds and the pick listener are installed before the first load, so every later pick
        // goes through callScheduleListInfos.
        setCalenderView();
        // Holds the starting day only until the user picks one, when the listener overwrites it.
        selectedDateString = AppUtil.getTodayTimeString();
        callScheduleListInfos(selectedDateString);
    }

    /**
     * Requests the doctor's available dates and shows them in rvDate, with the same success, empty
     * and failure handling as the slot request.
     */
    private void setBookDateDoctor() {
        showProgress("Loading..", false);
        RequestBody doctorId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("doctorId"));
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorDate(doctorId).enqueue(new RetrofitCallback<ArrayList<ScheduleDate>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ScheduleDate> scheduleDates) {
                dismissProgress();
                mScheduleDates = scheduleDates;
                // A null or empty reply counts as no data: the adapter is still replaced so old
                // entries vanish, then the error panel is shown.
                if (mScheduleDates != null && mScheduleDates.size() > 0) {
                    dataSuccess(binding.rvDate, binding.includedError.llError);
                    binding.rvDate.setAdapter(new ScheduleDateAdapter(mContext, mScheduleDates));
                } else {
                    binding.rvDate.setAdapter(new ScheduleDateAdapter(mContext, mScheduleDates));
                    dataError(binding.rvDate, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                dataError(binding.rvDate, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    private void setCalenderView() {
        // On API 19 and below the calendar is given a fixed height of 500 pixels.
        if (Build.VERSION.SDK_INT <= 19) {
            binding.calenderview.getLayoutParams().height = 500;
        }
        // allow booking from today up to one week ahead
        Calendar maxDate = Calendar.getInstance();
        // Calendar is lenient by default, so days past the month's end roll over: day 28 of a
        // 31-day month plus 7 is 35, which becomes day 4 of the next month.
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.get(Calendar.DAY_OF_MONTH) + 7);
        // Subtracting one second keeps the current moment inside the allowed range, so today stays
        // selectable.
        binding.calenderview.setMinDate(System.currentTimeMillis() - 1000);
        binding.calenderview.setMaxDate(maxDate.getTimeInMillis());
        binding.calenderview.setMaxDate(maxDate.getTimeInMillis());
        binding.calenderview.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months run 0 to 11, hence the +1, and single digits get a leading
                // zero, so month index 2 and day 5 give year-03-05.
                String monthString = String.valueOf(month + 1);
                if (monthString.length() == 1) {
                    monthString = "0" + monthString;
                }
                String dayString = String.valueOf(dayOfMonth);
                if (dayString.length() == 1) {
                    dayString = "0" + dayString;
                }
                selectedDateString = year + "-" + monthString + "-" + dayString;
                // The field is replaced first, so the adapter and a later retry both see the new
                // day.
                callScheduleListInfos(selectedDateString);
            }
        });
    }

    /**
     * Loads the slots for one day, sending the doctorId extra and the date as text/plain request
     * parts.
     */
    private void callScheduleListInfos(String selectedDate) {
        showProgress("Loading..", false);
        RequestBody doctorId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("doctorId"));
        RequestBody date = RequestBody.create(MediaType.parse("text/plain"), selectedDate);
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorTime(doctorId, date).enqueue(new RetrofitCallback<ArrayList<ScheduleInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ScheduleInfo> scheduleInfos) {
                dismissProgress();
                mScheduleInfos = scheduleInfos;
                // As with the date strip, the grid gets a new adapter on both branches, so slots
                // left over from a previous day are cleared even when the reply is empty.
                if (mScheduleInfos != null && mScheduleInfos.size() > 0) {
                    dataSuccess(binding.listviewTimes, binding.includedError.llError);
                    binding.listviewTimes.setAdapter(new ScheduleAdapter(mContext, mScheduleInfos, selectedDateString));
                } else {
                    binding.listviewTimes.setAdapter(new ScheduleAdapter(mContext, mScheduleInfos, selectedDateString));
                    dataError(binding.listviewTimes, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // The callback's failure message becomes the error panel's text.
                dataError(binding.listviewTimes, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    /**
     * Retry repeats the slot request for the day last picked, not for today.
     */
    @Override
    public void onErrorButtonClicked() {
        callScheduleListInfos(selectedDateString);
    }

    /**
     * Nothing is refreshed on resume.
     */
    @Override
    public void onResumeCalled() {

    }
}
