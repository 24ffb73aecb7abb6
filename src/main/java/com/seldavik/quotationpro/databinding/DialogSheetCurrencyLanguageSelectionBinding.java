/*
 * Builds a typed holder for dialog_sheet_currency_language_selection by looking up its save button
 * and two spinners under the root, which must be a LinearLayout. inflate creates the view tree and
 * then calls bind. bind either returns a complete holder or throws, so a caller never receives one
 * with a missing view.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of dialog_sheet_currency_language_selection.
 */
public final class DialogSheetCurrencyLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerLanguage;

  private DialogSheetCurrencyLanguageSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull Spinner spinnerCurrency, @NonNull Spinner spinnerLanguage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerLanguage = spinnerLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetCurrencyLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true; otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sheet_currency_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetCurrencyLanguageSelectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labelled block ends at the first missing view. For example, if btnSave is found but
    // spinnerCurrency is not, the break leaves id as R.id.spinnerCurrency, and the code after the
    // block reports that name.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogSheetCurrencyLanguageSelectionBinding((LinearLayout) rootView, btnSave, spinnerCurrency, spinnerLanguage);
    }
    // Turns the id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
