/*
 * View binding for form_item_input_multiline, holding the LinearLayout root, the multi-line
 * EditText and its TextInputLayout. inflate creates the layout and can optionally add it to a
 * parent, then hands the result to bind. bind looks up both children by id, the EditText first. If
 * either is missing, it throws a NullPointerException naming the id that failed.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.seldavik.quotationpro.R;

public final class FormItemInputMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputMultilineText;

  @NonNull
  public final TextInputLayout textMultilineInput;

  private FormItemInputMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputMultilineText, @NonNull TextInputLayout textMultilineInput) {
    this.rootView = rootView;
    this.inputMultilineText = inputMultilineText;
    this.textMultilineInput = textMultilineInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemInputMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only provides layout params; with
    // attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.form_item_input_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemInputMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputMultilineText;
      EditText inputMultilineText = ViewBindings.findChildViewById(rootView, id);
      if (inputMultilineText == null) {
        break missingId;
      }

      // This is checked only after the EditText was found; if both views are missing, the message
      // names inputMultilineText.
      id = R.id.textMultilineInput;
      TextInputLayout textMultilineInput = ViewBindings.findChildViewById(rootView, id);
      if (textMultilineInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FormItemInputMultilineBinding((LinearLayout) rootView, inputMultilineText,
          textMultilineInput);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
