/*
 * Binds activity_purchase_order_list: inflate builds the tree, and bind fetches inputSearch,
 * rvList, labelEmpty, progressBar and fabAdd in that order. bind throws a NullPointerException
 * naming the first of these it cannot find. The root FrameLayout is kept in the private rootView_
 * for getRoot and in the public rootView, and bind passes the same instance to both. A returned
 * binding never holds a null field.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_purchase_order_list: search, list, empty label, progress and the add button.
 */
public final class ActivityPurchaseOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Same instance as rootView_, so rootView and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView labelEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Private so that instances are built only by bind after every lookup has succeeded.
   */
  private ActivityPurchaseOrderListBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull EditText inputSearch, @NonNull RecyclerView rvList, @NonNull TextView labelEmpty, @NonNull ProgressBar progressBar, @NonNull FloatingActionButton fabAdd) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.rvList = rvList;
    this.labelEmpty = labelEmpty;
    this.progressBar = progressBar;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the attach below is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still set to that lookup, e.g. R.id.labelEmpty if
    // only inputSearch and rvList were found.
    missingId: {
      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.labelEmpty;
      TextView labelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (labelEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast is the only check that the root is a
      // FrameLayout.
      return new ActivityPurchaseOrderListBinding((FrameLayout) rootView, (FrameLayout) rootView, inputSearch, rvList, labelEmpty, progressBar, fabAdd);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
