/*
 * Shows one refill order, identified by the "refill_order_id" intent extra, and lets the user
 * switch that refill on or off. When the device is online, onCreate starts two independent
 * requests. One fetches the order details, general medicines, prescriptions and shipping address
 * into list fields and shows or hides each card. The other fetches dated delivery statuses. The
 * two callbacks touch separate views, so they may finish in either order. The shipping-address
 * step also attaches the switch listener. That listener posts Enable or Disable for the same id,
 * and on success it rebuilds the task with Dashboard and then the refill order list.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.adapters.RefillDeliveryStatusAdapter;
import com.elbeZa.adapters.RefillGeneralMedicineDetailsAdapter;
import com.elbeZa.adapters.RefillPrescriptionDetailsAdapter;
import com.elbeZa.databinding.ActivityRefillOrderDetailsBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.RVLayoutManager;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.models.refillMedicine.GeneralMedicineList;
import com.elbeZa.models.refillMedicine.RefillDateWiseStatu;
import com.elbeZa.models.refillMedicine.RefillOrderDeliveredInfo;
import com.elbeZa.models.refillMedicine.RefillOrderDetail;
import com.elbeZa.models.refillMedicine.RefillOrderDetailsInfo;
import com.elbeZa.models.refillMedicine.RefillPrescriptionList;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All network work runs from onCreate, and the results are kept in the list fields below so the
 * view-filling helpers can read them.
 */
public class RefillOrderDetailsActivity extends CustomAppCompatActivity {

    private Context mContext;
    private ActivityRefillOrderDetailsBinding binding;
    /**
     * Each list is replaced wholesale by the details response; only the first element of the
     * address and order-detail lists is ever displayed.
     */
    private List<UserAddressInfo> mShippingAddressList;
    private List<RefillOrderDetail> mRefillOrderDetailList;
    /**
     * Filled by the delivery-status response and handed straight to the delivery adapter.
     */
    private List<RefillDateWiseStatu> mRefillDateWiseStatuList;
    private List<GeneralMedicineList> mGeneralMedicineLists;
    private List<RefillPrescriptionList> mRefillPrescriptionLists;
    private boolean isSettingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before anything else, because every later step and both callbacks
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refill_order_details);

        //prepare the recycler view
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillOrderDeliveredList);

        implementToolbar(binding.toolbar.mToolBar, "Refill Order Details");

        // When offline, only a toast is shown and no request is sent, so every card keeps the
        // visibility set in the layout.
        if (AppUtil.isConnected(mContext)) {
            requestToGetRefillOrderDetails();
            requestToGetRefillOrdersDelivered();

        } else {
            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
        }
    }

    private void requestToGetRefillOrdersDelivered() {
        // The order id is sent as a plain-text request part; the details and enable/disable
        // requests send the same extra the same way.
        RequestBody refill_order_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("refill_order_id"));
        Call<RefillOrderDeliveredInfo> refillOrderDeliveredCall = RetrofitBuilder.getInstance().getRetrofit(mContext).refillOrderDelivered(refill_order_id);
        refillOrderDeliveredCall.enqueue(new RetrofitCallback<RefillOrderDeliveredInfo>(mContext) {
            @Override
            public void onSuccess(RefillOrderDeliveredInfo data) {
                mRefillDateWiseStatuList = data.getRefillDateWiseStatus();

                // The delivery card is only ever made visible here; an empty list leaves it at its
                // layout default.
                if (mRefillDateWiseStatuList.size() > 0) {
                    binding.cvRefillOrderDelivered.setVisibility(View.VISIBLE);
                    binding.rvRefillOrderDeliveredList.setAdapter(new RefillDeliveryStatusAdapter(mContext, mRefillDateWiseStatuList));
                }

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void requestToGetRefillOrderDelivered() {
        RequestBody refill_order_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("refill_order_id"));
        Call<RefillOrderDeliveredInfo> refillOrderDeliveredCall = RetrofitBuilder.getInstance().getRetrofit(mContext).refillOrderDelivered(refill_order_id);
        refillOrderDeliveredCall.enqueue(new Callback<RefillOrderDeliveredInfo>() {
            @Override
            public void onResponse(Call<RefillOrderDeliveredInfo> call, Response<RefillOrderDeliveredInfo> response) {
                try {
                    RefillOrderDeliveredInfo data = response.body();
                    if (data != null) {
                        if (data.getStatus().equalsIgnoreCase("success")) {

                            mRefillDateWiseStatuList = data.getRefillDateWiseStatus();

                            if (mRefillDateWiseStatuList.size() > 0) {
                                binding.cvRefillOrderDelivered.setVisibility(View.VISIBLE);
                                binding.rvRefillOrderDeliveredList.setAdapter(new RefillDeliveryStatusAdapter(mContext, mRefillDateWiseStatuList));
                            }

                        } else {
                            binding.cvRefillOrderDelivered.setVisibility(View.GONE);
                        }

                    } else {
                        binding.cvRefillOrderDelivered.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.cvRefillOrderDelivered.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<RefillOrderDeliveredInfo> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    private void requestToGetRefillOrderDetails() {

        // Reads the same intent extra as the delivery request, so both requests describe one
        // order.
        RequestBody refill_order_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("refill_order_id"));
        Call<RefillOrderDetailsInfo> refillOrderDetailsCall = RetrofitBuilder.getInstance().getRetrofit(mContext).userRefillOrderDetails(refill_order_id);
        refillOrderDetailsCall.enqueue(new RetrofitCallback<RefillOrderDetailsInfo>(mContext) {
            @Override
            public void onSuccess(RefillOrderDetailsInfo data) {
                // All four lists are read first, so each helper called below can rely on its field
                // already holding this response's data.
                mShippingAddressList = data.getShippingAddress();
                mRefillOrderDetailList = data.getRefillOrderDetails();
                mGeneralMedicineLists = data.getGeneralMedicineList();
                mRefillPrescriptionLists = data.getRefillPrescriptionList();

                // Each section pairs a heading with a card, and both are shown only for a
                // non-null, non-empty list; a null list and an empty list both hide the pair.
                if (mGeneralMedicineLists != null) {
                    if (mGeneralMedicineLists.size() > 0) {
                        binding.txtGeneralMedicine.setVisibility(View.VISIBLE);
                        binding.cvGeneralMedicine.setVisibility(View.VISIBLE);
                        setGeneralMedicineToRecyclerView();
                    } else {
                        binding.txtGeneralMedicine.setVisibility(View.GONE);
                        binding.cvGeneralMedicine.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtGeneralMedicine.setVisibility(View.GONE);
                    binding.cvGeneralMedicine.setVisibility(View.GONE);
                }

                // Order details are filled before the address section runs. That section attaches
                // the switch listener, so the setChecked call in setOrderDetailsToView happens
                // while no listener exists and sends no request.
                if (mRefillOrderDetailList != null && mRefillOrderDetailList.size() > 0) {
                    setOrderDetailsToView();
                }

                // If the address list is null or empty, setShippingAddressToView never runs, so no
                // switch listener is attached and toggling the switch sends nothing.
                if (mShippingAddressList != null) {
                    if (mShippingAddressList.size() > 0) {
                        binding.txtShippingAddress.setVisibility(View.VISIBLE);
                        binding.cvAddressView.setVisibility(View.VISIBLE);
                        setShippingAddressToView();
                    } else {
                        binding.txtShippingAddress.setVisibility(View.GONE);
                        binding.cvAddressView.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtShippingAddress.setVisibility(View.GONE);
                    binding.cvAddressView.setVisibility(View.GONE);
                }

                if (mRefillPrescriptionLists != null) {
                    if (mRefillPrescriptionLists.size() > 0) {
                        binding.txtPrescription.setVisibility(View.VISIBLE);
                        binding.cvPrescriptionList.setVisibility(View.VISIBLE);
                        setPrescriptionListToRecyclerView();
                    } else {
                        binding.txtPrescription.setVisibility(View.GONE);
                        binding.cvPrescriptionList.setVisibility(View.GONE);
                    }
                } else {
                    binding.txtPrescription.setVisibility(View.GONE);
                    binding.cvPrescriptionList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    private void setShippingAddressToView() {
        // Only the first address is shown, even if the response holds several.
        UserAddressInfo mUserAddressInfo = mShippingAddressList.get(0);

        String userName = "";
        String address_area = "";
        String address_city = "";
        String userEmailId = "";
        String userMobileNo = "";
        String userAddress = "";
        String address_city_state = "";
        String address_flat = "";
        String address_building = "";
        String address_landmark = "";

        // The name is bold; each other non-empty field gets its own <br> prefix, so Html.fromHtml
        // puts it on a separate line and empty fields add no blank lines.
        if (!TextUtils.isEmpty(mUserAddressInfo.getFirstName())) {
            userName = "<b>" + mUserAddressInfo.getFirstName() + "</b>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getFlat_no())) {
            address_flat = "<br>" + mUserAddressInfo.getFlat_no() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getBuilding_name())) {
            address_building = "<br>" + mUserAddressInfo.getBuilding_name() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getStreet())) {
            // Example: a flat of "12A" and a street of "MG Road" with nothing in between give
            // "<br>12A</br><br>MG Road</br>", which renders as two lines.
            address_area = "<br>" + mUserAddressInfo.getStreet() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getLandmark())) {
            address_landmark = "<br>" + mUserAddressInfo.getLandmark() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getEmailId())) {
            userEmailId = "<br>" + mUserAddressInfo.getEmailId() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getMobileNo())) {
            userMobileNo = "<br>" + mUserAddressInfo.getMobileNo() + "</br>";
        }

        if (!TextUtils.isEmpty(mUserAddressInfo.getCity())) {
            address_city = "<br>" + mUserAddressInfo.getCity() + "</br>";
        }
        // The city and state line is added without an emptiness check, e.g. city "Pune" and state
        // "MH" give the line "Pune, MH".
        address_city_state = "<br>" + mUserAddressInfo.getCity() + ", " + mUserAddressInfo.getState() + "</br>";

        // Line order on screen: name, flat, building, street, landmark, city and state, email,
        // mobile.
        userAddress = userName + address_flat + address_building + address_area + address_landmark + address_city_state + userEmailId + userMobileNo;

        // Setting it to TextView
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.txtAddressType.setText(Html.fromHtml(userAddress, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtAddressType.setText(Html.fromHtml(userAddress));
        }

        // Each checked-state change of the switch, other than a revert after a failure, sends an
        // enable or disable request for this order.
        binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isSettingSwitch) {
                    requestToEnableOrDisableMedicineRefill(isChecked);
                }
            }
        });
    }

    /** Puts the switch back without the listener sending a request for the change. */
    private void setSwitchWithoutRequest(boolean checked) {
        isSettingSwitch = true;
        binding.switchEnable.setChecked(checked);
        isSettingSwitch = false;
    }

    /**
     * Maps the switch state to the literal status strings "Enable" and "Disable", which go out as
     * the second request part.
     */
    private void requestToEnableOrDisableMedicineRefill(boolean isEnable) {
        String enableDisable = "";
        if (isEnable) {
            enableDisable = "Enable";
        } else {
            enableDisable = "Disable";
        }

        RequestBody refill_order_id = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("refill_order_id"));
        RequestBody refill_order_status = RequestBody.create(MediaType.parse("text/plain"), enableDisable);
        Call<ResponseBody> enableOrDisableRefillMedicineCall = RetrofitBuilder.getInstance().getRetrofit(mContext).enableOrDisableRefillMedicine(refill_order_id, refill_order_status);
        enableOrDisableRefillMedicineCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The raw body is read to a string by the GH helper and parsed as JSON, and
                    // "status" is compared without regard to case.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // CLEAR_TASK with NEW_TASK makes Dashboard the only activity in the
                            // task, and the order list is then opened on top of it. Back from the
                            // list therefore leads to Dashboard, not to this screen.
                            Intent intent = new Intent(mContext, Dashboard.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            startActivity(new Intent(mContext, RefillOrderListActivity.class));
                        } else {
                            // A non-success status shows the server's "msg" and puts the switch
                            // back to the state it had before the tap.
                            L.showToast(mContext, jsonObject.getString("msg"));
                            setSwitchWithoutRequest(!isEnable);
                        }

                    } else {
                        // If "status" is missing, getString("msg") throws when "msg" is also
                        // absent, and the catch block below then shows the generic message
                        // instead.
                        L.showToast(mContext, jsonObject.getString("msg"));
                        setSwitchWithoutRequest(!isEnable);
                    }

                } catch (Exception e) {
                    // Catches unparsable JSON and missing keys alike, and handles them with a
                    // generic toast and a reverted switch.
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    setSwitchWithoutRequest(!isEnable);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                // On a transport failure the switch is reverted first so the UI again matches the
                // last state the server confirmed.
                setSwitchWithoutRequest(!isEnable);
                L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    private void setPrescriptionListToRecyclerView() {
        // The adapter gets the field list itself, so it sees the list from the latest details
        // response.
        RefillPrescriptionDetailsAdapter adapter = new RefillPrescriptionDetailsAdapter(mContext, mRefillPrescriptionLists);
        binding.rvPrescriptionList.setAdapter(adapter);
    }

    private void setGeneralMedicineToRecyclerView() {
        RefillGeneralMedicineDetailsAdapter adapter = new RefillGeneralMedicineDetailsAdapter(mContext, mGeneralMedicineLists);
        binding.rvMedicineList.setAdapter(adapter);
    }

    private void setOrderDetailsToView() {
        // Only the first order-detail entry is shown; the cycle is rendered as text, e.g. a cycle
        // of "30" shows "Every 30 days".
        RefillOrderDetail mRefillOrderDetail = mRefillOrderDetailList.get(0);
        binding.txtOrderNo.setText(mRefillOrderDetail.getRefillNo());
        binding.txtPatientName.setText(mRefillOrderDetail.getPatientName());
        binding.txtStartDate.setText(mRefillOrderDetail.getRefillStartDate());
        binding.txtRelation.setText(mRefillOrderDetail.getPatientRelationship());
        binding.txtRefill.setText("Every " + mRefillOrderDetail.getRefillCycle() + " days");

        // Only "yes", in any case, shows the all-medicines wording and hides the comment; any
        // other value shows the prescription comment instead.
        if (mRefillOrderDetail.getAllMedicineFromPrescription().equalsIgnoreCase("yes")) {
            binding.txtFromAllPrescription.setText("We will deliver all the medicines mentioned in your prescription.");
            binding.txtFromAllPrescriptionComment.setVisibility(View.GONE);
        } else {
            binding.txtFromAllPrescription.setText("We will deliver medicines mentioned in your prescription comment.");
            binding.txtFromAllPrescriptionComment.setText(mRefillOrderDetail.getFromPrescriptionComment());
            binding.txtFromAllPrescriptionComment.setVisibility(View.VISIBLE);
        }

        // The cart block is hidden only when the pay total is exactly the string "0", so a value
        // such as "0.00" still shows it.
        if (mRefillOrderDetail.getRefillOrderPayTotal().equalsIgnoreCase("0")) {
            binding.llCartTotal.setVisibility(View.GONE);
        } else {
            binding.llCartTotal.setVisibility(View.VISIBLE);
            // Example: a discount of "10" renders "We have added 10% discount upon your cart
            // total."
            binding.txtDiscountNote.setText("We have added " + mRefillOrderDetail.getRefillOrderDiscount() + "% discount upon your cart total.");
            binding.txtcartTotal.setText("Cart Total: " + getString(R.string.currency_symbol) + " " + mRefillOrderDetail.getRefillOrderCartTotal());
            binding.txtPayTotal.setText("Pay Total: " + getString(R.string.currency_symbol) + " " + mRefillOrderDetail.getRefillOrderPayTotal());
        }

        // Sets the initial switch state from the server status ("enable", in any case). This runs
        // before the listener is attached, so it sends no request.
        if (mRefillOrderDetail.getRefillOrderStatusMain().equalsIgnoreCase("enable")) {
            binding.switchEnable.setChecked(true);
        } else {
            binding.switchEnable.setChecked(false);
        }


    }


    /**
     * Nothing is refreshed on resume; the data is loaded only once, in onCreate.
     */
    @Override
    public void onResumeCalled() {

    }
}
