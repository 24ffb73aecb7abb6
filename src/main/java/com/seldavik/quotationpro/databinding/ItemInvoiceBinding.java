/*
 * Abstract data-binding base for the item_invoice row, holding its status card and eight text
 * labels as public final fields. A subclass fills them through the protected constructor. inflate
 * delegates to DataBindingUtil.inflate, and bind delegates to ViewDataBinding.bind with a null
 * component; both resolve the concrete binding from the layout id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Subclasses must pass the nine views in constructor order; each field is set once and never
 * reassigned.
 */
public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardInvoiceStatus;

  @NonNull
  public final android.widget.TextView labelInvoiceNo;

  @NonNull
  public final android.widget.TextView labelInvoiceStatus;

  @NonNull
  public final android.widget.TextView labelSalespersonName;

  @NonNull
  public final android.widget.TextView labelCustomerName;

  @NonNull
  public final android.widget.TextView labelCustomerCompanyName;

  @NonNull
  public final android.widget.TextView labelCustomerPhone;

  @NonNull
  public final android.widget.TextView labelInvoiceDate;

  @NonNull
  public final android.widget.TextView labelInvoiceAmount;

  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardInvoiceStatus, android.widget.TextView labelInvoiceNo, android.widget.TextView labelInvoiceStatus, android.widget.TextView labelSalespersonName, android.widget.TextView labelCustomerName, android.widget.TextView labelCustomerCompanyName, android.widget.TextView labelCustomerPhone, android.widget.TextView labelInvoiceDate, android.widget.TextView labelInvoiceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInvoiceStatus = cardInvoiceStatus;
    this.labelInvoiceNo = labelInvoiceNo;
    this.labelInvoiceStatus = labelInvoiceStatus;
    this.labelSalespersonName = labelSalespersonName;
    this.labelCustomerName = labelCustomerName;
    this.labelCustomerCompanyName = labelCustomerCompanyName;
    this.labelCustomerPhone = labelCustomerPhone;
    this.labelInvoiceDate = labelInvoiceDate;
    this.labelInvoiceAmount = labelInvoiceAmount;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate applies the default component, and the binding it returns follows
    // from item_invoice.
    return DataBindingUtil.inflate(inflater, R.layout.item_invoice, root, attachToRoot);
  }

  public static ItemInvoiceBinding bind(@NonNull View view) {
    // The null first argument means no DataBindingComponent; the cast succeeds only for a view
    // inflated from item_invoice.
    return (ItemInvoiceBinding) bind(null, view, R.layout.item_invoice);
  }
}
