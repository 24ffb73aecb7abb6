/*
 * Inflates or wraps the item_product_inventory_transaction layout and keeps typed references to
 * its card root, one image and five text labels. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and only then calls the private constructor. As a result, a
 * caller only ever receives an instance in which all six child views exist. If a view is absent,
 * bind stops at that view and throws a NullPointerException naming its resource. The object holds
 * nothing beyond these final references.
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
 * One row of a product's stock movements.
 */
public final class ItemProductInventoryTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's outermost
   * element must be a CardView.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final android.widget.ImageView imgTransaction;

  @NonNull
  public final android.widget.TextView labelTransactionType;

  @NonNull
  public final android.widget.TextView labelQuantity;

  @NonNull
  public final android.widget.TextView labelPartyName;

  @NonNull
  public final android.widget.TextView labelReferenceNo;

  @NonNull
  public final android.widget.TextView labelTransactionDate;

  private ItemProductInventoryTransactionBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.ImageView imgTransaction, @NonNull android.widget.TextView labelTransactionType, @NonNull android.widget.TextView labelQuantity, @NonNull android.widget.TextView labelPartyName, @NonNull android.widget.TextView labelReferenceNo, @NonNull android.widget.TextView labelTransactionDate) {
    this.rootView = rootView;
    this.imgTransaction = imgTransaction;
    this.labelTransactionType = labelTransactionType;
    this.labelQuantity = labelQuantity;
    this.labelPartyName = labelPartyName;
    this.labelReferenceNo = labelReferenceNo;
    this.labelTransactionDate = labelTransactionDate;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root therefore gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. The parent is still passed so the
    // root gets layout params built for that parent, and the root is only added by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_inventory_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInventoryTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for, and any failed search breaks out
    // of this block. For example, if labelQuantity is absent, the image and type lookups succeed
    // and the exception names labelQuantity.
    missingId: {
      id = R.id.imgTransaction;
      android.widget.ImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
        break missingId;
      }

      id = R.id.labelTransactionType;
      android.widget.TextView labelTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionType == null) {
        break missingId;
      }

      id = R.id.labelQuantity;
      android.widget.TextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.labelPartyName;
      android.widget.TextView labelPartyName = ViewBindings.findChildViewById(rootView, id);
      if (labelPartyName == null) {
        break missingId;
      }

      id = R.id.labelReferenceNo;
      android.widget.TextView labelReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (labelReferenceNo == null) {
        break missingId;
      }

      id = R.id.labelTransactionDate;
      android.widget.TextView labelTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionDate == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view. A root that is not a CardView
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemProductInventoryTransactionBinding((androidx.cardview.widget.CardView) rootView, imgTransaction, labelTransactionType, labelQuantity, labelPartyName, labelReferenceNo, labelTransactionDate);
    }
    // Converts the int id left by the failed lookup into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
