/*
 * Declares the typed view fields and the bindable view model of the stock management layout, and
 * leaves storing the model and rebinding to a concrete subclass. Each inflate and bind factory
 * routes to ViewDataBinding's inflateInternal or bind with this layout's id. When no component is
 * given, they pass DataBindingUtil's default one, and the library builds the concrete instance.
 * Three fields hold bindings of included layouts rather than views, so their children are reached
 * through those bindings.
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
 * Stock in or out: date, party, products, reference and notes, additional fields.
 */
public abstract class ActivityStockManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout llTxnDate;

  @NonNull
  public final android.widget.TextView labelTxnDate;

  @NonNull
  public final android.widget.LinearLayout llAddCustomer;

  @NonNull
  public final android.widget.TextView labelAddCustomer;

  @NonNull
  public final android.widget.ImageView imgAddCustomer;

  /**
   * This included layout is held as its own binding, so its child views are reached through this
   * field; cardRefNoAndNotes and cardAdditionFields work the same way.
   */
  @NonNull
  public final LayoutCustomerPlaceholderBinding cardCustomerDetail;

  @NonNull
  public final android.widget.LinearLayout llAddProduct;

  @NonNull
  public final android.widget.ImageView imgAddProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.Button btnReorderProduct;

  @NonNull
  public final android.widget.LinearLayout llAddRefNoAndNotes;

  @NonNull
  public final android.widget.TextView labelStockTransactionNo;

  @NonNull
  public final LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes;

  @NonNull
  public final android.widget.LinearLayout llAddAdditionFields;

  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final android.widget.Button buttonGenerate;

  @NonNull
  public final android.widget.ProgressBar pbGenerate;

  /**
   * Stored by the concrete setViewModel and read back by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * stored by position, so callers must pass them in exactly this order, and several neighbouring
   * parameters share a type.
   */
  protected ActivityStockManageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.LinearLayout llTxnDate, android.widget.TextView labelTxnDate, android.widget.LinearLayout llAddCustomer, android.widget.TextView labelAddCustomer, android.widget.ImageView imgAddCustomer, LayoutCustomerPlaceholderBinding cardCustomerDetail, android.widget.LinearLayout llAddProduct, android.widget.ImageView imgAddProduct, androidx.recyclerview.widget.RecyclerView rvProduct, android.widget.Button btnReorderProduct, android.widget.LinearLayout llAddRefNoAndNotes, android.widget.TextView labelStockTransactionNo, LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes, android.widget.LinearLayout llAddAdditionFields, LayoutQuotationAdditionFieldsBinding cardAdditionFields, android.widget.Button buttonGenerate, android.widget.ProgressBar pbGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llTxnDate = llTxnDate;
    this.labelTxnDate = labelTxnDate;
    this.llAddCustomer = llAddCustomer;
    this.labelAddCustomer = labelAddCustomer;
    this.imgAddCustomer = imgAddCustomer;
    this.cardCustomerDetail = cardCustomerDetail;
    this.llAddProduct = llAddProduct;
    this.imgAddProduct = imgAddProduct;
    this.rvProduct = rvProduct;
    this.btnReorderProduct = btnReorderProduct;
    this.llAddRefNoAndNotes = llAddRefNoAndNotes;
    this.labelStockTransactionNo = labelStockTransactionNo;
    this.cardRefNoAndNotes = cardRefNoAndNotes;
    this.llAddAdditionFields = llAddAdditionFields;
    this.cardAdditionFields = cardAdditionFields;
    this.buttonGenerate = buttonGenerate;
    this.pbGenerate = pbGenerate;
  }

  /**
   * This is abstract because storing the model must also mark the binding dirty and request a
   * rebind, which the concrete class does.
   */
  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel viewModel);

  public com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and wraps the root in the binding class mapped to
    // it; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ActivityStockManageBinding>inflateInternal(inflater, R.layout.activity_stock_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout comes back detached.
    return ViewDataBinding.<ActivityStockManageBinding>inflateInternal(inflater, R.layout.activity_stock_manage, null, false, component);
  }

  public static ActivityStockManageBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, hence the cast; the layout id passed in
    // selects which binding class is built for the view.
    return (ActivityStockManageBinding)bind(component, view, R.layout.activity_stock_manage);
  }
}
