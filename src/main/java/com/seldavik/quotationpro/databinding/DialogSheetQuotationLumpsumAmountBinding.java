/*
 * Holds typed references to the views of the lump-sum amount sheet: the save button, three text
 * inputs, the discount row and the discount type spinner. inflate creates the layout and then
 * calls bind. bind looks up each required view by id under the root and either builds the holder
 * or throws an exception naming the first view it could not find. The root must be a LinearLayout,
 * and getRoot returns it.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of dialog_sheet_quotation_lumpsum_amount.
 */
public final class DialogSheetQuotationLumpsumAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final EditText inputLumpsumAmount;

  @NonNull
  public final EditText inputTaxPercentage;

  @NonNull
  public final LinearLayout llLumpsumDiscount;

  @NonNull
  public final Spinner spinnerDiscountType;

  private DialogSheetQuotationLumpsumAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditText inputDiscount, @NonNull EditText inputLumpsumAmount, @NonNull EditText inputTaxPercentage, @NonNull LinearLayout llLumpsumDiscount, @NonNull Spinner spinnerDiscountType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputDiscount = inputDiscount;
    this.inputLumpsumAmount = inputLumpsumAmount;
    this.inputTaxPercentage = inputTaxPercentage;
    this.llLumpsumDiscount = llLumpsumDiscount;
    this.spinnerDiscountType = spinnerDiscountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the step below. If attachToParent is true and parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sheet_quotation_lumpsum_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetQuotationLumpsumAmountBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up, so after a break it names the missing
    // one.
    int id;
    // Labeled block: any failed lookup breaks out to the error below instead of reaching the
    // return.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputDiscount;
      EditText inputDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscount == null) {
        break missingId;
      }

      id = R.id.inputLumpsumAmount;
      EditText inputLumpsumAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLumpsumAmount == null) {
        break missingId;
      }

      id = R.id.inputTaxPercentage;
      EditText inputTaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxPercentage == null) {
        break missingId;
      }

      id = R.id.llLumpsumDiscount;
      LinearLayout llLumpsumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLumpsumDiscount == null) {
        break missingId;
      }

      id = R.id.spinnerDiscountType;
      Spinner spinnerDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDiscountType == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogSheetQuotationLumpsumAmountBinding((LinearLayout) rootView, btnSave, inputDiscount, inputLumpsumAmount, inputTaxPercentage, llLumpsumDiscount, spinnerDiscountType);
    }
    // Example: if btnSave and the three inputs are found but llLumpsumDiscount is not, id was last
    // set to R.id.llLumpsumDiscount and its resource name goes into the message.
    // spinnerDiscountType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
