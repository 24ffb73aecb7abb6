/*
 * Implements the attachment DAO's six writes on the `attachment` table through four statement
 * adapters built once in the constructor: a REPLACE insert, an IGNORE insert, a delete keyed on id
 * and a full-row update keyed on id. Each public method hands its adapter call to
 * DBUtil.performSuspending as a write inside a transaction. The calling coroutine suspends while
 * the statement runs, and a list insert commits or rolls back as one unit. Adapters bind fields to
 * `?` placeholders by position, so each bind method's field order must match its SQL column order.
 */
package com.seldavik.quotationpro.data.local.dao.attachment;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl implements AttachmentDao {
  // Supplies the connection that every method passes to its adapter.
  private final RoomDatabase __db;

  // Backs insertAndReplace, insert and insertAll; all three share this REPLACE statement.
  private final EntityInsertAdapter<AttachmentEntity> __insertAdapterOfAttachmentEntity;

  // Used only by insertOrIgnore.
  private final EntityInsertAdapter<AttachmentEntity> __insertAdapterOfAttachmentEntity_1;

  // Binds only the id, so a delete matches on the primary key and ignores every other field of the
  // entity passed in.
  private final EntityDeleteOrUpdateAdapter<AttachmentEntity> __deleteAdapterOfAttachmentEntity;

  private final EntityDeleteOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

  // The four adapters are created once here and reused by every call; none of them depends on
  // another.
  public AttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAttachmentEntity = new EntityInsertAdapter<AttachmentEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // id is never null-checked, and the SQL has no nullif, so the value given is the value
        // stored. Two new entities both left at id 0 collide, and under REPLACE the second
        // overwrites the first.
        statement.bindLong(1, entity.getId());
        // Each nullable field is tested first because bindLong takes a primitive long, and
        // unboxing a null would throw. A null field is stored as SQL NULL instead.
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLinkUrl());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFileUrl());
        }
        // is_deleted goes in as a number, not a boolean, and whatever value the entity holds is
        // stored unchanged.
        if (entity.isDeleted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDeleted());
        }
        // The three timestamps here are bound as integers, whereas auth_user binds its columns of
        // the same names as text.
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
        // The ten columns follow bind order 1 to 10. On a key or unique conflict, SQLite deletes
        // the old row before inserting, so a field left null in the new entity replaces the stored
        // value rather than merging with it.
        return "INSERT OR REPLACE INTO `attachment` (`id`,`business_id`,`title`,`type`,`link_url`,`file_url`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly as the REPLACE adapter above, field for field; only the conflict clause in
    // createQuery differs.
    this.__insertAdapterOfAttachmentEntity_1 = new EntityInsertAdapter<AttachmentEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLinkUrl());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFileUrl());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDeleted());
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
        // Under IGNORE, a conflicting insert changes nothing and raises no error, and
        // insertAndReturnId then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `attachment` (`id`,`business_id`,`title`,`type`,`link_url`,`file_url`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfAttachmentEntity = new EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // Only the key is bound, so a stale or half-filled entity still deletes the stored row as
        // long as its id matches.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // If no row has the id, nothing is removed and no error is raised; the row count that
        // handle returns is discarded.
        return "DELETE FROM `attachment` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAttachmentEntity = new EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // Placeholders 1 to 10 are the SET values and 11 is the WHERE key. The id is bound twice,
        // so `id = ?` writes the same value back and the row keeps its key.
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLinkUrl());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFileUrl());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDeleted());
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
        // Second binding of the id, for the WHERE clause. An unbound placeholder would be NULL in
        // SQLite and would match no row.
        statement.bindLong(11, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement. Every column is
        // overwritten, so changing one field needs an entity that still carries all the other
        // current values.
        return "UPDATE OR ABORT `attachment` SET `id` = ?,`business_id` = ?,`title` = ?,`type` = ?,`link_url` = ?,`file_url` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final AttachmentEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // false marks the call as not read-only, and true wraps it in a transaction. The returned
    // Object is either the inserted row id or the coroutine-suspended marker, as for any suspend
    // function called from Java.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfAttachmentEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final AttachmentEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same write transaction as insertAndReplace but through the IGNORE adapter, so a duplicate
      // id leaves the stored row as it was.
      return __insertAdapterOfAttachmentEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends AttachmentEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter prepares the statement once, then binds and steps it for each element. An
      // empty list inserts nothing, and a failure midway rolls back the rows already inserted in
      // this call.
      __insertAdapterOfAttachmentEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends AttachmentEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same adapter and same REPLACE statement as insert, so the two list methods behave
      // identically.
      __insertAdapterOfAttachmentEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final AttachmentEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAttachmentEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final AttachmentEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // If no row has this id, the table stays unchanged and no error reaches the caller.
      __updateAdapterOfAttachmentEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Lists no type converters because every field binds directly as a long or as text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
