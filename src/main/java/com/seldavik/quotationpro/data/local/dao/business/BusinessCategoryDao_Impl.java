/*
 * Implements BusinessCategoryDao by binding each entity's fields as positional parameters of a
 * fixed SQL statement on the business_category table. The constructor builds four statement
 * adapters: an insert that replaces on conflict, an insert that ignores on conflict, a delete by
 * id, and an update of the full row by id. Each public write method passes its adapter to
 * DBUtil.performSuspending as a writable transaction and completes through the coroutine
 * continuation with a row id or Unit. Parameters are bound by position, so each adapter's bind
 * order must match the column order in its SQL string.
 */
package com.seldavik.quotationpro.data.local.dao.business;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessCategoryDao_Impl implements BusinessCategoryDao {
  // Database that every write method opens its transaction on.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an existing row with the same id is removed and the new one written
  // in its place. It serves insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<BusinessCategoryEntity> __insertAdapterOfBusinessCategoryEntity;

  // Binds the same way as the adapter above but uses INSERT OR IGNORE, so a clashing id leaves the
  // stored row untouched. Only insertOrIgnore uses it.
  private final EntityInsertAdapter<BusinessCategoryEntity> __insertAdapterOfBusinessCategoryEntity_1;

  // Deletes by primary key alone.
  private final EntityDeleteOrUpdateAdapter<BusinessCategoryEntity> __deleteAdapterOfBusinessCategoryEntity;

  // Rewrites every column of the row whose id matches.
  private final EntityDeleteOrUpdateAdapter<BusinessCategoryEntity> __updateAdapterOfBusinessCategoryEntity;

  public BusinessCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBusinessCategoryEntity = new EntityInsertAdapter<BusinessCategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessCategoryEntity entity) {
        // Parameters are numbered from 1 in the column order of the SQL string. The id is always
        // bound as a long, and each nullable field binds SQL NULL when it is absent.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPosition());
        }
        // The deleted flag is written as an integer through bindLong.
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `business_category` (`id`,`title`,`parent_id`,`position`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Repeats the bindings of the replace adapter, so any column change must be made here, there
    // and in the update adapter.
    this.__insertAdapterOfBusinessCategoryEntity_1 = new EntityInsertAdapter<BusinessCategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPosition());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `business_category` (`id`,`title`,`parent_id`,`position`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfBusinessCategoryEntity = new EntityDeleteOrUpdateAdapter<BusinessCategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessCategoryEntity entity) {
        // Only the id is bound, so the entity's other fields are ignored, and an id with no stored
        // row deletes nothing.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `business_category` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfBusinessCategoryEntity = new EntityDeleteOrUpdateAdapter<BusinessCategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusinessCategoryEntity entity) {
        // Parameters 1 to 8 fill the SET list.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParentId());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPosition());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDeletedAt());
        }
        // Parameter 9 is the WHERE key and takes the same id as parameter 1, so the row's id never
        // changes. For example, an entity with id 7 binds 7 at positions 1 and 9.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing or
        // skipping a row. If no row has the id, nothing is changed.
        return "UPDATE OR ABORT `business_category` SET `id` = ?,`title` = ?,`parent_id` = ?,`position` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final BusinessCategoryEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // false marks the work as not read-only and true runs it inside a transaction.
    // insertAndReturnId then yields the id of the written row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfBusinessCategoryEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final BusinessCategoryEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // Same transaction setup, but the ignore adapter keeps any existing row with this id.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfBusinessCategoryEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends BusinessCategoryEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so a failure part-way rolls back the rows
    // already written. An empty list writes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBusinessCategoryEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends BusinessCategoryEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    // Behaves like insert, using the same replace adapter in a single transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBusinessCategoryEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final BusinessCategoryEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The method returns Unit and passes back no row count, so deleting an entity that is not
      // stored raises no error.
      __deleteAdapterOfBusinessCategoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final BusinessCategoryEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // An exception from the update ends the transaction without committing.
      __updateAdapterOfBusinessCategoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound directly as text or a long, with no custom type
    // conversion.
    return Collections.emptyList();
  }
}
