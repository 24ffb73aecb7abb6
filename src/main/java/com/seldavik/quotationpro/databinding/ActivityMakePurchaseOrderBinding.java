/*
 * Binds activity_make_purchase_order, whose FrameLayout root has EditTexts for customer name, date
 * and notes, a LinearLayout llItems, two Buttons, a total TextView and a ProgressBar. inflate
 * builds the view tree and passes the root to bind. bind finds the eight children in a fixed order
 * and throws on the first one absent, so a returned binding always has every field set. The root
 * appears twice, as the private rootView_ behind getRoot and as the public rootView field, and
 * both are the same object.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_make_purchase_order: customer, date, product lines, notes, total and save.
 */
public final class ActivityMakePurchaseOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText inputCustomerName;

  @NonNull
  public final EditText inputDate;

  /**
   * Only llItems itself is bound. None of its children have fields here, so anything inside it has
   * to be reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final Button btnAddItem;

  @NonNull
  public final EditText inputNotes;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores references only. All presence checks happen in bind, so the constructor is private and
   * is reached from there alone.
   */
  private ActivityMakePurchaseOrderBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull EditText inputCustomerName, @NonNull EditText inputDate, @NonNull LinearLayout llItems, @NonNull Button btnAddItem, @NonNull EditText inputNotes, @NonNull TextView labelTotal, @NonNull Button btnSave, @NonNull ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.inputCustomerName = inputCustomerName;
    this.inputDate = inputDate;
    this.llItems = llItems;
    this.btnAddItem = btnAddItem;
    this.inputNotes = inputNotes;
    this.labelTotal = labelTotal;
    this.btnSave = btnSave;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMakePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout root itself. Attaching
    // is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_make_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePurchaseOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id about to be searched before breaking out on null. If
    // inputCustomerName, inputDate, llItems and btnAddItem are found but inputNotes is not, id
    // equals R.id.inputNotes at the throw, and labelTotal, btnSave and progressBar are never
    // searched.
    missingId: {
      id = R.id.inputCustomerName;
      EditText inputCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerName == null) {
        break missingId;
      }

      id = R.id.inputDate;
      EditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.btnAddItem;
      Button btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.inputNotes;
      EditText inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; it is cast once for each root field.
      return new ActivityMakePurchaseOrderBinding((FrameLayout) rootView, (FrameLayout) rootView, inputCustomerName, inputDate, llItems, btnAddItem, inputNotes, labelTotal, btnSave, progressBar);
    }
    // getResourceName maps the int id to its resource name, so the NullPointerException message
    // reads as a view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
