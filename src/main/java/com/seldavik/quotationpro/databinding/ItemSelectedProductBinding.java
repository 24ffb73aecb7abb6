/*
 * Binds item_selected_product, a row with a delete icon and three text labels (amount, detail,
 * name) in a LinearLayout. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds the four children by id in order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first missing view.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds one row of item_selected_product.
 */
public final class ItemSelectedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete icon is exposed as a plain ImageView. The binding sets no click listener on it.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView labelProductAmount;

  @NonNull
  public final TextView labelProductDetail;

  @NonNull
  public final TextView labelProductName;

  private ItemSelectedProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete, @NonNull TextView labelProductAmount, @NonNull TextView labelProductDetail, @NonNull TextView labelProductName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.labelProductAmount = labelProductAmount;
    this.labelProductDetail = labelProductDetail;
    this.labelProductName = labelProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately below so that
    // the row view is always what bind receives.
    View root = inflater.inflate(R.layout.item_selected_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedProductBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, amount, detail, name. If the icon and amount exist but the detail does
    // not, the error names labelProductDetail.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.labelProductAmount;
      TextView labelProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelProductAmount == null) {
        break missingId;
      }

      id = R.id.labelProductDetail;
      TextView labelProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelProductDetail == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      // All four children were found. The root must be a LinearLayout for the cast to succeed.
      return new ItemSelectedProductBinding((LinearLayout) rootView, imgDelete, labelProductAmount, labelProductDetail, labelProductName);
    }
    // Reports the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
