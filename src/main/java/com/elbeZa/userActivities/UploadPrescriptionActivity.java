/*
 * Runs the screen where a user attaches prescription images, picks delivery and billing addresses,
 * and then places an order or moves on to payment. Images come from a share intent, the camera,
 * the gallery or past uploads, and each path ends in a server call whose reply replaces the whole
 * prescription list. `onCreate` reads the launch intent, adds default extras when needed, and
 * loads saved addresses from preferences. `onClick` starts pickers whose results come back through
 * `onActivityResult`, keyed by request codes 0, 1, 2, 21 and 31. The confirm button checks the
 * prescription list and both address ids before it sends the user to payment or asks to place the
 * order.
 */
package com.elbeZa.userActivities;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.adapters.UploadPrescriptionAdapter;
import com.elbeZa.databinding.ActivityUploadPrescriptionBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.CompressFile;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.FileHelper;
import com.elbeZa.generalHelper.GrantPermission;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.PrescriptionListener;
import com.elbeZa.models.OrderPlaceInfo;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also acts as the click listener for every tappable view in the layout, which `onClick` tells
 * apart by view id.
 */
public class UploadPrescriptionActivity extends CustomAppCompatActivity implements View.OnClickListener {
    /**
     * 121 and 131 only mark which image source was last chosen. They are never passed as activity
     * request codes, which are 0 for the gallery and 1 for the camera.
     */
    private static final int REQUEST_CAMERA = 121;
    private static final int REQUEST_GALLERY = 131;
    /**
     * Being static, it keeps its value across instances of this activity.
     * `onRequestPermissionsResult` reads it to reopen the camera or the gallery once permission is
     * granted.
     */
    private static int REQUEST_SELECT_IMAGE_TYPE = REQUEST_CAMERA;
    /**
     * Holds the chosen order date. It starts at the current moment and is both the picker's
     * initial value and the source of the label text.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Copies the picked date into `myCalendar` and then redraws the label, so the date field
     * always shows the calendar's current value.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateLabel();
        }
    };
    /**
     * Created in `onCreate` by `DataBindingUtil`. Every view reference in this class goes through
     * it, so no method may touch views before `onCreate` has run.
     */
    private ActivityUploadPrescriptionBinding binding;
    /**
     * Content URI reserved in MediaStore before the camera opens. The camera result (request code
     * 1) reads the file path back from this URI.
     */
    private Uri mCapturedImageURI;
    private Context mContext;
    /**
     * Holds the same Intent that launched the activity. Extras added to it by `requestToSetIntent`
     * are therefore seen by later `getIntent()` reads.
     */
    private Intent intent;
    private Uri imageUri;
    /**
     * Path of the image to upload next. Each picker path sets it just before calling
     * `requestToUploadPrescription`, which reads it.
     */
    private String realImagePath = "";
    /**
     * Passed to the payment screen as they are. No method in this class assigns them a new value.
     */
    private String promoCodeDiscount = "0";
    private String Promo_Code = "";

    /**
     * Formats the calendar as day-month-year with two-digit day and month. For example, day 5 with
     * `monthOfYear` 2 prints as 05-03 followed by the four-digit year, because `Calendar` months
     * start at zero.
     */
    private void updateDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.etDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Called by the adapter when the user changes the list. It adopts the adapter's list and
     * refreshes the header, so the confirm check sees the current count.
     */
    private PrescriptionListener mPrescriptionListener = new PrescriptionListener() {
        @Override
        public void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfos) {
            mPrescriptionInfos = prescriptionInfos;
            setPrescriptionSelectedOrNotError();
        }
    };
    /**
     * Last prescription list received from the server or from the adapter. Null means nothing has
     * loaded yet, which `isValidToSelectImage` treats as room for more.
     */
    private List<PrescriptionInfo> mPrescriptionInfos;
    /**
     * An empty string means no address chosen. The confirm button refuses to go on while either id
     * is empty.
     */
    private String DELIVERY_ADDRESS_ID = "";
    private String BILLING_ADDRESS_ID = "";
    private OrderPlaceInfo mOrderPlaceInfos;
    /**
     * Handles the success dialog after an order is placed. Both buttons clear the task and restart
     * at `Dashboard`. The positive button then also opens the order list, which is started after
     * the cleared task so that it sits above the dashboard.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean mAction) {
            if (mAction) {
                Intent mIntent = new Intent(mContext, Dashboard.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                startActivity(new Intent(mContext, OrderListActivity.class));
            } else {
                Intent mIntent = new Intent(mContext, Dashboard.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
            }
        }
    };
    private AlertDialogListener mPlaceOrderAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean mAction) {

        }
    };

    /**
     * Only a positive answer to the "place order with prescription" question sends the order to
     * the server.
     */
    private AlertDialogListener mSubmitOrderAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean mAction) {
            if (mAction)
                requestToPlaceOrderSubmitPrescreiption();

        }
    };

    /**
     * Opens this app's system settings page, built from a package URI. This is shown when the user
     * can no longer be asked for the permissions in a dialog.
     */
    private AlertDialogListener mForceDinedPermissionListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean mAction) {
            if (mAction) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    };

    /**
     * Runs the permission check again after the user agrees to the explanation dialog.
     */
    private AlertDialogListener mAlertDialogForAskAgainListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean mAction) {
            if (mAction) {
                GrantPermission.hasPermissions(mContext);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The toolbar set here may be set again in `initView` with a title that depends on the
        // `is_prescription_required` extra.
        binding = DataBindingUtil.setContentView(UploadPrescriptionActivity.this, R.layout.activity_upload_prescription);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.upload_prescription), binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                binding.includedToolbar.imgSearchMedicine);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);

        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        binding.llFromGallery.setOnClickListener(this);
        binding.llFromCamera.setOnClickListener(this);
        binding.txtInstruction.setOnClickListener(this);
        binding.llFromHistory.setOnClickListener(this);
        binding.cvDelivery.setOnClickListener(this);
        binding.cvBilling.setOnClickListener(this);
        binding.btnPromoCode.setOnClickListener(this);
        binding.imgSelectDeliveryAddress.setOnClickListener(this);
        binding.imgSelectBillingAddress.setOnClickListener(this);
        binding.txtConfirmPlaceOrder.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);

        // Launch modes are checked in order. A single shared image and multiple shared images
        // upload at once and then receive default prescription extras, without running `initView`.
        // The "shortCut" action gets the same extras and then runs `initView`. Any other launch
        // relies on the caller to supply extras before `initView` reads them.
        intent = getIntent();

        // Get intent, action and MIME type
        String action = intent.getAction();
        String type = intent.getType();


        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (getIntent().getType().startsWith("image/")) {
                handleSendImage(intent);
                requestToSetIntent();
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (intent.getType().startsWith("*/") || intent.getType().startsWith("image/")) {
                handleSendMultipleImages(intent); // Handle multiple images being sent
                requestToSetIntent();
            }

        } else if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equalsIgnoreCase("shortCut")) {
            requestToSetIntent();
            initView();
        } else {
            initView();
        }


        // A saved delivery address counts as the sign that the user has saved addresses, so both
        // saved addresses are loaded.
        if (!SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS").equals("")) {
            setDefaultAddress();
        }

    }

    /**
     * Marks the launch as a prescription order that does not come from the product cart. An empty
     * `is_from_product_cart` sends the confirm button down the order-placing branch, and "yes"
     * makes a prescription required.
     */
    private void requestToSetIntent() {
        intent.putExtra("is_from_product_cart", "").putExtra("type", "prescription")
                .putExtra("is_prescription_required", "yes");
    }

    /**
     * Uploads each shared image in turn, updating `realImagePath` before every request. Nothing
     * happens when the stream extra is missing or permissions are not yet held. In that case the
     * permission callback calls this method again with the same intent.
     */
    private void handleSendMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            if (GrantPermission.hasPermissions(mContext)) {
                for (int i = 0; i < imageUris.size(); i++) {
                    realImagePath = FileHelper.getRealPathFromURI(mContext, imageUris.get(i));
                    requestToUploadPrescription();
                }
            }

        }
    }

    /**
     * Single-image version of the shared-upload path. It exits early, without uploading, when
     * there is no stream URI or no permission yet.
     */
    public void handleSendImage(Intent intent) {

        imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            if (GrantPermission.hasPermissions(mContext)) {
                realImagePath = FileHelper.getRealPathFromURI(mContext, imageUri);
                requestToUploadPrescription();
            }
        }
    }


    /**
     * Fills the user summary with name, email and mobile from preferences, then loads existing
     * prescriptions when online. When a prescription is not required, it hides the prescription
     * section and retitles the screen as address selection, with "Next" on the confirm button.
     */
    private void initView() {

        binding.txtUserDetails.setText(getString(R.string.name) + ": " + SP.getPreferences(mContext, "USER_FIRST_NAME") + " " +
                SP.getPreferences(mContext, "USER_LAST_NAME") + "\n" + getString(R.string.email) + ": " + SP.getPreferences(mContext, "USER_EMAIL") + "\n"
                + getString(R.string.mobile_number) + ": " + SP.getPreferences(mContext, "USER_MOBILE"));
        if (AppUtil.isConnected(mContext)) {
            requestToGetUploadedPrescription();
        }
        if (getIntent().getStringExtra("is_prescription_required").equalsIgnoreCase("no")) {
            binding.llPrescription.setVisibility(View.GONE);
            implementToolbar(binding.includedToolbar.mToolBar, "Select Address", binding.includedToolbar.txtAppName,
                    binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                    binding.includedToolbar.imgSearchMedicine);
            binding.txtConfirmPlaceOrder.setText("Next");
        } else {
            implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.upload_prescription), binding.includedToolbar.txtAppName,
                    binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart,
                    binding.includedToolbar.imgSearchMedicine);
        }
    }

    /**
     * Shows the instructions layout in a cancelable dialog with no title. The dialog is as wide as
     * the screen and as tall as its content.
     */
    private void openDialog() {

        Dialog dialog = new Dialog(UploadPrescriptionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.view_instructrions);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llFromCamera:
                // The source is recorded before the permission check. If permission must first be
                // requested, the result callback then knows which picker to open.
                REQUEST_SELECT_IMAGE_TYPE = REQUEST_CAMERA;
                if (GrantPermission.hasPermissions(mContext)) {
                    requestToSelectImageFromCamera();
                }
                break;
            case R.id.llFromGallery:
                REQUEST_SELECT_IMAGE_TYPE = REQUEST_GALLERY;
                if (GrantPermission.hasPermissions(mContext)) {
                    requestToSelectImageFromGalllery();
                }
                break;
            case R.id.txtInstruction:
                openDialog();
                break;
            case R.id.txtConfirmPlaceOrder:
                // Checks run in this order: a prescription is present (only when
                // `is_prescription_required` is "yes"), then the delivery address, then the
                // billing address. The first failure shows a message and stops. Without a
                // connection the tap does nothing.
                if (AppUtil.isConnected(mContext)) {
                    if (getIntent().getStringExtra("is_prescription_required").equalsIgnoreCase("yes")) {
                        if (mPrescriptionInfos == null || mPrescriptionInfos.size() < 1) {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.please_upload_atleast_one_prescription_to_continue));
                            return;
                        }
                    }

                    if (DELIVERY_ADDRESS_ID.equals("")) {
                        DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_delivery_address));
                    } else if (BILLING_ADDRESS_ID.equals("")) {
                        DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_billing_address));
                    } else {
                        // Cart checkouts go directly to payment with the address, promo, cart
                        // total, remark, medicine description and date. Every other flow asks for
                        // confirmation and then places a prescription order through
                        // `mSubmitOrderAlertDialogListener`.
                        if (getIntent().getStringExtra("is_from_product_cart").equalsIgnoreCase("is_from_product_cart")) {
                            startActivity(new Intent(mContext, PaymentActivity.class)
                                    .putExtra("ship_add", DELIVERY_ADDRESS_ID)
                                    .putExtra("promocode", Promo_Code).putExtra("type", "product")
                                    .putExtra("is_from_product_cart", getIntent().getStringExtra("is_from_product_cart"))
                                    .putExtra("cart_total", getIntent().getStringExtra("cart_total"))
                                    .putExtra("discount", promoCodeDiscount)
                                    .putExtra("order_remark", binding.etRemark.getText().toString().trim())
                                    .putExtra("is_from_quotation","")
                                    .putExtra("prescription_description", binding.etMedicineName.getText().toString().trim())
                                    .putExtra("date", binding.etDate.getText().toString().trim()));
                        } else {
                            DialogUtil.showAlertDialogForEvent(getString(R.string.app_name),
                                    getString(R.string.are_you_sure_you_want_to_place_order_with_your_prescription_we_will_verify_your_prescription_and_send_you_price_quotation_as_per_prescription)
                                    , getString(R.string.yes), getString(R.string.no), mContext, mSubmitOrderAlertDialogListener);
                        }
                    }
                }
                break;

            case R.id.cvDelivery:
                // The delivery card and delivery icon both use request code 21, and the billing
                // ones use 31. `onActivityResult` uses that code to decide which address was
                // picked.
                startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("is_from_address_selction", "is_from_address_selction"), 21);
                break;
            case R.id.cvBilling:
                startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("is_from_address_selction", "is_from_address_selction"), 31);

                break;
            case R.id.etDate:
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, onDateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum to now stops days before today from being chosen.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.imgSelectDeliveryAddress:
                startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("is_from_address_selction", "is_from_address_selction"), 21);
                break;
            case R.id.imgSelectBillingAddress:
                startActivityForResult(new Intent(mContext, AddressListActivity.class).putExtra("is_from_address_selction", "is_from_address_selction"), 31);
                break;
            case R.id.llFromHistory:
                // Choosing from history also obeys the four-prescription limit. The chosen
                // prescription id returns under request code 2.
                if (isValidToSelectImage()) {
                    startActivityForResult(new Intent(mContext, UploadPrescriptionHistoryActivity.class)
                            .putExtra("select_prescription_from_history", "select_prescription_from_history"), 2);
                }
                break;
        }
    }

    /**
     * Allows a new image while fewer than four prescriptions are held. For example, a size of 3
     * passes, while a size of 4 shows a toast and returns false. A null list always passes.
     */
    private boolean isValidToSelectImage() {
        if (mPrescriptionInfos != null) {
            if (mPrescriptionInfos.size() < 4) {
                return true;
            } else {
                L.showToast(mContext, getString(R.string.sorry_you_have_already_uploaded_prescription));
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Inserts an empty MediaStore image row first, titled with the current milliseconds plus
     * "PRESCRIPTION". The camera writes into that row's URI, and the photo is later found through
     * `mCapturedImageURI`.
     */
    private void requestToSelectImageFromCamera() {
        if (isValidToSelectImage()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + "PRESCRIPTION");
            mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            startActivityForResult(intent, 1);
        }
    }

    private void requestToSelectImageFromGalllery() {
        if (isValidToSelectImage()) {
            String[] mimetypes = {"image/*"};

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String _mimeTypes = mimetypes.length == 1 ? mimetypes[0] : "*/*";
                intent.setType(_mimeTypes);
                if (mimetypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                }
            } else {
                StringBuilder mimeTypesStr = new StringBuilder();
                for (String mimeType : mimetypes) {
                    mimeTypesStr.append(mimeType).append("|");
                }
                intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
            }
            startActivityForResult(Intent.createChooser(intent, "Choose Prescription File"), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 0 is the gallery, 1 the camera, 2 the history picker, and 21 and 31 the delivery
        // and billing address pickers. Cancelled results are ignored. Address and history results
        // are also dropped when offline.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    realImagePath = getRealPathFromURI(uri);
                    requestToUploadPrescription();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The URI check skips the upload when no capture URI was reserved before the
                    // camera opened.
                    if (mCapturedImageURI != null) {
                        realImagePath = getCameraPathFromURI(mCapturedImageURI);
                        requestToUploadPrescription();
                    }
                }
                break;
            case 21:
                if (resultCode == Activity.RESULT_OK) {
                    if (AppUtil.isConnected(mContext))
                        setAddressToView(data, 21);
                }
                break;
            case 31:
                if (resultCode == Activity.RESULT_OK) {
                    if (AppUtil.isConnected(mContext))
                        setAddressToView(data, 31);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (AppUtil.isConnected(mContext))
                        requestToAddExistiongPrescriptionToPrescriptioncart(data.getStringExtra("prescription_id"));
                }
                break;
        }
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        // Code 97 covers camera, read storage and write storage together.
        switch (requestCode) {
            case GrantPermission.REQUEST_CODE: {
                // Every permission starts out marked as granted, and only entries present in the
                // result overwrite it. For example, a result holding only CAMERA as denied sets
                // CAMERA to -1, which sends control to the denial branch.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // After a grant, a pending share launch is retried first. Otherwise the
                        // camera or gallery is reopened according to `REQUEST_SELECT_IMAGE_TYPE`.
                        if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null) {
                            handleSendImage(intent);
                        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()) && intent.getType() != null) {
                            handleSendMultipleImages(intent);
                        } else {

                            if (REQUEST_SELECT_IMAGE_TYPE == REQUEST_CAMERA) {
                                // process the logic with permissions
                                requestToSelectImageFromCamera();
                            } else {
                                requestToSelectImageFromGalllery();
                            }
                        }

                    } else {
                        // If any permission can still be explained, the user is offered another
                        // request. If none can, they are sent to the settings page.
                        if (
                                (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                                        (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
                                        (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)))
                        ) {
                            DialogUtil.showAlertDialogForEvent("Alert!", "Camera and Gallery features required Permission for this app", getString(R.string.ok), getString(R.string.cancel), mContext, mAlertDialogForAskAgainListener);

                        } else {
                            // permission permanently denied: navigate user to settings
                            DialogUtil.showAlertDialogForEvent("Alert!", "Go to settings and permissions", getString(R.string.settings), getString(R.string.cancel), mContext, mForceDinedPermissionListener);
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads both address ids and their display text from preferences into the fields and views.
     * The confirm checks read these same id fields.
     */
    private void setDefaultAddress() {
        BILLING_ADDRESS_ID = SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID");
        binding.txtBillingAddress.setText(SP.getPreferences(mContext, "USER_BILLING_ADDRESS"));

        DELIVERY_ADDRESS_ID = SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS_ID");
        binding.txtDeliveryAddress.setText(SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS"));
    }

    /**
     * Saves the picked address id and details to the preference keys for the side given by the
     * request code (21 for delivery, anything else for billing). `setDefaultAddress` then reloads
     * both sides, so fields and labels match what is stored.
     */
    private void setAddressToView(Intent data, int requestCode) {
        if (requestCode == 21) {
            SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS_ID", data.getStringExtra("address_id"));
            SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS", data.getStringExtra("address_details"));
            BILLING_ADDRESS_ID = SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID");
            binding.txtBillingAddress.setText(SP.getPreferences(mContext, "USER_BILLING_ADDRESS"));
        } else {
            SP.savePreferences(mContext, "USER_BILLING_ADDRESS_ID", data.getStringExtra("address_id"));
            SP.savePreferences(mContext, "USER_BILLING_ADDRESS", data.getStringExtra("address_details"));
            DELIVERY_ADDRESS_ID = SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS_ID");
            binding.txtDeliveryAddress.setText(SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS"));
        }
        setDefaultAddress();
    }

    private String getRealPathFromURI(Uri contentUri) {
        return FileHelper.getRealPathFromURI(mContext, contentUri);
    }

    /**
     * Reads the file path from the `DATA` column of the first row for the given URI. Any
     * exception, such as a null cursor or a missing column, produces an empty string.
     */
    public String getCameraPathFromURI(Uri contentUri) {
        String res = "";
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);
            cursor.close();
        } catch (Exception e) {
            res = "";
        }
        return res;
    }

    /**
     * Sends the user id as plain text and the compressed image as a multipart part with the form
     * name "name". The server returns the complete prescription list, which replaces the local
     * list. The progress dialog is dismissed on both success and failure.
     */
    private void requestToUploadPrescription() {
        showProgress(getString(R.string.requesting), false);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        L.showError(realImagePath);
        final File file = CompressFile.getCompressedImageFile(new File(realImagePath), mContext);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part prescription = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
        RetrofitBuilder.getInstance().getRetrofit(mContext).uploadPrescription(userId, prescription).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                dismissProgress();
                mPrescriptionInfos = prescriptionInfos;
                setPrescriptionSelectedOrNotError();

            }

            @Override
            public void onFail(String mMessage) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, mMessage);
            }
        });
    }

    /**
     * Fetches the prescriptions already stored for this user. The reply replaces the local list
     * and redraws the header, so the limit and confirm checks use the server's count.
     */
    private void requestToGetUploadedPrescription() {
        showProgress(getString(R.string.requesting), false);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getUploadedPrescription(userId)
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                        dismissProgress();
                        mPrescriptionInfos = prescriptionInfos;
                        setPrescriptionSelectedOrNotError();

                    }

                    @Override
                    public void onFail(String mMessage) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, mMessage);
                    }
                });
    }

    /**
     * Adds a prescription picked from history by sending the user id and the prescription id as
     * plain-text parts. As with uploads, the full list that comes back replaces the local one.
     */
    private void requestToAddExistiongPrescriptionToPrescriptioncart(String mPrescriptionId) {
        showProgress(getString(R.string.requesting), false);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody PrescriptionId = RequestBody.create(MediaType.parse("text/plain"), mPrescriptionId);
        RetrofitBuilder.getInstance().getRetrofit(mContext).addPrescriptionFromHistory(userId, PrescriptionId).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                dismissProgress();
                mPrescriptionInfos = prescriptionInfos;
                setPrescriptionSelectedOrNotError();

            }

            @Override
            public void onFail(String mMessage) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, mMessage);
            }
        });
    }

    /**
     * A new adapter is created on every refresh, so the RecyclerView always shows the list object
     * currently held. Nothing is bound while the list is null.
     */
    private void setPrescriptionToRecyclerView() {
        if (mPrescriptionInfos != null) {
            binding.rvPrescriptionList.setAdapter(new UploadPrescriptionAdapter(mContext, mPrescriptionInfos, mPrescriptionListener));
        }
    }

    /**
     * Both branches rebind the list. A non-empty list shows a count header, for example the
     * `uploaded` text, a space, 2 and the `of_prescription` text, and hides the placeholder
     * thumbnail. An empty or null list shows the no-prescription header with the stop icon and
     * shows the thumbnail.
     */
    private void setPrescriptionSelectedOrNotError() {
        if (mPrescriptionInfos != null && mPrescriptionInfos.size() > 0) {
            setPrescriptionToRecyclerView();
            binding.txtPrescriptionHeader.setText(getString(R.string.uploaded) + " " + mPrescriptionInfos.size() + getString(R.string.of_prescription));
            binding.imgPrescriptionHeader.setImageResource(R.drawable.icon_upload_prescription);
            binding.imgPrescriptionThumb.setVisibility(View.GONE);
        } else {
            setPrescriptionToRecyclerView();
            binding.txtPrescriptionHeader.setText(getString(R.string.no_prescription_uploaded));
            binding.imgPrescriptionHeader.setImageResource(R.drawable.icon_stop);
            binding.imgPrescriptionThumb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the user id, both address ids, the launch intent's `type` extra, remark, medicine
     * name, date and fixed empty and "0" values. On success, `CART_TOTAL` is reset to "0" in
     * preferences, and the order number is shown in a dialog whose buttons go to
     * `mAlertDialogListener`.
     */
    private void requestToPlaceOrderSubmitPrescreiption() {
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).placeOrder(SP.getPreferences(mContext, "USER_ID"),
                DELIVERY_ADDRESS_ID, BILLING_ADDRESS_ID, getIntent().getStringExtra("type"), binding.etRemark.getText().toString().trim(), "", "", "",
                binding.etMedicineName.getText().toString().trim(), binding.etDate.getText().toString().trim(),
                "0").enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
            @Override
            public void onSuccess(OrderPlaceInfo orderPlaceInfo) {
                dismissProgress();
                SP.savePreferences(mContext, "CART_TOTAL", "0");
                mOrderPlaceInfos = orderPlaceInfo;
                DialogUtil.showAlertDialogForEvent(getString(R.string.success), getString(R.string.order_no)
                        + " " + mOrderPlaceInfos.getOrderNo() + " Your order added successfully. Please wait while we verify your prescription & revert.", getString(R.string.go_to_my_orders), getString(R.string.ok), mContext, mAlertDialogListener);
            }

            @Override
            public void onFail(String mMessage) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, mMessage);
            }
        });
    }
}
