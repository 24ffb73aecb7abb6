/*
 * Binds the other-charges card layout, exposing an ImageView, four TextViews and a LinearLayout
 * found inside it. inflate creates R.layout.layout_invoice_other_charges and hands the tree to
 * bind, which casts the root to CardView, finds the six children in a fixed order and returns them
 * in one binding. The root appears both as the private rootView used by getRoot and as the public
 * container. Any missing child stops bind with a NullPointerException naming that child's id.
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

public final class LayoutInvoiceOtherChargesBinding implements ViewBinding {
    /**
     * This is the same object as container, and it is the one getRoot returns.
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

    private LayoutInvoiceOtherChargesBinding(@NonNull CardView rootView,
            @NonNull CardView container, @NonNull ImageView imgRemoveOtherCharges,
            @NonNull TextView labelOtherChargesAmount, @NonNull TextView labelOtherChargesLabel,
            @NonNull TextView labelOtherChargesTaxAmount,
            @NonNull TextView labelOtherChargesTaxLabel, @NonNull LinearLayout llOtherCharges) {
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
    public static LayoutInvoiceOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and the root is added by hand afterwards, so attachToParent
     * true requires a non-null parent.
     */
    @NonNull
    public static LayoutInvoiceOtherChargesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_invoice_other_charges, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutInvoiceOtherChargesBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id kept for the error message.
      int id;
      missingId: {
        // The cast runs before the lookups, so a non-CardView root throws ClassCastException
        // before any child is checked.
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

        // The first failing lookup wins: if both labelOtherChargesAmount and llOtherCharges are
        // absent, the break happens at labelOtherChargesAmount and the message names that id, not
        // this one.
        id = R.id.llOtherCharges;
        LinearLayout llOtherCharges = ViewBindings.findChildViewById(rootView, id);
        if (llOtherCharges == null) {
          break missingId;
        }

        return new LayoutInvoiceOtherChargesBinding((CardView) rootView, container,
            imgRemoveOtherCharges, labelOtherChargesAmount, labelOtherChargesLabel,
            labelOtherChargesTaxAmount, labelOtherChargesTaxLabel, llOtherCharges);
      }
      // Gives the full resource name, for example
      // "com.seldavik.quotationpro:id/labelOtherChargesTaxLabel".
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException is unchecked, so callers of inflate and bind meet it without any
      // throws clause to warn them.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
