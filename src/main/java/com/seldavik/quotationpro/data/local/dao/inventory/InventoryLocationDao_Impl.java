/*
 * Implements the write operations of InventoryLocationDao for the inventory_location table. The
 * constructor builds four statement adapters. Each one pairs an SQL string with a bind routine
 * that copies entity fields into positional parameters. Each public method runs one adapter
 * through DBUtil.performSuspending on a writable connection inside a transaction, and suspends
 * until the statement finishes. No read queries are implemented here.
 */
package com.seldavik.quotationpro.data.local.dao.inventory;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryLocationDao_Impl implements InventoryLocationDao {
  private final RoomDatabase __db;

  // The REPLACE insert adapter, shared by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<InventoryLocationEntity> __insertAdapterOfInventoryLocationEntity;

  // Identical bindings, but conflicting rows are skipped. Only insertOrIgnore uses it.
  private final EntityInsertAdapter<InventoryLocationEntity> __insertAdapterOfInventoryLocationEntity_1;

  // The delete adapter, which binds only the id.
  private final EntityDeleteOrUpdateAdapter<InventoryLocationEntity> __deleteAdapterOfInventoryLocationEntity;

  private final EntityDeleteOrUpdateAdapter<InventoryLocationEntity> __updateAdapterOfInventoryLocationEntity;

  public InventoryLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInventoryLocationEntity = new EntityInsertAdapter<InventoryLocationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryLocationEntity entity) {
        // The bind order must match the placeholder order in createQuery. The id is bound without
        // a null check, while the other fields are nullable.
        statement.bindLong(1, entity.getId());
        // Binding NULL explicitly avoids unboxing a null Long, which would throw a
        // NullPointerException.
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a primary or unique key conflict, REPLACE deletes the existing row before inserting.
        // An entity with id 5 therefore overwrites row 5 completely, including any columns it
        // leaves null.
        return "INSERT OR REPLACE INTO `inventory_location` (`id`,`business_id`,`name`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfInventoryLocationEntity_1 = new EntityInsertAdapter<InventoryLocationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryLocationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE leaves a conflicting row untouched and reports no new row instead of failing.
        return "INSERT OR IGNORE INTO `inventory_location` (`id`,`business_id`,`name`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfInventoryLocationEntity = new EntityDeleteOrUpdateAdapter<InventoryLocationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryLocationEntity entity) {
        // Other fields are not read, so even an outdated copy of the entity deletes the row with
        // that id.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `inventory_location` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfInventoryLocationEntity = new EntityDeleteOrUpdateAdapter<InventoryLocationEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryLocationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUpdatedAt());
        }
        // The sixth parameter is the WHERE key. The same id also fills SET position 1, so the id
        // is rewritten to its own value.
        statement.bindLong(6, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // ABORT makes a constraint violation fail this statement with an error. An id that matches
        // no row changes nothing and raises no error.
        return "UPDATE OR ABORT `inventory_location` SET `id` = ?,`business_id` = ?,`name` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final InventoryLocationEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // false and true request a writable connection and a surrounding transaction. The lambda's
    // return value resumes the suspended caller.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Resolves to the rowid of the inserted row.
      return __insertAdapterOfInventoryLocationEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final InventoryLocationEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // When the insert is ignored because of a conflict, the result is -1 rather than a rowid.
      return __insertAdapterOfInventoryLocationEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends InventoryLocationEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Executes the REPLACE statement once per list element inside the same transaction, so a
      // failure partway through rolls back the whole list. An empty list writes nothing.
      __insertAdapterOfInventoryLocationEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends InventoryLocationEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Uses the same REPLACE adapter as insert, so the two methods behave the same way.
      __insertAdapterOfInventoryLocationEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final InventoryLocationEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Running the delete for an id that matches no row changes nothing and raises no error.
      __deleteAdapterOfInventoryLocationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final InventoryLocationEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // All five columns are overwritten from the entity, so any null field clears that stored
      // value.
      __updateAdapterOfInventoryLocationEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is bound as a plain long, text or null.
    return Collections.emptyList();
  }
}
