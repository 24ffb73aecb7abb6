/*
 * Declares the data-binding class for activity_product_list: the five views as public final fields
 * and the product view model as a bindable variable whose setter the concrete subclass supplies.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of activity_product_list: search, list, empty label and the add button.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAddProduct;

  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final android.widget.TextView labelEmptyProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Written only through setProductViewModel in the subclass; the getter just returns it, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.product.list.ProductListViewModel mProductViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass shown
   * passes 0.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbAddProduct,
      android.widget.EditText inputSearch,
      android.widget.TextView labelEmptyProduct,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAddProduct = fbAddProduct;
    this.inputSearch = inputSearch;
    this.labelEmptyProduct = labelEmptyProduct;
    this.rvProduct = rvProduct;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  public abstract void setProductViewModel(@Nullable com.seldavik.quotationpro.ui.product.list.ProductListViewModel productViewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.product.list.ProductListViewModel getProductViewModel() {
    return mProductViewModel;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is given it also
    // supplies layout params.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no layout params from one.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_product_list; the layout id
    // passed here selects which binding class is created.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
