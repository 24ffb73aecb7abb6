/*
 * Holds typed references to the salesperson picker sheet's ListView and ProgressBar under a
 * LinearLayout root. inflate creates dialog_sheet_salesperson_picker and passes the view to bind.
 * bind looks up both children by id and either returns the holder or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of dialog_sheet_salesperson_picker.
 */
public final class DialogSheetSalespersonPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSalesperson;

  @NonNull
  public final ProgressBar progressBar;

  private DialogSheetSalespersonPickerBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSalesperson, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lvSalesperson = lvSalesperson;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetSalespersonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetSalespersonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new view itself. Attaching
    // happens below, and it fails with a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_sheet_salesperson_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetSalespersonPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path, while success returns from
    // inside.
    missingId: {
      id = R.id.lvSalesperson;
      ListView lvSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (lvSalesperson == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a LinearLayout throws ClassCastException here.
      return new DialogSheetSalespersonPickerBinding((LinearLayout) rootView, lvSalesperson, progressBar);
    }
    // id still holds the lookup that failed. For example, if lvSalesperson was found but
    // progressBar was not, the message names R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
