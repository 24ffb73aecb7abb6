/*
 * Binds the layout_customer_placeholder layout: a CardView root with name, company and contact
 * labels plus edit and remove icons. inflate inflates the layout detached, adds it to the parent
 * on request and delegates to bind. bind searches for the five children by ID in order and throws,
 * naming the first one absent.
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
 * The card of a stock transaction's party (a supplier or a customer). Its root CardView is also container.
 */
public final class LayoutCustomerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final androidx.cardview.widget.CardView container;

  @NonNull
  public final android.widget.TextView labelCustomerName;

  @NonNull
  public final android.widget.TextView labelCompanyName;

  @NonNull
  public final android.widget.TextView labelContactNumber;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  @NonNull
  public final android.widget.ImageView imgRemoveCustomer;

  private LayoutCustomerPlaceholderBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull androidx.cardview.widget.CardView container, @NonNull android.widget.TextView labelCustomerName, @NonNull android.widget.TextView labelCompanyName, @NonNull android.widget.TextView labelContactNumber, @NonNull android.widget.ImageView imgEditIcon, @NonNull android.widget.ImageView imgRemoveCustomer) {
    this.rootView = rootView;
    this.container = container;
    this.labelCustomerName = labelCustomerName;
    this.labelCompanyName = labelCompanyName;
    this.labelContactNumber = labelContactNumber;
    this.imgEditIcon = imgEditIcon;
    this.imgRemoveCustomer = imgRemoveCustomer;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's XML layout parameters
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_customer_placeholder, parent, false);
    // When attachToParent is true, parent has to be non-null for addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is name, company, contact, edit icon, remove icon. A layout lacking only
      // imgRemoveCustomer fails after the other four were found.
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

      id = R.id.imgRemoveCustomer;
      android.widget.ImageView imgRemoveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCustomer == null) {
        break missingId;
      }

      // Only five children are searched, and container gets no lookup of its own. A root that is
      // not a CardView throws ClassCastException at the first cast.
      return new LayoutCustomerPlaceholderBinding((androidx.cardview.widget.CardView) rootView, (androidx.cardview.widget.CardView) rootView, labelCustomerName, labelCompanyName, labelContactNumber, imgEditIcon, imgRemoveCustomer);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in, for
    // example, :id/imgRemoveCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
