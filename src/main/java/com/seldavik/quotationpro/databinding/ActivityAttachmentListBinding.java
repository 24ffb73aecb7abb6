/*
 * Declares the views of the attachment list screen for data binding, with one final field per view
 * and no bindable variables. Instances come from the static inflate and bind methods. These go
 * through ViewDataBinding with the default component from DataBindingUtil, so callers get the
 * binding created for R.layout.activity_attachment_list. The views themselves reach this class
 * through the constructor of a subclass. The tabs appear as six sets of a TextView label, a
 * LinearLayout and a plain View, named Budget, CompanyScope, CustomerScope, Invoice, PurchaseOrder
 * and Quotation.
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
 * Binding of activity_attachment_list: type tabs, search, select-all, list and the add and done buttons.
 */
public abstract class ActivityAttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabDone;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbAddAttachment;

  @NonNull
  public final android.widget.EditText inputSearch;

  /**
   * labelBudget through labelQuotation are seven TextViews: one per tab, plus
   * labelEmptyAttachment, which has no matching layout or line.
   */
  @NonNull
  public final android.widget.TextView labelBudget;

  @NonNull
  public final android.widget.TextView labelCompanyScope;

  @NonNull
  public final android.widget.TextView labelCustomerScope;

  @NonNull
  public final android.widget.TextView labelEmptyAttachment;

  @NonNull
  public final android.widget.TextView labelInvoice;

  @NonNull
  public final android.widget.TextView labelPurchaseOrder;

  @NonNull
  public final android.widget.TextView labelQuotation;

  /**
   * Eight LinearLayouts: one per tab, plus llSelectAll and llTab.
   */
  @NonNull
  public final android.widget.LinearLayout llBudget;

  @NonNull
  public final android.widget.LinearLayout llCompanyScope;

  @NonNull
  public final android.widget.LinearLayout llCustomerScope;

  @NonNull
  public final android.widget.LinearLayout llInvoice;

  @NonNull
  public final android.widget.LinearLayout llPurchaseOrder;

  @NonNull
  public final android.widget.LinearLayout llQuotation;

  @NonNull
  public final android.widget.LinearLayout llSelectAll;

  @NonNull
  public final android.widget.LinearLayout llTab;

  /**
   * The list itself. Its adapter and items are set outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachment;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Six plain Views, one per tab, held only as View with no narrower type.
   */
  @NonNull
  public final android.view.View viewLineBudget;

  @NonNull
  public final android.view.View viewLineCompanyScope;

  @NonNull
  public final android.view.View viewLineCustomerScope;

  @NonNull
  public final android.view.View viewLineInvoice;

  @NonNull
  public final android.view.View viewLinePurchaseOrder;

  @NonNull
  public final android.view.View viewLineQuotation;

  /**
   * The parameter order must match the positional casts in the subclass constructor, or views land
   * in the wrong fields. Each argument is stored as given. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityAttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelectAll,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabDone,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbAddAttachment,
      android.widget.EditText inputSearch,
      android.widget.TextView labelBudget,
      android.widget.TextView labelCompanyScope,
      android.widget.TextView labelCustomerScope,
      android.widget.TextView labelEmptyAttachment,
      android.widget.TextView labelInvoice,
      android.widget.TextView labelPurchaseOrder,
      android.widget.TextView labelQuotation,
      android.widget.LinearLayout llBudget,
      android.widget.LinearLayout llCompanyScope,
      android.widget.LinearLayout llCustomerScope,
      android.widget.LinearLayout llInvoice,
      android.widget.LinearLayout llPurchaseOrder,
      android.widget.LinearLayout llQuotation,
      android.widget.LinearLayout llSelectAll,
      android.widget.LinearLayout llTab,
      androidx.recyclerview.widget.RecyclerView rvAttachment,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout,
      android.view.View viewLineBudget,
      android.view.View viewLineCompanyScope,
      android.view.View viewLineCustomerScope,
      android.view.View viewLineInvoice,
      android.view.View viewLinePurchaseOrder,
      android.view.View viewLineQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.fabDone = fabDone;
    this.fbAddAttachment = fbAddAttachment;
    this.inputSearch = inputSearch;
    this.labelBudget = labelBudget;
    this.labelCompanyScope = labelCompanyScope;
    this.labelCustomerScope = labelCustomerScope;
    this.labelEmptyAttachment = labelEmptyAttachment;
    this.labelInvoice = labelInvoice;
    this.labelPurchaseOrder = labelPurchaseOrder;
    this.labelQuotation = labelQuotation;
    this.llBudget = llBudget;
    this.llCompanyScope = llCompanyScope;
    this.llCustomerScope = llCustomerScope;
    this.llInvoice = llInvoice;
    this.llPurchaseOrder = llPurchaseOrder;
    this.llQuotation = llQuotation;
    this.llSelectAll = llSelectAll;
    this.llTab = llTab;
    this.rvAttachment = rvAttachment;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.viewLineBudget = viewLineBudget;
    this.viewLineCompanyScope = viewLineCompanyScope;
    this.viewLineCustomerScope = viewLineCustomerScope;
    this.viewLineInvoice = viewLineInvoice;
    this.viewLinePurchaseOrder = viewLinePurchaseOrder;
    this.viewLineQuotation = viewLineQuotation;
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<ActivityAttachmentListBinding>inflateInternal(inflater, R.layout.activity_attachment_list, null, false, component);
  }

  public static ActivityAttachmentListBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this type or a subclass of it.
    return (ActivityAttachmentListBinding)bind(component, view, R.layout.activity_attachment_list);
  }
}
