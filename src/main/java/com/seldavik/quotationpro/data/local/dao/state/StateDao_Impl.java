/*
 * Implements StateDao against the state table, whose rows are keyed by the text column code rather
 * than a numeric id. The constructor builds four adapters that bind the entity's code, name,
 * created_at and updated_at as text: a replace-on-conflict insert, an ignore-on-conflict insert, a
 * delete by code and an abort-on-conflict update by code. Each override passes one adapter and its
 * data to DBUtil.performSuspending. That call runs it as a suspending write inside a transaction.
 */
package com.seldavik.quotationpro.data.local.dao.state;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.state.StateEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<StateEntity> __insertAdapterOfStateEntity;

  private final EntityInsertAdapter<StateEntity> __insertAdapterOfStateEntity_1;

  private final EntityDeleteOrUpdateAdapter<StateEntity> __deleteAdapterOfStateEntity;

  private final EntityDeleteOrUpdateAdapter<StateEntity> __updateAdapterOfStateEntity;

  public StateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStateEntity = new EntityInsertAdapter<StateEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StateEntity entity) {
        // Every column here is text and may be null; a null code is bound as SQL NULL rather than
        // rejected at this point.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // When the code matches a stored row, SQLite removes the old row and inserts this one, so
        // inserting code "AB" with a new name leaves one "AB" row carrying the new name.
        return "INSERT OR REPLACE INTO `state` (`code`,`name`,`created_at`,`updated_at`) VALUES (?,?,?,?)";
      }
    };
    this.__insertAdapterOfStateEntity_1 = new EntityInsertAdapter<StateEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StateEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A matching code keeps the stored row and silently drops this one.
        return "INSERT OR IGNORE INTO `state` (`code`,`name`,`created_at`,`updated_at`) VALUES (?,?,?,?)";
      }
    };
    this.__deleteAdapterOfStateEntity = new EntityDeleteOrUpdateAdapter<StateEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StateEntity entity) {
        // Only code is bound; when it is null the WHERE clause compares against NULL, which is
        // never true in SQL, so no row is deleted.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `state` WHERE `code` = ?";
      }
    };
    this.__updateAdapterOfStateEntity = new EntityDeleteOrUpdateAdapter<StateEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StateEntity entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUpdatedAt());
        }
        // The fifth placeholder repeats code for WHERE, so the row is found by its code and SET
        // writes that same code back; as with delete, a null code matches no row.
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint violation into an error that undoes this statement and
        // propagates out, rolling back the transaction.
        return "UPDATE OR ABORT `state` SET `code` = ?,`name` = ?,`created_at` = ?,`updated_at` = ? WHERE `code` = ?";
      }
    };
  }

  // Returns the Long row id reported for the insert; with a text key this number is not the code
  // itself.
  @Override
  public Object insertAndReplace(@NonNull final StateEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfStateEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Like insertAndReplace but through the ignore statement, leaving a stored row with the same
  // code unchanged.
  @Override
  public Object insertOrIgnore(@NonNull final StateEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfStateEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes the list element by element through the replace adapter in one transaction; an
  // exception on any element rolls the whole list back.
  @Override
  public Object insert(@NonNull final List<? extends StateEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfStateEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Uses the same replace adapter as insert, so the two methods give the same result for the same
  // list.
  @Override
  public Object insertAll(@NonNull final List<? extends StateEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfStateEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes by code alone; Unit.INSTANCE is returned because the suspend function's result type is
  // Unit.
  @Override
  public Object delete(@NonNull final StateEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfStateEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites name and both timestamps of the row carrying the entity's code.
  @Override
  public Object update(@NonNull final StateEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfStateEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // No type converters are needed because every field binds as text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
