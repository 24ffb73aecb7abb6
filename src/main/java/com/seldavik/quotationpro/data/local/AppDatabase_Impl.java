/*
 * Defines the SQLite schema for twenty-three tables, checks that an existing file still matches
 * it, and hands out one data access object per DAO interface, each bound to this database
 * instance. When a file is opened, the open delegate either creates every table and stores the
 * schema identity hash, or, for an existing file, reads each table's live structure and compares
 * it with the expected columns, keys and indices, stopping at the first mismatch. Every open then
 * switches on foreign key enforcement and starts the invalidation tracker. The tracker and
 * clearAllTables work over the same fixed list of table names. No automatic migrations are
 * declared, so upgrades depend on what the database builder is given.
 */
package com.seldavik.quotationpro.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.seldavik.quotationpro.data.local.dao.app.LocalizedStringsDao;
import com.seldavik.quotationpro.data.local.dao.app.LocalizedStringsDao_Impl;
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao;
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao_Impl;
import com.seldavik.quotationpro.data.local.dao.auth.AuthTokenDao;
import com.seldavik.quotationpro.data.local.dao.auth.AuthTokenDao_Impl;
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao;
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao_Impl;
import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao;
import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao_Impl;
import com.seldavik.quotationpro.data.local.dao.business.BusinessCategoryDao;
import com.seldavik.quotationpro.data.local.dao.business.BusinessCategoryDao_Impl;
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao;
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao_Impl;
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao;
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao_Impl;
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao;
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao_Impl;
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao;
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao_Impl;
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao;
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao_Impl;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao_Impl;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao_Impl;
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao;
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao_Impl;
import com.seldavik.quotationpro.data.local.dao.notification.NotificationDao;
import com.seldavik.quotationpro.data.local.dao.notification.NotificationDao_Impl;
import com.seldavik.quotationpro.data.local.dao.product.ProductDao;
import com.seldavik.quotationpro.data.local.dao.product.ProductDao_Impl;
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao;
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao_Impl;
import com.seldavik.quotationpro.data.local.dao.purchase_order.PurchaseOrderDao;
import com.seldavik.quotationpro.data.local.dao.purchase_order.PurchaseOrderDao_Impl;
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao;
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao_Impl;
import com.seldavik.quotationpro.data.local.dao.region.RegionDao;
import com.seldavik.quotationpro.data.local.dao.region.RegionDao_Impl;
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao;
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao_Impl;
import com.seldavik.quotationpro.data.local.dao.settings.SettingsDao;
import com.seldavik.quotationpro.data.local.dao.settings.SettingsDao_Impl;
import com.seldavik.quotationpro.data.local.dao.state.StateDao;
import com.seldavik.quotationpro.data.local.dao.state.StateDao_Impl;
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao;
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao_Impl;
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanPricingDao;
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanPricingDao_Impl;
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao;
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao_Impl;
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao;
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that holds a cached instance per DAO interface and supplies the schema
 * hooks the Room base class calls. Each DAO getter creates its object on the first call and
 * returns that same object on every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached AuthTokenDao, null until getAuthTokenDao first runs; volatile so the unlocked read in
  // that getter sees either null or a fully built object, never a half-constructed one.
  private volatile AuthTokenDao _authTokenDao;

  // Cached AuthUserDao, set once by getAuthUserDao under the database lock and never reset
  // afterward.
  private volatile AuthUserDao _authUserDao;

  // Cached LocalizedStringsDao, filled on first use by getLocalizedStringsDao and shared by every
  // later caller of that getter.
  private volatile LocalizedStringsDao _localizedStringsDao;

  // Cached SettingsDao, created by getSettingsDaoDao; the field is named after the DAO type, not
  // after that getter's doubled name.
  private volatile SettingsDao _settingsDao;

  // Cached CategoryDao, built lazily by getCategoryDao; stays null if that getter is never called.
  private volatile CategoryDao _categoryDao;

  // Cached ProductDao, written once inside the lock in getProductDao and read without a lock
  // afterward.
  private volatile ProductDao _productDao;

  // Cached TermsDao, created on demand by getTermsDao and bound to this database for the object's
  // lifetime.
  private volatile TermsDao _termsDao;

  // Cached BusinessDao, set the first time getBusinessDao finds it null inside the synchronized
  // block.
  private volatile BusinessDao _businessDao;

  // Cached BusinessSettingsDao, built lazily by getBusinessSettingsDao; volatile keeps the
  // unlocked fast path consistent.
  private volatile BusinessSettingsDao _businessSettingsDao;

  // Cached BusinessCategoryDao, filled by getBusinessCategoryDao and reused on every later call.
  private volatile BusinessCategoryDao _businessCategoryDao;

  // Cached CustomerDao, created once by getCustomerDao and shared across threads.
  private volatile CustomerDao _customerDao;

  // Cached QuotationDao, built on first use by getQuotationDao.
  private volatile QuotationDao _quotationDao;

  // Cached InvoiceDao, created lazily by getInvoiceDao under the database lock.
  private volatile InvoiceDao _invoiceDao;

  // Cached ProformaInvoiceDao; no table in this schema carries its name, while invoice has an
  // is_proforma_invoice column. Filled by getProformaInvoiceDao.
  private volatile ProformaInvoiceDao _proformaInvoiceDao;

  // Cached DeliveryNoteDao; no table in this schema carries its name, while invoice has an
  // is_delivery_note column. Filled by getDeliveryNoteDao.
  private volatile DeliveryNoteDao _deliveryNoteDao;

  // Cached RegionDao, built on first call to getRegionDao.
  private volatile RegionDao _regionDao;

  // Cached NotificationDao, created lazily by getNotificationDao and never replaced.
  private volatile NotificationDao _notificationDao;

  // Cached SubscriptionPlanDao, set once by getSubscriptionPlanDao.
  private volatile SubscriptionPlanDao _subscriptionPlanDao;

  // Cached SubscriptionPlanPricingDao, set once by getSubscriptionPlanPricingDao.
  private volatile SubscriptionPlanPricingDao _subscriptionPlanPricingDao;

  // Cached StateDao, built on demand by getStateDao.
  private volatile StateDao _stateDao;

  // Cached SalespersonDao, created lazily by getSalespersonDao.
  private volatile SalespersonDao _salespersonDao;

  // Cached PurchaseOrderDao; no table here is named after purchase orders, while quotation has an
  // is_purchase_order column. Filled by getPurchaseOrderDao.
  private volatile PurchaseOrderDao _purchaseOrderDao;

  // Cached BudgetDao; no table here is named after budgets, while quotation has an is_budget
  // column and business holds budget prefix, counter and template columns.
  private volatile BudgetDao _budgetDao;

  // Cached SupplierDao, built on first use by getSupplierDao.
  private volatile SupplierDao _supplierDao;

  // Cached InventoryDao, created lazily by getInventoryDao.
  private volatile InventoryDao _inventoryDao;

  // Cached InventoryLocationDao, set once by getInventoryLocationDao.
  private volatile InventoryLocationDao _inventoryLocationDao;

  // Cached AttachmentDao, set once by getAttachmentDao; the last of the twenty-seven lazily built
  // DAO fields.
  private volatile AttachmentDao _attachmentDao;

  // Builds the delegate that the base class consults whenever the database file is opened: it
  // creates or drops tables, runs the open and migration hooks, and validates the live schema
  // against the expected one.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 14. The two hex strings are the identity hash and
    // its legacy form; when the hash stored in room_master_table of an existing file matches
    // neither, the base class treats the schema as changed and refuses to open the file without a
    // migration.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(14, "e2d270824124a35d96659db37ae210e3", "4cef691cdf1736f42cfbe0b97987ce2e") {
      // Called for a brand-new database and again after dropAllTables during a destructive
      // rebuild. Every statement uses IF NOT EXISTS, so an existing table keeps its rows and its
      // old structure; onValidateSchema would then catch any difference.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The only table with a foreign key: user_id must match an auth_user id, and deleting that
        // user deletes its token row, while changing the user id takes no action. SQLite checks
        // foreign keys only when rows change, so declaring the reference before auth_user exists
        // is allowed. user_id is the sole INTEGER primary key, so SQLite uses it as the rowid and
        // assigns an id when null is inserted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `auth_token` (`user_id` INTEGER, `email` TEXT, `token` TEXT, `business_id` INTEGER, `is_admin` INTEGER, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `auth_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // 37 columns, only id declared NOT NULL. Timestamps here are TEXT, unlike the INTEGER
        // timestamps of product, quotation and several other tables, so the entity fields must
        // keep those types or validation fails. Counters such as quotation_count and invoice_count
        // have no DEFAULT, so a row inserted without them stores null rather than zero.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `auth_user` (`id` INTEGER NOT NULL, `email` TEXT, `from_email` TEXT, `name` TEXT, `phone_number` TEXT, `address_line1` TEXT, `address_line2` TEXT, `address_line3` TEXT, `latitude` TEXT, `longitude` TEXT, `profile_pic` TEXT, `signature_img` TEXT, `designation` TEXT, `free_usage_count` INTEGER, `quotation_count` INTEGER, `inv_free_usage_count` INTEGER, `invoice_count` INTEGER, `plan_id` INTEGER, `country` TEXT, `state` TEXT, `city` TEXT, `pincode` TEXT, `parent_id` TEXT, `otp_code` TEXT, `subscription_status` TEXT, `razorpay_customer_id` TEXT, `stripe_customer_id` TEXT, `status` TEXT, `region_code` TEXT, `is_phone_verified` INTEGER, `migrated_at` TEXT, `is_migrated` INTEGER, `is_admin` INTEGER, `is_deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        // key carries no UNIQUE constraint, so two rows with different ids may share the same key,
        // and a lookup by key can then return more than one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `localized_strings` (`id` INTEGER NOT NULL, `key` TEXT, `en_value` TEXT, `el_value` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Timestamps here are INTEGER while app_settings, declared next, uses TEXT; code moving
        // time values between these tables must convert between the two forms.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `from_user_id` INTEGER, `to_user_id` INTEGER, `fcm_topic` TEXT, `type` TEXT, `message` TEXT, `json_data` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // As in localized_strings, key is not unique; rows are told apart only by id, and the
        // value column is free TEXT whatever type says.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `type` TEXT, `key` TEXT, `value` TEXT, `description` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // 45 columns, holding six prefix and counter pairs (quotation, po, pi, invoice, dn,
        // budget) and six matching template id columns. Counters are nullable INTEGER with no
        // DEFAULT, so a missing counter reads back as null, and no foreign keys tie owner_id or
        // category_id to other rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `business` (`id` INTEGER NOT NULL, `owner_id` INTEGER, `slug` TEXT, `email` TEXT, `name` TEXT, `tag_line` TEXT, `phone_number` TEXT, `address_line1` TEXT, `address_line2` TEXT, `address_line3` TEXT, `state_code` TEXT, `other_info` TEXT, `region_code` TEXT, `website` TEXT, `image` TEXT, `signature_img` TEXT, `tax_label` TEXT, `gst_number` TEXT, `pan_number` TEXT, `bank_info` TEXT, `quotation_prefix` TEXT, `quotation_number` INTEGER, `po_prefix` TEXT, `po_number` INTEGER, `pi_prefix` TEXT, `pi_number` INTEGER, `invoice_prefix` TEXT, `invoice_number` INTEGER, `dn_prefix` TEXT, `dn_number` INTEGER, `budget_prefix` TEXT, `budget_number` INTEGER, `quotation_template_id` INTEGER, `invoice_template_id` INTEGER, `po_template_id` INTEGER, `pi_template_id` INTEGER, `dn_template_id` INTEGER, `budget_template_id` INTEGER, `contact_name` TEXT, `category_id` INTEGER, `other_category` TEXT, `is_deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        // No column is NOT NULL, including the INTEGER primary key id, which SQLite uses as the
        // rowid, so inserting a null id yields a new one. group is a reserved SQL word; any
        // hand-written query on this table must quote it with backquotes as done here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `business_settings` (`id` INTEGER, `business_id` INTEGER, `group` TEXT, `type` TEXT, `key` TEXT, `value` TEXT, `description` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // parent_id is declared TEXT while id is INTEGER; the validation entry below expects TEXT
        // as well, so changing the field type requires a migration. position is nullable INTEGER
        // with no DEFAULT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `business_category` (`id` INTEGER NOT NULL, `title` TEXT, `parent_id` TEXT, `position` INTEGER, `is_deleted` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        // Every column carries a category_ prefix; the key is category_id, the same name product
        // uses for its reference to a category. The discount percentage is REAL, so it holds
        // floating-point values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER NOT NULL, `category_code` TEXT, `category_name` TEXT, `category_discount_percentage` REAL, `category_image` TEXT, `category_is_only_for_inventory` INTEGER, `category_is_deleted` INTEGER, `category_created_at` INTEGER, `category_updated_at` INTEGER, `category_deleted_at` INTEGER, PRIMARY KEY(`category_id`))");
        // price and tax_percentage are REAL, so sums built from them carry floating-point
        // rounding. category_id and business_id have no foreign keys, so nothing in the schema
        // stops a product pointing at a missing category or keeps it consistent when one is
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `business_id` INTEGER, `code` TEXT, `hsn_code` TEXT, `name` TEXT, `description` TEXT, `image` TEXT, `tax_percentage` REAL, `unit` TEXT, `price` REAL, `category_id` INTEGER, `additional_fields` TEXT, `is_only_for_inventory` INTEGER, `is_deleted` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // isSelected is the only NOT NULL column in this schema that is not a primary key; every
        // insert must bind a value for it, and an existing terms table that lacks it or allows
        // null fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `terms` (`id` INTEGER NOT NULL, `business_id` INTEGER, `type` TEXT, `text` TEXT, `is_deleted` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Columns carry a customer_ prefix except company_name. customer_added_by is a nullable
        // INTEGER with no foreign key, and soft deletion is recorded in customer_is_deleted and
        // customer_deleted_at rather than by removing rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `customer` (`customer_id` INTEGER NOT NULL, `customer_email` TEXT, `customer_name` TEXT, `customer_phone_number` TEXT, `customer_address_line1` TEXT, `customer_address_line2` TEXT, `customer_address_line3` TEXT, `customer_profile_pic` TEXT, `company_name` TEXT, `customer_tax_number` TEXT, `customer_pan_number` TEXT, `customer_status` TEXT, `customer_state_code` TEXT, `customer_other_info` TEXT, `customer_delivery_address` TEXT, `customer_added_by` INTEGER, `customer_is_deleted` INTEGER, `customer_created_at` INTEGER, `customer_updated_at` INTEGER, `customer_deleted_at` INTEGER, PRIMARY KEY(`customer_id`))");
        // 39 columns; several is_* INTEGER flags sit side by side (is_purchase_order, is_template,
        // is_quotation, is_budget) and nothing in the schema requires exactly one to be set.
        // other_charges is TEXT here, and term references are stored as text in terms_ids and
        // terms_json rather than through a join table. All money columns are REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quotation` (`id` INTEGER NOT NULL, `is_purchase_order` INTEGER, `quotation_number` TEXT, `template_id` INTEGER, `business_id` INTEGER, `customer_id` INTEGER, `assigned_to_id` INTEGER, `terms_ids` TEXT, `tax_percentage` REAL, `total_tax_amount` REAL, `subtotal_amount` REAL, `round_off_amount` REAL, `total_amount` REAL, `discount_type` TEXT, `discount_percentage` REAL, `total_discount_amount` REAL, `other_charges` TEXT, `pdf_file_name` TEXT, `pdf_file_url` TEXT, `status` TEXT, `status_text` TEXT, `status_attachment` TEXT, `status_updated_by_id` INTEGER, `quotation_date` INTEGER, `followup_date` INTEGER, `is_archived` INTEGER, `archived_info` TEXT, `quotation_settings` TEXT, `terms_json` TEXT, `is_lumpsum_amount` INTEGER, `reference_name` TEXT, `sales_person_name` TEXT, `is_template` INTEGER, `is_quotation` INTEGER, `is_budget` INTEGER, `is_deleted` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // Also 39 columns, with three kind flags (is_invoice, is_delivery_note,
        // is_proforma_invoice). Unlike quotation, other_charges is REAL with a separate
        // other_charges_label, and the subtotal column is spelled sub_total_amount rather than
        // subtotal_amount, so shared code must use each table's own spelling.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER NOT NULL, `is_invoice` INTEGER, `is_delivery_note` INTEGER, `is_proforma_invoice` INTEGER, `po_number` TEXT, `invoice_number` TEXT, `template_id` INTEGER, `business_id` INTEGER, `customer_id` INTEGER, `assigned_to_id` INTEGER, `terms_ids` TEXT, `tax_percentage` REAL, `total_tax_amount` REAL, `sub_total_amount` REAL, `round_off_amount` REAL, `total_amount` REAL, `discount_type` TEXT, `discount_percentage` REAL, `total_discount_amount` REAL, `other_charges` REAL, `pdf_file_name` TEXT, `pdf_file_url` TEXT, `status` TEXT, `status_text` TEXT, `status_attachment` TEXT, `status_updated_by_id` INTEGER, `invoice_date` INTEGER, `followup_date` INTEGER, `due_date` INTEGER, `is_archived` INTEGER, `archived_info` TEXT, `delivery_address` TEXT, `other_charges_label` TEXT, `invoice_settings` TEXT, `terms_json` TEXT, `is_deleted` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by a TEXT code declared NOT NULL; because the key is not INTEGER it is not a rowid
        // alias, so inserting a null code fails rather than getting an id assigned.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `region` (`code` TEXT NOT NULL, `name` TEXT, `locale` TEXT, `currency_code` TEXT, `fmt_amount` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`code`))");
        // Holds several provider-specific plan identifier columns as nullable TEXT, plus an
        // INTEGER interval with a TEXT period. interval is backquoted like every other name, which
        // keeps hand-written SQL unambiguous if it is reused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscription_plan` (`id` INTEGER NOT NULL, `apple_plan_id` TEXT, `google_plan_id` TEXT, `google_plan_base_id` TEXT, `razorpay_plan_id` TEXT, `stripe_plan_id` TEXT, `slug` TEXT, `name` TEXT, `features` TEXT, `description` TEXT, `interval` INTEGER, `period` TEXT, `original_price` REAL, `price` REAL, `currency` TEXT, `ios_plan_id` TEXT, `is_active` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // plan_id is TEXT while subscription_plan.id is INTEGER, and there is no foreign key
        // between them. is_default has no uniqueness rule, so the schema allows several pricing
        // rows for the same plan to be marked default at once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscription_plan_pricing` (`id` INTEGER NOT NULL, `plan_id` TEXT, `provider` TEXT, `provider_id` TEXT, `original_price` REAL, `price` REAL, `fmt_price` TEXT, `currency` TEXT, `is_default` INTEGER, `is_active` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Smallest table, keyed by a NOT NULL TEXT code like region; only name and two TEXT
        // timestamps besides the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `state` (`code` TEXT NOT NULL, `name` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`code`))");
        // Columns carry an sp_ prefix except region_code, which uses the same unprefixed name as
        // the matching column in auth_user and business. sp_parent_id is INTEGER here, whereas
        // auth_user.parent_id is TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `salesperson` (`sp_id` INTEGER NOT NULL, `sp_email` TEXT, `sp_name` TEXT, `sp_phone_number` TEXT, `sp_address_line1` TEXT, `sp_address_line2` TEXT, `sp_address_line3` TEXT, `sp_profile_pic` TEXT, `sp_designation` TEXT, `sp_parent_id` INTEGER, `sp_plan_id` INTEGER, `sp_status` TEXT, `region_code` TEXT, `sp_is_admin` INTEGER, `sp_is_deleted` INTEGER, `sp_created_at` INTEGER, `sp_updated_at` INTEGER, `sp_deleted_at` INTEGER, PRIMARY KEY(`sp_id`))");
        // Mirrors the customer layout column for column with a supplier_ prefix, including
        // supplier_company_name where customer uses an unprefixed company_name, so copying code
        // between the two tables needs those names adjusted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `supplier` (`supplier_id` INTEGER NOT NULL, `supplier_email` TEXT, `supplier_name` TEXT, `supplier_phone_number` TEXT, `supplier_address_line1` TEXT, `supplier_address_line2` TEXT, `supplier_address_line3` TEXT, `supplier_profile_pic` TEXT, `supplier_company_name` TEXT, `supplier_tax_number` TEXT, `supplier_pan_number` TEXT, `supplier_status` TEXT, `supplier_state_code` TEXT, `supplier_other_info` TEXT, `supplier_delivery_address` TEXT, `supplier_added_by` INTEGER, `supplier_is_deleted` INTEGER, `supplier_created_at` INTEGER, `supplier_updated_at` INTEGER, `supplier_deleted_at` INTEGER, PRIMARY KEY(`supplier_id`))");
        // inventory_quantity is REAL, so fractional stock such as 2.5 units is stored as is, while
        // inventory_reorder_level is INTEGER. Product and location ids are plain nullable INTEGERs
        // with no foreign keys or uniqueness, so the schema allows two rows for the same product
        // and location.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `inventory` (`inventory_id` INTEGER NOT NULL, `inventory_product_id` INTEGER, `inventory_location_id` INTEGER, `inventory_quantity` REAL, `inventory_reorder_level` INTEGER, `inventory_created_at` INTEGER, `inventory_updated_at` INTEGER, PRIMARY KEY(`inventory_id`))");
        // Five columns keyed by id; business_id is nullable and timestamps are INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `inventory_location` (`id` INTEGER NOT NULL, `business_id` INTEGER, `name` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`id`))");
        // link_url and file_url are both nullable TEXT; the schema does not require either to be
        // present for a given type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER NOT NULL, `business_id` INTEGER, `title` TEXT, `type` TEXT, `link_url` TEXT, `file_url` TEXT, `is_deleted` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table that the base class reads on later opens to compare identity hashes.
        // It is not listed in dropAllTables, the invalidation tracker or clearAllTables, so it
        // survives a destructive rebuild and a clear.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id keeps a single row, so running creation again
        // overwrites it instead of adding another. The stored string must equal the identity hash
        // passed to the delegate above, or the next open reports an integrity mismatch.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2d270824124a35d96659db37ae210e3')");
      }

      // Used during a destructive rebuild, before createAllTables runs again, so every row in
      // these tables is lost. IF EXISTS lets it run on a file where some tables were never
      // created.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // auth_token goes before auth_user, so by the time the parent table is dropped no child
        // rows remain for its implicit delete to cascade into.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `auth_token`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `auth_user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `localized_strings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `business`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `business_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `business_category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `product`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `terms`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `customer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quotation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `invoice`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscription_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscription_plan_pricing`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `state`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `salesperson`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `supplier`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inventory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inventory_location`");
        // The drop list covers the same twenty-three tables that createAllTables creates; a table
        // added there but not here would survive a rebuild and keep its old structure.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `attachment`");
      }

      // Runs after the tables are first created; it seeds nothing, so a new database starts with
      // every entity table empty and all data must arrive through DAO inserts.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, after creation, migration and validation have finished, so both steps
      // below apply to fresh and existing files alike.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // SQLite leaves foreign key enforcement off on each new connection, so without this the
        // cascade declared on auth_token would not run. Example: deleting the auth_user row with
        // id 7 also removes the auth_token row whose user_id is 7.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection so that later writes
        // to the tracked tables can be detected and observers of DAO queries notified.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration steps are applied to an existing file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any full-text-search sync triggers so migration steps can alter tables without
        // those triggers firing on intermediate states.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Runs after migration steps; nothing needs rebuilding afterward, so the body is left empty.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks an existing file table by table, in the same order as createAllTables, building the
      // expected TableInfo and comparing it with what TableInfo.read finds. The first mismatch
      // returns at once, so later tables are not checked until that one is fixed. A false result
      // makes the open fail with the message, which names the table, its entity class, and both
      // structures.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The map's initial capacity equals the number of columns listed below; the comparison
        // depends on the entries, not on this capacity.
        final Map<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared affinity, not-null flag, position in the primary
        // key, default value and origin. Here user_id is INTEGER, nullable, first key column, with
        // no default; an entity that made this field non-null would expect true and fail against
        // the CREATE statement above.
        _columnsAuthToken.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Non-key columns use position 0 and a null default, matching columns created without
        // DEFAULT clauses.
        _columnsAuthToken.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity one: auth_token has exactly one declared foreign key.
        final Set<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns. The constructor takes delete before update, the reverse of the order
        // in the CREATE statement, so CASCADE here pairs with ON DELETE CASCADE.
        _foreignKeysAuthToken.add(new TableInfo.ForeignKey("auth_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // No indices are expected for this table; the same holds for every other table validated
        // below.
        final Set<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAuthToken = new androidx.room.util.TableInfo("auth_token", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
        // Reads the live columns, foreign keys and indices of auth_token from the open connection,
        // giving the structure actually present in the file.
        final androidx.room.util.TableInfo _existingAuthToken = androidx.room.util.TableInfo.read(connection, "auth_token");
        // Equality covers name, columns and foreign keys, so a changed affinity, nullability, key
        // position or cascade rule on any column is enough to fail.
        if (!_infoAuthToken.equals(_existingAuthToken)) {
          // The message shows the expected structure first and the found one second, naming the
          // entity class so the mismatching field can be located.
          return new RoomOpenDelegate.ValidationResult(false, "auth_token(com.seldavik.quotationpro.data.model.local.auth.AuthTokenEntity).\n"
                  + " Expected:\n" + _infoAuthToken + "\n"
                  + " Found:\n" + _existingAuthToken);
        }
        // Expected layout for auth_user, 37 entries to match the CREATE statement; a column added
        // to the entity but not to the file makes the read result one column short and the
        // comparison fails.
        final Map<String, TableInfo.Column> _columnsAuthUser = new HashMap<String, TableInfo.Column>(37);
        // id is the only entry here with the not-null flag set, matching the single NOT NULL in
        // the CREATE statement.
        _columnsAuthUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("from_email", new TableInfo.Column("from_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("address_line1", new TableInfo.Column("address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("address_line2", new TableInfo.Column("address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("address_line3", new TableInfo.Column("address_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("signature_img", new TableInfo.Column("signature_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("free_usage_count", new TableInfo.Column("free_usage_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("quotation_count", new TableInfo.Column("quotation_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("inv_free_usage_count", new TableInfo.Column("inv_free_usage_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("invoice_count", new TableInfo.Column("invoice_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent_id is expected as TEXT; changing the entity field to a numeric type would expect
        // INTEGER and fail against files created with TEXT.
        _columnsAuthUser.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("otp_code", new TableInfo.Column("otp_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("subscription_status", new TableInfo.Column("subscription_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("razorpay_customer_id", new TableInfo.Column("razorpay_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("stripe_customer_id", new TableInfo.Column("stripe_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("region_code", new TableInfo.Column("region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("migrated_at", new TableInfo.Column("migrated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("is_migrated", new TableInfo.Column("is_migrated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthUser.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // auth_user declares no foreign keys of its own; the link from auth_token is checked on
        // auth_token's side only.
        final Set<TableInfo.ForeignKey> _foreignKeysAuthUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAuthUser = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAuthUser = new androidx.room.util.TableInfo("auth_user", _columnsAuthUser, _foreignKeysAuthUser, _indicesAuthUser);
        final androidx.room.util.TableInfo _existingAuthUser = androidx.room.util.TableInfo.read(connection, "auth_user");
        if (!_infoAuthUser.equals(_existingAuthUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "auth_user(com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity).\n"
                  + " Expected:\n" + _infoAuthUser + "\n"
                  + " Found:\n" + _existingAuthUser);
        }
        // Six expected columns for localized_strings, with only the id key required to be
        // non-null.
        final Map<String, TableInfo.Column> _columnsLocalizedStrings = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalizedStrings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedStrings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedStrings.put("en_value", new TableInfo.Column("en_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedStrings.put("el_value", new TableInfo.Column("el_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedStrings.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedStrings.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalizedStrings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocalizedStrings = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLocalizedStrings = new androidx.room.util.TableInfo("localized_strings", _columnsLocalizedStrings, _foreignKeysLocalizedStrings, _indicesLocalizedStrings);
        final androidx.room.util.TableInfo _existingLocalizedStrings = androidx.room.util.TableInfo.read(connection, "localized_strings");
        // A file whose localized_strings table gained or lost a value column fails here before
        // notification is checked.
        if (!_infoLocalizedStrings.equals(_existingLocalizedStrings)) {
          return new RoomOpenDelegate.ValidationResult(false, "localized_strings(com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity).\n"
                  + " Expected:\n" + _infoLocalizedStrings + "\n"
                  + " Found:\n" + _existingLocalizedStrings);
        }
        // Ten expected columns for notification; timestamps are expected as INTEGER, so an entity
        // timestamp changed to a String would expect TEXT and fail against existing files.
        final Map<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("from_user_id", new TableInfo.Column("from_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("to_user_id", new TableInfo.Column("to_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("fcm_topic", new TableInfo.Column("fcm_topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNotification = new androidx.room.util.TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final androidx.room.util.TableInfo _existingNotification = androidx.room.util.TableInfo.read(connection, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenDelegate.ValidationResult(false, "notification(com.seldavik.quotationpro.data.model.local.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Seven expected columns for app_settings, whose timestamps are TEXT, unlike notification
        // just above.
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAppSettings = new androidx.room.util.TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final androidx.room.util.TableInfo _existingAppSettings = androidx.room.util.TableInfo.read(connection, "app_settings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "app_settings(com.seldavik.quotationpro.data.model.local.settings.SettingsEntity).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // Forty-five expected columns for business, the widest table in this schema, so an entity
        // field rename anywhere in it surfaces as a failure with the full expected and found
        // listings.
        final Map<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(45);
        _columnsBusiness.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("tag_line", new TableInfo.Column("tag_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("address_line1", new TableInfo.Column("address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("address_line2", new TableInfo.Column("address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("address_line3", new TableInfo.Column("address_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("state_code", new TableInfo.Column("state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("other_info", new TableInfo.Column("other_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("region_code", new TableInfo.Column("region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("signature_img", new TableInfo.Column("signature_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("tax_label", new TableInfo.Column("tax_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("gst_number", new TableInfo.Column("gst_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("pan_number", new TableInfo.Column("pan_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("bank_info", new TableInfo.Column("bank_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("quotation_prefix", new TableInfo.Column("quotation_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Counters such as quotation_number are expected as nullable INTEGER; making the entity
        // field a primitive number would change the expected nullability and fail against existing
        // files.
        _columnsBusiness.put("quotation_number", new TableInfo.Column("quotation_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("po_prefix", new TableInfo.Column("po_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("po_number", new TableInfo.Column("po_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("pi_prefix", new TableInfo.Column("pi_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("pi_number", new TableInfo.Column("pi_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("invoice_prefix", new TableInfo.Column("invoice_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("invoice_number", new TableInfo.Column("invoice_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("dn_prefix", new TableInfo.Column("dn_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("dn_number", new TableInfo.Column("dn_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("budget_prefix", new TableInfo.Column("budget_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("budget_number", new TableInfo.Column("budget_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("quotation_template_id", new TableInfo.Column("quotation_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("invoice_template_id", new TableInfo.Column("invoice_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("po_template_id", new TableInfo.Column("po_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("pi_template_id", new TableInfo.Column("pi_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("dn_template_id", new TableInfo.Column("dn_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("budget_template_id", new TableInfo.Column("budget_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("other_category", new TableInfo.Column("other_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected even though owner_id and category_id hold ids of rows in
        // other tables.
        final Set<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBusiness = new androidx.room.util.TableInfo("business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final androidx.room.util.TableInfo _existingBusiness = androidx.room.util.TableInfo.read(connection, "business");
        if (!_infoBusiness.equals(_existingBusiness)) {
          return new RoomOpenDelegate.ValidationResult(false, "business(com.seldavik.quotationpro.data.model.local.business.BusinessEntity).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        // Nine expected columns for business_settings, none of them required to be non-null.
        final Map<String, TableInfo.Column> _columnsBusinessSettings = new HashMap<String, TableInfo.Column>(9);
        // id is the first key column yet not-null is false, matching the CREATE statement; an
        // entity change that made id non-null would expect true and fail against existing files.
        _columnsBusinessSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessSettings.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBusinessSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBusinessSettings = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBusinessSettings = new androidx.room.util.TableInfo("business_settings", _columnsBusinessSettings, _foreignKeysBusinessSettings, _indicesBusinessSettings);
        final androidx.room.util.TableInfo _existingBusinessSettings = androidx.room.util.TableInfo.read(connection, "business_settings");
        if (!_infoBusinessSettings.equals(_existingBusinessSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "business_settings(com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity).\n"
                  + " Expected:\n" + _infoBusinessSettings + "\n"
                  + " Found:\n" + _existingBusinessSettings);
        }
        // Eight expected columns for business_category, with parent_id expected as TEXT.
        final Map<String, TableInfo.Column> _columnsBusinessCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsBusinessCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCategory.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBusinessCategory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBusinessCategory = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBusinessCategory = new androidx.room.util.TableInfo("business_category", _columnsBusinessCategory, _foreignKeysBusinessCategory, _indicesBusinessCategory);
        final androidx.room.util.TableInfo _existingBusinessCategory = androidx.room.util.TableInfo.read(connection, "business_category");
        if (!_infoBusinessCategory.equals(_existingBusinessCategory)) {
          return new RoomOpenDelegate.ValidationResult(false, "business_category(com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity).\n"
                  + " Expected:\n" + _infoBusinessCategory + "\n"
                  + " Found:\n" + _existingBusinessCategory);
        }
        // Ten expected columns for category, every name carrying the category_ prefix.
        final Map<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(10);
        // The key column is category_id rather than id, so the primary key position 1 sits on a
        // prefixed name here.
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_discount_percentage", new TableInfo.Column("category_discount_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_image", new TableInfo.Column("category_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_is_only_for_inventory", new TableInfo.Column("category_is_only_for_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_is_deleted", new TableInfo.Column("category_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_created_at", new TableInfo.Column("category_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_updated_at", new TableInfo.Column("category_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_deleted_at", new TableInfo.Column("category_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCategory = new androidx.room.util.TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final androidx.room.util.TableInfo _existingCategory = androidx.room.util.TableInfo.read(connection, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenDelegate.ValidationResult(false, "category(com.seldavik.quotationpro.data.model.local.category.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Seventeen expected columns for product; price and tax_percentage are expected with REAL
        // affinity.
        final Map<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(17);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("hsn_code", new TableInfo.Column("hsn_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tax_percentage", new TableInfo.Column("tax_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("additional_fields", new TableInfo.Column("additional_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_only_for_inventory", new TableInfo.Column("is_only_for_inventory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoProduct = new androidx.room.util.TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final androidx.room.util.TableInfo _existingProduct = androidx.room.util.TableInfo.read(connection, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenDelegate.ValidationResult(false, "product(com.seldavik.quotationpro.data.model.local.product.ProductEntity).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Nine expected columns for terms, including the one non-key NOT NULL column in this
        // schema.
        final Map<String, TableInfo.Column> _columnsTerms = new HashMap<String, TableInfo.Column>(9);
        _columnsTerms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null true with key position 0 appears only here. A terms table lacking isSelected,
        // or having it without NOT NULL, fails the comparison and the message names TermsEntity.
        _columnsTerms.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTerms = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTerms = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTerms = new androidx.room.util.TableInfo("terms", _columnsTerms, _foreignKeysTerms, _indicesTerms);
        final androidx.room.util.TableInfo _existingTerms = androidx.room.util.TableInfo.read(connection, "terms");
        if (!_infoTerms.equals(_existingTerms)) {
          return new RoomOpenDelegate.ValidationResult(false, "terms(com.seldavik.quotationpro.data.model.local.terms.TermsEntity).\n"
                  + " Expected:\n" + _infoTerms + "\n"
                  + " Found:\n" + _existingTerms);
        }
        // Twenty expected columns for customer, all prefixed except company_name.
        final Map<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(20);
        _columnsCustomer.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_phone_number", new TableInfo.Column("customer_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_address_line1", new TableInfo.Column("customer_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_address_line2", new TableInfo.Column("customer_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_address_line3", new TableInfo.Column("customer_address_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_profile_pic", new TableInfo.Column("customer_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_tax_number", new TableInfo.Column("customer_tax_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_pan_number", new TableInfo.Column("customer_pan_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_status", new TableInfo.Column("customer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_state_code", new TableInfo.Column("customer_state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_other_info", new TableInfo.Column("customer_other_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_delivery_address", new TableInfo.Column("customer_delivery_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_added_by", new TableInfo.Column("customer_added_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_is_deleted", new TableInfo.Column("customer_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_created_at", new TableInfo.Column("customer_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_updated_at", new TableInfo.Column("customer_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("customer_deleted_at", new TableInfo.Column("customer_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCustomer = new androidx.room.util.TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final androidx.room.util.TableInfo _existingCustomer = androidx.room.util.TableInfo.read(connection, "customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenDelegate.ValidationResult(false, "customer(com.seldavik.quotationpro.data.model.local.customer.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Thirty-nine expected columns for quotation, the same count as invoice though several
        // names and types differ between the two.
        final Map<String, TableInfo.Column> _columnsQuotation = new HashMap<String, TableInfo.Column>(39);
        _columnsQuotation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_purchase_order", new TableInfo.Column("is_purchase_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("quotation_number", new TableInfo.Column("quotation_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("assigned_to_id", new TableInfo.Column("assigned_to_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("terms_ids", new TableInfo.Column("terms_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("tax_percentage", new TableInfo.Column("tax_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("total_tax_amount", new TableInfo.Column("total_tax_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("subtotal_amount", new TableInfo.Column("subtotal_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("round_off_amount", new TableInfo.Column("round_off_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("discount_percentage", new TableInfo.Column("discount_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("total_discount_amount", new TableInfo.Column("total_discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // other_charges is expected as TEXT here and as REAL in invoice, so each table must match
        // its own entity field type.
        _columnsQuotation.put("other_charges", new TableInfo.Column("other_charges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("pdf_file_name", new TableInfo.Column("pdf_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("pdf_file_url", new TableInfo.Column("pdf_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("status_attachment", new TableInfo.Column("status_attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("status_updated_by_id", new TableInfo.Column("status_updated_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("quotation_date", new TableInfo.Column("quotation_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("followup_date", new TableInfo.Column("followup_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("archived_info", new TableInfo.Column("archived_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("quotation_settings", new TableInfo.Column("quotation_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("terms_json", new TableInfo.Column("terms_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_lumpsum_amount", new TableInfo.Column("is_lumpsum_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("reference_name", new TableInfo.Column("reference_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("sales_person_name", new TableInfo.Column("sales_person_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_template", new TableInfo.Column("is_template", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_quotation", new TableInfo.Column("is_quotation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_budget", new TableInfo.Column("is_budget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotation.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQuotation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQuotation = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoQuotation = new androidx.room.util.TableInfo("quotation", _columnsQuotation, _foreignKeysQuotation, _indicesQuotation);
        final androidx.room.util.TableInfo _existingQuotation = androidx.room.util.TableInfo.read(connection, "quotation");
        if (!_infoQuotation.equals(_existingQuotation)) {
          return new RoomOpenDelegate.ValidationResult(false, "quotation(com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity).\n"
                  + " Expected:\n" + _infoQuotation + "\n"
                  + " Found:\n" + _existingQuotation);
        }
        // Thirty-nine expected columns for invoice, mirroring the CREATE statement including the
        // three kind flags.
        final Map<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(39);
        _columnsInvoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("is_invoice", new TableInfo.Column("is_invoice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("is_delivery_note", new TableInfo.Column("is_delivery_note", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("is_proforma_invoice", new TableInfo.Column("is_proforma_invoice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("po_number", new TableInfo.Column("po_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoice_number", new TableInfo.Column("invoice_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("assigned_to_id", new TableInfo.Column("assigned_to_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("terms_ids", new TableInfo.Column("terms_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("tax_percentage", new TableInfo.Column("tax_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("total_tax_amount", new TableInfo.Column("total_tax_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The subtotal column is expected as sub_total_amount here, not subtotal_amount as in
        // quotation.
        _columnsInvoice.put("sub_total_amount", new TableInfo.Column("sub_total_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("round_off_amount", new TableInfo.Column("round_off_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("discount_percentage", new TableInfo.Column("discount_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("total_discount_amount", new TableInfo.Column("total_discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // other_charges is expected as REAL here, alongside the TEXT other_charges_label further
        // down.
        _columnsInvoice.put("other_charges", new TableInfo.Column("other_charges", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("pdf_file_name", new TableInfo.Column("pdf_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("pdf_file_url", new TableInfo.Column("pdf_file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status_attachment", new TableInfo.Column("status_attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("status_updated_by_id", new TableInfo.Column("status_updated_by_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoice_date", new TableInfo.Column("invoice_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("followup_date", new TableInfo.Column("followup_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("due_date", new TableInfo.Column("due_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("archived_info", new TableInfo.Column("archived_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("other_charges_label", new TableInfo.Column("other_charges_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoice_settings", new TableInfo.Column("invoice_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("terms_json", new TableInfo.Column("terms_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInvoice = new androidx.room.util.TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final androidx.room.util.TableInfo _existingInvoice = androidx.room.util.TableInfo.read(connection, "invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenDelegate.ValidationResult(false, "invoice(com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // Seven expected columns for region, keyed by text rather than by number.
        final Map<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(7);
        // A TEXT column as key position 1 with not-null true, matching the NOT NULL code
        // declaration; region and state are the only tables keyed this way.
        _columnsRegion.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("fmt_amount", new TableInfo.Column("fmt_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRegion = new androidx.room.util.TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final androidx.room.util.TableInfo _existingRegion = androidx.room.util.TableInfo.read(connection, "region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new RoomOpenDelegate.ValidationResult(false, "region(com.seldavik.quotationpro.data.model.local.region.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        // Nineteen expected columns for subscription_plan, including the provider identifier
        // columns and the INTEGER interval.
        final Map<String, TableInfo.Column> _columnsSubscriptionPlan = new HashMap<String, TableInfo.Column>(19);
        _columnsSubscriptionPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("apple_plan_id", new TableInfo.Column("apple_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("google_plan_id", new TableInfo.Column("google_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("google_plan_base_id", new TableInfo.Column("google_plan_base_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("razorpay_plan_id", new TableInfo.Column("razorpay_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("stripe_plan_id", new TableInfo.Column("stripe_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("original_price", new TableInfo.Column("original_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("ios_plan_id", new TableInfo.Column("ios_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlan.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriptionPlan = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriptionPlan = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSubscriptionPlan = new androidx.room.util.TableInfo("subscription_plan", _columnsSubscriptionPlan, _foreignKeysSubscriptionPlan, _indicesSubscriptionPlan);
        final androidx.room.util.TableInfo _existingSubscriptionPlan = androidx.room.util.TableInfo.read(connection, "subscription_plan");
        if (!_infoSubscriptionPlan.equals(_existingSubscriptionPlan)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscription_plan(com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity).\n"
                  + " Expected:\n" + _infoSubscriptionPlan + "\n"
                  + " Found:\n" + _existingSubscriptionPlan);
        }
        // Twelve expected columns for subscription_plan_pricing.
        final Map<String, TableInfo.Column> _columnsSubscriptionPlanPricing = new HashMap<String, TableInfo.Column>(12);
        _columnsSubscriptionPlanPricing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // plan_id is expected as TEXT, although subscription_plan keys its rows with an INTEGER
        // id.
        _columnsSubscriptionPlanPricing.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("provider_id", new TableInfo.Column("provider_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("original_price", new TableInfo.Column("original_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("fmt_price", new TableInfo.Column("fmt_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPlanPricing.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriptionPlanPricing = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubscriptionPlanPricing = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSubscriptionPlanPricing = new androidx.room.util.TableInfo("subscription_plan_pricing", _columnsSubscriptionPlanPricing, _foreignKeysSubscriptionPlanPricing, _indicesSubscriptionPlanPricing);
        final androidx.room.util.TableInfo _existingSubscriptionPlanPricing = androidx.room.util.TableInfo.read(connection, "subscription_plan_pricing");
        if (!_infoSubscriptionPlanPricing.equals(_existingSubscriptionPlanPricing)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscription_plan_pricing(com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanPricingEntity).\n"
                  + " Expected:\n" + _infoSubscriptionPlanPricing + "\n"
                  + " Found:\n" + _existingSubscriptionPlanPricing);
        }
        // Four expected columns for state, keyed by a non-null TEXT code like region.
        final Map<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(4);
        _columnsState.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoState = new androidx.room.util.TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
        final androidx.room.util.TableInfo _existingState = androidx.room.util.TableInfo.read(connection, "state");
        if (!_infoState.equals(_existingState)) {
          return new RoomOpenDelegate.ValidationResult(false, "state(com.seldavik.quotationpro.data.model.local.state.StateEntity).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // Eighteen expected columns for salesperson, keyed by sp_id.
        final Map<String, TableInfo.Column> _columnsSalesperson = new HashMap<String, TableInfo.Column>(18);
        _columnsSalesperson.put("sp_id", new TableInfo.Column("sp_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_email", new TableInfo.Column("sp_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_name", new TableInfo.Column("sp_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_phone_number", new TableInfo.Column("sp_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_address_line1", new TableInfo.Column("sp_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_address_line2", new TableInfo.Column("sp_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_address_line3", new TableInfo.Column("sp_address_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_profile_pic", new TableInfo.Column("sp_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_designation", new TableInfo.Column("sp_designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_parent_id", new TableInfo.Column("sp_parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_plan_id", new TableInfo.Column("sp_plan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_status", new TableInfo.Column("sp_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // region_code carries no sp_ prefix, and the check expects it under exactly that name.
        _columnsSalesperson.put("region_code", new TableInfo.Column("region_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_is_admin", new TableInfo.Column("sp_is_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_is_deleted", new TableInfo.Column("sp_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_created_at", new TableInfo.Column("sp_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_updated_at", new TableInfo.Column("sp_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesperson.put("sp_deleted_at", new TableInfo.Column("sp_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSalesperson = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSalesperson = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSalesperson = new androidx.room.util.TableInfo("salesperson", _columnsSalesperson, _foreignKeysSalesperson, _indicesSalesperson);
        final androidx.room.util.TableInfo _existingSalesperson = androidx.room.util.TableInfo.read(connection, "salesperson");
        if (!_infoSalesperson.equals(_existingSalesperson)) {
          return new RoomOpenDelegate.ValidationResult(false, "salesperson(com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity).\n"
                  + " Expected:\n" + _infoSalesperson + "\n"
                  + " Found:\n" + _existingSalesperson);
        }
        // Twenty expected columns for supplier, parallel to customer with the supplier_ prefix
        // throughout.
        final Map<String, TableInfo.Column> _columnsSupplier = new HashMap<String, TableInfo.Column>(20);
        _columnsSupplier.put("supplier_id", new TableInfo.Column("supplier_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_email", new TableInfo.Column("supplier_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_name", new TableInfo.Column("supplier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_phone_number", new TableInfo.Column("supplier_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_address_line1", new TableInfo.Column("supplier_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_address_line2", new TableInfo.Column("supplier_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_address_line3", new TableInfo.Column("supplier_address_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_profile_pic", new TableInfo.Column("supplier_profile_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_company_name", new TableInfo.Column("supplier_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_tax_number", new TableInfo.Column("supplier_tax_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_pan_number", new TableInfo.Column("supplier_pan_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_status", new TableInfo.Column("supplier_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_state_code", new TableInfo.Column("supplier_state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_other_info", new TableInfo.Column("supplier_other_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_delivery_address", new TableInfo.Column("supplier_delivery_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_added_by", new TableInfo.Column("supplier_added_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_is_deleted", new TableInfo.Column("supplier_is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_created_at", new TableInfo.Column("supplier_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_updated_at", new TableInfo.Column("supplier_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplier.put("supplier_deleted_at", new TableInfo.Column("supplier_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSupplier = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSupplier = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSupplier = new androidx.room.util.TableInfo("supplier", _columnsSupplier, _foreignKeysSupplier, _indicesSupplier);
        final androidx.room.util.TableInfo _existingSupplier = androidx.room.util.TableInfo.read(connection, "supplier");
        if (!_infoSupplier.equals(_existingSupplier)) {
          return new RoomOpenDelegate.ValidationResult(false, "supplier(com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity).\n"
                  + " Expected:\n" + _infoSupplier + "\n"
                  + " Found:\n" + _existingSupplier);
        }
        // Seven expected columns for inventory, keyed by inventory_id.
        final Map<String, TableInfo.Column> _columnsInventory = new HashMap<String, TableInfo.Column>(7);
        _columnsInventory.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventory.put("inventory_product_id", new TableInfo.Column("inventory_product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventory.put("inventory_location_id", new TableInfo.Column("inventory_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Quantity is expected as REAL, so an entity field holding a whole-number type would
        // expect INTEGER and fail against existing files.
        _columnsInventory.put("inventory_quantity", new TableInfo.Column("inventory_quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventory.put("inventory_reorder_level", new TableInfo.Column("inventory_reorder_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventory.put("inventory_created_at", new TableInfo.Column("inventory_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventory.put("inventory_updated_at", new TableInfo.Column("inventory_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInventory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInventory = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInventory = new androidx.room.util.TableInfo("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory);
        final androidx.room.util.TableInfo _existingInventory = androidx.room.util.TableInfo.read(connection, "inventory");
        if (!_infoInventory.equals(_existingInventory)) {
          return new RoomOpenDelegate.ValidationResult(false, "inventory(com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity).\n"
                  + " Expected:\n" + _infoInventory + "\n"
                  + " Found:\n" + _existingInventory);
        }
        // Five expected columns for inventory_location.
        final Map<String, TableInfo.Column> _columnsInventoryLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsInventoryLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryLocation.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryLocation.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryLocation.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInventoryLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInventoryLocation = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoInventoryLocation = new androidx.room.util.TableInfo("inventory_location", _columnsInventoryLocation, _foreignKeysInventoryLocation, _indicesInventoryLocation);
        final androidx.room.util.TableInfo _existingInventoryLocation = androidx.room.util.TableInfo.read(connection, "inventory_location");
        if (!_infoInventoryLocation.equals(_existingInventoryLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "inventory_location(com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity).\n"
                  + " Expected:\n" + _infoInventoryLocation + "\n"
                  + " Found:\n" + _existingInventoryLocation);
        }
        // Ten expected columns for attachment, the last table checked.
        final Map<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(10);
        _columnsAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("business_id", new TableInfo.Column("business_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAttachment = new androidx.room.util.TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final androidx.room.util.TableInfo _existingAttachment = androidx.room.util.TableInfo.read(connection, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenDelegate.ValidationResult(false, "attachment(com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Reached only when all twenty-three tables matched; true with no message lets the open
        // continue to onOpen.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The same delegate object carries creation, dropping, the open and migration hooks, and
    // validation.
    return _openDelegate;
  }

  // Creates the tracker that records writes to the listed tables so observed DAO queries can be
  // re-run when their tables change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here uses full-text-search shadow tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view maps onto underlying tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same twenty-three tables as createAllTables; a table missing from this list would
    // not notify observers when its rows change, and room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auth_token","auth_user","localized_strings","notification","app_settings","business","business_settings","business_category","category","product","terms","customer","quotation","invoice","region","subscription_plan","subscription_plan_pricing","state","salesperson","supplier","inventory","inventory_location","attachment");
  }

  // Deletes every row from the twenty-three tables while keeping the tables and room_master_table
  // in place.
  @Override
  public void clearAllTables() {
    // The true flag tells the base class that a foreign key exists among these tables, so it
    // relaxes foreign key checks during the clear and the auth_token to auth_user reference does
    // not block the deletes.
    super.performClear(true, "auth_token","auth_user","localized_strings","notification","app_settings","business","business_settings","business_category","category","product","terms","customer","quotation","invoice","region","subscription_plan","subscription_plan_pricing","state","salesperson","supplier","inventory","inventory_location","attachment");
  }

  // Maps each DAO interface to the converter classes its implementation reports, so the base class
  // can match converter instances supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Ends up with twenty-seven entries, one for each DAO getter below.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AuthTokenDao.class, AuthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthUserDao.class, AuthUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalizedStringsDao.class, LocalizedStringsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TermsDao.class, TermsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessSettingsDao.class, BusinessSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessCategoryDao.class, BusinessCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuotationDao.class, QuotationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProformaInvoiceDao.class, ProformaInvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryNoteDao.class, DeliveryNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionPlanDao.class, SubscriptionPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionPlanPricingDao.class, SubscriptionPlanPricingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalespersonDao.class, SalespersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseOrderDao.class, PurchaseOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetDao.class, BudgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupplierDao.class, SupplierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryDao.class, InventoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InventoryLocationDao.class, InventoryLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    // A DAO left out of this map would not have its required converters checked or supplied by the
    // base class.
    return _typeConvertersMap;
  }

  // Returns an empty set: no automatic-migration specification classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set each call; callers can add to it without affecting later calls.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the specs map it receives and returns an empty list, so the base class adds no
  // automatic migration steps and upgrades rely on migrations or fallback settings given to the
  // builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the shared AuthTokenDao, building it on the first call. Two threads that both see null
  // take the lock in turn; the second finds the object already built and returns it, so at most
  // one instance exists per database.
  @Override
  public AuthTokenDao getAuthTokenDao() {
    // Fast path with no locking once the field is set; volatile makes the fully built object
    // visible to this unlocked read.
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter uses, so first-time
      // creation of different DAOs happens one at a time.
      synchronized(this) {
        // Re-check inside the lock: another thread may have built the object between the unlocked
        // read and acquiring the lock.
        if(_authTokenDao == null) {
          // The implementation is given this database, through which its queries run.
          _authTokenDao = new AuthTokenDao_Impl(this);
        }
        // Returning inside the lock reads the field after any assignment made just above.
        return _authTokenDao;
      }
    }
  }

  // Same lazy, single-instance pattern for AuthUserDao, sharing the database-wide lock with the
  // other getters.
  @Override
  public AuthUserDao getAuthUserDao() {
    if (_authUserDao != null) {
      return _authUserDao;
    } else {
      synchronized(this) {
        if(_authUserDao == null) {
          _authUserDao = new AuthUserDao_Impl(this);
        }
        return _authUserDao;
      }
    }
  }

  // Same pattern for LocalizedStringsDao; the object is built with this database on first call and
  // reused afterward.
  @Override
  public LocalizedStringsDao getLocalizedStringsDao() {
    if (_localizedStringsDao != null) {
      return _localizedStringsDao;
    } else {
      synchronized(this) {
        if(_localizedStringsDao == null) {
          _localizedStringsDao = new LocalizedStringsDao_Impl(this);
        }
        return _localizedStringsDao;
      }
    }
  }

  // Same pattern for SettingsDao; the getter keeps the name declared on AppDatabase, which it
  // overrides, so callers use getSettingsDaoDao.
  @Override
  public SettingsDao getSettingsDaoDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // Same pattern for CategoryDao: unlocked read, then locked re-check and creation if still null.
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same pattern for ProductDao; after the first call every caller receives the same instance.
  @Override
  public ProductDao getProductDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same pattern for TermsDao, built lazily with this database.
  @Override
  public TermsDao getTermsDao() {
    if (_termsDao != null) {
      return _termsDao;
    } else {
      synchronized(this) {
        if(_termsDao == null) {
          _termsDao = new TermsDao_Impl(this);
        }
        return _termsDao;
      }
    }
  }

  // Same pattern for BusinessDao; concurrent first calls create only one instance.
  @Override
  public BusinessDao getBusinessDao() {
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  // Same pattern for BusinessSettingsDao.
  @Override
  public BusinessSettingsDao getBusinessSettingsDao() {
    if (_businessSettingsDao != null) {
      return _businessSettingsDao;
    } else {
      synchronized(this) {
        if(_businessSettingsDao == null) {
          _businessSettingsDao = new BusinessSettingsDao_Impl(this);
        }
        return _businessSettingsDao;
      }
    }
  }

  // Same pattern for BusinessCategoryDao, returning the cached field once set.
  @Override
  public BusinessCategoryDao getBusinessCategoryDao() {
    if (_businessCategoryDao != null) {
      return _businessCategoryDao;
    } else {
      synchronized(this) {
        if(_businessCategoryDao == null) {
          _businessCategoryDao = new BusinessCategoryDao_Impl(this);
        }
        return _businessCategoryDao;
      }
    }
  }

  // Same pattern for CustomerDao.
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Same pattern for QuotationDao; the object lives as long as this database instance.
  @Override
  public QuotationDao getQuotationDao() {
    if (_quotationDao != null) {
      return _quotationDao;
    } else {
      synchronized(this) {
        if(_quotationDao == null) {
          _quotationDao = new QuotationDao_Impl(this);
        }
        return _quotationDao;
      }
    }
  }

  // Same pattern for InvoiceDao.
  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  // Same pattern for ProformaInvoiceDao, cached in its own field separate from InvoiceDao even
  // though no table carries its name.
  @Override
  public ProformaInvoiceDao getProformaInvoiceDao() {
    if (_proformaInvoiceDao != null) {
      return _proformaInvoiceDao;
    } else {
      synchronized(this) {
        if(_proformaInvoiceDao == null) {
          _proformaInvoiceDao = new ProformaInvoiceDao_Impl(this);
        }
        return _proformaInvoiceDao;
      }
    }
  }

  // Same pattern for DeliveryNoteDao, likewise cached separately from InvoiceDao.
  @Override
  public DeliveryNoteDao getDeliveryNoteDao() {
    if (_deliveryNoteDao != null) {
      return _deliveryNoteDao;
    } else {
      synchronized(this) {
        if(_deliveryNoteDao == null) {
          _deliveryNoteDao = new DeliveryNoteDao_Impl(this);
        }
        return _deliveryNoteDao;
      }
    }
  }

  // Same pattern for RegionDao.
  @Override
  public RegionDao getRegionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  // Same pattern for NotificationDao.
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same pattern for SubscriptionPlanDao.
  @Override
  public SubscriptionPlanDao getSubscriptionPlanDao() {
    if (_subscriptionPlanDao != null) {
      return _subscriptionPlanDao;
    } else {
      synchronized(this) {
        if(_subscriptionPlanDao == null) {
          _subscriptionPlanDao = new SubscriptionPlanDao_Impl(this);
        }
        return _subscriptionPlanDao;
      }
    }
  }

  // Same pattern for SubscriptionPlanPricingDao, kept in a field distinct from the plan DAO.
  @Override
  public SubscriptionPlanPricingDao getSubscriptionPlanPricingDao() {
    if (_subscriptionPlanPricingDao != null) {
      return _subscriptionPlanPricingDao;
    } else {
      synchronized(this) {
        if(_subscriptionPlanPricingDao == null) {
          _subscriptionPlanPricingDao = new SubscriptionPlanPricingDao_Impl(this);
        }
        return _subscriptionPlanPricingDao;
      }
    }
  }

  // Same pattern for StateDao.
  @Override
  public StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // Same pattern for SalespersonDao.
  @Override
  public SalespersonDao getSalespersonDao() {
    if (_salespersonDao != null) {
      return _salespersonDao;
    } else {
      synchronized(this) {
        if(_salespersonDao == null) {
          _salespersonDao = new SalespersonDao_Impl(this);
        }
        return _salespersonDao;
      }
    }
  }

  // Same pattern for PurchaseOrderDao, cached separately from QuotationDao.
  @Override
  public PurchaseOrderDao getPurchaseOrderDao() {
    if (_purchaseOrderDao != null) {
      return _purchaseOrderDao;
    } else {
      synchronized(this) {
        if(_purchaseOrderDao == null) {
          _purchaseOrderDao = new PurchaseOrderDao_Impl(this);
        }
        return _purchaseOrderDao;
      }
    }
  }

  // Same pattern for BudgetDao, also cached separately from QuotationDao.
  @Override
  public BudgetDao getBudgetDao() {
    if (_budgetDao != null) {
      return _budgetDao;
    } else {
      synchronized(this) {
        if(_budgetDao == null) {
          _budgetDao = new BudgetDao_Impl(this);
        }
        return _budgetDao;
      }
    }
  }

  // Same pattern for SupplierDao.
  @Override
  public SupplierDao getSupplierDao() {
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new SupplierDao_Impl(this);
        }
        return _supplierDao;
      }
    }
  }

  // Same pattern for InventoryDao.
  @Override
  public InventoryDao getInventoryDao() {
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  // Same pattern for InventoryLocationDao.
  @Override
  public InventoryLocationDao getInventoryLocationDao() {
    if (_inventoryLocationDao != null) {
      return _inventoryLocationDao;
    } else {
      synchronized(this) {
        if(_inventoryLocationDao == null) {
          _inventoryLocationDao = new InventoryLocationDao_Impl(this);
        }
        return _inventoryLocationDao;
      }
    }
  }

  // Same pattern for AttachmentDao, the last of the lazily built DAOs; like the others it holds
  // the lock on this database only during first creation.
  @Override
  public AttachmentDao getAttachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
