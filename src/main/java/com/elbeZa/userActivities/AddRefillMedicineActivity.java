/*
 * Collects a refill order's details, checks them in screen order in submitRefillOrder, and posts
 * them with the two carts merged into one JSON list. onCreate loads the user's refill
 * prescriptions once. onResumeCalled reloads the address and both carts from Hawk each time the
 * form returns. The attach button uploads a picked image, and the reply replaces the prescription
 * list. Every request goes through RetrofitCallback, so a failed status arrives in onFail with the
 * server's message. List state is replaced, not merged, whenever a reply or a Hawk read comes in.
 */
package com.elbeZa.userActivities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.adapters.AttachRefillPrescriptionAdapter;
import com.elbeZa.adapters.RefillCategoryProductAdapter;
import com.elbeZa.adapters.RefillGeneralMedicineAdapter;
import com.elbeZa.adapters.RefillOTCProductDetailsAdapter;
import com.elbeZa.databinding.ActivityAddRefillMedicineBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.Constants;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.interfaces.PrescriptionListener;
import com.elbeZa.models.PrescriptionInfo;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.models.refillMedicine.CategoryMedicineList;
import com.elbeZa.models.refillMedicine.RefillMedicineDetails;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The form that creates a refill order: patient, relationship, start date and cycle, the delivery
 * address and the medicines kept in Hawk by the address, search and category screens in refill
 * mode, and the refill prescriptions kept on the server. A successful submit empties the refill
 * carts and opens the refill order list over a fresh Dashboard.
 */
public class AddRefillMedicineActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityAddRefillMedicineBinding binding;
    /**
     * Holds the picked start date and seeds the picker's initial day; it starts at the current
     * time.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Null until an address is picked; submitRefillOrder refuses to send while it is null.
     */
    private UserAddressInfo mUserAddressInfo;
    /**
     * Typed as Object because its entries come in two classes; setProductCartToView picks the
     * adapter from the first entry.
     */
    private List<Object> mProductCart = new ArrayList<>();
    private List<RefillMedicineDetails> mMedicineCart = new ArrayList<>();
    /**
     * Kept non-null by setPrescriptionsToView, because submit calls isEmpty on it.
     */
    private List<PrescriptionInfo> mPrescriptionInfos = new ArrayList<>();

    private final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, as Calendar expects. The formatter adds the one back, so
            // month index 0 is shown as 01.
            myCalendar.set(year, monthOfYear, dayOfMonth);
            binding.txtStartDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(myCalendar.getTime()));
        }
    };

    private final PrescriptionListener mPrescriptionListener = new PrescriptionListener() {
        @Override
        public void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfos) {
            // The adapter reports its changed list, for instance after a removal, and the view is
            // rebuilt from that list.
            setPrescriptionsToView(prescriptionInfos);
        }
    };

    private final AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isPositive) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_refill_medicine);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.add_refill_medicine));

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvProducts);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicines);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptions);
        GH.addEditTextChangeListener(binding.tilPatientName, binding.etPatientName);
        GH.addEditTextChangeListener(binding.tilRelation, binding.etRelation);
        GH.addEditTextChangeListener(binding.tilRefillDays, binding.etRefillDays);

        binding.txtStartDate.setOnClickListener(this);
        binding.txtAddress.setOnClickListener(this);
        binding.txtAddMedicine.setOnClickListener(this);
        binding.txtAttachPrescription.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        // When offline, the prescription list stays empty with no message, and nothing here
        // retries the request.
        if (AppUtil.isConnected(mContext)) {
            requestToGetRefillPrescription();
        }
    }

    /**
     * The address and carts are read again whenever the form comes back into view, since the
     * screens that choose them write to Hawk.
     */
    @Override
    public void onResumeCalled() {
        // Hawk returns the default when a key is missing. So no address means null and a blank
        // address line, and no cart means an empty list.
        mUserAddressInfo = Hawk.get(Constants.ARG_OFFLINE_USER_REFILL_ADDRESS, null);
        binding.txtAddress.setText(mUserAddressInfo == null ? "" : getAddressText(mUserAddressInfo));

        mProductCart = Hawk.get(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART, new ArrayList<Object>());
        setProductCartToView();
        mMedicineCart = Hawk.get(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART, new ArrayList<RefillMedicineDetails>());
        // A new adapter on each resume shows the list just read.
        binding.rvMedicines.setAdapter(new RefillGeneralMedicineAdapter(mContext, mMedicineCart, mAlertDialogListener));
    }

    /** OTC products are kept as CategoryMedicineList, the other products as RefillMedicineDetails. */
    @SuppressWarnings("unchecked")
    private void setProductCartToView() {
        List products = mProductCart;
        // The first entry decides the adapter for the whole list. An empty cart falls to
        // RefillCategoryProductAdapter with nothing to show.
        if (!mProductCart.isEmpty() && mProductCart.get(0) instanceof CategoryMedicineList) {
            binding.rvProducts.setAdapter(new RefillOTCProductDetailsAdapter(mContext, (List<CategoryMedicineList>) products));
        } else {
            binding.rvProducts.setAdapter(new RefillCategoryProductAdapter(mContext, (List<RefillMedicineDetails>) products, mAlertDialogListener));
        }
    }

    private String getAddressText(UserAddressInfo address) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getFirstName(), address.getFlat_no(), address.getBuilding_name(),
                address.getStreet(), address.getLandmark(), address.getCity(), address.getState(), address.getZipcode()}) {
            // TextUtils.isEmpty is true for null and "", so those parts are skipped. For example,
            // name "A", an empty flat and city "C" give "A, C".
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    private void setPrescriptionsToView(List<PrescriptionInfo> prescriptionInfos) {
        // A null reply, such as one without "result", becomes an empty list so the isEmpty check
        // in submit works.
        mPrescriptionInfos = prescriptionInfos != null ? prescriptionInfos : new ArrayList<PrescriptionInfo>();
        binding.rvPrescriptions.setAdapter(new AttachRefillPrescriptionAdapter(mContext, mPrescriptionInfos, mPrescriptionListener));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtStartDate:
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, onDateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The lower bound is one second before now, so days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;
            case R.id.txtAddress:
                // The address chosen there is read back from Hawk in onResumeCalled.
                startActivity(new Intent(mContext, AddressListActivity.class).putExtra("RefillMedicine", "RefillMedicine"));
                break;
            case R.id.txtAddMedicine:
                new AlertDialog.Builder(mContext)
                        .setItems(new String[]{getString(R.string.search_medicine), getString(R.string.otc_amp_wellness)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Row 0 opens the search with an empty "otc" extra; row 1 opens
                                // the category screen with "otc".
                                Class<?> screen = which == 0 ? ProductSearchActivity.class : ProductCategoryActivity.class;
                                startActivity(new Intent(mContext, screen)
                                        .putExtra("RefillMedicine", "RefillMedicine")
                                        .putExtra("otc", which == 0 ? "" : "otc"));
                            }
                        })
                        .show();
                break;
            case R.id.txtAttachPrescription:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Request code 0 is the code that onActivityResult matches.
                startActivityForResult(Intent.createChooser(intent, "Choose Prescription File"), 0);
                break;
            case R.id.btnSubmit:
                submitRefillOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing uri is ignored. When offline, the picked image is dropped
        // without a message.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (AppUtil.isConnected(mContext)) {
                requestToUploadRefillPrescription(data);
            }
        }
    }

    /** Checks the form in screen order; the first missing entry is pointed out and nothing is sent. */
    private void submitRefillOrder() {
        String patientName = binding.etPatientName.getText().toString().trim();
        String relation = binding.etRelation.getText().toString().trim();
        String startDate = binding.txtStartDate.getText().toString().trim();
        String refillDays = binding.etRefillDays.getText().toString().trim();

        if (!GH.isValidString(patientName)) {
            GH.setEditTextError(getString(R.string.enter_patient_name), binding.tilPatientName);
        } else if (!GH.isValidString(relation)) {
            GH.setEditTextError(getString(R.string.enter_patient_relationship), binding.tilRelation);
        } else if (startDate.isEmpty()) {
            L.showToast(mContext, getString(R.string.please_select_refill_start_date));
        } else if (!refillDays.matches("[1-9][0-9]{0,2}")) {
            GH.setEditTextError(getString(R.string.enter_refill_days), binding.tilRefillDays);
        } else if (mUserAddressInfo == null) {
            L.showToast(mContext, getString(R.string.please_select_delivery_address));
        } else if (mProductCart.isEmpty() && mMedicineCart.isEmpty() && mPrescriptionInfos.isEmpty()) {
            L.showToast(mContext, getString(R.string.please_add_refill_medicine_or_prescription));
        } else if (AppUtil.isConnected(mContext)) {
            requestToAddRefillOrder(patientName, relation, startDate, refillDays);
        } else {
            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
        }
    }

    private void requestToAddRefillOrder(String patientName, String relation, String startDate, String refillDays) {
        // Products come first, then medicines. Gson writes each element by its own runtime class,
        // so both kinds share one JSON array.
        List<Object> medicines = new ArrayList<>(mProductCart);
        medicines.addAll(mMedicineCart);

        showProgress(getString(R.string.requesting), false);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody patient_name = RequestBody.create(MediaType.parse("text/plain"), patientName);
        RequestBody patient_relationship = RequestBody.create(MediaType.parse("text/plain"), relation);
        RequestBody refill_start_date = RequestBody.create(MediaType.parse("text/plain"), startDate);
        RequestBody refill_cycle = RequestBody.create(MediaType.parse("text/plain"), refillDays);
        RequestBody address_id = RequestBody.create(MediaType.parse("text/plain"), mUserAddressInfo.getUserAddressId());
        RequestBody medicine_list = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(medicines));
        // The reply is read raw, so RetrofitCallback checks its status itself and only a success
        // reaches onSuccess.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addRefillOrder(userId, patient_name, patient_relationship,
                refill_start_date, refill_cycle, address_id, medicine_list).enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                dismissProgress();
                // Both carts are cleared, but the refill address key is kept.
                Hawk.delete(Constants.ARG_OFFLINE_USER_REFILL_PRODUCT_CART);
                Hawk.delete(Constants.ARG_OFFLINE_USER_REFILL_MEDICINE_CART);
                L.showToast(mContext, getString(R.string.refill_order_placed));
                Intent intent = new Intent(mContext, Dashboard.class);
                // CLEAR_TASK with NEW_TASK drops this form and the screens under it before
                // Dashboard starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                startActivity(new Intent(mContext, RefillOrderListActivity.class));
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // message is the server's text for a failed status, or the network-error text.
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    private void requestToGetRefillPrescription() {
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RetrofitBuilder.getInstance().getRetrofit(mContext).getRefillUploadedPrescription(userId).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                setPrescriptionsToView(prescriptionInfos);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /** Sends the picked image as the part "name", as the prescription upload does. */
    private void requestToUploadRefillPrescription(Intent data) {
        byte[] image;
        // The picked content is copied into memory in 8 KB chunks; a null stream yields zero
        // bytes.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
        } catch (Exception e) {
            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            return;
        }
        showProgress(getString(R.string.requesting), false);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        MultipartBody.Part prescription = MultipartBody.Part.createFormData("name", "refill_prescription_" + System.currentTimeMillis() + ".jpg",
                RequestBody.create(MediaType.parse("image/*"), image));
        RetrofitBuilder.getInstance().getRetrofit(mContext).uploadRefillPrescription(userId, prescription).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                dismissProgress();
                // The returned list replaces the one shown rather than being added to it.
                setPrescriptionsToView(prescriptionInfos);
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }
}
