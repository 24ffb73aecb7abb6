/*
 * Wraps the product category picker layout in a plain view binding, without the data-binding
 * runtime. inflate inflates the layout and passes the root to bind, which looks up a header label,
 * an empty-category label and a RecyclerView by id. bind either returns a holder with all three
 * views or throws naming the first id it could not find. getRoot gives back the LinearLayout root.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Holds the header, empty label and category list of dialog_sheet_product_category_picker.
 */
public final class DialogSheetProductCategoryPickerBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so bind throws ClassCastException when
   * that root is another type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelHeader;

  @NonNull
  public final android.widget.TextView labelEmptyCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  private DialogSheetProductCategoryPickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelHeader, @NonNull android.widget.TextView labelEmptyCategory, @NonNull androidx.recyclerview.widget.RecyclerView rvCategory) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
    this.labelEmptyCategory = labelEmptyCategory;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetProductCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_sheet_product_category_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups run on the inflated root, so a layout missing one of the ids fails here.
    return bind(root);
  }

  @NonNull
  public static DialogSheetProductCategoryPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      id = R.id.labelHeader;
      android.widget.TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.labelEmptyCategory;
      android.widget.TextView labelEmptyCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyCategory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      androidx.recyclerview.widget.RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new DialogSheetProductCategoryPickerBinding((android.widget.LinearLayout) rootView, labelHeader, labelEmptyCategory, rvCategory);
    }
    // getResourceName gives the id in package:type/entry form, so a layout without rvCategory
    // yields a message ending in id/rvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
