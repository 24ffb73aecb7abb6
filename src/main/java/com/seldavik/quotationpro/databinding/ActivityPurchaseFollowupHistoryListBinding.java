/*
 * Binds activity_purchase_followup_history_list in the same way as the other bindings here.
 * inflate builds the tree, and bind finds rvList and then labelEmpty, throwing with the name of
 * the first id it cannot find. The root FrameLayout is held only privately and reached through
 * getRoot; there is no public rootView field.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_purchase_followup_history_list: the log list and its empty label.
 */
public final class ActivityPurchaseFollowupHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView labelEmpty;

  private ActivityPurchaseFollowupHistoryListBinding(@NonNull FrameLayout rootView_, @NonNull RecyclerView rvList, @NonNull TextView labelEmpty) {
    this.rootView_ = rootView_;
    this.rvList = rvList;
    this.labelEmpty = labelEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPurchaseFollowupHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseFollowupHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_followup_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseFollowupHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // If rvList and labelEmpty are both missing, only rvList is reported, because the first failed
    // lookup leaves the block.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.labelEmpty;
      TextView labelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (labelEmpty == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root itself to be a
      // FrameLayout.
      return new ActivityPurchaseFollowupHistoryListBinding((FrameLayout) rootView, rvList, labelEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
