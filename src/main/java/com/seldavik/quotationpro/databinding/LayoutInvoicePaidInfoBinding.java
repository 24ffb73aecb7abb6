/*
 * Binds the paid-info card layout. inflate creates R.layout.layout_invoice_paid_info and passes it
 * to bind, which finds two TextViews by id and returns them with the root card. The root is stored
 * both as rootView, which getRoot returns, and as container. bind throws a NullPointerException
 * naming the id of the first label it cannot find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutInvoicePaidInfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * bind sets this to the root CardView itself; it is not looked up among the children.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final TextView labelPaidInfoAmountValue;

    @NonNull
    public final TextView labelPaidInfoLabel;

    private LayoutInvoicePaidInfoBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull TextView labelPaidInfoAmountValue, @NonNull TextView labelPaidInfoLabel) {
      this.rootView = rootView;
      this.container = container;
      this.labelPaidInfoAmountValue = labelPaidInfoAmountValue;
      this.labelPaidInfoLabel = labelPaidInfoLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutInvoicePaidInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated without attaching, and the root is added by hand when
     * attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static LayoutInvoicePaidInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_invoice_paid_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutInvoicePaidInfoBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id kept for the error message.
      int id;
      missingId: {
        CardView container = (CardView) rootView;

        id = R.id.labelPaidInfoAmountValue;
        TextView labelPaidInfoAmountValue = ViewBindings.findChildViewById(rootView, id);
        if (labelPaidInfoAmountValue == null) {
          break missingId;
        }

        // This is reached only if labelPaidInfoAmountValue was found, so when both labels are
        // missing the message names labelPaidInfoAmountValue.
        id = R.id.labelPaidInfoLabel;
        TextView labelPaidInfoLabel = ViewBindings.findChildViewById(rootView, id);
        if (labelPaidInfoLabel == null) {
          break missingId;
        }

        return new LayoutInvoicePaidInfoBinding((CardView) rootView, container,
            labelPaidInfoAmountValue, labelPaidInfoLabel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
