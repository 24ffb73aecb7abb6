/*
 * Wraps an inflated activity_pending_information layout in one object that holds its LinearLayout
 * root, four labels and the update button. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind. bind looks up
 * each child by id and then builds the instance, so a layout that lacks a required view is caught
 * in bind.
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
 * Tells the user which account information is still missing.
 */
public final class ActivityPendingInformationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelHeader;

  @NonNull
  public final android.widget.TextView labelSubHeader;

  @NonNull
  public final android.widget.TextView labelPhoneVerification;

  @NonNull
  public final android.widget.TextView labelBusinessCategory;

  @NonNull
  public final android.widget.Button btnUpdate;

  /**
   * Private: instances come only from bind, after every lookup has returned a view, so none of
   * these fields is null.
   */
  private ActivityPendingInformationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelHeader, @NonNull android.widget.TextView labelSubHeader, @NonNull android.widget.TextView labelPhoneVerification, @NonNull android.widget.TextView labelBusinessCategory, @NonNull android.widget.Button btnUpdate) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
    this.labelSubHeader = labelSubHeader;
    this.labelPhoneVerification = labelPhoneVerification;
    this.labelBusinessCategory = labelBusinessCategory;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
    // equal to the inflated view rather than the parent. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pending_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block at the first lookup that returns null. id still holds that
    // view's id, so the code after the block can name it, which is why each id is assigned just
    // before its lookup.
    missingId: {
      id = R.id.labelHeader;
      android.widget.TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.labelSubHeader;
      android.widget.TextView labelSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelSubHeader == null) {
        break missingId;
      }

      id = R.id.labelPhoneVerification;
      android.widget.TextView labelPhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneVerification == null) {
        break missingId;
      }

      id = R.id.labelBusinessCategory;
      android.widget.TextView labelBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelBusinessCategory == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      android.widget.Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPendingInformationBinding((android.widget.LinearLayout) rootView, labelHeader, labelSubHeader, labelPhoneVerification, labelBusinessCategory, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without btnUpdate, for example, throws with a message ending in
    // com.seldavik.quotationpro:id/btnUpdate instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
