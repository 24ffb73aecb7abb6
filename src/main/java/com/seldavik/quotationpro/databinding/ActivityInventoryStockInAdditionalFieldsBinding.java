/*
 * Binds activity_inventory_stock_in_additional_fields, giving typed access to a RecyclerView and a
 * Button under a LinearLayout root. Inflation hands the root to bind, which requires both children
 * and throws, naming the missing id, if either is absent.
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
 * The additional fields of a stock transaction.
 */
public final class ActivityInventoryStockInAdditionalFieldsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFormView;

  @NonNull
  public final android.widget.Button btnAddFields;

  private ActivityInventoryStockInAdditionalFieldsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvFormView, @NonNull android.widget.Button btnAddFields) {
    this.rootView = rootView;
    this.rvFormView = rvFormView;
    this.btnAddFields = btnAddFields;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryStockInAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout parameters. Attaching is left to the next step so
    // that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_inventory_stock_in_additional_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryStockInAdditionalFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvFormView is looked up first, so when both views are missing the error names rvFormView.
      id = R.id.rvFormView;
      androidx.recyclerview.widget.RecyclerView rvFormView = ViewBindings.findChildViewById(rootView, id);
      if (rvFormView == null) {
        break missingId;
      }

      id = R.id.btnAddFields;
      android.widget.Button btnAddFields = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFields == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityInventoryStockInAdditionalFieldsBinding((android.widget.LinearLayout) rootView, rvFormView, btnAddFields);
    }
    // getResourceName turns the numeric id into its resource name, giving a message that ends in a
    // name such as id/btnAddFields instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
