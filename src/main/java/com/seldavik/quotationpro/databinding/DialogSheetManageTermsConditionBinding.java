/*
 * Declares the typed view holder for the term sheet. Its buttons, text views, update row and
 * CustomSpinner are final fields, and it has a bindable TermsViewModel slot. The model is set
 * through an abstract setter that a subclass implements and is read through the getter. Every
 * factory without a component forwards to its deprecated overload with the default binding
 * component, and inflating or binding resolves the concrete class from this layout id.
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
 * Binding of dialog_sheet_manage_terms_condition (the add/edit term sheet); DialogSheetManageTermsConditionBindingImpl binds it.
 */
public abstract class DialogSheetManageTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddTerm;

  @NonNull
  public final android.widget.Button btnRemoveTerm;

  @NonNull
  public final android.widget.Button btnUpdateTerm;

  @NonNull
  public final android.widget.EditText inputName;

  @NonNull
  public final android.widget.TextView labelDiscountType;

  @NonNull
  public final android.widget.TextView labelHeader;

  @NonNull
  public final android.widget.TextView labelSubHeader;

  @NonNull
  public final android.widget.LinearLayout llUpdateTerm;

  @NonNull
  public final com.seldavik.quotationpro.utils.CustomSpinner spinnerTermType;

  /**
   * getTermsViewModel returns this field unchanged, so it reads null until a setter implementation
   * writes it.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.terms.TermsViewModel mTermsViewModel;

  protected DialogSheetManageTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddTerm,
      android.widget.Button btnRemoveTerm,
      android.widget.Button btnUpdateTerm,
      android.widget.EditText inputName,
      android.widget.TextView labelDiscountType,
      android.widget.TextView labelHeader,
      android.widget.TextView labelSubHeader,
      android.widget.LinearLayout llUpdateTerm,
      com.seldavik.quotationpro.utils.CustomSpinner spinnerTermType) {
    // The base class records the root and the local field count, then each of the nine views is
    // stored as given in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTerm = btnAddTerm;
    this.btnRemoveTerm = btnRemoveTerm;
    this.btnUpdateTerm = btnUpdateTerm;
    this.inputName = inputName;
    this.labelDiscountType = labelDiscountType;
    this.labelHeader = labelHeader;
    this.labelSubHeader = labelSubHeader;
    this.llUpdateTerm = llUpdateTerm;
    this.spinnerTermType = spinnerTermType;
  }

  /**
   * Abstract here: the concrete class decides how the model is stored and when the layout's
   * expressions see it.
   */
  public abstract void setTermsViewModel(@Nullable com.seldavik.quotationpro.ui.terms.TermsViewModel termsViewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.terms.TermsViewModel getTermsViewModel() {
    // Returns the stored model without copying it; the result is null if no model was set.
    return mTermsViewModel;
  }

  @NonNull
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<DialogSheetManageTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_sheet_manage_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetManageTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is passed on unchanged, and may be null.
    return ViewDataBinding.<DialogSheetManageTermsConditionBinding>inflateInternal(inflater, R.layout.dialog_sheet_manage_terms_condition, null, false, component);
  }

  public static DialogSheetManageTermsConditionBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetManageTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_sheet_manage_terms_condition.
    return (DialogSheetManageTermsConditionBinding)bind(component, view, R.layout.dialog_sheet_manage_terms_condition);
  }
}
