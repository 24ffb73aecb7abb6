/*
 * Binds activity_login: a LinearLayout holding email and password TextInputEditText fields, a
 * Button, a TextView and a ProgressBar. Both inflate overloads lead to bind, which looks the five
 * children up by id and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.seldavik.quotationpro.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * TextInputEditText from Material Components is an EditText subclass, so getText and the other
   * EditText methods work on both input fields.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextView labelForgotPassword;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword,
      @NonNull TextView labelForgotPassword, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.labelForgotPassword = labelForgotPassword;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and the root is not attached.
    // The caller places getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break carries the id of the view just searched. With
    // btnLogin and inputEmail found but inputPassword missing, the throw names inputPassword and
    // the last two views are never searched.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.labelForgotPassword;
      TextView labelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelForgotPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, inputEmail, inputPassword,
          labelForgotPassword, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
