/*
 * Stores and reads rows of the `quotation` table through Room's SQLite connection API, and
 * implements the QuotationDao coroutine interface. Every public method hands its work to
 * DBUtil.performSuspending, which supplies a connection to a lambda and resumes the Continuation
 * with the lambda's result. Write methods ask for a writable connection inside a transaction; the
 * single-row and count reads use a read-only connection without one. Four adapters, built once in
 * the constructor, hold the INSERT OR REPLACE, INSERT OR IGNORE, DELETE and UPDATE statements, and
 * they bind a QuotationEntity's 39 columns in one fixed order that the readers also follow. The
 * list query runs caller-supplied SQL twice on one statement: the first pass gathers customer and
 * assigned-to keys, two helpers load the matching customer and salesperson rows with IN queries,
 * and the second pass pairs each quotation with those rows.
 */
package com.seldavik.quotationpro.data.local.dao.quotation;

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
 * Implements QuotationDao on top of one RoomDatabase. The methods return Object because each is a
 * Kotlin suspend function seen from Java: the value is either the final result or a suspension
 * marker, and the real result arrives through the Continuation argument.
 */
@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class QuotationDao_Impl implements QuotationDao {
  // The database every method passes to performSuspending. It is the only place connections come
  // from, so all reads and writes here share its transaction handling.
  private final RoomDatabase __db;

  // Single-row and list inserts use this adapter. Its SQL replaces a conflicting row, so
  // insertAndReplace, insert and insertAll all overwrite stored quotations that share a key.
  private final EntityInsertAdapter<QuotationEntity> __insertAdapterOfQuotationEntity;

  // Only insertOrIgnore uses this adapter. It binds the same 39 values as the replace adapter, but
  // its SQL skips a conflicting row instead of overwriting it.
  private final EntityInsertAdapter<QuotationEntity> __insertAdapterOfQuotationEntity_1;

  // The delete adapter matches rows by id alone, so it needs only one bound value per entity.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __deleteAdapterOfQuotationEntity;

  // The update adapter rewrites every column of the row whose id matches the entity. It binds 40
  // values: the 39 columns, then the id again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<QuotationEntity> __updateAdapterOfQuotationEntity;

  // Builds all four adapters once and keeps them for the life of this object. Each adapter is an
  // anonymous subclass that supplies its SQL text and a bind routine, so no statement text is
  // rebuilt per call.
  @SuppressWarnings("this-escape")
  public QuotationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The binding order below is positional. Parameter N must be the Nth column named in
    // createQuery, and the readers rely on the same column names, so adding a column means
    // touching every adapter and reader in step.
    this.__insertAdapterOfQuotationEntity = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // The id has no null branch, unlike every other column, and goes straight to bindLong. The
        // readers likewise treat it as a plain long.
        statement.bindLong(1, entity.getId());
        // Every nullable column follows this pattern: a null property becomes SQL NULL, and any
        // other value goes through the binder for its type. Without the check, passing a null
        // Integer to bindLong would fail with NullPointerException during unboxing.
        if (entity.isPurchaseOrder() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isPurchaseOrder());
        }
        // Text columns are bound as strings unchanged. No trimming or validation happens here, so
        // an empty string is stored as empty, not as NULL.
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQuotationNumber());
        }
        // The template id is an Integer widened to long for bindLong. The readers cast the long
        // back to int, so values round-trip exactly only within int range.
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
        // The readers treat the tax percentage as a Float, so here it widens to double.
        // Float-to-double widening is exact: 0.1f is stored as 0.10000000149011612, and casting
        // that back to float gives 0.1f again.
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
        // Byte flags widen to long with their sign kept, so a Byte of 1 is stored as 1 and a Byte
        // of -1 as -1.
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
        // deleted_at is the 39th and last value. This index must keep matching the column's
        // position in the column list of createQuery, because binding goes by position only.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The statement has 39 placeholders, one per bound value above. With OR REPLACE, SQLite
        // deletes any existing row that clashes on a unique or primary key and then inserts the
        // new row. Every column of the old row is therefore overwritten, not merged, and a column
        // left null on the entity ends up NULL.
        return "INSERT OR REPLACE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // This adapter binds exactly as the replace adapter does; only the conflict clause in
    // createQuery differs. A change to the column list has to be made here, in the replace
    // adapter, in the update adapter and in the readers alike.
    this.__insertAdapterOfQuotationEntity_1 = new EntityInsertAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // Same values in the same order as the replace adapter, starting with the id.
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
        // OR IGNORE leaves any existing row that conflicts untouched and drops the new row without
        // raising an error. insertOrIgnore therefore cannot overwrite a stored quotation.
        return "INSERT OR IGNORE INTO `quotation` (`id`,`is_purchase_order`,`quotation_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`subtotal_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`quotation_date`,`followup_date`,`is_archived`,`archived_info`,`quotation_settings`,`terms_json`,`is_lumpsum_amount`,`reference_name`,`sales_person_name`,`is_template`,`is_quotation`,`is_budget`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes by id only. All other fields of the passed entity are ignored, so an entity with
    // stale or partly filled fields still removes the row whose id it carries.
    this.__deleteAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // The single placeholder of the DELETE takes the entity's id.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // When no row has this id, the statement removes nothing and raises no error.
        return "DELETE FROM `quotation` WHERE `id` = ?";
      }
    };
    // Writes all 39 columns of the row whose id matches. Any field left null on the entity becomes
    // NULL in the table; it does not keep its stored value.
    this.__updateAdapterOfQuotationEntity = new EntityDeleteOrUpdateAdapter<QuotationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuotationEntity entity) {
        // The SET list includes id itself. It is bound to the same value as the WHERE parameter,
        // so the key is set to its own value and does not change.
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
        // Parameter 40 is the id in the WHERE clause, taken from the same getId call as parameter
        // 1. An entity whose id matches no row updates nothing and raises no error.
        statement.bindLong(40, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo just this statement and raise an error. That
        // error leaves handle and ends the transaction opened by performSuspending.
        return "UPDATE OR ABORT `quotation` SET `id` = ?,`is_purchase_order` = ?,`quotation_number` = ?,`template_id` = ?,`business_id` = ?,`customer_id` = ?,`assigned_to_id` = ?,`terms_ids` = ?,`tax_percentage` = ?,`total_tax_amount` = ?,`subtotal_amount` = ?,`round_off_amount` = ?,`total_amount` = ?,`discount_type` = ?,`discount_percentage` = ?,`total_discount_amount` = ?,`other_charges` = ?,`pdf_file_name` = ?,`pdf_file_url` = ?,`status` = ?,`status_text` = ?,`status_attachment` = ?,`status_updated_by_id` = ?,`quotation_date` = ?,`followup_date` = ?,`is_archived` = ?,`archived_info` = ?,`quotation_settings` = ?,`terms_json` = ?,`is_lumpsum_amount` = ?,`reference_name` = ?,`sales_person_name` = ?,`is_template` = ?,`is_quotation` = ?,`is_budget` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Inserts one quotation, replacing any conflicting row, and resolves to the row id SQLite
  // reports for the write. The work runs as one transaction on a writable connection.
  @Override
  public Object insertAndReplace(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    // The arguments false and true ask for a writable connection with a transaction around the
    // lambda. An exception in the lambda rolls the transaction back and surfaces to the suspended
    // caller.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId runs the statement and returns the inserted row id, which becomes the
      // Long the continuation receives.
      return __insertAdapterOfQuotationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Follows the same path as insertAndReplace but uses the ignore adapter. When the row conflicts
  // with a stored one, the stored row stays exactly as it was.
  @Override
  public Object insertOrIgnore(final QuotationEntity data,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The id returned here comes from the ignore adapter's statement, not the replace one.
      return __insertAdapterOfQuotationEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes each entity of the list through the replace adapter inside one transaction. An
  // exception on any element rolls back the elements written before it; an empty list writes
  // nothing and still resolves to Unit.
  @Override
  public Object insert(final List<? extends QuotationEntity> data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs its INSERT OR REPLACE once per element, in list order. If two elements
      // share a key, the later element is the one left in the table.
      __insertAdapterOfQuotationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Behaves the same as insert: replace adapter, one transaction, Unit result. The two entry
  // points run identical code.
  @Override
  public Object insertAll(final List<? extends QuotationEntity> quotations,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuotationEntity.insert(_connection, quotations);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the row carrying the entity's id, inside a transaction. The number of removed rows is
  // not reported, unlike deleteQuotationById(long), which resolves to that count.
  @Override
  public Object delete(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the id and runs the DELETE. Its return value is discarded here, so the caller
      // only sees Unit.
      __deleteAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites the whole row for the entity's id through the update adapter, inside a transaction.
  // It resolves to Unit with no count, so an id that matches nothing looks the same to the caller
  // as a successful update.
  @Override
  public Object update(final QuotationEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfQuotationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Loads the quotation with the given id and resolves to null when no row matches. The read uses
  // a read-only connection with no transaction, since the work is a single statement.
  @Override
  public Object getQuotationDetailById(final long quotationId,
      final Continuation<? super QuotationEntity> $completion) {
    // SELECT * takes its column set from the table itself. The getColumnIndexOrThrow lookups below
    // therefore throw at once if the table lacks any expected column, before any row is read.
    final String _sql = "SELECT * FROM quotation WHERE id= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are numbered from 1, so the single placeholder takes index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        // Column positions are resolved by name once per call, so the reads below do not depend on
        // the column order in the table.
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
        // step is called once, so only the first matching row becomes an entity; any further rows
        // are never read.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Integer _tmpIsPurchaseOrder;
          if (_stmt.isNull(_columnIndexOfIsPurchaseOrder)) {
            _tmpIsPurchaseOrder = null;
          } else {
            // Integer columns come back as long and are narrowed to int by a cast. A stored
            // 4294967297 would become 1 after the cast.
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
            // The stored double narrows back to float. Values written from a Float round-trip
            // exactly, while a double such as 12.345678901 would lose the digits beyond float
            // precision.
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
            // Byte flags narrow by cast and keep only the low eight bits: 1 stays 1, but a stored
            // 300 would read as 44.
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
          // Arguments go in the same column order the adapters bind, so this call and the entity
          // constructor's parameter order must change together.
          _result = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          // With no row, the suspend call resolves to null instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        // close runs in finally, so the prepared statement is released even when a column lookup
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Counts every row of the table with no filter, so rows whose is_deleted or is_archived columns
  // are set are included.
  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM quotation";
    // A read-only connection without a transaction is enough for one aggregate statement.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) without GROUP BY always yields exactly one non-null row, so for this query the
        // null branches are not reached. An empty table gives 0.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The count arrives as long and is cast to int. Below about 2.1 billion rows the value
            // is unchanged.
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes the row with the given id inside a transaction and resolves to the number of rows the
  // statement changed. For example, it resolves to 0 when no row has that id.
  @Override
  public Object deleteQuotationById(final long quotationId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM quotation WHERE id= ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quotationId);
        // A DELETE produces no result rows, so one step runs it to completion.
        _stmt.step();
        // The change count is read from the same connection right after the step and inside the
        // same transaction, so it reflects this DELETE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose id is in idList with one statement in one transaction, and resolves to
  // Unit without a count.
  @Override
  public Object deleteQuotationById(final List<Long> idList,
      final Continuation<? super Unit> $completion) {
    // The SQL text is built before the database work is scheduled. It has one placeholder per list
    // element, counted at this moment.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM quotation where id in (");
    final int _inputSize = idList.size();
    // For three ids the text becomes DELETE FROM quotation where id in (?,?,?), and the loop below
    // binds them to parameters 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null element is bound as NULL. NULL never compares equal in SQL, so that slot matches
        // no row while the other ids are still deleted.
        for (Long _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the whole DELETE, since it returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every quotation row with one statement inside a transaction. The table and its schema
  // remain; only the rows go.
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

  // Runs caller-built SQL and turns each result row into a QuotationWithCustomer holding the
  // quotation, its customer and its assigned salesperson. The SQL may select any subset of
  // quotation columns, so missing columns become null or 0 instead of throwing. The customer and
  // salesperson are loaded by separate queries keyed on customer_id and assigned_to_id from the
  // result.
  @Override
  public Object getQuotationListData(final SupportSQLiteQuery query,
      final Continuation<? super List<QuotationWithCustomer>> $completion) {
    // The caller's query is copied into Room's raw-query form. That form carries both the SQL
    // string and a function that binds the arguments to a prepared statement.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The connection is read-only but inside a transaction, so both passes over the statement and
    // both relation queries see the same database state.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The caller's arguments are applied before any column lookup or step; a statement stepped
        // without them would run with unbound parameters.
        _internalQuery.getBindingFunction().invoke(_stmt);
        // getColumnIndex returns -1 for a column the query did not select instead of throwing. The
        // quotation field reads in the second pass check for -1 before touching a column.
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
        // Each map collects distinct keys with null placeholder values. Putting the same key twice
        // keeps one entry, so ten rows sharing one customer cost a single slot in the customer IN
        // list.
        final LongSparseArray<CustomerEntity> _collectionCustomer = new LongSparseArray<CustomerEntity>();
        final LongSparseArray<SalespersonEntity> _collectionSalesperson = new LongSparseArray<SalespersonEntity>();
        // The first pass only gathers keys; no entities are built yet. For rows with customer ids
        // 5, 5, 9 and assigned ids 2, null, 2, the maps end up as {5, 9} and {2}.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
          // A row with no customer id adds no key, so it causes no customer lookup.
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
        // reset rewinds the statement so the second pass runs the query again from its first row.
        // SQLite's reset keeps the bound values, so the caller's arguments still apply.
        _stmt.reset();
        // This must run between the two passes. The helpers replace each null placeholder with the
        // entity read from its table, and a key with no matching row stays mapped to null.
        // Salesperson rows are matched by sp_id against assigned_to_id.
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, _collectionCustomer);
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, _collectionSalesperson);
        final List<QuotationWithCustomer> _result = new ArrayList<QuotationWithCustomer>();
        // In the second pass each row yields exactly one result, in statement order, so the list
        // keeps the order the caller's SQL produced.
        while (_stmt.step()) {
          final QuotationEntity _tmpQuotation;
          // No quotation when every quotation column is missing or null
          if ((_columnIndexOfId == -1 || _stmt.isNull(_columnIndexOfId)) && (_columnIndexOfIsPurchaseOrder == -1 || _stmt.isNull(_columnIndexOfIsPurchaseOrder)) && (_columnIndexOfQuotationNumber == -1 || _stmt.isNull(_columnIndexOfQuotationNumber)) && (_columnIndexOfTemplateId == -1 || _stmt.isNull(_columnIndexOfTemplateId)) && (_columnIndexOfBusinessId == -1 || _stmt.isNull(_columnIndexOfBusinessId)) && (_columnIndexOfCustomerId == -1 || _stmt.isNull(_columnIndexOfCustomerId)) && (_columnIndexOfAssignedToId == -1 || _stmt.isNull(_columnIndexOfAssignedToId)) && (_columnIndexOfTermsIds == -1 || _stmt.isNull(_columnIndexOfTermsIds)) && (_columnIndexOfTaxPercentage == -1 || _stmt.isNull(_columnIndexOfTaxPercentage)) && (_columnIndexOfTotalTaxAmount == -1 || _stmt.isNull(_columnIndexOfTotalTaxAmount)) && (_columnIndexOfSubTotalAmount == -1 || _stmt.isNull(_columnIndexOfSubTotalAmount)) && (_columnIndexOfRoundOffAmount == -1 || _stmt.isNull(_columnIndexOfRoundOffAmount)) && (_columnIndexOfTotalAmount == -1 || _stmt.isNull(_columnIndexOfTotalAmount)) && (_columnIndexOfDiscountType == -1 || _stmt.isNull(_columnIndexOfDiscountType)) && (_columnIndexOfDiscountPercentage == -1 || _stmt.isNull(_columnIndexOfDiscountPercentage)) && (_columnIndexOfTotalDiscountAmount == -1 || _stmt.isNull(_columnIndexOfTotalDiscountAmount)) && (_columnIndexOfOtherCharges == -1 || _stmt.isNull(_columnIndexOfOtherCharges)) && (_columnIndexOfPdfFileName == -1 || _stmt.isNull(_columnIndexOfPdfFileName)) && (_columnIndexOfPdfFileUrl == -1 || _stmt.isNull(_columnIndexOfPdfFileUrl)) && (_columnIndexOfStatus == -1 || _stmt.isNull(_columnIndexOfStatus)) && (_columnIndexOfStatusText == -1 || _stmt.isNull(_columnIndexOfStatusText)) && (_columnIndexOfStatusAttachment == -1 || _stmt.isNull(_columnIndexOfStatusAttachment)) && (_columnIndexOfStatusUpdatedById == -1 || _stmt.isNull(_columnIndexOfStatusUpdatedById)) && (_columnIndexOfQuotationDate == -1 || _stmt.isNull(_columnIndexOfQuotationDate)) && (_columnIndexOfFollowupDate == -1 || _stmt.isNull(_columnIndexOfFollowupDate)) && (_columnIndexOfIsArchived == -1 || _stmt.isNull(_columnIndexOfIsArchived)) && (_columnIndexOfArchivedInfo == -1 || _stmt.isNull(_columnIndexOfArchivedInfo)) && (_columnIndexOfQuotationSettings == -1 || _stmt.isNull(_columnIndexOfQuotationSettings)) && (_columnIndexOfTermsJson == -1 || _stmt.isNull(_columnIndexOfTermsJson)) && (_columnIndexOfIsLumpsumAmount == -1 || _stmt.isNull(_columnIndexOfIsLumpsumAmount)) && (_columnIndexOfReferenceName == -1 || _stmt.isNull(_columnIndexOfReferenceName)) && (_columnIndexOfSalesPersonName == -1 || _stmt.isNull(_columnIndexOfSalesPersonName)) && (_columnIndexOfIsTemplate == -1 || _stmt.isNull(_columnIndexOfIsTemplate)) && (_columnIndexOfIsQuotation == -1 || _stmt.isNull(_columnIndexOfIsQuotation)) && (_columnIndexOfIsBudget == -1 || _stmt.isNull(_columnIndexOfIsBudget)) && (_columnIndexOfIsDeleted == -1 || _stmt.isNull(_columnIndexOfIsDeleted)) && (_columnIndexOfCreatedAt == -1 || _stmt.isNull(_columnIndexOfCreatedAt)) && (_columnIndexOfUpdatedAt == -1 || _stmt.isNull(_columnIndexOfUpdatedAt)) && (_columnIndexOfDeletedAt == -1 || _stmt.isNull(_columnIndexOfDeletedAt))) {
            // A row like this still produces a QuotationWithCustomer, with a null quotation and
            // whatever customer and salesperson its keys resolve to.
            _tmpQuotation = null;
          } else {
            final long _tmpId;
            // A query that omits id still builds an entity, with id 0.
            if (_columnIndexOfId == -1) {
              _tmpId = 0L;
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
            // An absent column and a NULL column are tested in separate branches here, but both
            // give null, the same result as the combined checks on the other columns.
            if (_columnIndexOfTaxPercentage == -1) {
              _tmpTaxPercentage = null;
            } else if (_stmt.isNull(_columnIndexOfTaxPercentage)) {
              _tmpTaxPercentage = null;
            } else {
              _tmpTaxPercentage = (float) (_stmt.getDouble(_columnIndexOfTaxPercentage));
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
            } else if (_stmt.isNull(_columnIndexOfDiscountPercentage)) {
              _tmpDiscountPercentage = null;
            } else {
              _tmpDiscountPercentage = (float) (_stmt.getDouble(_columnIndexOfDiscountPercentage));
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
            } else if (_stmt.isNull(_columnIndexOfIsQuotation)) {
              _tmpIsQuotation = null;
            } else {
              _tmpIsQuotation = (int) (_stmt.getLong(_columnIndexOfIsQuotation));
            }
            final Integer _tmpIsBudget;
            if (_columnIndexOfIsBudget == -1) {
              _tmpIsBudget = null;
            } else if (_stmt.isNull(_columnIndexOfIsBudget)) {
              _tmpIsBudget = null;
            } else {
              _tmpIsBudget = (int) (_stmt.getLong(_columnIndexOfIsBudget));
            }
            final Byte _tmpIsDeleted;
            if (_columnIndexOfIsDeleted == -1) {
              _tmpIsDeleted = null;
            } else if (_stmt.isNull(_columnIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfIsDeleted));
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
            _tmpQuotation = new QuotationEntity(_tmpId,_tmpIsPurchaseOrder,_tmpQuotationNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpQuotationDate,_tmpFollowupDate,_tmpIsArchived,_tmpArchivedInfo,_tmpQuotationSettings,_tmpTermsJson,_tmpIsLumpsumAmount,_tmpReferenceName,_tmpSalesPersonName,_tmpIsTemplate,_tmpIsQuotation,_tmpIsBudget,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          }
          // The keys are read again from the current row, because the first pass kept only the
          // distinct key set and no per-row values.
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
          final CustomerEntity _tmpCustomer;
          if (_tmpKey != null) {
            // LongSparseArray.get returns null both for a key whose customer row was not found and
            // for a missing key. A quotation whose customer_id points at no customer therefore
            // gets a null customer, not an error.
            _tmpCustomer = _collectionCustomer.get(_tmpKey);
          } else {
            _tmpCustomer = null;
          }
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          final SalespersonEntity _tmpSalesperson;
          if (_tmpKey_1 != null) {
            // Salesperson lookup mirrors the customer one: a dangling assigned_to_id yields a null
            // salesperson.
            _tmpSalesperson = _collectionSalesperson.get(_tmpKey_1);
          } else {
            _tmpSalesperson = null;
          }
          // A result is added for every row, even when the quotation, customer and salesperson are
          // all null.
          _result.add(new QuotationWithCustomer(_tmpQuotation,_tmpCustomer,_tmpSalesperson));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs a caller-built count query and resolves to the first column of the first row as an int.
  // It resolves to null when the query yields no row or that column is NULL. Unlike
  // getQuotationListData it uses a read-only connection without a transaction, since it is one
  // statement.
  @Override
  public Object getRowCount(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the caller's arguments before stepping, as in the list query.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final Integer _result;
        // Only column 0 of the first row is read; any further rows or columns the caller's SQL
        // returns are ignored.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The first column is read as long and cast to int, so a non-count first column is
            // accepted as long as it reads as a number.
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list: every column here maps straight to a long, double or text binding, so
  // no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: for each key, the customer row whose customer_id equals it replaces the
  // null placeholder. Nothing is returned; the caller reads the results from the same map
  // afterwards.
  private void __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<CustomerEntity> _map) {
    // With no keys, no query is issued at all, which also avoids an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, RelationUtil splits the map into chunks of at most 999 and runs this method
    // once per chunk, which keeps each IN list at 999 bound parameters or fewer. For example,
    // 2,500 keys run as chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed in a fixed order, so the cursor positions below can be the constants 0
    // through 19 instead of name lookups.
    _stringBuilder.append("SELECT `customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at` FROM `customer` WHERE `customer_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is prepared with one placeholder per key. Keys are bound in the map's own
    // order through keyAt, starting at parameter 1.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // The key column is still located by name. If it is not found, the method returns and every
      // key keeps its null placeholder.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above, which is why they are constants; changing
      // the column order in the SQL means changing these values too.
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
      // Each row whose key is in the map becomes an entity; rows for other ids are skipped.
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CustomerEntity _item_1;
          final long _tmpCustomerId;
          // customer_id is read as a plain long with no null check, matching how the entity takes
          // it.
          _tmpCustomerId = _stmt.getLong(_cursorIndexOfCustomerId);
          final String _tmpCustomerEmail;
          if (_stmt.isNull(_cursorIndexOfCustomerEmail)) {
            _tmpCustomerEmail = null;
          } else {
            _tmpCustomerEmail = _stmt.getText(_cursorIndexOfCustomerEmail);
          }
          final String _tmpCustomerName;
          if (_stmt.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_cursorIndexOfCustomerName);
          }
          final String _tmpCustomerPhoneNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerPhoneNumber)) {
            _tmpCustomerPhoneNumber = null;
          } else {
            _tmpCustomerPhoneNumber = _stmt.getText(_cursorIndexOfCustomerPhoneNumber);
          }
          final String _tmpCustomerAddressLine1;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine1)) {
            _tmpCustomerAddressLine1 = null;
          } else {
            _tmpCustomerAddressLine1 = _stmt.getText(_cursorIndexOfCustomerAddressLine1);
          }
          final String _tmpCustomerAddressLine2;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine2)) {
            _tmpCustomerAddressLine2 = null;
          } else {
            _tmpCustomerAddressLine2 = _stmt.getText(_cursorIndexOfCustomerAddressLine2);
          }
          final String _tmpCustomerAddressLine3;
          if (_stmt.isNull(_cursorIndexOfCustomerAddressLine3)) {
            _tmpCustomerAddressLine3 = null;
          } else {
            _tmpCustomerAddressLine3 = _stmt.getText(_cursorIndexOfCustomerAddressLine3);
          }
          final String _tmpCustomerProfilePic;
          if (_stmt.isNull(_cursorIndexOfCustomerProfilePic)) {
            _tmpCustomerProfilePic = null;
          } else {
            _tmpCustomerProfilePic = _stmt.getText(_cursorIndexOfCustomerProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_cursorIndexOfCompanyName);
          }
          final String _tmpCustomerTaxNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerTaxNumber)) {
            _tmpCustomerTaxNumber = null;
          } else {
            _tmpCustomerTaxNumber = _stmt.getText(_cursorIndexOfCustomerTaxNumber);
          }
          final String _tmpCustomerPanNumber;
          if (_stmt.isNull(_cursorIndexOfCustomerPanNumber)) {
            _tmpCustomerPanNumber = null;
          } else {
            _tmpCustomerPanNumber = _stmt.getText(_cursorIndexOfCustomerPanNumber);
          }
          final String _tmpCustomerStatus;
          if (_stmt.isNull(_cursorIndexOfCustomerStatus)) {
            _tmpCustomerStatus = null;
          } else {
            _tmpCustomerStatus = _stmt.getText(_cursorIndexOfCustomerStatus);
          }
          final String _tmpCustomerStateCode;
          if (_stmt.isNull(_cursorIndexOfCustomerStateCode)) {
            _tmpCustomerStateCode = null;
          } else {
            _tmpCustomerStateCode = _stmt.getText(_cursorIndexOfCustomerStateCode);
          }
          final String _tmpCustomerOtherInfo;
          if (_stmt.isNull(_cursorIndexOfCustomerOtherInfo)) {
            _tmpCustomerOtherInfo = null;
          } else {
            _tmpCustomerOtherInfo = _stmt.getText(_cursorIndexOfCustomerOtherInfo);
          }
          final String _tmpCustomerDeliveryAddress;
          if (_stmt.isNull(_cursorIndexOfCustomerDeliveryAddress)) {
            _tmpCustomerDeliveryAddress = null;
          } else {
            _tmpCustomerDeliveryAddress = _stmt.getText(_cursorIndexOfCustomerDeliveryAddress);
          }
          final Long _tmpCustomerAddedBy;
          if (_stmt.isNull(_cursorIndexOfCustomerAddedBy)) {
            _tmpCustomerAddedBy = null;
          } else {
            _tmpCustomerAddedBy = _stmt.getLong(_cursorIndexOfCustomerAddedBy);
          }
          final Byte _tmpCustomerIsDeleted;
          if (_stmt.isNull(_cursorIndexOfCustomerIsDeleted)) {
            _tmpCustomerIsDeleted = null;
          } else {
            _tmpCustomerIsDeleted = (byte) (_stmt.getLong(_cursorIndexOfCustomerIsDeleted));
          }
          final Long _tmpCustomerCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerCreatedAt)) {
            _tmpCustomerCreatedAt = null;
          } else {
            _tmpCustomerCreatedAt = _stmt.getLong(_cursorIndexOfCustomerCreatedAt);
          }
          final Long _tmpCustomerUpdatedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerUpdatedAt)) {
            _tmpCustomerUpdatedAt = null;
          } else {
            _tmpCustomerUpdatedAt = _stmt.getLong(_cursorIndexOfCustomerUpdatedAt);
          }
          final Long _tmpCustomerDeletedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerDeletedAt)) {
            _tmpCustomerDeletedAt = null;
          } else {
            _tmpCustomerDeletedAt = _stmt.getLong(_cursorIndexOfCustomerDeletedAt);
          }
          // Arguments follow the SELECT order, which must also match the CustomerEntity
          // constructor's parameter order.
          _item_1 = new CustomerEntity(_tmpCustomerId,_tmpCustomerEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerAddressLine1,_tmpCustomerAddressLine2,_tmpCustomerAddressLine3,_tmpCustomerProfilePic,_tmpCompanyName,_tmpCustomerTaxNumber,_tmpCustomerPanNumber,_tmpCustomerStatus,_tmpCustomerStateCode,_tmpCustomerOtherInfo,_tmpCustomerDeliveryAddress,_tmpCustomerAddedBy,_tmpCustomerIsDeleted,_tmpCustomerCreatedAt,_tmpCustomerUpdatedAt,_tmpCustomerDeletedAt);
          // This overwrites the placeholder. If the table held two rows with the same customer_id,
          // the later row would be the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // close runs in finally, so the statement is released even on an exception while reading a
      // row. The early return above also passes through it.
      _stmt.close();
    }
  }

  // Uses the same fill-in-place scheme as the customer helper, but against the salesperson table
  // keyed by sp_id, which the list query matches to a quotation's assigned_to_id. Eighteen
  // selected columns map to the constant positions 0 through 17.
  private void __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<SalespersonEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Key sets over 999 are handled in chunks through RelationUtil, exactly as for customers.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order here fixes the constant cursor positions below; the key column sp_id comes
    // first at position 0.
    _stringBuilder.append("SELECT `sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at` FROM `salesperson` WHERE `sp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per map key, bound in keyAt order.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If sp_id is not found, the method returns and every assigned-to key stays mapped to null.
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
      // Only rows whose sp_id is a requested key produce an entity.
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SalespersonEntity _item_1;
          final long _tmpSpId;
          _tmpSpId = _stmt.getLong(_cursorIndexOfSpId);
          final String _tmpSpEmail;
          if (_stmt.isNull(_cursorIndexOfSpEmail)) {
            _tmpSpEmail = null;
          } else {
            _tmpSpEmail = _stmt.getText(_cursorIndexOfSpEmail);
          }
          final String _tmpSpName;
          if (_stmt.isNull(_cursorIndexOfSpName)) {
            _tmpSpName = null;
          } else {
            _tmpSpName = _stmt.getText(_cursorIndexOfSpName);
          }
          final String _tmpSpPhoneNumber;
          if (_stmt.isNull(_cursorIndexOfSpPhoneNumber)) {
            _tmpSpPhoneNumber = null;
          } else {
            _tmpSpPhoneNumber = _stmt.getText(_cursorIndexOfSpPhoneNumber);
          }
          final String _tmpSpAddressLine1;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine1)) {
            _tmpSpAddressLine1 = null;
          } else {
            _tmpSpAddressLine1 = _stmt.getText(_cursorIndexOfSpAddressLine1);
          }
          final String _tmpSpAddressLine2;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine2)) {
            _tmpSpAddressLine2 = null;
          } else {
            _tmpSpAddressLine2 = _stmt.getText(_cursorIndexOfSpAddressLine2);
          }
          final String _tmpSpAddressLine3;
          if (_stmt.isNull(_cursorIndexOfSpAddressLine3)) {
            _tmpSpAddressLine3 = null;
          } else {
            _tmpSpAddressLine3 = _stmt.getText(_cursorIndexOfSpAddressLine3);
          }
          final String _tmpSpProfilePic;
          if (_stmt.isNull(_cursorIndexOfSpProfilePic)) {
            _tmpSpProfilePic = null;
          } else {
            _tmpSpProfilePic = _stmt.getText(_cursorIndexOfSpProfilePic);
          }
          final String _tmpSpDesignation;
          if (_stmt.isNull(_cursorIndexOfSpDesignation)) {
            _tmpSpDesignation = null;
          } else {
            _tmpSpDesignation = _stmt.getText(_cursorIndexOfSpDesignation);
          }
          final Long _tmpSpParentId;
          if (_stmt.isNull(_cursorIndexOfSpParentId)) {
            _tmpSpParentId = null;
          } else {
            _tmpSpParentId = _stmt.getLong(_cursorIndexOfSpParentId);
          }
          final Integer _tmpSpPlanId;
          if (_stmt.isNull(_cursorIndexOfSpPlanId)) {
            _tmpSpPlanId = null;
          } else {
            // The plan id is narrowed from long to int, so a stored value above int range would
            // wrap.
            _tmpSpPlanId = (int) (_stmt.getLong(_cursorIndexOfSpPlanId));
          }
          final String _tmpSpStatus;
          if (_stmt.isNull(_cursorIndexOfSpStatus)) {
            _tmpSpStatus = null;
          } else {
            _tmpSpStatus = _stmt.getText(_cursorIndexOfSpStatus);
          }
          final String _tmpRegionCode;
          if (_stmt.isNull(_cursorIndexOfRegionCode)) {
            _tmpRegionCode = null;
          } else {
            _tmpRegionCode = _stmt.getText(_cursorIndexOfRegionCode);
          }
          final Byte _tmpSpIsAdmin;
          if (_stmt.isNull(_cursorIndexOfSpIsAdmin)) {
            _tmpSpIsAdmin = null;
          } else {
            // The admin flag keeps only its low eight bits after the byte cast: 1 stays 1, 256
            // would read as 0.
            _tmpSpIsAdmin = (byte) (_stmt.getLong(_cursorIndexOfSpIsAdmin));
          }
          final Byte _tmpSpIsDeleted;
          if (_stmt.isNull(_cursorIndexOfSpIsDeleted)) {
            _tmpSpIsDeleted = null;
          } else {
            _tmpSpIsDeleted = (byte) (_stmt.getLong(_cursorIndexOfSpIsDeleted));
          }
          final Long _tmpSpCreatedAt;
          if (_stmt.isNull(_cursorIndexOfSpCreatedAt)) {
            _tmpSpCreatedAt = null;
          } else {
            _tmpSpCreatedAt = _stmt.getLong(_cursorIndexOfSpCreatedAt);
          }
          final Long _tmpSpUpdatedAt;
          if (_stmt.isNull(_cursorIndexOfSpUpdatedAt)) {
            _tmpSpUpdatedAt = null;
          } else {
            _tmpSpUpdatedAt = _stmt.getLong(_cursorIndexOfSpUpdatedAt);
          }
          final Long _tmpSpDeletedAt;
          if (_stmt.isNull(_cursorIndexOfSpDeletedAt)) {
            _tmpSpDeletedAt = null;
          } else {
            _tmpSpDeletedAt = _stmt.getLong(_cursorIndexOfSpDeletedAt);
          }
          // Arguments follow the SELECT order, matching the SalespersonEntity constructor's
          // parameter order.
          _item_1 = new SalespersonEntity(_tmpSpId,_tmpSpEmail,_tmpSpName,_tmpSpPhoneNumber,_tmpSpAddressLine1,_tmpSpAddressLine2,_tmpSpAddressLine3,_tmpSpProfilePic,_tmpSpDesignation,_tmpSpParentId,_tmpSpPlanId,_tmpSpStatus,_tmpRegionCode,_tmpSpIsAdmin,_tmpSpIsDeleted,_tmpSpCreatedAt,_tmpSpUpdatedAt,_tmpSpDeletedAt);
          // Replaces the null placeholder for this key, which is what getQuotationListData later
          // reads through get.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The statement is released in finally on every exit path.
      _stmt.close();
    }
  }
}
