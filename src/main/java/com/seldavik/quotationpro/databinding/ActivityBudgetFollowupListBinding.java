/*
 * Gives the budget follow-up list screen direct references to its tabs, list, empty label and
 * progress bar, so callers need no repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by id and creates the instance only when
 * all four are found. If one is absent, it throws with that view's resource name. The root is
 * stored twice, privately for getRoot and publicly as rootView, and bind passes the same
 * LinearLayout for both.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_budget_followup_list: the tabs, the list, its empty label and progress.
 */
public final class ActivityBudgetFollowupListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView labelEmpty;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBudgetFollowupListBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull RecyclerView rvList, @NonNull TextView labelEmpty, @NonNull ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.rvList = rvList;
    this.labelEmpty = labelEmpty;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBudgetFollowupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetFollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_budget_followup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetFollowupListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a view is missing, the break leaves id naming that view,
    // and the error message below reports it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The casts require the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBudgetFollowupListBinding((LinearLayout) rootView, (LinearLayout) rootView, tabLayout, rvList, labelEmpty, progressBar);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing list is
    // reported by a name ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
