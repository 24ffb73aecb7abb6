/*
 * Declares the data-binding base for the item_inventory_transaction row: nine child views held as
 * public final fields, and static factories that create or attach the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id. Every bind overload ends in
 * ViewDataBinding.bind with that same id. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views already found to the
 * protected constructor.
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
 * One row of the stock transaction list.
 */
public abstract class ItemInventoryTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTransaction;

  @NonNull
  public final android.widget.TextView labelTransactionType;

  @NonNull
  public final androidx.cardview.widget.CardView cardActionStatus;

  @NonNull
  public final android.widget.TextView labelActionStatus;

  @NonNull
  public final android.widget.TextView labelCustomerName;

  @NonNull
  public final android.widget.TextView labelReferenceNo;

  @NonNull
  public final android.widget.TextView labelProductCount;

  @NonNull
  public final android.widget.TextView labelSalespersonName;

  @NonNull
  public final android.widget.TextView labelTransactionDate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must arrive
   * in this parameter order.
   */
  protected ItemInventoryTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTransaction, android.widget.TextView labelTransactionType, androidx.cardview.widget.CardView cardActionStatus, android.widget.TextView labelActionStatus, android.widget.TextView labelCustomerName, android.widget.TextView labelReferenceNo, android.widget.TextView labelProductCount, android.widget.TextView labelSalespersonName, android.widget.TextView labelTransactionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransaction = imgTransaction;
    this.labelTransactionType = labelTransactionType;
    this.cardActionStatus = cardActionStatus;
    this.labelActionStatus = labelActionStatus;
    this.labelCustomerName = labelCustomerName;
    this.labelReferenceNo = labelReferenceNo;
    this.labelProductCount = labelProductCount;
    this.labelSalespersonName = labelSalespersonName;
    this.labelTransactionDate = labelTransactionDate;
  }

  @NonNull
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this class
    // without a cast.
    return ViewDataBinding.<ItemInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_inventory_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the row's view is created detached, and its root layout params
    // are not resolved against any container.
    return ViewDataBinding.<ItemInventoryTransactionBinding>inflateInternal(inflater, R.layout.item_inventory_transaction, null, false, component);
  }

  public static ItemInventoryTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_inventory_transaction, since bind
    // resolves the binding for the layout id passed here.
    return (ItemInventoryTransactionBinding)bind(component, view, R.layout.item_inventory_transaction);
  }
}
