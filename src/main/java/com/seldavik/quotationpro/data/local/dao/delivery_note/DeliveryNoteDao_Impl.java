package com.seldavik.quotationpro.data.local.dao.delivery_note;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryNoteDao_Impl implements DeliveryNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<InvoiceEntity> __insertAdapterOfInvoiceEntity;

  private final EntityInsertAdapter<InvoiceEntity> __insertAdapterOfInvoiceEntity_1;

  private final EntityDeleteOrUpdateAdapter<InvoiceEntity> __deleteAdapterOfInvoiceEntity;

  private final EntityDeleteOrUpdateAdapter<InvoiceEntity> __updateAdapterOfInvoiceEntity;

  public DeliveryNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInvoiceEntity = new EntityInsertAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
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
        return "INSERT OR REPLACE INTO `invoice` (`id`,`is_invoice`,`is_delivery_note`,`is_proforma_invoice`,`po_number`,`invoice_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`sub_total_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`invoice_date`,`followup_date`,`due_date`,`is_archived`,`archived_info`,`delivery_address`,`other_charges_label`,`invoice_settings`,`terms_json`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfInvoiceEntity_1 = new EntityInsertAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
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
        return "INSERT OR IGNORE INTO `invoice` (`id`,`is_invoice`,`is_delivery_note`,`is_proforma_invoice`,`po_number`,`invoice_number`,`template_id`,`business_id`,`customer_id`,`assigned_to_id`,`terms_ids`,`tax_percentage`,`total_tax_amount`,`sub_total_amount`,`round_off_amount`,`total_amount`,`discount_type`,`discount_percentage`,`total_discount_amount`,`other_charges`,`pdf_file_name`,`pdf_file_url`,`status`,`status_text`,`status_attachment`,`status_updated_by_id`,`invoice_date`,`followup_date`,`due_date`,`is_archived`,`archived_info`,`delivery_address`,`other_charges_label`,`invoice_settings`,`terms_json`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfInvoiceEntity = new EntityDeleteOrUpdateAdapter<InvoiceEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvoiceEntity entity) {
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
        statement.bindLong(40, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`is_invoice` = ?,`is_delivery_note` = ?,`is_proforma_invoice` = ?,`po_number` = ?,`invoice_number` = ?,`template_id` = ?,`business_id` = ?,`customer_id` = ?,`assigned_to_id` = ?,`terms_ids` = ?,`tax_percentage` = ?,`total_tax_amount` = ?,`sub_total_amount` = ?,`round_off_amount` = ?,`total_amount` = ?,`discount_type` = ?,`discount_percentage` = ?,`total_discount_amount` = ?,`other_charges` = ?,`pdf_file_name` = ?,`pdf_file_url` = ?,`status` = ?,`status_text` = ?,`status_attachment` = ?,`status_updated_by_id` = ?,`invoice_date` = ?,`followup_date` = ?,`due_date` = ?,`is_archived` = ?,`archived_info` = ?,`delivery_address` = ?,`other_charges_label` = ?,`invoice_settings` = ?,`terms_json` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInvoiceEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInvoiceEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends InvoiceEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInvoiceEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends InvoiceEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInvoiceEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfInvoiceEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final InvoiceEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfInvoiceEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
