/*
 * View binding for form_item_input_numeric_decimal, holding the LinearLayout root, an EditText and
 * its TextInputLayout. It uses the same child ids as the integer numeric form item but inflates a
 * different layout. bind resolves the children in order and stops at the first miss. The thrown
 * NullPointerException names that view's resource id.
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

public final class FormItemInputNumericDecimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputTextNumeric;

  @NonNull
  public final TextInputLayout textInputNumeric;

  private FormItemInputNumericDecimalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputTextNumeric, @NonNull TextInputLayout textInputNumeric) {
    this.rootView = rootView;
    this.inputTextNumeric = inputTextNumeric;
    this.textInputNumeric = textInputNumeric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemInputNumericDecimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemInputNumericDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates form_item_input_numeric_decimal without attaching it; the explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_item_input_numeric_decimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemInputNumericDecimalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputTextNumeric;
      EditText inputTextNumeric = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNumeric == null) {
        break missingId;
      }

      // Second lookup, made only after the EditText was found; a failure here leaves id set to
      // textInputNumeric for the message.
      id = R.id.textInputNumeric;
      TextInputLayout textInputNumeric = ViewBindings.findChildViewById(rootView, id);
      if (textInputNumeric == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use that as its top-level view.
      return new FormItemInputNumericDecimalBinding((LinearLayout) rootView, inputTextNumeric,
          textInputNumeric);
    }
    // id identifies the child that was not found, and getResourceName expands it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
