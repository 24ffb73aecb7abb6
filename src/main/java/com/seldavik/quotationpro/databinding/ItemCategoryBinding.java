/*
 * Gives typed access to the views of a category row: two images and two labels under a
 * RelativeLayout root. Callers obtain an instance from inflate, which builds item_category and may
 * attach it to a parent, or from bind on a view that was already inflated. bind is the single
 * place where the children are resolved. It walks them in a fixed order and throws a
 * NullPointerException for the first one missing.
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
 * Holds the image, name, discount and edit icon of item_category.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView imgCategory;

  @NonNull
  public final android.widget.TextView labelCategoryName;

  @NonNull
  public final android.widget.TextView labelDiscount;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  private ItemCategoryBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView imgCategory, @NonNull android.widget.TextView labelCategoryName, @NonNull android.widget.TextView labelDiscount, @NonNull android.widget.ImageView imgEditIcon) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.labelCategoryName = labelCategoryName;
    this.labelDiscount = labelDiscount;
    this.imgEditIcon = imgEditIcon;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true,
    // addView attaches the view below and parent must not be null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      // The order is imgCategory, labelCategoryName, labelDiscount, imgEditIcon. With imgCategory
      // and labelDiscount both absent, only imgCategory is reported.
      id = R.id.imgCategory;
      android.widget.ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.labelCategoryName;
      android.widget.TextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      id = R.id.labelDiscount;
      android.widget.TextView labelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscount == null) {
        break missingId;
      }

      // Checked last, so a failure here means the other three views were found.
      id = R.id.imgEditIcon;
      android.widget.ImageView imgEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another top-level view type throws
      // ClassCastException here.
      return new ItemCategoryBinding((android.widget.RelativeLayout) rootView, imgCategory, labelCategoryName, labelDiscount, imgEditIcon);
    }
    // Reached only through a break. getResourceName expands the failing id, such as
    // R.id.labelDiscount, into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
