/*
 * Writes SalespersonEntity rows into the eighteen-column salesperson table, whose key column is
 * sp_id, through four adapters built once in the constructor. Each write method opens a writable
 * transaction on the shared database and passes the connection to one adapter, which binds the
 * entity by position and runs its statement. Text fields such as email, phone and address lines
 * bind as text, ids and flags as integers, and any null field as SQL NULL. The replace and ignore
 * inserts bind identically; delete reads only sp_id, and update rewrites every column of the row
 * with that sp_id.
 */
package com.seldavik.quotationpro.data.local.dao.salesperson;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalespersonDao_Impl implements SalespersonDao {
  // Held for the object's lifetime and handed to DBUtil on every write call.
  private final RoomDatabase __db;

  // Used by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<SalespersonEntity> __insertAdapterOfSalespersonEntity;

  // Used by insertOrIgnore alone.
  private final EntityInsertAdapter<SalespersonEntity> __insertAdapterOfSalespersonEntity_1;

  private final EntityDeleteOrUpdateAdapter<SalespersonEntity> __deleteAdapterOfSalespersonEntity;

  private final EntityDeleteOrUpdateAdapter<SalespersonEntity> __updateAdapterOfSalespersonEntity;

  // Builds all four adapters once; they carry no per-call data, so the same instances serve every
  // later call.
  public SalespersonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameters run from 1 for sp_id to 18 for sp_deleted_at, in the exact order of the column
    // list in createQuery.
    this.__insertAdapterOfSalespersonEntity = new EntityInsertAdapter<SalespersonEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SalespersonEntity entity) {
        // sp_id has no null branch, so the stored key is the entity's own id as given.
        statement.bindLong(1, entity.getId());
        // Email, name and phone number are stored as text; a null one becomes SQL NULL, not an
        // empty string.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDesignation());
        }
        // parent_id and plan_id are nullable integers; the null check avoids unboxing a null and
        // writes NULL instead.
        if (entity.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPlanId());
        }
        // status is kept as text exactly as given; no set of allowed values is enforced here.
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        // region_code at position 13 is the one column named without the sp_ prefix in the SQL
        // below.
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        // isAdmin and isDeleted go through bindLong, so the entity carries them as integers, with
        // NULL for a missing value.
        if (entity.isAdmin() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.isDeleted());
        }
        // The three timestamps sit at positions 16 to 18 and are stored as integers.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen columns and eighteen placeholders; a column change in the table needs the same
        // change here and in each bind method.
        return "INSERT OR REPLACE INTO `salesperson` (`sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds identically to the replace adapter above; the two must stay in step, since either may
    // write the same row.
    this.__insertAdapterOfSalespersonEntity_1 = new EntityInsertAdapter<SalespersonEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SalespersonEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDesignation());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPlanId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: if a row with this key exists, the new salesperson is dropped whole and no
        // field is merged.
        return "INSERT OR IGNORE INTO `salesperson` (`sp_id`,`sp_email`,`sp_name`,`sp_phone_number`,`sp_address_line1`,`sp_address_line2`,`sp_address_line3`,`sp_profile_pic`,`sp_designation`,`sp_parent_id`,`sp_plan_id`,`sp_status`,`region_code`,`sp_is_admin`,`sp_is_deleted`,`sp_created_at`,`sp_updated_at`,`sp_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only sp_id is read from the entity when deleting.
    this.__deleteAdapterOfSalespersonEntity = new EntityDeleteOrUpdateAdapter<SalespersonEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SalespersonEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an sp_id that is not stored removes nothing and raises no error.
        return "DELETE FROM `salesperson` WHERE `sp_id` = ?";
      }
    };
    // Binds 19 values: every column for SET, then sp_id once more for WHERE.
    this.__updateAdapterOfSalespersonEntity = new EntityDeleteOrUpdateAdapter<SalespersonEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SalespersonEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getDesignation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDesignation());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getParentId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPlanId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getRegionCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegionCode());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isAdmin());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getDeletedAt());
        }
        // Position 19 selects the row; reading getId again keeps sp_id unchanged by the update.
        statement.bindLong(19, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint violation into an error for this statement; an sp_id that
        // matches no row changes nothing.
        return "UPDATE OR ABORT `salesperson` SET `sp_id` = ?,`sp_email` = ?,`sp_name` = ?,`sp_phone_number` = ?,`sp_address_line1` = ?,`sp_address_line2` = ?,`sp_address_line3` = ?,`sp_profile_pic` = ?,`sp_designation` = ?,`sp_parent_id` = ?,`sp_plan_id` = ?,`sp_status` = ?,`region_code` = ?,`sp_is_admin` = ?,`sp_is_deleted` = ?,`sp_created_at` = ?,`sp_updated_at` = ?,`sp_deleted_at` = ? WHERE `sp_id` = ?";
      }
    };
  }

  // Writable, transactional insert (false, true) that returns the row id SQLite reports, after
  // removing any clashing row.
  @Override
  public Object insertAndReplace(@NonNull final SalespersonEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSalespersonEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Same transaction setup as above but with the ignore adapter, so a stored salesperson with the
  // same key survives.
  @Override
  public Object insertOrIgnore(@NonNull final SalespersonEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSalespersonEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes the list in one transaction, so a failure rolls back rows already written in this call.
  @Override
  public Object insert(@NonNull final List<? extends SalespersonEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSalespersonEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same adapter and transaction as insert; the two differ only in parameter name.
  @Override
  public Object insertAll(@NonNull final List<? extends SalespersonEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSalespersonEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns no count, so a caller cannot tell a removed row from a missing one.
  @Override
  public Object delete(@NonNull final SalespersonEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfSalespersonEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Every column is rewritten from the entity; a null email in the entity clears the stored email.
  @Override
  public Object update(@NonNull final SalespersonEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSalespersonEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Empty: each salesperson column binds as long, text or NULL, which needs no converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
