/*
 * Declares typed fields for the id-bearing views of activity_transaction_detail and a view-model
 * slot that a generated subclass fills. The subclass constructor finds each view by slot and
 * passes it to the protected constructor, which only stores it. Three of the fields hold bindings
 * of included layouts rather than views. The static inflate methods go through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view; both return the binding cast
 * to this type. setViewModel is abstract, so the subclass can mark its dirty flag and request a
 * rebind when the view model changes.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * One stock transaction: items, party, reference and notes, additional fields; update and remove.
 */
public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout llErrorContainer;

  @NonNull
  public final android.widget.TextView labelErrorMessage;

  @NonNull
  public final android.widget.Button btnTryAgain;

  @NonNull
  public final android.widget.ScrollView scrollViewContainer;

  @NonNull
  public final android.widget.ImageView imgTransaction;

  @NonNull
  public final android.widget.TextView labelTransactionType;

  @NonNull
  public final androidx.cardview.widget.CardView cardActionStatus;

  @NonNull
  public final android.widget.TextView labelActionStatus;

  @NonNull
  public final android.widget.TextView labelSalespersonName;

  @NonNull
  public final android.widget.TextView labelTransactionDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.TextView labelTransactionClient;

  /**
   * This is the binding of the included customer placeholder layout, built from the included root
   * view by that layout's own bind. Its views are reached through this object.
   */
  @NonNull
  public final LayoutCustomerPlaceholderBinding cardCustomerDetail;

  @NonNull
  public final android.widget.TextView labelReferenceAndNotesTitle;

  /**
   * Like cardCustomerDetail, this is an included layout's binding rather than a view.
   */
  @NonNull
  public final LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes;

  @NonNull
  public final android.widget.TextView labelAdditionalFields;

  /**
   * A third included layout's binding, built the same way from its root view.
   */
  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final android.widget.LinearLayout rlFooter;

  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final android.widget.Button btnRemove;

  /**
   * Read through getViewModel and written by the subclass's setViewModel. It is null until that
   * setter is called.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel mViewModel;

  /**
   * Only stores the references. The argument order is the contract with the subclass, which passes
   * each view from its mapped slot, so any reorder here must be mirrored there. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ProgressBar progressBar, android.widget.LinearLayout llErrorContainer, android.widget.TextView labelErrorMessage, android.widget.Button btnTryAgain, android.widget.ScrollView scrollViewContainer, android.widget.ImageView imgTransaction, android.widget.TextView labelTransactionType, androidx.cardview.widget.CardView cardActionStatus, android.widget.TextView labelActionStatus, android.widget.TextView labelSalespersonName, android.widget.TextView labelTransactionDate, androidx.recyclerview.widget.RecyclerView rvProduct, android.widget.TextView labelTransactionClient, LayoutCustomerPlaceholderBinding cardCustomerDetail, android.widget.TextView labelReferenceAndNotesTitle, LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes, android.widget.TextView labelAdditionalFields, LayoutQuotationAdditionFieldsBinding cardAdditionFields, android.widget.LinearLayout rlFooter, android.widget.Button btnUpdate, android.widget.Button btnRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.llErrorContainer = llErrorContainer;
    this.labelErrorMessage = labelErrorMessage;
    this.btnTryAgain = btnTryAgain;
    this.scrollViewContainer = scrollViewContainer;
    this.imgTransaction = imgTransaction;
    this.labelTransactionType = labelTransactionType;
    this.cardActionStatus = cardActionStatus;
    this.labelActionStatus = labelActionStatus;
    this.labelSalespersonName = labelSalespersonName;
    this.labelTransactionDate = labelTransactionDate;
    this.rvProduct = rvProduct;
    this.labelTransactionClient = labelTransactionClient;
    this.cardCustomerDetail = cardCustomerDetail;
    this.labelReferenceAndNotesTitle = labelReferenceAndNotesTitle;
    this.cardRefNoAndNotes = cardRefNoAndNotes;
    this.labelAdditionalFields = labelAdditionalFields;
    this.cardAdditionFields = cardAdditionFields;
    this.rlFooter = rlFooter;
    this.btnUpdate = btnUpdate;
    this.btnRemove = btnRemove;
  }

  /**
   * Implementations store the view model, set its dirty bit and request a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none has been set.
   */
  public com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only guides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated overload the caller supplies the component. inflateInternal inflates
    // activity_transaction_detail and binds the result.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component. The caller must
    // add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to ViewDataBinding.bind, and the result is cast to this type.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
