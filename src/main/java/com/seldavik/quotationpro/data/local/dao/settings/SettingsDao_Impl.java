/*
 * Implements SettingsDao against the app_settings table by binding an entity's seven fields to the
 * placeholders of prepared SQL statements. The constructor builds four adapters up front: a
 * replace-on-conflict insert, an ignore-on-conflict insert, a delete keyed on id and an
 * abort-on-conflict update keyed on id. Each override hands one adapter and the caller's data to
 * DBUtil.performSuspending. That call runs the work as a suspending write inside a transaction on
 * a connection from __db.
 */
package com.seldavik.quotationpro.data.local.dao.settings;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.settings.SettingsEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // Source of the connection each override borrows; it is only read as the first argument to
  // performSuspending.
  private final RoomDatabase __db;

  // Shared by insertAndReplace, insert and insertAll, so all three overwrite a stored row whose
  // key conflicts.
  private final EntityInsertAdapter<SettingsEntity> __insertAdapterOfSettingsEntity;

  private final EntityInsertAdapter<SettingsEntity> __insertAdapterOfSettingsEntity_1;

  private final EntityDeleteOrUpdateAdapter<SettingsEntity> __deleteAdapterOfSettingsEntity;

  private final EntityDeleteOrUpdateAdapter<SettingsEntity> __updateAdapterOfSettingsEntity;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSettingsEntity = new EntityInsertAdapter<SettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        // The id is bound with bindLong and no null check, so it is always written; placeholders 2
        // to 7 follow the column order in createQuery.
        statement.bindLong(1, entity.getId());
        // A null text field is written as SQL NULL rather than skipped, so replacing a stored row
        // with an entity whose description is null clears the stored description.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a key conflict SQLite deletes the existing row and inserts this one, so inserting id
        // 4 when row 4 exists leaves a single row 4 holding only the new values.
        return "INSERT OR REPLACE INTO `app_settings` (`id`,`type`,`key`,`value`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Binds the same seven values in the same order as the first adapter; only the conflict clause
    // of its statement differs.
    this.__insertAdapterOfSettingsEntity_1 = new EntityInsertAdapter<SettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row is left untouched and this row is dropped without error, so inserting
        // id 4 again keeps the old row 4 unchanged.
        return "INSERT OR IGNORE INTO `app_settings` (`id`,`type`,`key`,`value`,`description`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfSettingsEntity = new EntityDeleteOrUpdateAdapter<SettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        // Only the key is bound, so an entity with id 9 deletes row 9 whatever its other fields
        // hold.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_settings` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSettingsEntity = new EntityDeleteOrUpdateAdapter<SettingsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SettingsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getValue());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUpdatedAt());
        }
        // Placeholders 1 to 7 feed SET and this eighth one feeds WHERE; because SET writes the
        // same id back, the key never moves, and an id with no stored row changes nothing.
        statement.bindLong(8, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's changes; the error
        // propagates out of performSuspending and rolls back its transaction.
        return "UPDATE OR ABORT `app_settings` SET `id` = ?,`type` = ?,`key` = ?,`value` = ?,`description` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Runs the replace statement for one entity and resumes the caller with the Long row id reported
  // for that insert.
  @Override
  public Object insertAndReplace(@NonNull final SettingsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // false asks for a write connection and true wraps the lambda in a transaction; the lambda's
    // return value becomes the suspend function's result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSettingsEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Same path as insertAndReplace but through the ignore adapter, so a stored row with the same
  // key survives.
  @Override
  public Object insertOrIgnore(@NonNull final SettingsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSettingsEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes each element with the replace statement inside one transaction, so an exception part
  // way through also discards the elements already written.
  @Override
  public Object insert(@NonNull final List<? extends SettingsEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSettingsEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the same replace adapter as insert, so both methods give the same result for the same
  // list.
  @Override
  public Object insertAll(@NonNull final List<? extends SettingsEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSettingsEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Removes the row whose id matches the entity; Unit.INSTANCE is returned because the suspend
  // function's result type is Unit.
  @Override
  public Object delete(@NonNull final SettingsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfSettingsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final SettingsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSettingsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Every field binds directly as a long or as text, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
