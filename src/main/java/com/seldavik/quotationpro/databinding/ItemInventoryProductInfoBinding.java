/*
 * Maps the item_inventory_product_info layout, a RelativeLayout root, onto seven typed child
 * views: images, text labels, a button and icons. inflate creates the view tree, optionally
 * attaches it, and always finishes in bind. bind looks up each child among the root's descendants
 * in declaration order and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers then read the public final fields to
 * fill and wire the row.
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
 * Holds the image, labels, stock and buttons of item_inventory_product_info.
 */
public final class ItemInventoryProductInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.TextView labelCategoryName;

  @NonNull
  public final android.widget.TextView labelProductName;

  @NonNull
  public final android.widget.TextView labelAvailableQuantity;

  @NonNull
  public final android.widget.Button btnViewTransaction;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  @NonNull
  public final android.widget.ImageView imgRemoveProduct;

  private ItemInventoryProductInfoBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView imgProduct, @NonNull android.widget.TextView labelCategoryName, @NonNull android.widget.TextView labelProductName, @NonNull android.widget.TextView labelAvailableQuantity, @NonNull android.widget.Button btnViewTransaction, @NonNull android.widget.ImageView imgEditIcon, @NonNull android.widget.ImageView imgRemoveProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.labelCategoryName = labelCategoryName;
    this.labelProductName = labelProductName;
    this.labelAvailableQuantity = labelAvailableQuantity;
    this.btnViewTransaction = btnViewTransaction;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveProduct = imgRemoveProduct;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; addView below attaches the view, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inventory_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      id = R.id.imgProduct;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when the id is absent.
      android.widget.ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.labelCategoryName;
      android.widget.TextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      android.widget.TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelAvailableQuantity;
      android.widget.TextView labelAvailableQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailableQuantity == null) {
        break missingId;
      }

      id = R.id.btnViewTransaction;
      android.widget.Button btnViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTransaction == null) {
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

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // with ClassCastException at this cast.
      return new ItemInventoryProductInfoBinding((android.widget.RelativeLayout) rootView, imgProduct, labelCategoryName, labelProductName, labelAvailableQuantity, btnViewTransaction, imgEditIcon, imgRemoveProduct);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
