/*
 * Binds the invoice filter form laid out in R.layout.activity_filter_invoice. inflate creates the
 * tree, and bind collects nine child views by id into public fields, throwing on the first one not
 * found. Six fields are Material TextInputEditText inputs, one is a TextInputLayout and two are
 * Buttons. The ScrollView root comes back from getRoot.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.seldavik.quotationpro.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityFilterInvoiceBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final TextInputEditText inputCompany;

  @NonNull
  public final TextInputEditText inputCustomer;

  @NonNull
  public final TextInputEditText inputFromDate;

  /**
   * Declared TextInputLayout, not TextInputEditText like its neighbours. The view under this id
   * must be a TextInputLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout inputLabelSalesperson;

  @NonNull
  public final TextInputEditText inputSalesperson;

  @NonNull
  public final TextInputEditText inputStatus;

  @NonNull
  public final TextInputEditText inputToDate;

  /**
   * Stores references only; bind has checked every argument for null before calling.
   */
  private ActivityFilterInvoiceBinding(@NonNull ScrollView rootView, @NonNull Button btnApplyFilter, @NonNull Button btnClearFilter, @NonNull TextInputEditText inputCompany, @NonNull TextInputEditText inputCustomer, @NonNull TextInputEditText inputFromDate, @NonNull TextInputLayout inputLabelSalesperson, @NonNull TextInputEditText inputSalesperson, @NonNull TextInputEditText inputStatus, @NonNull TextInputEditText inputToDate) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.inputCompany = inputCompany;
    this.inputCustomer = inputCustomer;
    this.inputFromDate = inputFromDate;
    this.inputLabelSalesperson = inputLabelSalesperson;
    this.inputSalesperson = inputSalesperson;
    this.inputStatus = inputStatus;
    this.inputToDate = inputToDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ScrollView itself, which bind then searches.
    // Attaching is handled by addView below.
    View root = inflater.inflate(R.layout.activity_filter_invoice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterInvoiceBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that the error after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnApplyFilter;
      // Lookups stop at the first null in this order: with inputCustomer and inputToDate both
      // missing, the message names inputCustomer.
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.inputCompany;
      TextInputEditText inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.inputCustomer;
      TextInputEditText inputCustomer = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomer == null) {
        break missingId;
      }

      id = R.id.inputFromDate;
      TextInputEditText inputFromDate = ViewBindings.findChildViewById(rootView, id);
      if (inputFromDate == null) {
        break missingId;
      }

      id = R.id.inputLabelSalesperson;
      TextInputLayout inputLabelSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelSalesperson == null) {
        break missingId;
      }

      id = R.id.inputSalesperson;
      TextInputEditText inputSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputSalesperson == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      TextInputEditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.inputToDate;
      TextInputEditText inputToDate = ViewBindings.findChildViewById(rootView, id);
      if (inputToDate == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is of another class.
      return new ActivityFilterInvoiceBinding((ScrollView) rootView, btnApplyFilter, btnClearFilter, inputCompany, inputCustomer, inputFromDate, inputLabelSalesperson, inputSalesperson, inputStatus, inputToDate);
    }
    // Turned into the package:type/entry name, for example
    // com.seldavik.quotationpro:id/inputFromDate, and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
