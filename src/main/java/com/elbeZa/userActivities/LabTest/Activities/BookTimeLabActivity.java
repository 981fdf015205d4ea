/*
 * Shows a date picker and a four-column grid of time slots for booking, and reloads the slots from
 * the server whenever a date is chosen. onCreate sets up the grid and the calendar, then fetches
 * today's slots. The date listener and the error retry both call callScheduleListInfos with the
 * string held in selectedDateString. The doctorId intent extra goes with every request, and the
 * adapter receives the same date string so its slots are tied to that day.
 */
package com.elbeZa.userActivities.LabTest.Activities;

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
import com.elbeZa.userActivities.bookDoctor.models.ScheduleInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookTimeLabActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityBookTimeBinding binding;
    private ArrayList<ScheduleInfo> mScheduleInfos;
    SimpleDateFormat sdf;
    private String selectedDateString;
    private final Calendar myCalendar = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this,R.layout.activity_book_time);
        RVLayoutManager.setGridLayoutManager(mContext,binding.listviewTimes,4);
        implementToolbar(binding.mToolBar.mToolBar, getString(R.string.appointment_schedule));
        setCalenderView();
        // The change listener fires only when the user picks a day, so the first load is started
        // here with today's string.
        selectedDateString = AppUtil.getTodayTimeString();
        callScheduleListInfos(selectedDateString);

    }

    private void setCalenderView() {
        // On API 19 and below, the calendar's height is forced to 500 pixels; on newer versions
        // the layout's own height is kept.
        if (android.os.Build.VERSION.SDK_INT <= 19) {
            binding.calenderview.getLayoutParams().height = 500;
        }
        // This local Calendar hides the field of the same name. Adding 500 to the day of month
        // relies on Calendar rolling the value over into later months, so the maximum date falls
        // about 500 days ahead.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_MONTH, myCalendar.get(Calendar.DAY_OF_MONTH)+500);
        // Taking one second off the current time keeps today at or above the minimum, so today
        // stays selectable.
        binding.calenderview.setMinDate(System.currentTimeMillis() - 1000);
        binding.calenderview.setMaxDate(myCalendar.getTimeInMillis());
        binding.calenderview.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                // month is zero-based; pad single-digit months
                selectedDateString = year+"-"+((month<9)?"0"+(month+1):(month+1))+"-"+dayOfMonth;
                callScheduleListInfos(selectedDateString);
                }
        });
    }

    @Override
    public void onResumeCalled() {

    }

    private void callScheduleListInfos(String dateString) {
        showProgress("Loading..", false);
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"),getIntent().getStringExtra("doctorId"));
        RequestBody dateTime =RequestBody.create(MediaType.parse("text/plain"), dateString);
        // Both values are sent as text/plain request bodies. The reply arrives later, so the grid
        // keeps its previous contents until then.
        RetrofitBuilder.getInstance().getRetrofitDoctor(mContext).getDoctorTime(product_id,dateTime).enqueue(new RetrofitCallback<ArrayList<ScheduleInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<ScheduleInfo> scheduleInfos) {

                dismissProgress();
                mScheduleInfos = scheduleInfos;
                if (mScheduleInfos != null && mScheduleInfos.size() > 0) {
                    dataSuccess(binding.listviewTimes,binding.includedError.llError);
                    // The adapter reads the field rather than the dateString argument; the two
                    // match because every caller passes the field.
                    binding.listviewTimes.setAdapter(new ScheduleAdapter(mContext,mScheduleInfos,selectedDateString));
                } else {
                    // A null or empty result still gets a new adapter, so the previous day's slots
                    // are cleared before the error view is shown.
                    binding.listviewTimes.setAdapter(new ScheduleAdapter(mContext,mScheduleInfos,selectedDateString));
                    dataError(binding.listviewTimes,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError,getString(R.string.no_address_found));
                }
            }

            @Override
            public void onFail(String error) {
                dismissProgress();
                dataError(binding.listviewTimes,binding.includedError.llError,binding.includedError.btnError,binding.includedError.txtError, error);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // Retries with the last date the user chose, not with today.
        callScheduleListInfos(selectedDateString);
    }

}
