/*
 * Collects patient name, email, phone, address and a visit date and time for a lab test, then
 * hands them to LabTestPaymentActivity. Name, email and phone are pre-filled from stored
 * preferences. The cart_total extra from the launching intent is both shown and forwarded
 * unchanged. Date and time come from picker dialogs that write formatted text into etDate and
 * etTime. onBOoklabTest checks the fields in a fixed order and shows one error at a time, and
 * TextWatchers clear each field's error once it holds non-blank text. Views are bound by
 * ButterKnife in onCreate, so no bound field may be used before that call.
 */
package com.elbeZa.userActivities.LabTest.Activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbeZa.R;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BookLabTestActivity extends AppCompatActivity {

    private Context mContext;

    @BindView(R.id.tilDate)
    TextInputLayout tilDate;
    @BindView(R.id.tilTime)
    TextInputLayout tilTime;
    @BindView(R.id.tilPatientEmailid)
    TextInputLayout tilPatientEmailid;
    @BindView(R.id.tilPatientName)
    TextInputLayout tilPatientName;
    @BindView(R.id.tilAddress)
    TextInputLayout tilAddress;
    @BindView(R.id.txtProductTotal)
    TextView txtProductTotal;
    @BindView(R.id.etDate)
    TextInputEditText etDate;
    @BindView(R.id.etTime)
    TextInputEditText etTime;
    @BindView(R.id.etPatientName)
    TextInputEditText etPatientName;
    @BindView(R.id.etPatientEmailid)
    TextInputEditText etPatientEmailid;
    @BindView(R.id.etPatientPhone)
    TextInputEditText etPatientPhone;
    @BindView(R.id.etAddress)
    TextInputEditText etAddress;

    /**
     * Holds the last picked date. It starts at the current moment and is the date the picker
     * reopens on; only year, month and day are ever set from the picker.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    private void updateDateLabel() {
        // Produces a two-digit day, a two-digit month and a four-digit year joined by dashes;
        // Locale.US keeps the digits ASCII whatever the device language.
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        etDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Checks name, email, address, date and time in that order and stops at the first failure, so
     * each tap shows at most one new error. The phone number is sent as typed, with no check.
     */
    @OnClick(R.id.llBookLabTest)
    void onBOoklabTest()
    {
        if (etPatientName.getText().toString().trim().equals("")) {
            tilPatientName.setErrorEnabled(true);
            tilPatientName.setError(getResources().getString(R.string.str_please_enter_name));
        } else if (!GH.isValidEmail(etPatientEmailid.getText().toString().trim())) {
            tilPatientEmailid.setErrorEnabled(true);
            tilPatientEmailid.setError(getResources().getString(R.string.str_please_enter_valid_emailid));
        } else if (etAddress.getText().toString().trim().equals("")) {
            tilAddress.setErrorEnabled(true);
            tilAddress.setError("Please enter your address.");
        }
        else if (etDate.getText().toString().trim().equals("")) {
            tilDate.setErrorEnabled(true);
            tilDate.setError(getResources().getString(R.string.str_please_select_date));
        }
        else if (etTime.getText().toString().trim().equals("")) {
            tilTime.setErrorEnabled(true);
            tilTime.setError(getResources().getString(R.string.str_please_select_time));
        }
        else
        {
            // Navigation to payment happens only with a connection; otherwise a toast is shown and
            // the form stays as filled.
            if (AppUtil.isConnected(mContext)){
                // All values are sent trimmed. cart_total is copied from this activity's own
                // launch intent, so the payment screen gets the same string shown in
                // txtProductTotal.
                startActivity(new Intent(mContext, LabTestPaymentActivity.class)
                        .putExtra("patient_name",etPatientName.getText().toString().trim())
                        .putExtra("patient_email",etPatientEmailid.getText().toString().trim())
                        .putExtra("patient_mobile",etPatientPhone.getText().toString().trim())
                        .putExtra("patient_address",etAddress.getText().toString().trim())
                        .putExtra("book_date",etDate.getText().toString().trim())
                        .putExtra("book_time",etTime.getText().toString().trim())
                        .putExtra("cart_total",getIntent().getStringExtra("cart_total")));
            }
            else {
                L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
            }
        }


    }

    @OnClick(R.id.etDate)
    void onAppointmentDate()
    {
        // The dialog opens on the date held in myCalendar: today on first use, and the previous
        // pick after that.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, onDateSetListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Using the current time as the minimum blocks every day before today in the picker.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @OnClick(R.id.etTime)
    void onAppointmentTime()
    {
        // Unlike the date picker, the time dialog always opens at the current clock time, not at
        // the last chosen value.
        Calendar mcurrentTime = Calendar.getInstance();
        final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        final int minute = mcurrentTime.get(Calendar.MINUTE);
        final TimePickerDialog timePickerDialog;
        // The false argument at the end asks for a 12-hour clock in the dialog; the listener below
        // turns the chosen 24-hour values into 12-hour text.
        timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                // Builds an unpadded 24-hour string, e.g. hour 14 and minute 5 give "14:5".
                String time = hour + ":" + minutes;
                // Parsed as a 24-hour value, so "14:5" prints "02:05 PM" and "12:30" prints
                // "12:30 PM". The AM/PM text follows the default locale because no locale is given.
                SimpleDateFormat f24Hours = new SimpleDateFormat("HH:mm");
                try {
                    Date date = f24Hours.parse(time);
                    SimpleDateFormat f12Hours = new SimpleDateFormat("hh:mm aa");
                    String output = f12Hours.format(date);
                    etTime.setText(output);

                } catch (Exception e) {
                    // If parsing fails, the stack trace is printed and etTime keeps its previous
                    // text.
                    e.printStackTrace();
                }

            }
        }, hour, minute, false);
        timePickerDialog.setTitle(getString(R.string.str_select_time));
        timePickerDialog.show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the bound views exist, and every
        // later step reads those fields.
        setContentView(R.layout.activity_book_lab_test);
        mContext = BookLabTestActivity.this;
        ButterKnife.bind(this);

        toolbarImplementation();

        // Watchers are attached before the pre-fill, so the setText calls below already fire them;
        // this has no visible effect because no error is set yet.
        addTextChangeEventOnTextInputEditTextListener();
        // Pre-fills from preferences saved under these keys; the user can still edit the values.
        etPatientName.setText(SP.getPreferences(mContext, "USER_FIRST_NAME"));
        etPatientEmailid.setText(SP.getPreferences(mContext, "USER_EMAIL"));
        etPatientPhone.setText(SP.getPreferences(mContext, "USER_MOBILE"));

        // Puts the heading and the amount on two lines, e.g. a cart_total of "450" shows "Total",
        // then the currency symbol, a space and 450.
        txtProductTotal.setText("Total" + "\n" + getResources().getString(R.string.currency_symbol)
                + " " + (getIntent().getStringExtra("cart_total")));

    }

    // region********Toolbar Implementation********
    private void toolbarImplementation() {
        Toolbar mToolBar = findViewById(R.id.mToolBar);
        // setSupportActionBar runs first, so getSupportActionBar returns this toolbar's action bar
        // for the two calls below.
        this.setSupportActionBar(mToolBar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation icon acts like the system back button.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * DatePicker months are zero-based, as are Calendar.MONTH values, so the month is stored as
     * given with no adjustment.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DATE, dayOfMonth);
            updateDateLabel();
        }
    };


    /**
     * Each watcher only removes an error once its field holds non-blank text. Clearing a field
     * again does not bring the error back until the next tap on the book button. etPatientPhone
     * gets no watcher because no error is ever set on it.
     */
    private void addTextChangeEventOnTextInputEditTextListener() {
        etPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etPatientName.getText().toString().trim().equals("")) {
                    tilPatientName.setErrorEnabled(false);
                    tilPatientName.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPatientEmailid.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank text clears the email error, even if it is not yet a valid
                // address; validity is checked again only on submit.
                if (!etPatientEmailid.getText().toString().trim().equals("")) {
                    tilPatientEmailid.setErrorEnabled(false);
                    tilPatientEmailid.setError(null);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etDate.getText().toString().trim().equals("")) {
                    tilDate.setErrorEnabled(false);
                    tilDate.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etTime.getText().toString().trim().equals("")) {
                    tilTime.setErrorEnabled(false);
                    tilTime.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etAddress.getText().toString().trim().equals("")) {
                    tilAddress.setErrorEnabled(false);
                    tilAddress.setError(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
