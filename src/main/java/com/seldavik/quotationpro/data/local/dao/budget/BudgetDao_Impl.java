/*
 * Maps rows of the `quotation` table, and the `customer` and `salesperson` rows they point to, to
 * and from entity objects, with every DAO operation exposed as a suspending call on a Room
 * database. The constructor builds four statement adapters (replace-insert, ignore-insert, delete
 * by id, update by id), and the write methods reuse them. Every public method passes a lambda to
 * DBUtil.performSuspending, which supplies a connection and sets read-only and transaction mode.
 * Reads bind arguments, step a prepared statement and copy columns into entity constructors,
 * closing the statement in a finally block. The list query steps the caller's raw SQL twice: the
 * first pass gathers foreign keys, two helpers batch-load the matching customers and salespeople
 * into shared sparse maps, and the second pass attaches them to each quotation.
 */
package com.seldavik.quotationpro.data.local.dao.budget;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer;
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity;
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity;
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BudgetDao directly against the shared RoomDatabase. Bind positions, SQL column lists,
 * fixed relation cursor indexes and constructor argument orders are all plain integers and
 * orderings with no lookup between them. A column added to one of these tables must therefore be
 * added at the matching position in each SQL string, each bind method and each constructor call
 * that touches that table.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BudgetDao_Impl implements BudgetDao {
  // The database handed to every performSuspending call. It owns the connections and transactions,
  // so this class keeps no connection or statement of its own between calls.
  private final RoomDatabase __db;

  // Writes a whole row with INSERT OR REPLACE. insertAndReplace, insert and insertAll all share
  // it, so all three overwrite a row that clashes on a unique key instead of failing.
  private final EntityInsertAdapter<QuotationEntity> __insertAdapterOfQuotationEntity;

  // Uses the same 39-column bind as the replace adapter but with INSERT OR IGNORE. A clashing row
  // is left as it was and the new entity is dropped. Only insertOrIgnore uses this adapter.
  private final EntityInsertAdapter<QuotationEntity> __insertOrIgnoreAdapterOfQuotationEntity;

  // Binds only the id. It deletes the rows whose id equals the entity's id, and every other field
  // of the passed entity plays no part.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __deleteAdapterOfQuotationEntity;

  // Rewrites all 39 columns of the row matched by id. It never inserts, so updating an entity
  // whose id has no row changes nothing and raises no error.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __updateAdapterOfQuotationEntity;

  // Builds the four adapters once per DAO instance. Each adapter pairs the SQL from its
  // createQuery with a bind method, and the one-based parameter numbers in the bind method must
  // line up with that SQL's placeholders in order.
  public BudgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuotationEntity = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Parameter 1 is the id. getId returns a primitive long, so the id is always bound as a
        // number and never as NULL, even for an entity that has not been saved yet.
        statement.bindLong(1, entity.getId());
        // Each nullable field that follows uses the same pattern: a null getter result binds SQL
        // NULL, and any other value is bound with the setter for its SQLite storage class. The
        // boxed integer from isPurchaseOrder is unboxed and widened to long here.
        if (entity.isPurchaseOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isPurchaseOrder());
        }
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(3);
        } else {
          // Text fields are bound as they are, with no trimming or encoding by this class. An
          // empty string is stored as an empty string, which is a different value from NULL.
          statement.bindText(3, entity.getQuotationNumber());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAssignedToId());
        }
        if (entity.getTermsIds() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTermsIds());
        }
        // The tax percentage is a float bound through bindDouble. The widening is exact: 18.5f
        // becomes 18.5, and 0.1f becomes 0.10000000149011612, which the readers narrow back to
        // exactly 0.1f.
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(9);
        } else {
          // The money amounts in parameters 10 to 13 and 16 are already doubles, so they reach
          // SQLite with no change in precision.
          statement.bindDouble(9, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalAmount());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOtherCharges());
        }
        if (entity.getPdfFileName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStatusAttachment());
        }
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStatusUpdatedById());
        }
        if (entity.getQuotationDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getQuotationDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getFollowupDate());
        }
        // is_archived is read back as a Byte by the readers in this class. Here the boxed byte is
        // unboxed and widened to long, so a stored 1 comes back as 1. A value outside the byte
        // range cannot reach this column through this bind.
        if (entity.isArchived() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getArchivedInfo());
        }
        // The quotation settings, the terms JSON, the other charges and the archived info are all
        // stored as opaque text. This class never parses them, so their format is set only by the
        // code that builds the entity.
        if (entity.getQuotationSettings() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getQuotationSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getTermsJson());
        }
        if (entity.isLumpsumAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isLumpsumAmount());
        }
        if (entity.getReferenceName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getReferenceName());
        }
        if (entity.getSalesPersonName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getSalesPersonName());
        }
        if (entity.isTemplate() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isTemplate());
        }
        if (entity.isQuotation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isQuotation());
        }
        if (entity.isBudget() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.isBudget());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.isDeleted());
        }
        // The created, updated and deleted times are bound as plain 64-bit integers. This class
        // applies no unit or time-zone conversion to them, so whatever the entity holds is stored.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The order of the column list and of its 39 placeholders must match the bind indices
        // above. Moving a column in this string without moving its bind would silently write
        // values into the wrong columns, for example a total amount into the tax column.
        return "INSERT OR REPLACE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Its bind method is a field-for-field copy of the replace adapter's. A change to how one
    // field is bound has to be made here, in the replace adapter and in the update adapter to keep
    // the three writers in agreement.
    this.__insertOrIgnoreAdapterOfQuotationEntity = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.isPurchaseOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isPurchaseOrder());
        }
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQuotationNumber());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAssignedToId());
        }
        if (entity.getTermsIds() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTermsIds());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalAmount());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOtherCharges());
        }
        if (entity.getPdfFileName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStatusAttachment());
        }
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStatusUpdatedById());
        }
        if (entity.getQuotationDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getQuotationDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getFollowupDate());
        }
        if (entity.isArchived() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getArchivedInfo());
        }
        if (entity.getQuotationSettings() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getQuotationSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getTermsJson());
        }
        if (entity.isLumpsumAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isLumpsumAmount());
        }
        if (entity.getReferenceName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getReferenceName());
        }
        if (entity.getSalesPersonName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getSalesPersonName());
        }
        if (entity.isTemplate() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isTemplate());
        }
        if (entity.isQuotation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isQuotation());
        }
        if (entity.isBudget() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.isBudget());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that would break a primary key, UNIQUE, NOT NULL or CHECK
        // constraint is skipped without an error. The existing row keeps all of its old values.
        return "INSERT OR IGNORE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // This adapter removes the row by key alone, so a detached entity that carries only the right
    // id is enough to delete the stored row.
    this.__deleteAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Only the key is bound because the WHERE clause names nothing else. The other 38 fields
        // of the entity are never read for a delete.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `quotation` WHERE `id` = ?";
      }
    };
    // This adapter shares the 39-value SET bind with the two insert adapters and adds one trailing
    // key parameter, so it binds 40 parameters where the inserts bind 39.
    this.__updateAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Parameters 1 to 39 fill the SET list in insert order, so the id is also written back
        // into its own column.
        statement.bindLong(1, entity.getId());
        if (entity.isPurchaseOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isPurchaseOrder());
        }
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQuotationNumber());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAssignedToId());
        }
        if (entity.getTermsIds() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTermsIds());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalAmount());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getOtherCharges());
        }
        if (entity.getPdfFileName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getStatusAttachment());
        }
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStatusUpdatedById());
        }
        if (entity.getQuotationDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getQuotationDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getFollowupDate());
        }
        if (entity.isArchived() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getArchivedInfo());
        }
        if (entity.getQuotationSettings() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getQuotationSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getTermsJson());
        }
        if (entity.isLumpsumAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isLumpsumAmount());
        }
        if (entity.getReferenceName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getReferenceName());
        }
        if (entity.getSalesPersonName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getSalesPersonName());
        }
        if (entity.isTemplate() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isTemplate());
        }
        if (entity.isQuotation() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isQuotation());
        }
        if (entity.isBudget() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.isBudget());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getDeletedAt());
        }
        // Parameter 40 is the WHERE key. It is the same id as parameter 1, so the matched row
        // keeps its id and only the other columns change. For example, an entity with id 12 binds
        // 12 at both positions and rewrites row 12 in place.
        statement.bindLong(40, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure stops this statement, undoes whatever it had changed
        // and raises an error. It does not skip or replace the row the way the two insert adapters
        // do.
        return "UPDATE OR ABORT `quotation` SET `id` = ?,`is_purchase_order` = ?,`quotation_number` = ?,`template_id` = ?,`business_id` = ?,`customer_id` = ?,`assigned_to_id` = ?,`terms_ids` = ?,`tax_percentage` = ?,`total_tax_amount` = ?,`subtotal_amount` = ?,`round_off_amount` = ?,`total_amount` = ?,`discount_type` = ?,`discount_percentage` = ?,`total_discount_amount` = ?,`other_charges` = ?,`pdf_file_name` = ?,`pdf_file_url` = ?,`status` = ?,`status_text` = ?,`status_attachment` = ?,`status_updated_by_id` = ?,`quotation_date` = ?,`followup_date` = ?,`is_archived` = ?,`archived_info` = ?,`quotation_settings` = ?,`terms_json` = ?,`is_lumpsum_amount` = ?,`reference_name` = ?,`sales_person_name` = ?,`is_template` = ?,`is_quotation` = ?,`is_budget` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Runs the replace insert in a read-write transaction (read-only false, transaction true). The
  // continuation receives the row id that insertAndReturnId reports for the row just written.
  @Override
  public Object insertAndReplace(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfQuotationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Same transaction mode as insertAndReplace, but uses the ignore adapter. The result is whatever
  // insertAndReturnId reports for the attempted row, including when the row was skipped.
  @Override
  public Object insertOrIgnore(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertOrIgnoreAdapterOfQuotationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes every element of the list through the replace adapter inside one transaction, so a
  // failure partway through rolls back the elements already written by this call. An empty list
  // writes nothing and still completes with Unit.
  @Override
  public Object insert(final List<? extends QuotationEntity> data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuotationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same as insert: same adapter and same transaction mode. Both method names overwrite clashing
  // rows, and neither reports the new ids.
  @Override
  public Object insertAll(final List<? extends QuotationEntity> data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuotationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes by the entity's id inside a write transaction. handle's changed-row count is dropped,
  // so callers cannot tell from this method whether a row existed.
  @Override
  public Object delete(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites the row with the entity's id inside a write transaction. The count from handle is
  // dropped here as well, so an update that matched no row completes normally.
  @Override
  public Object update(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Loads a single quotation by id and completes with null when no row has that id.
  @Override
  public Object getQuotationDetailById(final long quotationId,
      final Continuation<? super QuotationEntity> $completion) {
    // Selects every column, so the lookups below expect the table to have all 39 named columns. A
    // column renamed in the schema but not here makes this method throw.
    final String _sql = "SELECT * FROM quotation WHERE id= ?";
    // Read-only and outside a transaction (true, false), because one SELECT needs no grouping with
    // other statements.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        // getColumnIndexOrThrow makes a missing column fail at once. The raw list query later in
        // this class instead accepts absent columns and falls back to null or 0.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsPurchaseOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_purchase_order");
        final int _columnIndexOfQuotationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_number");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "template_id");
        final int _columnIndexOfBusinessId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "business_id");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_id");
        final int _columnIndexOfAssignedToId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigned_to_id");
        final int _columnIndexOfTermsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terms_ids");
        final int _columnIndexOfTaxPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax_percentage");
        final int _columnIndexOfTotalTaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_tax_amount");
        final int _columnIndexOfSubTotalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtotal_amount");
        final int _columnIndexOfRoundOffAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round_off_amount");
        final int _columnIndexOfTotalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_amount");
        final int _columnIndexOfDiscountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount_type");
        final int _columnIndexOfDiscountPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount_percentage");
        final int _columnIndexOfTotalDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_discount_amount");
        final int _columnIndexOfOtherCharges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_charges");
        final int _columnIndexOfPdfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pdf_file_name");
        final int _columnIndexOfPdfFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pdf_file_url");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStatusText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_text");
        final int _columnIndexOfStatusAttachment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_attachment");
        final int _columnIndexOfStatusUpdatedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_updated_by_id");
        final int _columnIndexOfQuotationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_date");
        final int _columnIndexOfFollowupDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followup_date");
        final int _columnIndexOfIsArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_archived");
        final int _columnIndexOfArchivedInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived_info");
        final int _columnIndexOfQuotationSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_settings");
        final int _columnIndexOfTermsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terms_json");
        final int _columnIndexOfIsLumpsumAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_lumpsum_amount");
        final int _columnIndexOfReferenceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_name");
        final int _columnIndexOfSalesPersonName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sales_person_name");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_template");
        final int _columnIndexOfIsQuotation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_quotation");
        final int _columnIndexOfIsBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_budget");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted_at");
        final QuotationEntity _result;
        // Only the first step is taken, so at most one row is read even if several rows matched.
        // With no match the method returns null rather than throwing.
        if (_stmt.step()) {
          final long _tmpId;
          // The id is read without a NULL check into a primitive. SQLite's integer read returns 0
          // for a NULL value, so such a row would come back with id 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Integer _tmpIsPurchaseOrder;
          if (_stmt.isNull(_columnIndexOfIsPurchaseOrder)) {
            _tmpIsPurchaseOrder = null;
          } else {
            // Integer-typed flags are read as long and narrowed with an int cast. Stored 0 and 1
            // pass through unchanged.
            _tmpIsPurchaseOrder = (int) (_stmt.getLong(_columnIndexOfIsPurchaseOrder));
          }
          final String _tmpQuotationNumber;
          if (_stmt.isNull(_columnIndexOfQuotationNumber)) {
            _tmpQuotationNumber = null;
          } else {
            _tmpQuotationNumber = _stmt.getText(_columnIndexOfQuotationNumber);
          }
          final Integer _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            // The template id is narrowed from long to int. Values within the int range are exact,
            // but 3000000000 would wrap to -1294967296, so ids above 2147483647 do not round-trip
            // through this field.
            _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
          }
          final Long _tmpBusinessId;
          if (_stmt.isNull(_columnIndexOfBusinessId)) {
            _tmpBusinessId = null;
          } else {
            _tmpBusinessId = _stmt.getLong(_columnIndexOfBusinessId);
          }
          final Long _tmpCustomerId;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId);
          }
          final Long _tmpAssignedToId;
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpAssignedToId = null;
          } else {
            _tmpAssignedToId = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          final String _tmpTermsIds;
          if (_stmt.isNull(_columnIndexOfTermsIds)) {
            _tmpTermsIds = null;
          } else {
            _tmpTermsIds = _stmt.getText(_columnIndexOfTermsIds);
          }
          final Float _tmpTaxPercentage;
          if (_stmt.isNull(_columnIndexOfTaxPercentage)) {
            _tmpTaxPercentage = null;
          } else {
            // The tax percentage is read as a double and narrowed to float. This reverses the
            // widening done by the binds, so a value first written from a float comes back
            // bit-for-bit.
            _tmpTaxPercentage = (float) (_stmt.getDouble(_columnIndexOfTaxPercentage));
          }
          final Double _tmpTotalTaxAmount;
          if (_stmt.isNull(_columnIndexOfTotalTaxAmount)) {
            _tmpTotalTaxAmount = null;
          } else {
            _tmpTotalTaxAmount = _stmt.getDouble(_columnIndexOfTotalTaxAmount);
          }
          final Double _tmpSubTotalAmount;
          if (_stmt.isNull(_columnIndexOfSubTotalAmount)) {
            _tmpSubTotalAmount = null;
          } else {
            _tmpSubTotalAmount = _stmt.getDouble(_columnIndexOfSubTotalAmount);
          }
          final Double _tmpRoundOffAmount;
          if (_stmt.isNull(_columnIndexOfRoundOffAmount)) {
            _tmpRoundOffAmount = null;
          } else {
            _tmpRoundOffAmount = _stmt.getDouble(_columnIndexOfRoundOffAmount);
          }
          final Double _tmpTotalAmount;
          if (_stmt.isNull(_columnIndexOfTotalAmount)) {
            _tmpTotalAmount = null;
          } else {
            _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount);
          }
          final String _tmpDiscountType;
          if (_stmt.isNull(_columnIndexOfDiscountType)) {
            _tmpDiscountType = null;
          } else {
            _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType);
          }
          final Float _tmpDiscountPercentage;
          if (_stmt.isNull(_columnIndexOfDiscountPercentage)) {
            _tmpDiscountPercentage = null;
          } else {
            _tmpDiscountPercentage = (float) (_stmt.getDouble(_columnIndexOfDiscountPercentage));
          }
          final Double _tmpTotalDiscountAmount;
          if (_stmt.isNull(_columnIndexOfTotalDiscountAmount)) {
            _tmpTotalDiscountAmount = null;
          } else {
            _tmpTotalDiscountAmount = _stmt.getDouble(_columnIndexOfTotalDiscountAmount);
          }
          final String _tmpOtherCharges;
          if (_stmt.isNull(_columnIndexOfOtherCharges)) {
            _tmpOtherCharges = null;
          } else {
            _tmpOtherCharges = _stmt.getText(_columnIndexOfOtherCharges);
          }
          final String _tmpPdfFileName;
          if (_stmt.isNull(_columnIndexOfPdfFileName)) {
            _tmpPdfFileName = null;
          } else {
            _tmpPdfFileName = _stmt.getText(_columnIndexOfPdfFileName);
          }
          final String _tmpPdfFileUrl;
          if (_stmt.isNull(_columnIndexOfPdfFileUrl)) {
            _tmpPdfFileUrl = null;
          } else {
            _tmpPdfFileUrl = _stmt.getText(_columnIndexOfPdfFileUrl);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStatusText;
          if (_stmt.isNull(_columnIndexOfStatusText)) {
            _tmpStatusText = null;
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatusText);
          }
          final String _tmpStatusAttachment;
          if (_stmt.isNull(_columnIndexOfStatusAttachment)) {
            _tmpStatusAttachment = null;
          } else {
            _tmpStatusAttachment = _stmt.getText(_columnIndexOfStatusAttachment);
          }
          final Long _tmpStatusUpdatedById;
          if (_stmt.isNull(_columnIndexOfStatusUpdatedById)) {
            _tmpStatusUpdatedById = null;
          } else {
            _tmpStatusUpdatedById = _stmt.getLong(_columnIndexOfStatusUpdatedById);
          }
          final Long _tmpQuotationDate;
          if (_stmt.isNull(_columnIndexOfQuotationDate)) {
            _tmpQuotationDate = null;
          } else {
            _tmpQuotationDate = _stmt.getLong(_columnIndexOfQuotationDate);
          }
          final Long _tmpFollowupDate;
          if (_stmt.isNull(_columnIndexOfFollowupDate)) {
            _tmpFollowupDate = null;
          } else {
            _tmpFollowupDate = _stmt.getLong(_columnIndexOfFollowupDate);
          }
          final Byte _tmpIsArchived;
          if (_stmt.isNull(_columnIndexOfIsArchived)) {
            _tmpIsArchived = null;
          } else {
            // is_archived and is_deleted are narrowed to byte. 0 and 1 are exact, while a stored
            // 300 would read back as 44 because only the low eight bits survive.
            _tmpIsArchived = (byte) (_stmt.getLong(_columnIndexOfIsArchived));
          }
          final String _tmpArchivedInfo;
          if (_stmt.isNull(_columnIndexOfArchivedInfo)) {
            _tmpArchivedInfo = null;
          } else {
            _tmpArchivedInfo = _stmt.getText(_columnIndexOfArchivedInfo);
          }
          final String _tmpQuotationSettings;
          if (_stmt.isNull(_columnIndexOfQuotationSettings)) {
            _tmpQuotationSettings = null;
          } else {
            _tmpQuotationSettings = _stmt.getText(_columnIndexOfQuotationSettings);
          }
          final String _tmpTermsJson;
          if (_stmt.isNull(_columnIndexOfTermsJson)) {
            _tmpTermsJson = null;
          } else {
            _tmpTermsJson = _stmt.getText(_columnIndexOfTermsJson);
          }
          final Integer _tmpIsLumpsumAmount;
          if (_stmt.isNull(_columnIndexOfIsLumpsumAmount)) {
            _tmpIsLumpsumAmount = null;
          } else {
            _tmpIsLumpsumAmount = (int) (_stmt.getLong(_columnIndexOfIsLumpsumAmount));
          }
          final String _tmpReferenceName;
          if (_stmt.isNull(_columnIndexOfReferenceName)) {
            _tmpReferenceName = null;
          } else {
            _tmpReferenceName = _stmt.getText(_columnIndexOfReferenceName);
          }
          final String _tmpSalesPersonName;
          if (_stmt.isNull(_columnIndexOfSalesPersonName)) {
            _tmpSalesPersonName = null;
          } else {
            _tmpSalesPersonName = _stmt.getText(_columnIndexOfSalesPersonName);
          }
          final Integer _tmpIsTemplate;
          if (_stmt.isNull(_columnIndexOfIsTemplate)) {
            _tmpIsTemplate = null;
          } else {
            _tmpIsTemplate = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
          }
          final Integer _tmpIsQuotation;
          if (_stmt.isNull(_columnIndexOfIsQuotation)) {
            _tmpIsQuotation = null;
          } else {
            _tmpIsQuotation = (int) (_stmt.getLong(_columnIndexOfIsQuotation));
          }
          final Integer _tmpIsBudget;
          if (_stmt.isNull(_columnIndexOfIsBudget)) {
            _tmpIsBudget = null;
          } else {
            _tmpIsBudget = (int) (_stmt.getLong(_columnIndexOfIsBudget));
          }
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfIsDeleted));
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          // The arguments follow QuotationEntity's constructor order, which is also the table's
          // column order. Swapping two arguments of the same type would compile and pass the
          // values into the wrong fields.
          _result = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement both after a normal return and when a
        // column lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Counts every row in the table, including any whose deletion flag is set, because the SQL has
  // no WHERE clause.
  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM quotation";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) always yields exactly one row with a non-null integer, so in practice this
        // branch is taken and the count is narrowed to int. The null branches only keep the
        // reading pattern uniform.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes a row by id and completes with the number of rows removed, which is 0 when no row has
  // that id.
  @Override
  public Object deleteQuotationById(final long quotationId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM quotation WHERE id= ?";
    // The write runs in a transaction (false, true), so the changed-row count read afterwards
    // belongs to this DELETE and not to a statement from another caller.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        _stmt.step();
        // Reads the connection's changed-row count straight after stepping the DELETE, which is
        // how the method learns how many rows it removed without a separate SELECT.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose id is in the list, in one statement, and does not report how many rows
  // were removed.
  @Override
  public Object deleteQuotationById(final List<Long> idList,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM quotation where id in (");
    final int _inputSize = idList.size();
    // Appends one comma-separated placeholder per id, so three ids give "IN (?,?,?)". An empty
    // list gives "IN ()", which SQLite accepts as matching nothing, so the call deletes no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The SQL is built from the list size before the lambda runs. The list must therefore still
    // hold the same number of elements when the binding loop iterates it.
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the ids in list order starting at parameter 1. A null element binds NULL, and "id
        // IN (NULL)" matches no row, so null entries are harmless. Duplicate ids just repeat a
        // placeholder.
        for (final Long _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row of the quotation table in one statement inside a write transaction, whatever
  // their flags say.
  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM quotation";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs a caller-built query and pairs each resulting quotation with its customer and
  // salesperson. The relations are loaded with at most one IN query per 999 distinct keys rather
  // than one query per row.
  @Override
  public Object getQuotationListData(final SupportSQLiteQuery query,
      final Continuation<? super List<QuotationWithCustomer>> $completion) {
    // Copies the caller's SQL and its argument bindings into a Room raw query, so they can be
    // replayed onto a statement prepared on the connection that performSuspending supplies.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Read-only but inside a transaction (true, true), so the two passes and the relation queries
    // all see the same snapshot even if another connection writes in between.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        // getColumnIndex returns -1 for a column the raw SQL did not select rather than throwing.
        // Callers may therefore select a subset of columns, and the second pass checks every index
        // before reading.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfIsPurchaseOrder = SQLiteStatementUtil.getColumnIndex(_stmt, "is_purchase_order");
        final int _columnIndexOfQuotationNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "quotation_number");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndex(_stmt, "template_id");
        final int _columnIndexOfBusinessId = SQLiteStatementUtil.getColumnIndex(_stmt, "business_id");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
        final int _columnIndexOfAssignedToId = SQLiteStatementUtil.getColumnIndex(_stmt, "assigned_to_id");
        final int _columnIndexOfTermsIds = SQLiteStatementUtil.getColumnIndex(_stmt, "terms_ids");
        final int _columnIndexOfTaxPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "tax_percentage");
        final int _columnIndexOfTotalTaxAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "total_tax_amount");
        final int _columnIndexOfSubTotalAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "subtotal_amount");
        final int _columnIndexOfRoundOffAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "round_off_amount");
        final int _columnIndexOfTotalAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "total_amount");
        final int _columnIndexOfDiscountType = SQLiteStatementUtil.getColumnIndex(_stmt, "discount_type");
        final int _columnIndexOfDiscountPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "discount_percentage");
        final int _columnIndexOfTotalDiscountAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "total_discount_amount");
        final int _columnIndexOfOtherCharges = SQLiteStatementUtil.getColumnIndex(_stmt, "other_charges");
        final int _columnIndexOfPdfFileName = SQLiteStatementUtil.getColumnIndex(_stmt, "pdf_file_name");
        final int _columnIndexOfPdfFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "pdf_file_url");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
        final int _columnIndexOfStatusText = SQLiteStatementUtil.getColumnIndex(_stmt, "status_text");
        final int _columnIndexOfStatusAttachment = SQLiteStatementUtil.getColumnIndex(_stmt, "status_attachment");
        final int _columnIndexOfStatusUpdatedById = SQLiteStatementUtil.getColumnIndex(_stmt, "status_updated_by_id");
        final int _columnIndexOfQuotationDate = SQLiteStatementUtil.getColumnIndex(_stmt, "quotation_date");
        final int _columnIndexOfFollowupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "followup_date");
        final int _columnIndexOfIsArchived = SQLiteStatementUtil.getColumnIndex(_stmt, "is_archived");
        final int _columnIndexOfArchivedInfo = SQLiteStatementUtil.getColumnIndex(_stmt, "archived_info");
        final int _columnIndexOfQuotationSettings = SQLiteStatementUtil.getColumnIndex(_stmt, "quotation_settings");
        final int _columnIndexOfTermsJson = SQLiteStatementUtil.getColumnIndex(_stmt, "terms_json");
        final int _columnIndexOfIsLumpsumAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "is_lumpsum_amount");
        final int _columnIndexOfReferenceName = SQLiteStatementUtil.getColumnIndex(_stmt, "reference_name");
        final int _columnIndexOfSalesPersonName = SQLiteStatementUtil.getColumnIndex(_stmt, "sales_person_name");
        final int _columnIndexOfIsTemplate = SQLiteStatementUtil.getColumnIndex(_stmt, "is_template");
        final int _columnIndexOfIsQuotation = SQLiteStatementUtil.getColumnIndex(_stmt, "is_quotation");
        final int _columnIndexOfIsBudget = SQLiteStatementUtil.getColumnIndex(_stmt, "is_budget");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "deleted_at");
        // Keys in these sparse maps are the distinct foreign ids. Each starts with a null value
        // that the fetch helpers replace with the loaded entity, so the maps carry data from the
        // first pass to the second.
        final LongSparseArray<CustomerEntity> _collectionCustomer = new LongSparseArray<CustomerEntity>();
        final LongSparseArray<SalespersonEntity> _collectionSalesperson = new LongSparseArray<SalespersonEntity>();
        // The first pass only collects keys. If three rows reference customers 7, 7 and 9, the
        // customer map ends with the keys 7 and 9, and the later lookup needs two placeholders
        // instead of three.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
          // A NULL customer_id adds no key, so quotations without a customer never cause a
          // customer lookup and simply get null later.
          if (_tmpKey != null) {
            _collectionCustomer.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          if (_tmpKey_1 != null) {
            _collectionSalesperson.put(_tmpKey_1, null);
          }
        }
        // Resetting rewinds the statement to before its first row while keeping its bound
        // arguments. The second loop therefore re-runs the same query; without the reset it would
        // step zero rows and return an empty list.
        _stmt.reset();
        // Both relation fetches must finish before the second pass because that pass only reads
        // from the maps. They use the same connection and transaction as the main query.
        __fetchRelationshipCustomerAsCustomerEntity(_connection, _collectionCustomer);
        __fetchRelationshipSalespersonAsSalespersonEntity(_connection, _collectionSalesperson);
        // The result holds one element per row of the raw query in row order, even when the
        // embedded quotation or its relations are null.
        final List<QuotationWithCustomer> _result = new ArrayList<QuotationWithCustomer>();
        while (_stmt.step()) {
          final QuotationEntity _tmpQuotation;
          // The embedded quotation is null only when every one of its columns is missing or NULL
          final boolean _cursorIndexIsNull;
          // Index -1 marks a column the raw SQL did not select. The flag is reused below so that
          // an absent column is never read from the statement and its field gets its default
          // instead.
          _cursorIndexIsNull = _columnIndexOfId == -1;
          final boolean _tmpIsNonNull;
          _tmpIsNonNull = !_cursorIndexIsNull && !_stmt.isNull(_columnIndexOfId);
          final boolean _cursorIndexIsNull_1;
          _cursorIndexIsNull_1 = _columnIndexOfIsPurchaseOrder == -1;
          final boolean _tmpIsNonNull_1;
          _tmpIsNonNull_1 = !_cursorIndexIsNull_1 && !_stmt.isNull(_columnIndexOfIsPurchaseOrder);
          final boolean _cursorIndexIsNull_2;
          _cursorIndexIsNull_2 = _columnIndexOfQuotationNumber == -1;
          final boolean _tmpIsNonNull_2;
          _tmpIsNonNull_2 = !_cursorIndexIsNull_2 && !_stmt.isNull(_columnIndexOfQuotationNumber);
          final boolean _cursorIndexIsNull_3;
          _cursorIndexIsNull_3 = _columnIndexOfTemplateId == -1;
          final boolean _tmpIsNonNull_3;
          _tmpIsNonNull_3 = !_cursorIndexIsNull_3 && !_stmt.isNull(_columnIndexOfTemplateId);
          final boolean _cursorIndexIsNull_4;
          _cursorIndexIsNull_4 = _columnIndexOfBusinessId == -1;
          final boolean _tmpIsNonNull_4;
          _tmpIsNonNull_4 = !_cursorIndexIsNull_4 && !_stmt.isNull(_columnIndexOfBusinessId);
          final boolean _cursorIndexIsNull_5;
          _cursorIndexIsNull_5 = _columnIndexOfCustomerId == -1;
          final boolean _tmpIsNonNull_5;
          _tmpIsNonNull_5 = !_cursorIndexIsNull_5 && !_stmt.isNull(_columnIndexOfCustomerId);
          final boolean _cursorIndexIsNull_6;
          _cursorIndexIsNull_6 = _columnIndexOfAssignedToId == -1;
          final boolean _tmpIsNonNull_6;
          _tmpIsNonNull_6 = !_cursorIndexIsNull_6 && !_stmt.isNull(_columnIndexOfAssignedToId);
          final boolean _cursorIndexIsNull_7;
          _cursorIndexIsNull_7 = _columnIndexOfTermsIds == -1;
          final boolean _tmpIsNonNull_7;
          _tmpIsNonNull_7 = !_cursorIndexIsNull_7 && !_stmt.isNull(_columnIndexOfTermsIds);
          final boolean _cursorIndexIsNull_8;
          _cursorIndexIsNull_8 = _columnIndexOfTaxPercentage == -1;
          final boolean _tmpIsNonNull_8;
          _tmpIsNonNull_8 = !_cursorIndexIsNull_8 && !_stmt.isNull(_columnIndexOfTaxPercentage);
          final boolean _cursorIndexIsNull_9;
          _cursorIndexIsNull_9 = _columnIndexOfTotalTaxAmount == -1;
          final boolean _tmpIsNonNull_9;
          _tmpIsNonNull_9 = !_cursorIndexIsNull_9 && !_stmt.isNull(_columnIndexOfTotalTaxAmount);
          final boolean _cursorIndexIsNull_10;
          _cursorIndexIsNull_10 = _columnIndexOfSubTotalAmount == -1;
          final boolean _tmpIsNonNull_10;
          _tmpIsNonNull_10 = !_cursorIndexIsNull_10 && !_stmt.isNull(_columnIndexOfSubTotalAmount);
          final boolean _cursorIndexIsNull_11;
          _cursorIndexIsNull_11 = _columnIndexOfRoundOffAmount == -1;
          final boolean _tmpIsNonNull_11;
          _tmpIsNonNull_11 = !_cursorIndexIsNull_11 && !_stmt.isNull(_columnIndexOfRoundOffAmount);
          final boolean _cursorIndexIsNull_12;
          _cursorIndexIsNull_12 = _columnIndexOfTotalAmount == -1;
          final boolean _tmpIsNonNull_12;
          _tmpIsNonNull_12 = !_cursorIndexIsNull_12 && !_stmt.isNull(_columnIndexOfTotalAmount);
          final boolean _cursorIndexIsNull_13;
          _cursorIndexIsNull_13 = _columnIndexOfDiscountType == -1;
          final boolean _tmpIsNonNull_13;
          _tmpIsNonNull_13 = !_cursorIndexIsNull_13 && !_stmt.isNull(_columnIndexOfDiscountType);
          final boolean _cursorIndexIsNull_14;
          _cursorIndexIsNull_14 = _columnIndexOfDiscountPercentage == -1;
          final boolean _tmpIsNonNull_14;
          _tmpIsNonNull_14 = !_cursorIndexIsNull_14 && !_stmt.isNull(_columnIndexOfDiscountPercentage);
          final boolean _cursorIndexIsNull_15;
          _cursorIndexIsNull_15 = _columnIndexOfTotalDiscountAmount == -1;
          final boolean _tmpIsNonNull_15;
          _tmpIsNonNull_15 = !_cursorIndexIsNull_15 && !_stmt.isNull(_columnIndexOfTotalDiscountAmount);
          final boolean _cursorIndexIsNull_16;
          _cursorIndexIsNull_16 = _columnIndexOfOtherCharges == -1;
          final boolean _tmpIsNonNull_16;
          _tmpIsNonNull_16 = !_cursorIndexIsNull_16 && !_stmt.isNull(_columnIndexOfOtherCharges);
          final boolean _cursorIndexIsNull_17;
          _cursorIndexIsNull_17 = _columnIndexOfPdfFileName == -1;
          final boolean _tmpIsNonNull_17;
          _tmpIsNonNull_17 = !_cursorIndexIsNull_17 && !_stmt.isNull(_columnIndexOfPdfFileName);
          final boolean _cursorIndexIsNull_18;
          _cursorIndexIsNull_18 = _columnIndexOfPdfFileUrl == -1;
          final boolean _tmpIsNonNull_18;
          _tmpIsNonNull_18 = !_cursorIndexIsNull_18 && !_stmt.isNull(_columnIndexOfPdfFileUrl);
          final boolean _cursorIndexIsNull_19;
          _cursorIndexIsNull_19 = _columnIndexOfStatus == -1;
          final boolean _tmpIsNonNull_19;
          _tmpIsNonNull_19 = !_cursorIndexIsNull_19 && !_stmt.isNull(_columnIndexOfStatus);
          final boolean _cursorIndexIsNull_20;
          _cursorIndexIsNull_20 = _columnIndexOfStatusText == -1;
          final boolean _tmpIsNonNull_20;
          _tmpIsNonNull_20 = !_cursorIndexIsNull_20 && !_stmt.isNull(_columnIndexOfStatusText);
          final boolean _cursorIndexIsNull_21;
          _cursorIndexIsNull_21 = _columnIndexOfStatusAttachment == -1;
          final boolean _tmpIsNonNull_21;
          _tmpIsNonNull_21 = !_cursorIndexIsNull_21 && !_stmt.isNull(_columnIndexOfStatusAttachment);
          final boolean _cursorIndexIsNull_22;
          _cursorIndexIsNull_22 = _columnIndexOfStatusUpdatedById == -1;
          final boolean _tmpIsNonNull_22;
          _tmpIsNonNull_22 = !_cursorIndexIsNull_22 && !_stmt.isNull(_columnIndexOfStatusUpdatedById);
          final boolean _cursorIndexIsNull_23;
          _cursorIndexIsNull_23 = _columnIndexOfQuotationDate == -1;
          final boolean _tmpIsNonNull_23;
          _tmpIsNonNull_23 = !_cursorIndexIsNull_23 && !_stmt.isNull(_columnIndexOfQuotationDate);
          final boolean _cursorIndexIsNull_24;
          _cursorIndexIsNull_24 = _columnIndexOfFollowupDate == -1;
          final boolean _tmpIsNonNull_24;
          _tmpIsNonNull_24 = !_cursorIndexIsNull_24 && !_stmt.isNull(_columnIndexOfFollowupDate);
          final boolean _cursorIndexIsNull_25;
          _cursorIndexIsNull_25 = _columnIndexOfIsArchived == -1;
          final boolean _tmpIsNonNull_25;
          _tmpIsNonNull_25 = !_cursorIndexIsNull_25 && !_stmt.isNull(_columnIndexOfIsArchived);
          final boolean _cursorIndexIsNull_26;
          _cursorIndexIsNull_26 = _columnIndexOfArchivedInfo == -1;
          final boolean _tmpIsNonNull_26;
          _tmpIsNonNull_26 = !_cursorIndexIsNull_26 && !_stmt.isNull(_columnIndexOfArchivedInfo);
          final boolean _cursorIndexIsNull_27;
          _cursorIndexIsNull_27 = _columnIndexOfQuotationSettings == -1;
          final boolean _tmpIsNonNull_27;
          _tmpIsNonNull_27 = !_cursorIndexIsNull_27 && !_stmt.isNull(_columnIndexOfQuotationSettings);
          final boolean _cursorIndexIsNull_28;
          _cursorIndexIsNull_28 = _columnIndexOfTermsJson == -1;
          final boolean _tmpIsNonNull_28;
          _tmpIsNonNull_28 = !_cursorIndexIsNull_28 && !_stmt.isNull(_columnIndexOfTermsJson);
          final boolean _cursorIndexIsNull_29;
          _cursorIndexIsNull_29 = _columnIndexOfIsLumpsumAmount == -1;
          final boolean _tmpIsNonNull_29;
          _tmpIsNonNull_29 = !_cursorIndexIsNull_29 && !_stmt.isNull(_columnIndexOfIsLumpsumAmount);
          final boolean _cursorIndexIsNull_30;
          _cursorIndexIsNull_30 = _columnIndexOfReferenceName == -1;
          final boolean _tmpIsNonNull_30;
          _tmpIsNonNull_30 = !_cursorIndexIsNull_30 && !_stmt.isNull(_columnIndexOfReferenceName);
          final boolean _cursorIndexIsNull_31;
          _cursorIndexIsNull_31 = _columnIndexOfSalesPersonName == -1;
          final boolean _tmpIsNonNull_31;
          _tmpIsNonNull_31 = !_cursorIndexIsNull_31 && !_stmt.isNull(_columnIndexOfSalesPersonName);
          final boolean _cursorIndexIsNull_32;
          _cursorIndexIsNull_32 = _columnIndexOfIsTemplate == -1;
          final boolean _tmpIsNonNull_32;
          _tmpIsNonNull_32 = !_cursorIndexIsNull_32 && !_stmt.isNull(_columnIndexOfIsTemplate);
          final boolean _cursorIndexIsNull_33;
          _cursorIndexIsNull_33 = _columnIndexOfIsQuotation == -1;
          final boolean _tmpIsNonNull_33;
          _tmpIsNonNull_33 = !_cursorIndexIsNull_33 && !_stmt.isNull(_columnIndexOfIsQuotation);
          final boolean _cursorIndexIsNull_34;
          _cursorIndexIsNull_34 = _columnIndexOfIsBudget == -1;
          final boolean _tmpIsNonNull_34;
          _tmpIsNonNull_34 = !_cursorIndexIsNull_34 && !_stmt.isNull(_columnIndexOfIsBudget);
          final boolean _cursorIndexIsNull_35;
          _cursorIndexIsNull_35 = _columnIndexOfIsDeleted == -1;
          final boolean _tmpIsNonNull_35;
          _tmpIsNonNull_35 = !_cursorIndexIsNull_35 && !_stmt.isNull(_columnIndexOfIsDeleted);
          final boolean _cursorIndexIsNull_36;
          _cursorIndexIsNull_36 = _columnIndexOfCreatedAt == -1;
          final boolean _tmpIsNonNull_36;
          _tmpIsNonNull_36 = !_cursorIndexIsNull_36 && !_stmt.isNull(_columnIndexOfCreatedAt);
          final boolean _cursorIndexIsNull_37;
          _cursorIndexIsNull_37 = _columnIndexOfUpdatedAt == -1;
          final boolean _tmpIsNonNull_37;
          _tmpIsNonNull_37 = !_cursorIndexIsNull_37 && !_stmt.isNull(_columnIndexOfUpdatedAt);
          final boolean _cursorIndexIsNull_38;
          _cursorIndexIsNull_38 = _columnIndexOfDeletedAt == -1;
          final boolean _tmpIsNonNull_38;
          _tmpIsNonNull_38 = !_cursorIndexIsNull_38 && !_stmt.isNull(_columnIndexOfDeletedAt);
          // If any one quotation column is selected and non-null, the whole entity is built. For
          // example, a query selecting only customer_id and assigned_to_id with customer 7 yields
          // a quotation with id 0, customer id 7 and null in every other field.
          if (_tmpIsNonNull || _tmpIsNonNull_1 || _tmpIsNonNull_2 || _tmpIsNonNull_3 || _tmpIsNonNull_4 || _tmpIsNonNull_5 || _tmpIsNonNull_6 || _tmpIsNonNull_7 || _tmpIsNonNull_8 || _tmpIsNonNull_9 || _tmpIsNonNull_10 || _tmpIsNonNull_11 || _tmpIsNonNull_12 || _tmpIsNonNull_13 || _tmpIsNonNull_14 || _tmpIsNonNull_15 || _tmpIsNonNull_16 || _tmpIsNonNull_17 || _tmpIsNonNull_18 || _tmpIsNonNull_19 || _tmpIsNonNull_20 || _tmpIsNonNull_21 || _tmpIsNonNull_22 || _tmpIsNonNull_23 || _tmpIsNonNull_24 || _tmpIsNonNull_25 || _tmpIsNonNull_26 || _tmpIsNonNull_27 || _tmpIsNonNull_28 || _tmpIsNonNull_29 || _tmpIsNonNull_30 || _tmpIsNonNull_31 || _tmpIsNonNull_32 || _tmpIsNonNull_33 || _tmpIsNonNull_34 || _tmpIsNonNull_35 || _tmpIsNonNull_36 || _tmpIsNonNull_37 || _tmpIsNonNull_38) {
            final long _tmpId;
            // An id column that is missing from the query defaults to 0 because the field is a
            // primitive long and cannot hold null.
            if (_cursorIndexIsNull) {
              _tmpId = 0;
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId);
            }
            final Integer _tmpIsPurchaseOrder;
            // From here on, every nullable field is null when its column is absent or its value is
            // NULL, so the two cases cannot be told apart in the built entity.
            if (_cursorIndexIsNull_1) {
              _tmpIsPurchaseOrder = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsPurchaseOrder)) {
                _tmpIsPurchaseOrder = null;
              } else {
                _tmpIsPurchaseOrder = (int) (_stmt.getLong(_columnIndexOfIsPurchaseOrder));
              }
            }
            final String _tmpQuotationNumber;
            if (_cursorIndexIsNull_2) {
              _tmpQuotationNumber = null;
            } else {
              if (_stmt.isNull(_columnIndexOfQuotationNumber)) {
                _tmpQuotationNumber = null;
              } else {
                _tmpQuotationNumber = _stmt.getText(_columnIndexOfQuotationNumber);
              }
            }
            final Integer _tmpTemplateId;
            if (_cursorIndexIsNull_3) {
              _tmpTemplateId = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
              }
            }
            final Long _tmpBusinessId;
            if (_cursorIndexIsNull_4) {
              _tmpBusinessId = null;
            } else {
              if (_stmt.isNull(_columnIndexOfBusinessId)) {
                _tmpBusinessId = null;
              } else {
                _tmpBusinessId = _stmt.getLong(_columnIndexOfBusinessId);
              }
            }
            final Long _tmpCustomerId;
            if (_cursorIndexIsNull_5) {
              _tmpCustomerId = null;
            } else {
              if (_stmt.isNull(_columnIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId);
              }
            }
            final Long _tmpAssignedToId;
            if (_cursorIndexIsNull_6) {
              _tmpAssignedToId = null;
            } else {
              if (_stmt.isNull(_columnIndexOfAssignedToId)) {
                _tmpAssignedToId = null;
              } else {
                _tmpAssignedToId = _stmt.getLong(_columnIndexOfAssignedToId);
              }
            }
            final String _tmpTermsIds;
            if (_cursorIndexIsNull_7) {
              _tmpTermsIds = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTermsIds)) {
                _tmpTermsIds = null;
              } else {
                _tmpTermsIds = _stmt.getText(_columnIndexOfTermsIds);
              }
            }
            final Float _tmpTaxPercentage;
            if (_cursorIndexIsNull_8) {
              _tmpTaxPercentage = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTaxPercentage)) {
                _tmpTaxPercentage = null;
              } else {
                _tmpTaxPercentage = (float) (_stmt.getDouble(_columnIndexOfTaxPercentage));
              }
            }
            final Double _tmpTotalTaxAmount;
            if (_cursorIndexIsNull_9) {
              _tmpTotalTaxAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTotalTaxAmount)) {
                _tmpTotalTaxAmount = null;
              } else {
                _tmpTotalTaxAmount = _stmt.getDouble(_columnIndexOfTotalTaxAmount);
              }
            }
            final Double _tmpSubTotalAmount;
            if (_cursorIndexIsNull_10) {
              _tmpSubTotalAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfSubTotalAmount)) {
                _tmpSubTotalAmount = null;
              } else {
                _tmpSubTotalAmount = _stmt.getDouble(_columnIndexOfSubTotalAmount);
              }
            }
            final Double _tmpRoundOffAmount;
            if (_cursorIndexIsNull_11) {
              _tmpRoundOffAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfRoundOffAmount)) {
                _tmpRoundOffAmount = null;
              } else {
                _tmpRoundOffAmount = _stmt.getDouble(_columnIndexOfRoundOffAmount);
              }
            }
            final Double _tmpTotalAmount;
            if (_cursorIndexIsNull_12) {
              _tmpTotalAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount);
              }
            }
            final String _tmpDiscountType;
            if (_cursorIndexIsNull_13) {
              _tmpDiscountType = null;
            } else {
              if (_stmt.isNull(_columnIndexOfDiscountType)) {
                _tmpDiscountType = null;
              } else {
                _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType);
              }
            }
            final Float _tmpDiscountPercentage;
            if (_cursorIndexIsNull_14) {
              _tmpDiscountPercentage = null;
            } else {
              if (_stmt.isNull(_columnIndexOfDiscountPercentage)) {
                _tmpDiscountPercentage = null;
              } else {
                _tmpDiscountPercentage = (float) (_stmt.getDouble(_columnIndexOfDiscountPercentage));
              }
            }
            final Double _tmpTotalDiscountAmount;
            if (_cursorIndexIsNull_15) {
              _tmpTotalDiscountAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTotalDiscountAmount)) {
                _tmpTotalDiscountAmount = null;
              } else {
                _tmpTotalDiscountAmount = _stmt.getDouble(_columnIndexOfTotalDiscountAmount);
              }
            }
            final String _tmpOtherCharges;
            if (_cursorIndexIsNull_16) {
              _tmpOtherCharges = null;
            } else {
              if (_stmt.isNull(_columnIndexOfOtherCharges)) {
                _tmpOtherCharges = null;
              } else {
                _tmpOtherCharges = _stmt.getText(_columnIndexOfOtherCharges);
              }
            }
            final String _tmpPdfFileName;
            if (_cursorIndexIsNull_17) {
              _tmpPdfFileName = null;
            } else {
              if (_stmt.isNull(_columnIndexOfPdfFileName)) {
                _tmpPdfFileName = null;
              } else {
                _tmpPdfFileName = _stmt.getText(_columnIndexOfPdfFileName);
              }
            }
            final String _tmpPdfFileUrl;
            if (_cursorIndexIsNull_18) {
              _tmpPdfFileUrl = null;
            } else {
              if (_stmt.isNull(_columnIndexOfPdfFileUrl)) {
                _tmpPdfFileUrl = null;
              } else {
                _tmpPdfFileUrl = _stmt.getText(_columnIndexOfPdfFileUrl);
              }
            }
            final String _tmpStatus;
            if (_cursorIndexIsNull_19) {
              _tmpStatus = null;
            } else {
              if (_stmt.isNull(_columnIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _stmt.getText(_columnIndexOfStatus);
              }
            }
            final String _tmpStatusText;
            if (_cursorIndexIsNull_20) {
              _tmpStatusText = null;
            } else {
              if (_stmt.isNull(_columnIndexOfStatusText)) {
                _tmpStatusText = null;
              } else {
                _tmpStatusText = _stmt.getText(_columnIndexOfStatusText);
              }
            }
            final String _tmpStatusAttachment;
            if (_cursorIndexIsNull_21) {
              _tmpStatusAttachment = null;
            } else {
              if (_stmt.isNull(_columnIndexOfStatusAttachment)) {
                _tmpStatusAttachment = null;
              } else {
                _tmpStatusAttachment = _stmt.getText(_columnIndexOfStatusAttachment);
              }
            }
            final Long _tmpStatusUpdatedById;
            if (_cursorIndexIsNull_22) {
              _tmpStatusUpdatedById = null;
            } else {
              if (_stmt.isNull(_columnIndexOfStatusUpdatedById)) {
                _tmpStatusUpdatedById = null;
              } else {
                _tmpStatusUpdatedById = _stmt.getLong(_columnIndexOfStatusUpdatedById);
              }
            }
            final Long _tmpQuotationDate;
            if (_cursorIndexIsNull_23) {
              _tmpQuotationDate = null;
            } else {
              if (_stmt.isNull(_columnIndexOfQuotationDate)) {
                _tmpQuotationDate = null;
              } else {
                _tmpQuotationDate = _stmt.getLong(_columnIndexOfQuotationDate);
              }
            }
            final Long _tmpFollowupDate;
            if (_cursorIndexIsNull_24) {
              _tmpFollowupDate = null;
            } else {
              if (_stmt.isNull(_columnIndexOfFollowupDate)) {
                _tmpFollowupDate = null;
              } else {
                _tmpFollowupDate = _stmt.getLong(_columnIndexOfFollowupDate);
              }
            }
            final Byte _tmpIsArchived;
            if (_cursorIndexIsNull_25) {
              _tmpIsArchived = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsArchived)) {
                _tmpIsArchived = null;
              } else {
                _tmpIsArchived = (byte) (_stmt.getLong(_columnIndexOfIsArchived));
              }
            }
            final String _tmpArchivedInfo;
            if (_cursorIndexIsNull_26) {
              _tmpArchivedInfo = null;
            } else {
              if (_stmt.isNull(_columnIndexOfArchivedInfo)) {
                _tmpArchivedInfo = null;
              } else {
                _tmpArchivedInfo = _stmt.getText(_columnIndexOfArchivedInfo);
              }
            }
            final String _tmpQuotationSettings;
            if (_cursorIndexIsNull_27) {
              _tmpQuotationSettings = null;
            } else {
              if (_stmt.isNull(_columnIndexOfQuotationSettings)) {
                _tmpQuotationSettings = null;
              } else {
                _tmpQuotationSettings = _stmt.getText(_columnIndexOfQuotationSettings);
              }
            }
            final String _tmpTermsJson;
            if (_cursorIndexIsNull_28) {
              _tmpTermsJson = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTermsJson)) {
                _tmpTermsJson = null;
              } else {
                _tmpTermsJson = _stmt.getText(_columnIndexOfTermsJson);
              }
            }
            final Integer _tmpIsLumpsumAmount;
            if (_cursorIndexIsNull_29) {
              _tmpIsLumpsumAmount = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsLumpsumAmount)) {
                _tmpIsLumpsumAmount = null;
              } else {
                _tmpIsLumpsumAmount = (int) (_stmt.getLong(_columnIndexOfIsLumpsumAmount));
              }
            }
            final String _tmpReferenceName;
            if (_cursorIndexIsNull_30) {
              _tmpReferenceName = null;
            } else {
              if (_stmt.isNull(_columnIndexOfReferenceName)) {
                _tmpReferenceName = null;
              } else {
                _tmpReferenceName = _stmt.getText(_columnIndexOfReferenceName);
              }
            }
            final String _tmpSalesPersonName;
            if (_cursorIndexIsNull_31) {
              _tmpSalesPersonName = null;
            } else {
              if (_stmt.isNull(_columnIndexOfSalesPersonName)) {
                _tmpSalesPersonName = null;
              } else {
                _tmpSalesPersonName = _stmt.getText(_columnIndexOfSalesPersonName);
              }
            }
            final Integer _tmpIsTemplate;
            if (_cursorIndexIsNull_32) {
              _tmpIsTemplate = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsTemplate)) {
                _tmpIsTemplate = null;
              } else {
                _tmpIsTemplate = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
              }
            }
            final Integer _tmpIsQuotation;
            if (_cursorIndexIsNull_33) {
              _tmpIsQuotation = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsQuotation)) {
                _tmpIsQuotation = null;
              } else {
                _tmpIsQuotation = (int) (_stmt.getLong(_columnIndexOfIsQuotation));
              }
            }
            final Integer _tmpIsBudget;
            if (_cursorIndexIsNull_34) {
              _tmpIsBudget = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsBudget)) {
                _tmpIsBudget = null;
              } else {
                _tmpIsBudget = (int) (_stmt.getLong(_columnIndexOfIsBudget));
              }
            }
            final Byte _tmpIsDeleted;
            if (_cursorIndexIsNull_35) {
              _tmpIsDeleted = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsDeleted)) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfIsDeleted));
              }
            }
            final Long _tmpCreatedAt;
            if (_cursorIndexIsNull_36) {
              _tmpCreatedAt = null;
            } else {
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
              }
            }
            final Long _tmpUpdatedAt;
            if (_cursorIndexIsNull_37) {
              _tmpUpdatedAt = null;
            } else {
              if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
              }
            }
            final Long _tmpDeletedAt;
            if (_cursorIndexIsNull_38) {
              _tmpDeletedAt = null;
            } else {
              if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
              }
            }
            // Field order here must match the single-row reader in getQuotationDetailById and
            // QuotationEntity's constructor.
            _tmpQuotation = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          } else {
            _tmpQuotation = null;
          }
          // The customer key is read again from the current row rather than taken from the built
          // quotation. A row whose quotation is null can still carry a customer.
          final CustomerEntity _tmpCustomerEntity;
          final Long _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfCustomerId);
          }
          if (_tmpKey_2 != null) {
            // get returns null when the key was collected but no customer row had that id, so a
            // dangling customer_id gives a null customer rather than an error.
            _tmpCustomerEntity = _collectionCustomer.get(_tmpKey_2);
          } else {
            _tmpCustomerEntity = null;
          }
          final SalespersonEntity _tmpSalespersonEntity;
          final Long _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          if (_tmpKey_3 != null) {
            // The salesperson is matched on assigned_to_id with the same rules: a NULL key or a
            // key with no salesperson row yields null.
            _tmpSalespersonEntity = _collectionSalesperson.get(_tmpKey_3);
          } else {
            _tmpSalespersonEntity = null;
          }
          // Rows that share a key share one entity instance from the map. Two quotations for
          // customer 7 hold the same CustomerEntity object.
          _result.add(new QuotationWithCustomer(_tmpQuotation,_tmpCustomerEntity,_tmpSalespersonEntity));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs a caller-built query and returns its first column of the first row as an int. It
  // completes with null when the query returns no rows or that value is NULL.
  @Override
  public Object getRowCount(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Read-only without a transaction, like the fixed-count variant, because only one statement
    // runs.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The first column is narrowed from long to int, so it suits counts and small numbers.
            // A value above 2147483647 would wrap to a negative int.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports an empty list because every column here maps to a SQLite integer, real or text value
  // with no type converter in between.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of the map with the customer whose customer_id equals it. Keys with no matching
  // row keep their null value, which the caller reads as no customer.
  private void __fetchRelationshipCustomerAsCustomerEntity(@NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<CustomerEntity> _map) {
    // An empty map means no quotation had a customer id, so no query is prepared at all.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's usual bind-parameter limit in one IN list, so the
    // map is split into smaller maps and this method recurses on each. For example, 2500 keys run
    // as three queries of 999, 999 and 502.
    if (_map.size() > 999) {
      // The false flag marks a one-entity-per-key relation. Each smaller map is filled by the
      // recursive call and its results are copied back into the original map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipCustomerAsCustomerEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column list is written out in full, and its order fixes the cursor indexes 0 to 19
    // declared below. Inserting a column in this list without shifting those indexes would misread
    // every later field.
    _stringBuilder.append("SELECT `customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at` FROM `customer` WHERE `customer_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so a map holding 7 and 9 produces "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which a sparse array keeps sorted ascending. Bind
    // order has no effect on the result because rows are matched back to keys by value.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // The key column is found by name, while the other fields use fixed positions. Because
      // customer_id is selected first, both routes point at index 0. If the lookup fails, the
      // method returns and leaves every value null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomerId = 0;
      final int _cursorIndexOfCustomerEmail = 1;
      final int _cursorIndexOfCustomerName = 2;
      final int _cursorIndexOfCustomerPhoneNumber = 3;
      final int _cursorIndexOfCustomerAddressLine1 = 4;
      final int _cursorIndexOfCustomerAddressLine2 = 5;
      final int _cursorIndexOfCustomerAddressLine3 = 6;
      final int _cursorIndexOfCustomerProfilePic = 7;
      final int _cursorIndexOfCompanyName = 8;
      final int _cursorIndexOfCustomerTaxNumber = 9;
      final int _cursorIndexOfCustomerPanNumber = 10;
      final int _cursorIndexOfCustomerStatus = 11;
      final int _cursorIndexOfCustomerStateCode = 12;
      final int _cursorIndexOfCustomerOtherInfo = 13;
      final int _cursorIndexOfCustomerDeliveryAddress = 14;
      final int _cursorIndexOfCustomerAddedBy = 15;
      final int _cursorIndexOfCustomerIsDeleted = 16;
      final int _cursorIndexOfCustomerCreatedAt = 17;
      final int _cursorIndexOfCustomerUpdatedAt = 18;
      final int _cursorIndexOfCustomerDeletedAt = 19;
      // Each returned row is placed under its own customer id. If several rows share an id, the
      // last one stepped wins.
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        // The containsKey check limits puts to requested keys, so the map never gains entries the
        // first pass did not ask for.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpRelation_customerId;
          // The customer id is read as a primitive, like the quotation id. A NULL value would read
          // as 0, but rows are selected by an id equal to a non-null key.
          _tmpRelation_customerId = _stmt.getLong(_cursorIndexOfCustomerId);
          final String _tmpRelation_customerEmail;
          if (_stmt.isNull(_cursorIndexOfCustomerEmail)) {
            _tmpRelation_customerEmail = null;
          } else {
            _tmpRelation_customerEmail = _stmt.getText(_cursorIndexOfCustomerEmail);
          }
          final String _tmpRelation_customerName;
          if (_stmt.isNull(_cursorIndexOfCustomerName)) {
            _tmpRelation_customerName = null;
          } else {
            _tmpRelation_customerName = _stmt.getText(_cursorIndexOfCustomerName);
          }
          final String _tmpRelation_customerPhoneNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerPhoneNumber)) {
            _tmpRelation_customerPhoneNumber = null;
          } else {
            _tmpRelation_customerPhoneNumber = _stmt.getText(_cursorIndexOfCustomerPhoneNumber);
          }
          final String _tmpRelation_customerAddressLine1;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine1)) {
            _tmpRelation_customerAddressLine1 = null;
          } else {
            _tmpRelation_customerAddressLine1 = _stmt.getText(_cursorIndexOfCustomerAddressLine1);
          }
          final String _tmpRelation_customerAddressLine2;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine2)) {
            _tmpRelation_customerAddressLine2 = null;
          } else {
            _tmpRelation_customerAddressLine2 = _stmt.getText(_cursorIndexOfCustomerAddressLine2);
          }
          final String _tmpRelation_customerAddressLine3;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine3)) {
            _tmpRelation_customerAddressLine3 = null;
          } else {
            _tmpRelation_customerAddressLine3 = _stmt.getText(_cursorIndexOfCustomerAddressLine3);
          }
          final String _tmpRelation_customerProfilePic;
          if (_stmt.isNull(_cursorIndexOfCustomerProfilePic)) {
            _tmpRelation_customerProfilePic = null;
          } else {
            _tmpRelation_customerProfilePic = _stmt.getText(_cursorIndexOfCustomerProfilePic);
          }
          final String _tmpRelation_companyName;
          if (_stmt.isNull(_cursorIndexOfCompanyName)) {
            _tmpRelation_companyName = null;
          } else {
            _tmpRelation_companyName = _stmt.getText(_cursorIndexOfCompanyName);
          }
          final String _tmpRelation_customerTaxNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerTaxNumber)) {
            _tmpRelation_customerTaxNumber = null;
          } else {
            _tmpRelation_customerTaxNumber = _stmt.getText(_cursorIndexOfCustomerTaxNumber);
          }
          final String _tmpRelation_customerPanNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerPanNumber)) {
            _tmpRelation_customerPanNumber = null;
          } else {
            _tmpRelation_customerPanNumber = _stmt.getText(_cursorIndexOfCustomerPanNumber);
          }
          final String _tmpRelation_customerStatus;
          if (_stmt.isNull(_cursorIndexOfCustomerStatus)) {
            _tmpRelation_customerStatus = null;
          } else {
            _tmpRelation_customerStatus = _stmt.getText(_cursorIndexOfCustomerStatus);
          }
          final String _tmpRelation_customerStateCode;
          if (_stmt.isNull(_cursorIndexOfCustomerStateCode)) {
            _tmpRelation_customerStateCode = null;
          } else {
            _tmpRelation_customerStateCode = _stmt.getText(_cursorIndexOfCustomerStateCode);
          }
          final String _tmpRelation_customerOtherInfo;
          if (_stmt.isNull(_cursorIndexOfCustomerOtherInfo)) {
            _tmpRelation_customerOtherInfo = null;
          } else {
            _tmpRelation_customerOtherInfo = _stmt.getText(_cursorIndexOfCustomerOtherInfo);
          }
          final String _tmpRelation_customerDeliveryAddress;
          if (_stmt.isNull(_cursorIndexOfCustomerDeliveryAddress)) {
            _tmpRelation_customerDeliveryAddress = null;
          } else {
            _tmpRelation_customerDeliveryAddress = _stmt.getText(_cursorIndexOfCustomerDeliveryAddress);
          }
          // added_by is a nullable long and is_deleted is narrowed to byte, in the same way as the
          // quotation flags. A stored 1 is exact, and out-of-range values keep only their low
          // eight bits.
          final Long _tmpRelation_customerAddedBy;
          if (_stmt.isNull(_cursorIndexOfCustomerAddedBy)) {
            _tmpRelation_customerAddedBy = null;
          } else {
            _tmpRelation_customerAddedBy = _stmt.getLong(_cursorIndexOfCustomerAddedBy);
          }
          final Byte _tmpRelation_customerIsDeleted;
          if (_stmt.isNull(_cursorIndexOfCustomerIsDeleted)) {
            _tmpRelation_customerIsDeleted = null;
          } else {
            _tmpRelation_customerIsDeleted = (byte) (_stmt.getLong(_cursorIndexOfCustomerIsDeleted));
          }
          final Long _tmpRelation_customerCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerCreatedAt)) {
            _tmpRelation_customerCreatedAt = null;
          } else {
            _tmpRelation_customerCreatedAt = _stmt.getLong(_cursorIndexOfCustomerCreatedAt);
          }
          final Long _tmpRelation_customerUpdatedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerUpdatedAt)) {
            _tmpRelation_customerUpdatedAt = null;
          } else {
            _tmpRelation_customerUpdatedAt = _stmt.getLong(_cursorIndexOfCustomerUpdatedAt);
          }
          final Long _tmpRelation_customerDeletedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerDeletedAt)) {
            _tmpRelation_customerDeletedAt = null;
          } else {
            _tmpRelation_customerDeletedAt = _stmt.getLong(_cursorIndexOfCustomerDeletedAt);
          }
          // The arguments follow CustomerEntity's constructor order, which matches the SELECT
          // list. Both must change together.
          final CustomerEntity _item_1 = new CustomerEntity(_tmpRelation_customerId,_tmpRelation_customerEmail,_tmpRelation_customerName,_tmpRelation_customerPhoneNumber,_tmpRelation_customerAddressLine1,_tmpRelation_customerAddressLine2,_tmpRelation_customerAddressLine3,_tmpRelation_customerProfilePic,_tmpRelation_companyName,_tmpRelation_customerTaxNumber,_tmpRelation_customerPanNumber,_tmpRelation_customerStatus,_tmpRelation_customerStateCode,_tmpRelation_customerOtherInfo,_tmpRelation_customerDeliveryAddress,_tmpRelation_customerAddedBy,_tmpRelation_customerIsDeleted,_tmpRelation_customerCreatedAt,_tmpRelation_customerUpdatedAt,_tmpRelation_customerDeletedAt);
          // put replaces the null placeholder for this key, and that value is what the second pass
          // of the list query reads back.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The statement is closed in finally for every exit from the try. This includes the early
      // return when the key column is not found.
      _stmt.close();
    }
  }

  // Fills the salesperson map for the keys gathered from assigned_to_id, with the same empty
  // check, 999-key batching and placeholder-per-key IN query as the customer helper.
  private void __fetchRelationshipSalespersonAsSalespersonEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<SalespersonEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipSalespersonAsSalespersonEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The order of these 18 columns defines the fixed cursor indexes 0 to 17 below. sp_id must
    // stay first for the key lookup and the id field to read the same column.
    _stringBuilder.append("SELECT `sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at` FROM `salesperson` WHERE `sp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds each requested salesperson id in ascending key order, one per placeholder, starting at
    // parameter 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If the key column cannot be found the method returns early, so every salesperson in the
      // map stays null and the matching quotations come back without one.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpId = 0;
      final int _cursorIndexOfSpEmail = 1;
      final int _cursorIndexOfSpName = 2;
      final int _cursorIndexOfSpPhoneNumber = 3;
      final int _cursorIndexOfSpAddressLine1 = 4;
      final int _cursorIndexOfSpAddressLine2 = 5;
      final int _cursorIndexOfSpAddressLine3 = 6;
      final int _cursorIndexOfSpProfilePic = 7;
      final int _cursorIndexOfSpDesignation = 8;
      final int _cursorIndexOfSpParentId = 9;
      final int _cursorIndexOfSpPlanId = 10;
      final int _cursorIndexOfSpStatus = 11;
      final int _cursorIndexOfRegionCode = 12;
      final int _cursorIndexOfSpIsAdmin = 13;
      final int _cursorIndexOfSpIsDeleted = 14;
      final int _cursorIndexOfSpCreatedAt = 15;
      final int _cursorIndexOfSpUpdatedAt = 16;
      final int _cursorIndexOfSpDeletedAt = 17;
      // Each matched row replaces the null placeholder under its sp_id. If several rows share an
      // id, the last one stepped is kept.
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpRelation_spId;
          _tmpRelation_spId = _stmt.getLong(_cursorIndexOfSpId);
          final String _tmpRelation_spEmail;
          if (_stmt.isNull(_cursorIndexOfSpEmail)) {
            _tmpRelation_spEmail = null;
          } else {
            _tmpRelation_spEmail = _stmt.getText(_cursorIndexOfSpEmail);
          }
          final String _tmpRelation_spName;
          if (_stmt.isNull(_cursorIndexOfSpName)) {
            _tmpRelation_spName = null;
          } else {
            _tmpRelation_spName = _stmt.getText(_cursorIndexOfSpName);
          }
          final String _tmpRelation_spPhoneNumber;
          if (_stmt.isNull(_cursorIndexOfSpPhoneNumber)) {
            _tmpRelation_spPhoneNumber = null;
          } else {
            _tmpRelation_spPhoneNumber = _stmt.getText(_cursorIndexOfSpPhoneNumber);
          }
          final String _tmpRelation_spAddressLine1;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine1)) {
            _tmpRelation_spAddressLine1 = null;
          } else {
            _tmpRelation_spAddressLine1 = _stmt.getText(_cursorIndexOfSpAddressLine1);
          }
          final String _tmpRelation_spAddressLine2;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine2)) {
            _tmpRelation_spAddressLine2 = null;
          } else {
            _tmpRelation_spAddressLine2 = _stmt.getText(_cursorIndexOfSpAddressLine2);
          }
          final String _tmpRelation_spAddressLine3;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine3)) {
            _tmpRelation_spAddressLine3 = null;
          } else {
            _tmpRelation_spAddressLine3 = _stmt.getText(_cursorIndexOfSpAddressLine3);
          }
          final String _tmpRelation_spProfilePic;
          if (_stmt.isNull(_cursorIndexOfSpProfilePic)) {
            _tmpRelation_spProfilePic = null;
          } else {
            _tmpRelation_spProfilePic = _stmt.getText(_cursorIndexOfSpProfilePic);
          }
          final String _tmpRelation_spDesignation;
          if (_stmt.isNull(_cursorIndexOfSpDesignation)) {
            _tmpRelation_spDesignation = null;
          } else {
            _tmpRelation_spDesignation = _stmt.getText(_cursorIndexOfSpDesignation);
          }
          final Long _tmpRelation_spParentId;
          if (_stmt.isNull(_cursorIndexOfSpParentId)) {
            _tmpRelation_spParentId = null;
          } else {
            _tmpRelation_spParentId = _stmt.getLong(_cursorIndexOfSpParentId);
          }
          final Integer _tmpRelation_spPlanId;
          if (_stmt.isNull(_cursorIndexOfSpPlanId)) {
            _tmpRelation_spPlanId = null;
          } else {
            // plan_id is narrowed from long to int, so only values within the int range survive
            // exactly.
            _tmpRelation_spPlanId = (int) (_stmt.getLong(_cursorIndexOfSpPlanId));
          }
          final String _tmpRelation_spStatus;
          if (_stmt.isNull(_cursorIndexOfSpStatus)) {
            _tmpRelation_spStatus = null;
          } else {
            _tmpRelation_spStatus = _stmt.getText(_cursorIndexOfSpStatus);
          }
          final String _tmpRelation_regionCode;
          if (_stmt.isNull(_cursorIndexOfRegionCode)) {
            _tmpRelation_regionCode = null;
          } else {
            _tmpRelation_regionCode = _stmt.getText(_cursorIndexOfRegionCode);
          }
          final Byte _tmpRelation_spIsAdmin;
          if (_stmt.isNull(_cursorIndexOfSpIsAdmin)) {
            _tmpRelation_spIsAdmin = null;
          } else {
            // The admin and deleted flags are narrowed to byte. 0 and 1 pass through unchanged.
            _tmpRelation_spIsAdmin = (byte) (_stmt.getLong(_cursorIndexOfSpIsAdmin));
          }
          final Byte _tmpRelation_spIsDeleted;
          if (_stmt.isNull(_cursorIndexOfSpIsDeleted)) {
            _tmpRelation_spIsDeleted = null;
          } else {
            _tmpRelation_spIsDeleted = (byte) (_stmt.getLong(_cursorIndexOfSpIsDeleted));
          }
          final Long _tmpRelation_spCreatedAt;
          if (_stmt.isNull(_cursorIndexOfSpCreatedAt)) {
            _tmpRelation_spCreatedAt = null;
          } else {
            _tmpRelation_spCreatedAt = _stmt.getLong(_cursorIndexOfSpCreatedAt);
          }
          final Long _tmpRelation_spUpdatedAt;
          if (_stmt.isNull(_cursorIndexOfSpUpdatedAt)) {
            _tmpRelation_spUpdatedAt = null;
          } else {
            _tmpRelation_spUpdatedAt = _stmt.getLong(_cursorIndexOfSpUpdatedAt);
          }
          final Long _tmpRelation_spDeletedAt;
          if (_stmt.isNull(_cursorIndexOfSpDeletedAt)) {
            _tmpRelation_spDeletedAt = null;
          } else {
            _tmpRelation_spDeletedAt = _stmt.getLong(_cursorIndexOfSpDeletedAt);
          }
          // The arguments follow SalespersonEntity's constructor order, which also matches the
          // SELECT column order above.
          final SalespersonEntity _item_1 = new SalespersonEntity(_tmpRelation_spId,_tmpRelation_spEmail,_tmpRelation_spName,_tmpRelation_spPhoneNumber,_tmpRelation_spAddressLine1,_tmpRelation_spAddressLine2,_tmpRelation_spAddressLine3,_tmpRelation_spProfilePic,_tmpRelation_spDesignation,_tmpRelation_spParentId,_tmpRelation_spPlanId,_tmpRelation_spStatus,_tmpRelation_regionCode,_tmpRelation_spIsAdmin,_tmpRelation_spIsDeleted,_tmpRelation_spCreatedAt,_tmpRelation_spUpdatedAt,_tmpRelation_spDeletedAt);
          // Storing under the key read from sp_id lets the list query find this salesperson by the
          // quotation's assigned_to_id value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Releases the relation statement on every exit, including when reading a row throws partway
      // through the loop.
      _stmt.close();
    }
  }
}
