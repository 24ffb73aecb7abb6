/*
 * Binds item_purchase_followup_log, one follow-up entry shown as four text labels (status,
 * remarks, follow-up date and updated-by) inside a LinearLayout. Each inflate overload creates the
 * view tree and passes it to bind. bind resolves the labels by id in a fixed order and returns an
 * instance only when all four exist. Otherwise it throws a NullPointerException whose message
 * carries the missing view's resource name.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * One follow-up log row: status, remarks, follow-up date and who updated it.
 */
public final class ItemPurchaseFollowupLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelRemarks;

  @NonNull
  public final TextView labelFollowupDate;

  @NonNull
  public final TextView labelUpdatedBy;

  private ItemPurchaseFollowupLogBinding(@NonNull LinearLayout rootView_, @NonNull TextView labelStatus, @NonNull TextView labelRemarks, @NonNull TextView labelFollowupDate, @NonNull TextView labelUpdatedBy) {
    this.rootView_ = rootView_;
    this.labelStatus = labelStatus;
    this.labelRemarks = labelRemarks;
    this.labelFollowupDate = labelFollowupDate;
    this.labelUpdatedBy = labelUpdatedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPurchaseFollowupLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseFollowupLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. Attaching happens below, so the
    // row returned to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.item_purchase_followup_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseFollowupLogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run status, remarks, follow-up date, then updated-by. The first null result jumps
    // past the return, and id keeps that view's id for the error.
    missingId: {
      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelRemarks;
      TextView labelRemarks = ViewBindings.findChildViewById(rootView, id);
      if (labelRemarks == null) {
        break missingId;
      }

      id = R.id.labelFollowupDate;
      TextView labelFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (labelFollowupDate == null) {
        break missingId;
      }

      id = R.id.labelUpdatedBy;
      TextView labelUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdatedBy == null) {
        break missingId;
      }

      // The four labels and the LinearLayout root go to the private constructor, so there is no
      // other way to build an instance.
      return new ItemPurchaseFollowupLogBinding((LinearLayout) rootView, labelStatus, labelRemarks, labelFollowupDate, labelUpdatedBy);
    }
    // getResourceName gives the full name of the id for which no child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
