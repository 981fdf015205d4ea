/*
 * Declares typed handles for the add-address screen's views and the static factories that inflate
 * or bind that layout. Each handle is final and set once in the constructor, from views the
 * generated subclass finds in the inflated tree, so it stays fixed for the life of the binding.
 * Every factory resolves R.layout.activity_add_address. The overloads without a component pass the
 * data binding default component, and the data binding library picks the concrete class from that
 * layout id.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.elbeZa.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final Spinner actCity;
    @NonNull
    public final TextView btnSaveAddress;
    @NonNull
    public final CardView btnUploadPrescription;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final TextInputEditText etBuilding;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etFirstname;
    @NonNull
    public final TextInputEditText etFlatNo;
    @NonNull
    public final TextInputEditText etLandmark;
    @NonNull
    public final TextInputEditText etMobileNumber;
    @NonNull
    public final TextInputEditText etState;
    @NonNull
    public final TextInputEditText etStreet;
    @NonNull
    public final TextInputEditText etZipCode;
    /**
     * A nested binding object for the included toolbar layout, not a plain view; its own views are
     * reached through it.
     */
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final TextInputLayout tilBuilding;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstname;
    @NonNull
    public final TextInputLayout tilFlatNo;
    @NonNull
    public final TextInputLayout tilLandmark;
    @NonNull
    public final TextInputLayout tilMobileNumber;
    @NonNull
    public final TextInputLayout tilState;
    @NonNull
    public final TextInputLayout tilStreet;
    @NonNull
    public final TextInputLayout tilZipCode;
    @NonNull
    public final TextView txtAddressDetails;

    /**
     * Arguments are positional, so the subclass must pass views in exactly this order.
     * _localFieldCount is the number of observed fields the ViewDataBinding base class tracks for
     * this binding.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Spinner actCity
            , TextView btnSaveAddress
            , CardView btnUploadPrescription
            , CountryCodePicker ccp
            , TextInputEditText etBuilding
            , TextInputEditText etEmail
            , TextInputEditText etFirstname
            , TextInputEditText etFlatNo
            , TextInputEditText etLandmark
            , TextInputEditText etMobileNumber
            , TextInputEditText etState
            , TextInputEditText etStreet
            , TextInputEditText etZipCode
            , ContentToolbarBinding includedToolbar
            , TextInputLayout tilBuilding
            , TextInputLayout tilEmail
            , TextInputLayout tilFirstname
            , TextInputLayout tilFlatNo
            , TextInputLayout tilLandmark
            , TextInputLayout tilMobileNumber
            , TextInputLayout tilState
            , TextInputLayout tilStreet
            , TextInputLayout tilZipCode
            , TextView txtAddressDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actCity = actCity;
        this.btnSaveAddress = btnSaveAddress;
        this.btnUploadPrescription = btnUploadPrescription;
        this.ccp = ccp;
        this.etBuilding = etBuilding;
        this.etEmail = etEmail;
        this.etFirstname = etFirstname;
        this.etFlatNo = etFlatNo;
        this.etLandmark = etLandmark;
        this.etMobileNumber = etMobileNumber;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etZipCode = etZipCode;
        this.includedToolbar = includedToolbar;
        // Marks the toolbar binding as contained in this one, so the toolbar's pending rebinds run
        // through this binding's execution instead of being scheduled separately.
        setContainedBinding(this.includedToolbar);
        this.tilBuilding = tilBuilding;
        this.tilEmail = tilEmail;
        this.tilFirstname = tilFirstname;
        this.tilFlatNo = tilFlatNo;
        this.tilLandmark = tilLandmark;
        this.tilMobileNumber = tilMobileNumber;
        this.tilState = tilState;
        this.tilStreet = tilStreet;
        this.tilZipCode = tilZipCode;
        this.txtAddressDetails = txtAddressDetails;
    }


    /**
     * Inflates under an optional parent; with attachToRoot false, root only supplies layout
     * params, and the view is not added to it.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and maps its views into a new binding of this
        // layout's concrete type.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params declared on the XML root are not resolved from any
     * parent.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the returned root view detached.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from this layout, using the default component.
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the declared return type, since the base bind method returns a general
        // ViewDataBinding for the layout id.
        return (ActivityAddAddressBinding) bind(component, view, R.layout.activity_add_address);
    }
}
