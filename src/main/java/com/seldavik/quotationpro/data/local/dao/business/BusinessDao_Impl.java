/*
 * Stores and loads BusinessEntity rows in the SQLite table `business` through Room. The
 * constructor builds four statement adapters once: insert-or-replace, insert-or-ignore,
 * delete-by-id and update-by-id. Each adapter turns an entity into bound `?` parameters, and the
 * public suspending methods give it a connection obtained from DBUtil.performSuspending. Every
 * write runs as non-read-only work inside a transaction. The single-row read runs read-only
 * without a transaction and rebuilds a BusinessEntity by looking columns up by name. The insert
 * and update adapters bind the same 45 columns in one fixed order, so the bind positions, the SQL
 * column lists and the read-side constructor order must change together.
 */
package com.seldavik.quotationpro.data.local.dao.business;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.business.BusinessEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BusinessDao over one RoomDatabase. Each method returns Object and takes a
 * Continuation, which is how a Kotlin suspend function looks from Java. The caller suspends until
 * performSuspending has run the lambda on a database connection and resumed the continuation with
 * the lambda's return value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDao_Impl implements BusinessDao {
  // Database handed in at construction. Every method passes it to DBUtil.performSuspending, which
  // obtains the connection that the lambda receives as `_connection`.
  private final RoomDatabase __db;

  // Adapter whose SQL is INSERT OR REPLACE. It is shared by insertAndReplace, insert and
  // insertAll, so those three methods have identical conflict handling.
  private final EntityInsertAdapter<BusinessEntity> __insertAdapterOfBusinessEntity;

  // Adapter whose SQL is INSERT OR IGNORE. Only insertOrIgnore uses it; apart from the conflict
  // clause, its binding is identical to the adapter above.
  private final EntityInsertAdapter<BusinessEntity> __insertAdapterOfBusinessEntity_1;

  // Adapter that binds only the id and deletes the row with that id. The other 44 columns of the
  // entity play no part in a delete.
  private final EntityDeleteOrUpdateAdapter<BusinessEntity> __deleteAdapterOfBusinessEntity;

  // Adapter for UPDATE OR ABORT. It binds all 45 columns and then binds the id a second time for
  // the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<BusinessEntity> __updateAdapterOfBusinessEntity;

  public BusinessDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind body fills parameter positions 1 to 45 in exactly the order of the column list
    // returned by createQuery below. Adding, removing or reordering a column means changing both
    // places, or values land in the wrong columns.
    this.__insertAdapterOfBusinessEntity = new EntityInsertAdapter<BusinessEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessEntity entity) {
        // The id comes from a primitive long getter, so it has no null branch and is always bound.
        // An entity whose id is 0 is written with id 0, not with a database-chosen key.
        statement.bindLong(1, entity.getId());
        // Each nullable property follows the same two-way pattern: a null boxed value becomes SQL
        // NULL through bindNull, and any other value is bound as long or text. A null therefore
        // clears that column when the row is written.
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwnerId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSlug());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getTagLine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTagLine());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAddressLine3());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOtherInfo());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getWebsite());
        }
        if (entity.getImage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getImage());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSignatureImg());
        }
        if (entity.getTaxLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTaxLabel());
        }
        // The tax-number property fills position 18, and position 18 in the column list is
        // `gst_number`. The property and the column carry different names, so look up this
        // pairing, not the names, when tracing the field.
        if (entity.getTaxNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPanNumber());
        }
        if (entity.getBankInfo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBankInfo());
        }
        if (entity.getQuotationPrefix() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getQuotationPrefix());
        }
        // Numeric counters such as the quotation number are boxed Long values and are bound with
        // bindLong. Prefixes next to them are bound as text, so each prefix and its counter sit in
        // two separate columns.
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getQuotationNumber());
        }
        if (entity.getPoPrefix() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPoPrefix());
        }
        if (entity.getPoNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getPoNumber());
        }
        if (entity.getPiPrefix() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPiPrefix());
        }
        if (entity.getPiNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPiNumber());
        }
        if (entity.getInvoicePrefix() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getInvoicePrefix());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getInvoiceNumber());
        }
        if (entity.getDnPrefix() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getDnPrefix());
        }
        if (entity.getDnNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getDnNumber());
        }
        if (entity.getBudgetPrefix() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBudgetPrefix());
        }
        if (entity.getBudgetNumber() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBudgetNumber());
        }
        // Template ids are Integer values widened to long by bindLong. The read path narrows them
        // back with an int cast, so a stored value outside the int range would not survive a round
        // trip unchanged.
        if (entity.getQuotationTemplateId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getQuotationTemplateId());
        }
        if (entity.getInvoiceTemplateId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getInvoiceTemplateId());
        }
        if (entity.getPoTemplateId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getPoTemplateId());
        }
        if (entity.getPiTemplateId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getPiTemplateId());
        }
        if (entity.getDnTemplateId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getDnTemplateId());
        }
        if (entity.getBudgetTemplateId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getBudgetTemplateId());
        }
        if (entity.getContactName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getContactName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCategoryId());
        }
        if (entity.getOtherCategory() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getOtherCategory());
        }
        // isDeleted is a Byte. After unboxing it widens to long, so 1 is stored as the integer 1,
        // and getBusinessData casts the value back to a byte.
        if (entity.isDeleted() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.isDeleted());
        }
        // The created, updated and deleted timestamps are bound as plain text. The database does
        // not check or parse their format, so ordering or comparing them in SQL relies on whatever
        // string format callers write.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row already holding the same primary key, or a value violating
        // another uniqueness constraint, is deleted before the new row goes in. The whole row is
        // replaced, so a property left null on the entity wipes the stored value rather than
        // keeping it.
        return "INSERT OR REPLACE INTO `business` (`id`,`owner_id`,`slug`,`email`,`name`,`tag_line`,`phone_number`,`address_line1`,`address_line2`,`address_line3`,`state_code`,`other_info`,`region_code`,`website`,`image`,`signature_img`,`tax_label`,`gst_number`,`pan_number`,`bank_info`,`quotation_prefix`,`quotation_number`,`po_prefix`,`po_number`,`pi_prefix`,`pi_number`,`invoice_prefix`,`invoice_number`,`dn_prefix`,`dn_number`,`budget_prefix`,`budget_number`,`quotation_template_id`,`invoice_template_id`,`po_template_id`,`pi_template_id`,`dn_template_id`,`budget_template_id`,`contact_name`,`category_id`,`other_category`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same 45-position binding as the replace adapter. The two differ only in the conflict clause
    // of createQuery, so a column change must be made in both bind bodies.
    this.__insertAdapterOfBusinessEntity_1 = new EntityInsertAdapter<BusinessEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessEntity entity) {
        // Position 1 again takes the primitive id, so a conflict on an existing id is what makes
        // OR IGNORE skip the row.
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwnerId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSlug());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getTagLine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTagLine());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAddressLine3());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOtherInfo());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getWebsite());
        }
        if (entity.getImage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getImage());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSignatureImg());
        }
        if (entity.getTaxLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTaxLabel());
        }
        if (entity.getTaxNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPanNumber());
        }
        if (entity.getBankInfo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBankInfo());
        }
        if (entity.getQuotationPrefix() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getQuotationPrefix());
        }
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getQuotationNumber());
        }
        if (entity.getPoPrefix() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPoPrefix());
        }
        if (entity.getPoNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getPoNumber());
        }
        if (entity.getPiPrefix() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPiPrefix());
        }
        if (entity.getPiNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPiNumber());
        }
        if (entity.getInvoicePrefix() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getInvoicePrefix());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getInvoiceNumber());
        }
        if (entity.getDnPrefix() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getDnPrefix());
        }
        if (entity.getDnNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getDnNumber());
        }
        if (entity.getBudgetPrefix() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBudgetPrefix());
        }
        if (entity.getBudgetNumber() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBudgetNumber());
        }
        if (entity.getQuotationTemplateId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getQuotationTemplateId());
        }
        if (entity.getInvoiceTemplateId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getInvoiceTemplateId());
        }
        if (entity.getPoTemplateId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getPoTemplateId());
        }
        if (entity.getPiTemplateId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getPiTemplateId());
        }
        if (entity.getDnTemplateId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getDnTemplateId());
        }
        if (entity.getBudgetTemplateId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getBudgetTemplateId());
        }
        if (entity.getContactName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getContactName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCategoryId());
        }
        if (entity.getOtherCategory() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getOtherCategory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that would break the primary key or a uniqueness constraint is
        // skipped without an error. The existing row is left exactly as it was, including every
        // column the new entity would have changed.
        return "INSERT OR IGNORE INTO `business` (`id`,`owner_id`,`slug`,`email`,`name`,`tag_line`,`phone_number`,`address_line1`,`address_line2`,`address_line3`,`state_code`,`other_info`,`region_code`,`website`,`image`,`signature_img`,`tax_label`,`gst_number`,`pan_number`,`bank_info`,`quotation_prefix`,`quotation_number`,`po_prefix`,`po_number`,`pi_prefix`,`pi_number`,`invoice_prefix`,`invoice_number`,`dn_prefix`,`dn_number`,`budget_prefix`,`budget_number`,`quotation_template_id`,`invoice_template_id`,`po_template_id`,`pi_template_id`,`dn_template_id`,`budget_template_id`,`contact_name`,`category_id`,`other_category`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deleting needs only the key, so this bind sets the single parameter and ignores every other
    // property of the entity passed in.
    this.__deleteAdapterOfBusinessEntity = new EntityDeleteOrUpdateAdapter<BusinessEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessEntity entity) {
        // Only position 1 exists in the delete statement. Binding any further index here would
        // fail because the SQL has one placeholder.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // An id with no matching row deletes nothing and raises no error, so deleting an entity
        // that was never stored completes normally.
        return "DELETE FROM `business` WHERE `id` = ?";
      }
    };
    // The SET list rewrites all 45 columns, including `id`, and position 46 selects the row.
    // Because positions 1 and 46 both take entity.getId(), the key is set to the value it already
    // has and never moves.
    this.__updateAdapterOfBusinessEntity = new EntityDeleteOrUpdateAdapter<BusinessEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessEntity entity) {
        // Positions 1 to 45 mirror the insert adapters one for one, so a column change here must
        // also be matched in the SET list of createQuery.
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwnerId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSlug());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getTagLine() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTagLine());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getAddressLine3());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOtherInfo());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getWebsite());
        }
        if (entity.getImage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getImage());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getSignatureImg());
        }
        if (entity.getTaxLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTaxLabel());
        }
        if (entity.getTaxNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPanNumber());
        }
        if (entity.getBankInfo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBankInfo());
        }
        if (entity.getQuotationPrefix() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getQuotationPrefix());
        }
        if (entity.getQuotationNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getQuotationNumber());
        }
        if (entity.getPoPrefix() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPoPrefix());
        }
        if (entity.getPoNumber() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getPoNumber());
        }
        if (entity.getPiPrefix() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getPiPrefix());
        }
        if (entity.getPiNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPiNumber());
        }
        if (entity.getInvoicePrefix() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getInvoicePrefix());
        }
        if (entity.getInvoiceNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getInvoiceNumber());
        }
        if (entity.getDnPrefix() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getDnPrefix());
        }
        if (entity.getDnNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getDnNumber());
        }
        if (entity.getBudgetPrefix() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBudgetPrefix());
        }
        if (entity.getBudgetNumber() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getBudgetNumber());
        }
        if (entity.getQuotationTemplateId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getQuotationTemplateId());
        }
        if (entity.getInvoiceTemplateId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getInvoiceTemplateId());
        }
        if (entity.getPoTemplateId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getPoTemplateId());
        }
        if (entity.getPiTemplateId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getPiTemplateId());
        }
        if (entity.getDnTemplateId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getDnTemplateId());
        }
        if (entity.getBudgetTemplateId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getBudgetTemplateId());
        }
        if (entity.getContactName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getContactName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getCategoryId());
        }
        if (entity.getOtherCategory() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getOtherCategory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getDeletedAt());
        }
        // Position 46 feeds `WHERE id = ?`. It must come after the 45 SET values, because SQLite
        // numbers plain `?` placeholders left to right through the statement.
        statement.bindLong(46, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and raise an error, which ends
        // the surrounding transaction. If no row has the id, nothing changes and no row is
        // inserted.
        return "UPDATE OR ABORT `business` SET `id` = ?,`owner_id` = ?,`slug` = ?,`email` = ?,`name` = ?,`tag_line` = ?,`phone_number` = ?,`address_line1` = ?,`address_line2` = ?,`address_line3` = ?,`state_code` = ?,`other_info` = ?,`region_code` = ?,`website` = ?,`image` = ?,`signature_img` = ?,`tax_label` = ?,`gst_number` = ?,`pan_number` = ?,`bank_info` = ?,`quotation_prefix` = ?,`quotation_number` = ?,`po_prefix` = ?,`po_number` = ?,`pi_prefix` = ?,`pi_number` = ?,`invoice_prefix` = ?,`invoice_number` = ?,`dn_prefix` = ?,`dn_number` = ?,`budget_prefix` = ?,`budget_number` = ?,`quotation_template_id` = ?,`invoice_template_id` = ?,`po_template_id` = ?,`pi_template_id` = ?,`dn_template_id` = ?,`budget_template_id` = ?,`contact_name` = ?,`category_id` = ?,`other_category` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Writes one entity with replace-on-conflict and resumes the caller with the Long that the
  // adapter's insertAndReturnId produces for the inserted row.
  @Override
  public Object insertAndReplace(final BusinessEntity data,
      final Continuation<? super Long> $completion) {
    // A null entity is rejected before any database work starts, so no connection or transaction
    // is opened for it.
    if (data == null) throw new NullPointerException();
    // The arguments false and true mean "not read-only" and "run in a transaction". The insert and
    // the read of the new row id therefore happen on one writable connection inside one
    // transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId executes the prepared INSERT with the entity bound and returns a row id,
      // which becomes the value the suspended caller receives.
      return __insertAdapterOfBusinessEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes one entity unless it conflicts. In that case the stored row is kept and the statement
  // does nothing, and the returned Long comes from the same insertAndReturnId call as in
  // insertAndReplace.
  @Override
  public Object insertOrIgnore(final BusinessEntity data,
      final Continuation<? super Long> $completion) {
    // Same early null check as the other write methods, thrown before the suspending work is
    // scheduled.
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // This is the only call site of the OR IGNORE adapter. All other insert paths go through
      // replace.
      return __insertAdapterOfBusinessEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes a whole list with replace-on-conflict and returns Unit rather than row ids, so callers
  // cannot learn which ids were assigned.
  @Override
  public Object insert(final List<? extends BusinessEntity> data,
      final Continuation<? super Unit> $completion) {
    // Only the list reference is checked for null here. A null element is not checked at this
    // point.
    if (data == null) throw new NullPointerException();
    // The transaction covers the whole list. If any element fails, the rows already written in
    // this call are rolled back together with it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter binds and executes each element in turn. Later elements with the same id
      // replace earlier ones, so for a list holding ids 5, 5 and 7, two rows remain, and row 5
      // holds the second entity.
      __insertAdapterOfBusinessEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Behaves exactly like insert: the same replace adapter, the same transaction flags and the same
  // Unit result, only under another name and parameter name.
  @Override
  public Object insertAll(final List<? extends BusinessEntity> list,
      final Continuation<? super Unit> $completion) {
    // Null check on the list reference, raised before the database is touched.
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each list element goes through the replace adapter inside the one transaction opened
      // above. An empty list performs no inserts and still completes with Unit.
      __insertAdapterOfBusinessEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Removes the row whose id equals data.getId(). The remaining properties of the argument are not
  // compared, so any entity with the right id deletes that row.
  @Override
  public Object delete(final BusinessEntity data, final Continuation<? super Unit> $completion) {
    // A null entity fails fast here, since the adapter would otherwise need to read an id from it.
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the id and executes the DELETE. The count of changed rows is discarded, and
      // the method always resumes with Unit.
      __deleteAdapterOfBusinessEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites every column of the row with data's id using the UPDATE OR ABORT adapter and
  // resumes with Unit, whether or not a row matched.
  @Override
  public Object update(final BusinessEntity data, final Continuation<? super Unit> $completion) {
    // A null entity is refused before the transaction begins.
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds all 46 parameters and runs the update. A constraint failure propagates as an
      // exception out of the transaction instead of being turned into a return value.
      __updateAdapterOfBusinessEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Loads the row with the given id. The caller resumes with a new BusinessEntity built from its
  // columns, or with null when no row has that id.
  @Override
  public Object getBusinessData(final long businessId,
      final Continuation<? super BusinessEntity> $completion) {
    // SELECT * returns the table's current columns. The code below finds each one by name instead
    // of by position, so the column order in the table does not matter here.
    final String _sql = "SELECT * FROM business WHERE id = ?";
    // The arguments true and false mean "read-only" and "no transaction": this single SELECT needs
    // neither a writable connection nor a transaction around it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement prepared here is owned by this lambda and closed in the finally block below,
      // whether the mapping succeeds or throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The only placeholder is the id in the WHERE clause, bound at index 1 before the first
        // step() runs the query.
        _stmt.bindLong(_argIndex, businessId);
        // getColumnIndexOrThrow finds the result column by name and throws if it is absent. A
        // table missing any of the 45 names therefore fails the whole read before a row is looked
        // at.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner_id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTagLine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag_line");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
        final int _columnIndexOfAddressLine1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_line1");
        final int _columnIndexOfAddressLine2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_line2");
        final int _columnIndexOfAddressLine3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_line3");
        final int _columnIndexOfStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_code");
        final int _columnIndexOfOtherInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_info");
        final int _columnIndexOfRegionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region_code");
        final int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfSignatureImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signature_img");
        final int _columnIndexOfTaxLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax_label");
        // The entity's tax-number field is read from the column named `gst_number`, matching the
        // position that the write adapters bind it to.
        final int _columnIndexOfTaxNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gst_number");
        final int _columnIndexOfPanNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pan_number");
        final int _columnIndexOfBankInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bank_info");
        final int _columnIndexOfQuotationPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_prefix");
        final int _columnIndexOfQuotationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_number");
        final int _columnIndexOfPoPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "po_prefix");
        final int _columnIndexOfPoNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "po_number");
        final int _columnIndexOfPiPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pi_prefix");
        final int _columnIndexOfPiNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pi_number");
        final int _columnIndexOfInvoicePrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoice_prefix");
        final int _columnIndexOfInvoiceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoice_number");
        final int _columnIndexOfDnPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dn_prefix");
        final int _columnIndexOfDnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dn_number");
        final int _columnIndexOfBudgetPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget_prefix");
        final int _columnIndexOfBudgetNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget_number");
        final int _columnIndexOfQuotationTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotation_template_id");
        final int _columnIndexOfInvoiceTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoice_template_id");
        final int _columnIndexOfPoTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "po_template_id");
        final int _columnIndexOfPiTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pi_template_id");
        final int _columnIndexOfDnTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dn_template_id");
        final int _columnIndexOfBudgetTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget_template_id");
        final int _columnIndexOfContactName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact_name");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfOtherCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_category");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted_at");
        // The result is assigned exactly once in the branch below, either a mapped entity or null,
        // so the final local always holds a definite value.
        final BusinessEntity _result;
        // step() moves to the first result row and returns false if there is none. It is called
        // only once, so at most one row is ever mapped, which is enough for a lookup on the id.
        if (_stmt.step()) {
          final long _tmpId;
          // The id is read without a null check, matching its primitive long type in the entity.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          // Every nullable column is tested with isNull before reading. Without that test, getLong
          // or getText would not give back null for SQL NULL, and the Long, String, Integer and
          // Byte properties would lose the difference between "absent" and a value.
          final Long _tmpOwnerId;
          if (_stmt.isNull(_columnIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTagLine;
          if (_stmt.isNull(_columnIndexOfTagLine)) {
            _tmpTagLine = null;
          } else {
            _tmpTagLine = _stmt.getText(_columnIndexOfTagLine);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpAddressLine1;
          if (_stmt.isNull(_columnIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _stmt.getText(_columnIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_stmt.isNull(_columnIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_stmt.isNull(_columnIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _stmt.getText(_columnIndexOfAddressLine3);
          }
          final String _tmpStateCode;
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode);
          }
          final String _tmpOtherInfo;
          if (_stmt.isNull(_columnIndexOfOtherInfo)) {
            _tmpOtherInfo = null;
          } else {
            _tmpOtherInfo = _stmt.getText(_columnIndexOfOtherInfo);
          }
          final String _tmpRegionCode;
          if (_stmt.isNull(_columnIndexOfRegionCode)) {
            _tmpRegionCode = null;
          } else {
            _tmpRegionCode = _stmt.getText(_columnIndexOfRegionCode);
          }
          final String _tmpWebsite;
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
          }
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          final String _tmpSignatureImg;
          if (_stmt.isNull(_columnIndexOfSignatureImg)) {
            _tmpSignatureImg = null;
          } else {
            _tmpSignatureImg = _stmt.getText(_columnIndexOfSignatureImg);
          }
          final String _tmpTaxLabel;
          if (_stmt.isNull(_columnIndexOfTaxLabel)) {
            _tmpTaxLabel = null;
          } else {
            _tmpTaxLabel = _stmt.getText(_columnIndexOfTaxLabel);
          }
          final String _tmpTaxNumber;
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber = null;
          } else {
            _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber);
          }
          final String _tmpPanNumber;
          if (_stmt.isNull(_columnIndexOfPanNumber)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = _stmt.getText(_columnIndexOfPanNumber);
          }
          final String _tmpBankInfo;
          if (_stmt.isNull(_columnIndexOfBankInfo)) {
            _tmpBankInfo = null;
          } else {
            _tmpBankInfo = _stmt.getText(_columnIndexOfBankInfo);
          }
          final String _tmpQuotationPrefix;
          if (_stmt.isNull(_columnIndexOfQuotationPrefix)) {
            _tmpQuotationPrefix = null;
          } else {
            _tmpQuotationPrefix = _stmt.getText(_columnIndexOfQuotationPrefix);
          }
          final Long _tmpQuotationNumber;
          if (_stmt.isNull(_columnIndexOfQuotationNumber)) {
            _tmpQuotationNumber = null;
          } else {
            _tmpQuotationNumber = _stmt.getLong(_columnIndexOfQuotationNumber);
          }
          final String _tmpPoPrefix;
          if (_stmt.isNull(_columnIndexOfPoPrefix)) {
            _tmpPoPrefix = null;
          } else {
            _tmpPoPrefix = _stmt.getText(_columnIndexOfPoPrefix);
          }
          final Long _tmpPoNumber;
          if (_stmt.isNull(_columnIndexOfPoNumber)) {
            _tmpPoNumber = null;
          } else {
            _tmpPoNumber = _stmt.getLong(_columnIndexOfPoNumber);
          }
          final String _tmpPiPrefix;
          if (_stmt.isNull(_columnIndexOfPiPrefix)) {
            _tmpPiPrefix = null;
          } else {
            _tmpPiPrefix = _stmt.getText(_columnIndexOfPiPrefix);
          }
          final Long _tmpPiNumber;
          if (_stmt.isNull(_columnIndexOfPiNumber)) {
            _tmpPiNumber = null;
          } else {
            _tmpPiNumber = _stmt.getLong(_columnIndexOfPiNumber);
          }
          final String _tmpInvoicePrefix;
          if (_stmt.isNull(_columnIndexOfInvoicePrefix)) {
            _tmpInvoicePrefix = null;
          } else {
            _tmpInvoicePrefix = _stmt.getText(_columnIndexOfInvoicePrefix);
          }
          final Long _tmpInvoiceNumber;
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null;
          } else {
            _tmpInvoiceNumber = _stmt.getLong(_columnIndexOfInvoiceNumber);
          }
          final String _tmpDnPrefix;
          if (_stmt.isNull(_columnIndexOfDnPrefix)) {
            _tmpDnPrefix = null;
          } else {
            _tmpDnPrefix = _stmt.getText(_columnIndexOfDnPrefix);
          }
          final Long _tmpDnNumber;
          if (_stmt.isNull(_columnIndexOfDnNumber)) {
            _tmpDnNumber = null;
          } else {
            _tmpDnNumber = _stmt.getLong(_columnIndexOfDnNumber);
          }
          final String _tmpBudgetPrefix;
          if (_stmt.isNull(_columnIndexOfBudgetPrefix)) {
            _tmpBudgetPrefix = null;
          } else {
            _tmpBudgetPrefix = _stmt.getText(_columnIndexOfBudgetPrefix);
          }
          final Long _tmpBudgetNumber;
          if (_stmt.isNull(_columnIndexOfBudgetNumber)) {
            _tmpBudgetNumber = null;
          } else {
            _tmpBudgetNumber = _stmt.getLong(_columnIndexOfBudgetNumber);
          }
          // The template ids are read as long and narrowed with an int cast. A stored 7 comes back
          // as 7, but 2147483648 would come back as -2147483648, because the cast keeps only the
          // low 32 bits.
          final Integer _tmpQuotationTemplateId;
          if (_stmt.isNull(_columnIndexOfQuotationTemplateId)) {
            _tmpQuotationTemplateId = null;
          } else {
            _tmpQuotationTemplateId = (int) (_stmt.getLong(_columnIndexOfQuotationTemplateId));
          }
          final Integer _tmpInvoiceTemplateId;
          if (_stmt.isNull(_columnIndexOfInvoiceTemplateId)) {
            _tmpInvoiceTemplateId = null;
          } else {
            _tmpInvoiceTemplateId = (int) (_stmt.getLong(_columnIndexOfInvoiceTemplateId));
          }
          final Integer _tmpPoTemplateId;
          if (_stmt.isNull(_columnIndexOfPoTemplateId)) {
            _tmpPoTemplateId = null;
          } else {
            _tmpPoTemplateId = (int) (_stmt.getLong(_columnIndexOfPoTemplateId));
          }
          final Integer _tmpPiTemplateId;
          if (_stmt.isNull(_columnIndexOfPiTemplateId)) {
            _tmpPiTemplateId = null;
          } else {
            _tmpPiTemplateId = (int) (_stmt.getLong(_columnIndexOfPiTemplateId));
          }
          final Integer _tmpDnTemplateId;
          if (_stmt.isNull(_columnIndexOfDnTemplateId)) {
            _tmpDnTemplateId = null;
          } else {
            _tmpDnTemplateId = (int) (_stmt.getLong(_columnIndexOfDnTemplateId));
          }
          final Integer _tmpBudgetTemplateId;
          if (_stmt.isNull(_columnIndexOfBudgetTemplateId)) {
            _tmpBudgetTemplateId = null;
          } else {
            _tmpBudgetTemplateId = (int) (_stmt.getLong(_columnIndexOfBudgetTemplateId));
          }
          final String _tmpContactName;
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null;
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName);
          }
          final Long _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
          }
          final String _tmpOtherCategory;
          if (_stmt.isNull(_columnIndexOfOtherCategory)) {
            _tmpOtherCategory = null;
          } else {
            _tmpOtherCategory = _stmt.getText(_columnIndexOfOtherCategory);
          }
          // is_deleted is narrowed to a byte the same way. A stored 1 comes back as 1, while 256
          // would come back as 0, since only the low 8 bits survive.
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = (byte) (_stmt.getLong(_columnIndexOfIsDeleted));
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt);
          }
          // The constructor arguments follow the same 45-column order used by the write adapters,
          // with id first and deleted_at last. Reordering the entity's constructor parameters
          // requires changing this call to match.
          _result = new BusinessEntity(_tmpId,_tmpOwnerId,_tmpSlug,_tmpEmail,_tmpName,_tmpTagLine,_tmpPhoneNumber,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpStateCode,_tmpOtherInfo,_tmpRegionCode,_tmpWebsite,_tmpImage,_tmpSignatureImg,_tmpTaxLabel,_tmpTaxNumber,_tmpPanNumber,_tmpBankInfo,_tmpQuotationPrefix,_tmpQuotationNumber,_tmpPoPrefix,_tmpPoNumber,_tmpPiPrefix,_tmpPiNumber,_tmpInvoicePrefix,_tmpInvoiceNumber,_tmpDnPrefix,_tmpDnNumber,_tmpBudgetPrefix,_tmpBudgetNumber,_tmpQuotationTemplateId,_tmpInvoiceTemplateId,_tmpPoTemplateId,_tmpPiTemplateId,_tmpDnTemplateId,_tmpBudgetTemplateId,_tmpContactName,_tmpCategoryId,_tmpOtherCategory,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          // No row for the id gives null, which is handed to the caller as the suspend result
          // instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when getColumnIndexOrThrow or a
        // read throws partway through the mapping.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row of `business` and resumes with Unit. It does not report how many rows were
  // removed.
  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    // The DELETE has no WHERE clause, so it removes all rows whatever their id or deletion flag.
    // On an empty table it simply changes nothing.
    final String _sql = "DELETE FROM business";
    // Runs as writable work inside a transaction, like the other write methods, so the mass delete
    // either completes fully or is rolled back if it fails.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step() executes the DELETE. A data-changing statement returns no rows, so the
        // boolean result is not used.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Lists the type converter classes this DAO needs from the database. Every column here is bound
  // and read directly as long or text, so there are none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list instead of null. Callers can iterate it, and will find nothing to
    // register for this DAO.
    return Collections.emptyList();
  }
}
