/*
 * Implements TermsDao over a RoomDatabase using four statement adapters built once in the
 * constructor: a replacing insert, an ignoring insert, a delete by id and a full-row update. Each
 * public method passes its adapter to DBUtil.performSuspending with isReadOnly false and
 * inTransaction true. The write therefore runs in a transaction while the caller suspends. Both
 * insert adapters and the update bind the entity's nine fields in one fixed order, which must
 * match the column list in their SQL. The single replacing insert and both list inserts share the
 * REPLACE adapter.
 */
package com.seldavik.quotationpro.data.local.dao.terms;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.terms.TermsEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TermsDao_Impl implements TermsDao {
  // Source of the connection that each method borrows through DBUtil.
  private final RoomDatabase __db;

  // REPLACE adapter, used by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<TermsEntity> __insertAdapterOfTermsEntity;

  // IGNORE adapter, used only by insertOrIgnore.
  private final EntityInsertAdapter<TermsEntity> __insertAdapterOfTermsEntity_1;

  // Binds only the primary key, so the other fields of the passed entity play no part.
  private final EntityDeleteOrUpdateAdapter<TermsEntity> __deleteAdapterOfTermsEntity;

  // Rewrites all nine columns of the row whose id matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<TermsEntity> __updateAdapterOfTermsEntity;

  public TermsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTermsEntity = new EntityInsertAdapter<TermsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TermsEntity entity) {
        // Indexes 1 to 9 follow the column order in createQuery; moving a bind without its column
        // stores values in the wrong columns. The id is bound with no null check, while each
        // nullable field below binds SQL NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          // The nullable byte flag is widened to a long for SQLite, so a flag of 1 is stored as
          // the integer 1.
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeletedAt());
        }
        // The Boolean becomes an integer column: true is stored as 1 and false as 0.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a primary-key clash SQLite deletes the old row and inserts this one: inserting id 5
        // over a stored id 5 leaves only the new values.
        return "INSERT OR REPLACE INTO `terms` (`id`,`business_id`,`type`,`text`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same nine binds as the REPLACE adapter; only the conflict clause in its SQL differs.
    this.__insertAdapterOfTermsEntity_1 = new EntityInsertAdapter<TermsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TermsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeletedAt());
        }
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a primary-key clash the new row is skipped with no error: inserting id 5 over a
        // stored id 5 keeps the stored values.
        return "INSERT OR IGNORE INTO `terms` (`id`,`business_id`,`type`,`text`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfTermsEntity = new EntityDeleteOrUpdateAdapter<TermsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TermsEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `terms` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTermsEntity = new EntityDeleteOrUpdateAdapter<TermsEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TermsEntity entity) {
        // Indexes 1 to 9 set every column, id included, from the entity.
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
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
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDeletedAt());
        }
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Index 10 fills the WHERE clause with the same id as index 1, so the key never changes.
        // An entity with id 7 rewrites row 7, or nothing if no row 7 exists.
        statement.bindLong(10, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw, which also rolls back
        // the enclosing transaction.
        return "UPDATE OR ABORT `terms` SET `id` = ?,`business_id` = ?,`type` = ?,`text` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`isSelected` = ? WHERE `id` = ?";
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row.
  @Override
  public Object insertAndReplace(@NonNull final TermsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTermsEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Same path as insertAndReplace, but a clash with a stored id leaves that row as it was.
  @Override
  public Object insertOrIgnore(@NonNull final TermsEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTermsEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Writes each element with the REPLACE statement in one transaction, so an exception on any
  // element rolls back the whole list. An empty list writes nothing.
  @Override
  public Object insert(@NonNull final List<? extends TermsEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTermsEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same adapter and transaction handling as insert; only the parameter name differs.
  @Override
  public Object insertAll(@NonNull final List<? extends TermsEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTermsEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // An entity whose id has no row deletes nothing and raises no error.
  @Override
  public Object delete(@NonNull final TermsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfTermsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // If no row has the entity's id, nothing changes; the entity is not inserted.
  @Override
  public Object update(@NonNull final TermsEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfTermsEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Empty because every field binds directly as a long or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
