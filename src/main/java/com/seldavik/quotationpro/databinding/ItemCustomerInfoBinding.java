/*
 * Binds a customer info row: three labels, an edit icon and a remove icon under a RelativeLayout
 * root. The container field is not looked up; the constructor sets it to the same object as the
 * root, so container and getRoot always refer to one view. Both inflate overloads end in bind.
 * bind resolves the five children in order and throws a NullPointerException naming the first one
 * it cannot find.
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
 * Holds the name, company and phone labels and the edit icon of item_customer_info.
 */
public final class ItemCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView labelCustomerName;

  @NonNull
  public final android.widget.TextView labelCompanyName;

  @NonNull
  public final android.widget.TextView labelContactNumber;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  /**
   * Always the same RelativeLayout as rootView, because it is assigned from the root in the
   * constructor rather than found by id.
   */
  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final android.widget.ImageView imgRemoveCustomer;

  /**
   * The constructor has no container parameter; container is derived from rootView.
   */
  private ItemCustomerInfoBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView labelCustomerName, @NonNull android.widget.TextView labelCompanyName, @NonNull android.widget.TextView labelContactNumber, @NonNull android.widget.ImageView imgEditIcon, @NonNull android.widget.ImageView imgRemoveCustomer) {
    this.rootView = rootView;
    this.labelCustomerName = labelCustomerName;
    this.labelCompanyName = labelCompanyName;
    this.labelContactNumber = labelContactNumber;
    this.imgEditIcon = imgEditIcon;
    // Aliases the root, so a change made through container, such as visibility or a click
    // listener, applies to the whole row.
    this.container = rootView;
    this.imgRemoveCustomer = imgRemoveCustomer;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      // The order is labelCustomerName, labelCompanyName, labelContactNumber, imgEditIcon,
      // imgRemoveCustomer, and the first miss stops the rest.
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

      // The last lookup; reaching here means the three labels and the edit icon were all found.
      id = R.id.imgRemoveCustomer;
      android.widget.ImageView imgRemoveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCustomer == null) {
        break missingId;
      }

      // Five children are passed in, and the root is cast to RelativeLayout; that root also
      // becomes container.
      return new ItemCustomerInfoBinding((android.widget.RelativeLayout) rootView, labelCustomerName, labelCompanyName, labelContactNumber, imgEditIcon, imgRemoveCustomer);
    }
    // id still holds the failed lookup, for example R.id.imgRemoveCustomer when only that icon is
    // missing, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
