/*
 * Holds typed references to a card layout made of a remove icon and a RecyclerView, so callers
 * reach those views without looking them up again. Both inflate methods end in bind, and bind can
 * also be called on a root inflated elsewhere. bind returns an instance only when every required
 * child is found; otherwise it throws, naming the first missing id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutPurchaseOrderAdditionFieldsBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the root for both; getRoot hands this one out.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveAdditionFields;

  @NonNull
  public final RecyclerView rvAdditionFields;

  private LayoutPurchaseOrderAdditionFieldsBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull ImageView imgRemoveAdditionFields,
      @NonNull RecyclerView rvAdditionFields) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveAdditionFields = imgRemoveAdditionFields;
    this.rvAdditionFields = rvAdditionFields;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseOrderAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOrderAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout parameters and the attach
    // happens on the next lines; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_purchase_order_addition_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOrderAdditionFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup
      // runs.
      CardView container = (CardView) rootView;

      id = R.id.imgRemoveAdditionFields;
      ImageView imgRemoveAdditionFields = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAdditionFields == null) {
        break missingId;
      }

      id = R.id.rvAdditionFields;
      RecyclerView rvAdditionFields = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionFields == null) {
        break missingId;
      }

      return new LayoutPurchaseOrderAdditionFieldsBinding((CardView) rootView, container,
          imgRemoveAdditionFields, rvAdditionFields);
    }
    // Example: the icon is found but the RecyclerView is not, so id still holds
    // R.id.rvAdditionFields and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
