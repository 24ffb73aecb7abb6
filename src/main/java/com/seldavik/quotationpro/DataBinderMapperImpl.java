/*
 * Maps each data-binding layout id to the constructor of its binding class, after checking that
 * the inflated root view carries the tag the layout is expected to have. Three tables filled once
 * by add in the static block answer the lookups: id to name, id to factory, and tag back to id. BR
 * ids are turned into names through a separate lazily loaded table. The base adapters mapper is
 * declared as the one dependency, so its layouts are consulted too.
 */
package com.seldavik.quotationpro;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper, as the data binding compiler would write it: finds the
 * *BindingImpl of a data-binding layout by its id, after checking that the layout's root carries
 * the tag `layout/<name>_0`.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Its signature matches the binding classes' (DataBindingComponent, View) constructors, so each
   * ::new reference in the static block fits it.
   */
  private interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Holds each layout's name, used to rebuild the tag its root must carry.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  /**
   * Whether an id is here decides whether this mapper handles the layout at all.
   */
  private static final SparseArray<BindingFactory> BINDINGS = new SparseArray<>();

  /**
   * Keyed by the full tag, for example "layout/activity_profile_0" to R.layout.activity_profile,
   * so getLayoutId needs only a single lookup.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    // One line per data-binding layout, added as its *BindingImpl enters the build, e.g.
    add(R.layout.activity_business_info, "activity_business_info", com.seldavik.quotationpro.databinding.ActivityBusinessInfoBindingImpl::new);
    add(R.layout.activity_profile, "activity_profile", com.seldavik.quotationpro.databinding.ActivityProfileBindingImpl::new);
    add(R.layout.activity_delete_account, "activity_delete_account", com.seldavik.quotationpro.databinding.ActivityDeleteAccountBindingImpl::new);
    add(R.layout.dialog_sheet_delete_account_confirmation, "dialog_sheet_delete_account_confirmation", com.seldavik.quotationpro.databinding.DialogSheetDeleteAccountConfirmationBindingImpl::new);
    add(R.layout.dialog_sheet_image_picker, "dialog_sheet_image_picker", com.seldavik.quotationpro.databinding.DialogSheetImagePickerBindingImpl::new);
    add(R.layout.dialog_sheet_signature_pad, "dialog_sheet_signature_pad", com.seldavik.quotationpro.databinding.DialogSheetSignaturePadBindingImpl::new);
    add(R.layout.dialog_sheet_view_media, "dialog_sheet_view_media", com.seldavik.quotationpro.databinding.DialogSheetViewMediaBindingImpl::new);
    add(R.layout.activity_verify_otp, "activity_verify_otp", com.seldavik.quotationpro.databinding.ActivityVerifyOtpBindingImpl::new);
    add(R.layout.dialog_sheet_forgot_password, "dialog_sheet_forgot_password", com.seldavik.quotationpro.databinding.DialogSheetForgotPasswordBindingImpl::new);
    // add(R.layout.activity_manage_attachment, "activity_manage_attachment", com.seldavik.quotationpro.databinding.ActivityManageAttachmentBindingImpl::new);
    // masters
    add(R.layout.activity_customer_list, "activity_customer_list", com.seldavik.quotationpro.databinding.ActivityCustomerListBindingImpl::new);
    add(R.layout.activity_manage_customer, "activity_manage_customer", com.seldavik.quotationpro.databinding.ActivityManageCustomerBindingImpl::new);
    add(R.layout.dialog_sheet_open_settings, "dialog_sheet_open_settings", com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBindingImpl::new);
    add(R.layout.activity_category_list, "activity_category_list", com.seldavik.quotationpro.databinding.ActivityCategoryListBindingImpl::new);
    add(R.layout.activity_manage_category, "activity_manage_category", com.seldavik.quotationpro.databinding.ActivityManageCategoryBindingImpl::new);
    add(R.layout.activity_product_list, "activity_product_list", com.seldavik.quotationpro.databinding.ActivityProductListBindingImpl::new);
    add(R.layout.activity_manage_product, "activity_manage_product", com.seldavik.quotationpro.databinding.ActivityManageProductBindingImpl::new);
    add(R.layout.activity_terms_list, "activity_terms_list", com.seldavik.quotationpro.databinding.ActivityTermsListBindingImpl::new);
    add(R.layout.dialog_sheet_manage_terms_condition, "dialog_sheet_manage_terms_condition", com.seldavik.quotationpro.databinding.DialogSheetManageTermsConditionBindingImpl::new);
    add(R.layout.activity_attachment_list, "activity_attachment_list", com.seldavik.quotationpro.databinding.ActivityAttachmentListBindingImpl::new);
    add(R.layout.activity_manage_attachment, "activity_manage_attachment", com.seldavik.quotationpro.databinding.ActivityManageAttachmentBindingImpl::new);
    // quotations
    add(R.layout.item_quotation, "item_quotation", com.seldavik.quotationpro.databinding.ItemQuotationBindingImpl::new);
    add(R.layout.dialog_sheet_product_section_add, "dialog_sheet_product_section_add", com.seldavik.quotationpro.databinding.DialogSheetProductSectionAddBindingImpl::new);
    add(R.layout.dialog_sheet_quotation_discount, "dialog_sheet_quotation_discount", com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBindingImpl::new);
    add(R.layout.dialog_sheet_quotation_other_charge_info, "dialog_sheet_quotation_other_charge_info", com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBindingImpl::new);
    add(R.layout.dialog_sheet_reorder_product_items, "dialog_sheet_reorder_product_items", com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBindingImpl::new);
    add(R.layout.activity_add_quotation_product, "activity_add_quotation_product", com.seldavik.quotationpro.databinding.ActivityAddQuotationProductBindingImpl::new);
    add(R.layout.activity_make_quotation, "activity_make_quotation", com.seldavik.quotationpro.databinding.ActivityMakeQuotationBindingImpl::new);
    // sales documents
    add(R.layout.dialog_sheet_invoice_status, "dialog_sheet_invoice_status", com.seldavik.quotationpro.databinding.DialogSheetInvoiceStatusBindingImpl::new);
    add(R.layout.dialog_sheet_proforma_invoice_status, "dialog_sheet_proforma_invoice_status", com.seldavik.quotationpro.databinding.DialogSheetProformaInvoiceStatusBindingImpl::new);
    add(R.layout.item_invoice, "item_invoice", com.seldavik.quotationpro.databinding.ItemInvoiceBindingImpl::new);
    add(R.layout.activity_add_invoice_product, "activity_add_invoice_product", com.seldavik.quotationpro.databinding.ActivityAddInvoiceProductBindingImpl::new);
    add(R.layout.activity_add_proforma_invoice_product, "activity_add_proforma_invoice_product", com.seldavik.quotationpro.databinding.ActivityAddProformaInvoiceProductBindingImpl::new);
    add(R.layout.activity_add_delivery_note_product, "activity_add_delivery_note_product", com.seldavik.quotationpro.databinding.ActivityAddDeliveryNoteProductBindingImpl::new);
    add(R.layout.activity_manage_purchase_order_followup_history, "activity_manage_purchase_order_followup_history", com.seldavik.quotationpro.databinding.ActivityManagePurchaseOrderFollowupHistoryBindingImpl::new);
    add(R.layout.activity_add_budget_product, "activity_add_budget_product", com.seldavik.quotationpro.databinding.ActivityAddBudgetProductBindingImpl::new);
    // inventory
    add(R.layout.activity_transaction_list, "activity_transaction_list", com.seldavik.quotationpro.databinding.ActivityTransactionListBindingImpl::new);
    add(R.layout.activity_product_transaction_list, "activity_product_transaction_list", com.seldavik.quotationpro.databinding.ActivityProductTransactionListBindingImpl::new);
    add(R.layout.activity_transaction_detail, "activity_transaction_detail", com.seldavik.quotationpro.databinding.ActivityTransactionDetailBindingImpl::new);
    add(R.layout.activity_stock_manage, "activity_stock_manage", com.seldavik.quotationpro.databinding.ActivityStockManageBindingImpl::new);
    add(R.layout.activity_add_stock_product, "activity_add_stock_product", com.seldavik.quotationpro.databinding.ActivityAddStockProductBindingImpl::new);
    add(R.layout.activity_supplier_list, "activity_supplier_list", com.seldavik.quotationpro.databinding.ActivitySupplierListBindingImpl::new);
    add(R.layout.activity_manage_supplier, "activity_manage_supplier", com.seldavik.quotationpro.databinding.ActivityManageSupplierBindingImpl::new);
    add(R.layout.item_inventory_transaction, "item_inventory_transaction", com.seldavik.quotationpro.databinding.ItemInventoryTransactionBindingImpl::new);
    // masters
  }

  /**
   * Writes all three tables together so they stay in step. For example, item_invoice gives the tag
   * "layout/item_invoice_0". Adding the same id twice replaces its name and factory, but the first
   * name's tag stays in LAYOUT_IDS_BY_TAG.
   */
  private static void add(int layoutId, String layoutName, BindingFactory factory) {
    LAYOUT_NAMES.put(layoutId, layoutName);
    BINDINGS.put(layoutId, factory);
    LAYOUT_IDS_BY_TAG.put("layout/" + layoutName + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null for an id not in BINDINGS tells the caller this mapper does not own the
    // layout.
    BindingFactory factory = BINDINGS.get(layoutId);
    if (factory == null) {
      return null;
    }
    // Any id that passed the check above must have a tagged root: a missing tag throws
    // RuntimeException. The tag must equal "layout/<name>_0" exactly, so for item_quotation only
    // "layout/item_quotation_0" passes, while "layout/item_quotation_1" or another layout's tag
    // throws IllegalArgumentException.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String layoutName = LAYOUT_NAMES.get(layoutId);
    if (!("layout/" + layoutName + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  /**
   * Returns null for every id, including those in BINDINGS.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several root views; the app has none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, both for a null tag and for a tag that add never stored.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_profile_0" gives R.layout.activity_profile, while
    // "layout/activity_profile_1" gives 0.
    Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null from SparseArray.get. For example, 14 gives "termsViewModel", while 6
    // to 13 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of one, the base adapters library's mapper, so layouts from that library are looked
    // up through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the JVM fills sKeys only on the first convertBrIdToString call. The
   * capacity of 9 matches the nine entries put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.businessViewModel, "businessViewModel");
      sKeys.put(BR.customerViewModel, "customerViewModel");
      sKeys.put(BR.forgotPassViewModel, "forgotPassViewModel");
      sKeys.put(BR.productViewModel, "productViewModel");
      sKeys.put(BR.sessionManager, "sessionManager");
      sKeys.put(BR.termsViewModel, "termsViewModel");
      sKeys.put(BR.verifyOtpViewModel, "verifyOtpViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
