/*
 * Binds the discount card layout, exposing an ImageView and two TextViews found inside it. inflate
 * builds R.layout.layout_invoice_discount and hands the tree to bind. bind finds the three
 * children by id and throws a NullPointerException naming the first one it cannot find. The root
 * CardView is kept in the private field root for getRoot and again in the public field rootView,
 * so both point at the same card.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutInvoiceDiscountBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView ivRemoveDiscount;

    @NonNull
    public final TextView labelDiscountAmountValue;

    @NonNull
    public final TextView labelDiscountLabel;

    /**
     * The public rootView is the card root itself, not a child. Its name matches bind's parameter,
     * which is why bind holds the cast in a local named rootView1.
     */
    @NonNull
    public final CardView rootView;

    private LayoutInvoiceDiscountBinding(@NonNull CardView root, @NonNull ImageView ivRemoveDiscount,
            @NonNull TextView labelDiscountAmountValue, @NonNull TextView labelDiscountLabel,
            @NonNull CardView rootView) {
      this.root = root;
      this.ivRemoveDiscount = ivRemoveDiscount;
      this.labelDiscountAmountValue = labelDiscountAmountValue;
      this.labelDiscountLabel = labelDiscountLabel;
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
      return root;
    }

    @NonNull
    public static LayoutInvoiceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvoiceDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_invoice_discount, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutInvoiceDiscountBinding bind(@NonNull View rootView) {
      // A missing view breaks out with its id kept for the error message.
      int id;
      missingId: {
        // The id resource here is iv_remove_discount while the field is ivRemoveDiscount, so an
        // error for this view reports the underscored resource name.
        id = R.id.iv_remove_discount;
        ImageView ivRemoveDiscount = ViewBindings.findChildViewById(rootView, id);
        if (ivRemoveDiscount == null) {
          break missingId;
        }

        id = R.id.labelDiscountAmountValue;
        TextView labelDiscountAmountValue = ViewBindings.findChildViewById(rootView, id);
        if (labelDiscountAmountValue == null) {
          break missingId;
        }

        id = R.id.labelDiscountLabel;
        TextView labelDiscountLabel = ViewBindings.findChildViewById(rootView, id);
        if (labelDiscountLabel == null) {
          break missingId;
        }

        // The cast happens only after all three lookups succeed, so a non-CardView root raises
        // ClassCastException only when the children are present.
        CardView rootView1 = (CardView) rootView;

        return new LayoutInvoiceDiscountBinding((CardView) rootView, ivRemoveDiscount,
            labelDiscountAmountValue, labelDiscountLabel, rootView1);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
