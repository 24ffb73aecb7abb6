/*
 * Holds typed references to the five id-bearing views of activity_transaction_list and offers
 * static ways to create them. The inflate overloads go through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that was already inflated. The layout declares no variables,
 * so there is no view-model field or setter here.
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
 * The stock transaction list.
 */
public abstract class ActivityTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransaction;

  @NonNull
  public final android.widget.TextView labelEmptyTransaction;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbMakeTransaction;

  /**
   * Stores the views in parameter order. The subclass passes them from mapped slots 1 to 5, so
   * both lists must stay in step.
   */
  protected ActivityTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputSearch, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.recyclerview.widget.RecyclerView rvTransaction, android.widget.TextView labelEmptyTransaction, com.google.android.material.floatingactionbutton.FloatingActionButton fbMakeTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.rvTransaction = rvTransaction;
    this.labelEmptyTransaction = labelEmptyTransaction;
    this.fbMakeTransaction = fbMakeTransaction;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated form with a caller-chosen component. Like the form above, it inflates with no
    // parent and does not attach.
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, null, false, component);
  }

  public static ActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityTransactionListBinding)bind(component, view, R.layout.activity_transaction_list);
  }
}
