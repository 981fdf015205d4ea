package com.elbeZa;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbeZa.generalHelper.AppUtil;

/**
 * Base of the list screens: the error panel that replaces the list when there is no connection, no
 * data or an error; its button calls onErrorButtonClicked.
 */
public abstract class CustomRecyclerViewActivity extends CustomAppCompatActivity {

    public abstract void onErrorButtonClicked();

    public void implementToolbar(Toolbar toolbar, String title, TextView txtAppName, View rvMedicineCart,
                                 TextView txtMedicineCart, View imgSearchMedicine, ImageView imglist) {
        implementToolbar(toolbar, title, txtAppName, rvMedicineCart, txtMedicineCart, imgSearchMedicine);
    }

    /** The title in txtAppName and the add-new view shown; the caller handles its click. */
    public void addRefill(Toolbar toolbar, String title, TextView txtAppName, View rvAddNew) {
        implementToolbar(toolbar, "");
        txtAppName.setText(title);
        rvAddNew.setVisibility(View.VISIBLE);
    }

    /** Without a connection the list gives way to the error panel with the no-connection text. */
    public boolean isConnected(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError) {
        boolean connected = AppUtil.getNetworkInfo(this) != null && AppUtil.getNetworkInfo(this).isConnected();
        if (!connected) {
            dataError(recyclerView, llError, btnError, txtError, getString(R.string.str_no_internet_connection_found));
            btnError.setText(R.string.retry);
        }
        return connected;
    }

    public void dataSuccess(RecyclerView recyclerView, LinearLayout llError) {
        llError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void dataError(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError,
                          String message) {
        recyclerView.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        txtError.setText(message);
        btnError.setVisibility(View.VISIBLE);
        btnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorButtonClicked();
            }
        });
    }

    /** An empty list: the message alone, with no button to retry. */
    public void dataErrorAddress(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError,
                                 String message) {
        dataError(recyclerView, llError, btnError, txtError, message);
        btnError.setVisibility(View.GONE);
    }

    public void dataErrorMyOrder(RecyclerView recyclerView, LinearLayout llError, Button btnError, TextView txtError,
                                 String message) {
        dataErrorAddress(recyclerView, llError, btnError, txtError, message);
    }

    public void dataErrorRefillOrder(RecyclerView recyclerView, LinearLayout llError, Button btnError,
                                     TextView txtError, String message) {
        dataErrorAddress(recyclerView, llError, btnError, txtError, message);
    }
}
