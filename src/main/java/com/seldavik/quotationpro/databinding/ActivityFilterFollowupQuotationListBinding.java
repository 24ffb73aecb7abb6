/*
 * Gives typed access to the follow-up quotation filter form. inflate creates the view tree from
 * R.layout.activity_filter_followup_quotation_list and passes its root to bind. bind finds eleven
 * views by id (two Buttons, six EditText inputs and three TextViews) and builds the object only if
 * all are present. A missing id ends bind with a NullPointerException naming that id, and a root
 * that is not a ScrollView ends it with a ClassCastException.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_filter_followup_quotation_list.
 */
public final class ActivityFilterFollowupQuotationListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is not a public field and is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final EditText inputCompany;

  @NonNull
  public final EditText inputCustomer;

  /**
   * Declared TextView, unlike the EditText fields around it; a view of another class under this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView inputLabelSalesperson;

  @NonNull
  public final EditText inputReferenceName;

  @NonNull
  public final EditText inputSalesperson;

  @NonNull
  public final EditText inputSalespersonReferenceName;

  @NonNull
  public final EditText inputStatus;

  @NonNull
  public final TextView labelReferenceFloatingLabel;

  @NonNull
  public final TextView labelSalespersonReferenceFloatingLabel;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor performs no
   * checks.
   */
  private ActivityFilterFollowupQuotationListBinding(@NonNull ScrollView rootView, @NonNull Button btnApplyFilter, @NonNull Button btnClearFilter, @NonNull EditText inputCompany, @NonNull EditText inputCustomer, @NonNull TextView inputLabelSalesperson, @NonNull EditText inputReferenceName, @NonNull EditText inputSalesperson, @NonNull EditText inputSalespersonReferenceName, @NonNull EditText inputStatus, @NonNull TextView labelReferenceFloatingLabel, @NonNull TextView labelSalespersonReferenceFloatingLabel) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.inputCompany = inputCompany;
    this.inputCustomer = inputCustomer;
    this.inputLabelSalesperson = inputLabelSalesperson;
    this.inputReferenceName = inputReferenceName;
    this.inputSalesperson = inputSalesperson;
    this.inputSalespersonReferenceName = inputSalespersonReferenceName;
    this.inputStatus = inputStatus;
    this.labelReferenceFloatingLabel = labelReferenceFloatingLabel;
    this.labelSalespersonReferenceFloatingLabel = labelSalespersonReferenceFloatingLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterFollowupQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterFollowupQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the form's own root, which bind needs to search;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_filter_followup_quotation_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterFollowupQuotationListBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the throw after the block names the right view.
    int id;
    missingId: {
      id = R.id.btnApplyFilter;
      // The order of lookups fixes which id is reported: with both btnApplyFilter and inputStatus
      // absent, the message names btnApplyFilter only.
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.inputCompany;
      EditText inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.inputCustomer;
      EditText inputCustomer = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomer == null) {
        break missingId;
      }

      id = R.id.inputLabelSalesperson;
      TextView inputLabelSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelSalesperson == null) {
        break missingId;
      }

      id = R.id.inputReferenceName;
      EditText inputReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (inputReferenceName == null) {
        break missingId;
      }

      id = R.id.inputSalesperson;
      EditText inputSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (inputSalesperson == null) {
        break missingId;
      }

      id = R.id.inputSalespersonReferenceName;
      EditText inputSalespersonReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (inputSalespersonReferenceName == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      EditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.labelReferenceFloatingLabel;
      TextView labelReferenceFloatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelReferenceFloatingLabel == null) {
        break missingId;
      }

      id = R.id.labelSalespersonReferenceFloatingLabel;
      TextView labelSalespersonReferenceFloatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelSalespersonReferenceFloatingLabel == null) {
        break missingId;
      }

      // Cast to ScrollView to match the field type; a layout with another root class fails here
      // even after all eleven lookups succeeded.
      return new ActivityFilterFollowupQuotationListBinding((ScrollView) rootView, btnApplyFilter, btnClearFilter, inputCompany, inputCustomer, inputLabelSalesperson, inputReferenceName, inputSalesperson, inputSalespersonReferenceName, inputStatus, labelReferenceFloatingLabel, labelSalespersonReferenceFloatingLabel);
    }
    // id is the first one not found, expanded to its package:type/entry name, for example
    // com.seldavik.quotationpro:id/inputCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
