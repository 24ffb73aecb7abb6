/*
 * Binds the reference card and exposes its remove icon, reference and salesperson labels and the
 * two row containers as typed fields. inflate creates the card from the layout, attaches it only
 * if asked, and passes it to bind. bind looks up each child by ID under the root. If all are found
 * it builds the binding; otherwise it throws with the resource name of the missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutQuotationReferenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root view cast to CardView, so it is the object
   * getRoot() returns.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveSubject;

  @NonNull
  public final TextView labelReference;

  @NonNull
  public final TextView labelSalesPersonName;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llSalesperson;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null.
   */
  private LayoutQuotationReferenceBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView imgRemoveSubject, @NonNull TextView labelReference,
      @NonNull TextView labelSalesPersonName, @NonNull LinearLayout llReference,
      @NonNull LinearLayout llSalesperson) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveSubject = imgRemoveSubject;
    this.labelReference = labelReference;
    this.labelSalesPersonName = labelSalesPersonName;
    this.llReference = llReference;
    this.llSalesperson = llSalesperson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_quotation_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationReferenceBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding the ID that was not found.
    int id;
    missingId: {
      CardView container = (CardView) rootView;

      // Lookups run in this order and stop at the first null, so only one missing ID is reported
      // even if several are absent.
      id = R.id.imgRemoveSubject;
      ImageView imgRemoveSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveSubject == null) {
        break missingId;
      }

      id = R.id.labelReference;
      TextView labelReference = ViewBindings.findChildViewById(rootView, id);
      if (labelReference == null) {
        break missingId;
      }

      id = R.id.labelSalesPersonName;
      TextView labelSalesPersonName = ViewBindings.findChildViewById(rootView, id);
      if (labelSalesPersonName == null) {
        break missingId;
      }

      id = R.id.llReference;
      LinearLayout llReference = ViewBindings.findChildViewById(rootView, id);
      if (llReference == null) {
        break missingId;
      }

      id = R.id.llSalesperson;
      LinearLayout llSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (llSalesperson == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, which is why every field can be marked
      // NonNull.
      return new LayoutQuotationReferenceBinding((CardView) rootView, container, imgRemoveSubject,
          labelReference, labelSalesPersonName, llReference, llSalesperson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child therefore fails at bind time with NullPointerException
    // rather than later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
