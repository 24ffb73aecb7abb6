/*
 * Holds typed references to the state picker sheet's header TextView and RecyclerView under a
 * LinearLayout root. inflate creates dialog_sheet_state_picker and hands the view to bind. bind
 * resolves both children by id, returning the holder only when both exist and throwing otherwise.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Holds the header and the state list of dialog_sheet_state_picker.
 */
public final class DialogSheetStatePickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvState;

  private DialogSheetStatePickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelHeader, @NonNull androidx.recyclerview.widget.RecyclerView rvState) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
    this.rvState = rvState;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false leaves attaching
    // to the check below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_sheet_state_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetStatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      id = R.id.labelHeader;
      android.widget.TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.rvState;
      androidx.recyclerview.widget.RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogSheetStatePickerBinding((android.widget.LinearLayout) rootView, labelHeader, rvState);
    }
    // For example, if labelHeader is missing, rvState is never looked up and the message carries
    // the resource name for R.id.labelHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
