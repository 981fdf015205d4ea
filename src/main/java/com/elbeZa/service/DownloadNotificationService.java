/*
 * Runs one invoice download per intent on the IntentService worker thread, which is why the
 * blocking execute() call is allowed there. One notification is first posted as ongoing and
 * indeterminate, then replaced with the outcome text. The broadcast is sent in every case, with
 * downloadComplete false whenever the reply was not a PDF or anything threw.
 */
package com.elbeZa.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.elbeZa.R;
import com.elbeZa.generalHelper.L;
import com.elbeZa.retrofit.RetrofitBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads the invoice PDF of an order ("order_id", "order_no") from the server into the app's downloads
 * folder as Invoice_<order_no>.pdf, shows the download in a notification, and then sends the local broadcast
 * "progress_update" with "downloadComplete" and the File "storagePath".
 */
public class DownloadNotificationService extends IntentService {
    private static final String CHANNEL_ID = "invoice_download";
    /**
     * One fixed id, so the final notify replaces the ongoing notification instead of adding a
     * second one.
     */
    private static final int NOTIFICATION_ID = 1002;

    public DownloadNotificationService() {
        super("DownloadNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String orderNo = intent.getStringExtra("order_no");
        showNotification(getString(R.string.downloading_invoice), true);
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files folder is used then.
        File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory != null ? directory : getFilesDir(), "Invoice_" + orderNo + ".pdf");
        boolean downloadComplete = false;
        try {
            RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), intent.getStringExtra("order_id"));
            Response<ResponseBody> response = RetrofitBuilder.getInstance().getRetrofit(this).downloadInvoice(orderId).execute();
            ResponseBody body = response.body();
            // Only a successful reply whose content type has the subtype pdf is written. Anything
            // else, such as a JSON error reply, leaves no file and downloadComplete false.
            if (response.isSuccessful() && body != null && body.contentType() != null
                    && body.contentType().subtype().equalsIgnoreCase("pdf")) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body.bytes());
                }
                downloadComplete = true;
            }
        } catch (IOException | RuntimeException e) {
            L.showError(e.getMessage());
        }
        showNotification(getString(downloadComplete ? R.string.invoice_downloaded : R.string.invoice_download_failed), false);
        Intent progress = new Intent("progress_update");
        progress.putExtra("downloadComplete", downloadComplete);
        // File is Serializable, so it travels as a Serializable extra. It is sent even when
        // nothing was written.
        progress.putExtra("storagePath", file);
        LocalBroadcastManager.getInstance(this).sendBroadcast(progress);
    }

    private void showNotification(String text, boolean ongoing) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on. Re-creating an existing channel leaves it unchanged,
        // so this may run before every notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.invoice),
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(getString(R.string.invoice))
                .setContentText(text)
                .setOngoing(ongoing);
        if (ongoing) {
            // Max and progress both 0 with indeterminate true show a moving bar without a
            // percentage.
            builder.setProgress(0, 0, true);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
