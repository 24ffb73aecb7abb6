/*
 * Reads and writes rows of the invoice table. The constructor builds four reusable statement
 * adapters: a replace insert, an ignore insert, a delete by id and a full-row update, all binding
 * the same 39 columns in one fixed order. Each write method runs one adapter in a writable
 * transaction through DBUtil.performSuspending under Kotlin's suspend convention. getListData runs
 * a caller's raw query in a read-only transaction, passing twice over one statement. The first
 * pass collects customer_id and assigned_to_id keys, the two private fetch methods fill those keys
 * with customer and salesperson rows through batched IN queries, and the second pass builds each
 * invoice and hands it, with its matches, to the caller's row function.
 */
package com.seldavik.quotationpro.data.local.dao.delivery_note;

import androidx.annotation.NonNull;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity;
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The invoice table's DAO that the invoice and proforma invoice DAOs extend (all three work on that one table):
 * the BaseDao adapters, and the list query with its customer and salesperson rows that they share.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DeliveryNoteDao_Impl implements DeliveryNoteDao {
  // Source of the connections that every method here borrows through DBUtil, for writes and for
  // the list read alike.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insertAndReplace, insert and insertAll. A row that clashes
  // on a unique or primary key is removed and the new one takes its place.
  private final EntityInsertAdapter<InvoiceEntity> __insertAdapterOfInvoiceEntity;

  // INSERT OR IGNORE adapter with the same 39 bindings, used only by insertOrIgnore. A clash
  // leaves the existing row as it was.
  private final EntityInsertAdapter<InvoiceEntity> __insertAdapterOfInvoiceEntity_1;

  // Binds only the id, for a delete by id.
  private final EntityDeleteOrUpdateAdapter<InvoiceEntity> __deleteAdapterOfInvoiceEntity;

  // Binds the 39 columns and then the id a second time for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  // Builds the four adapters once, so later calls reuse them and only bind and run statements.
  public DeliveryNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInvoiceEntity = new EntityInsertAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // The id is a non-null long written as given. No step here maps 0 to a new key, so an id
        // of 0 is stored as 0.
        statement.bindLong(1, entity.getId());
        // The is_invoice, is_delivery_note and is_proforma_invoice flags go to placeholders 2 to 4
        // as integers. Each becomes NULL when the entity leaves it null.
        if (entity.isInvoice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isInvoice());
        }
        if (entity.isDeliveryNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isDeliveryNote());
        }
        if (entity.isProformaInvoice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.isProformaInvoice());
        }
        // po_number and invoice_number are stored as text exactly as the entity holds them.
        if (entity.getPoNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPoNumber());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getInvoiceNumber());
        }
        // template_id, business_id, customer_id and assigned_to_id go in as integers. customer_id
        // and assigned_to_id are later the keys that getListData uses to attach customer and
        // salesperson rows.
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAssignedToId());
        }
        // terms_ids is stored as text as the entity holds it; this file neither splits nor parses
        // it.
        if (entity.getTermsIds() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTermsIds());
        }
        // The percentages and amounts in placeholders 12 to 20 are bound as REAL through
        // bindDouble. A null amount stays NULL in the row, not 0.
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalAmount());
        }
        // discount_type is stored as text, between the total amount at 16 and the discount
        // percentage at 18.
        if (entity.getDiscountType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getOtherCharges());
        }
        // The PDF name and URL, the status, the status text and the status attachment are stored
        // as text in placeholders 21 to 25.
        if (entity.getPdfFileName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getStatusAttachment());
        }
        // status_updated_by_id is bound as an integer; no related row is loaded for it anywhere in
        // this file.
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getStatusUpdatedById());
        }
        // The invoice, follow-up and due dates in placeholders 27 to 29 are bound as integers,
        // like the created, updated and deleted times at 37 to 39.
        if (entity.getInvoiceDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getInvoiceDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFollowupDate());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDueDate());
        }
        // is_archived is stored as an integer, and getListData narrows it back to a byte.
        if (entity.isArchived() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getArchivedInfo());
        }
        // The delivery address and the other-charges label are stored as text in placeholders 32
        // and 33.
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getDeliveryAddress());
        }
        if (entity.getOtherChargesLabel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getOtherChargesLabel());
        }
        // invoice_settings and terms_json are stored as text as given; this DAO parses neither.
        if (entity.getInvoiceSettings() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getInvoiceSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getTermsJson());
        }
        // is_deleted is stored as an integer. The rows are only marked here; nothing in this
        // adapter removes them.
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
        // The statement has 39 columns and 39 placeholders, and placeholder n fills column n. A
        // new column therefore needs a matching bind step above and a matching read in getListData
        // at the same position.
        return "INSERT OR REPLACE INTO `invoice` (`id`,`is_invoice`,`is_delivery_note`,`is_proforma_invoice`,`po_number`,`invoice_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`sub_total_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`invoice_date`,`followup_date`,`due_date`,`is_archived`,`archived_info`,`delivery_address`,`other_charges_label`,`invoice_settings`,`terms_json`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Uses the same 39 bindings as the replace adapter; only the conflict clause of the SQL
    // differs.
    this.__insertAdapterOfInvoiceEntity_1 = new EntityInsertAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // When a clash causes this insert to be skipped, the existing row keeps all of its values,
        // its amounts and status included.
        statement.bindLong(1, entity.getId());
        if (entity.isInvoice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isInvoice());
        }
        if (entity.isDeliveryNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isDeliveryNote());
        }
        if (entity.isProformaInvoice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.isProformaInvoice());
        }
        if (entity.getPoNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPoNumber());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getInvoiceNumber());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAssignedToId());
        }
        if (entity.getTermsIds() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTermsIds());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalAmount());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getOtherCharges());
        }
        if (entity.getPdfFileName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getStatusAttachment());
        }
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getStatusUpdatedById());
        }
        if (entity.getInvoiceDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getInvoiceDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFollowupDate());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDueDate());
        }
        if (entity.isArchived() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getArchivedInfo());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getDeliveryAddress());
        }
        if (entity.getOtherChargesLabel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getOtherChargesLabel());
        }
        if (entity.getInvoiceSettings() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getInvoiceSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getTermsJson());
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
        // On a clash with an existing row the insert is skipped without an error.
        return "INSERT OR IGNORE INTO `invoice` (`id`,`is_invoice`,`is_delivery_note`,`is_proforma_invoice`,`po_number`,`invoice_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`sub_total_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`invoice_date`,`followup_date`,`due_date`,`is_archived`,`archived_info`,`delivery_address`,`other_charges_label`,`invoice_settings`,`terms_json`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfInvoiceEntity = new EntityDeleteOrUpdateAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // Only the id is bound; no other field of the entity is read for a delete.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfInvoiceEntity = new EntityDeleteOrUpdateAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
        // Placeholders 1 to 39 are the SET values in column order, and placeholder 40 is the WHERE
        // id. For example, an entity with id 15 and total 1180.0 binds 15 at 1, 1180.0 at 16 and
        // 15 again at 40.
        statement.bindLong(1, entity.getId());
        if (entity.isInvoice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.isInvoice());
        }
        if (entity.isDeliveryNote() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isDeliveryNote());
        }
        if (entity.isProformaInvoice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.isProformaInvoice());
        }
        if (entity.getPoNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPoNumber());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getInvoiceNumber());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTemplateId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBusinessId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCustomerId());
        }
        if (entity.getAssignedToId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAssignedToId());
        }
        if (entity.getTermsIds() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTermsIds());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTaxPercentage());
        }
        if (entity.getTotalTaxAmount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotalTaxAmount());
        }
        if (entity.getSubTotalAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSubTotalAmount());
        }
        if (entity.getRoundOffAmount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRoundOffAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getTotalAmount());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDiscountType());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDiscountPercentage());
        }
        if (entity.getTotalDiscountAmount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getTotalDiscountAmount());
        }
        if (entity.getOtherCharges() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getOtherCharges());
        }
        if (entity.getPdfFileName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPdfFileName());
        }
        if (entity.getPdfFileUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPdfFileUrl());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStatus());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getStatusText());
        }
        if (entity.getStatusAttachment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getStatusAttachment());
        }
        if (entity.getStatusUpdatedById() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getStatusUpdatedById());
        }
        if (entity.getInvoiceDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getInvoiceDate());
        }
        if (entity.getFollowupDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getFollowupDate());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDueDate());
        }
        if (entity.isArchived() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isArchived());
        }
        if (entity.getArchivedInfo() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getArchivedInfo());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getDeliveryAddress());
        }
        if (entity.getOtherChargesLabel() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getOtherChargesLabel());
        }
        if (entity.getInvoiceSettings() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getInvoiceSettings());
        }
        if (entity.getTermsJson() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getTermsJson());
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
        // Binds the same id as placeholder 1, so the row is found by its id and keeps it.
        statement.bindLong(40, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure undoes only this statement and surfaces as an error
        // to the caller.
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`is_invoice` = ?,`is_delivery_note` = ?,`is_proforma_invoice` = ?,`po_number` = ?,`invoice_number` = ?,`template_id` = ?,`business_id` = ?,`customer_id` = ?,`assigned_to_id` = ?,`terms_ids` = ?,`tax_percentage` = ?,`total_tax_amount` = ?,`sub_total_amount` = ?,`round_off_amount` = ?,`total_amount` = ?,`discount_type` = ?,`discount_percentage` = ?,`total_discount_amount` = ?,`other_charges` = ?,`pdf_file_name` = ?,`pdf_file_url` = ?,`status` = ?,`status_text` = ?,`status_attachment` = ?,`status_updated_by_id` = ?,`invoice_date` = ?,`followup_date` = ?,`due_date` = ?,`is_archived` = ?,`archived_info` = ?,`delivery_address` = ?,`other_charges_label` = ?,`invoice_settings` = ?,`terms_json` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Returns the rowid of the written row from insertAndReturnId.
  @Override
  public Object insertAndReplace(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInvoiceEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Returns -1 when the IGNORE clause skipped the row.
  @Override
  public Object insertOrIgnore(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInvoiceEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes every entity in one transaction in list order. An error on the third of five entities
  // rolls back the first two as well, and an empty list writes nothing.
  @Override
  public Object insert(@NonNull final List<? extends InvoiceEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInvoiceEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Follows the same path as insert: replace semantics in a single transaction.
  @Override
  public Object insertAll(@NonNull final List<? extends InvoiceEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInvoiceEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the row whose id matches. No matching row is not an error.
  @Override
  public Object delete(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfInvoiceEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites every column of the matching row, so null fields in the entity become NULL.
  @Override
  public Object update(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfInvoiceEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  /** A raw list query over the invoice table joined with customer and salesperson; [row] builds each result. */
  @NonNull
  protected <T> Object getListData(final SupportSQLiteQuery query,
      final Function3<InvoiceEntity, CustomerEntity, SalespersonEntity, T> row,
      final Continuation<? super List<T>> $completion) {
    // Copies the caller's SQL and bound arguments into a raw query before the block runs, so the
    // block works from its own copy of both.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Runs read-only and inside a transaction, so the main query, both relation fetches and the
    // rerun of the statement after reset all see the same data.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // One prepared statement serves both passes below, and the finally block closes it even when
      // a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the copied arguments. They stay bound through reset, so the second pass runs the
        // same query with the same values.
        _internalQuery.getBindingFunction().invoke(_stmt);
        // Columns are looked up by name, so a raw query may return them in any order. A column the
        // query omits gets index -1, and its invoice field is then treated as absent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfIsInvoice = SQLiteStatementUtil.getColumnIndex(_stmt, "is_invoice");
        final int _columnIndexOfIsDeliveryNote = SQLiteStatementUtil.getColumnIndex(_stmt, "is_delivery_note");
        final int _columnIndexOfIsProformaInvoice = SQLiteStatementUtil.getColumnIndex(_stmt, "is_proforma_invoice");
        final int _columnIndexOfPoNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "po_number");
        final int _columnIndexOfInvoiceNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "invoice_number");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndex(_stmt, "template_id");
        final int _columnIndexOfBusinessId = SQLiteStatementUtil.getColumnIndex(_stmt, "business_id");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
        final int _columnIndexOfAssignedToId = SQLiteStatementUtil.getColumnIndex(_stmt, "assigned_to_id");
        final int _columnIndexOfTermsIds = SQLiteStatementUtil.getColumnIndex(_stmt, "terms_ids");
        final int _columnIndexOfTaxPercentage = SQLiteStatementUtil.getColumnIndex(_stmt, "tax_percentage");
        final int _columnIndexOfTotalTaxAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "total_tax_amount");
        final int _columnIndexOfSubTotalAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "sub_total_amount");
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
        final int _columnIndexOfInvoiceDate = SQLiteStatementUtil.getColumnIndex(_stmt, "invoice_date");
        final int _columnIndexOfFollowupDate = SQLiteStatementUtil.getColumnIndex(_stmt, "followup_date");
        final int _columnIndexOfDueDate = SQLiteStatementUtil.getColumnIndex(_stmt, "due_date");
        final int _columnIndexOfIsArchived = SQLiteStatementUtil.getColumnIndex(_stmt, "is_archived");
        final int _columnIndexOfArchivedInfo = SQLiteStatementUtil.getColumnIndex(_stmt, "archived_info");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndex(_stmt, "delivery_address");
        final int _columnIndexOfOtherChargesLabel = SQLiteStatementUtil.getColumnIndex(_stmt, "other_charges_label");
        final int _columnIndexOfInvoiceSettings = SQLiteStatementUtil.getColumnIndex(_stmt, "invoice_settings");
        final int _columnIndexOfTermsJson = SQLiteStatementUtil.getColumnIndex(_stmt, "terms_json");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "deleted_at");
        // Both maps are keyed by id and hold null values as placeholders to be filled later. A key
        // seen on many rows is stored once, so customer ids 7, 7 and 9 give two keys and a
        // two-item IN list.
        final LongSparseArray<CustomerEntity> _collectionCustomer = new LongSparseArray<CustomerEntity>();
        final LongSparseArray<SalespersonEntity> _collectionSalesperson = new LongSparseArray<SalespersonEntity>();
        // The first pass only gathers relation keys; no entity is built yet.
        while (_stmt.step()) {
          final Long _tmpKey;
          // A NULL customer_id adds no key, so that row will end up with a null customer.
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
          if (_tmpKey != null) {
            _collectionCustomer.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          // assigned_to_id is the key into the salesperson table, matched against sp_id.
          if (_stmt.isNull(_columnIndexOfAssignedToId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfAssignedToId);
          }
          if (_tmpKey_1 != null) {
            _collectionSalesperson.put(_tmpKey_1, null);
          }
        }
        // Rewinds the statement to before its first row with its bindings kept, ready for the
        // second pass.
        _stmt.reset();
        // Both fetches run on this same connection and transaction, replacing the null
        // placeholders with entities. A key with no matching row keeps null.
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, _collectionCustomer);
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, _collectionSalesperson);
        // Holds one caller-built item per result row, in the statement's row order. An empty
        // result gives an empty list, and both fetches then return without querying.
        final List<T> _result = new ArrayList<T>();
        // The second pass builds the invoice for each row and pairs it with the customer and
        // salesperson already loaded.
        while (_stmt.step()) {
          final InvoiceEntity _tmpInvoice;
          // When every invoice column is either absent from the query or NULL in this row, the
          // invoice is null rather than an entity full of nulls, which is what an outer join with
          // no invoice match produces. The row function then receives null for it.
          if ((_columnIndexOfId == -1 || _stmt.isNull(_columnIndexOfId)) && (_columnIndexOfIsInvoice == -1 || _stmt.isNull(_columnIndexOfIsInvoice)) && (_columnIndexOfIsDeliveryNote == -1 || _stmt.isNull(_columnIndexOfIsDeliveryNote)) && (_columnIndexOfIsProformaInvoice == -1 || _stmt.isNull(_columnIndexOfIsProformaInvoice)) && (_columnIndexOfPoNumber == -1 || _stmt.isNull(_columnIndexOfPoNumber)) && (_columnIndexOfInvoiceNumber == -1 || _stmt.isNull(_columnIndexOfInvoiceNumber)) && (_columnIndexOfTemplateId == -1 || _stmt.isNull(_columnIndexOfTemplateId)) && (_columnIndexOfBusinessId == -1 || _stmt.isNull(_columnIndexOfBusinessId)) && (_columnIndexOfCustomerId == -1 || _stmt.isNull(_columnIndexOfCustomerId)) && (_columnIndexOfAssignedToId == -1 || _stmt.isNull(_columnIndexOfAssignedToId)) && (_columnIndexOfTermsIds == -1 || _stmt.isNull(_columnIndexOfTermsIds)) && (_columnIndexOfTaxPercentage == -1 || _stmt.isNull(_columnIndexOfTaxPercentage)) && (_columnIndexOfTotalTaxAmount == -1 || _stmt.isNull(_columnIndexOfTotalTaxAmount)) && (_columnIndexOfSubTotalAmount == -1 || _stmt.isNull(_columnIndexOfSubTotalAmount)) && (_columnIndexOfRoundOffAmount == -1 || _stmt.isNull(_columnIndexOfRoundOffAmount)) && (_columnIndexOfTotalAmount == -1 || _stmt.isNull(_columnIndexOfTotalAmount)) && (_columnIndexOfDiscountType == -1 || _stmt.isNull(_columnIndexOfDiscountType)) && (_columnIndexOfDiscountPercentage == -1 || _stmt.isNull(_columnIndexOfDiscountPercentage)) && (_columnIndexOfTotalDiscountAmount == -1 || _stmt.isNull(_columnIndexOfTotalDiscountAmount)) && (_columnIndexOfOtherCharges == -1 || _stmt.isNull(_columnIndexOfOtherCharges)) && (_columnIndexOfPdfFileName == -1 || _stmt.isNull(_columnIndexOfPdfFileName)) && (_columnIndexOfPdfFileUrl == -1 || _stmt.isNull(_columnIndexOfPdfFileUrl)) && (_columnIndexOfStatus == -1 || _stmt.isNull(_columnIndexOfStatus)) && (_columnIndexOfStatusText == -1 || _stmt.isNull(_columnIndexOfStatusText)) && (_columnIndexOfStatusAttachment == -1 || _stmt.isNull(_columnIndexOfStatusAttachment)) && (_columnIndexOfStatusUpdatedById == -1 || _stmt.isNull(_columnIndexOfStatusUpdatedById)) && (_columnIndexOfInvoiceDate == -1 || _stmt.isNull(_columnIndexOfInvoiceDate)) && (_columnIndexOfFollowupDate == -1 || _stmt.isNull(_columnIndexOfFollowupDate)) && (_columnIndexOfDueDate == -1 || _stmt.isNull(_columnIndexOfDueDate)) && (_columnIndexOfIsArchived == -1 || _stmt.isNull(_columnIndexOfIsArchived)) && (_columnIndexOfArchivedInfo == -1 || _stmt.isNull(_columnIndexOfArchivedInfo)) && (_columnIndexOfDeliveryAddress == -1 || _stmt.isNull(_columnIndexOfDeliveryAddress)) && (_columnIndexOfOtherChargesLabel == -1 || _stmt.isNull(_columnIndexOfOtherChargesLabel)) && (_columnIndexOfInvoiceSettings == -1 || _stmt.isNull(_columnIndexOfInvoiceSettings)) && (_columnIndexOfTermsJson == -1 || _stmt.isNull(_columnIndexOfTermsJson)) && (_columnIndexOfIsDeleted == -1 || _stmt.isNull(_columnIndexOfIsDeleted)) && (_columnIndexOfCreatedAt == -1 || _stmt.isNull(_columnIndexOfCreatedAt)) && (_columnIndexOfUpdatedAt == -1 || _stmt.isNull(_columnIndexOfUpdatedAt)) && (_columnIndexOfDeletedAt == -1 || _stmt.isNull(_columnIndexOfDeletedAt))) {
            _tmpInvoice = null;
          } else {
            final long _tmpId;
            // An absent id column gives 0, because the id field is a non-null long.
            if (_columnIndexOfId == -1) {
              _tmpId = 0L;
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId);
            }
            final Integer _tmpIsInvoice;
            // Each nullable field is null when its column is absent or NULL and is read otherwise.
            // The three flag columns narrow the stored long to an int.
            if (_columnIndexOfIsInvoice == -1 || _stmt.isNull(_columnIndexOfIsInvoice)) {
              _tmpIsInvoice = null;
            } else {
              _tmpIsInvoice = (int) (_stmt.getLong(_columnIndexOfIsInvoice));
            }
            final Integer _tmpIsDeliveryNote;
            if (_columnIndexOfIsDeliveryNote == -1 || _stmt.isNull(_columnIndexOfIsDeliveryNote)) {
              _tmpIsDeliveryNote = null;
            } else {
              _tmpIsDeliveryNote = (int) (_stmt.getLong(_columnIndexOfIsDeliveryNote));
            }
            final Integer _tmpIsProformaInvoice;
            if (_columnIndexOfIsProformaInvoice == -1 || _stmt.isNull(_columnIndexOfIsProformaInvoice)) {
              _tmpIsProformaInvoice = null;
            } else {
              _tmpIsProformaInvoice = (int) (_stmt.getLong(_columnIndexOfIsProformaInvoice));
            }
            final String _tmpPoNumber;
            if (_columnIndexOfPoNumber == -1 || _stmt.isNull(_columnIndexOfPoNumber)) {
              _tmpPoNumber = null;
            } else {
              _tmpPoNumber = _stmt.getText(_columnIndexOfPoNumber);
            }
            final String _tmpInvoiceNumber;
            if (_columnIndexOfInvoiceNumber == -1 || _stmt.isNull(_columnIndexOfInvoiceNumber)) {
              _tmpInvoiceNumber = null;
            } else {
              _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber);
            }
            final Integer _tmpTemplateId;
            if (_columnIndexOfTemplateId == -1 || _stmt.isNull(_columnIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              // template_id narrows to int, so a stored value beyond the int range wraps; for
              // example, 4294967297 reads back as 1.
              _tmpTemplateId = (int) (_stmt.getLong(_columnIndexOfTemplateId));
            }
            final Long _tmpBusinessId;
            if (_columnIndexOfBusinessId == -1 || _stmt.isNull(_columnIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              // business_id, customer_id and assigned_to_id stay longs and read back exactly as
              // bound.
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
            if (_columnIndexOfTaxPercentage == -1 || _stmt.isNull(_columnIndexOfTaxPercentage)) {
              _tmpTaxPercentage = null;
            } else {
              // tax_percentage narrows from double to float and keeps about seven significant
              // digits, so 18.123456789 comes back as roughly 18.123457.
              _tmpTaxPercentage = (float) (_stmt.getDouble(_columnIndexOfTaxPercentage));
            }
            final Double _tmpTotalTaxAmount;
            if (_columnIndexOfTotalTaxAmount == -1 || _stmt.isNull(_columnIndexOfTotalTaxAmount)) {
              _tmpTotalTaxAmount = null;
            } else {
              // The amount columns stay doubles, so they read back as they were bound.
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
            if (_columnIndexOfDiscountPercentage == -1 || _stmt.isNull(_columnIndexOfDiscountPercentage)) {
              _tmpDiscountPercentage = null;
            } else {
              // discount_percentage narrows to float in the same way as tax_percentage.
              _tmpDiscountPercentage = (float) (_stmt.getDouble(_columnIndexOfDiscountPercentage));
            }
            final Double _tmpTotalDiscountAmount;
            if (_columnIndexOfTotalDiscountAmount == -1 || _stmt.isNull(_columnIndexOfTotalDiscountAmount)) {
              _tmpTotalDiscountAmount = null;
            } else {
              _tmpTotalDiscountAmount = _stmt.getDouble(_columnIndexOfTotalDiscountAmount);
            }
            final Double _tmpOtherCharges;
            if (_columnIndexOfOtherCharges == -1 || _stmt.isNull(_columnIndexOfOtherCharges)) {
              _tmpOtherCharges = null;
            } else {
              _tmpOtherCharges = _stmt.getDouble(_columnIndexOfOtherCharges);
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
              // status_updated_by_id is read as a long, but unlike customer_id and assigned_to_id
              // no related row is fetched for it.
              _tmpStatusUpdatedById = _stmt.getLong(_columnIndexOfStatusUpdatedById);
            }
            final Long _tmpInvoiceDate;
            if (_columnIndexOfInvoiceDate == -1 || _stmt.isNull(_columnIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null;
            } else {
              // The three dates and the created, updated and deleted times come back as the longs
              // that were bound.
              _tmpInvoiceDate = _stmt.getLong(_columnIndexOfInvoiceDate);
            }
            final Long _tmpFollowupDate;
            if (_columnIndexOfFollowupDate == -1 || _stmt.isNull(_columnIndexOfFollowupDate)) {
              _tmpFollowupDate = null;
            } else {
              _tmpFollowupDate = _stmt.getLong(_columnIndexOfFollowupDate);
            }
            final Long _tmpDueDate;
            if (_columnIndexOfDueDate == -1 || _stmt.isNull(_columnIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate);
            }
            final Byte _tmpIsArchived;
            if (_columnIndexOfIsArchived == -1 || _stmt.isNull(_columnIndexOfIsArchived)) {
              _tmpIsArchived = null;
            } else {
              // is_archived narrows to a byte and keeps the low eight bits, so 1 stays 1 while a
              // stored 300 would read as 44.
              _tmpIsArchived = (byte) (_stmt.getLong(_columnIndexOfIsArchived));
            }
            final String _tmpArchivedInfo;
            if (_columnIndexOfArchivedInfo == -1 || _stmt.isNull(_columnIndexOfArchivedInfo)) {
              _tmpArchivedInfo = null;
            } else {
              _tmpArchivedInfo = _stmt.getText(_columnIndexOfArchivedInfo);
            }
            final String _tmpDeliveryAddress;
            if (_columnIndexOfDeliveryAddress == -1 || _stmt.isNull(_columnIndexOfDeliveryAddress)) {
              _tmpDeliveryAddress = null;
            } else {
              _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
            }
            final String _tmpOtherChargesLabel;
            if (_columnIndexOfOtherChargesLabel == -1 || _stmt.isNull(_columnIndexOfOtherChargesLabel)) {
              _tmpOtherChargesLabel = null;
            } else {
              _tmpOtherChargesLabel = _stmt.getText(_columnIndexOfOtherChargesLabel);
            }
            final String _tmpInvoiceSettings;
            if (_columnIndexOfInvoiceSettings == -1 || _stmt.isNull(_columnIndexOfInvoiceSettings)) {
              _tmpInvoiceSettings = null;
            } else {
              _tmpInvoiceSettings = _stmt.getText(_columnIndexOfInvoiceSettings);
            }
            final String _tmpTermsJson;
            if (_columnIndexOfTermsJson == -1 || _stmt.isNull(_columnIndexOfTermsJson)) {
              _tmpTermsJson = null;
            } else {
              _tmpTermsJson = _stmt.getText(_columnIndexOfTermsJson);
            }
            final Byte _tmpIsDeleted;
            if (_columnIndexOfIsDeleted == -1 || _stmt.isNull(_columnIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              // is_deleted narrows to a byte in the same way as is_archived.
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
            // Arguments are passed in the adapters' column order, from id through deleted_at, and
            // the InvoiceEntity constructor has to accept them in that order.
            _tmpInvoice = new InvoiceEntity(_tmpId,_tmpIsInvoice,_tmpIsDeliveryNote,_tmpIsProformaInvoice,_tmpPoNumber,_tmpInvoiceNumber,_tmpTemplateId,_tmpBusinessId,_tmpCustomerId,_tmpAssignedToId,_tmpTermsIds,_tmpTaxPercentage,_tmpTotalTaxAmount,_tmpSubTotalAmount,_tmpRoundOffAmount,_tmpTotalAmount,_tmpDiscountType,_tmpDiscountPercentage,_tmpTotalDiscountAmount,_tmpOtherCharges,_tmpPdfFileName,_tmpPdfFileUrl,_tmpStatus,_tmpStatusText,_tmpStatusAttachment,_tmpStatusUpdatedById,_tmpInvoiceDate,_tmpFollowupDate,_tmpDueDate,_tmpIsArchived,_tmpArchivedInfo,_tmpDeliveryAddress,_tmpOtherChargesLabel,_tmpInvoiceSettings,_tmpTermsJson,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          }
          // The relation keys are read again straight from the row. A NULL key skips the lookup
          // and gives a null relation.
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfCustomerId);
          }
          final CustomerEntity _tmpCustomer;
          if (_tmpKey != null) {
            // get returns the filled customer, or null when no customer row had this id.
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
            // Performs the same lookup for the salesperson; if no salesperson row has this sp_id,
            // the result is null.
            _tmpSalesperson = _collectionSalesperson.get(_tmpKey_1);
          } else {
            _tmpSalesperson = null;
          }
          // The caller's function shapes each item from the three values, and any of them may be
          // null.
          _result.add(row.invoke(_tmpInvoice,_tmpCustomer,_tmpSalesperson));
        }
        // The list is complete before the finally block closes the statement, because every row
        // was read in the loop above.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Needs no type converters because every column maps to a number or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces the null values in _map with customers whose customer_id is among its keys. It runs
  // on the caller's connection, inside the caller's transaction. An empty map returns without a
  // query.
  private void __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<CustomerEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 999 caps the placeholders in one IN list, the host-parameter limit of older SQLite builds.
    // RelationUtil splits a larger map into smaller maps and passes each back into this method, so
    // 2500 ids become several queries of at most 999 keys each.
    if (_map.size() > 999) {
      // The false argument marks a one-to-one relation: each key maps to a single entity, not to a
      // list of them.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        // Each slice is filled by this same method, and because of the one-to-one flag
        // RelationUtil copies the filled entries back into the full map.
        __fetchRelationshipcustomerAscomSeldavikQuotationproDataModelLocalCustomerCustomerEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the IN query by hand because the number of keys changes from call to call.
    final StringBuilder _stringBuilder = new StringBuilder();
    // This column order fixes the positions 0 to 19 read below.
    _stringBuilder.append("SELECT `customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at` FROM `customer` WHERE `customer_id` IN (");
    // Adds one ? per key with commas between them, so 3 keys give IN (?,?,?).
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared on the caller's connection and closed in the finally below.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order. Order does not matter for IN.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // getColumnIndex returns -1 when the result has no column by that name.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "customer_id");
      // Without a customer_id column nothing can be matched, so every entry keeps null. The
      // finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list above. Reordering that list without these breaks
      // the mapping.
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
      // Rows can arrive in any order, and each matching row fills its own key, so 2 requested ids
      // that both exist give 2 filled entries.
      while (_stmt.step()) {
        // The key is read separately through its looked-up index, though it names the same column
        // as position 0.
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Only keys present in the map receive an entity.
        if (_map.containsKey(_tmpKey)) {
          final CustomerEntity _item_1;
          final long _tmpCustomerId;
          // The id is a non-null long in the entity and is read straight from position 0.
          _tmpCustomerId = _stmt.getLong(_cursorIndexOfCustomerId);
          final String _tmpCustomerEmail;
          // Every other field becomes null when its column is NULL in this row and is read
          // otherwise.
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
            // customer_added_by is read as a long; it is the same column that
            // getCustomersAddedByUser filters on.
            _tmpCustomerAddedBy = _stmt.getLong(_cursorIndexOfCustomerAddedBy);
          }
          final Byte _tmpCustomerIsDeleted;
          if (_stmt.isNull(_cursorIndexOfCustomerIsDeleted)) {
            _tmpCustomerIsDeleted = null;
          } else {
            // Narrows to a byte and keeps the low eight bits of the stored value.
            _tmpCustomerIsDeleted = (byte) (_stmt.getLong(_cursorIndexOfCustomerIsDeleted));
          }
          final Long _tmpCustomerCreatedAt;
          if (_stmt.isNull(_cursorIndexOfCustomerCreatedAt)) {
            _tmpCustomerCreatedAt = null;
          } else {
            // The created, updated and deleted times come back as longs.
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
          // Arguments follow the SELECT order above, so the CustomerEntity constructor has to take
          // them in that order.
          _item_1 = new CustomerEntity(_tmpCustomerId,_tmpCustomerEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerAddressLine1,_tmpCustomerAddressLine2,_tmpCustomerAddressLine3,_tmpCustomerProfilePic,_tmpCompanyName,_tmpCustomerTaxNumber,_tmpCustomerPanNumber,_tmpCustomerStatus,_tmpCustomerStateCode,_tmpCustomerOtherInfo,_tmpCustomerDeliveryAddress,_tmpCustomerAddedBy,_tmpCustomerIsDeleted,_tmpCustomerCreatedAt,_tmpCustomerUpdatedAt,_tmpCustomerDeletedAt);
          // Overwrites the null placeholder for this key. If the table held duplicate ids, the
          // last row read would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same fill as the customer fetch, keyed by sp_id against the rows' assigned_to_id values.
  // An empty map returns without a query.
  private void __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<SalespersonEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key split as the customer fetch.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        // Each slice of at most 999 keys runs through this same method, and the filled entries are
        // copied back into the full map.
        __fetchRelationshipsalespersonAscomSeldavikQuotationproDataModelLocalSalespersonSalespersonEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the IN query for this batch of salesperson keys.
    final StringBuilder _stringBuilder = new StringBuilder();
    // This column order fixes the positions 0 to 17 read below.
    _stringBuilder.append("SELECT `sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at` FROM `salesperson` WHERE `sp_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, so 2 salesperson ids give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in the sparse array's ascending order, starting at placeholder 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sp_id");
      // Without an sp_id column every entry keeps null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list above.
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
      // Each returned row is checked against the requested keys before it is built.
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Only requested salesperson ids receive an entity.
        if (_map.containsKey(_tmpKey)) {
          final SalespersonEntity _item_1;
          final long _tmpSpId;
          // sp_id is a non-null long in the entity and is read straight from position 0.
          _tmpSpId = _stmt.getLong(_cursorIndexOfSpId);
          final String _tmpSpEmail;
          // The nullable fields become null when their column is NULL and are read otherwise.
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
            // sp_parent_id is read as a long, but no parent salesperson is fetched for it.
            _tmpSpParentId = _stmt.getLong(_cursorIndexOfSpParentId);
          }
          final Integer _tmpSpPlanId;
          if (_stmt.isNull(_cursorIndexOfSpPlanId)) {
            _tmpSpPlanId = null;
          } else {
            // sp_plan_id narrows to int, so a stored 4294967297 would read as 1.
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
            // The admin and deleted flags narrow to bytes and keep the low eight bits.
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
            // The created, updated and deleted times come back as longs.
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
          // Arguments follow the SELECT order above, so the SalespersonEntity constructor has to
          // take them in that order.
          _item_1 = new SalespersonEntity(_tmpSpId,_tmpSpEmail,_tmpSpName,_tmpSpPhoneNumber,_tmpSpAddressLine1,_tmpSpAddressLine2,_tmpSpAddressLine3,_tmpSpProfilePic,_tmpSpDesignation,_tmpSpParentId,_tmpSpPlanId,_tmpSpStatus,_tmpRegionCode,_tmpSpIsAdmin,_tmpSpIsDeleted,_tmpSpCreatedAt,_tmpSpUpdatedAt,_tmpSpDeletedAt);
          // Replaces the null placeholder for this key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
