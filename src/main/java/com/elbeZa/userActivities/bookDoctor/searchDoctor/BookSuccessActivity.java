/*
 * Shows an appointment-scheduled message. After three seconds it resets the task to Dashboard and
 * opens the appointment list above it.
 */
package com.elbeZa.userActivities.bookDoctor.searchDoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbeZa.Dashboard;
import com.elbeZa.R;

public class BookSuccessActivity extends AppCompatActivity {

    private Context mContext;
    @BindView(R.id.txtMessage)
    TextView txtMessage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        mContext = this;
        // Binding must follow setContentView, because it looks up txtMessage in the layout
        // inflated there.
        ButterKnife.bind(this);
        txtMessage.setText(getString(R.string.Appointment_has_been_scheduled_successfully));
        // The three-second wait runs on a separate thread so the UI is not blocked. If the user
        // has left the screen by then, nothing is started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(3000);
                if (isFinishing()) return;
                Intent intent = new Intent(mContext, Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                startActivity( new Intent(mContext,DoctorAppointmentListActivity.class));
            }
        }).start();

    }
}
