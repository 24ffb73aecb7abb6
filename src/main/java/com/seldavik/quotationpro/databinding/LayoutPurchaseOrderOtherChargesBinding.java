/*
 * Collects typed references to an other-charges card: a remove icon, an amount row and a tax row
 * of text views, and a LinearLayout. Callers inflate through either inflate method, which delegate
 * to bind, or call bind on an existing root. bind checks six child ids in order and throws on the
 * first missing one. It returns an instance only when all are found. Every field is final and
 * assigned once, so a binding keeps pointing at the same views for its whole life.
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

public final class LayoutPurchaseOrderOtherChargesBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind passes the same object as container too.
   */
  @NonNull
  private final CardView rootView;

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
   * Private so instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutPurchaseOrderOtherChargesBinding(@NonNull CardView rootView,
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
  public static LayoutPurchaseOrderOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOrderOtherChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which lets bind run on the detached root; the manual
    // addView afterwards gives the same end result as attaching during inflation.
    View root = inflater.inflate(R.layout.layout_purchase_order_other_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOrderOtherChargesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails before any lookup, with
      // ClassCastException instead of the missing-view error.
      CardView container = (CardView) rootView;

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

      // Checked last; if only the layout is absent, id holds R.id.llOtherCharges when the block is
      // left.
      id = R.id.llOtherCharges;
      LinearLayout llOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCharges == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field is honoured.
      return new LayoutPurchaseOrderOtherChargesBinding((CardView) rootView, container,
          imgRemoveOtherCharges, labelOtherChargesAmount, labelOtherChargesLabel,
          labelOtherChargesTaxAmount, labelOtherChargesTaxLabel, llOtherCharges);
    }
    // Builds the message from the id that was current at the break, so it always names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
