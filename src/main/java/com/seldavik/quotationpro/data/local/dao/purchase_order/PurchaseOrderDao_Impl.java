/*
 * Maps rows of the quotation table to and from QuotationEntity objects for the purchase-order DAO.
 * It also reads purchase-order lists paired in memory with their customer and salesperson rows.
 * Four statement adapters built in the constructor hold the insert, insert-or-ignore, delete and
 * update SQL and bind entity fields to numbered placeholders; the write methods hand them a
 * connection inside DBUtil.performSuspending. Reads prepare a statement, bind arguments, step
 * through rows and close the statement in a finally block. The list query makes two passes over
 * its rows: the first collects foreign keys, and the second builds results after two private
 * relation fetchers have filled keyed maps.
 */
package com.seldavik.quotationpro.data.local.dao.purchase_order;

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

import com.seldavik.quotationpro.data.model.local.PurchaseOrderWithCustomer;
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity;
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity;
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method takes a Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java, and hands its work to DBUtil.performSuspending. The two boolean flags
 * passed there choose a read-only or writable connection and whether the block runs inside a
 * transaction. Each method sets them to suit its own work.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PurchaseOrderDao_Impl implements PurchaseOrderDao {
  // The only database handle. Every method passes it to DBUtil.performSuspending, which supplies a
  // connection to the lambda, so no method keeps a connection between calls.
  private final RoomDatabase __db;

  // Writes all 39 columns with INSERT OR REPLACE and is shared by insertAndReplace, insert and
  // insertAll. Its column list and the indexes used in its bind method must stay in the same
  // order.
  private final EntityInsertAdapter<QuotationEntity> __insertAdapterOfQuotationEntity;

  // Runs the same 39-column insert with OR IGNORE. A row that breaks a unique or primary-key
  // constraint is skipped instead of replacing the stored row. Only insertOrIgnore uses it.
  private final EntityInsertAdapter<QuotationEntity> __insertOrIgnoreAdapterOfQuotationEntity;

  // Deletes by id alone. No other field of the entity reaches this statement.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __deleteAdapterOfQuotationEntity;

  // Rewrites every column of the row whose id matches the entity's id and is used only by update.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __updateAdapterOfQuotationEntity;

  // Builds the four adapters once. Each anonymous subclass supplies its SQL through createQuery
  // and its value mapping through bind, and later calls on this instance reuse them.
  public PurchaseOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuotationEntity = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Thirty-nine column names and thirty-nine placeholders, where placeholder n receives
        // whatever bind writes at index n. Adding a column means adding its name, a question mark
        // and a bind call at the matching index, then renumbering every later index. Under
        // REPLACE, a conflicting stored row is removed and this one is written in full, so a null
        // field overwrites the stored value with NULL.
        return "INSERT OR REPLACE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // id is a primitive long and is always bound, never NULL, at index 1, which pairs with the
        // first column name in the query.
        statement.bindLong(1, entity.getId());
        // Each nullable field is tested first because passing a null Integer, Long, Float, Double
        // or Byte to bindLong or bindDouble would unbox it and throw. A null becomes SQL NULL
        // instead.
        if (entity.isPurchaseOrder() == null) {
          statement.bindNull(2);
        } else {
          // The Integer flag is widened to long and stored as an SQLite integer, so 1 is stored as
          // 1. The readers below narrow it back with an int cast.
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
          // The Float percentage is widened to double before storage, so 0.1f is stored as
          // 0.10000000149011612. The readers narrow it back with a float cast, which restores
          // 0.1f, but an SQL comparison of this column against the literal 0.1 would not match.
          statement.bindDouble(9, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(10);
        } else {
          // Money amounts are already Double and are bound unchanged, so the stored REAL equals
          // the value held in the entity.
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
          // Dates are bound as the long values the entity holds, with no unit conversion, so any
          // query on these columns must use the same unit the entity uses.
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
          // isArchived is a Byte widened to long here. The readers cast back with (byte) and keep
          // only the low 8 bits, so a stored 300 written by other SQL would read back as 44.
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
          // quotation_settings and terms_json are bound as plain text. This DAO never parses them,
          // so whatever structure they hold is stored exactly as the entity provides it.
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
        // is_deleted is only written as a column value here. None of the fixed queries in this
        // file filter on it, so rows flagged this way are still counted and returned by them.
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
    };
    // Uses the same column list and bind order as the REPLACE adapter; only the conflict clause
    // differs. Any schema change must therefore be applied to both bodies.
    this.__insertOrIgnoreAdapterOfQuotationEntity = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // With OR IGNORE, a conflicting insert writes nothing and leaves every column of the
        // stored row as it was.
        return "INSERT OR IGNORE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Bindings 1 to 39 mirror the REPLACE adapter one for one and must be kept in step with it
        // and with the column list above.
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
    };
    // The delete adapter matches only on id and never reads the entity's other fields, so an
    // entity carrying just the right id deletes the stored row. When no row matches, zero rows
    // change and no error is raised.
    this.__deleteAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `quotation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter uses UPDATE OR ABORT: a constraint violation stops this statement, undoes
    // its changes and throws, rather than skipping or replacing rows.
    this.__updateAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Forty placeholders: the first 39 set every column, including id itself, and the fortieth
        // fills the WHERE clause. Both id slots take entity.getId(), so the id never changes
        // through this path. An entity whose id has no stored row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `quotation` SET `id` = ?,`is_purchase_order` = ?,`quotation_number` = ?,`template_id` = ?,`business_id` = ?,`customer_id` = ?,`assigned_to_id` = ?,`terms_ids` = ?,`tax_percentage` = ?,`total_tax_amount` = ?,`subtotal_amount` = ?,`round_off_amount` = ?,`total_amount` = ?,`discount_type` = ?,`discount_percentage` = ?,`total_discount_amount` = ?,`other_charges` = ?,`pdf_file_name` = ?,`pdf_file_url` = ?,`status` = ?,`status_text` = ?,`status_attachment` = ?,`status_updated_by_id` = ?,`quotation_date` = ?,`followup_date` = ?,`is_archived` = ?,`archived_info` = ?,`quotation_settings` = ?,`terms_json` = ?,`is_lumpsum_amount` = ?,`reference_name` = ?,`sales_person_name` = ?,`is_template` = ?,`is_quotation` = ?,`is_budget` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Index 1 sets the id column to its current value. The same id is bound again at index 40
        // for the WHERE clause.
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
        // The fortieth placeholder selects the row. It must stay last because it follows the 39
        // SET placeholders in the query text.
        statement.bindLong(40, entity.getId());
      }
    };
  }

  // Rejects null with a NullPointerException before any database work. The flags false, true
  // request a writable connection inside a transaction. The Long result is whatever
  // insertAndReturnId reports for the statement just run.
  @Override
  public Object insertAndReplace(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    if (data == null) throw new NullPointerException();
    // The lambda runs once performSuspending has a connection. The adapter prepares its INSERT on
    // that connection, binds data through bind and executes it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfQuotationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Follows the same path as insertAndReplace but through the OR IGNORE adapter, so a duplicate
  // leaves the stored row untouched. The Long result again comes from insertAndReturnId.
  @Override
  public Object insertOrIgnore(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertOrIgnoreAdapterOfQuotationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes every element of the list with the REPLACE adapter on one connection inside one
  // transaction. If any element fails, the exception leaves the transaction and this call's
  // earlier inserts are rolled back. An empty list writes nothing.
  @Override
  public Object insert(final List<? extends QuotationEntity> data,
      final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Elements are bound and written in list order. When two elements share an id, the later one
      // replaces the earlier, so the last occurrence is what stays stored.
      __insertAdapterOfQuotationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Does the same work as insert through the same adapter. Only the parameter name differs.
  @Override
  public Object insertAll(final List<? extends QuotationEntity> list,
      final Continuation<? super Unit> $completion) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuotationEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the row whose id equals data's id inside a write transaction. The changed-row count
  // produced by handle is discarded, so callers cannot tell whether a row existed.
  @Override
  public Object delete(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites every column of the row with data's id inside a write transaction. The changed-row
  // count from handle is discarded, so updating an id with no stored row completes normally and
  // writes nothing.
  @Override
  public Object update(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Reads one quotation row by id on a read-only connection without a transaction (flags true,
  // false), maps it to a QuotationEntity, or returns null when no row has that id. The id is the
  // only condition: is_purchase_order is not checked, so any quotation row with that id is
  // returned.
  @Override
  public Object getPurchaseOrderDetailById(final long quotationId,
      final Continuation<? super QuotationEntity> $completion) {
    final String _sql = "SELECT * FROM quotation WHERE id= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        // SELECT * must yield every mapped column. getColumnIndexOrThrow fails at once if one is
        // missing, instead of reading a wrong index later. Indexes are found by name, so the
        // column order in the table does not matter here.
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
        // Only the first row is mapped, and a false step() means no row has that id, so null is
        // returned. If several rows matched, the rest would be ignored.
        if (_stmt.step()) {
          final long _tmpId;
          // Read without a NULL test because the entity field is a primitive long. SQLite reports
          // a NULL integer column as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Integer _tmpIsPurchaseOrder;
          if (_stmt.isNull(_columnIndexOfIsPurchaseOrder)) {
            _tmpIsPurchaseOrder = null;
          } else {
            // Integer columns are read as 64-bit values and narrowed with an int cast. A stored
            // value beyond the int range would wrap, for example 2147483648 becomes -2147483648.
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
            // The REAL value is narrowed to float to match the entity's Float field, undoing the
            // widening done at bind time.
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
            // The (byte) cast keeps only the low 8 bits, so 1 stays 1 while a stored 300 would
            // read as 44. The same holds for is_deleted below.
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
          // The arguments follow the QuotationEntity constructor's order, not the column indexes.
          // A new column needs both a new index lookup above and a new argument in the right
          // position here.
          _result = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the mapping returned normally or a
        // getter threw.
        _stmt.close();
      }
    }, $completion);
  }

  // Counts every row of the quotation table, whatever its is_purchase_order value, on a read-only
  // connection without a transaction. An empty table gives 0, not null.
  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM quotation";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) with no GROUP BY always returns exactly one non-NULL row, so in practice the
        // value comes from this branch and the null branches are not reached.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed from long to int, so a count above 2,147,483,647 would wrap.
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

  // Deletes by id inside a write transaction and returns how many rows that changed: 1 when a row
  // had the id, 0 when none did.
  @Override
  public Object deletePurchaseOrderById(final long quotationId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM quotation WHERE id= ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        _stmt.step();
        // Reads the count of rows changed by the most recent statement on this connection. It has
        // to be taken right after step(), before anything else writes on the same connection.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose id appears in idList with one statement inside a write transaction and
  // returns Unit, without a count. The SQL text is built before the lambda runs, with one
  // placeholder per element, so the list must keep the same size until the call finishes.
  @Override
  public Object deletePurchaseOrderByIds(final List<Long> idList,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM quotation where id in (");
    final int _inputSize = idList.size();
    // appendPlaceholders writes comma-separated question marks, one per element. For [3, null, 9]
    // the text becomes DELETE FROM quotation where id in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds in list order starting at index 1. A null element binds NULL, which never equals
        // any id under IN, so [3, null, 9] deletes only rows 3 and 9. A repeated id is harmless
        // because the row is deleted once.
        for (Long _item : idList) {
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

  // Removes every row of the quotation table inside a write transaction, including rows whose
  // is_purchase_order is not set. It returns no count.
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

  // Runs a caller-built query and returns one PurchaseOrderWithCustomer per result row, pairing
  // each quotation with its customer and salesperson. Columns are looked up by name and may be
  // missing, so the query can select any subset of the quotation columns.
  @Override
  public Object getPurchaseOrderListData(final SupportSQLiteQuery query,
      final Continuation<? super List<PurchaseOrderWithCustomer>> $completion) {
    // Copies the SupportSQLiteQuery into a RoomRawQuery so that its SQL text and its
    // argument-binding function can be applied to a statement prepared on the connection passed to
    // the lambda.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The flags true, true give a read-only transaction, so the main query and both relation
    // lookups run on one connection and see the same data.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The caller's arguments are bound before the first step. The binding function fills
        // whatever placeholders the caller's SQL contains.
        _internalQuery.getBindingFunction().invoke(_stmt);
        // getColumnIndex returns -1 for a column the query did not select, and every read below
        // tests for -1 instead of failing. getPurchaseOrderDetailById, by contrast, requires every
        // column.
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
        // The two maps collect distinct foreign keys with null values that the relation fetchers
        // later replace with loaded entities. LongSparseArray keeps one entry per key, so ten rows
        // sharing customer 7 produce a single lookup key.
        final LongSparseArray<CustomerEntity> _collectionCustomer = new LongSparseArray<CustomerEntity>();
        final LongSparseArray<SalespersonEntity> _collectionSalesperson = new LongSparseArray<SalespersonEntity>();
        // The first pass reads only customer_id and assigned_to_id, to learn which customers and
        // salespeople to load. A row with a NULL key adds nothing to that map.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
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
        // reset() rewinds the statement so the second loop re-reads the same rows. Without it, the
        // next step() would report no rows and the result would be empty.
        _stmt.reset();
        // Both maps must be filled before the second pass, which only looks entries up. Example:
        // rows with customer_id 7, 7, 12 and NULL give keys {7, 12}; if the customer table holds 7
        // but not 12, key 12 keeps its null value.
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, _collectionCustomer);
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, _collectionSalesperson);
        final List<PurchaseOrderWithCustomer> _result = new ArrayList<PurchaseOrderWithCustomer>();
        // The second pass walks the same rows in the same order and builds one result element per
        // row.
        while (_stmt.step()) {
          final QuotationEntity _item_1;
          final boolean _result_1;
          // For each column, a flag records whether it is missing from the query (-1) or NULL in
          // this row. All 39 flags feed the test that decides whether a quotation is built.
          if (_columnIndexOfId == -1) {
            _result_1 = true;
          } else
          _result_1 = _stmt.isNull(_columnIndexOfId);
          final boolean _cursorIndexOfIdIsNull = _result_1;
          final boolean _result_2;
          if (_columnIndexOfIsPurchaseOrder == -1) {
            _result_2 = true;
          } else
          _result_2 = _stmt.isNull(_columnIndexOfIsPurchaseOrder);
          final boolean _cursorIndexOfIsPurchaseOrderIsNull = _result_2;
          final boolean _result_3;
          if (_columnIndexOfQuotationNumber == -1) {
            _result_3 = true;
          } else
          _result_3 = _stmt.isNull(_columnIndexOfQuotationNumber);
          final boolean _cursorIndexOfQuotationNumberIsNull = _result_3;
          final boolean _result_4;
          if (_columnIndexOfTemplateId == -1) {
            _result_4 = true;
          } else
          _result_4 = _stmt.isNull(_columnIndexOfTemplateId);
          final boolean _cursorIndexOfTemplateIdIsNull = _result_4;
          final boolean _result_5;
          if (_columnIndexOfBusinessId == -1) {
            _result_5 = true;
          } else
          _result_5 = _stmt.isNull(_columnIndexOfBusinessId);
          final boolean _cursorIndexOfBusinessIdIsNull = _result_5;
          final boolean _result_6;
          if (_columnIndexOfCustomerId == -1) {
            _result_6 = true;
          } else
          _result_6 = _stmt.isNull(_columnIndexOfCustomerId);
          final boolean _cursorIndexOfCustomerIdIsNull = _result_6;
          final boolean _result_7;
          if (_columnIndexOfAssignedToId == -1) {
            _result_7 = true;
          } else
          _result_7 = _stmt.isNull(_columnIndexOfAssignedToId);
          final boolean _cursorIndexOfAssignedToIdIsNull = _result_7;
          final boolean _result_8;
          if (_columnIndexOfTermsIds == -1) {
            _result_8 = true;
          } else
          _result_8 = _stmt.isNull(_columnIndexOfTermsIds);
          final boolean _cursorIndexOfTermsIdsIsNull = _result_8;
          final boolean _result_9;
          if (_columnIndexOfTaxPercentage == -1) {
            _result_9 = true;
          } else
          _result_9 = _stmt.isNull(_columnIndexOfTaxPercentage);
          final boolean _cursorIndexOfTaxPercentageIsNull = _result_9;
          final boolean _result_10;
          if (_columnIndexOfTotalTaxAmount == -1) {
            _result_10 = true;
          } else
          _result_10 = _stmt.isNull(_columnIndexOfTotalTaxAmount);
          final boolean _cursorIndexOfTotalTaxAmountIsNull = _result_10;
          final boolean _result_11;
          if (_columnIndexOfSubTotalAmount == -1) {
            _result_11 = true;
          } else
          _result_11 = _stmt.isNull(_columnIndexOfSubTotalAmount);
          final boolean _cursorIndexOfSubTotalAmountIsNull = _result_11;
          final boolean _result_12;
          if (_columnIndexOfRoundOffAmount == -1) {
            _result_12 = true;
          } else
          _result_12 = _stmt.isNull(_columnIndexOfRoundOffAmount);
          final boolean _cursorIndexOfRoundOffAmountIsNull = _result_12;
          final boolean _result_13;
          if (_columnIndexOfTotalAmount == -1) {
            _result_13 = true;
          } else
          _result_13 = _stmt.isNull(_columnIndexOfTotalAmount);
          final boolean _cursorIndexOfTotalAmountIsNull = _result_13;
          final boolean _result_14;
          if (_columnIndexOfDiscountType == -1) {
            _result_14 = true;
          } else
          _result_14 = _stmt.isNull(_columnIndexOfDiscountType);
          final boolean _cursorIndexOfDiscountTypeIsNull = _result_14;
          final boolean _result_15;
          if (_columnIndexOfDiscountPercentage == -1) {
            _result_15 = true;
          } else
          _result_15 = _stmt.isNull(_columnIndexOfDiscountPercentage);
          final boolean _cursorIndexOfDiscountPercentageIsNull = _result_15;
          final boolean _result_16;
          if (_columnIndexOfTotalDiscountAmount == -1) {
            _result_16 = true;
          } else
          _result_16 = _stmt.isNull(_columnIndexOfTotalDiscountAmount);
          final boolean _cursorIndexOfTotalDiscountAmountIsNull = _result_16;
          final boolean _result_17;
          if (_columnIndexOfOtherCharges == -1) {
            _result_17 = true;
          } else
          _result_17 = _stmt.isNull(_columnIndexOfOtherCharges);
          final boolean _cursorIndexOfOtherChargesIsNull = _result_17;
          final boolean _result_18;
          if (_columnIndexOfPdfFileName == -1) {
            _result_18 = true;
          } else
          _result_18 = _stmt.isNull(_columnIndexOfPdfFileName);
          final boolean _cursorIndexOfPdfFileNameIsNull = _result_18;
          final boolean _result_19;
          if (_columnIndexOfPdfFileUrl == -1) {
            _result_19 = true;
          } else
          _result_19 = _stmt.isNull(_columnIndexOfPdfFileUrl);
          final boolean _cursorIndexOfPdfFileUrlIsNull = _result_19;
          final boolean _result_20;
          if (_columnIndexOfStatus == -1) {
            _result_20 = true;
          } else
          _result_20 = _stmt.isNull(_columnIndexOfStatus);
          final boolean _cursorIndexOfStatusIsNull = _result_20;
          final boolean _result_21;
          if (_columnIndexOfStatusText == -1) {
            _result_21 = true;
          } else
          _result_21 = _stmt.isNull(_columnIndexOfStatusText);
          final boolean _cursorIndexOfStatusTextIsNull = _result_21;
          final boolean _result_22;
          if (_columnIndexOfStatusAttachment == -1) {
            _result_22 = true;
          } else
          _result_22 = _stmt.isNull(_columnIndexOfStatusAttachment);
          final boolean _cursorIndexOfStatusAttachmentIsNull = _result_22;
          final boolean _result_23;
          if (_columnIndexOfStatusUpdatedById == -1) {
            _result_23 = true;
          } else
          _result_23 = _stmt.isNull(_columnIndexOfStatusUpdatedById);
          final boolean _cursorIndexOfStatusUpdatedByIdIsNull = _result_23;
          final boolean _result_24;
          if (_columnIndexOfQuotationDate == -1) {
            _result_24 = true;
          } else
          _result_24 = _stmt.isNull(_columnIndexOfQuotationDate);
          final boolean _cursorIndexOfQuotationDateIsNull = _result_24;
          final boolean _result_25;
          if (_columnIndexOfFollowupDate == -1) {
            _result_25 = true;
          } else
          _result_25 = _stmt.isNull(_columnIndexOfFollowupDate);
          final boolean _cursorIndexOfFollowupDateIsNull = _result_25;
          final boolean _result_26;
          if (_columnIndexOfIsArchived == -1) {
            _result_26 = true;
          } else
          _result_26 = _stmt.isNull(_columnIndexOfIsArchived);
          final boolean _cursorIndexOfIsArchivedIsNull = _result_26;
          final boolean _result_27;
          if (_columnIndexOfArchivedInfo == -1) {
            _result_27 = true;
          } else
          _result_27 = _stmt.isNull(_columnIndexOfArchivedInfo);
          final boolean _cursorIndexOfArchivedInfoIsNull = _result_27;
          final boolean _result_28;
          if (_columnIndexOfQuotationSettings == -1) {
            _result_28 = true;
          } else
          _result_28 = _stmt.isNull(_columnIndexOfQuotationSettings);
          final boolean _cursorIndexOfQuotationSettingsIsNull = _result_28;
          final boolean _result_29;
          if (_columnIndexOfTermsJson == -1) {
            _result_29 = true;
          } else
          _result_29 = _stmt.isNull(_columnIndexOfTermsJson);
          final boolean _cursorIndexOfTermsJsonIsNull = _result_29;
          final boolean _result_30;
          if (_columnIndexOfIsLumpsumAmount == -1) {
            _result_30 = true;
          } else
          _result_30 = _stmt.isNull(_columnIndexOfIsLumpsumAmount);
          final boolean _cursorIndexOfIsLumpsumAmountIsNull = _result_30;
          final boolean _result_31;
          if (_columnIndexOfReferenceName == -1) {
            _result_31 = true;
          } else
          _result_31 = _stmt.isNull(_columnIndexOfReferenceName);
          final boolean _cursorIndexOfReferenceNameIsNull = _result_31;
          final boolean _result_32;
          if (_columnIndexOfSalesPersonName == -1) {
            _result_32 = true;
          } else
          _result_32 = _stmt.isNull(_columnIndexOfSalesPersonName);
          final boolean _cursorIndexOfSalesPersonNameIsNull = _result_32;
          final boolean _result_33;
          if (_columnIndexOfIsTemplate == -1) {
            _result_33 = true;
          } else
          _result_33 = _stmt.isNull(_columnIndexOfIsTemplate);
          final boolean _cursorIndexOfIsTemplateIsNull = _result_33;
          final boolean _result_34;
          if (_columnIndexOfIsQuotation == -1) {
            _result_34 = true;
          } else
          _result_34 = _stmt.isNull(_columnIndexOfIsQuotation);
          final boolean _cursorIndexOfIsQuotationIsNull = _result_34;
          final boolean _result_35;
          if (_columnIndexOfIsBudget == -1) {
            _result_35 = true;
          } else
          _result_35 = _stmt.isNull(_columnIndexOfIsBudget);
          final boolean _cursorIndexOfIsBudgetIsNull = _result_35;
          final boolean _result_36;
          if (_columnIndexOfIsDeleted == -1) {
            _result_36 = true;
          } else
          _result_36 = _stmt.isNull(_columnIndexOfIsDeleted);
          final boolean _cursorIndexOfIsDeletedIsNull = _result_36;
          final boolean _result_37;
          if (_columnIndexOfCreatedAt == -1) {
            _result_37 = true;
          } else
          _result_37 = _stmt.isNull(_columnIndexOfCreatedAt);
          final boolean _cursorIndexOfCreatedAtIsNull = _result_37;
          final boolean _result_38;
          if (_columnIndexOfUpdatedAt == -1) {
            _result_38 = true;
          } else
          _result_38 = _stmt.isNull(_columnIndexOfUpdatedAt);
          final boolean _cursorIndexOfUpdatedAtIsNull = _result_38;
          final boolean _result_39;
          if (_columnIndexOfDeletedAt == -1) {
            _result_39 = true;
          } else
          _result_39 = _stmt.isNull(_columnIndexOfDeletedAt);
          final boolean _cursorIndexOfDeletedAtIsNull = _result_39;
          // The quotation is left null only when all 39 columns are missing or NULL. A single
          // non-null column is enough to build an entity, with missing columns given null, or 0
          // for id. The row still yields a result element, holding a null quotation.
          if (_cursorIndexOfIdIsNull && _cursorIndexOfIsPurchaseOrderIsNull && _cursorIndexOfQuotationNumberIsNull && _cursorIndexOfTemplateIdIsNull && _cursorIndexOfBusinessIdIsNull && _cursorIndexOfCustomerIdIsNull && _cursorIndexOfAssignedToIdIsNull && _cursorIndexOfTermsIdsIsNull && _cursorIndexOfTaxPercentageIsNull && _cursorIndexOfTotalTaxAmountIsNull && _cursorIndexOfSubTotalAmountIsNull && _cursorIndexOfRoundOffAmountIsNull && _cursorIndexOfTotalAmountIsNull && _cursorIndexOfDiscountTypeIsNull && _cursorIndexOfDiscountPercentageIsNull && _cursorIndexOfTotalDiscountAmountIsNull && _cursorIndexOfOtherChargesIsNull && _cursorIndexOfPdfFileNameIsNull && _cursorIndexOfPdfFileUrlIsNull && _cursorIndexOfStatusIsNull && _cursorIndexOfStatusTextIsNull && _cursorIndexOfStatusAttachmentIsNull && _cursorIndexOfStatusUpdatedByIdIsNull && _cursorIndexOfQuotationDateIsNull && _cursorIndexOfFollowupDateIsNull && _cursorIndexOfIsArchivedIsNull && _cursorIndexOfArchivedInfoIsNull && _cursorIndexOfQuotationSettingsIsNull && _cursorIndexOfTermsJsonIsNull && _cursorIndexOfIsLumpsumAmountIsNull && _cursorIndexOfReferenceNameIsNull && _cursorIndexOfSalesPersonNameIsNull && _cursorIndexOfIsTemplateIsNull && _cursorIndexOfIsQuotationIsNull && _cursorIndexOfIsBudgetIsNull && _cursorIndexOfIsDeletedIsNull && _cursorIndexOfCreatedAtIsNull && _cursorIndexOfUpdatedAtIsNull && _cursorIndexOfDeletedAtIsNull) {
            _item_1 = null;
          } else {
            final long _tmpId;
            if (_columnIndexOfId == -1) {
              // A query without the id column gives id 0 rather than null, because the entity
              // field is a primitive long.
              _tmpId = 0;
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId);
            }
            final Integer _tmpIsPurchaseOrder;
            if (_columnIndexOfIsPurchaseOrder == -1 || _stmt.isNull(_columnIndexOfIsPurchaseOrder)) {
              _tmpIsPurchaseOrder = null;
            } else {
              _tmpIsPurchaseOrder = (int) (_stmt.getLong(_columnIndexOfIsPurchaseOrder));
            }
            final String _tmpQuotationNumber;
            if (_columnIndexOfQuotationNumber == -1 || _stmt.isNull(_columnIndexOfQuotationNumber)) {
              _tmpQuotationNumber = null;
            } else {
              _tmpQuotationNumber = _stmt.getText(_columnIndexOfQuotationNumber);
            }
            final Integer _tmpTemplateId;
            if (_columnIndexOfTemplateId == -1 || _stmt.isNull(_columnIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
            }
            final Long _tmpBusinessId;
            if (_columnIndexOfBusinessId == -1 || _stmt.isNull(_columnIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = _stmt.getLong(_columnIndexOfBusinessId);
            }
            final Long _tmpCustomerId;
            if (_columnIndexOfCustomerId == -1 || _stmt.isNull(_columnIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId);
            }
            final Long _tmpAssignedToId;
            if (_columnIndexOfAssignedToId == -1 || _stmt.isNull(_columnIndexOfAssignedToId)) {
              _tmpAssignedToId = null;
            } else {
              _tmpAssignedToId = _stmt.getLong(_columnIndexOfAssignedToId);
            }
            final String _tmpTermsIds;
            if (_columnIndexOfTermsIds == -1 || _stmt.isNull(_columnIndexOfTermsIds)) {
              _tmpTermsIds = null;
            } else {
              _tmpTermsIds = _stmt.getText(_columnIndexOfTermsIds);
            }
            final Float _tmpTaxPercentage;
            // This nested test gives the same outcome as the combined checks on the other columns:
            // missing or NULL gives null, otherwise the REAL is narrowed to float.
            if (_columnIndexOfTaxPercentage == -1) {
              _tmpTaxPercentage = null;
            } else {
              if (_stmt.isNull(_columnIndexOfTaxPercentage)) {
                _tmpTaxPercentage = null;
              } else {
                _tmpTaxPercentage = (float) (_stmt.getDouble(_columnIndexOfTaxPercentage));
              }
            }
            final Double _tmpTotalTaxAmount;
            if (_columnIndexOfTotalTaxAmount == -1 || _stmt.isNull(_columnIndexOfTotalTaxAmount)) {
              _tmpTotalTaxAmount = null;
            } else {
              _tmpTotalTaxAmount = _stmt.getDouble(_columnIndexOfTotalTaxAmount);
            }
            final Double _tmpSubTotalAmount;
            if (_columnIndexOfSubTotalAmount == -1 || _stmt.isNull(_columnIndexOfSubTotalAmount)) {
              _tmpSubTotalAmount = null;
            } else {
              _tmpSubTotalAmount = _stmt.getDouble(_columnIndexOfSubTotalAmount);
            }
            final Double _tmpRoundOffAmount;
            if (_columnIndexOfRoundOffAmount == -1 || _stmt.isNull(_columnIndexOfRoundOffAmount)) {
              _tmpRoundOffAmount = null;
            } else {
              _tmpRoundOffAmount = _stmt.getDouble(_columnIndexOfRoundOffAmount);
            }
            final Double _tmpTotalAmount;
            if (_columnIndexOfTotalAmount == -1 || _stmt.isNull(_columnIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _stmt.getDouble(_columnIndexOfTotalAmount);
            }
            final String _tmpDiscountType;
            if (_columnIndexOfDiscountType == -1 || _stmt.isNull(_columnIndexOfDiscountType)) {
              _tmpDiscountType = null;
            } else {
              _tmpDiscountType = _stmt.getText(_columnIndexOfDiscountType);
            }
            final Float _tmpDiscountPercentage;
            if (_columnIndexOfDiscountPercentage == -1) {
              _tmpDiscountPercentage = null;
            } else {
              if (_stmt.isNull(_columnIndexOfDiscountPercentage)) {
                _tmpDiscountPercentage = null;
              } else {
                _tmpDiscountPercentage = (float) (_stmt.getDouble(_columnIndexOfDiscountPercentage));
              }
            }
            final Double _tmpTotalDiscountAmount;
            if (_columnIndexOfTotalDiscountAmount == -1 || _stmt.isNull(_columnIndexOfTotalDiscountAmount)) {
              _tmpTotalDiscountAmount = null;
            } else {
              _tmpTotalDiscountAmount = _stmt.getDouble(_columnIndexOfTotalDiscountAmount);
            }
            final String _tmpOtherCharges;
            if (_columnIndexOfOtherCharges == -1 || _stmt.isNull(_columnIndexOfOtherCharges)) {
              _tmpOtherCharges = null;
            } else {
              _tmpOtherCharges = _stmt.getText(_columnIndexOfOtherCharges);
            }
            final String _tmpPdfFileName;
            if (_columnIndexOfPdfFileName == -1 || _stmt.isNull(_columnIndexOfPdfFileName)) {
              _tmpPdfFileName = null;
            } else {
              _tmpPdfFileName = _stmt.getText(_columnIndexOfPdfFileName);
            }
            final String _tmpPdfFileUrl;
            if (_columnIndexOfPdfFileUrl == -1 || _stmt.isNull(_columnIndexOfPdfFileUrl)) {
              _tmpPdfFileUrl = null;
            } else {
              _tmpPdfFileUrl = _stmt.getText(_columnIndexOfPdfFileUrl);
            }
            final String _tmpStatus;
            if (_columnIndexOfStatus == -1 || _stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus);
            }
            final String _tmpStatusText;
            if (_columnIndexOfStatusText == -1 || _stmt.isNull(_columnIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _stmt.getText(_columnIndexOfStatusText);
            }
            final String _tmpStatusAttachment;
            if (_columnIndexOfStatusAttachment == -1 || _stmt.isNull(_columnIndexOfStatusAttachment)) {
              _tmpStatusAttachment = null;
            } else {
              _tmpStatusAttachment = _stmt.getText(_columnIndexOfStatusAttachment);
            }
            final Long _tmpStatusUpdatedById;
            if (_columnIndexOfStatusUpdatedById == -1 || _stmt.isNull(_columnIndexOfStatusUpdatedById)) {
              _tmpStatusUpdatedById = null;
            } else {
              _tmpStatusUpdatedById = _stmt.getLong(_columnIndexOfStatusUpdatedById);
            }
            final Long _tmpQuotationDate;
            if (_columnIndexOfQuotationDate == -1 || _stmt.isNull(_columnIndexOfQuotationDate)) {
              _tmpQuotationDate = null;
            } else {
              _tmpQuotationDate = _stmt.getLong(_columnIndexOfQuotationDate);
            }
            final Long _tmpFollowupDate;
            if (_columnIndexOfFollowupDate == -1 || _stmt.isNull(_columnIndexOfFollowupDate)) {
              _tmpFollowupDate = null;
            } else {
              _tmpFollowupDate = _stmt.getLong(_columnIndexOfFollowupDate);
            }
            final Byte _tmpIsArchived;
            if (_columnIndexOfIsArchived == -1 || _stmt.isNull(_columnIndexOfIsArchived)) {
              _tmpIsArchived = null;
            } else {
              _tmpIsArchived = (byte) (_stmt.getLong(_columnIndexOfIsArchived));
            }
            final String _tmpArchivedInfo;
            if (_columnIndexOfArchivedInfo == -1 || _stmt.isNull(_columnIndexOfArchivedInfo)) {
              _tmpArchivedInfo = null;
            } else {
              _tmpArchivedInfo = _stmt.getText(_columnIndexOfArchivedInfo);
            }
            final String _tmpQuotationSettings;
            if (_columnIndexOfQuotationSettings == -1 || _stmt.isNull(_columnIndexOfQuotationSettings)) {
              _tmpQuotationSettings = null;
            } else {
              _tmpQuotationSettings = _stmt.getText(_columnIndexOfQuotationSettings);
            }
            final String _tmpTermsJson;
            if (_columnIndexOfTermsJson == -1 || _stmt.isNull(_columnIndexOfTermsJson)) {
              _tmpTermsJson = null;
            } else {
              _tmpTermsJson = _stmt.getText(_columnIndexOfTermsJson);
            }
            final Integer _tmpIsLumpsumAmount;
            if (_columnIndexOfIsLumpsumAmount == -1 || _stmt.isNull(_columnIndexOfIsLumpsumAmount)) {
              _tmpIsLumpsumAmount = null;
            } else {
              _tmpIsLumpsumAmount = (int) (_stmt.getLong(_columnIndexOfIsLumpsumAmount));
            }
            final String _tmpReferenceName;
            if (_columnIndexOfReferenceName == -1 || _stmt.isNull(_columnIndexOfReferenceName)) {
              _tmpReferenceName = null;
            } else {
              _tmpReferenceName = _stmt.getText(_columnIndexOfReferenceName);
            }
            final String _tmpSalesPersonName;
            if (_columnIndexOfSalesPersonName == -1 || _stmt.isNull(_columnIndexOfSalesPersonName)) {
              _tmpSalesPersonName = null;
            } else {
              _tmpSalesPersonName = _stmt.getText(_columnIndexOfSalesPersonName);
            }
            final Integer _tmpIsTemplate;
            if (_columnIndexOfIsTemplate == -1 || _stmt.isNull(_columnIndexOfIsTemplate)) {
              _tmpIsTemplate = null;
            } else {
              _tmpIsTemplate = (int) (_stmt.getLong(_columnIndexOfIsTemplate));
            }
            final Integer _tmpIsQuotation;
            if (_columnIndexOfIsQuotation == -1) {
              _tmpIsQuotation = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsQuotation)) {
                _tmpIsQuotation = null;
              } else {
                _tmpIsQuotation = (int) (_stmt.getLong(_columnIndexOfIsQuotation));
              }
            }
            final Integer _tmpIsBudget;
            if (_columnIndexOfIsBudget == -1) {
              _tmpIsBudget = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsBudget)) {
                _tmpIsBudget = null;
              } else {
                _tmpIsBudget = (int) (_stmt.getLong(_columnIndexOfIsBudget));
              }
            }
            final Byte _tmpIsDeleted;
            if (_columnIndexOfIsDeleted == -1) {
              _tmpIsDeleted = null;
            } else {
              if (_stmt.isNull(_columnIndexOfIsDeleted)) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfIsDeleted));
              }
            }
            final Long _tmpCreatedAt;
            if (_columnIndexOfCreatedAt == -1 || _stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_columnIndexOfUpdatedAt == -1 || _stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
            }
            final Long _tmpDeletedAt;
            if (_columnIndexOfDeletedAt == -1 || _stmt.isNull(_columnIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
            }
            // Built with the same argument order as in getPurchaseOrderDetailById, so a change to
            // QuotationEntity's constructor has to be made in both places.
            _item_1 = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          }
          // The customer key is read again from the column used in the first pass, so the lookup
          // finds the entity loaded for that id. A NULL customer_id, or a key with no customer
          // row, gives a null customer.
          final CustomerEntity _tmpCustomerEntity;
          final Long _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfCustomerId);
          }
          if (_tmpKey_2 != null) {
            _tmpCustomerEntity = _collectionCustomer.get(_tmpKey_2);
          } else {
            _tmpCustomerEntity = null;
          }
          // assigned_to_id links the row to the salesperson map in the same way. A null here means
          // no key, or no salesperson row with that sp_id.
          final SalespersonEntity _tmpSalespersonEntity;
          final Long _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          if (_tmpKey_3 != null) {
            _tmpSalespersonEntity = _collectionSalesperson.get(_tmpKey_3);
          } else {
            _tmpSalespersonEntity = null;
          }
          // Each result row yields exactly one element, in the order the query returned them, so
          // the list is as long as the result set.
          final PurchaseOrderWithCustomer _item_2 = new PurchaseOrderWithCustomer(_item_1,_tmpCustomerEntity,_tmpSalespersonEntity);
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs a caller-supplied query on a read-only connection without a transaction. It returns the
  // first column of the first row narrowed to int, or null when the query returns no row or that
  // value is NULL. Any other result shape is read the same way, so the count must be in column 0.
  @Override
  public Object getRowCount(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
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

  // Returns an empty list because every column in this DAO maps straight to a boxed number or
  // String, so no type-converter classes are needed for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: for each key it loads the customer row whose customer_id matches and
  // replaces the null value with a CustomerEntity. Keys with no customer row keep null. It runs on
  // the connection it is given, so inside the list query's transaction.
  private void __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<CustomerEntity> _map) {
    // With no keys, the method returns at once and never builds an IN list with zero placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split up. recursiveFetchLongSparseArray hands this method smaller
    // maps and copies their results back, so no single statement needs more than 999 bind
    // variables. Thus 2,500 keys run as several batched queries rather than one.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The select list has a fixed order that the hard-coded indexes 0 to 19 below depend on.
    // Adding or moving a column here requires renumbering them.
    _stringBuilder.append("SELECT `customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at` FROM `customer` WHERE `customer_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's own key order, one per placeholder, starting at index 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // The key column is found by name. If it were missing, the method would return without
      // touching the map, every entry would stay null, and the finally block would still close the
      // statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfCustomerId = 0;
      final int _columnIndexOfCustomerEmail = 1;
      final int _columnIndexOfCustomerName = 2;
      final int _columnIndexOfCustomerPhoneNumber = 3;
      final int _columnIndexOfCustomerAddressLine1 = 4;
      final int _columnIndexOfCustomerAddressLine2 = 5;
      final int _columnIndexOfCustomerAddressLine3 = 6;
      final int _columnIndexOfCustomerProfilePic = 7;
      final int _columnIndexOfCompanyName = 8;
      final int _columnIndexOfCustomerTaxNumber = 9;
      final int _columnIndexOfCustomerPanNumber = 10;
      final int _columnIndexOfCustomerStatus = 11;
      final int _columnIndexOfCustomerStateCode = 12;
      final int _columnIndexOfCustomerOtherInfo = 13;
      final int _columnIndexOfCustomerDeliveryAddress = 14;
      final int _columnIndexOfCustomerAddedBy = 15;
      final int _columnIndexOfCustomerIsDeleted = 16;
      final int _columnIndexOfCustomerCreatedAt = 17;
      final int _columnIndexOfCustomerUpdatedAt = 18;
      final int _columnIndexOfCustomerDeletedAt = 19;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Every returned row already satisfies the IN filter, so this check guards the put rather
        // than filtering rows. If two rows shared a customer_id, the later one would overwrite the
        // earlier.
        if (_map.containsKey(_tmpKey)) {
          final CustomerEntity _item_1;
          final long _tmpCustomerId;
          // customer_id maps to a primitive long and is read without a NULL check; it is also the
          // key read just above.
          _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId);
          final String _tmpCustomerEmail;
          if (_stmt.isNull(_columnIndexOfCustomerEmail)) {
            _tmpCustomerEmail = null;
          } else {
            _tmpCustomerEmail = _stmt.getText(_columnIndexOfCustomerEmail);
          }
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          final String _tmpCustomerPhoneNumber;
          if (_stmt.isNull(_columnIndexOfCustomerPhoneNumber)) {
            _tmpCustomerPhoneNumber = null;
          } else {
            _tmpCustomerPhoneNumber = _stmt.getText(_columnIndexOfCustomerPhoneNumber);
          }
          final String _tmpCustomerAddressLine1;
          if (_stmt.isNull(_columnIndexOfCustomerAddressLine1)) {
            _tmpCustomerAddressLine1 = null;
          } else {
            _tmpCustomerAddressLine1 = _stmt.getText(_columnIndexOfCustomerAddressLine1);
          }
          final String _tmpCustomerAddressLine2;
          if (_stmt.isNull(_columnIndexOfCustomerAddressLine2)) {
            _tmpCustomerAddressLine2 = null;
          } else {
            _tmpCustomerAddressLine2 = _stmt.getText(_columnIndexOfCustomerAddressLine2);
          }
          final String _tmpCustomerAddressLine3;
          if (_stmt.isNull(_columnIndexOfCustomerAddressLine3)) {
            _tmpCustomerAddressLine3 = null;
          } else {
            _tmpCustomerAddressLine3 = _stmt.getText(_columnIndexOfCustomerAddressLine3);
          }
          final String _tmpCustomerProfilePic;
          if (_stmt.isNull(_columnIndexOfCustomerProfilePic)) {
            _tmpCustomerProfilePic = null;
          } else {
            _tmpCustomerProfilePic = _stmt.getText(_columnIndexOfCustomerProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName);
          }
          final String _tmpCustomerTaxNumber;
          if (_stmt.isNull(_columnIndexOfCustomerTaxNumber)) {
            _tmpCustomerTaxNumber = null;
          } else {
            _tmpCustomerTaxNumber = _stmt.getText(_columnIndexOfCustomerTaxNumber);
          }
          final String _tmpCustomerPanNumber;
          if (_stmt.isNull(_columnIndexOfCustomerPanNumber)) {
            _tmpCustomerPanNumber = null;
          } else {
            _tmpCustomerPanNumber = _stmt.getText(_columnIndexOfCustomerPanNumber);
          }
          final String _tmpCustomerStatus;
          if (_stmt.isNull(_columnIndexOfCustomerStatus)) {
            _tmpCustomerStatus = null;
          } else {
            _tmpCustomerStatus = _stmt.getText(_columnIndexOfCustomerStatus);
          }
          final String _tmpCustomerStateCode;
          if (_stmt.isNull(_columnIndexOfCustomerStateCode)) {
            _tmpCustomerStateCode = null;
          } else {
            _tmpCustomerStateCode = _stmt.getText(_columnIndexOfCustomerStateCode);
          }
          final String _tmpCustomerOtherInfo;
          if (_stmt.isNull(_columnIndexOfCustomerOtherInfo)) {
            _tmpCustomerOtherInfo = null;
          } else {
            _tmpCustomerOtherInfo = _stmt.getText(_columnIndexOfCustomerOtherInfo);
          }
          final String _tmpCustomerDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfCustomerDeliveryAddress)) {
            _tmpCustomerDeliveryAddress = null;
          } else {
            _tmpCustomerDeliveryAddress = _stmt.getText(_columnIndexOfCustomerDeliveryAddress);
          }
          final Long _tmpCustomerAddedBy;
          if (_stmt.isNull(_columnIndexOfCustomerAddedBy)) {
            _tmpCustomerAddedBy = null;
          } else {
            _tmpCustomerAddedBy = _stmt.getLong(_columnIndexOfCustomerAddedBy);
          }
          final Byte _tmpCustomerIsDeleted;
          if (_stmt.isNull(_columnIndexOfCustomerIsDeleted)) {
            _tmpCustomerIsDeleted = null;
          } else {
            // customer_is_deleted is narrowed to its low 8 bits in the same way as the quotation
            // flags.
            _tmpCustomerIsDeleted = (byte) (_stmt.getLong(_columnIndexOfCustomerIsDeleted));
          }
          final Long _tmpCustomerCreatedAt;
          if (_stmt.isNull(_columnIndexOfCustomerCreatedAt)) {
            _tmpCustomerCreatedAt = null;
          } else {
            _tmpCustomerCreatedAt = _stmt.getLong(_columnIndexOfCustomerCreatedAt);
          }
          final Long _tmpCustomerUpdatedAt;
          if (_stmt.isNull(_columnIndexOfCustomerUpdatedAt)) {
            _tmpCustomerUpdatedAt = null;
          } else {
            _tmpCustomerUpdatedAt = _stmt.getLong(_columnIndexOfCustomerUpdatedAt);
          }
          final Long _tmpCustomerDeletedAt;
          if (_stmt.isNull(_columnIndexOfCustomerDeletedAt)) {
            _tmpCustomerDeletedAt = null;
          } else {
            _tmpCustomerDeletedAt = _stmt.getLong(_columnIndexOfCustomerDeletedAt);
          }
          // The arguments follow the CustomerEntity constructor, whose order here matches the
          // select list.
          _item_1 = new CustomerEntity(_tmpCustomerId,_tmpCustomerEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerAddressLine1,_tmpCustomerAddressLine2,_tmpCustomerAddressLine3,_tmpCustomerProfilePic,_tmpCompanyName,_tmpCustomerTaxNumber,_tmpCustomerPanNumber,_tmpCustomerStatus,_tmpCustomerStateCode,_tmpCustomerOtherInfo,_tmpCustomerDeliveryAddress,_tmpCustomerAddedBy,_tmpCustomerIsDeleted,_tmpCustomerCreatedAt,_tmpCustomerUpdatedAt,_tmpCustomerDeletedAt);
          // Replaces the null value set during the first pass of getPurchaseOrderListData, which
          // is how its second pass later finds this customer.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Works like the customer fetcher but for salesperson rows keyed by sp_id, matched against the
  // assigned_to_id values collected by the list query. Empty input returns at once, more than 999
  // keys are batched, and each row found replaces a null value in the map.
  private void __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<SalespersonEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Eighteen columns in a fixed order. The indexes 0 to 17 assigned below follow it, so the two
    // must change together.
    _stringBuilder.append("SELECT `sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at` FROM `salesperson` WHERE `sp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Same guard as in the customer fetcher: without an sp_id column nothing is filled, and the
      // statement is still closed.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfSpId = 0;
      final int _columnIndexOfSpEmail = 1;
      final int _columnIndexOfSpName = 2;
      final int _columnIndexOfSpPhoneNumber = 3;
      final int _columnIndexOfSpAddressLine1 = 4;
      final int _columnIndexOfSpAddressLine2 = 5;
      final int _columnIndexOfSpAddressLine3 = 6;
      final int _columnIndexOfSpProfilePic = 7;
      final int _columnIndexOfSpDesignation = 8;
      final int _columnIndexOfSpParentId = 9;
      final int _columnIndexOfSpPlanId = 10;
      final int _columnIndexOfSpStatus = 11;
      final int _columnIndexOfRegionCode = 12;
      final int _columnIndexOfSpIsAdmin = 13;
      final int _columnIndexOfSpIsDeleted = 14;
      final int _columnIndexOfSpCreatedAt = 15;
      final int _columnIndexOfSpUpdatedAt = 16;
      final int _columnIndexOfSpDeletedAt = 17;
      while (_stmt.step()) {
        // The key is read from the same index as sp_id itself, so _tmpKey and _tmpSpId hold the
        // same value.
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SalespersonEntity _item_1;
          final long _tmpSpId;
          _tmpSpId = _stmt.getLong(_columnIndexOfSpId);
          final String _tmpSpEmail;
          if (_stmt.isNull(_columnIndexOfSpEmail)) {
            _tmpSpEmail = null;
          } else {
            _tmpSpEmail = _stmt.getText(_columnIndexOfSpEmail);
          }
          final String _tmpSpName;
          if (_stmt.isNull(_columnIndexOfSpName)) {
            _tmpSpName = null;
          } else {
            _tmpSpName = _stmt.getText(_columnIndexOfSpName);
          }
          final String _tmpSpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfSpPhoneNumber)) {
            _tmpSpPhoneNumber = null;
          } else {
            _tmpSpPhoneNumber = _stmt.getText(_columnIndexOfSpPhoneNumber);
          }
          final String _tmpSpAddressLine1;
          if (_stmt.isNull(_columnIndexOfSpAddressLine1)) {
            _tmpSpAddressLine1 = null;
          } else {
            _tmpSpAddressLine1 = _stmt.getText(_columnIndexOfSpAddressLine1);
          }
          final String _tmpSpAddressLine2;
          if (_stmt.isNull(_columnIndexOfSpAddressLine2)) {
            _tmpSpAddressLine2 = null;
          } else {
            _tmpSpAddressLine2 = _stmt.getText(_columnIndexOfSpAddressLine2);
          }
          final String _tmpSpAddressLine3;
          if (_stmt.isNull(_columnIndexOfSpAddressLine3)) {
            _tmpSpAddressLine3 = null;
          } else {
            _tmpSpAddressLine3 = _stmt.getText(_columnIndexOfSpAddressLine3);
          }
          final String _tmpSpProfilePic;
          if (_stmt.isNull(_columnIndexOfSpProfilePic)) {
            _tmpSpProfilePic = null;
          } else {
            _tmpSpProfilePic = _stmt.getText(_columnIndexOfSpProfilePic);
          }
          final String _tmpSpDesignation;
          if (_stmt.isNull(_columnIndexOfSpDesignation)) {
            _tmpSpDesignation = null;
          } else {
            _tmpSpDesignation = _stmt.getText(_columnIndexOfSpDesignation);
          }
          final Long _tmpSpParentId;
          if (_stmt.isNull(_columnIndexOfSpParentId)) {
            _tmpSpParentId = null;
          } else {
            _tmpSpParentId = _stmt.getLong(_columnIndexOfSpParentId);
          }
          final Integer _tmpSpPlanId;
          if (_stmt.isNull(_columnIndexOfSpPlanId)) {
            _tmpSpPlanId = null;
          } else {
            // sp_plan_id is narrowed to int, and sp_is_admin and sp_is_deleted below are narrowed
            // to byte, so stored values outside those ranges wrap.
            _tmpSpPlanId = (int) (_stmt.getLong(_columnIndexOfSpPlanId));
          }
          final String _tmpSpStatus;
          if (_stmt.isNull(_columnIndexOfSpStatus)) {
            _tmpSpStatus = null;
          } else {
            _tmpSpStatus = _stmt.getText(_columnIndexOfSpStatus);
          }
          final String _tmpRegionCode;
          if (_stmt.isNull(_columnIndexOfRegionCode)) {
            _tmpRegionCode = null;
          } else {
            _tmpRegionCode = _stmt.getText(_columnIndexOfRegionCode);
          }
          final Byte _tmpSpIsAdmin;
          if (_stmt.isNull(_columnIndexOfSpIsAdmin)) {
            _tmpSpIsAdmin = null;
          } else {
            _tmpSpIsAdmin = (byte) (_stmt.getLong(_columnIndexOfSpIsAdmin));
          }
          final Byte _tmpSpIsDeleted;
          if (_stmt.isNull(_columnIndexOfSpIsDeleted)) {
            _tmpSpIsDeleted = null;
          } else {
            _tmpSpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfSpIsDeleted));
          }
          final Long _tmpSpCreatedAt;
          if (_stmt.isNull(_columnIndexOfSpCreatedAt)) {
            _tmpSpCreatedAt = null;
          } else {
            _tmpSpCreatedAt = _stmt.getLong(_columnIndexOfSpCreatedAt);
          }
          final Long _tmpSpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfSpUpdatedAt)) {
            _tmpSpUpdatedAt = null;
          } else {
            _tmpSpUpdatedAt = _stmt.getLong(_columnIndexOfSpUpdatedAt);
          }
          final Long _tmpSpDeletedAt;
          if (_stmt.isNull(_columnIndexOfSpDeletedAt)) {
            _tmpSpDeletedAt = null;
          } else {
            _tmpSpDeletedAt = _stmt.getLong(_columnIndexOfSpDeletedAt);
          }
          // The arguments follow the SalespersonEntity constructor, which matches the select list
          // order.
          _item_1 = new SalespersonEntity(_tmpSpId,_tmpSpEmail,_tmpSpName,_tmpSpPhoneNumber,_tmpSpAddressLine1,_tmpSpAddressLine2,_tmpSpAddressLine3,_tmpSpProfilePic,_tmpSpDesignation,_tmpSpParentId,_tmpSpPlanId,_tmpSpStatus,_tmpRegionCode,_tmpSpIsAdmin,_tmpSpIsDeleted,_tmpSpCreatedAt,_tmpSpUpdatedAt,_tmpSpDeletedAt);
          // Replaces the null value so the second pass of getPurchaseOrderListData finds this
          // salesperson under its assigned_to_id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The finally block closes the statement whether the loop finished or a read threw.
      _stmt.close();
    }
  }
}
