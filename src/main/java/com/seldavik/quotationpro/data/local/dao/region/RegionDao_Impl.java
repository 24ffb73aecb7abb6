/*
 * Stores and reads rows of the SQLite `region` table for the RegionDao interface, through the
 * RoomDatabase it is given. The constructor builds four statement adapters once; each holds one
 * SQL statement and binds a RegionEntity's string fields to its positional parameters. Each
 * interface method hands a lambda and the caller's coroutine continuation to
 * DBUtil.performSuspending, which runs the lambda on a database connection and resumes the
 * continuation with its result. Writes run with isReadOnly false and inTransaction true, and the
 * two reads run read-only with no transaction. The `code` column is the key for delete, update and
 * single-row lookup.
 */
package com.seldavik.quotationpro.data.local.dao.region;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.region.RegionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  // Database whose connections every method uses; the adapters hold only SQL and binding logic,
  // not a connection.
  private final RoomDatabase __db;

  // REPLACE-on-conflict insert, shared by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<RegionEntity> __insertAdapterOfRegionEntity;

  // IGNORE-on-conflict insert, used only by insertOrIgnore.
  private final EntityInsertAdapter<RegionEntity> __insertAdapterOfRegionEntity_1;

  // Delete matched on `code` alone; the other fields of the entity are not read.
  private final EntityDeleteOrUpdateAdapter<RegionEntity> __deleteAdapterOfRegionEntity;

  // Full-row update matched on `code`.
  private final EntityDeleteOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  public RegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRegionEntity = new EntityInsertAdapter<RegionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionEntity entity) {
        // Parameters are bound in the same order as the column list in createQuery, and a null
        // getter is bound as SQL NULL rather than as text. For example, an entity with code "X"
        // and a null locale binds parameter 1 to "X" and parameter 3 to NULL.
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
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCurrencyCode());
        }
        if (entity.getFmtAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmtAmount());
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
        // When the new row breaks a uniqueness constraint, SQLite deletes the conflicting row and
        // inserts this one in its place, so a second insert with an existing key overwrites every
        // column.
        return "INSERT OR REPLACE INTO `region` (`code`,`name`,`locale`,`currency_code`,`fmt_amount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfRegionEntity_1 = new EntityInsertAdapter<RegionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionEntity entity) {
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
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCurrencyCode());
        }
        if (entity.getFmtAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmtAmount());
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
        // When the new row breaks a uniqueness constraint, SQLite skips it and leaves the existing
        // row as it is; Room's insertAndReturnId then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `region` (`code`,`name`,`locale`,`currency_code`,`fmt_amount`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfRegionEntity = new EntityDeleteOrUpdateAdapter<RegionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionEntity entity) {
        // Only the WHERE parameter is bound. A null code binds NULL, and `code = NULL` matches no
        // row in SQL, so nothing is deleted.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `region` WHERE `code` = ?";
      }
    };
    this.__updateAdapterOfRegionEntity = new EntityDeleteOrUpdateAdapter<RegionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionEntity entity) {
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
        if (entity.getLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocale());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCurrencyCode());
        }
        if (entity.getFmtAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFmtAmount());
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
        // Parameter 8 is the WHERE key and comes from the same getCode as SET parameter 1. An
        // update therefore rewrites the row that already has this entity's code and cannot move a
        // row to a new code.
        if (entity.getCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error. If no row has
        // the code, nothing changes and no error is raised.
        return "UPDATE OR ABORT `region` SET `code` = ?,`name` = ?,`locale` = ?,`currency_code` = ?,`fmt_amount` = ?,`created_at` = ?,`updated_at` = ? WHERE `code` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final RegionEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // Runs in a write transaction and resumes the caller with the row id from the REPLACE insert.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfRegionEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final RegionEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // If the IGNORE clause skips the row, the caller gets -1 instead of a new id.
      return __insertAdapterOfRegionEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends RegionEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction under REPLACE. If two entities in the list
    // share a key, the later one overwrites the earlier.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRegionEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends RegionEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    // Uses the same adapter and the same call as insert, so the two methods have the same effect.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRegionEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final RegionEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle runs the DELETE for this entity's code. If no row matches, it does nothing and
      // throws no error.
      __deleteAdapterOfRegionEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final RegionEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the UPDATE OR ABORT in a write transaction. If the statement aborts, the error
      // reaches the caller through the continuation.
      __updateAdapterOfRegionEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getRegionData(
      @NonNull final Continuation<? super List<RegionEntity>> $completion) {
    // COLLATE NOCASE ignores ASCII letter case in the sort, so "alpha" comes before "Beta". SQLite
    // sorts a NULL name before any text in ascending order.
    final String _sql = "SELECT * FROM region ORDER BY name COLLATE NOCASE ASC";
    // Read-only and outside a transaction, because the query only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is found by name once, before any row is stepped.
        // getColumnIndexOrThrow throws if a column is absent, so a table without these columns
        // fails before any row is mapped.
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency_code");
        final int _columnIndexOfFmtAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fmt_amount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final List<RegionEntity> _result = new ArrayList<RegionEntity>();
        // Each step moves to the next row. A table with no rows gives back an empty list, not
        // null.
        while (_stmt.step()) {
          final RegionEntity _item;
          final String _tmpCode;
          // A NULL column becomes a null field. The same check is repeated for every column
          // because getText is only called on non-NULL values.
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpFmtAmount;
          if (_stmt.isNull(_columnIndexOfFmtAmount)) {
            _tmpFmtAmount = null;
          } else {
            _tmpFmtAmount = _stmt.getText(_columnIndexOfFmtAmount);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          // The constructor takes its arguments by position, so this order must match the order of
          // RegionEntity's constructor parameters.
          _item = new RegionEntity(_tmpCode,_tmpName,_tmpLocale,_tmpCurrencyCode,_tmpFmtAmount,_tmpCreatedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRegionByRegionCode(@NonNull final String regionCode,
      @NonNull final Continuation<? super RegionEntity> $completion) {
    final String _sql = "SELECT * FROM region WHERE code = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // regionCode is declared non-null. A null here would bind NULL, which matches no row, so
        // the result would be null.
        if (regionCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, regionCode);
        }
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency_code");
        final int _columnIndexOfFmtAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fmt_amount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final RegionEntity _result;
        // Only the first matching row is read. Any further rows with the same code are ignored,
        // and when nothing matches the continuation receives null.
        if (_stmt.step()) {
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final String _tmpFmtAmount;
          if (_stmt.isNull(_columnIndexOfFmtAmount)) {
            _tmpFmtAmount = null;
          } else {
            _tmpFmtAmount = _stmt.getText(_columnIndexOfFmtAmount);
          }
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          _result = new RegionEntity(_tmpCode,_tmpName,_tmpLocale,_tmpCurrencyCode,_tmpFmtAmount,_tmpCreatedAt,_tmpUpdatedAt);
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
  public Object nukeTable(@NonNull final Continuation<? super Unit> $completion) {
    // A DELETE with no WHERE clause removes every row in a write transaction. A single step runs
    // the whole statement, and its result is not checked.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM region";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is read and written as plain text, so this DAO needs no type converters.
    return Collections.emptyList();
  }
}
