/*
 * Declares the views of the stock product form and the AddStockProductModel variable that the
 * subclass binds. The views are the category and product inputs with their layouts, a quantity
 * input, a list and an add button. The static inflate and bind methods pass
 * activity_add_stock_product to ViewDataBinding, which creates the concrete subclass. That
 * subclass supplies the views to the constructor and implements setViewModel.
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
 * Picks a product and its quantity for a stock transaction.
 */
public abstract class ActivityAddStockProductBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputChooseCategory;

  @NonNull
  public final android.widget.EditText inputChooseCategory;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputChooseProduct;

  @NonNull
  public final android.widget.EditText inputChooseProduct;

  @NonNull
  public final android.widget.EditText inputQuantity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFormView;

  @NonNull
  public final android.widget.Button btnAddProduct;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, and it is null before
   * any model is set.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel mViewModel;

  /**
   * Views must be passed in the same order as the parameters, since each is stored in the field of
   * that name. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityAddStockProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout textInputChooseCategory, android.widget.EditText inputChooseCategory, com.google.android.material.textfield.TextInputLayout textInputChooseProduct, android.widget.EditText inputChooseProduct, android.widget.EditText inputQuantity, androidx.recyclerview.widget.RecyclerView rvFormView, android.widget.Button btnAddProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputChooseCategory = textInputChooseCategory;
    this.inputChooseCategory = inputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
    this.inputChooseProduct = inputChooseProduct;
    this.inputQuantity = inputQuantity;
    this.rvFormView = rvFormView;
    this.btnAddProduct = btnAddProduct;
  }

  /**
   * The concrete subclass decides how the model's values reach the inputs.
   */
  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel viewModel);

  public com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id through ViewDataBinding and casts the binding to this type.
    return ViewDataBinding.<ActivityAddStockProductBinding>inflateInternal(inflater, R.layout.activity_add_stock_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStockProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStockProductBinding>inflateInternal(inflater, R.layout.activity_add_stock_product, null, false, component);
  }

  public static ActivityAddStockProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStockProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from activity_add_stock_product.
    return (ActivityAddStockProductBinding)bind(component, view, R.layout.activity_add_stock_product);
  }
}
