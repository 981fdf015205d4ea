/*
 * Collects a delivery address from a form and sends it to the server as either a new address or an
 * edit of an existing one, chosen by the "is_from_edit_address" intent extra. On create it
 * requests the city list, which fills the city spinner when it arrives and, in edit mode,
 * preselects the city passed in the intent. Each spinner selection recomputes the city id by
 * matching the selected name against the fetched list. Saving validates the fields in a fixed
 * order, checks connectivity, and sends every value as a plain-text request part; success returns
 * RESULT_OK and closes the screen, failure shows the server message.
 */
package com.elbeZa.userActivities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbeZa.CustomAppCompatActivity;
import com.elbeZa.R;
import com.elbeZa.databinding.ActivityAddAddressBinding;
import com.elbeZa.generalHelper.AppUtil;
import com.elbeZa.generalHelper.DialogUtil;
import com.elbeZa.generalHelper.GH;
import com.elbeZa.generalHelper.L;
import com.elbeZa.generalHelper.SP;
import com.elbeZa.models.CityListInfo;
import com.elbeZa.models.UserAddressInfo;
import com.elbeZa.retrofit.RetrofitBuilder;
import com.elbeZa.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Handles the save button itself through onClick; the spinner uses its own anonymous listener.
 */
public class AddAddressActivity extends CustomAppCompatActivity implements View.OnClickListener
{
    private Context mContext;
    private ActivityAddAddressBinding binding;
    /**
     * Null until the city request succeeds; getCityIdFromCityName reads it, so it relies on the
     * list having arrived.
     */
    private ArrayList<CityListInfo> mCityListInfos;
    /**
     * cityId stays null until the spinner first reports a selection, and is then sent as the city
     * request part in both add and edit requests.
     */
    private String cityName, cityId;
    /**
     * Index into the fetched city list, not into the spinner, which has an extra placeholder row
     * at position 0.
     */
    int selectedCity=0;
    /**
     * Holds the edit-mode city name until the asynchronous city list arrives and can be matched
     * against it.
     */
    String selectedCityFromIntent="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before any view access below, including the toolbar and the
        // listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.save_address));

        binding.btnSaveAddress.setOnClickListener(this);
        requestToGetCityList();

        binding.actCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
            {
                // Runs for the placeholder row too; "Select City" normally matches no city, so
                // cityId becomes "" there, and validation blocks saving at position 0.
                cityId=getCityIdFromCityName();
                ((TextView) arg0.getChildAt(0)).setTextSize(18);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        ///write on edit address
        if(getIntent().getStringExtra("is_from_edit_address").equalsIgnoreCase("is_from_edit_address"))
        {
            // Edit mode prefills the fields from intent extras; the city is not set here because
            // the spinner has no items until the city request returns.
            binding.etFirstname.setText(getIntent().getStringExtra("first_name"));
            binding.etEmail.setText(getIntent().getStringExtra("email_id"));
            binding.etMobileNumber.setText(getIntent().getStringExtra("mobile_number"));
            binding.etStreet.setText(getIntent().getStringExtra("street"));
            binding.etLandmark.setText(getIntent().getStringExtra("landmark"));
            selectedCityFromIntent = getIntent().getStringExtra("city");
            binding.etState.setText(getIntent().getStringExtra("state"));
            binding.etFlatNo.setText(getIntent().getStringExtra("flat"));
            binding.etBuilding.setText(getIntent().getStringExtra("building"));
            binding.etZipCode.setText(getIntent().getStringExtra("zipcode"));
            // Replaces the title set above with a mode-specific one, so the title passed at the
            // start is visible only briefly.
            implementToolbar(binding.includedToolbar.mToolBar, "Edit Address");
            binding.txtAddressDetails.setText("Edit Your Address Details");
        }
        else
        {
            implementToolbar(binding.includedToolbar.mToolBar, "Add Address");
            binding.txtAddressDetails.setText("Fill Up Your Address Details");
        }

        // The state field gets no change listener here, although the validation below can still
        // set an error on its layout.
        GH.addEditTextChangeListener(binding.tilFirstname, binding.etFirstname);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilStreet, binding.etStreet);
        GH.addEditTextChangeListener(binding.tilLandmark, binding.etLandmark);
        GH.addEditTextChangeListener(binding.tilFlatNo, binding.etFlatNo);
        GH.addEditTextChangeListener(binding.tilBuilding, binding.etBuilding);
        GH.addEditTextChangeListener(binding.tilZipCode, binding.etZipCode);
    }

    /**
     * Finds the id of the spinner's current item by a linear, case-insensitive name match; with no
     * match it returns "". Example: list [Pune:"4", Goa:"7"] with "goa" selected yields "7".
     */
    private String getCityIdFromCityName()
    {
        String currentCityName = binding.actCity.getSelectedItem().toString();
        String currentCityId="";
        for(int i=0;i<mCityListInfos.size();i++)
        {
            if(currentCityName.equalsIgnoreCase(mCityListInfos.get(i).getCityName()))
            {
                currentCityId=mCityListInfos.get(i).getCityId();
                break;
            }
        }
        return currentCityId;
    }

    /**
     * The switch has only the save button case, so clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnSaveAddress:

                // Validation runs first and short-circuits, so the connectivity check is reached
                // only when every field passes.
                if (isValidToSaveAddress() && AppUtil.isConnected(mContext))
                {
                    // The same extra that chose the form's mode at creation decides here between
                    // the edit request, which needs the "address_id" extra, and the add request.
                    if(getIntent().getStringExtra("is_from_edit_address").equalsIgnoreCase("is_from_edit_address"))
                    {
                        requestToEditAddress(getIntent().getStringExtra("address_id"));
                    }
                    else
                    {
                        requestToAddNewAddress();
                    }
                }
                break;
        }
    }

    /**
     * Builds one text/plain part per form value, trimmed, and sends them with the stored user id;
     * the progress indicator stays up until either callback dismisses it.
     */
    private void requestToAddNewAddress()
    {
        String userId = SP.getPreferences(mContext, "USER_ID");

        final RequestBody userId_l = RequestBody.create(MediaType.parse("text/plain"), userId);
        final RequestBody firstName_l = RequestBody.create(MediaType.parse("text/plain"), binding.etFirstname.getText().toString().trim());
        // The form has a single name field, so the last-name part is always sent as an empty
        // string.
        final RequestBody lastName_l= RequestBody.create(MediaType.parse("text/plain"), "");
        final RequestBody userMail_l = RequestBody.create(MediaType.parse("text/plain"), binding.etEmail.getText().toString().trim());
        final RequestBody userPhone_l = RequestBody.create(MediaType.parse("text/plain"), binding.etMobileNumber.getText().toString().trim());
        // The country code comes from the picker with its leading plus sign, separate from the
        // typed mobile number.
        final RequestBody countryCode_l = RequestBody.create(MediaType.parse("text/plain"), binding.ccp.getSelectedCountryCodeWithPlus());
        final RequestBody flatno_l = RequestBody.create(MediaType.parse("text/plain"), binding.etFlatNo.getText().toString().trim());
        final RequestBody building_l = RequestBody.create(MediaType.parse("text/plain"), binding.etBuilding.getText().toString().trim());
        final RequestBody street_l = RequestBody.create(MediaType.parse("text/plain"), binding.etStreet.getText().toString().trim());
        final RequestBody landmark_l = RequestBody.create(MediaType.parse("text/plain"), binding.etLandmark.getText().toString().trim());
        final RequestBody cityId_l = RequestBody.create(MediaType.parse("text/plain"), cityId);
        final RequestBody state_l = RequestBody.create(MediaType.parse("text/plain"), binding.etState.getText().toString().trim());
        final RequestBody zipCode_l = RequestBody.create(MediaType.parse("text/plain"), binding.etZipCode.getText().toString().trim());

        showProgress(getString(R.string.requesting), true);

        // The argument order here differs from the order the parts were built in, with the country
        // code placed before the phone number.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addUserAddress(userId_l, firstName_l, lastName_l, userMail_l,
                countryCode_l, userPhone_l, flatno_l, building_l, street_l, landmark_l, cityId_l, state_l, zipCode_l).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext)
        {
            // The returned address list is not used; the caller only learns of success through
            // RESULT_OK.
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> addressInfos)
            {
                dismissProgress();
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }

            // The dialog shows the failure text, and the activity stays open so the user can
            // retry.
            @Override
            public void onFail(String toastMessage)
            {

                dismissProgress();
                DialogUtil.showMessageDialog(mContext, toastMessage);
            }
        });
    }

    /**
     * Sends the same values as the add request, but keyed by the address id instead of the user
     * id.
     */
    private void requestToEditAddress(String id)
    {
        final RequestBody addressId_l = RequestBody.create(MediaType.parse("text/plain"),id);
        final RequestBody userName_l = RequestBody.create(MediaType.parse("text/plain"), binding.etFirstname.getText().toString().trim());
        final RequestBody userEmailId_l = RequestBody.create(MediaType.parse("text/plain"), binding.etEmail.getText().toString().trim());
        // As with adding, the surname part is always empty.
        final RequestBody userSurname_l= RequestBody.create(MediaType.parse("text/plain"), "");
        final RequestBody userMobileNumber_l = RequestBody.create(MediaType.parse("text/plain"), binding.etMobileNumber.getText().toString().trim());
        final RequestBody flat_l = RequestBody.create(MediaType.parse("text/plain"), binding.etFlatNo.getText().toString().trim());
        final RequestBody building_l = RequestBody.create(MediaType.parse("text/plain"), binding.etBuilding.getText().toString().trim());
        final RequestBody country_code_l = RequestBody.create(MediaType.parse("text/plain"), binding.ccp.getSelectedCountryCodeWithPlus());
        final RequestBody street_l = RequestBody.create(MediaType.parse("text/plain"), binding.etStreet.getText().toString().trim());
        final RequestBody landmark_l = RequestBody.create(MediaType.parse("text/plain"), binding.etLandmark.getText().toString().trim());
        final RequestBody state_l = RequestBody.create(MediaType.parse("text/plain"), binding.etState.getText().toString().trim());
        final RequestBody cityId_l = RequestBody.create(MediaType.parse("text/plain"), cityId);
        final RequestBody pincode_l = RequestBody.create(MediaType.parse("text/plain"), binding.etZipCode.getText().toString().trim());

        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).editUserAddress(addressId_l, userName_l, userSurname_l, userEmailId_l,
                country_code_l, userMobileNumber_l, flat_l, building_l, street_l, landmark_l, cityId_l, state_l, pincode_l).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext)
        {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> addressInfos)
            {
                dismissProgress();
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onFail(String toastMessage)
            {

                dismissProgress();
                DialogUtil.showMessageDialog(mContext, toastMessage);
            }
        });
    }

    /**
     * Nothing is reloaded when the screen resumes.
     */
    @Override
    public void onResumeCalled() {
    }


    /**
     * Fetches cities, builds the spinner items with a placeholder first, and then applies the
     * edit-mode preselection.
     */
    private void requestToGetCityList()
    {
        showProgress(getString(R.string.requesting), false);

        RetrofitBuilder.getInstance().getRetrofit(mContext).getCity().enqueue(new RetrofitCallback<ArrayList<CityListInfo>>(mContext)
        {
            @Override
            public void onSuccess(ArrayList<CityListInfo> cityListInfos)
            {
                dismissProgress();
                mCityListInfos=cityListInfos;

                // One extra slot for the placeholder; with 3 cities the array holds 4 entries and
                // city i sits at position i+1.
                int length=mCityListInfos.size()+1;

                String[] cityList=new String[length];

                cityList[0]="Select City";

                for (int i=0;i<cityList.length;i++)
                {
                    if (i == 0)
                    {
                        cityList[i]="Select City";
                    }
                    else
                    {
                        cityList[i]=cityListInfos.get(i - 1).getCityName();
                    }

                }

                // The adapter works on names only, which is why the id has to be looked up again
                // by name on each selection.
                ArrayAdapter<String> dataAdapterFrom = new ArrayAdapter<String>(mContext, android.R.layout.select_dialog_item, cityList);
                dataAdapterFrom.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                binding.actCity.setAdapter(dataAdapterFrom);
                // Called only after the adapter is set, because setSelection needs the spinner's
                // items to exist.
                getSelectedCityName(cityListInfos);
            }

            @Override
            public void onFail(String toastMessage)
            {
                dismissProgress();
                L.showError(toastMessage);
            }
        });
    }

    /**
     * Finds the index of the intent's city name in the fetched list and, in edit mode, moves the
     * spinner there, which in turn fires onItemSelected and sets cityId.
     */
    private void getSelectedCityName(ArrayList<CityListInfo> cityListInfos)
    {
        for (int i=0;i<cityListInfos.size();i++)
        {
            // This match is case-sensitive, unlike the lookup in getCityIdFromCityName, and a
            // later match overwrites an earlier one.
            if (cityListInfos.get(i).getCityName().equals(selectedCityFromIntent))
            {
                selectedCity = i;
            }

            if(getIntent().getStringExtra("is_from_edit_address").equalsIgnoreCase("is_from_edit_address"))
            {
                // The selection is applied on every pass with the index found so far, so the last
                // call wins; if no name matches, selectedCity stays 0 and position 1, the first
                // real city, is selected.
                binding.actCity.setSelection(selectedCity + 1);
            }
        }
    }

    /**
     * Checks fields one at a time and stops at the first failure, so only one error is shown per
     * tap; the order is name, mobile, flat, building, zip code, city, landmark, state.
     */
    private boolean isValidToSaveAddress()
    {
        if (!GH.isValidString(binding.etFirstname.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_name), binding.tilFirstname);
            return false;
        }
        else if (!GH.isValidMobileNumber(binding.etMobileNumber.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }

        else if (TextUtils.isEmpty(binding.etFlatNo.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_flat), binding.tilFlatNo);
            return false;
        }
        else if (TextUtils.isEmpty(binding.etBuilding.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_building), binding.tilBuilding);
            return false;
        }
        else if (!GH.isValidString(binding.etZipCode.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_zipcode), binding.tilZipCode);
            return false;
        }
        else if (binding.actCity.getSelectedItemPosition()<=0)
        {
            DialogUtil.showMessageDialog(mContext, "Please Select Your City");
            return false;
        }
        else if (!GH.isValidString(binding.etLandmark.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_landmark), binding.tilLandmark);
            return false;
        }
        else if (!GH.isValidString(binding.etState.getText().toString().trim()))
        {
            GH.setEditTextError(getString(R.string.enter_valid_state), binding.tilState);
            return false;
        }

        // Reached only when every check above passes.
        return true;
    }

}
