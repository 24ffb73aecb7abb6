/*
 * Wraps a discount card made of a remove icon and two text views, giving callers direct typed
 * access to them. Either inflate method inflates the layout and then hands the root to bind. bind
 * looks up each required child in a fixed order and builds the binding only when all are present.
 * The root CardView is stored twice, privately as root and publicly as rootView.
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

public final class LayoutPurchaseOrderDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same CardView as the public rootView field.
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
   * Public handle on the root card, the same object as root, so callers can reach it without
   * getRoot.
   */
  @NonNull
  public final CardView rootView;

  private LayoutPurchaseOrderDiscountBinding(@NonNull CardView root,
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
  public static LayoutPurchaseOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is done below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_purchase_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOrderDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one, the remove
      // icon, is reported.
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

      // The cast comes after all lookups, so a non-CardView root that has every child fails here
      // with ClassCastException rather than with the missing-view message.
      CardView rootView1 = (CardView) rootView;
      return new LayoutPurchaseOrderDiscountBinding((CardView) rootView, ivRemoveDiscount,
          labelDiscountAmountValue, labelDiscountLabel, rootView1);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
