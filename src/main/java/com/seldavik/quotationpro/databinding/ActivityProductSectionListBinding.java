/*
 * Wraps activity_product_section_list, whose FrameLayout root holds an add button, an empty-state
 * label and the sections list. inflate never attaches during inflation: it adds the view to the
 * parent afterwards if asked and then calls bind. bind is the only route to the private
 * constructor; it resolves the three children by id in order and throws on the first one that is
 * missing.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_product_section_list.
 */
public final class ActivityProductSectionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fbAddProductSection;

  @NonNull
  public final TextView labelEmptySections;

  @NonNull
  public final RecyclerView rvProductSections;

  /**
   * Every argument is non-null because bind checks each lookup before calling.
   */
  private ActivityProductSectionListBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fbAddProductSection, @NonNull TextView labelEmptySections, @NonNull RecyclerView rvProductSections) {
    this.rootView = rootView;
    this.fbAddProductSection = fbAddProductSection;
    this.labelEmptySections = labelEmptySections;
    this.rvProductSections = rvProductSections;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned root as the FrameLayout;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSectionListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so reaching the end of the block means a view was missing, and id
    // identifies which one.
    missingId: {
      id = R.id.fbAddProductSection;
      FloatingActionButton fbAddProductSection = ViewBindings.findChildViewById(rootView, id);
      if (fbAddProductSection == null) {
        break missingId;
      }

      id = R.id.labelEmptySections;
      TextView labelEmptySections = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptySections == null) {
        break missingId;
      }

      id = R.id.rvProductSections;
      RecyclerView rvProductSections = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSections == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast fail.
      return new ActivityProductSectionListBinding((FrameLayout) rootView, fbAddProductSection, labelEmptySections, rvProductSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as
    // com.seldavik.quotationpro:id/rvProductSections, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
