/*
 * Declares the data-binding class for activity_make_quotation. It gives typed access to the
 * LinearLayout root, text views, LinearLayout sections, image views, buttons, check boxes, three
 * RecyclerViews, eight nested bindings for included layouts, and a MakeQuotationViewModel
 * variable. Unlike the view bindings it extends ViewDataBinding and is abstract: the constructor
 * receives views that are already resolved, the static inflate and bind methods hand the layout id
 * to the data-binding runtime, and the runtime returns a concrete subclass, which must supply
 * setViewModel.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding;
import com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationAdditionFieldsBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationDiscountBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationLumpsumAmountBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationOtherChargesBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationReferenceBinding;
import com.seldavik.quotationpro.databinding.LayoutQuotationSubjectBinding;
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel;

/**
 * Binds activity_make_quotation: the make-quotation screen.
 */
public abstract class ActivityMakeQuotationBinding extends ViewDataBinding {
  /**
   * Unlike the ViewBinding classes, the root is a public field here. ViewDataBinding also exposes
   * the root through its own getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvQuotationNo;

  @NonNull
  public final TextView tvQuotationDate;

  @NonNull
  public final TextView tvQuotationAmountDue;

  @NonNull
  public final TextView labelTaxOnTotalHeader;

  @NonNull
  public final TextView laneTaxOnTotalValue;

  @NonNull
  public final Button llQuotationGenerateQuotation;

  @NonNull
  public final ProgressBar pbGenerateQuotationButton;

  @NonNull
  public final LinearLayout llQuotationDate;

  @NonNull
  public final LinearLayout llSelectCurrencyAndLanguage;

  @NonNull
  public final LinearLayout llQuotationAddCustomer;

  @NonNull
  public final LinearLayout llQuotationAddProduct;

  @NonNull
  public final LinearLayout llQuotationAddTerms;

  @NonNull
  public final LinearLayout llQuotationAddDiscount;

  @NonNull
  public final LinearLayout llQuotationOtherCharges;

  @NonNull
  public final LinearLayout llQuotationRoundOffAmount;

  @NonNull
  public final LinearLayout llAddSubject;

  @NonNull
  public final LinearLayout llAddReference;

  @NonNull
  public final LinearLayout llAddAdditionFields;

  @NonNull
  public final LinearLayout llAddLumpsumAmount;

  @NonNull
  public final LinearLayout llShouldDisplayProductPrice;

  @NonNull
  public final LinearLayout llShouldDisplayAdditionalProductFields;

  @NonNull
  public final LinearLayout llAddAttachment;

  @NonNull
  public final LinearLayout llTotalTax;

  @NonNull
  public final ImageView ivQuotationAddCustomer;

  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final ImageView imgAddTerms;

  @NonNull
  public final ImageView imgAddOtherCharges;

  @NonNull
  public final ImageView imgAddLumpsumAmount;

  @NonNull
  public final Button btnReorderProduct;

  @NonNull
  public final Button btnManageProductSection;

  /**
   * The three CheckBoxes are exposed directly, and this class attaches no listeners, so whoever
   * holds the binding reads or observes their checked state.
   */
  @NonNull
  public final CheckBox cbRoundOffAmount;

  @NonNull
  public final CheckBox cbDisplayProductPrice;

  @NonNull
  public final CheckBox cbShouldDisplayAdditionalProductFields;

  /**
   * This class sets no adapters or layout managers on these three RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvQuotationProduct;

  @NonNull
  public final RecyclerView rvQuotationTerms;

  @NonNull
  public final RecyclerView rvAttachment;

  /**
   * The card fields are bindings of included layouts rather than views, so the children of those
   * layouts are reached through each binding's own fields.
   */
  @NonNull
  public final ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo;

  @NonNull
  public final ItemCustomerInfoBinding cardQuotationCustomerDetail;

  @NonNull
  public final LayoutQuotationDiscountBinding cardQuotationDiscount;

  @NonNull
  public final LayoutQuotationOtherChargesBinding cardQuotationOtherCharges;

  @NonNull
  public final LayoutQuotationSubjectBinding cardQuotationSubject;

  @NonNull
  public final LayoutQuotationReferenceBinding cardQuotationReference;

  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final LayoutQuotationLumpsumAmountBinding cardLumpsumAmount;

  @Bindable
  protected MakeQuotationViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which uses the count to
   * size its per-field observer storage. The other arguments are stored unchanged in the matching
   * fields.
   */
  protected ActivityMakeQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, TextView tvQuotationNo, TextView tvQuotationDate, TextView tvQuotationAmountDue, TextView labelTaxOnTotalHeader, TextView laneTaxOnTotalValue, Button llQuotationGenerateQuotation, ProgressBar pbGenerateQuotationButton, LinearLayout llQuotationDate, LinearLayout llSelectCurrencyAndLanguage, LinearLayout llQuotationAddCustomer, LinearLayout llQuotationAddProduct, LinearLayout llQuotationAddTerms, LinearLayout llQuotationAddDiscount, LinearLayout llQuotationOtherCharges, LinearLayout llQuotationRoundOffAmount, LinearLayout llAddSubject, LinearLayout llAddReference, LinearLayout llAddAdditionFields, LinearLayout llAddLumpsumAmount, LinearLayout llShouldDisplayProductPrice, LinearLayout llShouldDisplayAdditionalProductFields, LinearLayout llAddAttachment, LinearLayout llTotalTax, ImageView ivQuotationAddCustomer, ImageView imgAddProduct, ImageView imgAddTerms, ImageView imgAddOtherCharges, ImageView imgAddLumpsumAmount, Button btnReorderProduct, Button btnManageProductSection, CheckBox cbRoundOffAmount, CheckBox cbDisplayProductPrice, CheckBox cbShouldDisplayAdditionalProductFields, RecyclerView rvQuotationProduct, RecyclerView rvQuotationTerms, RecyclerView rvAttachment, ItemSelectedCurrencyLanguageInfoBinding cardSelectedCurrencyLanguageInfo, ItemCustomerInfoBinding cardQuotationCustomerDetail, LayoutQuotationDiscountBinding cardQuotationDiscount, LayoutQuotationOtherChargesBinding cardQuotationOtherCharges, LayoutQuotationSubjectBinding cardQuotationSubject, LayoutQuotationReferenceBinding cardQuotationReference, LayoutQuotationAdditionFieldsBinding cardAdditionFields, LayoutQuotationLumpsumAmountBinding cardLumpsumAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvQuotationNo = tvQuotationNo;
    this.tvQuotationDate = tvQuotationDate;
    this.tvQuotationAmountDue = tvQuotationAmountDue;
    this.labelTaxOnTotalHeader = labelTaxOnTotalHeader;
    this.laneTaxOnTotalValue = laneTaxOnTotalValue;
    this.llQuotationGenerateQuotation = llQuotationGenerateQuotation;
    this.pbGenerateQuotationButton = pbGenerateQuotationButton;
    this.llQuotationDate = llQuotationDate;
    this.llSelectCurrencyAndLanguage = llSelectCurrencyAndLanguage;
    this.llQuotationAddCustomer = llQuotationAddCustomer;
    this.llQuotationAddProduct = llQuotationAddProduct;
    this.llQuotationAddTerms = llQuotationAddTerms;
    this.llQuotationAddDiscount = llQuotationAddDiscount;
    this.llQuotationOtherCharges = llQuotationOtherCharges;
    this.llQuotationRoundOffAmount = llQuotationRoundOffAmount;
    this.llAddSubject = llAddSubject;
    this.llAddReference = llAddReference;
    this.llAddAdditionFields = llAddAdditionFields;
    this.llAddLumpsumAmount = llAddLumpsumAmount;
    this.llShouldDisplayProductPrice = llShouldDisplayProductPrice;
    this.llShouldDisplayAdditionalProductFields = llShouldDisplayAdditionalProductFields;
    this.llAddAttachment = llAddAttachment;
    this.llTotalTax = llTotalTax;
    this.ivQuotationAddCustomer = ivQuotationAddCustomer;
    this.imgAddProduct = imgAddProduct;
    this.imgAddTerms = imgAddTerms;
    this.imgAddOtherCharges = imgAddOtherCharges;
    this.imgAddLumpsumAmount = imgAddLumpsumAmount;
    this.btnReorderProduct = btnReorderProduct;
    this.btnManageProductSection = btnManageProductSection;
    this.cbRoundOffAmount = cbRoundOffAmount;
    this.cbDisplayProductPrice = cbDisplayProductPrice;
    this.cbShouldDisplayAdditionalProductFields = cbShouldDisplayAdditionalProductFields;
    this.rvQuotationProduct = rvQuotationProduct;
    this.rvQuotationTerms = rvQuotationTerms;
    this.rvAttachment = rvAttachment;
    this.cardSelectedCurrencyLanguageInfo = cardSelectedCurrencyLanguageInfo;
    this.cardQuotationCustomerDetail = cardQuotationCustomerDetail;
    this.cardQuotationDiscount = cardQuotationDiscount;
    this.cardQuotationOtherCharges = cardQuotationOtherCharges;
    this.cardQuotationSubject = cardQuotationSubject;
    this.cardQuotationReference = cardQuotationReference;
    this.cardAdditionFields = cardAdditionFields;
    this.cardLumpsumAmount = cardLumpsumAmount;
  }

  /**
   * Abstract, so a concrete subclass must implement it; this class declares only the contract and
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable MakeQuotationViewModel viewModel);

  /**
   * Returns mViewModel, which stays null until something assigns it.
   */
  @Nullable
  public MakeQuotationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result. With attachToRoot true the view
    // is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMakeQuotationBinding>inflateInternal(inflater, R.layout.activity_make_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the same default-component path as the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result is a detached root without parent layout parameters.
    // The component goes to the runtime unchanged.
    return ViewDataBinding.<ActivityMakeQuotationBinding>inflateInternal(inflater, R.layout.activity_make_quotation, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_make_quotation, using the default component.
   */
  public static ActivityMakeQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which generated binder to use, and the result is cast to
    // this class.
    return (ActivityMakeQuotationBinding)bind(component, view, R.layout.activity_make_quotation);
  }
}
