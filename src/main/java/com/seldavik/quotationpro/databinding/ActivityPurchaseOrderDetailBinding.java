/*
 * Gives typed access to the views of activity_purchase_order_detail. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up each required child by id in a fixed
 * order, from pdfView to llMore, and stops at the first one missing with a NullPointerException
 * naming its resource. The private constructor is called only from bind, so every field of a
 * returned binding is non-null. The root must be a FrameLayout; it fills two fields, the private
 * one behind getRoot and the public rootView.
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
 * Views of activity_purchase_order_detail: the PDF, the status card, the action FABs with their labels and the row actions.
 */
public final class ActivityPurchaseOrderDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; bind gives it the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Same instance as rootView_, so the root can be reached through this field or through getRoot()
   * alike.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Typed as androidx CardView, so the layout element under this id must be a CardView or a
   * subclass of it, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cardPurchaseOrderStatus;

  @NonNull
  public final TextView labelPurchaseOrderStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnSharePermission;

  @NonNull
  public final LinearLayout llFabDelete;

  @NonNull
  public final TextView labelDeletePurchaseOrder;

  @NonNull
  public final FloatingActionButton fabDeletePurchaseOrder;

  @NonNull
  public final TextView labelSharePurchaseOrder;

  @NonNull
  public final FloatingActionButton fabSharePurchaseOrder;

  @NonNull
  public final TextView labelEditPurchaseOrder;

  @NonNull
  public final FloatingActionButton fabUpdatePurchaseOrder;

  @NonNull
  public final TextView labelDuplicatePurchaseOrder;

  @NonNull
  public final FloatingActionButton fabDuplicatePurchaseOrder;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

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
   * Private; bind is the only caller, and it passes each view only after checking it for null.
   */
  private ActivityPurchaseOrderDetailBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull PDFView pdfView, @NonNull CardView cardPurchaseOrderStatus, @NonNull TextView labelPurchaseOrderStatus, @NonNull ProgressBar progressBar, @NonNull Button btnSharePermission, @NonNull LinearLayout llFabDelete, @NonNull TextView labelDeletePurchaseOrder, @NonNull FloatingActionButton fabDeletePurchaseOrder, @NonNull TextView labelSharePurchaseOrder, @NonNull FloatingActionButton fabSharePurchaseOrder, @NonNull TextView labelEditPurchaseOrder, @NonNull FloatingActionButton fabUpdatePurchaseOrder, @NonNull TextView labelDuplicatePurchaseOrder, @NonNull FloatingActionButton fabDuplicatePurchaseOrder, @NonNull ExtendedFloatingActionButton addFab, @NonNull TextView llShare, @NonNull TextView llEdit, @NonNull TextView llDuplicate, @NonNull TextView llManageFollowup, @NonNull TextView llFollowupHistory, @NonNull TextView llConvertToInvoice, @NonNull TextView llMore) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.cardPurchaseOrderStatus = cardPurchaseOrderStatus;
    this.labelPurchaseOrderStatus = labelPurchaseOrderStatus;
    this.progressBar = progressBar;
    this.btnSharePermission = btnSharePermission;
    this.llFabDelete = llFabDelete;
    this.labelDeletePurchaseOrder = labelDeletePurchaseOrder;
    this.fabDeletePurchaseOrder = fabDeletePurchaseOrder;
    this.labelSharePurchaseOrder = labelSharePurchaseOrder;
    this.fabSharePurchaseOrder = fabSharePurchaseOrder;
    this.labelEditPurchaseOrder = labelEditPurchaseOrder;
    this.fabUpdatePurchaseOrder = fabUpdatePurchaseOrder;
    this.labelDuplicatePurchaseOrder = labelDuplicatePurchaseOrder;
    this.fabDuplicatePurchaseOrder = fabDuplicatePurchaseOrder;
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
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have nothing to
   * resolve against and are dropped.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent only
    // supplies layout params unless attachToParent asks for the manual add below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it holds the first id that was not found.
    int id;
    // A failed lookup breaks to the throw after the block. If pdfView exists but
    // cardPurchaseOrderStatus does not, id stays at R.id.cardPurchaseOrderStatus, that is the name
    // reported, and nothing after it is searched.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.cardPurchaseOrderStatus;
      CardView cardPurchaseOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardPurchaseOrderStatus == null) {
        break missingId;
      }

      id = R.id.labelPurchaseOrderStatus;
      TextView labelPurchaseOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseOrderStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnSharePermission;
      Button btnSharePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePermission == null) {
        break missingId;
      }

      id = R.id.llFabDelete;
      LinearLayout llFabDelete = ViewBindings.findChildViewById(rootView, id);
      if (llFabDelete == null) {
        break missingId;
      }

      id = R.id.labelDeletePurchaseOrder;
      TextView labelDeletePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelDeletePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.fabDeletePurchaseOrder;
      FloatingActionButton fabDeletePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabDeletePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.labelSharePurchaseOrder;
      TextView labelSharePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelSharePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.fabSharePurchaseOrder;
      FloatingActionButton fabSharePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabSharePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.labelEditPurchaseOrder;
      TextView labelEditPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelEditPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.fabUpdatePurchaseOrder;
      FloatingActionButton fabUpdatePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdatePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.labelDuplicatePurchaseOrder;
      TextView labelDuplicatePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelDuplicatePurchaseOrder == null) {
        break missingId;
      }

      id = R.id.fabDuplicatePurchaseOrder;
      FloatingActionButton fabDuplicatePurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabDuplicatePurchaseOrder == null) {
        break missingId;
      }

      // Here addFab is looked up after the individual action buttons, unlike in the proforma
      // invoice binding; the order decides only which id is reported when several are missing.
      id = R.id.addFab;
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

      // Both root fields get the same view. The FrameLayout cast runs only after every child was
      // found, so a wrongly typed root surfaces here as ClassCastException, not as a missing id.
      return new ActivityPurchaseOrderDetailBinding((FrameLayout) rootView, (FrameLayout) rootView, pdfView, cardPurchaseOrderStatus, labelPurchaseOrderStatus, progressBar, btnSharePermission, llFabDelete, labelDeletePurchaseOrder, fabDeletePurchaseOrder, labelSharePurchaseOrder, fabSharePurchaseOrder, labelEditPurchaseOrder, fabUpdatePurchaseOrder, labelDuplicatePurchaseOrder, fabDuplicatePurchaseOrder, addFab, llShare, llEdit, llDuplicate, llManageFollowup, llFollowupHistory, llConvertToInvoice, llMore);
    }
    // Converts the last tried numeric id into its package:type/name form so the message shows a
    // readable id; this local name is separate from the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
