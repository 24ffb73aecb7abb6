/*
 * Declares the supplier list binding: its search, list, placeholder, empty label and add button
 * views, plus a bindable model of type SupplierViewModel held under the name customerViewModel.
 * The inflate and bind factories delegate to ViewDataBinding with this layout's id, adding the
 * default component when none is passed. The library builds the concrete subclass that implements
 * setCustomerViewModel.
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
 * The supplier list.
 */
public abstract class ActivitySupplierListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputSearch;

  /**
   * This shimmer placeholder is held next to rvCustomer and labelEmptyCustomer as a separate
   * field.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomer;

  @NonNull
  public final android.widget.TextView labelEmptyCustomer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCustomer;

  /**
   * Set through setCustomerViewModel and returned by getCustomerViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel mCustomerViewModel;

  /**
   * Views are assigned by parameter position; _localFieldCount is how many observable fields the
   * binding watches.
   */
  protected ActivitySupplierListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputSearch, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.recyclerview.widget.RecyclerView rvCustomer, android.widget.TextView labelEmptyCustomer, com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.rvCustomer = rvCustomer;
    this.labelEmptyCustomer = labelEmptyCustomer;
    this.fbAddCustomer = fbAddCustomer;
  }

  /**
   * This is abstract so the concrete binding can also flag itself dirty and request a rebind when
   * the model changes.
   */
  public abstract void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel);

  public com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel getCustomerViewModel() {
    return mCustomerViewModel;
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_supplier_list and lets the library create the binding class
    // mapped to it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivitySupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivitySupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, null, false, component);
  }

  public static ActivitySupplierListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base type that the library's bind returns.
    return (ActivitySupplierListBinding)bind(component, view, R.layout.activity_supplier_list);
  }
}
