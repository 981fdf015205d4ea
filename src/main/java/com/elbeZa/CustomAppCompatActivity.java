package com.elbeZa;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.elbeZa.generalHelper.SP;
import com.elbeZa.userActivities.ProductCartActivity;
import com.elbeZa.userActivities.ProductSearchActivity;

/**
 * Base of the screens: the toolbar with its up arrow (or with the title, cart and search), the progress
 * dialog, and onResume
 * handed on to onResumeCalled.
 */
public abstract class CustomAppCompatActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    public abstract void onResumeCalled();

    @Override
    protected void onResume() {
        super.onResume();
        onResumeCalled();
    }

    public void implementToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** The title in txtAppName; the cart (with its count) and the search open their screens. */
    public void implementToolbar(Toolbar toolbar, String title, TextView txtAppName, View rvMedicineCart,
                                 TextView txtMedicineCart, View imgSearchMedicine) {
        implementToolbar(toolbar, "");
        txtAppName.setText(title);
        setCartTotal(txtMedicineCart);
        rvMedicineCart.setVisibility(View.VISIBLE);
        imgSearchMedicine.setVisibility(View.VISIBLE);
        rvMedicineCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomAppCompatActivity.this, ProductCartActivity.class));
            }
        });
        imgSearchMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomAppCompatActivity.this, ProductSearchActivity.class)
                        .putExtra("RefillMedicine", "").putExtra("otc", ""));
            }
        });
    }

    public void setCartTotal(TextView txtMedicineCart) {
        txtMedicineCart.setText(SP.getPreferences(this, "CART_TOTAL"));
    }

    /** Shows the progress dialog with the message; the flag says whether the user may cancel it. */
    public void showProgress(String message, boolean cancelable) {
        dismissProgress();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
