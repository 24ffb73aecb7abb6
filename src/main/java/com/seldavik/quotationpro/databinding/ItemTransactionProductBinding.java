/*
 * Binds the item_transaction_product layout: a LinearLayout root holding four images, a CardView
 * and four text labels. The inflate overloads inflate the layout detached, add it to the parent on
 * request, and always end in bind. bind searches for each of the nine children by ID and stores
 * them in final fields. It either returns a binding with every field set or throws naming the
 * first ID it could not find, so callers never get a partly filled binding. findChildViewById
 * searches below the root, so a child nested at any depth is found, but the root itself is not.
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
 * One product row of a stock transaction (also used while reordering).
 */
public final class ItemTransactionProductBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imgDragHandle;

  @NonNull
  public final androidx.cardview.widget.CardView cardContainer;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.TextView labelProductName;

  @NonNull
  public final android.widget.TextView labelCategoryName;

  @NonNull
  public final android.widget.TextView labelAdditionalFields;

  @NonNull
  public final android.widget.TextView labelQuantity;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  @NonNull
  public final android.widget.ImageView imgRemoveProduct;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ItemTransactionProductBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imgDragHandle, @NonNull androidx.cardview.widget.CardView cardContainer, @NonNull android.widget.ImageView imgProduct, @NonNull android.widget.TextView labelProductName, @NonNull android.widget.TextView labelCategoryName, @NonNull android.widget.TextView labelAdditionalFields, @NonNull android.widget.TextView labelQuantity, @NonNull android.widget.ImageView imgEditIcon, @NonNull android.widget.ImageView imgRemoveProduct) {
    this.rootView = rootView;
    this.imgDragHandle = imgDragHandle;
    this.cardContainer = cardContainer;
    this.imgProduct = imgProduct;
    this.labelProductName = labelProductName;
    this.labelCategoryName = labelCategoryName;
    this.labelAdditionalFields = labelAdditionalFields;
    this.labelQuantity = labelQuantity;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveProduct = imgRemoveProduct;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent given keeps the root's XML layout parameters; the view joins
    // parent only in the step below.
    View root = inflater.inflate(R.layout.item_transaction_product, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and
    // reaches the error message below.
    int id;
    missingId: {
      // Nine lookups run in a fixed order. For example, if cardContainer is absent, the drag
      // handle has already been found, the remaining seven lookups are skipped, and the message
      // names cardContainer.
      id = R.id.imgDragHandle;
      android.widget.ImageView imgDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (imgDragHandle == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      androidx.cardview.widget.CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      android.widget.ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      android.widget.TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelCategoryName;
      android.widget.TextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      id = R.id.labelAdditionalFields;
      android.widget.TextView labelAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (labelAdditionalFields == null) {
        break missingId;
      }

      id = R.id.labelQuantity;
      android.widget.TextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.imgEditIcon;
      android.widget.ImageView imgEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIcon == null) {
        break missingId;
      }

      id = R.id.imgRemoveProduct;
      android.widget.ImageView imgRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemTransactionProductBinding((android.widget.LinearLayout) rootView, imgDragHandle, cardContainer, imgProduct, labelProductName, labelCategoryName, labelAdditionalFields, labelQuantity, imgEditIcon, imgRemoveProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
