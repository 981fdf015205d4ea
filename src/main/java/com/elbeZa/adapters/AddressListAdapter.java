/*
 * Shows saved addresses in a RecyclerView, each row rendered as HTML text with edit and delete
 * icons. Binding builds the row text from the address fields. Edit opens the address form for a
 * result. Delete asks for confirmation in a dialog whose listener passes the stored id to the
 * AddressListener. Tapping the text either starts the refill flow or returns the address to the
 * calling screen. The delete flow keeps the tapped row's id in a field until the dialog answers,
 * and the click handlers cast the context to activity types, so it must be an activity of those
 * types.
 */
package com.elbeZa.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbeZa.CustomRecyclerViewActivity;
import com.elbeZa.Dashboard;
import com.elbeZa.R;
import com.elbeZa.databinding.ViewAddressBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.Constants;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.interfaces.AddressListener;
import com.elbeZa.interfaces.AlertDialogListener;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.userActivities.AddAddressActivity;
import com.elbeZa.userActivities.AddRefillMedicineActivity;
import com.elbeZa.userActivities.RefillOrderListActivity;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {
    private Context mContext;
    private List<UserAddressInfo> mUserAddressInfo;
    /**
     * Id of the row whose delete icon was last tapped. It starts empty, holds one id at a time,
     * and the dialog listener reads it once the user answers.
     */
    private String userAddressId = "";
    private AddressListener mAddressListener;
    /**
     * Scratch HTML for the row currently being bound; each bind overwrites it.
     */
    private String addressHtmlText;

    private String RefillMedicine;

    /**
     * Constructor.
     *
     * @param context Current context that creating the object of this class.
     * @param mUserAddressInfo List of user address list.
     * @param addressListener listener.
     */
    public AddressListAdapter(Context context, List<UserAddressInfo> mUserAddressInfo, AddressListener addressListener,String RefillMedicine) {
        this.mContext = context;
        this.mUserAddressInfo = mUserAddressInfo;
        this.mAddressListener = addressListener;
        this.RefillMedicine=RefillMedicine;
    }

    @Override
    public AddressListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewAddressBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindViewHolder(final AddressListAdapter.MyViewHolder holder, int position) {
        final UserAddressInfo userAddressInfo = mUserAddressInfo.get(position);
        // True only for a non-empty flag equal to RefillMedicine ignoring case; null or any other
        // value keeps the address-selection behavior on text taps.
        boolean  isRefillMedicine = (!TextUtils.isEmpty(this.RefillMedicine) && this.RefillMedicine.equalsIgnoreCase("RefillMedicine"));

        // The state line is added unconditionally with a trailing comma, unlike the fields below,
        // which are skipped when empty.
        String stateView = "<br>" + userAddressInfo.getState() + ", " + "</br>";
        String firstNameView = !TextUtils.isEmpty(userAddressInfo.getFirstName()) ? "<b>" + userAddressInfo.getFirstName() + "</b>" : "";
        String flatView = !TextUtils.isEmpty(userAddressInfo.getFlat_no()) ? "<br>" + userAddressInfo.getFlat_no() + "</br>" : "";
        String landmarkView = !TextUtils.isEmpty(userAddressInfo.getLandmark()) ? "<br>" + userAddressInfo.getLandmark() + "</br>" : "";
        String emailIdView = !TextUtils.isEmpty(userAddressInfo.getEmailId()) ? "<br>" + userAddressInfo.getEmailId() + "</br>" : "";
        String mobileNumberView = !TextUtils.isEmpty(userAddressInfo.getMobileNo()) ? "<br>" + userAddressInfo.getMobileNo() + "</br>" : "";
        String buildingView = !TextUtils.isEmpty(userAddressInfo.getBuilding_name()) ? "<br>" + userAddressInfo.getBuilding_name() + "</br>" : "";
        String streetView = !TextUtils.isEmpty(userAddressInfo.getStreet()) ? "<br>" + userAddressInfo.getStreet() + "</br>" : "";
        String cityView = !TextUtils.isEmpty(userAddressInfo.getCity()) ? "<br>" + userAddressInfo.getCity() + "</br>" : "";

        // Order is bold name, flat, building, street, landmark, city, state, email, mobile.
        // Example: name A, city C, state S and every other field empty give
        // <b>A</b><br>C</br><br>S, </br>.
        addressHtmlText = firstNameView +  flatView + buildingView + streetView + landmarkView + cityView + stateView  + emailIdView + mobileNumberView;
        // Keep this row's text; the field is overwritten by later bindings.
        final String itemAddressHtmlText = addressHtmlText;

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.txtAddress.setText(Html.fromHtml(addressHtmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.binding.txtAddress.setText(Html.fromHtml(addressHtmlText));
        }

        // Opens the address form in edit mode with every field prefilled. Request code 0 means the
        // result arrives in the host activity's onActivityResult, and the cast needs mContext to
        // be an AppCompatActivity.
        holder.binding.imgEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) mContext).startActivityForResult(new Intent((mContext), AddAddressActivity.class)
                        .putExtra("is_from_edit_address", "is_from_edit_address")
                        .putExtra("address_id", userAddressInfo.getUserAddressId())
                        .putExtra("country_code", userAddressInfo.getCountry_code())
                        .putExtra("first_name", userAddressInfo.getFirstName())
                        .putExtra("email_id", userAddressInfo.getEmailId())
                        .putExtra("mobile_number", userAddressInfo.getMobileNo())
                        .putExtra("flat", userAddressInfo.getFlat_no())
                        .putExtra("building", userAddressInfo.getBuilding_name())
                        .putExtra("state", userAddressInfo.getState())
                        .putExtra("street", userAddressInfo.getStreet())
                        .putExtra("landmark", userAddressInfo.getLandmark())
                        .putExtra("city", userAddressInfo.getCity())
                        .putExtra("zipcode", userAddressInfo.getZipcode()), 0);
            }
        });

        holder.binding.imgDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserAddressInfo.size() > 0) {
                    // The id is stored before the dialog opens because the dialog callback
                    // receives only a yes/no flag, not the row.
                    userAddressId = userAddressInfo.getUserAddressId();
                    DialogUtil.showAlertDialogForEvent(mContext.getString(R.string.remove_address), mContext.getString(R.string.are_you_sure_you_want_to_remove_this_address),
                            mContext.getString(R.string.yes), mContext.getString(R.string.no), mContext, mAlertDialogListener);
                } else {
                    DialogUtil.showMessageDialog(mContext, mContext.getString(R.string.sorry_we_cant_delete_this_address_seems_it_is_already_in_use));
                }
            }
        });

        holder.binding.txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refill flow: the address is saved with Hawk under the refill-address key for
                // later screens to read. The dashboard then starts in a fresh task, followed by
                // the refill order list and the refill medicine form, in that order.
                if (isRefillMedicine == true) {
                    Hawk.put(Constants.ARG_OFFLINE_USER_REFILL_ADDRESS, userAddressInfo);
                    Intent intent=new Intent(mContext,Dashboard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext. startActivity(intent);
                    mContext.startActivity(new Intent(mContext, RefillOrderListActivity.class));
                    mContext.startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
                }else {

                    // A host intent without the "is_from_address_selction" extra ignores the
                    // tap; mContext must be a CustomRecyclerViewActivity.
                    if ("is_from_address_selction".equalsIgnoreCase(((CustomRecyclerViewActivity) mContext).getIntent().getStringExtra("is_from_address_selction"))) {
                        // The result carries the address id, the zipcode under the key pincode,
                        // and the row text converted to plain text; the picker then finishes.
                        Intent intent = new Intent();
                        intent.putExtra("address_id", userAddressInfo.getUserAddressId());
                        intent.putExtra("pincode", userAddressInfo.getZipcode());
                        intent.putExtra("address_details", setAddressView(itemAddressHtmlText));
                        ((CustomRecyclerViewActivity) mContext).setResult(Activity.RESULT_OK, intent);
                        ((CustomRecyclerViewActivity) mContext).finish();
                    }
                }
            }
        });
    }

    /**
     * Turns the HTML built in onBindViewHolder into plain text, choosing the parse call by API
     * level as the bind step does.
     */
    private String setAddressView(String htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            return String.valueOf(Html.fromHtml(htmlText));
        }
    }

    @Override
    public int getItemCount() {
        return mUserAddressInfo.size();
    }

    /**
     * Holds the generated binding for one row so bind reaches its views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewAddressBinding binding;

        public MyViewHolder(ViewAddressBinding customView) {
            super(customView.getRoot());

            binding = customView;
        }
    }

    /**
     * Confirmation callback for delete: only a yes answer while AppUtil reports a connection
     * removes the stored id through the listener; a no, or no connection, does nothing.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean value) {
            if (value && AppUtil.isConnected(mContext)) {
                mAddressListener.onAddressRemove(userAddressId);
            }
        }
    };
}
