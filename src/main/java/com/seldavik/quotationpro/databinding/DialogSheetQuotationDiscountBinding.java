/*
 * Exposes the four views of the quotation discount sheet (the add button, the discount input, the
 * header and the discount type spinner) and offers static ways to inflate or bind that layout.
 * Each inflate and bind overload ends in a ViewDataBinding helper that takes the layout id, and
 * the concrete subclass registered for that id fills these fields. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldavik.quotationpro.R;

/**
 * Binds dialog_sheet_quotation_discount: the on-total discount sheet.
 */
public abstract class DialogSheetQuotationDiscountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDiscount;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final Spinner spinnerDiscountType;

  /**
   * Only subclasses call this, passing views already found in the layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected DialogSheetQuotationDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddDiscount, EditText inputDiscount, TextView labelHeader, Spinner spinnerDiscountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDiscount = btnAddDiscount;
    this.inputDiscount = inputDiscount;
    this.labelHeader = labelHeader;
    this.spinnerDiscountType = spinnerDiscountType;
  }

  @NonNull
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout params.
    return ViewDataBinding.<DialogSheetQuotationDiscountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself and no container layout params are applied.
    return ViewDataBinding.<DialogSheetQuotationDiscountBinding>inflateInternal(inflater, R.layout.dialog_sheet_quotation_discount, null, false, component);
  }

  public static DialogSheetQuotationDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetQuotationDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id. The cast assumes the view was inflated
    // from dialog_sheet_quotation_discount.
    return (DialogSheetQuotationDiscountBinding)bind(component, view, R.layout.dialog_sheet_quotation_discount);
  }
}
