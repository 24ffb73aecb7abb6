/*
 * Binds R.layout.activity_followup_list to four typed views: a TextView, a ProgressBar, a
 * RecyclerView and a Material TabLayout. inflate builds the tree and bind fetches each view by id,
 * throwing a NullPointerException with the id's name on the first one missing. The LinearLayout
 * root is returned by getRoot.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_followup_list.
 */
public final class ActivityFollowupListBinding implements ViewBinding {
  /**
   * Root of the list screen, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelEmptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFollowup;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; only bind constructs it, after all four lookups succeeded.
   */
  private ActivityFollowupListBinding(@NonNull LinearLayout rootView, @NonNull TextView labelEmptyList, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFollowup, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.labelEmptyList = labelEmptyList;
    this.progressBar = progressBar;
    this.rvFollowup = rvFollowup;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind gets the LinearLayout root back from inflate; attaching, if
    // asked, follows via addView.
    View root = inflater.inflate(R.layout.activity_followup_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.labelEmptyList;
      // Checked in this order and stopped at the first null: with labelEmptyList and tabLayout
      // both missing, the error names labelEmptyList.
      TextView labelEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFollowup;
      RecyclerView rvFollowup = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityFollowupListBinding((LinearLayout) rootView, labelEmptyList, progressBar, rvFollowup, tabLayout);
    }
    // Expands the failed id to its package:type/entry form, for example
    // com.seldavik.quotationpro:id/rvFollowup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
