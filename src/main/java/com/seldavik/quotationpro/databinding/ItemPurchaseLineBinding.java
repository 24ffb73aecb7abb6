/*
 * Binds item_purchase_line, the editable row for one purchase line with four text inputs (name,
 * quantity, price, tax) and a remove button under a LinearLayout. inflate creates the tree and
 * then calls bind. bind finds the five children by id in order and returns an instance only if
 * every one is present. If one is missing, it throws a NullPointerException naming that id. The
 * fields are final, so a binding always refers to the same five views.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * One product line of a purchase order or budget being edited.
 */
public final class ItemPurchaseLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The four EditText fields hold the user's raw text for the line. The binding stores the views
   * and does not read or parse their contents.
   */
  @NonNull
  public final EditText inputItemName;

  @NonNull
  public final EditText inputItemQuantity;

  @NonNull
  public final EditText inputItemPrice;

  @NonNull
  public final EditText inputItemTax;

  @NonNull
  public final Button btnRemoveItem;

  private ItemPurchaseLineBinding(@NonNull LinearLayout rootView_, @NonNull EditText inputItemName, @NonNull EditText inputItemQuantity, @NonNull EditText inputItemPrice, @NonNull EditText inputItemTax, @NonNull Button btnRemoveItem) {
    this.rootView_ = rootView_;
    this.inputItemName = inputItemName;
    this.inputItemQuantity = inputItemQuantity;
    this.inputItemPrice = inputItemPrice;
    this.inputItemTax = inputItemTax;
    this.btnRemoveItem = btnRemoveItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPurchaseLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root row view is the value returned, then adds it to
    // the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_purchase_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseLineBinding bind(@NonNull View rootView) {
    int id;
    // The three EditText lookups come before the tax field and the button. id is overwritten
    // before each search so it always names the current target when a search fails.
    missingId: {
      id = R.id.inputItemName;
      EditText inputItemName = ViewBindings.findChildViewById(rootView, id);
      if (inputItemName == null) {
        break missingId;
      }

      id = R.id.inputItemQuantity;
      EditText inputItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputItemQuantity == null) {
        break missingId;
      }

      id = R.id.inputItemPrice;
      EditText inputItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputItemPrice == null) {
        break missingId;
      }

      id = R.id.inputItemTax;
      EditText inputItemTax = ViewBindings.findChildViewById(rootView, id);
      if (inputItemTax == null) {
        break missingId;
      }

      // findChildViewById returns whatever type is requested. If the view with this id is not a
      // Button, the assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.btnRemoveItem;
      Button btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded. The root must be a LinearLayout.
      return new ItemPurchaseLineBinding((LinearLayout) rootView, inputItemName, inputItemQuantity, inputItemPrice, inputItemTax, btnRemoveItem);
    }
    // Reports the id of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
