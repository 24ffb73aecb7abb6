/*
 * Binds item_selected_currency_language_info, a card showing the chosen currency and language,
 * each with its own LinearLayout row. inflate builds the tree and then calls bind. bind treats the
 * root card itself as the container and looks up the two labels and two rows by id, returning an
 * instance only when all four exist. If a child is missing, it throws a NullPointerException
 * naming the id that failed.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the card of item_selected_currency_language_info.
 */
public final class ItemSelectedCurrencyLanguageInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView. bind assigns it from the root and does not search for
   * it by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView labelSelectedCurrency;

  @NonNull
  public final TextView labelSelectedLanguage;

  /**
   * The two LinearLayout rows are exposed separately from their labels, so callers can act on a
   * whole row rather than just its text.
   */
  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llLanguage;

  private ItemSelectedCurrencyLanguageInfoBinding(@NonNull CardView rootView, @NonNull CardView container, @NonNull TextView labelSelectedCurrency, @NonNull TextView labelSelectedLanguage, @NonNull LinearLayout llCurrency, @NonNull LinearLayout llLanguage) {
    this.rootView = rootView;
    this.container = container;
    this.labelSelectedCurrency = labelSelectedCurrency;
    this.labelSelectedLanguage = labelSelectedLanguage;
    this.llCurrency = llCurrency;
    this.llLanguage = llLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCurrencyLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the card itself is returned, then adds it to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_currency_language_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCurrencyLanguageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is taken by casting the root, before id is first assigned. A non-CardView
      // root therefore throws ClassCastException here, before any id lookup.
      CardView container = (CardView) rootView;

      // From here each lookup sets id first, so a failure names the view: currency label, language
      // label, currency row, then language row.
      id = R.id.labelSelectedCurrency;
      TextView labelSelectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedCurrency == null) {
        break missingId;
      }

      id = R.id.labelSelectedLanguage;
      TextView labelSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields end up
      // pointing to the same view.
      return new ItemSelectedCurrencyLanguageInfoBinding((CardView) rootView, container, labelSelectedCurrency, labelSelectedLanguage, llCurrency, llLanguage);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
