/*
 * Binds a country-picker layout through view binding. bind looks up the CountryCodePicker and the
 * phone EditText under a given root, and both inflate methods build the layout and then call bind.
 * The root must be a LinearLayout, and it is exposed both through getRoot() and the public root
 * field.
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

import com.hbb20.CountryCodePicker;
import com.seldavik.quotationpro.R;

public final class LayoutCountryPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final LinearLayout root;

  private LayoutCountryPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText inputPhoneNumber,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.inputPhoneNumber = inputPhoneNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so the parent can
    // still supply layout params. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_country_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first view it cannot find. id then holds that view's resource
    // id, which the exception below reports.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      EditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutCountryPickerViewBinding((LinearLayout) rootView, countryCodePicker,
          inputPhoneNumber, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name from the root's resources and throws
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
