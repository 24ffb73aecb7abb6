/*
 * Binds the activity_inventory_ref_no_and_notes layout, exposing two EditText fields and a Button
 * under a LinearLayout root. inflate produces the view tree and delegates to bind, which looks up
 * the three children in order and throws on the first one absent. The root itself is not looked up
 * by id; it is taken from the view passed in.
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
 * The reference number and notes of a stock transaction. Its root is also rootView.
 */
public final class ActivityInventoryRefNoAndNotesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText inputRefNo;

  @NonNull
  public final android.widget.EditText inputNotes;

  @NonNull
  public final android.widget.Button btnAdd;

  private ActivityInventoryRefNoAndNotesBinding(@NonNull android.widget.LinearLayout rootView_, @NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText inputRefNo, @NonNull android.widget.EditText inputNotes, @NonNull android.widget.Button btnAdd) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.inputRefNo = inputRefNo;
    this.inputNotes = inputNotes;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryRefNoAndNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory_ref_no_and_notes, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryRefNoAndNotesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps past the return to the throw and carries in id the
    // last id tried. For example, id is R.id.btnAdd when both EditTexts were found but the button
    // was not.
    missingId: {
      id = R.id.inputRefNo;
      android.widget.EditText inputRefNo = ViewBindings.findChildViewById(rootView, id);
      if (inputRefNo == null) {
        break missingId;
      }

      id = R.id.inputNotes;
      android.widget.EditText inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      android.widget.Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast twice to the same LinearLayout, once for each of the two root fields. A
      // root of another type throws ClassCastException here.
      return new ActivityInventoryRefNoAndNotesBinding((android.widget.LinearLayout) rootView, (android.widget.LinearLayout) rootView, inputRefNo, inputNotes, btnAdd);
    }
    // getResourceName turns the numeric id into a resource name so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
