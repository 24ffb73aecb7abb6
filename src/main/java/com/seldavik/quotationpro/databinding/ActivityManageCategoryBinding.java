/*
 * Declares the abstract binding for the category-editing screen: ten views as public final fields
 * and a bindable CategoryViewModel field. A subclass supplies setViewModel and the code that fills
 * the views. The static methods here only choose the layout and component, then hand off to
 * ViewDataBinding. ViewDataBinding builds the concrete binding and returns it typed as this class.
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
 * Binding of activity_manage_category: image, name and discount, two-way bound to CategoryViewModel.
 */
public abstract class ActivityManageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddCategory;

  @NonNull
  public final android.widget.Button btnRemoveCategory;

  @NonNull
  public final android.widget.Button btnUpdateCategory;

  @NonNull
  public final android.widget.ImageView imgCategory;

  @NonNull
  public final android.widget.ImageView imgUpdateCategoryImage;

  @NonNull
  public final android.widget.EditText inputCategoryName;

  @NonNull
  public final android.widget.EditText inputDiscount;

  @NonNull
  public final android.widget.LinearLayout llUpdateCategory;

  @NonNull
  public final android.widget.RelativeLayout rlEditCategoryImage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputDiscount;

  /**
   * Written by the subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.category.CategoryViewModel mViewModel;

  /**
   * ActivityManageCategoryBindingImpl passes 2 as the local field count, one per two-way text
   * field. The views must come in this parameter order or fields get the wrong views.
   */
  protected ActivityManageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddCategory,
      android.widget.Button btnRemoveCategory,
      android.widget.Button btnUpdateCategory,
      android.widget.ImageView imgCategory,
      android.widget.ImageView imgUpdateCategoryImage,
      android.widget.EditText inputCategoryName,
      android.widget.EditText inputDiscount,
      android.widget.LinearLayout llUpdateCategory,
      android.widget.RelativeLayout rlEditCategoryImage,
      com.google.android.material.textfield.TextInputLayout textInputDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCategory = btnAddCategory;
    this.btnRemoveCategory = btnRemoveCategory;
    this.btnUpdateCategory = btnUpdateCategory;
    this.imgCategory = imgCategory;
    this.imgUpdateCategoryImage = imgUpdateCategoryImage;
    this.inputCategoryName = inputCategoryName;
    this.inputDiscount = inputDiscount;
    this.llUpdateCategory = llUpdateCategory;
    this.rlEditCategoryImage = rlEditCategoryImage;
    this.textInputDiscount = textInputDiscount;
  }

  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.category.CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the path that every factory not marked deprecated takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manage_category under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityManageCategoryBinding>inflateInternal(inflater, R.layout.activity_manage_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to its view tree.
    return ViewDataBinding.<ActivityManageCategoryBinding>inflateInternal(inflater, R.layout.activity_manage_category, null, false, component);
  }

  public static ActivityManageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_manage_category; the cast holds only if the
    // binding made for that layout id extends this class.
    return (ActivityManageCategoryBinding)bind(component, view, R.layout.activity_manage_category);
  }
}
