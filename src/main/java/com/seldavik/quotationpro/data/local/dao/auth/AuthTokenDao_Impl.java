/*
 * Implements the auth token DAO's writes on the `auth_token` table, which is keyed on user_id. The
 * constructor builds four statement adapters. Each public method runs one of them as a write
 * inside a transaction through DBUtil.performSuspending, so the caller suspends until the row
 * change commits. Unlike the attachment table, the key here is nullable: every adapter checks
 * user_id for null before binding it, and a null key behaves differently in each statement.
 */
package com.seldavik.quotationpro.data.local.dao.auth;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.auth.AuthTokenEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTokenDao_Impl implements AuthTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AuthTokenEntity> __insertAdapterOfAuthTokenEntity;

  private final EntityInsertAdapter<AuthTokenEntity> __insertAdapterOfAuthTokenEntity_1;

  private final EntityDeleteOrUpdateAdapter<AuthTokenEntity> __deleteAdapterOfAuthTokenEntity;

  private final EntityDeleteOrUpdateAdapter<AuthTokenEntity> __updateAdapterOfAuthTokenEntity;

  public AuthTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAuthTokenEntity = new EntityInsertAdapter<AuthTokenEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthTokenEntity entity) {
        // A null user_id goes in as SQL NULL. Because NULL equals nothing in SQL, such a row
        // cannot later be matched by the delete or update below.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getToken());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBusinessId());
        }
        // is_admin is taken as a number and stored unchanged, or as NULL when absent.
        if (entity.isAdmin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isAdmin());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE makes a second token for the same user_id remove the first, so the table holds
        // at most one row for each non-null user_id.
        return "INSERT OR REPLACE INTO `auth_token` (`user_id`,`email`,`token`,`business_id`,`is_admin`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfAuthTokenEntity_1 = new EntityInsertAdapter<AuthTokenEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthTokenEntity entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getToken());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBusinessId());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isAdmin());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // IGNORE keeps the existing token when the user_id is already present, and insertOrIgnore
        // then returns -1.
        return "INSERT OR IGNORE INTO `auth_token` (`user_id`,`email`,`token`,`business_id`,`is_admin`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfAuthTokenEntity = new EntityDeleteOrUpdateAdapter<AuthTokenEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthTokenEntity entity) {
        // Binding NULL here turns the condition into user_id = NULL, which is never true, so
        // deleting a token whose userId is null removes nothing.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `auth_token` WHERE `user_id` = ?";
      }
    };
    this.__updateAdapterOfAuthTokenEntity = new EntityDeleteOrUpdateAdapter<AuthTokenEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AuthTokenEntity entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getToken());
        }
        if (entity.getBusinessId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBusinessId());
        }
        if (entity.isAdmin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isAdmin());
        }
        // The WHERE key is user_id again, at position 6 after the five SET values.
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A token with a null userId matches no row and updates nothing. Otherwise all five
        // columns, token and email included, are overwritten with the entity's values.
        return "UPDATE OR ABORT `auth_token` SET `user_id` = ?,`email` = ?,`token` = ?,`business_id` = ?,`is_admin` = ? WHERE `user_id` = ?";
      }
    };
  }

  @Override
  public Object insertAndReplace(@NonNull final AuthTokenEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // Returns the SQLite row id of the token just written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfAuthTokenEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(@NonNull final AuthTokenEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same as insertAndReplace, except that a row with an existing user_id is left in place.
      return __insertAdapterOfAuthTokenEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object insert(@NonNull final List<? extends AuthTokenEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each token in the list is inserted with REPLACE inside one transaction, so the list is
      // stored whole or not at all.
      __insertAdapterOfAuthTokenEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(@NonNull final List<? extends AuthTokenEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same adapter and statement as insert, so insertAll and insert are interchangeable.
      __insertAdapterOfAuthTokenEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(@NonNull final AuthTokenEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Deletes by user_id only; the token string and the other fields of the argument play no
      // part.
      __deleteAdapterOfAuthTokenEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final AuthTokenEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The row count from handle is dropped, so the caller cannot tell whether any token was
      // changed.
      __updateAdapterOfAuthTokenEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
