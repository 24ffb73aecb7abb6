/*
 * Declares the data-binding type for item_quotation: fifteen public view references to a status
 * card, twelve text labels and three LinearLayout rows. These are handed in by a subclass
 * constructor. Every static inflate and bind method routes through ViewDataBinding, passing this
 * layout's id and a binding component. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. Because the class is abstract, the object returned is
 * whatever concrete binding ViewDataBinding produces for R.layout.item_quotation.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldavik.quotationpro.R;

/**
 * Binds item_quotation: one row of the quotation and follow-up lists.
 */
public abstract class ItemQuotationBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers fill the row by writing to these views directly.
   * There are no setters.
   */
  @NonNull
  public final CardView cardQuotationStatus;

  @NonNull
  public final TextView labelCustomerCompanyName;

  @NonNull
  public final TextView labelCustomerName;

  @NonNull
  public final TextView labelCustomerPhone;

  @NonNull
  public final TextView labelFollowupDateValue;

  @NonNull
  public final TextView labelInvoiceStatus;

  @NonNull
  public final TextView labelQuotationAmount;

  @NonNull
  public final TextView labelQuotationDate;

  @NonNull
  public final TextView labelQuotationNo;

  @NonNull
  public final TextView labelReferenceNameValue;

  @NonNull
  public final TextView labelSalespersonName;

  @NonNull
  public final TextView labelSalespersonReferenceNameValue;

  @NonNull
  public final LinearLayout llFollowupDate;

  @NonNull
  public final LinearLayout llReferenceName;

  @NonNull
  public final LinearLayout llSalespersonReferenceName;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The views
   * arrive already resolved, in the order the subclass pulls them from its bindings array.
   */
  protected ItemQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardQuotationStatus, TextView labelCustomerCompanyName, TextView labelCustomerName, TextView labelCustomerPhone, TextView labelFollowupDateValue, TextView labelInvoiceStatus, TextView labelQuotationAmount, TextView labelQuotationDate, TextView labelQuotationNo, TextView labelReferenceNameValue, TextView labelSalespersonName, TextView labelSalespersonReferenceNameValue, LinearLayout llFollowupDate, LinearLayout llReferenceName, LinearLayout llSalespersonReferenceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuotationStatus = cardQuotationStatus;
    this.labelCustomerCompanyName = labelCustomerCompanyName;
    this.labelCustomerName = labelCustomerName;
    this.labelCustomerPhone = labelCustomerPhone;
    this.labelFollowupDateValue = labelFollowupDateValue;
    this.labelInvoiceStatus = labelInvoiceStatus;
    this.labelQuotationAmount = labelQuotationAmount;
    this.labelQuotationDate = labelQuotationDate;
    this.labelQuotationNo = labelQuotationNo;
    this.labelReferenceNameValue = labelReferenceNameValue;
    this.labelSalespersonName = labelSalespersonName;
    this.labelSalespersonReferenceNameValue = labelSalespersonReferenceNameValue;
    this.llFollowupDate = llFollowupDate;
    this.llReferenceName = llReferenceName;
    this.llSalespersonReferenceName = llSalespersonReferenceName;
  }

  /**
   * Uses the default component so callers do not need to provide one.
   */
  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_quotation and returns the binding built for it, typed
    // here as ItemQuotationBinding.
    return ViewDataBinding.<ItemQuotationBinding>inflateInternal(inflater, R.layout.item_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemQuotationBinding>inflateInternal(inflater, R.layout.item_quotation, null, false, component);
  }

  /**
   * Binds an existing item_quotation view using the default component.
   */
  public static ItemQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given view and layout id. The cast
    // assumes the view was inflated from item_quotation.
    return (ItemQuotationBinding)bind(component, view, R.layout.item_quotation);
  }
}
