/*
 * Declares the data-binding class for activity_product_transaction_list, holding nine views, from
 * the product detail card to the empty-state label, as public final fields. It declares no
 * bindable variable, so callers set these views directly. The static factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * accept a component explicitly.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * One product's stock movements with its stock.
 */
public abstract class ActivityProductTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardProductDetail;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.TextView labelProductName;

  @NonNull
  public final android.widget.TextView labelCategoryName;

  @NonNull
  public final android.widget.TextView labelQuantity;

  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransaction;

  @NonNull
  public final android.widget.TextView labelEmptyTransaction;

  /**
   * The subclass supplies each view cast from its mapped slot and passes 0 local fields, since
   * nothing here is observed.
   */
  protected ActivityProductTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardProductDetail, android.widget.ImageView imgProduct, android.widget.TextView labelProductName, android.widget.TextView labelCategoryName, android.widget.TextView labelQuantity, android.widget.EditText inputSearch, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.recyclerview.widget.RecyclerView rvTransaction, android.widget.TextView labelEmptyTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProductDetail = cardProductDetail;
    this.imgProduct = imgProduct;
    this.labelProductName = labelProductName;
    this.labelCategoryName = labelCategoryName;
    this.labelQuantity = labelQuantity;
    this.inputSearch = inputSearch;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.rvTransaction = rvTransaction;
    this.labelEmptyTransaction = labelEmptyTransaction;
  }

  @NonNull
  public static ActivityProductTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the result is added to root, which also
    // supplies layout params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding in one call.
    return ViewDataBinding.<ActivityProductTransactionListBinding>inflateInternal(inflater, R.layout.activity_product_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductTransactionListBinding>inflateInternal(inflater, R.layout.activity_product_transaction_list, null, false, component);
  }

  public static ActivityProductTransactionListBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from activity_product_transaction_list; the layout id
    // passed here selects the binding class.
    return (ActivityProductTransactionListBinding)bind(component, view, R.layout.activity_product_transaction_list);
  }
}
