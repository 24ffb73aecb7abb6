/*
 * Binds a subject card holding a remove icon and two text views, so code can set the subject text
 * and react to the icon without its own lookups. The inflate overloads inflate the layout and pass
 * the root to bind. bind requires every child to exist and throws otherwise. The root is exposed
 * both through getRoot and as the public container field.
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

public final class LayoutPurchaseOrderSubjectBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; the same CardView as container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgRemoveSubject;

  /**
   * A second text view on the subject card, bound by id; it is a separate field from labelSubject.
   */
  @NonNull
  public final TextView labelDiscountLabel;

  @NonNull
  public final TextView labelSubject;

  private LayoutPurchaseOrderSubjectBinding(@NonNull CardView rootView, @NonNull CardView container,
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
  public static LayoutPurchaseOrderSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOrderSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the root is added to parent
    // afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_purchase_order_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOrderSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fails with ClassCastException here if the root is not a CardView, ahead of the child
      // checks.
      CardView container = (CardView) rootView;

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

      return new LayoutPurchaseOrderSubjectBinding((CardView) rootView, container, imgRemoveSubject,
          labelDiscountLabel, labelSubject);
    }
    // Example: icon and first label found but labelSubject absent, so the message carries the
    // resource name of R.id.labelSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
