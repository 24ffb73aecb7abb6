/*
 * Holds direct references to the views of the budget detail screen. These are a FrameLayout root
 * with a PDF view, a status card, a progress bar, a permission panel with its button, a delete
 * row, seven label-and-button pairs, an extended floating button and seven TextView actions.
 * inflate inflates the layout and passes it to bind. bind looks up 29 child views by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is stored
 * twice: once as the value getRoot returns and once as the public rootView field.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Views of activity_budget_detail: the PDF, the status card, the action FABs with their labels, the row actions and the permission retry.
 */
public final class ActivityBudgetDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same FrameLayout for this field and for the public rootView
   * field, so both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * The root exposed as a field. It is never looked up by id; bind stores the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CardView cardQuotationStatus;

  @NonNull
  public final TextView labelQuotationStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the permission panel. Its button, btnSharePermission, is looked up right after it.
   */
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final Button btnSharePermission;

  /**
   * llFabDelete is the only LinearLayout among the action views. The delete label and button are
   * stored next to it.
   */
  @NonNull
  public final LinearLayout llFabDelete;

  /**
   * From here to fabConvertToProformaInvoice, each TextView label is followed by its
   * FloatingActionButton, forming seven pairs. The pairs are delete, share, edit with
   * fabUpdateQuotation, duplicate, followup history, convert to invoice, and convert to proforma
   * invoice.
   */
  @NonNull
  public final TextView labelDeleteQuotation;

  @NonNull
  public final FloatingActionButton fabDeleteQuotation;

  @NonNull
  public final TextView labelShareQuotation;

  @NonNull
  public final FloatingActionButton fabShareQuotation;

  @NonNull
  public final TextView labelEditQuotation;

  @NonNull
  public final FloatingActionButton fabUpdateQuotation;

  @NonNull
  public final TextView labelDuplicateQuotation;

  @NonNull
  public final FloatingActionButton fabDuplicateQuotation;

  @NonNull
  public final TextView labelFollowupHistory;

  @NonNull
  public final FloatingActionButton fabFollowupHistory;

  @NonNull
  public final TextView labelConvertToInvoice;

  @NonNull
  public final FloatingActionButton fabConvertToInvoice;

  @NonNull
  public final TextView labelConvertToProformaInvoice;

  @NonNull
  public final FloatingActionButton fabConvertToProformaInvoice;

  /**
   * The one ExtendedFloatingActionButton on the screen, kept apart from the seven label-and-button
   * pairs.
   */
  @NonNull
  public final ExtendedFloatingActionButton addFab;

  /**
   * llShare through llMore are typed as TextView, seven in all.
   */
  @NonNull
  public final TextView llShare;

  @NonNull
  public final TextView llEdit;

  @NonNull
  public final TextView llDuplicate;

  @NonNull
  public final TextView llManageFollowup;

  @NonNull
  public final TextView llFollowupHistory;

  @NonNull
  public final TextView llConvertToInvoice;

  @NonNull
  public final TextView llMore;

  /**
   * Stores each argument unchanged. The parameter order matches the call at the end of bind, so
   * any change to one must be made to the other.
   */
  private ActivityBudgetDetailBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull PDFView pdfView, @NonNull CardView cardQuotationStatus, @NonNull TextView labelQuotationStatus, @NonNull ProgressBar progressBar, @NonNull LinearLayout llPermission, @NonNull Button btnSharePermission, @NonNull LinearLayout llFabDelete, @NonNull TextView labelDeleteQuotation, @NonNull FloatingActionButton fabDeleteQuotation, @NonNull TextView labelShareQuotation, @NonNull FloatingActionButton fabShareQuotation, @NonNull TextView labelEditQuotation, @NonNull FloatingActionButton fabUpdateQuotation, @NonNull TextView labelDuplicateQuotation, @NonNull FloatingActionButton fabDuplicateQuotation, @NonNull TextView labelFollowupHistory, @NonNull FloatingActionButton fabFollowupHistory, @NonNull TextView labelConvertToInvoice, @NonNull FloatingActionButton fabConvertToInvoice, @NonNull TextView labelConvertToProformaInvoice, @NonNull FloatingActionButton fabConvertToProformaInvoice, @NonNull ExtendedFloatingActionButton addFab, @NonNull TextView llShare, @NonNull TextView llEdit, @NonNull TextView llDuplicate, @NonNull TextView llManageFollowup, @NonNull TextView llFollowupHistory, @NonNull TextView llConvertToInvoice, @NonNull TextView llMore) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.cardQuotationStatus = cardQuotationStatus;
    this.labelQuotationStatus = labelQuotationStatus;
    this.progressBar = progressBar;
    this.llPermission = llPermission;
    this.btnSharePermission = btnSharePermission;
    this.llFabDelete = llFabDelete;
    this.labelDeleteQuotation = labelDeleteQuotation;
    this.fabDeleteQuotation = fabDeleteQuotation;
    this.labelShareQuotation = labelShareQuotation;
    this.fabShareQuotation = fabShareQuotation;
    this.labelEditQuotation = labelEditQuotation;
    this.fabUpdateQuotation = fabUpdateQuotation;
    this.labelDuplicateQuotation = labelDuplicateQuotation;
    this.fabDuplicateQuotation = fabDuplicateQuotation;
    this.labelFollowupHistory = labelFollowupHistory;
    this.fabFollowupHistory = fabFollowupHistory;
    this.labelConvertToInvoice = labelConvertToInvoice;
    this.fabConvertToInvoice = fabConvertToInvoice;
    this.labelConvertToProformaInvoice = labelConvertToProformaInvoice;
    this.fabConvertToProformaInvoice = fabConvertToProformaInvoice;
    this.addFab = addFab;
    this.llShare = llShare;
    this.llEdit = llEdit;
    this.llDuplicate = llDuplicate;
    this.llManageFollowup = llManageFollowup;
    this.llFollowupHistory = llFollowupHistory;
    this.llConvertToInvoice = llConvertToInvoice;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the private field, which is the same object as the public rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and passes parent only for layout parameters, then adds the view itself.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_budget_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every call to bind builds a new binding object.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, a layout missing
      // both pdfView and llMore reports only pdfView.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.cardQuotationStatus;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is never looked up this way.
      CardView cardQuotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardQuotationStatus == null) {
        break missingId;
      }

      id = R.id.labelQuotationStatus;
      TextView labelQuotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelQuotationStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.btnSharePermission;
      // btnSharePermission comes after llPermission in this order, so if both are missing the
      // error names llPermission.
      Button btnSharePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePermission == null) {
        break missingId;
      }

      id = R.id.llFabDelete;
      LinearLayout llFabDelete = ViewBindings.findChildViewById(rootView, id);
      if (llFabDelete == null) {
        break missingId;
      }

      id = R.id.labelDeleteQuotation;
      TextView labelDeleteQuotation = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteQuotation == null) {
        break missingId;
      }

      id = R.id.fabDeleteQuotation;
      // Each FloatingActionButton is looked up right after its label, so a missing pair reports
      // the label's id first.
      FloatingActionButton fabDeleteQuotation = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteQuotation == null) {
        break missingId;
      }

      id = R.id.labelShareQuotation;
      TextView labelShareQuotation = ViewBindings.findChildViewById(rootView, id);
      if (labelShareQuotation == null) {
        break missingId;
      }

      id = R.id.fabShareQuotation;
      FloatingActionButton fabShareQuotation = ViewBindings.findChildViewById(rootView, id);
      if (fabShareQuotation == null) {
        break missingId;
      }

      id = R.id.labelEditQuotation;
      TextView labelEditQuotation = ViewBindings.findChildViewById(rootView, id);
      if (labelEditQuotation == null) {
        break missingId;
      }

      id = R.id.fabUpdateQuotation;
      FloatingActionButton fabUpdateQuotation = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateQuotation == null) {
        break missingId;
      }

      id = R.id.labelDuplicateQuotation;
      TextView labelDuplicateQuotation = ViewBindings.findChildViewById(rootView, id);
      if (labelDuplicateQuotation == null) {
        break missingId;
      }

      id = R.id.fabDuplicateQuotation;
      FloatingActionButton fabDuplicateQuotation = ViewBindings.findChildViewById(rootView, id);
      if (fabDuplicateQuotation == null) {
        break missingId;
      }

      id = R.id.labelFollowupHistory;
      TextView labelFollowupHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelFollowupHistory == null) {
        break missingId;
      }

      id = R.id.fabFollowupHistory;
      FloatingActionButton fabFollowupHistory = ViewBindings.findChildViewById(rootView, id);
      if (fabFollowupHistory == null) {
        break missingId;
      }

      id = R.id.labelConvertToInvoice;
      TextView labelConvertToInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelConvertToInvoice == null) {
        break missingId;
      }

      id = R.id.fabConvertToInvoice;
      FloatingActionButton fabConvertToInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertToInvoice == null) {
        break missingId;
      }

      id = R.id.labelConvertToProformaInvoice;
      TextView labelConvertToProformaInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelConvertToProformaInvoice == null) {
        break missingId;
      }

      id = R.id.fabConvertToProformaInvoice;
      FloatingActionButton fabConvertToProformaInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertToProformaInvoice == null) {
        break missingId;
      }

      id = R.id.addFab;
      // A view found under this id but of another type fails with ClassCastException at this
      // assignment, not with the missing-id error.
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.llShare;
      TextView llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llEdit;
      TextView llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llDuplicate;
      TextView llDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (llDuplicate == null) {
        break missingId;
      }

      id = R.id.llManageFollowup;
      TextView llManageFollowup = ViewBindings.findChildViewById(rootView, id);
      if (llManageFollowup == null) {
        break missingId;
      }

      id = R.id.llFollowupHistory;
      TextView llFollowupHistory = ViewBindings.findChildViewById(rootView, id);
      if (llFollowupHistory == null) {
        break missingId;
      }

      id = R.id.llConvertToInvoice;
      TextView llConvertToInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llConvertToInvoice == null) {
        break missingId;
      }

      id = R.id.llMore;
      TextView llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Casts the root to FrameLayout twice, once for each root field. A root of another type
      // throws ClassCastException here, after all 29 lookups have succeeded.
      return new ActivityBudgetDetailBinding((FrameLayout) rootView, (FrameLayout) rootView, pdfView, cardQuotationStatus, labelQuotationStatus, progressBar, llPermission, btnSharePermission, llFabDelete, labelDeleteQuotation, fabDeleteQuotation, labelShareQuotation, fabShareQuotation, labelEditQuotation, fabUpdateQuotation, labelDuplicateQuotation, fabDuplicateQuotation, labelFollowupHistory, fabFollowupHistory, labelConvertToInvoice, fabConvertToInvoice, labelConvertToProformaInvoice, fabConvertToProformaInvoice, addFab, llShare, llEdit, llDuplicate, llManageFollowup, llFollowupHistory, llConvertToInvoice, llMore);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
