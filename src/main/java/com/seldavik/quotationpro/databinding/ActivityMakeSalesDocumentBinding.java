/*
 * Holds typed references to seven required views of the sales-document layout, which has a
 * FrameLayout root, as plain view binding with no variables or rebinding. The inflate methods
 * inflate the layout and pass its root to bind. bind looks each child up by id in a fixed order.
 * It stops at the first one absent and throws with that view's resource name.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class ActivityMakeSalesDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView inputCustomer;

  @NonNull
  public final TextView labelDocumentNumber;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMakeSalesDocumentBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddProduct,
      @NonNull Button btnSave, @NonNull TextView inputCustomer, @NonNull TextView labelDocumentNumber,
      @NonNull TextView labelTotal, @NonNull LinearLayout llProducts, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnSave = btnSave;
    this.inputCustomer = inputCustomer;
    this.labelDocumentNumber = labelDocumentNumber;
    this.labelTotal = labelTotal;
    this.llProducts = llProducts;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeSalesDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeSalesDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the call returns the layout's own root rather than the parent;
    // it is added to the parent only afterwards. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_make_sales_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeSalesDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id holding the
    // view that was missing.
    missingId: {
      id = R.id.btnAddProduct;
      Button btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputCustomer;
      TextView inputCustomer = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomer == null) {
        break missingId;
      }

      id = R.id.labelDocumentNumber;
      TextView labelDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentNumber == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a FrameLayout or the cast
      // fails.
      return new ActivityMakeSalesDocumentBinding((FrameLayout) rootView, btnAddProduct, btnSave,
          inputCustomer, labelDocumentNumber, labelTotal, llProducts, progressBar);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout without
    // btnSave throws with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
