/*
 * Implements the business settings DAO over the business_settings table with four statement
 * adapters built once in the constructor, each pairing an SQL string with a bind step that copies
 * entity getters into numbered placeholders. Each public method hands one adapter call to
 * DBUtil.performSuspending as a writable, transactional block and follows Kotlin's suspend
 * convention: it takes a Continuation and returns either the result or the suspension marker.
 * Single inserts return a rowid, while list inserts, delete and update return Unit. The only state
 * is the database handle and the adapters, and every call reuses them.
 */
package com.seldavik.quotationpro.data.local.dao.business;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessSettingsDao_Impl implements BusinessSettingsDao {
  // Source of the connections that every method below borrows through DBUtil.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a unique or primary key is removed and
  // the new row is written in its place. insertAndReplace, insert and insertAll all use it.
  private final EntityInsertAdapter<BusinessSettingsEntity> __insertAdapterOfBusinessSettingsEntity;

  // Binds the same nine columns as the replace adapter, but INSERT OR IGNORE leaves a clashing row
  // untouched and adds nothing. Only insertOrIgnore uses it.
  private final EntityInsertAdapter<BusinessSettingsEntity> __insertAdapterOfBusinessSettingsEntity_1;

  // Deletes by id alone, so only placeholder 1 is bound.
  private final EntityDeleteOrUpdateAdapter<BusinessSettingsEntity> __deleteAdapterOfBusinessSettingsEntity;

  // Rewrites all nine columns of the row whose id matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<BusinessSettingsEntity> __updateAdapterOfBusinessSettingsEntity;

  public BusinessSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBusinessSettingsEntity = new EntityInsertAdapter<BusinessSettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessSettingsEntity entity) {
        // Each nullable getter is checked first so a null field becomes SQL NULL instead of a
        // failed bind. If id is the table's integer primary key, a NULL here lets SQLite choose
        // the next rowid.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // business_id is bound as an integer. The group, type, key, value, description and both
        // timestamps that follow are bound as text, so created_at and updated_at are stored as
        // strings, not numbers.
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroup());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n fills column n of this list, from 1 for id to 9 for updated_at, so the
        // bind steps above must keep this order.
        return "INSERT OR REPLACE INTO `business_settings` (`id`,`business_id`,`group`,`type`,`key`,`value`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Matches the first adapter field for field; only the conflict clause of its SQL differs.
    this.__insertAdapterOfBusinessSettingsEntity_1 = new EntityInsertAdapter<BusinessSettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessSettingsEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroup());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a clash the statement writes nothing and still completes without an error.
        return "INSERT OR IGNORE INTO `business_settings` (`id`,`business_id`,`group`,`type`,`key`,`value`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfBusinessSettingsEntity = new EntityDeleteOrUpdateAdapter<BusinessSettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessSettingsEntity entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting such an entity
        // removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `business_settings` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfBusinessSettingsEntity = new EntityDeleteOrUpdateAdapter<BusinessSettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessSettingsEntity entity) {
        // Placeholders 1 to 9 feed the SET list and placeholder 10, bound last, feeds the WHERE
        // clause. Both come from getId, so the matched row keeps its id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroup());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUpdatedAt());
        }
        // Binds the same id again for the WHERE clause. A null id matches no row here, so the
        // update then changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops this statement, undoes its own changes and
        // raises an error to the caller.
        return "UPDATE OR ABORT `business_settings` SET `id` = ?,`business_id` = ?,`group` = ?,`type` = ?,`key` = ?,`value` = ?,`description` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Runs the replace insert in a writable transaction and returns the rowid of the row written,
  // taken from insertAndReturnId.
  @Override
  public Object insertAndReplace(@NonNull final BusinessSettingsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfBusinessSettingsEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Returns the new rowid, or -1 when the IGNORE clause skipped the row because it clashed with an
  // existing one.
  @Override
  public Object insertOrIgnore(@NonNull final BusinessSettingsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfBusinessSettingsEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Inserts the entities in list order through the replace adapter, all inside one transaction. An
  // error on any entity therefore rolls back the ones written before it, and an empty list writes
  // nothing.
  @Override
  public Object insert(@NonNull final List<? extends BusinessSettingsEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBusinessSettingsEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Follows the same path as insert: replace semantics and one transaction for the whole list.
  @Override
  public Object insertAll(@NonNull final List<? extends BusinessSettingsEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBusinessSettingsEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the entity's row by id. The row count from handle is dropped and Unit is returned.
  @Override
  public Object delete(@NonNull final BusinessSettingsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfBusinessSettingsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Updates by id through the OR ABORT statement. An id with no row is not an error; the call
  // simply changes nothing.
  @Override
  public Object update(@NonNull final BusinessSettingsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfBusinessSettingsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns an empty list because every field binds as a plain integer or text value and needs no
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
