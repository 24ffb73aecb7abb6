/*
 * Binds item_product_info, a RelativeLayout row, to nineteen typed child views: three ImageViews,
 * five LinearLayouts and eleven TextViews. The inflate overloads create the tree and route it
 * through bind. bind checks all nineteen ids in declaration order. It either builds the binding or
 * throws a NullPointerException carrying the resource name of the first missing id. Callers then
 * use the public final fields directly.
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
 * Holds the image, labels and edit/remove icons of item_product_info.
 */
public final class ItemProductInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same view bind received.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.TextView labelCategoryName;

  @NonNull
  public final android.widget.TextView labelProductName;

  /**
   * The five ll fields are LinearLayouts found by id like the labels; bind requires each of them,
   * so a layout without one cannot be bound.
   */
  @NonNull
  public final android.widget.LinearLayout llProductCode;

  @NonNull
  public final android.widget.TextView labelProductCode;

  @NonNull
  public final android.widget.TextView labelProductDescription;

  @NonNull
  public final android.widget.LinearLayout llUnitCode;

  @NonNull
  public final android.widget.TextView labelUnitCode;

  @NonNull
  public final android.widget.TextView labelUnitCostValue;

  @NonNull
  public final android.widget.LinearLayout llTaxPercentage;

  @NonNull
  public final android.widget.TextView labelTaxPercentage;

  @NonNull
  public final android.widget.TextView labelTaxPercentageValue;

  @NonNull
  public final android.widget.LinearLayout llProductDiscount;

  @NonNull
  public final android.widget.TextView labelDiscount;

  @NonNull
  public final android.widget.TextView labelDiscountValue;

  @NonNull
  public final android.widget.LinearLayout llTotalAmount;

  @NonNull
  public final android.widget.TextView labelTotalAmount;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  @NonNull
  public final android.widget.ImageView imgRemoveProduct;

  /**
   * Parameters arrive in the order bind looks them up; with nineteen views of three types, a swap
   * between two same-typed parameters would still compile, so keep the order matched.
   */
  private ItemProductInfoBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView imgProduct, @NonNull android.widget.TextView labelCategoryName, @NonNull android.widget.TextView labelProductName, @NonNull android.widget.LinearLayout llProductCode, @NonNull android.widget.TextView labelProductCode, @NonNull android.widget.TextView labelProductDescription, @NonNull android.widget.LinearLayout llUnitCode, @NonNull android.widget.TextView labelUnitCode, @NonNull android.widget.TextView labelUnitCostValue, @NonNull android.widget.LinearLayout llTaxPercentage, @NonNull android.widget.TextView labelTaxPercentage, @NonNull android.widget.TextView labelTaxPercentageValue, @NonNull android.widget.LinearLayout llProductDiscount, @NonNull android.widget.TextView labelDiscount, @NonNull android.widget.TextView labelDiscountValue, @NonNull android.widget.LinearLayout llTotalAmount, @NonNull android.widget.TextView labelTotalAmount, @NonNull android.widget.ImageView imgEditIcon, @NonNull android.widget.ImageView imgRemoveProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.labelCategoryName = labelCategoryName;
    this.labelProductName = labelProductName;
    this.llProductCode = llProductCode;
    this.labelProductCode = labelProductCode;
    this.labelProductDescription = labelProductDescription;
    this.llUnitCode = llUnitCode;
    this.labelUnitCode = labelUnitCode;
    this.labelUnitCostValue = labelUnitCostValue;
    this.llTaxPercentage = llTaxPercentage;
    this.labelTaxPercentage = labelTaxPercentage;
    this.labelTaxPercentageValue = labelTaxPercentageValue;
    this.llProductDiscount = llProductDiscount;
    this.labelDiscount = labelDiscount;
    this.labelDiscountValue = labelDiscountValue;
    this.llTotalAmount = llTotalAmount;
    this.labelTotalAmount = labelTotalAmount;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveProduct = imgRemoveProduct;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing the View return of ViewBinding.getRoot, so callers can
    // use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step, and only when
    // attachToParent is true, where parent must not be null.
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so freshly inflated and existing views are checked the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      // Each step stores the id first, searches the descendants of rootView, and leaves the block
      // on null, so no later view is searched once one is missing.
      id = R.id.imgProduct;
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

      id = R.id.llProductCode;
      android.widget.LinearLayout llProductCode = ViewBindings.findChildViewById(rootView, id);
      if (llProductCode == null) {
        break missingId;
      }

      id = R.id.labelProductCode;
      android.widget.TextView labelProductCode = ViewBindings.findChildViewById(rootView, id);
      if (labelProductCode == null) {
        break missingId;
      }

      id = R.id.labelProductDescription;
      android.widget.TextView labelProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelProductDescription == null) {
        break missingId;
      }

      // Group layouts are checked alongside their labels; for example, if llUnitCode is missing,
      // the search stops here and labelUnitCode and every later view are never looked up.
      id = R.id.llUnitCode;
      android.widget.LinearLayout llUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (llUnitCode == null) {
        break missingId;
      }

      id = R.id.labelUnitCode;
      android.widget.TextView labelUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitCode == null) {
        break missingId;
      }

      id = R.id.labelUnitCostValue;
      android.widget.TextView labelUnitCostValue = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitCostValue == null) {
        break missingId;
      }

      // The tax group and its two labels are found separately; labelTaxPercentage and
      // labelTaxPercentageValue are distinct ids, and both are required.
      id = R.id.llTaxPercentage;
      android.widget.LinearLayout llTaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llTaxPercentage == null) {
        break missingId;
      }

      id = R.id.labelTaxPercentage;
      android.widget.TextView labelTaxPercentage = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxPercentage == null) {
        break missingId;
      }

      id = R.id.labelTaxPercentageValue;
      android.widget.TextView labelTaxPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxPercentageValue == null) {
        break missingId;
      }

      // For a layout lacking both llProductDiscount and labelTotalAmount, the exception names
      // llProductDiscount, because the search stops at the earlier id.
      id = R.id.llProductDiscount;
      android.widget.LinearLayout llProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llProductDiscount == null) {
        break missingId;
      }

      id = R.id.labelDiscount;
      android.widget.TextView labelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.labelDiscountValue;
      android.widget.TextView labelDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscountValue == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      android.widget.LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.labelTotalAmount;
      android.widget.TextView labelTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalAmount == null) {
        break missingId;
      }

      // The two icons are searched last, so they are reported as missing only when all seventeen
      // earlier views exist.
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

      // Reached only after all nineteen lookups succeed; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise, before any binding exists.
      return new ItemProductInfoBinding((android.widget.RelativeLayout) rootView, imgProduct, labelCategoryName, labelProductName, llProductCode, labelProductCode, labelProductDescription, llUnitCode, labelUnitCode, labelUnitCostValue, llTaxPercentage, labelTaxPercentage, labelTaxPercentageValue, llProductDiscount, labelDiscount, labelDiscountValue, llTotalAmount, labelTotalAmount, imgEditIcon, imgRemoveProduct);
    }
    // The resource name, in package:type/entry form, is appended to the fixed message, so logs
    // show which view is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
