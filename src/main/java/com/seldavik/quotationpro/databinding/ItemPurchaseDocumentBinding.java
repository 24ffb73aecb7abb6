/*
 * Binds item_purchase_document, a list row with five text labels (number, status, customer name,
 * date and amount) inside a LinearLayout. inflate builds the tree with the parent's layout params
 * and attaches it only on request, then calls bind. bind looks up the labels in declaration order
 * and builds the binding only if every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The binding stores only these final view references.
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
 * One purchase order or budget row: number, status, customer, date and amount.
 */
public final class ItemPurchaseDocumentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelCustomerName;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelAmount;

  private ItemPurchaseDocumentBinding(@NonNull LinearLayout rootView_, @NonNull TextView labelNumber, @NonNull TextView labelStatus, @NonNull TextView labelCustomerName, @NonNull TextView labelDate, @NonNull TextView labelAmount) {
    this.rootView_ = rootView_;
    this.labelNumber = labelNumber;
    this.labelStatus = labelStatus;
    this.labelCustomerName = labelCustomerName;
    this.labelDate = labelDate;
    this.labelAmount = labelAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPurchaseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the row is neither attached nor
    // given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when attachToParent is true, so that the inflater returns the
    // row itself rather than the parent. addView then attaches it.
    View root = inflater.inflate(R.layout.item_purchase_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early at the first null lookup. At that point id holds the view that was
    // not found, for example labelStatus when only labelNumber exists.
    missingId: {
      id = R.id.labelNumber;
      TextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelCustomerName;
      TextView labelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (labelCustomerName == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      // All five labels are non-null at this point, which is what makes the @NonNull fields hold.
      // The root must be a LinearLayout or the cast fails.
      return new ItemPurchaseDocumentBinding((LinearLayout) rootView, labelNumber, labelStatus, labelCustomerName, labelDate, labelAmount);
    }
    // Builds the message from the resource name of the id that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
