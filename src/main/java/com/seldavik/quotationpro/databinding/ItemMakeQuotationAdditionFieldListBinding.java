/*
 * Wraps item_make_quotation_addition_field_list. Its LinearLayout root is exposed twice, as the
 * private root and as the public container, beside four text labels and the llTax layout. The
 * inflate pair builds the tree and defers to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds one row of item_make_quotation_addition_field_list.
 */
public final class ItemMakeQuotationAdditionFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelTaxAmount;

  @NonNull
  public final TextView labelTaxPercentage;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final LinearLayout llTax;

  private ItemMakeQuotationAdditionFieldListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView labelTaxAmount, @NonNull TextView labelTaxPercentage, @NonNull TextView labelTitle, @NonNull TextView labelValue, @NonNull LinearLayout llTax) {
    this.rootView = rootView;
    this.container = container;
    this.labelTaxAmount = labelTaxAmount;
    this.labelTaxPercentage = labelTaxPercentage;
    this.labelTitle = labelTitle;
    this.labelValue = labelValue;
    this.llTax = llTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeQuotationAdditionFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested, so addView below is the
    // single point of attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_make_quotation_addition_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeQuotationAdditionFieldListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to LinearLayout, not a looked-up child, so no missing-id
      // check applies; a root of another type throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // findChildViewById searches only below the root, so each of these five ids must belong to a
      // descendant.
      id = R.id.labelTaxAmount;
      TextView labelTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxAmount == null) {
        break missingId;
      }

      id = R.id.labelTaxPercentage;
      TextView labelTaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxPercentage == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.llTax;
      LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
      if (llTax == null) {
        break missingId;
      }

      return new ItemMakeQuotationAdditionFieldListBinding((LinearLayout) rootView, container, labelTaxAmount, labelTaxPercentage, labelTitle, labelValue, llTax);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
