/*
 * Declares the category list screen's add button, search field, empty label, progress bar and
 * list, plus its bindable CategoryViewModel, leaving setViewModel to a subclass. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component. They then
 * delegate to deprecated overloads that take the component explicitly. Those overloads pass the
 * activity_category_list layout id to ViewDataBinding, which builds the concrete binding. View
 * references reach the fields only through the protected constructor.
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
 * Binding of activity_category_list: search, list, empty label and the add button.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCategory;

  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final android.widget.TextView labelEmptyCategory;

  @NonNull
  public final android.widget.ProgressBar pbCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @Bindable
  protected com.seldavik.quotationpro.ui.category.CategoryViewModel mViewModel;

  /**
   * Stores the five views in the order the subclass reads them from its bindings array: button,
   * search field, empty label, progress bar, list.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbAddCategory,
      android.widget.EditText inputSearch,
      android.widget.TextView labelEmptyCategory,
      android.widget.ProgressBar pbCategory,
      androidx.recyclerview.widget.RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAddCategory = fbAddCategory;
    this.inputSearch = inputSearch;
    this.labelEmptyCategory = labelEmptyCategory;
    this.pbCategory = pbCategory;
    this.rvCategory = rvCategory;
  }

  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.category.CategoryViewModel viewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.category.CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so both inflate paths share a single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted. With attachToRoot false, root only supplies layout parameters
    // and nothing is attached.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_category_list.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
