/*
 * Gives typed access to the views of the activity_proforma_invoice_detail layout, so callers never
 * search the view tree themselves. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind looks up each required child by its R.id in a fixed order
 * and stops at the first one absent, throwing with that id's resource name. Only bind calls the
 * private constructor, so every field of a returned binding is non-null. The root must be a
 * FrameLayout, and it is stored twice: privately for getRoot and publicly as rootView.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.seldavik.quotationpro.R;

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot; every field is final and set once by bind.
 */
public final class ActivityProformaInvoiceDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes it the same FrameLayout it passes to the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Same instance as rootView_, so callers can reach the root through this field or through
   * getRoot() alike.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final FloatingActionButton fabDeleteInvoice;

  @NonNull
  public final TextView labelDeleteInvoice;

  @NonNull
  public final LinearLayout llFabDelete;

  @NonNull
  public final FloatingActionButton fabConvertToDeliveryNote;

  @NonNull
  public final TextView labelConvertToDeliveryNote;

  @NonNull
  public final LinearLayout llFabConvertToDeliveryNote;

  @NonNull
  public final FloatingActionButton fabDuplicateInvoice;

  @NonNull
  public final TextView labelDuplicateInvoice;

  @NonNull
  public final LinearLayout llFabDuplicate;

  @NonNull
  public final FloatingActionButton fabUpdateInvoice;

  @NonNull
  public final TextView labelEditInvoice;

  @NonNull
  public final FloatingActionButton fabShareInvoice;

  @NonNull
  public final TextView labelShareInvoice;

  @NonNull
  public final TextView llShare;

  @NonNull
  public final TextView llEdit;

  @NonNull
  public final TextView llDuplicate;

  @NonNull
  public final TextView llDelete;

  @NonNull
  public final TextView llStatus;

  @NonNull
  public final TextView llConvertToInvoice;

  @NonNull
  public final TextView llMore;

  @NonNull
  public final Button btnSharePermission;

  @NonNull
  public final MaterialCardView cardInvoiceStatus;

  @NonNull
  public final TextView labelInvoiceStatus;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor itself only stores references.
   */
  private ActivityProformaInvoiceDetailBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView, @NonNull ExtendedFloatingActionButton addFab, @NonNull FloatingActionButton fabDeleteInvoice, @NonNull TextView labelDeleteInvoice, @NonNull LinearLayout llFabDelete, @NonNull FloatingActionButton fabConvertToDeliveryNote, @NonNull TextView labelConvertToDeliveryNote, @NonNull LinearLayout llFabConvertToDeliveryNote, @NonNull FloatingActionButton fabDuplicateInvoice, @NonNull TextView labelDuplicateInvoice, @NonNull LinearLayout llFabDuplicate, @NonNull FloatingActionButton fabUpdateInvoice, @NonNull TextView labelEditInvoice, @NonNull FloatingActionButton fabShareInvoice, @NonNull TextView labelShareInvoice, @NonNull TextView llShare, @NonNull TextView llEdit, @NonNull TextView llDuplicate, @NonNull TextView llDelete, @NonNull TextView llStatus, @NonNull TextView llConvertToInvoice, @NonNull TextView llMore, @NonNull Button btnSharePermission, @NonNull MaterialCardView cardInvoiceStatus, @NonNull TextView labelInvoiceStatus, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.addFab = addFab;
    this.fabDeleteInvoice = fabDeleteInvoice;
    this.labelDeleteInvoice = labelDeleteInvoice;
    this.llFabDelete = llFabDelete;
    this.fabConvertToDeliveryNote = fabConvertToDeliveryNote;
    this.labelConvertToDeliveryNote = labelConvertToDeliveryNote;
    this.llFabConvertToDeliveryNote = llFabConvertToDeliveryNote;
    this.fabDuplicateInvoice = fabDuplicateInvoice;
    this.labelDuplicateInvoice = labelDuplicateInvoice;
    this.llFabDuplicate = llFabDuplicate;
    this.fabUpdateInvoice = fabUpdateInvoice;
    this.labelEditInvoice = labelEditInvoice;
    this.fabShareInvoice = fabShareInvoice;
    this.labelShareInvoice = labelShareInvoice;
    this.llShare = llShare;
    this.llEdit = llEdit;
    this.llDuplicate = llDuplicate;
    this.llDelete = llDelete;
    this.llStatus = llStatus;
    this.llConvertToInvoice = llConvertToInvoice;
    this.llMore = llMore;
    this.btnSharePermission = btnSharePermission;
    this.cardInvoiceStatus = cardInvoiceStatus;
    this.labelInvoiceStatus = labelInvoiceStatus;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  /**
   * Declared as FrameLayout rather than the interface's View, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has nothing to build
   * layout params from, so the root's own layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityProformaInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's own root rather than
   * the parent, while parent is still used to resolve the root's layout params. Attaching is done
   * by hand below, so parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityProformaInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proforma_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate; rootView must
   * be a FrameLayout with every required id beneath it.
   */
  @NonNull
  public static ActivityProformaInvoiceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and only the success path
    // returns from inside it. If addFab and fabDeleteInvoice are found but labelDeleteInvoice is
    // not, id is left at R.id.labelDeleteInvoice, the message names that entry, and later views
    // are never searched.
    missingId: {
      id = R.id.addFab;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but another class fails here with ClassCastException, not with the missing-id message.
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.fabDeleteInvoice;
      FloatingActionButton fabDeleteInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteInvoice == null) {
        break missingId;
      }

      id = R.id.labelDeleteInvoice;
      TextView labelDeleteInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteInvoice == null) {
        break missingId;
      }

      id = R.id.llFabDelete;
      LinearLayout llFabDelete = ViewBindings.findChildViewById(rootView, id);
      if (llFabDelete == null) {
        break missingId;
      }

      id = R.id.fabConvertToDeliveryNote;
      FloatingActionButton fabConvertToDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (fabConvertToDeliveryNote == null) {
        break missingId;
      }

      id = R.id.labelConvertToDeliveryNote;
      TextView labelConvertToDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (labelConvertToDeliveryNote == null) {
        break missingId;
      }

      id = R.id.llFabConvertToDeliveryNote;
      LinearLayout llFabConvertToDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (llFabConvertToDeliveryNote == null) {
        break missingId;
      }

      id = R.id.fabDuplicateInvoice;
      FloatingActionButton fabDuplicateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabDuplicateInvoice == null) {
        break missingId;
      }

      id = R.id.labelDuplicateInvoice;
      TextView labelDuplicateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelDuplicateInvoice == null) {
        break missingId;
      }

      id = R.id.llFabDuplicate;
      LinearLayout llFabDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (llFabDuplicate == null) {
        break missingId;
      }

      id = R.id.fabUpdateInvoice;
      FloatingActionButton fabUpdateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateInvoice == null) {
        break missingId;
      }

      id = R.id.labelEditInvoice;
      TextView labelEditInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelEditInvoice == null) {
        break missingId;
      }

      id = R.id.fabShareInvoice;
      FloatingActionButton fabShareInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabShareInvoice == null) {
        break missingId;
      }

      id = R.id.labelShareInvoice;
      TextView labelShareInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelShareInvoice == null) {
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

      id = R.id.llDelete;
      TextView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llStatus;
      TextView llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.btnSharePermission;
      Button btnSharePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePermission == null) {
        break missingId;
      }

      id = R.id.cardInvoiceStatus;
      MaterialCardView cardInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.labelInvoiceStatus;
      TextView labelInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same view is cast twice to fill rootView_ and rootView. This cast is the only type
      // check on the root, and it runs after all child lookups, so a root of another class with
      // every child present fails here.
      return new ActivityProformaInvoiceDetailBinding((FrameLayout) rootView, (FrameLayout) rootView, addFab, fabDeleteInvoice, labelDeleteInvoice, llFabDelete, fabConvertToDeliveryNote, labelConvertToDeliveryNote, llFabConvertToDeliveryNote, fabDuplicateInvoice, labelDuplicateInvoice, llFabDuplicate, fabUpdateInvoice, labelEditInvoice, fabShareInvoice, labelShareInvoice, llShare, llEdit, llDuplicate, llDelete, llStatus, llConvertToInvoice, llMore, btnSharePermission, cardInvoiceStatus, labelInvoiceStatus, pdfView, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. The local missingId does not clash with the block
    // label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing forces callers to catch it; binding a layout that
    // lacks a required view fails at once with that view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
