/*
 * Gives typed access to a quotation card that pairs a remove icon with a RecyclerView. The inflate
 * methods inflate the card and then call bind. bind can also wrap a view inflated elsewhere. bind
 * hands back an instance only when both children are found and the root is a CardView; otherwise
 * it throws.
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

public final class LayoutQuotationAdditionFieldsBinding implements ViewBinding {
  /**
   * Same card as container, since bind passes the root in both positions; getRoot returns this
   * field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveAdditionFields;

  @NonNull
  public final RecyclerView rvAdditionFields;

  private LayoutQuotationAdditionFieldsBinding(@NonNull CardView rootView,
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
  public static LayoutQuotationAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationAdditionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout parameters at this point; the optional attach follows as a separate
    // addView call.
    View root = inflater.inflate(R.layout.layout_quotation_addition_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationAdditionFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as container; a different root type throws ClassCastException before any
      // lookup.
      CardView container = (CardView) rootView;

      id = R.id.imgRemoveAdditionFields;
      ImageView imgRemoveAdditionFields = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAdditionFields == null) {
        break missingId;
      }

      // Checked after the icon, so if both children are absent only the icon's id is reported.
      id = R.id.rvAdditionFields;
      RecyclerView rvAdditionFields = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionFields == null) {
        break missingId;
      }

      return new LayoutQuotationAdditionFieldsBinding((CardView) rootView, container,
          imgRemoveAdditionFields, rvAdditionFields);
    }
    // id keeps the value from the failed lookup, so the message names that missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
