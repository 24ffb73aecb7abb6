/*
 * Declares the typed view holder for the sheet that adds a product section title. It exposes the
 * save button, the title field and the header label, plus a bindable ProductSectionViewModel slot
 * set through an abstract setter and read through the getter. Each factory without a component
 * forwards to its deprecated overload with the default binding component, and all of them reach
 * inflateInternal or bind with dialog_sheet_product_section_add.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel;

/**
 * Binds dialog_sheet_product_section_add: the sheet that adds a product section title.
 */
public abstract class DialogSheetProductSectionAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputSectionTitle;

  @NonNull
  public final TextView labelHeader;

  /**
   * getViewModel returns this field unchanged, so it is null until a setter implementation writes
   * it.
   */
  @Bindable
  protected ProductSectionViewModel mViewModel;

  protected DialogSheetProductSectionAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText inputSectionTitle, TextView labelHeader) {
    // The base class records the root and the local field count before the three views are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputSectionTitle = inputSectionTitle;
    this.labelHeader = labelHeader;
  }

  /**
   * Abstract here: the concrete class decides how the model is stored and when the layout sees it.
   */
  public abstract void setViewModel(@Nullable ProductSectionViewModel viewModel);

  @Nullable
  public ProductSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the component is passed on unchanged, and
    // may be null.
    return ViewDataBinding.<DialogSheetProductSectionAddBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_section_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetProductSectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root keeps no parent layout params until the caller adds it.
    return ViewDataBinding.<DialogSheetProductSectionAddBinding>inflateInternal(inflater, R.layout.dialog_sheet_product_section_add, null, false, component);
  }

  public static DialogSheetProductSectionAddBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetProductSectionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_sheet_product_section_add.
    return (DialogSheetProductSectionAddBinding)bind(component, view, R.layout.dialog_sheet_product_section_add);
  }
}
