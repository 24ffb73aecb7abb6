/*
 * Declares the typed view holder for the proforma invoice status sheet, exposing its paid and
 * unpaid labels. inflate goes through DataBindingUtil.inflate, which resolves the binding class
 * from the layout id with the default component. bind instead passes a null component along with
 * this layout id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

public abstract class DialogSheetProformaInvoiceStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelPaid;

  @NonNull
  public final TextView labelUnpaid;

  protected DialogSheetProformaInvoiceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelPaid, TextView labelUnpaid) {
    // The base class records the root and the local field count, then both labels are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPaid = labelPaid;
    this.labelUnpaid = labelUnpaid;
  }

  @NonNull
  public static DialogSheetProformaInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate is generic in its return type, so no cast is needed; the root is
    // attached only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sheet_proforma_invoice_status, root, attachToRoot);
  }

  @NonNull
  public static DialogSheetProformaInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sheet_proforma_invoice_status, null, false);
  }

  public static DialogSheetProformaInvoiceStatusBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of dialog_sheet_proforma_invoice_status.
    return (DialogSheetProformaInvoiceStatusBinding) bind(null, view, R.layout.dialog_sheet_proforma_invoice_status);
  }
}
