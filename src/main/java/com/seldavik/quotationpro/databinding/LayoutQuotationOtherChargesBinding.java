/*
 * Wraps one inflated other-charges card and keeps typed references to its remove icon, amount and
 * tax labels and inner row container, so callers reach those views without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by ID under the root and either returns
 * a filled binding or throws with the name of the first ID it could not find. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class LayoutQuotationOtherChargesBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind passes the same object here and to container.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView instance as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveOtherCharges;

  @NonNull
  public final TextView labelOtherChargesAmount;

  @NonNull
  public final TextView labelOtherChargesLabel;

  @NonNull
  public final TextView labelOtherChargesTaxAmount;

  @NonNull
  public final TextView labelOtherChargesTaxLabel;

  @NonNull
  public final LinearLayout llOtherCharges;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private LayoutQuotationOtherChargesBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull ImageView imgRemoveOtherCharges,
      @NonNull TextView labelOtherChargesAmount, @NonNull TextView labelOtherChargesLabel,
      @NonNull TextView labelOtherChargesTaxAmount, @NonNull TextView labelOtherChargesTaxLabel,
      @NonNull LinearLayout llOtherCharges) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveOtherCharges = imgRemoveOtherCharges;
    this.labelOtherChargesAmount = labelOtherChargesAmount;
    this.labelOtherChargesLabel = labelOtherChargesLabel;
    this.labelOtherChargesTaxAmount = labelOtherChargesTaxAmount;
    this.labelOtherChargesTaxLabel = labelOtherChargesTaxLabel;
    this.llOtherCharges = llOtherCharges;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's XML layout params are not resolved against any
    // container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationOtherChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view below, so only attachToParent decides attaching.
    // Parent is still passed so the root's layout params are built for it. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quotation_other_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationOtherChargesBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding the ID that was not found.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child is
      // checked.
      CardView container = (CardView) rootView;

      // Children are checked in this fixed order, so if several are absent the message names the
      // first one; for example, imgRemoveOtherCharges is reported before llOtherCharges.
      id = R.id.imgRemoveOtherCharges;
      ImageView imgRemoveOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveOtherCharges == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesAmount;
      TextView labelOtherChargesAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherChargesAmount == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesLabel;
      TextView labelOtherChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherChargesLabel == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesTaxAmount;
      TextView labelOtherChargesTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherChargesTaxAmount == null) {
        break missingId;
      }

      id = R.id.labelOtherChargesTaxLabel;
      TextView labelOtherChargesTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherChargesTaxLabel == null) {
        break missingId;
      }

      id = R.id.llOtherCharges;
      LinearLayout llOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCharges == null) {
        break missingId;
      }

      return new LayoutQuotationOtherChargesBinding((CardView) rootView, container,
          imgRemoveOtherCharges, labelOtherChargesAmount, labelOtherChargesLabel,
          labelOtherChargesTaxAmount, labelOtherChargesTaxLabel, llOtherCharges);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
