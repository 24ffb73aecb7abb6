/*
 * Binds a lump-sum card: a remove icon, label and value text, a discount row and a tax row. Each
 * row is a LinearLayout plus two text views. Callers get an instance from either inflate method or
 * from bind on an existing root, and bind is the only path that builds one. bind looks up nine
 * child ids in a fixed order. It returns a binding only when all of them exist and otherwise
 * throws for the first one missing, so every public field is non-null once construction succeeds.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutQuotationLumpsumAmountBinding implements ViewBinding {
  /**
   * Root card handed out by getRoot; bind passes the same object as container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveLumpsumAmount;

  @NonNull
  public final TextView labelLumpsumAmountLabel;

  @NonNull
  public final TextView labelLumpsumAmountValue;

  @NonNull
  public final TextView labelLumpsumDiscount;

  @NonNull
  public final TextView labelLumpsumDiscountAmount;

  @NonNull
  public final TextView labelLumpsumTax;

  @NonNull
  public final TextView labelLumpsumTaxAmount;

  /**
   * Row that groups the discount label and its amount; bound separately from those two text views.
   */
  @NonNull
  public final LinearLayout llLumpsumDiscount;

  /**
   * Row that groups the tax label and its amount, in the same way as the discount row.
   */
  @NonNull
  public final LinearLayout llLumpsumTax;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private LayoutQuotationLumpsumAmountBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull ImageView imgRemoveLumpsumAmount,
      @NonNull TextView labelLumpsumAmountLabel, @NonNull TextView labelLumpsumAmountValue,
      @NonNull TextView labelLumpsumDiscount, @NonNull TextView labelLumpsumDiscountAmount,
      @NonNull TextView labelLumpsumTax, @NonNull TextView labelLumpsumTaxAmount,
      @NonNull LinearLayout llLumpsumDiscount, @NonNull LinearLayout llLumpsumTax) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveLumpsumAmount = imgRemoveLumpsumAmount;
    this.labelLumpsumAmountLabel = labelLumpsumAmountLabel;
    this.labelLumpsumAmountValue = labelLumpsumAmountValue;
    this.labelLumpsumDiscount = labelLumpsumDiscount;
    this.labelLumpsumDiscountAmount = labelLumpsumDiscountAmount;
    this.labelLumpsumTax = labelLumpsumTax;
    this.labelLumpsumTaxAmount = labelLumpsumTaxAmount;
    this.llLumpsumDiscount = llLumpsumDiscount;
    this.llLumpsumTax = llLumpsumTax;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied until the
    // root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationLumpsumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so bind runs on the inflated root first; the addView below
    // performs the attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_quotation_lumpsum_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationLumpsumAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a CardView throws ClassCastException before
      // any missing-view check.
      CardView container = (CardView) rootView;

      // Lookups run in this fixed order; when several ids are absent, only the first in this
      // sequence ends up in the exception.
      id = R.id.imgRemoveLumpsumAmount;
      ImageView imgRemoveLumpsumAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveLumpsumAmount == null) {
        break missingId;
      }

      id = R.id.labelLumpsumAmountLabel;
      TextView labelLumpsumAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumAmountLabel == null) {
        break missingId;
      }

      id = R.id.labelLumpsumAmountValue;
      TextView labelLumpsumAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumAmountValue == null) {
        break missingId;
      }

      id = R.id.labelLumpsumDiscount;
      TextView labelLumpsumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumDiscount == null) {
        break missingId;
      }

      id = R.id.labelLumpsumDiscountAmount;
      TextView labelLumpsumDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumDiscountAmount == null) {
        break missingId;
      }

      id = R.id.labelLumpsumTax;
      TextView labelLumpsumTax = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumTax == null) {
        break missingId;
      }

      id = R.id.labelLumpsumTaxAmount;
      TextView labelLumpsumTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelLumpsumTaxAmount == null) {
        break missingId;
      }

      id = R.id.llLumpsumDiscount;
      LinearLayout llLumpsumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llLumpsumDiscount == null) {
        break missingId;
      }

      // Last check; if only this row is missing, id equals R.id.llLumpsumTax when the block is
      // left.
      id = R.id.llLumpsumTax;
      LinearLayout llLumpsumTax = ViewBindings.findChildViewById(rootView, id);
      if (llLumpsumTax == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new LayoutQuotationLumpsumAmountBinding((CardView) rootView, container,
          imgRemoveLumpsumAmount, labelLumpsumAmountLabel, labelLumpsumAmountValue,
          labelLumpsumDiscount, labelLumpsumDiscountAmount, labelLumpsumTax, labelLumpsumTaxAmount,
          llLumpsumDiscount, llLumpsumTax);
    }
    // Example: the tax label is missing, so the loop of checks stops at labelLumpsumTax and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
