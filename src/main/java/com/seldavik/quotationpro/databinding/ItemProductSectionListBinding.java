/*
 * Binds item_product_section_list, a row with a section title and a remove icon under a
 * LinearLayout root. inflate creates the view tree and then hands it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned instance always has both views.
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
 * Holds one row of item_product_section_list.
 */
public final class ItemProductSectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView labelSectionTitle;

  private ItemProductSectionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRemove, @NonNull TextView labelSectionTitle) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.labelSectionTitle = labelSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; the view is attached in the next
    // step and only when asked.
    View root = inflater.inflate(R.layout.item_product_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSectionListBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first and the title second. If both are absent, the error names
    // imgRemove.
    missingId: {
      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.labelSectionTitle;
      TextView labelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSectionTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductSectionListBinding((LinearLayout) rootView, imgRemove, labelSectionTitle);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
