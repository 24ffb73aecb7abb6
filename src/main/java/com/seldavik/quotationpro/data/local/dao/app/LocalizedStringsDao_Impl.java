/*
 * Stores and reads LocalizedStringsEntity rows in the localized_strings table through Room,
 * binding each entity's fields to SQL parameters on write and rebuilding entities from result rows
 * on read. The constructor builds four statement adapters once, and every public method hands one
 * adapter call or raw query to DBUtil.performSuspending, which runs it as a suspending call that
 * completes through the given Continuation. The write methods pass isReadOnly=false and
 * inTransaction=true, while the one read passes true and false. Apart from the database and these
 * adapters, calls share no state and need no particular order.
 */
package com.seldavik.quotationpro.data.local.dao.app;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalizedStringsDao_Impl implements LocalizedStringsDao {
  private final RoomDatabase __db;

  /**
   * Adapter whose statement uses INSERT OR REPLACE. It serves insertAndReplace, insert and
   * insertAll.
   */
  private final EntityInsertAdapter<LocalizedStringsEntity> __insertAdapterOfLocalizedStringsEntity;

  /**
   * Adapter for the same columns whose statement uses INSERT OR IGNORE. Only insertOrIgnore uses
   * it.
   */
  private final EntityInsertAdapter<LocalizedStringsEntity> __insertAdapterOfLocalizedStringsEntity_1;

  private final EntityDeleteOrUpdateAdapter<LocalizedStringsEntity> __deleteAdapterOfLocalizedStringsEntity;

  private final EntityDeleteOrUpdateAdapter<LocalizedStringsEntity> __updateAdapterOfLocalizedStringsEntity;

  /**
   * The adapters hold only SQL text and binding logic. Statements are prepared on the connection
   * that each method's block receives.
   */
  public LocalizedStringsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalizedStringsEntity = new EntityInsertAdapter<LocalizedStringsEntity>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary-key
        // constraint makes SQLite drop the old row and insert this one.
        return "INSERT OR REPLACE INTO `localized_strings` (`id`,`key`,`en_value`,`el_value`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final LocalizedStringsEntity entity) {
        // Parameter indexes follow the column list in the query: 1 is id, 2 is key, 3 is en_value,
        // 4 is el_value, 5 is created_at, 6 is updated_at. The id is always bound as a number.
        // Each text field that is null gets bindNull instead of bindText.
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getEnValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEnValue());
        }
        if (entity.getElValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getElValue());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUpdatedAt());
        }
      }
    };
    this.__insertAdapterOfLocalizedStringsEntity_1 = new EntityInsertAdapter<LocalizedStringsEntity>() {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a clashing row is skipped, and the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `localized_strings` (`id`,`key`,`en_value`,`el_value`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final LocalizedStringsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getEnValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEnValue());
        }
        if (entity.getElValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getElValue());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUpdatedAt());
        }
      }
    };
    this.__deleteAdapterOfLocalizedStringsEntity = new EntityDeleteOrUpdateAdapter<LocalizedStringsEntity>() {
      @Override
      protected String createQuery() {
        // The row is matched by id alone, so the entity's other fields have no effect on what is
        // deleted.
        return "DELETE FROM `localized_strings` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final LocalizedStringsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalizedStringsEntity = new EntityDeleteOrUpdateAdapter<LocalizedStringsEntity>() {
      @Override
      protected String createQuery() {
        // The row is found by its id and every column is rewritten, including id with the same
        // value. OR ABORT stops this statement on a constraint violation. If no row has that id,
        // nothing changes.
        return "UPDATE OR ABORT `localized_strings` SET `id` = ?,`key` = ?,`en_value` = ?,`el_value` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final LocalizedStringsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getEnValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEnValue());
        }
        if (entity.getElValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getElValue());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUpdatedAt());
        }
        // The seventh parameter fills the WHERE clause, so the entity's id chooses which row is
        // updated.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Object insertAndReplace(final LocalizedStringsEntity data,
      final Continuation<? super Long> $completion) {
    // A null argument fails at once, before any database work.
    if (data == null) throw new NullPointerException();
    // The flags are isReadOnly=false and inTransaction=true, so the insert runs in a write
    // transaction, and the new row id is the call's result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfLocalizedStringsEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final LocalizedStringsEntity data,
      final Continuation<? super Long> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same path as insertAndReplace, but the statement ignores conflicts.
      return __insertAdapterOfLocalizedStringsEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends LocalizedStringsEntity> data,
      final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    // The whole list goes through the REPLACE adapter in one transaction. An empty list writes
    // nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLocalizedStringsEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LocalizedStringsEntity> list,
      final Continuation<? super Unit> $completion) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAll works the same way as insert, with the same REPLACE statement and the same
      // transaction.
      __insertAdapterOfLocalizedStringsEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final LocalizedStringsEntity data,
      final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The delete adapter binds the entity's id and runs the statement on this connection.
      __deleteAdapterOfLocalizedStringsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final LocalizedStringsEntity data,
      final Continuation<? super Unit> $completion) {
    if (data == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The update adapter binds all seven parameters and runs the statement in the write
      // transaction.
      __updateAdapterOfLocalizedStringsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getLocalizedStringList(
      final Continuation<? super List<LocalizedStringsEntity>> $completion) {
    // The query has no ORDER BY, so callers must not rely on the order of the rows.
    final String _sql = "SELECT * FROM localized_strings";
    // The flags are isReadOnly=true and inTransaction=false, since this only reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is found by name once, before the loop, so the column order in the
        // table does not matter. A missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfEnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en_value");
        final int _columnIndexOfElValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "el_value");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final List<LocalizedStringsEntity> _result = new ArrayList<LocalizedStringsEntity>();
        // step() returns false after the last row. An empty table therefore gives an empty list,
        // never null.
        while (_stmt.step()) {
          final int _tmpId;
          // The column is read as a long and cast to int, so values outside int range would be cut
          // down.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpKey;
          // Each nullable text column is checked with isNull before getText, so SQL NULL becomes a
          // Java null.
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpEnValue;
          if (_stmt.isNull(_columnIndexOfEnValue)) {
            _tmpEnValue = null;
          } else {
            _tmpEnValue = _stmt.getText(_columnIndexOfEnValue);
          }
          final String _tmpElValue;
          if (_stmt.isNull(_columnIndexOfElValue)) {
            _tmpElValue = null;
          } else {
            _tmpElValue = _stmt.getText(_columnIndexOfElValue);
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
          // The constructor takes the values in column order: id, key, en_value, el_value,
          // created_at, updated_at.
          _result.add(new LocalizedStringsEntity(_tmpId, _tmpKey, _tmpEnValue, _tmpElValue, _tmpCreatedAt, _tmpUpdatedAt));
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    // The DELETE has no WHERE clause, so it removes every row but keeps the table.
    final String _sql = "DELETE FROM localized_strings";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step is enough to run the delete, because the statement returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Every column maps straight to a long or text binding, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
