/*
 * Wraps the activity_manage_followup_history_budget layout in a plain view binding with no data
 * variables. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the five child views by id and returns them as final fields, or throws when any one of them
 * cannot be found. The binding holds the same root LinearLayout in two fields.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_manage_followup_history_budget: status, follow-up date, remarks, submit and progress.
 */
public final class ActivityManageFollowupHistoryBudgetBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same view for this field and for rootView, so both always refer
   * to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputStatus;

  @NonNull
  public final EditText inputFollowupDate;

  @NonNull
  public final EditText inputRemarks;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityManageFollowupHistoryBudgetBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView, @NonNull EditText inputStatus, @NonNull EditText inputFollowupDate, @NonNull EditText inputRemarks, @NonNull Button btnSubmit, @NonNull ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.inputStatus = inputStatus;
    this.inputFollowupDate = inputFollowupDate;
    this.inputRemarks = inputRemarks;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityManageFollowupHistoryBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root belongs to no view group and the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageFollowupHistoryBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself when asked, so bind
    // receives the layout's own root rather than the parent. If attachToParent is true while
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_followup_history_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageFollowupHistoryBudgetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a break leaves the labeled block, id still holds the
    // first id that was not found, and the exception message names that view.
    int id;
    missingId: {
      id = R.id.inputStatus;
      EditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.inputFollowupDate;
      EditText inputFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (inputFollowupDate == null) {
        break missingId;
      }

      id = R.id.inputRemarks;
      EditText inputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarks == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The casts throw a ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ActivityManageFollowupHistoryBudgetBinding((LinearLayout) rootView, (LinearLayout) rootView, inputStatus, inputFollowupDate, inputRemarks, btnSubmit, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
