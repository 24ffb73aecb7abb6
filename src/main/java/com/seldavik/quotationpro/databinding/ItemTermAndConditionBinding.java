/*
 * Binds the item_term_and_condition layout, a RelativeLayout holding a check box, a term label and
 * an edit icon, to final fields. inflate inflates the layout without attaching it, adds it to the
 * parent on request, then passes it to bind. bind finds the three children and fails at once,
 * naming the first one it cannot find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Holds the check box, text and edit icon of item_term_and_condition.
 */
public final class ItemTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView labelTerm;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  private ItemTermAndConditionBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.CheckBox checkbox, @NonNull android.widget.TextView labelTerm, @NonNull android.widget.ImageView imgEditIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.labelTerm = labelTerm;
    this.imgEditIcon = imgEditIcon;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater applies layout parameters from it. When parent is null,
    // the root's XML layout width and height are not turned into layout parameters.
    View root = inflater.inflate(R.layout.item_term_and_condition, parent, false);
    // With attachToParent true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      // Lookups run checkbox, labelTerm, imgEditIcon; if checkbox is absent, the other two are
      // never searched.
      id = R.id.checkbox;
      android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.labelTerm;
      android.widget.TextView labelTerm = ViewBindings.findChildViewById(rootView, id);
      if (labelTerm == null) {
        break missingId;
      }

      id = R.id.imgEditIcon;
      android.widget.ImageView imgEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemTermAndConditionBinding((android.widget.RelativeLayout) rootView, checkbox, labelTerm, imgEditIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, for
    // example a name ending in :id/labelTerm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
