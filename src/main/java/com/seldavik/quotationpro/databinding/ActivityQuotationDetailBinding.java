/*
 * Binds activity_quotation_detail, whose root is a ScrollView rather than a FrameLayout. inflate
 * builds the tree and passes it to bind. bind looks up the five buttons, the five labels and the
 * progress bar in that order and throws a NullPointerException naming the first id it cannot find.
 * When all are present, bind builds the instance through the private constructor, so no field is
 * null. The root has no public field and is reached only through getRoot.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldavik.quotationpro.R;

/**
 * Holds the views of activity_quotation_detail.
 */
public final class ActivityQuotationDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the FrameLayout-rooted bindings here, there is no
   * public root field next to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDuplicate;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnFollowup;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView labelCustomerName;

  @NonNull
  public final TextView labelPdfFile;

  @NonNull
  public final TextView labelQuotationAmount;

  @NonNull
  public final TextView labelQuotationNumber;

  @NonNull
  public final TextView labelQuotationStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind, after its null checks, is the only way to get an instance.
   */
  private ActivityQuotationDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnDelete, @NonNull Button btnDuplicate, @NonNull Button btnEdit, @NonNull Button btnFollowup, @NonNull Button btnShare, @NonNull TextView labelCustomerName, @NonNull TextView labelPdfFile, @NonNull TextView labelQuotationAmount, @NonNull TextView labelQuotationNumber, @NonNull TextView labelQuotationStatus, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnEdit = btnEdit;
    this.btnFollowup = btnFollowup;
    this.btnShare = btnShare;
    this.labelCustomerName = labelCustomerName;
    this.labelPdfFile = labelPdfFile;
    this.labelQuotationAmount = labelQuotationAmount;
    this.labelQuotationNumber = labelQuotationNumber;
    this.labelQuotationStatus = labelQuotationStatus;
    this.progressBar = progressBar;
  }

  /**
   * Declared as ScrollView, so callers can use scrolling methods on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done below by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout missing one of these views throws after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at that lookup; if btnDelete and btnDuplicate
    // exist but btnEdit does not, the message names btnEdit and no later view is searched.
    missingId: {
      id = R.id.btnDelete;
      // The found view is cast to Button on assignment, so a view with this id but another class
      // fails with ClassCastException, not the missing-id message.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      Button btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFollowup;
      Button btnFollowup = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowup == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.labelCustomerName;
      TextView labelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (labelCustomerName == null) {
        break missingId;
      }

      id = R.id.labelPdfFile;
      TextView labelPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (labelPdfFile == null) {
        break missingId;
      }

      id = R.id.labelQuotationAmount;
      TextView labelQuotationAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelQuotationAmount == null) {
        break missingId;
      }

      id = R.id.labelQuotationNumber;
      TextView labelQuotationNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelQuotationNumber == null) {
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

      // The ScrollView cast is the only check on the root's type and runs after all child lookups,
      // so a root of another class fails here with ClassCastException.
      return new ActivityQuotationDetailBinding((ScrollView) rootView, btnDelete, btnDuplicate, btnEdit, btnFollowup, btnShare, labelCustomerName, labelPdfFile, labelQuotationAmount, labelQuotationNumber, labelQuotationStatus, progressBar);
    }
    // Reached only after a break; getResourceName gives the package:type/name form of the id that
    // was last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
