/*
 * Binds the activity_inventory_home layout, giving typed, non-null access to its LinearLayout
 * root, one RecyclerView and three LinearLayout rows. inflate turns the layout resource into views
 * and hands the root to bind. bind finds each child by id in a fixed order and fails on the first
 * one that is absent, so an instance exists only when every field could be filled.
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
 * The inventory home: the card grid and the supplier, customer and product rows.
 */
public final class ActivityInventoryHomeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCard;

  @NonNull
  public final android.widget.LinearLayout llSupplier;

  @NonNull
  public final android.widget.LinearLayout llCustomer;

  @NonNull
  public final android.widget.LinearLayout llProduct;

  private ActivityInventoryHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvCard, @NonNull android.widget.LinearLayout llSupplier, @NonNull android.widget.LinearLayout llCustomer, @NonNull android.widget.LinearLayout llProduct) {
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.llSupplier = llSupplier;
    this.llCustomer = llCustomer;
    this.llProduct = llProduct;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory_home, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id into id before searching, so when a break leaves this
    // block the error below names exactly the view that was missing. With rvCard and llSupplier
    // present but llCustomer absent, id is R.id.llCustomer at the throw and llProduct is never
    // searched.
    missingId: {
      id = R.id.rvCard;
      androidx.recyclerview.widget.RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.llSupplier;
      android.widget.LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      android.widget.LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llProduct;
      android.widget.LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      return new ActivityInventoryHomeBinding((android.widget.LinearLayout) rootView, rvCard, llSupplier, llCustomer, llProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
