/*
 * View binding for form_item_spinner_dropdown, holding the LinearLayout root, an EditText, a
 * CustomSpinner and a TextInputLayout. inflate creates the layout, attaches it when asked, and
 * delegates to bind. bind resolves the three children in the order inputText, spinner, textInput.
 * The first missing child stops the lookup with a NullPointerException naming its id, so later
 * children are never checked.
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
import com.seldavik.quotationpro.utils.CustomSpinner;

public final class FormItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final TextInputLayout textInput;

  private FormItemSpinnerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputText, @NonNull CustomSpinner spinner,
      @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.spinner = spinner;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params; attaching happens
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The lookup is typed as CustomSpinner, so the view with this id must be that class or a
      // subclass.
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Checked last; reaching here means both inputText and spinner were found.
      id = R.id.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FormItemSpinnerDropdownBinding((LinearLayout) rootView, inputText, spinner,
          textInput);
    }
    // id holds whichever of the three lookups failed; for example, with only the spinner missing
    // it is R.id.spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
