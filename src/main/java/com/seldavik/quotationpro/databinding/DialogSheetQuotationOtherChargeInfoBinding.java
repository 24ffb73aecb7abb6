/*
 * Exposes the seven views of the other charge sheet: the save button, the taxable checkbox and its
 * row, the amount and label inputs, and a Material tax field with its wrapper layout. Instances
 * come only through the static inflate and bind methods. These pass this layout's id to
 * ViewDataBinding, so the subclass registered for it fills the fields. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;

/**
 * Binds dialog_sheet_quotation_other_charge_info: the other charges sheet.
 */
public abstract class DialogSheetQuotationOtherChargeInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbIsTaxable;

  @NonNull
  public final EditText inputOtherChargeAmount;

  @NonNull
  public final EditText inputOtherChargeLabel;

  /**
   * Kept separately from textInputOtherChargeTax, so callers can read the typed text directly and
   * still reach the surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText inputOtherChargeTax;

  @NonNull
  public final LinearLayout llIsTaxable;

  @NonNull
  public final TextInputLayout textInputOtherChargeTax;

  /**
   * Only subclasses construct this, after finding each view. All seven fields are final and set
   * once here.
   */
  protected DialogSheetQuotationOtherChargeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, CheckBox cbIsTaxable, EditText inputOtherChargeAmount, EditText inputOtherChargeLabel, TextInputEditText inputOtherChargeTax, LinearLayout llIsTaxable, TextInputLayout textInputOtherChargeTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbIsTaxable = cbIsTaxable;
    this.inputOtherChargeAmount = inputOtherChargeAmount;
    this.inputOtherChargeLabel = inputOtherChargeLabel;
    this.inputOtherChargeTax = inputOtherChargeTax;
    this.llIsTaxable = llIsTaxable;
    this.textInputOtherChargeTax = textInputOtherChargeTax;
  }

  @NonNull
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, using the default component that DataBindingUtil
    // keeps for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding already typed to this class.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<DialogSheetQuotationOtherChargeInfoBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_other_charge_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params are applied and the caller must attach the
    // returned root.
    return ViewDataBinding.<DialogSheetQuotationOtherChargeInfoBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_other_charge_info, null, false, component);
  }

  public static DialogSheetQuotationOtherChargeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetQuotationOtherChargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_sheet_quotation_other_charge_info, since the library chooses
    // the binding class from that layout id before this cast.
    return (DialogSheetQuotationOtherChargeInfoBinding)bind(component, view, R.layout.dialog_sheet_quotation_other_charge_info);
  }
}
