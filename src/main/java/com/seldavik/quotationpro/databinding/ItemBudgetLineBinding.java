/*
 * Wraps a budget line row and exposes its inner LinearLayout, two labels and remove button as
 * typed fields. The root is held in rootView_, which is kept separate from llLine: llLine is a
 * child found by id, not the root. Both inflate overloads funnel into bind. bind checks the four
 * children in a fixed order and fails fast with a NullPointerException naming the first one
 * absent.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * One product line of a budget being edited: name, quantity and amount, and its remove button.
 */
public final class ItemBudgetLineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated top-level view, whereas llLine is a separate child
   * view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelDetail;

  @NonNull
  public final Button btnRemoveItem;

  private ItemBudgetLineBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llLine, @NonNull TextView labelName, @NonNull TextView labelDetail, @NonNull Button btnRemoveItem) {
    this.rootView_ = rootView_;
    this.llLine = llLine;
    this.labelName = labelName;
    this.labelDetail = labelDetail;
    this.btnRemoveItem = btnRemoveItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBudgetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; the addView below attaches it explicitly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_budget_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llLine is searched for below the root, so the top-level LinearLayout does not count unless
      // it has this id itself.
      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelDetail;
      TextView labelDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelDetail == null) {
        break missingId;
      }

      // Looked up last; reaching here means llLine and both labels were found.
      id = R.id.btnRemoveItem;
      Button btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is stored as rootView_ and returned by getRoot.
      return new ItemBudgetLineBinding((LinearLayout) rootView, llLine, labelName, labelDetail, btnRemoveItem);
    }
    // id is the child whose lookup returned null, so the message points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
