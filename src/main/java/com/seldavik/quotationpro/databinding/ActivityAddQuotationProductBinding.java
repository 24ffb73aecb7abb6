/*
 * Declares the views of activity_add_quotation_product as public fields, along with the viewModel
 * variable, and leaves setViewModel to the subclass. The static inflate and bind methods hand the
 * layout resource to ViewDataBinding. ViewDataBinding builds the concrete subclass, which passes
 * the views to the protected constructor in its parameter order.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel;
import com.seldavik.quotationpro.utils.CustomSpinner;

/**
 * Binds activity_add_quotation_product: one quotation line, its inputs two-way bound to AddQuotationProductModel.
 */
public abstract class ActivityAddQuotationProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgUpdateProductImage;

  @NonNull
  public final EditText inputChooseCategory;

  @NonNull
  public final EditText inputChooseProduct;

  @NonNull
  public final EditText inputDescription;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final EditText inputUnitCost;

  @NonNull
  public final TextView labelDiscountType;

  @NonNull
  public final RelativeLayout rlEditProductImage;

  @NonNull
  public final RelativeLayout rlProductImage;

  @NonNull
  public final RecyclerView rvFormView;

  @NonNull
  public final CustomSpinner spinnerDiscountType;

  @NonNull
  public final TextInputLayout textInputChooseCategory;

  @NonNull
  public final TextInputLayout textInputChooseProduct;

  @NonNull
  public final TextInputLayout textInputDiscount;

  @NonNull
  public final TextInputLayout textInputPercentage;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextInputLayout textInputUnitCost;

  /**
   * Holds the last model given to the subclass's setViewModel. getViewModel returns it as is, and
   * it is null until one is set.
   */
  @Bindable
  protected AddQuotationProductModel mViewModel;

  /**
   * Arguments arrive in the order the subclass lists them, so reordering parameters here requires
   * the same change there. _localFieldCount is how many observed fields the base class tracks for
   * this binding.
   */
  protected ActivityAddQuotationProductBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddProduct, ImageView imgProduct, ImageView imgUpdateProductImage, EditText inputChooseCategory, EditText inputChooseProduct, EditText inputDescription, EditText inputDiscount, EditText inputQuantity, EditText inputUnitCost, TextView labelDiscountType, RelativeLayout rlEditProductImage, RelativeLayout rlProductImage, RecyclerView rvFormView, CustomSpinner spinnerDiscountType, TextInputLayout textInputChooseCategory, TextInputLayout textInputChooseProduct, TextInputLayout textInputDiscount, TextInputLayout textInputPercentage, TextInputLayout textInputQuantity, TextInputLayout textInputUnitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.imgProduct = imgProduct;
    this.imgUpdateProductImage = imgUpdateProductImage;
    this.inputChooseCategory = inputChooseCategory;
    this.inputChooseProduct = inputChooseProduct;
    this.inputDescription = inputDescription;
    this.inputDiscount = inputDiscount;
    this.inputQuantity = inputQuantity;
    this.inputUnitCost = inputUnitCost;
    this.labelDiscountType = labelDiscountType;
    this.rlEditProductImage = rlEditProductImage;
    this.rlProductImage = rlProductImage;
    this.rvFormView = rvFormView;
    this.spinnerDiscountType = spinnerDiscountType;
    this.textInputChooseCategory = textInputChooseCategory;
    this.textInputChooseProduct = textInputChooseProduct;
    this.textInputDiscount = textInputDiscount;
    this.textInputPercentage = textInputPercentage;
    this.textInputQuantity = textInputQuantity;
    this.textInputUnitCost = textInputUnitCost;
  }

  /**
   * Each subclass decides how the model's values reach the inputs and how edits get back.
   */
  public abstract void setViewModel(@Nullable AddQuotationProductModel viewModel);

  @Nullable
  public AddQuotationProductModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityAddQuotationProductBinding>inflateInternal(inflater, R.layout.activity_add_quotation_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuotationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuotationProductBinding>inflateInternal(inflater, R.layout.activity_add_quotation_product, null, false, component);
  }

  public static ActivityAddQuotationProductBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotationProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_add_quotation_product.
    return (ActivityAddQuotationProductBinding)bind(component, view, R.layout.activity_add_quotation_product);
  }
}
