/*
 * Exposes the close image, the product RecyclerView and the done button of the reorder sheet, and
 * offers static inflate and bind entry points for dialog_sheet_reorder_product_items. Each entry
 * point passes that layout id to a ViewDataBinding helper, which creates the subclass registered
 * for the layout and so fills these fields. Calls without a component argument use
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
 * The sheet that reorders a stock transaction's products.
 */
public abstract class DialogSheetReorderProductItemsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.Button btnDone;

  /**
   * Called only by subclasses with views already resolved from the layout, in the order imgClose,
   * recyclerview, btnDone.
   */
  protected DialogSheetReorderProductItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerview = recyclerview;
    this.btnDone = btnDone;
  }

  @NonNull
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated sheet is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overloads that take no component. The work is the same
    // inflateInternal call with the layout id.
    return ViewDataBinding.<DialogSheetReorderProductItemsBinding>inflateInternal(inflater, R.layout.dialog_sheet_reorder_product_items, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetReorderProductItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller attaches the root itself.
    return ViewDataBinding.<DialogSheetReorderProductItemsBinding>inflateInternal(inflater, R.layout.dialog_sheet_reorder_product_items, null, false, component);
  }

  public static DialogSheetReorderProductItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetReorderProductItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_sheet_reorder_product_items, since the library chooses
    // the binding class from the layout before this cast.
    return (DialogSheetReorderProductItemsBinding)bind(component, view, R.layout.dialog_sheet_reorder_product_items);
  }
}
