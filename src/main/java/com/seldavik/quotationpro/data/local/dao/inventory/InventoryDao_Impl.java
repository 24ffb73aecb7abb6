/*
 * Stores and reads inventory rows in the `inventory` SQLite table through Room, mapping each row
 * to an InventoryEntity with seven columns. The constructor builds four statement adapters once,
 * for replace-insert, ignore-insert, delete and update, and the DAO methods reuse them for every
 * call. Each method hands its work to DBUtil.performSuspending on the shared RoomDatabase: writes
 * run on a writable connection inside a transaction, reads run read-only without one. Hand-written
 * queries prepare a statement, bind, step and close it in a finally block. Caller-built raw
 * queries map each row through readInventoryEntity, which tolerates missing columns.
 */
package com.seldavik.quotationpro.data.local.dao.inventory;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no per-call state; the only fields are the database and the four adapters, all assigned
 * once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDao_Impl implements InventoryDao {
  // Every method routes its statements through this database so Room chooses the connection and
  // handles the transaction.
  private final RoomDatabase __db;

  // Replace-insert adapter, shared by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<InventoryEntity> __insertAdapterOfInventoryEntity;

  // Ignore-insert adapter, used only by insertOrIgnore.
  private final EntityInsertAdapter<InventoryEntity> __insertAdapterOfInventoryEntity_1;

  // Delete adapter that matches rows on inventory_id alone.
  private final EntityDeleteOrUpdateAdapter<InventoryEntity> __deleteAdapterOfInventoryEntity;

  // Update adapter that rewrites all seven columns of the row with the entity's id.
  private final EntityDeleteOrUpdateAdapter<InventoryEntity> __updateAdapterOfInventoryEntity;

  // Each adapter pairs its SQL text with a bind method, and the placeholder order in the SQL must
  // match the bind indexes 1 to 7.
  public InventoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInventoryEntity = new EntityInsertAdapter<InventoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any row that conflicts on a constraint before inserting, so inserting
        // an entity whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `inventory` (`inventory_id`,`inventory_product_id`,`inventory_location_id`,`inventory_quantity`,`inventory_reorder_level`,`inventory_created_at`,`inventory_updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryEntity entity) {
        // The id is a primitive long and is always bound; the nullable fields below are bound as
        // SQL NULL when absent, so a missing value is stored as NULL rather than 0.
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocationId());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(4);
        } else {
          // Quantity is the only column bound as a double; the others go through bindLong.
          statement.bindDouble(4, entity.getQuantity());
        }
        if (entity.getReorderLevel() == null) {
          statement.bindNull(5);
        } else {
          // The Integer reorder level is widened to long for binding.
          statement.bindLong(5, entity.getReorderLevel());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
      }
    };
    this.__insertAdapterOfInventoryEntity_1 = new EntityInsertAdapter<InventoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips the insert when it conflicts, leaving the existing row unchanged.
        return "INSERT OR IGNORE INTO `inventory` (`inventory_id`,`inventory_product_id`,`inventory_location_id`,`inventory_quantity`,`inventory_reorder_level`,`inventory_created_at`,`inventory_updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryEntity entity) {
        // This binding repeats the replace adapter's field for field, so a column change must be
        // made in both adapters and in the update adapter.
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocationId());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getQuantity());
        }
        if (entity.getReorderLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReorderLevel());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
      }
    };
    this.__deleteAdapterOfInventoryEntity = new EntityDeleteOrUpdateAdapter<InventoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary-key match matters for deletion; every other field of the passed entity
        // is ignored.
        return "DELETE FROM `inventory` WHERE `inventory_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInventoryEntity = new EntityDeleteOrUpdateAdapter<InventoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement and undoes its changes on a constraint violation. The id is
        // rewritten as well as matched.
        return "UPDATE OR ABORT `inventory` SET `inventory_id` = ?,`inventory_product_id` = ?,`inventory_location_id` = ?,`inventory_quantity` = ?,`inventory_reorder_level` = ?,`inventory_created_at` = ?,`inventory_updated_at` = ? WHERE `inventory_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InventoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLocationId());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getQuantity());
        }
        if (entity.getReorderLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReorderLevel());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
        // Parameter 8 feeds the WHERE clause with the same getId as parameter 1, so the id never
        // changes: an entity with id 5 yields SET inventory_id = 5 … WHERE inventory_id = 5. If no
        // such row exists, nothing is updated and no error is raised.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insertAndReplace(final InventoryEntity data,
      final Continuation<? super Long> $completion) {
    // Flags false, true mean a writable connection inside a transaction. The returned id is the
    // rowid the adapter reports for the inserted row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInventoryEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final InventoryEntity data,
      final Continuation<? super Long> $completion) {
    // Same write transaction as insertAndReplace, but through the ignore-insert adapter.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfInventoryEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends InventoryEntity> data,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted inside one transaction, so an exception partway through rolls
    // back the rows already inserted in this call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInventoryEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends InventoryEntity> list,
      final Continuation<? super Unit> $completion) {
    // Behaves exactly like insert: same replace adapter, same single transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfInventoryEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final InventoryEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The affected-row count returned by handle is discarded, so deleting a row that does not
      // exist completes silently.
      __deleteAdapterOfInventoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final InventoryEntity data, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Like delete, the number of rows updated is not reported to the caller.
      __updateAdapterOfInventoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getInventoryDetailById(final long inventoryId,
      final Continuation<? super InventoryEntity> $completion) {
    // SELECT * must return every mapped column, which is why the lookups below use
    // getColumnIndexOrThrow and fail on a missing column instead of defaulting.
    final String _sql = "SELECT * FROM inventory WHERE inventory_id = ?";
    // Flags true, false mean a read-only connection and no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inventoryId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_id");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_product_id");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_location_id");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_quantity");
        final int _columnIndexOfReorderLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_reorder_level");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inventory_updated_at");
        final InventoryEntity _result;
        // Only the first matching row is read; when no row matches, the result is null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final Long _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
          }
          final Long _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = _stmt.getLong(_columnIndexOfLocationId);
          }
          final Double _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity);
          }
          final Integer _tmpReorderLevel;
          if (_stmt.isNull(_columnIndexOfReorderLevel)) {
            _tmpReorderLevel = null;
          } else {
            // The stored long is narrowed to int, so a value outside the int range wraps around.
            _tmpReorderLevel = (int) (_stmt.getLong(_columnIndexOfReorderLevel));
          }
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _result = new InventoryEntity(_tmpId,_tmpProductId,_tmpLocationId,_tmpQuantity,_tmpReorderLevel,_tmpCreatedAt,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even if binding or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRowCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) over a table always yields exactly one non-null row, so this returns the row count,
    // 0 for an empty table, and the null branches are not reached.
    final String _sql = "SELECT COUNT(*) FROM inventory";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteInventoryById(final long inventoryId,
      final Continuation<? super Integer> $completion) {
    // Unlike the list overload, this one reports how many rows it removed.
    final String _sql = "DELETE FROM inventory WHERE inventory_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inventoryId);
        _stmt.step();
        // The change count is read on the same connection right after step, before the statement
        // is closed or any other write runs.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteInventoryById(final List<Long> idList,
      final Continuation<? super Unit> $completion) {
    // The SQL is built outside the database block because the number of placeholders depends on
    // the list: three ids give "IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM inventory WHERE inventory_id IN (");
    // An empty list appends no placeholders, giving "IN ()", which SQLite treats as an empty set,
    // so nothing is deleted.
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Arguments are bound in list iteration order, one per placeholder. A null element is
        // bound as NULL, and NULL never matches with IN, so it deletes nothing.
        for (Long _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // No count is returned, unlike the single-id overload.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    // Removes every row in one statement inside a write transaction; the table and its schema
    // stay.
    final String _sql = "DELETE FROM inventory";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getInventoryListData(final SupportSQLiteQuery query,
      final Continuation<? super List<InventoryEntity>> $completion) {
    // The caller's SupportSQLiteQuery is copied into Room's query form, and its SQL is read here,
    // before the block runs on a connection.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The caller's bindings must be applied before the first step, or the placeholders are
        // unbound.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<InventoryEntity> _result = new ArrayList<InventoryEntity>();
        // Each row is mapped through readInventoryEntity because the caller chooses the columns.
        // No rows give an empty list, not null.
        while (_stmt.step()) {
          final InventoryEntity _item = readInventoryEntity(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRowCount(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // Same conversion as getInventoryListData, but only the first column of the first row is read.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // The result is null when the query returns no row or its first column is NULL;
          // otherwise the long value is narrowed to int.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because every mapped column uses a plain numeric type and needs no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row of a caller-shaped query. getColumnIndex returns -1 for an absent column,
  // so a missing id becomes 0 and any other missing column becomes null. For example, a query
  // selecting only inventory_id and inventory_quantity yields entities with those two fields set
  // and the other five null. Column positions are looked up again for every row.
  private InventoryEntity readInventoryEntity(final SQLiteStatement _stmt) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_id");
    final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_product_id");
    final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_location_id");
    final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_quantity");
    final int _columnIndexOfReorderLevel = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_reorder_level");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_created_at");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "inventory_updated_at");
    final long _tmpId;
    // An absent id column falls back to 0 instead of throwing, so such entities all share id 0.
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _stmt.getLong(_columnIndexOfId);
    }
    final Long _tmpProductId;
    if (_columnIndexOfProductId == -1 || _stmt.isNull(_columnIndexOfProductId)) {
      _tmpProductId = null;
    } else {
      _tmpProductId = _stmt.getLong(_columnIndexOfProductId);
    }
    final Long _tmpLocationId;
    if (_columnIndexOfLocationId == -1 || _stmt.isNull(_columnIndexOfLocationId)) {
      _tmpLocationId = null;
    } else {
      _tmpLocationId = _stmt.getLong(_columnIndexOfLocationId);
    }
    final Double _tmpQuantity;
    if (_columnIndexOfQuantity == -1 || _stmt.isNull(_columnIndexOfQuantity)) {
      _tmpQuantity = null;
    } else {
      _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity);
    }
    final Integer _tmpReorderLevel;
    if (_columnIndexOfReorderLevel == -1 || _stmt.isNull(_columnIndexOfReorderLevel)) {
      _tmpReorderLevel = null;
    } else {
      // The same int narrowing as in getInventoryDetailById applies here.
      _tmpReorderLevel = (int) (_stmt.getLong(_columnIndexOfReorderLevel));
    }
    final Long _tmpCreatedAt;
    if (_columnIndexOfCreatedAt == -1 || _stmt.isNull(_columnIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
    }
    final Long _tmpUpdatedAt;
    if (_columnIndexOfUpdatedAt == -1 || _stmt.isNull(_columnIndexOfUpdatedAt)) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
    }
    return new InventoryEntity(_tmpId,_tmpProductId,_tmpLocationId,_tmpQuantity,_tmpReorderLevel,_tmpCreatedAt,_tmpUpdatedAt);
  }
}
