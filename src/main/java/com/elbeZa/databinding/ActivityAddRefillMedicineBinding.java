/*
 * Gives typed, final references to the views of the activity_add_refill_medicine layout: a submit
 * button, three text inputs with their input layouts, three recycler views, four text views and
 * the binding of an included toolbar layout. The static inflate method inflates that layout
 * through the data binding library and returns a concrete subclass, which fills these fields once
 * in its constructor. Callers read the fields directly, and no field is reassigned after
 * construction, so each keeps pointing at the view found when the layout was inflated.
 */
package com.elbeZa.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.elbeZa.R;

/**
 * Binding for the activity_add_refill_medicine layout.
 */
public abstract class ActivityAddRefillMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputEditText etRefillDays;

  @NonNull
  public final TextInputEditText etRelation;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvMedicines;

  @NonNull
  public final RecyclerView rvPrescriptions;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextInputLayout tilPatientName;

  @NonNull
  public final TextInputLayout tilRefillDays;

  @NonNull
  public final TextInputLayout tilRelation;

  @NonNull
  public final TextView txtAddMedicine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAttachPrescription;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Receives views that a subclass has already located; _localFieldCount is passed to the
   * superclass unchanged, and the parameter order need not match the order of the views in the
   * layout.
   */
  protected ActivityAddRefillMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      TextInputEditText etPatientName,
      TextInputEditText etRefillDays,
      TextInputEditText etRelation,
      ContentToolbarBinding includedToolbar,
      RecyclerView rvMedicines,
      RecyclerView rvPrescriptions,
      RecyclerView rvProducts,
      TextInputLayout tilPatientName,
      TextInputLayout tilRefillDays,
      TextInputLayout tilRelation,
      TextView txtAddMedicine,
      TextView txtAddress,
      TextView txtAttachPrescription,
      TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPatientName = etPatientName;
    this.etRefillDays = etRefillDays;
    this.etRelation = etRelation;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as contained in this one, so the data binding library treats
    // this binding as its parent when the included binding asks to be rebound; this must follow
    // the assignment because a final field cannot be read before it is set.
    setContainedBinding(this.includedToolbar);
    this.rvMedicines = rvMedicines;
    this.rvPrescriptions = rvPrescriptions;
    this.rvProducts = rvProducts;
    this.tilPatientName = tilPatientName;
    this.tilRefillDays = tilRefillDays;
    this.tilRelation = tilRelation;
    this.txtAddMedicine = txtAddMedicine;
    this.txtAddress = txtAddress;
    this.txtAttachPrescription = txtAttachPrescription;
    this.txtStartDate = txtStartDate;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root is used only for
   * layout parameters, as with LayoutInflater, and may be null.
   */
  @NonNull
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddRefillMedicineBinding>inflateInternal(inflater, R.layout.activity_add_refill_medicine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
