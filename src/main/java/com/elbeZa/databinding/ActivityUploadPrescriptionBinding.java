/*
 * Holds typed references to the activity_upload_prescription layout: 21 views and the binding of
 * an included cart toolbar. The views are buttons, cards, text inputs, images, linear layouts, a
 * RecyclerView and text views. A subclass finds them and passes them to the protected constructor,
 * which stores each in a final field and records this binding as the toolbar binding's container.
 * inflate is the entry point that inflates the resource with the default binding component.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_upload_prescription layout.
 */
public abstract class ActivityUploadPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPromoCode;

  @NonNull
  public final CardView cvBilling;

  @NonNull
  public final CardView cvDelivery;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgPrescriptionHeader;

  @NonNull
  public final ImageView imgPrescriptionThumb;

  @NonNull
  public final ImageView imgSelectBillingAddress;

  @NonNull
  public final ImageView imgSelectDeliveryAddress;

  /**
   * The included cart toolbar is exposed as its own binding type, ContentToolbarCartBinding,
   * rather than as a View, so its views are reached through this object.
   */
  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final LinearLayout llFromCamera;

  @NonNull
  public final LinearLayout llFromGallery;

  @NonNull
  public final LinearLayout llFromHistory;

  @NonNull
  public final LinearLayout llPrescription;

  /**
   * The list is only referenced here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final TextView txtBillingAddress;

  @NonNull
  public final TextView txtConfirmPlaceOrder;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtPrescriptionHeader;

  @NonNull
  public final TextView txtUserDetails;

  /**
   * There are 22 parameters, in alphabetical order of field name. Several share a type (four
   * ImageViews, four LinearLayouts, six TextViews, three EditTexts), so a swapped pair still
   * compiles and binds the wrong view.
   */
  protected ActivityUploadPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPromoCode,
      CardView cvBilling,
      CardView cvDelivery,
      EditText etDate,
      EditText etMedicineName,
      EditText etRemark,
      ImageView imgPrescriptionHeader,
      ImageView imgPrescriptionThumb,
      ImageView imgSelectBillingAddress,
      ImageView imgSelectDeliveryAddress,
      ContentToolbarCartBinding includedToolbar,
      LinearLayout llFromCamera,
      LinearLayout llFromGallery,
      LinearLayout llFromHistory,
      LinearLayout llPrescription,
      RecyclerView rvPrescriptionList,
      TextView txtBillingAddress,
      TextView txtConfirmPlaceOrder,
      TextView txtDeliveryAddress,
      TextView txtInstruction,
      TextView txtPrescriptionHeader,
      TextView txtUserDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromoCode = btnPromoCode;
    this.cvBilling = cvBilling;
    this.cvDelivery = cvDelivery;
    this.etDate = etDate;
    this.etMedicineName = etMedicineName;
    this.etRemark = etRemark;
    this.imgPrescriptionHeader = imgPrescriptionHeader;
    this.imgPrescriptionThumb = imgPrescriptionThumb;
    this.imgSelectBillingAddress = imgSelectBillingAddress;
    this.imgSelectDeliveryAddress = imgSelectDeliveryAddress;
    this.includedToolbar = includedToolbar;
    // Records this binding as the container of the included toolbar binding.
    setContainedBinding(this.includedToolbar);
    this.llFromCamera = llFromCamera;
    this.llFromGallery = llFromGallery;
    this.llFromHistory = llFromHistory;
    this.llPrescription = llPrescription;
    this.rvPrescriptionList = rvPrescriptionList;
    this.txtBillingAddress = txtBillingAddress;
    this.txtConfirmPlaceOrder = txtConfirmPlaceOrder;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtInstruction = txtInstruction;
    this.txtPrescriptionHeader = txtPrescriptionHeader;
    this.txtUserDetails = txtUserDetails;
  }

  @NonNull
  public static ActivityUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_upload_prescription under root, attaching only when attachToRoot is true,
    // and binds it with the default component from DataBindingUtil.
    return ViewDataBinding.<ActivityUploadPrescriptionBinding>inflateInternal(inflater, R.layout.activity_upload_prescription, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
