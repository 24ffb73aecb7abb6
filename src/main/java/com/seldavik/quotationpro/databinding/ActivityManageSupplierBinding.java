/*
 * Declares the abstract data-binding type for activity_manage_supplier. It exposes 17 views, a
 * container layout, three buttons, six EditTexts, a label, two layouts and four TextInputLayouts,
 * plus one bindable variable named customerViewModel of type SupplierViewModel. As with the other
 * data bindings here, every static inflate and bind overload delegates to the ViewDataBinding
 * statics with R.layout.activity_manage_supplier, and those statics supply the concrete subclass
 * that implements setCustomerViewModel. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * The supplier form, two-way bound to a SupplierViewModel (the Impl is given).
 */
public abstract class ActivityManageSupplierBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.RelativeLayout adContainerView;

  @NonNull
  public final android.widget.Button btnAddCustomer;

  @NonNull
  public final android.widget.Button btnRemoveCustomer;

  @NonNull
  public final android.widget.Button btnUpdateCustomer;

  @NonNull
  public final android.widget.EditText inputDeliveryAddress;

  @NonNull
  public final android.widget.EditText inputEmail;

  @NonNull
  public final android.widget.EditText inputName;

  @NonNull
  public final android.widget.EditText inputPhone;

  @NonNull
  public final android.widget.EditText inputState;

  @NonNull
  public final android.widget.EditText inputTaxNumber;

  @NonNull
  public final android.widget.TextView labelShippingAddress;

  @NonNull
  public final android.widget.LinearLayout llUpdateCustomer;

  @NonNull
  public final android.widget.RelativeLayout rlRemoveCustomer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputShippingAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputTaxNumber;

  /**
   * The bindable variable is named customerViewModel, but its type is SupplierViewModel. Code that
   * sets it by id therefore uses the id generated for customerViewModel.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel mCustomerViewModel;

  /**
   * The view parameters come in the same order as the fields, and each one is stored unchanged
   * after the base constructor reserves _localFieldCount observable slots.
   */
  protected ActivityManageSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout adContainerView, android.widget.Button btnAddCustomer, android.widget.Button btnRemoveCustomer, android.widget.Button btnUpdateCustomer, android.widget.EditText inputDeliveryAddress, android.widget.EditText inputEmail, android.widget.EditText inputName, android.widget.EditText inputPhone, android.widget.EditText inputState, android.widget.EditText inputTaxNumber, android.widget.TextView labelShippingAddress, android.widget.LinearLayout llUpdateCustomer, android.widget.RelativeLayout rlRemoveCustomer, com.google.android.material.textfield.TextInputLayout textInputName, com.google.android.material.textfield.TextInputLayout textInputShippingAddress, com.google.android.material.textfield.TextInputLayout textInputState, com.google.android.material.textfield.TextInputLayout textInputTaxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnAddCustomer = btnAddCustomer;
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.btnUpdateCustomer = btnUpdateCustomer;
    this.inputDeliveryAddress = inputDeliveryAddress;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputState = inputState;
    this.inputTaxNumber = inputTaxNumber;
    this.labelShippingAddress = labelShippingAddress;
    this.llUpdateCustomer = llUpdateCustomer;
    this.rlRemoveCustomer = rlRemoveCustomer;
    this.textInputName = textInputName;
    this.textInputShippingAddress = textInputShippingAddress;
    this.textInputState = textInputState;
    this.textInputTaxNumber = textInputTaxNumber;
  }

  /**
   * Implemented by the subclass. On the usual data-binding path, the new model is written to the
   * views on the next binding pass rather than during this call.
   */
  public abstract void setCustomerViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel customerViewModel);

  /**
   * Has no nullability annotation, but returns null until setCustomerViewModel is called.
   */
  public com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel getCustomerViewModel() {
    return mCustomerViewModel;
  }

  @NonNull
  public static ActivityManageSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityManageSupplierBinding>inflateInternal(inflater, R.layout.activity_manage_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attach set to false, so the returned root belongs to no view group.
    return ViewDataBinding.<ActivityManageSupplierBinding>inflateInternal(inflater, R.layout.activity_manage_supplier, null, false, component);
  }

  public static ActivityManageSupplierBinding bind(@NonNull View view) {
    // For a view already inflated from activity_manage_supplier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the result is cast to this
    // type.
    return (ActivityManageSupplierBinding)bind(component, view, R.layout.activity_manage_supplier);
  }
}
