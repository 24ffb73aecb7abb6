/*
 * Gives typed access to the views of the item_supplier_info layout: a CardView root holding three
 * text labels and an edit icon. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by ID in a fixed order and stores it in a final field. A view
 * inflated by other means can go straight to bind, and each later read of a field costs no further
 * view search.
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
 * One row of the supplier list.
 */
public final class ItemSupplierInfoBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final android.widget.TextView labelCustomerName;

  @NonNull
  public final android.widget.TextView labelCompanyName;

  @NonNull
  public final android.widget.TextView labelContactNumber;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  private ItemSupplierInfoBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.TextView labelCustomerName, @NonNull android.widget.TextView labelCompanyName, @NonNull android.widget.TextView labelContactNumber, @NonNull android.widget.ImageView imgEditIcon) {
    this.rootView = rootView;
    this.labelCustomerName = labelCustomerName;
    this.labelCompanyName = labelCompanyName;
    this.labelContactNumber = labelContactNumber;
    this.imgEditIcon = imgEditIcon;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added to parent below. A non-null parent still
    // lets the inflater build layout parameters from it, so the row keeps the width and height
    // given in its XML.
    View root = inflater.inflate(R.layout.item_supplier_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first child that is not found. Lookups run customer name, company
    // name, contact number, then edit icon, so a layout missing both the company name and the icon
    // reports only the company name.
    missingId: {
      id = R.id.labelCustomerName;
      android.widget.TextView labelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (labelCustomerName == null) {
        break missingId;
      }

      id = R.id.labelCompanyName;
      android.widget.TextView labelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (labelCompanyName == null) {
        break missingId;
      }

      id = R.id.labelContactNumber;
      android.widget.TextView labelContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelContactNumber == null) {
        break missingId;
      }

      id = R.id.imgEditIcon;
      android.widget.ImageView imgEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIcon == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of any other type throws
      // ClassCastException, and only after all four children were found.
      return new ItemSupplierInfoBinding((androidx.cardview.widget.CardView) rootView, labelCustomerName, labelCompanyName, labelContactNumber, imgEditIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
