/*
 * Declares the customer list screen's add button, search field, empty label, list and a
 * ShimmerFrameLayout, plus its bindable CustomerViewModel. setCustomerViewModel is left to a
 * subclass. The plain inflate and bind overloads add DataBindingUtil's default component and
 * forward to deprecated overloads that take the component explicitly. Those overloads hand the
 * activity_customer_list layout id to ViewDataBinding, which creates the concrete binding.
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
 * Binding of activity_customer_list: search, list, empty label and the add button.
 */
public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCustomer;

  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final android.widget.TextView labelEmptyCustomer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomer;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  @Bindable
  protected com.seldavik.quotationpro.ui.customer.CustomerViewModel mCustomerViewModel;

  /**
   * Views arrive in the order the subclass takes them from its bindings array: button, search
   * field, empty label, list, shimmer layout.
   */
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCustomer,
      android.widget.EditText inputSearch,
      android.widget.TextView labelEmptyCustomer,
      androidx.recyclerview.widget.RecyclerView rvCustomer,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAddCustomer = fbAddCustomer;
    this.inputSearch = inputSearch;
    this.labelEmptyCustomer = labelEmptyCustomer;
    this.rvCustomer = rvCustomer;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  public abstract void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.customer.CustomerViewModel customerViewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.customer.CustomerViewModel getCustomerViewModel() {
    return mCustomerViewModel;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this path and the explicit-component path share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the caller's component, which may be null. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the three-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, component);
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_customer_list.
    return (ActivityCustomerListBinding)bind(component, view, R.layout.activity_customer_list);
  }
}
