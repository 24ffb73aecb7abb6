/*
 * Inflates activity_additional_quotation_fields and returns its LinearLayout root together with
 * the add-fields button and the form RecyclerView, which bind finds by id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_additional_quotation_fields.
 */
public final class ActivityAdditionalQuotationFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFields;

  @NonNull
  public final RecyclerView rvFormView;

  private ActivityAdditionalQuotationFieldsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFields, @NonNull RecyclerView rvFormView) {
    this.rootView = rootView;
    this.btnAddFields = btnAddFields;
    this.rvFormView = rvFormView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalQuotationFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout parameters from it,
    // then adds the view itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_additional_quotation_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalQuotationFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the exception below names the first absent view.
    missingId: {
      id = R.id.btnAddFields;
      Button btnAddFields = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFields == null) {
        break missingId;
      }

      id = R.id.rvFormView;
      RecyclerView rvFormView = ViewBindings.findChildViewById(rootView, id);
      if (rvFormView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ActivityAdditionalQuotationFieldsBinding((LinearLayout) rootView, btnAddFields, rvFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
