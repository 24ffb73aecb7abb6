package com.seldavik.quotationpro;

/**
 * Resource identifiers: the nested id_2 class holds view identifier constants and the nested
 * layout class holds layout resource constants.
 */
public final class R {

    public static final class layout {

        public static int activity_add_budget_product = 0x7f0d001c;

        public static int activity_add_budget_subject = 0x7f0d001d;

        public static int activity_add_delivery_note_product = 0x7f0d001e;

        public static int activity_add_invoice_product = 0x7f0d001f;

        public static int activity_add_proforma_invoice_product = 0x7f0d0020;

        public static int activity_add_purchase_order_product = 0x7f0d0021;

        public static int activity_add_purchase_order_subject = 0x7f0d0022;

        public static int activity_add_quotation_product = 0x7f0d0023;

        public static int activity_add_quotation_reference = 0x7f0d0024;

        public static int activity_add_quotation_subject = 0x7f0d0025;

        public static int activity_add_stock_product = 0x7f0d0026;

        public static int activity_additional_budget_fields = 0x7f0d0027;

        public static int activity_additional_purchase_order_fields = 0x7f0d0028;

        public static int activity_additional_quotation_fields = 0x7f0d0029;

        public static int activity_attachment_list = 0x7f0d002a;

        public static int activity_budget_detail = 0x7f0d002b;

        public static int activity_budget_followup_history_list = 0x7f0d002c;

        public static int activity_budget_followup_list = 0x7f0d002d;

        public static int activity_budget_list = 0x7f0d002e;

        public static int activity_budget_settings = 0x7f0d002f;

        public static int activity_business_info = 0x7f0d0030;

        public static int activity_category_list = 0x7f0d0031;

        public static int activity_change_password = 0x7f0d0032;

        public static int activity_column_settings = 0x7f0d0033;

        public static int activity_contact_us = 0x7f0d0034;

        public static int activity_custom_settings = 0x7f0d0035;

        public static int activity_customer_list = 0x7f0d0036;

        public static int activity_date_currency_settings = 0x7f0d0037;

        public static int activity_delete_account = 0x7f0d0038;

        public static int activity_delivery_note_detail = 0x7f0d0039;

        public static int activity_delivery_note_list = 0x7f0d003a;

        public static int activity_delivery_note_settings = 0x7f0d003b;

        public static int activity_filter_budget = 0x7f0d003c;

        public static int activity_filter_delivery_note = 0x7f0d003d;

        public static int activity_filter_followup_budget_list = 0x7f0d003e;

        public static int activity_filter_followup_quotation_list = 0x7f0d003f;

        public static int activity_filter_inventory_transaction_list = 0x7f0d0040;

        public static int activity_filter_invoice = 0x7f0d0041;

        public static int activity_filter_product_inventory_transaction_list = 0x7f0d0042;

        public static int activity_filter_proforma_invoice = 0x7f0d0043;

        public static int activity_filter_purchase_order = 0x7f0d0044;

        public static int activity_filter_quotation = 0x7f0d0045;

        public static int activity_followup_history_list = 0x7f0d0046;

        public static int activity_followup_list = 0x7f0d0047;

        public static int activity_home = 0x7f0d0048;

        public static int activity_inventory_home = 0x7f0d0049;

        public static int activity_inventory_ref_no_and_notes = 0x7f0d004a;

        public static int activity_inventory_stock_in_additional_fields = 0x7f0d004b;

        public static int activity_invoice_detail = 0x7f0d004c;

        public static int activity_invoice_list = 0x7f0d004d;

        public static int activity_invoice_settings = 0x7f0d004e;

        public static int activity_login = 0x7f0d004f;

        public static int activity_make_budget = 0x7f0d0050;

        public static int activity_make_delivery_note = 0x7f0d0051;

        public static int activity_make_invoice = 0x7f0d0052;

        public static int activity_make_proforma_invoice = 0x7f0d0053;

        public static int activity_make_purchase_order = 0x7f0d0054;

        public static int activity_make_quotation = 0x7f0d0055;

        public static int activity_manage_attachment = 0x7f0d0056;

        public static int activity_manage_category = 0x7f0d0057;

        public static int activity_manage_customer = 0x7f0d0058;

        public static int activity_manage_delivery_note_paid_info = 0x7f0d0059;

        public static int activity_manage_followup_history = 0x7f0d005a;

        public static int activity_manage_followup_history_budget = 0x7f0d005b;

        public static int activity_manage_invoice_paid_info = 0x7f0d005c;

        public static int activity_manage_product = 0x7f0d005d;

        public static int activity_manage_proforma_invoice_paid_info = 0x7f0d005e;

        public static int activity_manage_purchase_order_followup_history = 0x7f0d005f;

        public static int activity_manage_salesperson = 0x7f0d0060;

        public static int activity_manage_supplier = 0x7f0d0061;

        public static int activity_manage_term = 0x7f0d0062;

        public static int activity_my_account = 0x7f0d0064;

        public static int activity_notification = 0x7f0d0065;

        public static int activity_onboarding = 0x7f0d0066;

        public static int activity_password_reset_success = 0x7f0d0067;

        public static int activity_pending_information = 0x7f0d0068;

        public static int activity_product_list = 0x7f0d0069;

        public static int activity_product_qr_code = 0x7f0d006a;

        public static int activity_product_section_list = 0x7f0d006b;

        public static int activity_product_transaction_list = 0x7f0d006c;

        public static int activity_profile = 0x7f0d006d;

        public static int activity_proforma_invoice_detail = 0x7f0d006e;

        public static int activity_proforma_invoice_list = 0x7f0d006f;

        public static int activity_proforma_invoice_settings = 0x7f0d0070;

        public static int activity_purchase_order_detail = 0x7f0d0071;

        public static int activity_purchase_order_followup_history_list = 0x7f0d0072;

        public static int activity_purchase_order_list = 0x7f0d0073;

        public static int activity_purchase_order_settings = 0x7f0d0074;

        public static int activity_quotation_detail = 0x7f0d0075;

        public static int activity_quotation_list = 0x7f0d0076;

        public static int activity_quotation_settings = 0x7f0d0077;

        public static int activity_quotation_settings_menu = 0x7f0d0078;

        public static int activity_register = 0x7f0d0079;

        public static int activity_reset_password = 0x7f0d007a;

        public static int activity_salesperson_list = 0x7f0d007b;

        public static int activity_setting_options = 0x7f0d007c;

        public static int activity_splash = 0x7f0d007d;

        public static int activity_stock_manage = 0x7f0d007e;

        public static int activity_supplier_list = 0x7f0d007f;

        public static int activity_support_menu = 0x7f0d0080;

        public static int activity_terms_list = 0x7f0d0081;

        public static int activity_transaction_detail = 0x7f0d0082;

        public static int activity_transaction_list = 0x7f0d0083;

        public static int activity_verify_otp = 0x7f0d0084;

        public static int activity_video = 0x7f0d0085;

        public static int activity_web_view = 0x7f0d0087;

        public static int badge_layout = 0x7f0d0088;

        public static int dialog_sheet_bank_info_display = 0x7f0d00a6;

        public static int dialog_sheet_budget_status_picker = 0x7f0d00a7;

        public static int dialog_sheet_business_category_picker = 0x7f0d00a8;

        public static int dialog_sheet_business_other_category_picker = 0x7f0d00a9;

        public static int dialog_sheet_currency_language_selection = 0x7f0d00aa;

        public static int dialog_sheet_currency_picker = 0x7f0d00ab;

        public static int dialog_sheet_custom_settings_display_total = 0x7f0d00ac;

        public static int dialog_sheet_date_format = 0x7f0d00ad;

        public static int dialog_sheet_delete_account_confirmation = 0x7f0d00ae;

        public static int dialog_sheet_discount_type = 0x7f0d00af;

        public static int dialog_sheet_forgot_password = 0x7f0d00b0;

        public static int dialog_sheet_google_authentication = 0x7f0d00b1;

        public static int dialog_sheet_image_options = 0x7f0d00b2;

        public static int dialog_sheet_image_picker = 0x7f0d00b3;

        public static int dialog_sheet_inventory_product_add_update = 0x7f0d00b4;

        public static int dialog_sheet_invoice_add_paid_information = 0x7f0d00b5;

        public static int dialog_sheet_invoice_date_information = 0x7f0d00b6;

        public static int dialog_sheet_invoice_discount = 0x7f0d00b7;

        public static int dialog_sheet_invoice_other_charge_info = 0x7f0d00b8;

        public static int dialog_sheet_invoice_status = 0x7f0d00b9;

        public static int dialog_sheet_manage_terms_condition = 0x7f0d00ba;

        public static int dialog_sheet_notification_info = 0x7f0d00bb;

        public static int dialog_sheet_open_settings = 0x7f0d00bc;

        public static int dialog_sheet_payment_options = 0x7f0d00bd;

        public static int dialog_sheet_plans_info = 0x7f0d00be;

        public static int dialog_sheet_seldavik_upi_payment_information = 0x7f0d00bf;

        public static int dialog_sheet_product_category_picker = 0x7f0d00c0;

        public static int dialog_sheet_product_hsn_display = 0x7f0d00c1;

        public static int dialog_sheet_product_section_add = 0x7f0d00c2;

        public static int dialog_sheet_proforma_invoice_add_paid_information = 0x7f0d00c3;

        public static int dialog_sheet_proforma_invoice_date_information = 0x7f0d00c4;

        public static int dialog_sheet_proforma_invoice_discount = 0x7f0d00c5;

        public static int dialog_sheet_proforma_invoice_other_charge_info = 0x7f0d00c6;

        public static int dialog_sheet_proforma_invoice_status = 0x7f0d00c7;

        public static int dialog_sheet_purchase_order_discount = 0x7f0d00c8;

        public static int dialog_sheet_purchase_order_other_charge_info = 0x7f0d00c9;

        public static int dialog_sheet_quotation_discount = 0x7f0d00ca;

        public static int dialog_sheet_quotation_lumpsum_amount = 0x7f0d00cb;

        public static int dialog_sheet_quotation_other_charge_info = 0x7f0d00cc;

        public static int dialog_sheet_quotation_status_picker = 0x7f0d00cd;

        public static int dialog_sheet_reorder_product_items = 0x7f0d00ce;

        public static int dialog_sheet_sales_person_picker = 0x7f0d00cf;

        public static int dialog_sheet_signature_pad = 0x7f0d00d0;

        public static int dialog_sheet_state_picker = 0x7f0d00d1;

        public static int dialog_sheet_tax_type = 0x7f0d00d2;

        public static int dialog_sheet_terms_condition = 0x7f0d00d3;

        public static int dialog_sheet_view_media = 0x7f0d00d4;

        public static int empty_item = 0x7f0d00d5;

        public static int form_item_checkbox = 0x7f0d00d7;

        public static int form_item_empty_state_view = 0x7f0d00d8;

        public static int form_item_input_multiline = 0x7f0d00d9;

        public static int form_item_input_numeric = 0x7f0d00da;

        public static int form_item_input_numeric_decimal = 0x7f0d00db;

        public static int form_item_input_single_line = 0x7f0d00dc;

        public static int form_item_spinner_dropdown = 0x7f0d00dd;

        public static int item_attachment = 0x7f0d00e0;

        public static int item_business_category = 0x7f0d00e1;

        public static int item_category = 0x7f0d00e2;

        public static int item_currency_code = 0x7f0d00e3;

        public static int item_customer_info = 0x7f0d00e4;

        public static int item_followup_history = 0x7f0d00e5;

        public static int item_footer = 0x7f0d00e6;

        public static int item_home_card = 0x7f0d00e7;

        public static int item_inventory_product_info = 0x7f0d00e8;

        public static int item_inventory_transaction = 0x7f0d00e9;

        public static int item_invoice = 0x7f0d00ea;

        public static int item_invoice_paid_info_list = 0x7f0d00eb;

        public static int item_loading = 0x7f0d00ec;

        public static int item_make_purchase_order_addition_field_list = 0x7f0d00ed;

        public static int item_make_quotation_addition_field_list = 0x7f0d00ee;

        public static int item_notification = 0x7f0d00f0;

        public static int item_product_info = 0x7f0d00f1;

        public static int item_product_info_drag_drop = 0x7f0d00f2;

        public static int item_product_inventory_transaction = 0x7f0d00f3;

        public static int item_product_section_header = 0x7f0d00f4;

        public static int item_product_section_list = 0x7f0d00f5;

        public static int item_proforma_invoice_paid_info_list = 0x7f0d00f6;

        public static int item_purchase_order_followup_history_list = 0x7f0d00f7;

        public static int item_purchase_order_list = 0x7f0d00f8;

        public static int item_quotation = 0x7f0d00f9;

        public static int item_quotation_status = 0x7f0d00fa;

        public static int item_sales_person = 0x7f0d00fb;

        public static int item_salesperson_list = 0x7f0d00fc;

        public static int item_selected_currency_language_info = 0x7f0d00fd;

        public static int item_state = 0x7f0d00fe;

        public static int item_supplier_info = 0x7f0d00ff;

        public static int item_term_and_condition = 0x7f0d0100;

        public static int item_transaction_product = 0x7f0d0101;

        public static int layout_bottom_sheet_handle = 0x7f0d0102;

        public static int layout_country_picker_view = 0x7f0d0104;

        public static int layout_customer_placeholder = 0x7f0d0105;

        public static int layout_home_card_menu = 0x7f0d0107;

        public static int layout_inventory_ref_no_and_notes = 0x7f0d0108;

        public static int layout_invoice_discount = 0x7f0d0109;

        public static int layout_invoice_other_charges = 0x7f0d010a;

        public static int layout_invoice_paid_info = 0x7f0d010b;

        public static int layout_invoice_placeholder = 0x7f0d010c;

        public static int layout_notification_placeholder = 0x7f0d010d;

        public static int layout_product_placeholder = 0x7f0d010f;

        public static int layout_product_placeholder_grid = 0x7f0d0110;

        public static int layout_purchase_order_addition_fields = 0x7f0d0111;

        public static int layout_purchase_order_discount = 0x7f0d0112;

        public static int layout_purchase_order_other_charges = 0x7f0d0113;

        public static int layout_purchase_order_placeholder = 0x7f0d0114;

        public static int layout_purchase_order_subject = 0x7f0d0115;

        public static int layout_quotation_addition_fields = 0x7f0d0116;

        public static int layout_quotation_discount = 0x7f0d0117;

        public static int layout_quotation_lumpsum_amount = 0x7f0d0118;

        public static int layout_quotation_other_charges = 0x7f0d0119;

        public static int layout_quotation_placeholder = 0x7f0d011a;

        public static int layout_quotation_reference = 0x7f0d011b;

        public static int layout_quotation_subject = 0x7f0d011c;

        public static int layout_salesperson_placeholder = 0x7f0d011e;

        public static int layout_terms_placeholder = 0x7f0d011f;

        public static int migration_intro_slide_one = 0x7f0d0139;

        public static int migration_intro_slide_two = 0x7f0d013a;

        private layout() {}
    }

    public static final class id_2 {
        public static int llMakeProformaInvoice = 0x7f0a03a2;

        public static int llMakePurchaseOrder = 0x7f0a03a3;

        public static int llMakeQuotation = 0x7f0a03a4;

        public static int llManageAttachment = 0x7f0a03a5;

        public static int llManageFollowup = 0x7f0a03a6;

        public static int llManageSalesperson = 0x7f0a03a7;

        public static int llMore = 0x7f0a03a8;

        public static int llMyAccount = 0x7f0a03a9;

        public static int llNoteWrapper = 0x7f0a03aa;

        public static int llNotification = 0x7f0a03ab;

        public static int llOtherCharges = 0x7f0a03ac;

        public static int llOtherChargesLabel = 0x7f0a03ad;

        public static int llOtherInfo = 0x7f0a03ae;

        public static int llPermission = 0x7f0a03af;

        public static int llPersonalInformation = 0x7f0a03b0;

        public static int llPhotosVideo = 0x7f0a03b1;

        public static int llPickImage = 0x7f0a03b2;

        public static int llPrefixNumber = 0x7f0a03b3;

        public static int llPrint = 0x7f0a03b4;

        public static int llProduct = 0x7f0a03b5;

        public static int llProductCode = 0x7f0a03b6;

        public static int llProductDiscount = 0x7f0a03b7;

        public static int llProductHsnLabel = 0x7f0a03b8;

        public static int llProductHsnType = 0x7f0a03b9;

        public static int llProformaInvoice = 0x7f0a03ba;

        public static int llProformaInvoiceList = 0x7f0a03bb;

        public static int llProformaInvoiceSettings = 0x7f0a03bc;

        public static int llPurchaseOrder = 0x7f0a03bd;

        public static int llPurchaseOrderGeneratePurchaseOrder = 0x7f0a03be;

        public static int llPurchaseOrderList = 0x7f0a03bf;

        public static int llPurchaseOrderOtherCharges = 0x7f0a03c0;

        public static int llPurchaseOrderRoundOffAmount = 0x7f0a03c1;

        public static int llPurchaseOrderSettings = 0x7f0a03c2;

        public static int llQuantity = 0x7f0a03c3;

        public static int llQuotation = 0x7f0a03c4;

        public static int llQuotationBottomMessage = 0x7f0a03c5;

        public static int llQuotationGenerateQuotation = 0x7f0a03c6;

        public static int llQuotationOtherCharges = 0x7f0a03c7;

        public static int llQuotationRoundOffAmount = 0x7f0a03c8;

        public static int llQuotationSettings = 0x7f0a03c9;

        public static int llQuotationSettingsMenu = 0x7f0a03ca;

        public static int llQuotationTemplate = 0x7f0a03cb;

        public static int llQuotationTopMessage = 0x7f0a03cc;

        public static int llRateUs = 0x7f0a03cd;

        public static int llReference = 0x7f0a03ce;

        public static int llReferenceName = 0x7f0a03cf;

        public static int llRemoveImage = 0x7f0a03d0;

        public static int llSalesperson = 0x7f0a03d1;

        public static int llSalespersonReferenceName = 0x7f0a03d2;

        public static int llSelectAll = 0x7f0a03d3;

        public static int llSelectCurrencyAndLanguage = 0x7f0a03d4;

        public static int llSerialNumber = 0x7f0a03d5;

        public static int llShare = 0x7f0a03d6;

        public static int llShareApp = 0x7f0a03d7;

        public static int llShouldDisplayAdditionalProductFields = 0x7f0a03d8;

        public static int llShouldDisplayProductPrice = 0x7f0a03d9;

        public static int llSignatureContainer = 0x7f0a03da;

        public static int llSignaturePad = 0x7f0a03db;

        public static int llStatus = 0x7f0a03dc;

        public static int llSubscriptionSettings = 0x7f0a03dd;

        public static int llSupplier = 0x7f0a03de;

        public static int llTab = 0x7f0a03df;

        public static int llTax = 0x7f0a03e0;

        public static int llTaxInPer = 0x7f0a03e1;

        public static int llTaxLabel = 0x7f0a03e2;

        public static int llTaxPercentage = 0x7f0a03e3;

        public static int llTaxType = 0x7f0a03e4;

        public static int llTerms = 0x7f0a03e5;

        public static int llTotalAmount = 0x7f0a03e6;

        public static int llTotalTax = 0x7f0a03e7;

        public static int llTxnDate = 0x7f0a03e8;

        public static int llUnitCode = 0x7f0a03e9;

        public static int llUpdateAttachment = 0x7f0a03ea;

        public static int llUpdateCategory = 0x7f0a03eb;

        public static int llUpdateCustomer = 0x7f0a03ec;

        public static int llUpdateProduct = 0x7f0a03ed;

        public static int llUpdateSalesperson = 0x7f0a03ee;

        public static int llUpdateTerm = 0x7f0a03ef;

        public static int llViewImage = 0x7f0a03f0;

        public static int llWrapper = 0x7f0a03f1;

        public static int ll_follow_up_remark = 0x7f0a03f2;

        public static int ll_purchase_order_add_customer = 0x7f0a03f3;

        public static int ll_purchase_order_add_discount = 0x7f0a03f4;

        public static int ll_purchase_order_add_product = 0x7f0a03f5;

        public static int ll_purchase_order_add_terms = 0x7f0a03f6;

        public static int ll_purchase_order_date = 0x7f0a03f7;

        public static int ll_quotation_add_customer = 0x7f0a03f8;

        public static int ll_quotation_add_discount = 0x7f0a03f9;

        public static int ll_quotation_add_product = 0x7f0a03fa;

        public static int ll_quotation_add_terms = 0x7f0a03fb;

        public static int ll_quotation_date = 0x7f0a03fc;

        public static int loadmore_errorlayout = 0x7f0a03fd;

        public static int loadmore_errortxt = 0x7f0a03fe;

        public static int loadmore_progress = 0x7f0a03ff;

        public static int loadmore_retry = 0x7f0a0400;

        public static int mainLayout = 0x7f0a0404;

        public static int main_content = 0x7f0a040a;

        public static int menuAdd = 0x7f0a0425;

        public static int menuDelete = 0x7f0a0427;

        public static int menuDone = 0x7f0a0428;

        public static int menuShare = 0x7f0a0429;

        public static int pbCoverImage = 0x7f0a0478;

        public static int pbFacebookLogin = 0x7f0a0479;

        public static int pbGenerate = 0x7f0a047a;

        public static int pbGenerateInvoiceButton = 0x7f0a047b;

        public static int pbGeneratePurchaseOrderButton = 0x7f0a047c;

        public static int pbGenerateQuotationButton = 0x7f0a047d;

        public static int pbGoogleLogin = 0x7f0a047e;

        public static int pbGoogleLogin1 = 0x7f0a047f;

        public static int pbImage = 0x7f0a0480;

        public static int pbProductQrCodeLoading = 0x7f0a0481;

        public static int pdfView = 0x7f0a0482;

        public static int progressBar = 0x7f0a048c;

        public static int progressLogo = 0x7f0a048d;

        public static int recyclerview = 0x7f0a0499;

        public static int rlButtonUpdate = 0x7f0a04a3;

        public static int rlDeactivate = 0x7f0a04a5;

        public static int rlEditCategoryImage = 0x7f0a04a6;

        public static int rlEditProductImage = 0x7f0a04a7;

        public static int rlFacebook = 0x7f0a04a8;

        public static int rlFooter = 0x7f0a04a9;

        public static int rlLinkedIn = 0x7f0a04aa;

        public static int rlProductImage = 0x7f0a04ab;

        public static int rlRemoveCustomer = 0x7f0a04ac;

        public static int rlSkype = 0x7f0a04ad;

        public static int rlTwitter = 0x7f0a04ae;

        public static int root = 0x7f0a04b1;

        public static int rootView = 0x7f0a04b2;

        public static int rvAdditionFields = 0x7f0a04b6;

        public static int rvAttachment = 0x7f0a04b7;

        public static int rvCard = 0x7f0a04b8;

        public static int rvCategory = 0x7f0a04b9;

        public static int rvCompanyScope = 0x7f0a04ba;

        public static int rvCustomer = 0x7f0a04bb;

        public static int rvCustomerScope = 0x7f0a04bc;

        public static int rvDescription = 0x7f0a04bd;

        public static int rvFormView = 0x7f0a04be;

        public static int rvInvoice = 0x7f0a04bf;

        public static int rvInvoiceProduct = 0x7f0a04c0;

        public static int rvInvoiceTerms = 0x7f0a04c1;

        public static int rvList = 0x7f0a04c2;

        public static int rvNotification = 0x7f0a04c4;

        public static int rvPaidInfo = 0x7f0a04c5;

        public static int rvProduct = 0x7f0a04c6;

        public static int rvProductSections = 0x7f0a04c7;

        public static int rvPurchaseOrder = 0x7f0a04c8;

        public static int rvQuotation = 0x7f0a04c9;

        public static int rvSalesperson = 0x7f0a04ca;

        public static int rvTerms = 0x7f0a04cb;

        public static int rvTransaction = 0x7f0a04cc;

        public static int rv_purchase_order_product = 0x7f0a04cd;

        public static int rv_purchase_order_terms = 0x7f0a04ce;

        public static int rv_quotation_product = 0x7f0a04cf;

        public static int rv_quotation_terms = 0x7f0a04d0;

        public static int scrollView = 0x7f0a04d9;

        public static int scrollViewContainer = 0x7f0a04da;

        public static int shimmerFrameLayout = 0x7f0a04f9;

        public static int signaturePad = 0x7f0a04fe;

        public static int spaceEmptyView = 0x7f0a050c;

        public static int spaceSettingContainer = 0x7f0a050d;

        public static int spinner = 0x7f0a0510;

        public static int spinnerAttachmentType = 0x7f0a0511;

        public static int spinnerCurrency = 0x7f0a0512;

        public static int spinnerDiscountType = 0x7f0a0513;

        public static int spinnerLanguage = 0x7f0a0514;

        public static int spinnerTermType = 0x7f0a0515;

        public static int tabExpired = 0x7f0a0530;

        public static int tabUnassigned = 0x7f0a0532;

        public static int tabUpcoming = 0x7f0a0533;

        public static int textInput = 0x7f0a0544;

        public static int textInputChooseCategory = 0x7f0a0545;

        public static int textInputChooseProduct = 0x7f0a0546;

        public static int textInputDescription = 0x7f0a0547;

        public static int textInputDiscount = 0x7f0a0548;

        public static int textInputDueDate = 0x7f0a0549;

        public static int textInputHsnCode = 0x7f0a054a;

        public static int textInputInvoiceDate = 0x7f0a054b;

        public static int textInputName = 0x7f0a054c;

        public static int textInputNumeric = 0x7f0a054d;

        public static int textInputOtherChargeTax = 0x7f0a054e;

        public static int textInputPONumber = 0x7f0a054f;

        public static int textInputPercentage = 0x7f0a0550;

        public static int textInputProductCode = 0x7f0a0551;

        public static int textInputQuantity = 0x7f0a0552;

        public static int textInputShippingAddress = 0x7f0a0553;

        public static int textInputState = 0x7f0a0554;

        public static int textInputTaxNumber = 0x7f0a0555;

        public static int textInputTextPercentage = 0x7f0a0556;

        public static int textInputUnitCost = 0x7f0a0557;

        public static int textMultilineInput = 0x7f0a0558;

        public static int top_view = 0x7f0a0577;

        public static int tvAvailableQuantity = 0x7f0a0582;

        public static int tvInvoiceDate = 0x7f0a0585;

        public static int tvInvoiceDueDate = 0x7f0a0586;

        public static int tvInvoiceNo = 0x7f0a0587;

        public static int tvInvoicePONumber = 0x7f0a0588;

        public static int tvProductCategory = 0x7f0a058a;

        public static int tvProductTitle = 0x7f0a058b;

        public static int tvQuantity = 0x7f0a058c;

        public static int tvTitle = 0x7f0a058e;

        public static int tv_notification_date = 0x7f0a058f;

        public static int tv_notification_message = 0x7f0a0590;

        public static int tv_purchase_order_amount_due = 0x7f0a0591;

        public static int tv_purchase_order_date = 0x7f0a0592;

        public static int tv_purchase_order_no = 0x7f0a0593;

        public static int tv_quotation_amount_due = 0x7f0a0594;

        public static int tv_quotation_date = 0x7f0a0595;

        public static int tv_quotation_no = 0x7f0a0596;

        public static int viewLineBudget = 0x7f0a05a1;

        public static int viewLineCompanyScope = 0x7f0a05a2;

        public static int viewLineCustomerScope = 0x7f0a05a3;

        public static int viewLineInvoice = 0x7f0a05a4;

        public static int viewLinePurchaseOrder = 0x7f0a05a5;

        public static int viewLineQuotation = 0x7f0a05a6;

        public static int webView = 0x7f0a05af;

        public static int youtubePlayer = 0x7f0a05ba;

        private id_2() {}
    }
}
