/*
 * Binds the subject card and holds its remove icon, discount label and subject label. The inflate
 * overloads build the view and pass it to bind. bind resolves the three children in a fixed order
 * and either returns the binding or throws with the resource name of the first one that is absent.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class LayoutQuotationSubjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, not a nested view; bind sets it from the same cast as
   * rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveSubject;

  @NonNull
  public final TextView labelDiscountLabel;

  @NonNull
  public final TextView labelSubject;

  private LayoutQuotationSubjectBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView imgRemoveSubject, @NonNull TextView labelDiscountLabel,
      @NonNull TextView labelSubject) {
    this.rootView = rootView;
    this.container = container;
    this.imgRemoveSubject = imgRemoveSubject;
    this.labelDiscountLabel = labelDiscountLabel;
    this.labelSubject = labelSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotationSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation and is done by addView below only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_quotation_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotationSubjectBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding the ID that was not found.
    int id;
    missingId: {
      CardView container = (CardView) rootView;

      // If this icon is missing, the two labels are never looked up and the error names the icon.
      id = R.id.imgRemoveSubject;
      ImageView imgRemoveSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveSubject == null) {
        break missingId;
      }

      id = R.id.labelDiscountLabel;
      TextView labelDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscountLabel == null) {
        break missingId;
      }

      id = R.id.labelSubject;
      TextView labelSubject = ViewBindings.findChildViewById(rootView, id);
      if (labelSubject == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new LayoutQuotationSubjectBinding((CardView) rootView, container, imgRemoveSubject,
          labelDiscountLabel, labelSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
