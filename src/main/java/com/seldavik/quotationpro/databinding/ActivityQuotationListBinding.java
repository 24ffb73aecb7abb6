/*
 * Gives typed access to the four child views of the quotation list layout, under a FrameLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and builds the holder only when all four are found. If any is missing, it throws and
 * names the first id it could not find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_quotation_list.
 */
public final class ActivityQuotationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddQuotation;

  @NonNull
  public final TextView labelEmptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQuotation;

  private ActivityQuotationListBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabAddQuotation, @NonNull TextView labelEmptyList, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvQuotation) {
    this.rootView = rootView;
    this.fabAddQuotation = fabAddQuotation;
    this.labelEmptyList = labelEmptyList;
    this.progressBar = progressBar;
    this.rvQuotation = rvQuotation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand uses parent only for layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block while id still holds the id being searched,
    // so the message below can name it. When several views are missing, the order of the lookups
    // decides which one is reported; here fabAddQuotation is checked first.
    missingId: {
      id = R.id.fabAddQuotation;
      FloatingActionButton fabAddQuotation = ViewBindings.findChildViewById(rootView, id);
      if (fabAddQuotation == null) {
        break missingId;
      }

      id = R.id.labelEmptyList;
      TextView labelEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvQuotation;
      RecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQuotationListBinding((FrameLayout) rootView, fabAddQuotation, labelEmptyList, progressBar, rvQuotation);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
