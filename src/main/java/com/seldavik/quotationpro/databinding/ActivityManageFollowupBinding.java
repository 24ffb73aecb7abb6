/*
 * Looks up the four views of the follow-up screen under a LinearLayout root and keeps them in
 * final fields for the screen's code. inflate creates the layout and hands the root to bind. bind
 * finds each child by id and either builds the holder or throws, naming the first id it could not
 * find. No variables or observers are involved, so filling and listening to the views is left to
 * the caller.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_manage_followup.
 */
public final class ActivityManageFollowupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputFollowupDate;

  @NonNull
  public final EditText inputStatusText;

  @NonNull
  public final Spinner spinnerStatus;

  private ActivityManageFollowupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditText inputFollowupDate, @NonNull EditText inputStatusText, @NonNull Spinner spinnerStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputFollowupDate = inputFollowupDate;
    this.inputStatusText = inputStatusText;
    this.spinnerStatus = spinnerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the layout's own root. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageFollowupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The error below therefore names the first missing view in the order btnSave,
    // inputFollowupDate, inputStatusText, spinnerStatus.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputFollowupDate;
      EditText inputFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (inputFollowupDate == null) {
        break missingId;
      }

      id = R.id.inputStatusText;
      EditText inputStatusText = ViewBindings.findChildViewById(rootView, id);
      if (inputStatusText == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManageFollowupBinding((LinearLayout) rootView, btnSave, inputFollowupDate, inputStatusText, spinnerStatus);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
