/*
 * Declares the abstract data-binding type for activity_manage_product. It exposes 22 views as
 * final fields, one bindable view-model variable, and static inflate and bind factories. Every
 * factory delegates to the ViewDataBinding statics with the layout id, and those statics choose
 * the concrete binding. ActivityManageProductBindingImpl below is the subclass that supplies the
 * views to this constructor and implements setViewModel. The deprecated overloads take an explicit
 * component, and the others pass DataBindingUtil's default component.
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
 * Binding of activity_manage_product: the product form, two-way bound to ManageProductViewModel.
 */
public abstract class ActivityManageProductBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned. The subclass fills them
   * from binding slots 1 to 22 in the same order as the constructor parameters.
   */
  @NonNull
  public final android.widget.Button btnAddProduct;

  @NonNull
  public final android.widget.Button btnRemoveProduct;

  @NonNull
  public final android.widget.Button btnUpdateProduct;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.ImageView imgUpdateProductImage;

  @NonNull
  public final android.widget.EditText inputChooseCategory;

  @NonNull
  public final android.widget.EditText inputDescription;

  @NonNull
  public final android.widget.EditText inputHsnCode;

  @NonNull
  public final android.widget.EditText inputProductCode;

  @NonNull
  public final android.widget.EditText inputProductName;

  @NonNull
  public final android.widget.EditText inputTaxPercentage;

  @NonNull
  public final android.widget.EditText inputUnitCost;

  @NonNull
  public final android.widget.EditText inputUnitOfMeasure;

  @NonNull
  public final android.widget.LinearLayout llUpdateProduct;

  @NonNull
  public final android.widget.RelativeLayout rlEditProductImage;

  @NonNull
  public final android.widget.RelativeLayout rlProductImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFormView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputHsnCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputProductCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputTextPercentage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputUnitCost;

  @Bindable
  protected com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 7, one for each LiveData behind a two-way text field.
   */
  protected ActivityManageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddProduct,
      android.widget.Button btnRemoveProduct,
      android.widget.Button btnUpdateProduct,
      android.widget.ImageView imgProduct,
      android.widget.ImageView imgUpdateProductImage,
      android.widget.EditText inputChooseCategory,
      android.widget.EditText inputDescription,
      android.widget.EditText inputHsnCode,
      android.widget.EditText inputProductCode,
      android.widget.EditText inputProductName,
      android.widget.EditText inputTaxPercentage,
      android.widget.EditText inputUnitCost,
      android.widget.EditText inputUnitOfMeasure,
      android.widget.LinearLayout llUpdateProduct,
      android.widget.RelativeLayout rlEditProductImage,
      android.widget.RelativeLayout rlProductImage,
      androidx.recyclerview.widget.RecyclerView rvFormView,
      com.google.android.material.textfield.TextInputLayout textInputDescription,
      com.google.android.material.textfield.TextInputLayout textInputHsnCode,
      com.google.android.material.textfield.TextInputLayout textInputProductCode,
      com.google.android.material.textfield.TextInputLayout textInputTextPercentage,
      com.google.android.material.textfield.TextInputLayout textInputUnitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.btnRemoveProduct = btnRemoveProduct;
    this.btnUpdateProduct = btnUpdateProduct;
    this.imgProduct = imgProduct;
    this.imgUpdateProductImage = imgUpdateProductImage;
    this.inputChooseCategory = inputChooseCategory;
    this.inputDescription = inputDescription;
    this.inputHsnCode = inputHsnCode;
    this.inputProductCode = inputProductCode;
    this.inputProductName = inputProductName;
    this.inputTaxPercentage = inputTaxPercentage;
    this.inputUnitCost = inputUnitCost;
    this.inputUnitOfMeasure = inputUnitOfMeasure;
    this.llUpdateProduct = llUpdateProduct;
    this.rlEditProductImage = rlEditProductImage;
    this.rlProductImage = rlProductImage;
    this.rvFormView = rvFormView;
    this.textInputDescription = textInputDescription;
    this.textInputHsnCode = textInputHsnCode;
    this.textInputProductCode = textInputProductCode;
    this.textInputTextPercentage = textInputTextPercentage;
    this.textInputUnitCost = textInputUnitCost;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel viewModel);

  /**
   * Returns the value from the last setViewModel call, or null if setViewModel was never called.
   */
  @Nullable
  public com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manage_product under root and returns the binding
    // created for it, typed through the generic argument.
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach set to false, so the returned root is unattached.
    return ViewDataBinding.<ActivityManageProductBinding>inflateInternal(inflater, R.layout.activity_manage_product, null, false, component);
  }

  public static ActivityManageProductBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_manage_product, for example one that
    // setContentView set up in another way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected base bind chooses the binding class from the layout id and the view, and the
    // result is cast to this type.
    return (ActivityManageProductBinding)bind(component, view, R.layout.activity_manage_product);
  }
}
