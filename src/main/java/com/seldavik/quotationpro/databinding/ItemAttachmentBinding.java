/*
 * Wraps a row view of the attachment list and gives direct typed access to its five children, so
 * callers avoid repeated findViewById calls. Rows come from inflate, which builds item_attachment,
 * or from bind on an existing row view. Both paths go through bind, which finds the children one
 * at a time. It throws a NullPointerException as soon as one of them is missing.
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
 * Holds the check box, title, type, link and edit icon of item_attachment.
 */
public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView labelTitle;

  @NonNull
  public final android.widget.TextView labelType;

  @NonNull
  public final android.widget.TextView labelLink;

  @NonNull
  public final android.widget.ImageView imgEditIcon;

  private ItemAttachmentBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.CheckBox checkbox, @NonNull android.widget.TextView labelTitle, @NonNull android.widget.TextView labelType, @NonNull android.widget.TextView labelLink, @NonNull android.widget.ImageView imgEditIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.labelTitle = labelTitle;
    this.labelType = labelType;
    this.labelLink = labelLink;
    this.imgEditIcon = imgEditIcon;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. When attachToParent is true, the addView below attaches the row and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      // The lookup order is checkbox, labelTitle, labelType, labelLink, imgEditIcon. If both
      // labelType and labelLink are missing, the message names labelType.
      id = R.id.checkbox;
      android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      android.widget.TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelType;
      android.widget.TextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.labelLink;
      android.widget.TextView labelLink = ViewBindings.findChildViewById(rootView, id);
      if (labelLink == null) {
        break missingId;
      }

      id = R.id.imgEditIcon;
      android.widget.ImageView imgEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so item_attachment must use that as its top-level view
      // or a ClassCastException is thrown.
      return new ItemAttachmentBinding((android.widget.RelativeLayout) rootView, checkbox, labelTitle, labelType, labelLink, imgEditIcon);
    }
    // Only reached through one of the breaks above. getResourceName turns the failing id into its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
