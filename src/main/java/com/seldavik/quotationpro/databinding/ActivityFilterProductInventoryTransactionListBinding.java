/*
 * Binds the form in R.layout.activity_filter_product_inventory_transaction_list to seven typed
 * fields. inflate produces the view tree and bind fetches each field's view by id in a fixed
 * order. The object is constructed only after all seven are found, and otherwise a
 * NullPointerException names the first absent id. The fields are four EditText inputs, one
 * Material TextInputLayout and two Buttons under a LinearLayout root.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * The filter of a stock transaction list: dates, salesperson, status.
 */
public final class ActivityFilterProductInventoryTransactionListBinding implements ViewBinding {
  /**
   * Root of the form, available only through getRoot; bind casts the incoming view to LinearLayout
   * for it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText inputFromDate;

  @NonNull
  public final android.widget.EditText inputToDate;

  /**
   * TextInputLayout, unlike the EditText fields: bind needs the view with this id to be of that
   * class or a subclass, otherwise ClassCastException.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLabelSalesperson;

  @NonNull
  public final android.widget.EditText inputSalesperson;

  @NonNull
  public final android.widget.EditText inputStatus;

  @NonNull
  public final android.widget.Button btnApplyFilter;

  @NonNull
  public final android.widget.Button btnClearFilter;

  /**
   * Called only from bind, with every reference already non-null.
   */
  private ActivityFilterProductInventoryTransactionListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputFromDate, @NonNull android.widget.EditText inputToDate, @NonNull com.google.android.material.textfield.TextInputLayout inputLabelSalesperson, @NonNull android.widget.EditText inputSalesperson, @NonNull android.widget.EditText inputStatus, @NonNull android.widget.Button btnApplyFilter, @NonNull android.widget.Button btnClearFilter) {
    this.rootView = rootView;
    this.inputFromDate = inputFromDate;
    this.inputToDate = inputToDate;
    this.inputLabelSalesperson = inputLabelSalesperson;
    this.inputSalesperson = inputSalesperson;
    this.inputStatus = inputStatus;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterProductInventoryTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterProductInventoryTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this form's root instead of the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.activity_filter_product_inventory_transaction_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterProductInventoryTransactionListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when a lookup fails, the value left here is the id reported.
    int id;
    missingId: {
      id = R.id.inputFromDate;
      // Order decides the message: if inputFromDate and inputStatus are both missing, only
      // inputFromDate is named.
      android.widget.EditText inputFromDate = ViewBindings.findChildViewById(rootView, id);
      if (inputFromDate == null) {
        break missingId;
      }

      id = R.id.inputToDate;
      android.widget.EditText inputToDate = ViewBindings.findChildViewById(rootView, id);
      if (inputToDate == null) {
        break missingId;
      }

      id = R.id.inputLabelSalesperson;
      com.google.android.material.textfield.TextInputLayout inputLabelSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelSalesperson == null) {
        break missingId;
      }

      id = R.id.inputSalesperson;
      android.widget.EditText inputSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputSalesperson == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      android.widget.EditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter;
      android.widget.Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      android.widget.Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFilterProductInventoryTransactionListBinding((android.widget.LinearLayout) rootView, inputFromDate, inputToDate, inputLabelSalesperson, inputSalesperson, inputStatus, btnApplyFilter, btnClearFilter);
    }
    // The first missing id as its package:type/entry name, for example
    // com.seldavik.quotationpro:id/btnApplyFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
