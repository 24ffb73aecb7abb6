/*
 * Holds typed references to each view of the proforma-invoice product form and to the
 * AddProformaInvoiceProductModel shown in it, and creates or attaches that layout through the data
 * binding library. inflate builds a new view tree together with its binding, and bind wraps a tree
 * that already exists. Pushing model values into the views is left to the subclass behind
 * setViewModel. The view fields are final and assigned once in the constructor, so they stay valid
 * for the binding's whole life.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_proforma_invoice.manage_product.AddProformaInvoiceProductModel;

/**
 * Binding of activity_add_proforma_invoice_product: category and product pickers, quantity, unit cost,
 * description, tax and discount fields bound to AddProformaInvoiceProductModel, the additional fields list
 * and the add button.
 */
public abstract class ActivityAddProformaInvoiceProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final TextInputEditText inputChooseCategory;

  @NonNull
  public final TextInputEditText inputChooseProduct;

  @NonNull
  public final TextInputEditText inputDiscount;

  @NonNull
  public final TextInputEditText inputQuantity;

  @NonNull
  public final TextInputEditText inputUnitCost;

  @NonNull
  public final TextView labelDiscountType;

  @NonNull
  public final RecyclerView rvFormView;

  @NonNull
  public final Spinner spinnerDiscountType;

  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputChooseProduct;

  @NonNull
  public final TextInputLayout textInputDiscount;

  @NonNull
  public final TextInputLayout textInputPercentage;

  @Bindable
  protected AddProformaInvoiceProductModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values, one slot per observable
   * field the subclass tracks. The view arguments are stored as given and never reassigned.
   */
  protected ActivityAddProformaInvoiceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddProduct, TextInputEditText inputChooseCategory, TextInputEditText inputChooseProduct,
      TextInputEditText inputDiscount, TextInputEditText inputQuantity, TextInputEditText inputUnitCost,
      TextView labelDiscountType, RecyclerView rvFormView, Spinner spinnerDiscountType,
      TextInputLayout textInputChooseCategory, TextInputLayout textInputChooseProduct,
      TextInputLayout textInputDiscount, TextInputLayout textInputPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.inputChooseCategory = inputChooseCategory;
    this.inputChooseProduct = inputChooseProduct;
    this.inputDiscount = inputDiscount;
    this.inputQuantity = inputQuantity;
    this.inputUnitCost = inputUnitCost;
    this.labelDiscountType = labelDiscountType;
    this.rvFormView = rvFormView;
    this.spinnerDiscountType = spinnerDiscountType;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
    this.textInputDiscount = textInputDiscount;
    this.textInputPercentage = textInputPercentage;
  }

  /**
   * Left to the subclass, which must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable AddProformaInvoiceProductModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  public AddProformaInvoiceProductModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddProformaInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches getRoot() later.
    return ViewDataBinding.<ActivityAddProformaInvoiceProductBinding>inflateInternal(inflater, R.layout.activity_add_proforma_invoice_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProformaInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place binding.getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityAddProformaInvoiceProductBinding>inflateInternal(inflater, R.layout.activity_add_proforma_invoice_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_add_proforma_invoice_product layout, because
   * the result is cast to this type.
   */
  public static ActivityAddProformaInvoiceProductBinding bind(@NonNull View view) {
    return (ActivityAddProformaInvoiceProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_proforma_invoice_product);
  }
}
