/*
 * Gives typed access to the views of the sales document list layout: a label, a progress bar and a
 * RecyclerView under a FrameLayout root. inflate builds the layout and hands its root to bind.
 * bind resolves the three children by id and returns a holder only when each is present; otherwise
 * it throws with the missing id's name.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class ActivitySalesDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  private ActivitySalesDocumentListBinding(@NonNull FrameLayout rootView, @NonNull TextView labelNoData, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.labelNoData = labelNoData;
    this.progressBar = progressBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order labelNoData, progressBar, rvList, and the first miss breaks out.
    // This order decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.labelNoData;
      TextView labelNoData = ViewBindings.findChildViewById(rootView, id);
      if (labelNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivitySalesDocumentListBinding((FrameLayout) rootView, labelNoData, progressBar, rvList);
    }
    // Here id still holds the id whose lookup failed, and the exception message uses its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
