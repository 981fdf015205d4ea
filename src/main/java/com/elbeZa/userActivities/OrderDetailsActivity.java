/*
 * Shows one order fetched from the server by the "order_id" intent extra. It fills the cart,
 * prescription, tracking, price and address views, then offers actions that depend on the order
 * status: cancel with a remark, re-order, invoice download, or Paytm payment.
 * requestToGetOrderDetails sets the shared fields orderStatus and grandTotal, which the cancel and
 * payment paths read later, so those actions work as intended only after the details load. Payment
 * runs requestToGetChecksum, then proceedForPayTm, then isSuccessResponse, which copies the
 * transaction fields, then requestToConfirmPaymentOrder, which recreates the screen. Invoice
 * downloads run in DownloadNotificationService and report back through a local broadcast that a
 * receiver registered in onCreate and unregistered in onDestroy handles.
 */
package com.elbeZa.userActivities;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.R;
import com.elbeZa.adapters.OrderCartAdapter;
import com.elbeZa.adapters.OrderStatusAdapter;
import com.elbeZa.adapters.PrescriptionAdapter;
import com.elbeZa.databinding.ActivityOrderDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.GrantPermission;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.ManageOrder;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.ReducePointValue;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.models.orderDetails.OrderCartList;
import com.elbeZa.models.orderDetails.OrderDetailsInfo;
import com.elbeZa.models.orderQuotation.QuotationPrescription;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.elbeZa.service.DownloadNotificationService;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single onClick, switching on the view id, handles the invoice link, the cancel/re-order button
 * and the pay button.
 */
public class OrderDetailsActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    /**
     * mBroadcastReceiver's filter accepts only this action, so download results must be sent with
     * it through LocalBroadcastManager to reach this screen.
     */
    public static final String PROGRESS_UPDATE = "progress_update";
    private ActivityOrderDetailsBinding binding;
    private Context mContext;
    private List<OrderCartList> mOrderCartLists;
    /**
     * Starts empty and is overwritten from the details response; requestToCancelOrder chooses its
     * endpoint from this value.
     */
    private String orderStatus = "";
    private List<QuotationPrescription> mOrderPrescriptionList;
    /**
     * The server's pay amount, kept as received rather than passed through ReducePointValue, so
     * the checksum request and TXN_AMOUNT carry the identical text.
     */
    private String grandTotal = "";
    /**
     * These transaction fields are filled by isSuccessResponse and read by
     * requestToConfirmPaymentOrder; a key missing from the gateway bundle leaves its field at its
     * previous value, null at first.
     */
    private String payMode;
    private String txId;
    private String bankid;
    private String bankname;
    /**
     * Despite the gateway bundle check, this holds the intent's order_id, not the id the gateway
     * returned.
     */
    private String orderId;
    private String amt;
    private String date;
    private String gateway;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.order_details));
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Cart items scroll vertically, prescriptions horizontally, and the order-tracking steps
        // are laid out in a four-column grid.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvOrderCartList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvTrackOrder, 4);
        binding.txtInvoice.setOnClickListener(this);
        binding.btnCancelOrder.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        // Details are requested only when the inherited isConnected check passes; the cart list
        // and error views are handed to it.
        if (isConnected(binding.rvOrderCartList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetOrderDetails();
        }
        // Registered whatever the connectivity result, and paired with the unregister call in
        // onDestroy.
        registerReceiver();
    }

    private void registerReceiver() {
        LocalBroadcastManager bdManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_UPDATE);
        bdManager.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Left empty, so coming back to this screen does not reload the order.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no download broadcast reaches a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Collects an optional remark and passes it to requestToCancelOrder; the dialog is used only
     * for the cancel label, because the Re-Order label skips it in onClick.
     */
    private void showDialogForRemark() {
        LayoutInflater li = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.dialog_order_remark, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Cancel Order?");
        alertDialogBuilder.setView(promptsView);
        final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must choose a
        // button.
        alertDialogBuilder.setCancelable(false).setPositiveButton("CANCEL ORDER",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // When offline, the tap just closes the dialog and sends nothing.
                        if (AppUtil.isConnected(mContext)) {
                            requestToCancelOrder(userInput.getText().toString());
                        }
                    }
                }).setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Picks the endpoint from orderStatus: Pending, Quotation Sent or Confirm call cancelOrder
     * with id and remark; Delivered calls confirmOrderDelivered with the id only. For example, a
     * Re-Order tap on a Delivered order passes "" and reaches confirmOrderDelivered. A "success"
     * status returns RESULT_OK to the caller and closes the screen.
     */
    private void requestToCancelOrder(String remark) {
        showProgress("requesting", true);
        Call<ResponseBody> responseBodyCall;
        // Both values go as text/plain request bodies; the id is read again from the launching
        // intent.
        RequestBody orderId = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("order_id"));
        RequestBody orderRemrk = RequestBody.create(MediaType.parse("text/plain"), remark);
        if (orderStatus.equalsIgnoreCase("Pending") || orderStatus.equalsIgnoreCase("Quotation Sent") || orderStatus.equalsIgnoreCase("Confirm")) {
            responseBodyCall = RetrofitBuilder.getInstance().getRetrofit(mContext).cancelOrder(orderId, orderRemrk);
        } else if (orderStatus.equalsIgnoreCase("Delivered")) {
            responseBodyCall = RetrofitBuilder.getInstance().getRetrofit(mContext).confirmOrderDelivered(orderId);
        } else {
            responseBodyCall = null;
        }
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    // A reply without a "status" key only removes the progress, with no message
                    // shown.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            Intent intent = new Intent();
                            // The empty result intent only signals to the caller that the order
                            // changed.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Fetches the order by id and, on success, fills every section of the screen; on failure the
     * server message is shown in the error layout in place of the cart list.
     */
    private void requestToGetOrderDetails() {
        showProgress(getString(R.string.requesting), true);
        RequestBody Orderid = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("order_id"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOrderDetails(Orderid).enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
            @Override
            public void onSuccess(OrderDetailsInfo orderDetailsInfo) {
                dismissProgress();
                mOrderCartLists = orderDetailsInfo.getOrderCartList();
                mOrderPrescriptionList = orderDetailsInfo.getOrderPrescription();
                setOrdercartListToRecyclerView();
                // The prescription section is hidden when the list is null or empty.
                if ((mOrderPrescriptionList != null) && (mOrderPrescriptionList.size() > 0)) {
                    binding.llPrescriptionList.setVisibility(View.VISIBLE);
                    binding.rvPrescriptionList.setAdapter(new PrescriptionAdapter(mContext, mOrderPrescriptionList));
                } else {
                    binding.llPrescriptionList.setVisibility(View.GONE);
                }
                // Runs before the later status checks so the status text, image and
                // cancel/re-order button are set first.
                setToOrderStatus(orderDetailsInfo.getOrder_status());
                // Promo discount, cart amount and pay amount go through
                // ReducePointValue.pointValue, while shipping and wallet are shown as received;
                // the grand total has no space after the currency symbol.
                binding.txtPromoDiscount.setText(String.format("%s %s", getString(R.string.currency_symbol),
                        ReducePointValue.pointValue(orderDetailsInfo.getPromocode_discount_price())));
                binding.txtShippingCharge.setText(String.format("%s %s", getString(R.string.currency_symbol), orderDetailsInfo.getShippingCharge()));
                binding.txtPrice.setText(String.format("%s %s", getString(R.string.currency_symbol),
                        ReducePointValue.pointValue(orderDetailsInfo.getCartAmount())));
                binding.txtWallet.setText(String.format("%s %s", getString(R.string.currency_symbol), orderDetailsInfo.getWallet()));
                // Stored raw for the payment requests, separate from the formatted text below.
                grandTotal = orderDetailsInfo.getPayAmount();
                binding.txtGrandTotal.setText(String.format("%s%s", getString(R.string.currency_symbol),
                        ReducePointValue.pointValue(orderDetailsInfo.getPayAmount())));
                binding.txtDeliveryDate.setText(orderDetailsInfo.getDelivery_date());
                // The two-argument fromHtml exists only from API 24; older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.txtDeliveryAddress.setText(Html.fromHtml(orderDetailsInfo.getAddressDetails(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.txtDeliveryAddress.setText(Html.fromHtml(orderDetailsInfo.getAddressDetails()));
                }
                // The remark row keeps its layout visibility when the remark is null or empty.
                if (!TextUtils.isEmpty(orderDetailsInfo.getOrderRemarks())) {
                    binding.llRemark.setVisibility(View.VISIBLE);
                    binding.txtOrderRemark.setText(orderDetailsInfo.getOrderRemarks().equals("") ? "N/A" : orderDetailsInfo.getOrderRemarks());
                }
                if (!TextUtils.isEmpty(orderDetailsInfo.getOrderComment())) {
                    binding.llComment.setVisibility(View.VISIBLE);
                    binding.txtOrderComments.setText(!orderDetailsInfo.getOrderComment().equals("") ? orderDetailsInfo.getOrderComment() : "N/A");
                }
                // Cancelled and Rejected orders show no tracking steps; every other status is
                // handed to OrderStatusAdapter.
                if (orderDetailsInfo.getOrder_status().equalsIgnoreCase("Cancelled") || orderDetailsInfo.getOrder_status().equalsIgnoreCase("Rejected")) {
                    binding.rvTrackOrder.setVisibility(View.GONE);
                } else {
                    binding.rvTrackOrder.setVisibility(View.VISIBLE);
                    binding.rvTrackOrder.setAdapter(new OrderStatusAdapter(mContext, orderDetailsInfo.getOrder_status()));
                }

                // Saved for requestToCancelOrder, which runs later from a button tap.
                orderStatus = orderDetailsInfo.getOrder_status();
                String paymentId = orderDetailsInfo.getPaymentId();
                // Exact, case-sensitive match. With a payment id the button is shown but disabled
                // and shows the id, so a paid order cannot be paid again; without one it stays
                // clickable.
                if (orderStatus.equals("Confirmed")) {
                    if (TextUtils.isEmpty(paymentId)) {
                        binding.btnPay.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnPay.setVisibility(View.VISIBLE);
                        binding.btnPay.setText(String.format("Payment Id : %s", paymentId));
                        binding.btnPay.setClickable(false);
                        binding.btnPay.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                dataError(binding.rvOrderCartList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. Pending and Quotation Sent show the cancel
     * label; Delivered shows the re-order label and the invoice link; other statuses leave the
     * button at its layout visibility. Order number and date come from intent extras, not the
     * response.
     */
    private void setToOrderStatus(String orderStatus) {
        ManageOrder.setOrderStatus(mContext, binding.txtStatus, binding.imgStatus, orderStatus);
        if (orderStatus.equalsIgnoreCase("Pending") || orderStatus.equalsIgnoreCase("Quotation Sent")) {
            binding.btnCancelOrder.setVisibility(View.VISIBLE);
            binding.btnCancelOrder.setText(getString(R.string.cancel_order));
        }
        if (orderStatus.equalsIgnoreCase("Delivered")) {
            binding.btnCancelOrder.setText(getString(R.string.re_order));
            binding.btnCancelOrder.setVisibility(View.VISIBLE);
            binding.txtInvoice.setVisibility(View.VISIBLE);
        }
        binding.txtOrderID.setText(getIntent().getStringExtra("order_no"));
        binding.txtOrderDate.setText(getIntent().getStringExtra("order_date"));
    }

    /**
     * An empty or null cart shows the no-details message in the error layout instead of the list.
     */
    private void setOrdercartListToRecyclerView() {
        if ((mOrderCartLists != null) && (mOrderCartLists.size() > 0)) {
            dataSuccess(binding.rvOrderCartList, binding.includedError.llError);
            binding.rvOrderCartList.setAdapter(new OrderCartAdapter(mContext, mOrderCartLists));
        } else {
            dataError(binding.rvOrderCartList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_orders_details_found));
        }
    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtInvoice:
                // When hasPermissions returns false, the result for GrantPermission.REQUEST_CODE
                // comes to onRequestPermissionsResult, which starts the download once camera and
                // both storage permissions are granted.
                if (GrantPermission.hasPermissions(mContext)) {
                    requestToSendInvoiceOnMail();
                }
                break;
            case R.id.btnCancelOrder:
                // Chooses the branch by the shown label, so the text of R.string.re_order must
                // read "Re-Order" in any case; otherwise a Delivered order would open the remark
                // dialog.
                if (binding.btnCancelOrder.getText().toString().trim().equalsIgnoreCase("Re-Order")) {
                    requestToCancelOrder("");
                } else {
                    if (AppUtil.isConnected(mContext)) {
                        showDialogForRemark();
                    }
                }
                break;
            case R.id.btnPay:
                // Pays for the intent's order id with the grandTotal loaded earlier.
                requestToGetChecksum(getIntent().getStringExtra("order_id"));
                break;
        }
    }

    /**
     * Hands the order id and number to DownloadNotificationService; the outcome arrives later as a
     * PROGRESS_UPDATE broadcast.
     */
    private void requestToSendInvoiceOnMail() {
        final Intent intent = new Intent(this, DownloadNotificationService.class);
        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
        intent.putExtra("order_no", getIntent().getStringExtra("order_no"));
        startService(intent);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // java.util.Objects exists only from API 19, so the action check is guarded by the
            // KITKAT test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Objects.equals(intent.getAction(), PROGRESS_UPDATE)) {
                boolean downloadComplete = intent.getBooleanExtra("downloadComplete", false);
                if (downloadComplete) {
                    Toast.makeText(getApplicationContext(), "File download completed", Toast.LENGTH_SHORT).show();
                    // The storagePath extra must hold a File object, since it is cast directly.
                    File file = (File) intent.getExtras().get("storagePath");
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    Uri fileuri;
                    fileuri = Uri.fromFile(file);
                    pdfIntent.setDataAndType(fileuri, "application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    PackageManager pm = getPackageManager();
                    // With no app able to view PDFs nothing opens, though the completion toast has
                    // already shown.
                    if (pdfIntent.resolveActivity(pm) != null) {
                        startActivity(pdfIntent);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "File download field", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case GrantPermission.REQUEST_CODE: {
                // The map starts with all three permissions marked granted, and only entries
                // returned in the arrays overwrite them, so a permission absent from the result
                // counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all three permissions
                perms.put(permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                // An empty result array does nothing; no dialog and no download follow.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for permissions
                    if (perms.get(permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (AppUtil.isConnected(mContext)) {
                            requestToSendInvoiceOnMail();
                        }
                    } else {
                    // The rationale check is true for a permission denied without "don't ask
                    // again", which leads to the ask-again dialog; otherwise the user is sent
                    // toward the settings screen.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_EXTERNAL_STORAGE)) {
                        DialogUtil.showAlertDialogForEvent("Alert!",
                                "Camera and Gallery features required Permission for this app",
                                getString(R.string.ok), getString(R.string.cancel), mContext, mAlertDialogForAskAgainListener);
                    } else {
                        DialogUtil.showAlertDialogForEvent("Alert!",
                                "Go to settings and permissions",
                                getString(R.string.settings), getString(R.string.cancel), mContext, mForceDinedPermissionListener);
                    }
                    }
                }
            }
            break;
        }
    }

    /**
     * The positive button opens this app's details page in system settings, the only place a
     * permanently denied permission can be granted again.
     */
    private AlertDialogListener mForceDinedPermissionListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean positive) {
            if (positive) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    };
    /**
     * The positive button calls GrantPermission.hasPermissions again and ignores its return value.
     */
    private AlertDialogListener mAlertDialogForAskAgainListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean positive) {
            if (positive) {
                GrantPermission.hasPermissions(mContext);
            }
        }
    };
    /**
     * Mobile and email fall back to "" when unset, and the same custId, mobile, email and orderID
     * are passed on to proceedForPayTm, so the checksum request and the payment page get the same
     * values.
     */
    private void requestToGetChecksum(final String orderID) {
        final String custId = SP.getPreferences(mContext, "USER_ID");
        String mobile_no = SP.getPreferences(mContext, "USER_MOBILE");
        final String mobile = !TextUtils.isEmpty(mobile_no) ? mobile_no : "";
        String userEmail = SP.getPreferences(mContext, "USER_EMAIL");
        final String email = !TextUtils.isEmpty(userEmail) ? userEmail : "";
        RetrofitBuilder.getInstance().getRetrofit(mContext).getCheckSum(getString(R.string.paytm_MID), orderID, custId, grandTotal, mobile, email).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Also clears the progress that delayAndCall shows before a retry; a reply without
                // "checksum" ends the flow silently.
                dismissProgress();
                try {
                    JSONObject objChecksum = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (objChecksum.has("checksum")) {
                        proceedForPayTm(orderID, custId, mobile, email, objChecksum.getString("checksum"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }
    /**
     * Builds the payment parameters for the production gateway; MID and TXN_AMOUNT come from the
     * same string resource and grandTotal used in the checksum request, and CHECKSUMHASH holds the
     * server's checksum.
     */
    private void proceedForPayTm(final String orderID, String custId, String mobile, String email, String checksum) {
        PaytmPGService Service = PaytmPGService.getProductionService();
        HashMap<String, String> pageParam = new HashMap<>();
        pageParam.put("MID", getString(R.string.paytm_MID));
        pageParam.put("ORDER_ID", orderID);
        pageParam.put("CUST_ID", custId);
        pageParam.put("MOBILE_NO", mobile);
        pageParam.put("EMAIL", email);
        pageParam.put("CHANNEL_ID", "WAP");
        pageParam.put("TXN_AMOUNT", grandTotal);
        pageParam.put("WEBSITE", "DEFAULT");
        pageParam.put("INDUSTRY_TYPE_ID", "Retail");
        pageParam.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderID);
        pageParam.put("CHECKSUMHASH", checksum);
        PaytmOrder order = new PaytmOrder(pageParam);
        // The second argument is null, so no client certificate is given.
        Service.initialize(order, null);
        Service.startPaymentTransaction(this, true, true,
                new PaytmPaymentTransactionCallback() {
                    @Override
                    public void onTransactionResponse(Bundle bundle) {
                        // Success confirms the payment on the server; a duplicate answer retries
                        // with another order id after a delay; any other outcome does nothing.
                        if (isSuccessResponse(bundle)) {
                            requestToConfirmPaymentOrder();
                        } else if (isDuplicateResponse(bundle)) {
                            delayAndCall(orderID);
                        }
                    }

                    // This and the remaining callbacks only print to standard output, so the user
                    // sees no message for them.
                    @Override
                    public void networkNotAvailable() {
                        System.out.println("in networkNotAvailable");
                    }

                    @Override
                    public void clientAuthenticationFailed(String s) {
                        System.out.println("in clientAuthenticationFailed");
                    }

                    @Override
                    public void someUIErrorOccurred(String s) {
                        System.out.println("in someUIErrorOccurred");
                    }

                    @Override
                    public void onErrorLoadingWebPage(int i, String s, String s1) {
                        System.out.println("in onErrorLoadingWebPage");
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        System.out.println("in onBackPressedCancelTransaction");
                    }

                    @Override
                    public void onTransactionCancel(String s, Bundle bundle) {
                        System.out.println("in onTransactionCancel");
                    }
                });
    }
    /**
     * Returns true only when STATUS equals TXN_SUCCESS in any case on API 19 or higher, and as a
     * side effect copies the present keys into fields. Example: {STATUS: "txn_success", TXNID:
     * "T1", TXNAMOUNT: "250.00"} sets txId to "T1" and amt to "250.00" and returns true; a bundle
     * without STATUS returns false and changes nothing.
     */
    private boolean isSuccessResponse(Bundle bndl) {
        if (bndl.containsKey("STATUS")) {
            String transResponse = bndl.getString("STATUS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (transResponse.equalsIgnoreCase("TXN_SUCCESS")) {
                    if (bndl.containsKey("BANKNAME")) {
                        bankname = bndl.getString("BANKNAME");
                    }
                    if (bndl.containsKey("BANKTXNID")) {
                        bankid = bndl.getString("BANKTXNID");
                    }
                    if (bndl.containsKey("TXNID")) {
                        txId = bndl.getString("TXNID");
                    }
                    if (bndl.containsKey("PAYMENTMODE")) {
                        payMode = bndl.getString("PAYMENTMODE");
                    }
                    if (bndl.containsKey("ORDERID")) {
                        orderId = getIntent().getStringExtra("order_id");
                    }
                    if (bndl.containsKey("TXNAMOUNT")) {
                        amt = bndl.getString("TXNAMOUNT");
                    }
                    if (bndl.containsKey("GATEWAYNAME")) {
                        gateway = bndl.getString("GATEWAYNAME");
                    }
                    if (bndl.containsKey("TXNDATE")) {
                        date = bndl.getString("TXNDATE");
                    }
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Matches only a RESPCODE of exactly "325"; a missing key returns false before getString is
     * reached.
     */
    private boolean isDuplicateResponse(Bundle bndl) {
        return bndl.containsKey("RESPCODE") && bndl.getString("RESPCODE").equalsIgnoreCase("325");
    }
    /**
     * Waits 2000 ms on the calling thread's looper, then asks for a fresh checksum for the id that
     * AppUtil.getOrderIdForReorder derives; the progress shown here is cleared by the checksum
     * response.
     */
    private void delayAndCall(final String orderID) {
        showProgress("requesting", true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestToGetChecksum(AppUtil.getOrderIdForReorder(orderID));
            }
        }, 2000);
    }
    /**
     * Sends the fields collected by isSuccessResponse; on "success" recreate() runs onCreate
     * again, so the details reload and the pay button shows the new payment id.
     */
    private void requestToConfirmPaymentOrder() {
        RetrofitBuilder.getInstance().getRetrofit(mContext).confirmPaymentPayTM(orderId, amt, txId, bankid, date, gateway, bankname, payMode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A reply missing "status" makes getString throw, which leads to the error
                    // toast in the catch.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        recreate();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The throwable's own message is shown when it has one, otherwise a generic error
                // toast.
                if (!TextUtils.isEmpty(t.getMessage())) {
                    DialogUtil.showMessageDialog(mContext, t.getMessage());
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }
}
