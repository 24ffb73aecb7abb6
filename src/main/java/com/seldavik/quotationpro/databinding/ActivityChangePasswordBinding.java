/*
 * Gives the change-password screen direct references to its button, its current, new and confirm
 * password fields and its progress bar. Both inflate overloads produce the view and pass it to
 * bind. bind looks up each required view by id in a fixed order and calls the private constructor
 * only when all five are found. Otherwise it throws NullPointerException naming the first one
 * absent. The LinearLayout root is kept private and is exposed only through getRoot.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Supplied by bind, which casts the view it was given to a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputCurrentPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePassword,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputCurrentPassword,
      @NonNull EditText inputNewPassword, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputNewPassword = inputNewPassword;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. The order
    // is button, confirm, current, new, progress bar; with several views missing, the message
    // names the first in that order.
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputCurrentPassword;
      EditText inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnChangePassword,
          inputConfirmPassword, inputCurrentPassword, inputNewPassword, progressBar);
    }
    // Converts the numeric id into its package-qualified name for the message. For example, a
    // missing button is reported by a name ending in id/btnChangePassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
