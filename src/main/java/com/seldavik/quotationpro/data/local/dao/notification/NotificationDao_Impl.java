/*
 * Writes NotificationEntity rows into the notification table through four statement adapters built
 * once in the constructor. Each of the six write methods opens a suspending transaction on the
 * shared RoomDatabase and hands the connection to one adapter, which binds the entity's fields by
 * position and runs its SQL. The two insert adapters bind identically and differ only in conflict
 * handling: one replaces the clashing row, the other drops the new one. Delete matches on id
 * alone, while update rewrites every column of the row whose id matches.
 */
package com.seldavik.quotationpro.data.local.dao.notification;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.notification.NotificationEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every write method draws its connection and transaction from this handle.
  private final RoomDatabase __db;

  // Backs insertAndReplace, insert and insertAll, so all three overwrite on conflict.
  private final EntityInsertAdapter<NotificationEntity> __insertAdapterOfNotificationEntity;

  private final EntityInsertAdapter<NotificationEntity> __insertAdapterOfNotificationEntity_1;

  private final EntityDeleteOrUpdateAdapter<NotificationEntity> __deleteAdapterOfNotificationEntity;

  private final EntityDeleteOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes follow the column order in createQuery below, from 1 for id through 10 for
    // deleted_at; moving a column in one place but not the other shifts every later value into the
    // wrong column.
    this.__insertAdapterOfNotificationEntity = new EntityInsertAdapter<NotificationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // The id has no null branch and is bound as given, so the row takes exactly the caller's
        // id.
        statement.bindLong(1, entity.getId());
        // Nullable boxed values are checked first because passing a null straight to bindLong
        // would fail on unboxing; a null field becomes SQL NULL instead.
        if (entity.getFromUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFromUserId());
        }
        if (entity.getToUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getToUserId());
        }
        // Text columns use the same pattern with bindText; for example a null fcm topic with a set
        // message binds NULL at 4 and the message text at 6.
        if (entity.getFcmTopic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFcmTopic());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getType());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        if (entity.getJsonData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJsonData());
        }
        // The three timestamps are bound as integers, so whatever unit the entity uses is stored
        // unchanged.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: when the new row clashes with a primary key or unique constraint, SQLite
        // deletes the clashing row and inserts this one, so fields left null come back NULL
        // instead of keeping old values.
        return "INSERT OR REPLACE INTO `notification` (`id`,`from_user_id`,`to_user_id`,`fcm_topic`,`type`,`message`,`json_data`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only insertOrIgnore uses this adapter; its bind matches the one above field for field.
    this.__insertAdapterOfNotificationEntity_1 = new EntityInsertAdapter<NotificationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFromUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFromUserId());
        }
        if (entity.getToUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getToUserId());
        }
        if (entity.getFcmTopic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFcmTopic());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getType());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        if (entity.getJsonData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJsonData());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: on a constraint clash the new row is dropped and the stored row stays as it
        // was, with no error raised.
        return "INSERT OR IGNORE INTO `notification` (`id`,`from_user_id`,`to_user_id`,`fcm_topic`,`type`,`message`,`json_data`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only the id is read, so a delete with a stale copy of the entity still removes the current
    // row of that id; an id with no row deletes nothing and raises no error.
    this.__deleteAdapterOfNotificationEntity = new EntityDeleteOrUpdateAdapter<NotificationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }
    };
    // Positions 1 to 10 fill the SET list and position 11 fills the WHERE clause; both read getId,
    // so the row keeps its id.
    this.__updateAdapterOfNotificationEntity = new EntityDeleteOrUpdateAdapter<NotificationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFromUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFromUserId());
        }
        if (entity.getToUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getToUserId());
        }
        if (entity.getFcmTopic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFcmTopic());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getType());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        if (entity.getJsonData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getJsonData());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeletedAt());
        }
        // Without this eleventh binding the WHERE placeholder would stay unset, and SQLite treats
        // an unset parameter as NULL, which matches no row.
        statement.bindLong(11, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint failure cancels this statement and raises an error out of the
        // call; an id with no row updates nothing and raises none.
        return "UPDATE OR ABORT `notification` SET `id` = ?,`from_user_id` = ?,`to_user_id` = ?,`fcm_topic` = ?,`type` = ?,`message` = ?,`json_data` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // The false and true arguments ask for a writable connection inside a transaction; the result is
  // the row id SQLite reports for the insert.
  @Override
  public Object insertAndReplace(@NonNull final NotificationEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfNotificationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Same transaction setup as insertAndReplace, but through the IGNORE adapter, so a stored row
  // with this key is left untouched.
  @Override
  public Object insertOrIgnore(@NonNull final NotificationEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfNotificationEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // The whole list is written in one transaction, so a failure part way leaves none of this call's
  // rows behind; an empty list writes nothing.
  @Override
  public Object insert(@NonNull final List<? extends NotificationEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same adapter, conflict rule and single transaction as insert.
  @Override
  public Object insertAll(@NonNull final List<? extends NotificationEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns Unit, so the caller cannot tell whether a row was removed.
  @Override
  public Object delete(@NonNull final NotificationEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfNotificationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Like delete, this gives back no count of changed rows.
  @Override
  public Object update(@NonNull final NotificationEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfNotificationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Empty because every notification column binds as a long, text or NULL, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
