/*
 * Implements the auth user DAO's writes on the `auth_user` table, a 37-column row keyed on id.
 * Four adapters built once in the constructor hold the SQL and the binding: a REPLACE insert
 * shared by insertAndReplace, insert and insertAll; an IGNORE insert for insertOrIgnore; a DELETE
 * by id; and an UPDATE that rewrites every column by id. Each public method passes its adapter
 * call to DBUtil.performSuspending as a write in a transaction. The three row-writing bind methods
 * set the same 37 fields in the same order, with positions 1 to 37 matching the column list.
 * Adding, removing or reordering a column therefore means changing every adapter's bind method and
 * SQL together.
 */
package com.seldavik.quotationpro.data.local.dao.auth;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suppresses unchecked and deprecation warnings across the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthUserDao_Impl implements AuthUserDao {
  // The database whose write connection and transaction every method below uses.
  private final RoomDatabase __db;

  // REPLACE insert; backs insertAndReplace and both list inserts.
  private final EntityInsertAdapter<AuthUserEntity> __insertAdapterOfAuthUserEntity;

  // IGNORE insert; used by insertOrIgnore alone.
  private final EntityInsertAdapter<AuthUserEntity> __insertAdapterOfAuthUserEntity_1;

  // DELETE keyed on id only.
  private final EntityDeleteOrUpdateAdapter<AuthUserEntity> __deleteAdapterOfAuthUserEntity;

  // Full-row UPDATE keyed on id.
  private final EntityDeleteOrUpdateAdapter<AuthUserEntity> __updateAdapterOfAuthUserEntity;

  // All four adapters are built here before any method can run. None depends on another, so the
  // order they are created in has no effect.
  public AuthUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAuthUserEntity = new EntityInsertAdapter<AuthUserEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthUserEntity entity) {
        // id is bound without a null check or nullif, so the value given is the value stored. An
        // entity left at id 0 is written with key 0, and a second such entity collides with it.
        statement.bindLong(1, entity.getId());
        // From here on every field is nullable. The null branch is needed because bindText and
        // bindLong cannot take null. A null field is written as SQL NULL, and under REPLACE that
        // clears whatever the column held before.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFromEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFromEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine3());
        }
        // Latitude and longitude are stored as text, so SQL comparisons on them compare strings:
        // '9.5' sorts after '10.2'.
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLongitude());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProfilePic());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSignatureImg());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDesignation());
        }
        // The four usage counters at positions 14 to 17 are numeric. A null counter becomes NULL,
        // not 0, so SUM skips that row and a condition such as quotation_count < 5 does not match
        // it.
        if (entity.getFreeUsageCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFreeUsageCount());
        }
        if (entity.getQuotationCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getQuotationCount());
        }
        if (entity.getInvFreeUsageCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getInvFreeUsageCount());
        }
        if (entity.getInvoiceCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInvoiceCount());
        }
        // plan_id goes in as a number, while parent_id at position 23 goes in as text.
        if (entity.getPlanId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPlanId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getState());
        }
        if (entity.getCity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCity());
        }
        if (entity.getPincode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPincode());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getParentId());
        }
        // otp_code sits in the same row as the profile fields, so every REPLACE, IGNORE or UPDATE
        // of a user writes it along with everything else.
        if (entity.getOtpCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getOtpCode());
        }
        // The subscription status and the two customer-id columns at positions 26 and 27 are plain
        // text. Whatever strings the entity carries are stored without any checking here.
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSubscriptionStatus());
        }
        if (entity.getRazorpayCustomerId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getRazorpayCustomerId());
        }
        if (entity.getStripeCustomerId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getStripeCustomerId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getStatus());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getRegionCode());
        }
        // The flags at positions 30, 32, 33 and 34 are bound as numbers and stored as given, or as
        // NULL when the entity leaves them unset.
        if (entity.isPhoneVerified() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isPhoneVerified());
        }
        if (entity.getMigratedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMigratedAt());
        }
        if (entity.isMigrated() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.isMigrated());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isDeleted());
        }
        // The timestamps at positions 35 to 37, like migrated_at at 31, are stored as text,
        // whereas the attachment table keeps its timestamps as integers. Text timestamps sort in
        // time order only if they all share one fixed-width format.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // 37 columns and 37 placeholders. Under REPLACE, a conflicting row is deleted and this one
        // written in full, so fields that are null in the entity do not keep their old values.
        return "INSERT OR REPLACE INTO `auth_user` (`id`,`email`,`from_email`,`name`,`phone_number`,`address_line1`,`address_line2`,`address_line3`,`latitude`,`longitude`,`profile_pic`,`signature_img`,`designation`,`free_usage_count`,`quotation_count`,`inv_free_usage_count`,`invoice_count`,`plan_id`,`country`,`state`,`city`,`pincode`,`parent_id`,`otp_code`,`subscription_status`,`razorpay_customer_id`,`stripe_customer_id`,`status`,`region_code`,`is_phone_verified`,`migrated_at`,`is_migrated`,`is_admin`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding as the REPLACE adapter above, field for field; only the conflict clause
    // differs. A change to one row-writing bind method must be copied to the other two.
    this.__insertAdapterOfAuthUserEntity_1 = new EntityInsertAdapter<AuthUserEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthUserEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFromEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFromEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine3());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLongitude());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProfilePic());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSignatureImg());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDesignation());
        }
        if (entity.getFreeUsageCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFreeUsageCount());
        }
        if (entity.getQuotationCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getQuotationCount());
        }
        if (entity.getInvFreeUsageCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getInvFreeUsageCount());
        }
        if (entity.getInvoiceCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInvoiceCount());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPlanId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getState());
        }
        if (entity.getCity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCity());
        }
        if (entity.getPincode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPincode());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getParentId());
        }
        if (entity.getOtpCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getOtpCode());
        }
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSubscriptionStatus());
        }
        if (entity.getRazorpayCustomerId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getRazorpayCustomerId());
        }
        if (entity.getStripeCustomerId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getStripeCustomerId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getStatus());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getRegionCode());
        }
        if (entity.isPhoneVerified() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isPhoneVerified());
        }
        if (entity.getMigratedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMigratedAt());
        }
        if (entity.isMigrated() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.isMigrated());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE leaves an existing user with the same id untouched, and insertAndReturnId then
        // gives -1, which tells the caller that nothing was written.
        return "INSERT OR IGNORE INTO `auth_user` (`id`,`email`,`from_email`,`name`,`phone_number`,`address_line1`,`address_line2`,`address_line3`,`latitude`,`longitude`,`profile_pic`,`signature_img`,`designation`,`free_usage_count`,`quotation_count`,`inv_free_usage_count`,`invoice_count`,`plan_id`,`country`,`state`,`city`,`pincode`,`parent_id`,`otp_code`,`subscription_status`,`razorpay_customer_id`,`stripe_customer_id`,`status`,`region_code`,`is_phone_verified`,`migrated_at`,`is_migrated`,`is_admin`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfAuthUserEntity = new EntityDeleteOrUpdateAdapter<AuthUserEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthUserEntity entity) {
        // Only the id is bound, so any entity carrying the right id deletes the stored user,
        // whatever its other fields hold.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A missing id deletes nothing and raises nothing; the affected-row count is not passed
        // back.
        return "DELETE FROM `auth_user` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAuthUserEntity = new EntityDeleteOrUpdateAdapter<AuthUserEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthUserEntity entity) {
        // Positions 1 to 37 are the SET values in column order, and the id is bound again at 38
        // for the WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFromEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFromEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAddressLine3());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLongitude());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProfilePic());
        }
        if (entity.getSignatureImg() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSignatureImg());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDesignation());
        }
        if (entity.getFreeUsageCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFreeUsageCount());
        }
        if (entity.getQuotationCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getQuotationCount());
        }
        if (entity.getInvFreeUsageCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getInvFreeUsageCount());
        }
        if (entity.getInvoiceCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInvoiceCount());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPlanId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getState());
        }
        if (entity.getCity() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCity());
        }
        if (entity.getPincode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPincode());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getParentId());
        }
        if (entity.getOtpCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getOtpCode());
        }
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSubscriptionStatus());
        }
        if (entity.getRazorpayCustomerId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getRazorpayCustomerId());
        }
        if (entity.getStripeCustomerId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getStripeCustomerId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getStatus());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getRegionCode());
        }
        if (entity.isPhoneVerified() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.isPhoneVerified());
        }
        if (entity.getMigratedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMigratedAt());
        }
        if (entity.isMigrated() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.isMigrated());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getDeletedAt());
        }
        // SET and WHERE both take the entity's own id, so update can never change a user's id: a
        // new id would only make WHERE look for a row that does not exist yet.
        statement.bindLong(38, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation and discards the statement's changes. All 37
        // columns are written, so an update built from a partly filled entity sets the fields it
        // lacks, counters and flags included, to NULL.
        return "UPDATE OR ABORT `auth_user` SET `id` = ?,`email` = ?,`from_email` = ?,`name` = ?,`phone_number` = ?,`address_line1` = ?,`address_line2` = ?,`address_line3` = ?,`latitude` = ?,`longitude` = ?,`profile_pic` = ?,`signature_img` = ?,`designation` = ?,`free_usage_count` = ?,`quotation_count` = ?,`inv_free_usage_count` = ?,`invoice_count` = ?,`plan_id` = ?,`country` = ?,`state` = ?,`city` = ?,`pincode` = ?,`parent_id` = ?,`otp_code` = ?,`subscription_status` = ?,`razorpay_customer_id` = ?,`stripe_customer_id` = ?,`status` = ?,`region_code` = ?,`is_phone_verified` = ?,`migrated_at` = ?,`is_migrated` = ?,`is_admin` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final AuthUserEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // Returns the SQLite row id for the new user; false and true mark the call as a write run
    // inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfAuthUserEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final AuthUserEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Goes through the IGNORE adapter, so the result is -1 when a user with this id already
      // exists.
      return __insertAdapterOfAuthUserEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends AuthUserEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Binds and steps the REPLACE statement once per user inside one transaction. An empty list
      // changes nothing, and a failing element undoes the users inserted before it in the same
      // call.
      __insertAdapterOfAuthUserEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends AuthUserEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAll takes the same path as insert, so choosing between them makes no difference.
      __insertAdapterOfAuthUserEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final AuthUserEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Deletes in its own write transaction and reports nothing about whether a row existed.
      __deleteAdapterOfAuthUserEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final AuthUserEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The row count from handle is dropped, so the caller cannot tell a missed update from a
      // successful one.
      __updateAdapterOfAuthUserEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
