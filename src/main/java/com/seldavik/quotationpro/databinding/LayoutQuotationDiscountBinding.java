/*
 * Holds the views of a quotation discount card: a remove icon and two text views. The root
 * CardView is kept in two fields, private root and public rootView. Inflating goes through bind,
 * which finds each child in turn and either returns a complete binding or throws for the first id
 * it cannot find.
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

public final class LayoutQuotationDiscountBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same CardView object as rootView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivRemoveDiscount;

  @NonNull
  public final TextView labelDiscountAmountValue;

  @NonNull
  public final TextView labelDiscountLabel;

  /**
   * Public copy of the root card so callers can use it directly; it always equals root.
   */
  @NonNull
  public final CardView rootView;

  private LayoutQuotationDiscountBinding(@NonNull CardView root,
      @NonNull ImageView ivRemoveDiscount, @NonNull TextView labelDiscountAmountValue,
      @NonNull TextView labelDiscountLabel, @NonNull CardView rootView) {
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
  public static LayoutQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the next lines attach it manually when requested, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_quotation_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is named when more than one view is absent.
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

      // The cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException instead of the missing-view message.
      CardView rootView1 = (CardView) rootView;
      return new LayoutQuotationDiscountBinding((CardView) rootView, ivRemoveDiscount,
          labelDiscountAmountValue, labelDiscountLabel, rootView1);
    }
    // Resolves the id of the first failed lookup to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
