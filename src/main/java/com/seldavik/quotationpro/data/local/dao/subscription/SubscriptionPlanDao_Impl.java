/*
 * Maps SubscriptionPlanEntity objects to and from rows of the subscription_plan table through a
 * Room database. The constructor builds four statement adapters: two inserts that differ only in
 * their conflict clause, a delete keyed on id, and an update that rewrites the whole row. Each
 * write method hands one of these adapters a connection inside a write transaction. The read
 * methods run SELECT * for rows whose is_active is 1 and rebuild each entity column by column,
 * returning either a list or a map keyed by id. Every public method takes a Continuation and
 * returns what DBUtil.performSuspending returns, so Kotlin callers see it as a suspending
 * function.
 */
package com.seldavik.quotationpro.data.local.dao.subscription;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its only state is the database and the four adapters, all final and set once in the constructor;
 * no call changes them.
 */
public final class SubscriptionPlanDao_Impl implements SubscriptionPlanDao {
  /**
   * Every method passes this database to DBUtil.performSuspending, which supplies the connection
   * that the adapters and the prepared statements run on.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: when a new row clashes with a stored one on a key or unique
   * constraint, SQLite removes the old row and writes the new one. It is used by insertAndReplace,
   * insert and insertAll.
   */
  private final EntityInsertAdapter<SubscriptionPlanEntity> __insertAdapterOfSubscriptionPlanEntity;

  /**
   * Same column list and binding as the adapter above, but with INSERT OR IGNORE: a clashing row
   * leaves the stored one as it is and writes nothing. It is used only by insertOrIgnore.
   */
  private final EntityInsertAdapter<SubscriptionPlanEntity> __insertAdapterOfSubscriptionPlanEntity_1;

  /**
   * Deletes by id alone; the other fields of the entity passed in play no part in choosing the
   * row.
   */
  private final EntityDeleteOrUpdateAdapter<SubscriptionPlanEntity> __deleteAdapterOfSubscriptionPlanEntity;

  /**
   * Rewrites all 19 columns of the row whose id equals the entity's id.
   */
  private final EntityDeleteOrUpdateAdapter<SubscriptionPlanEntity> __updateAdapterOfSubscriptionPlanEntity;

  /**
   * Builds each adapter's SQL and binding once; in each adapter, bind index n has to fill the n-th
   * column named in its createQuery string.
   */
  public SubscriptionPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass: createQuery supplies the SQL, and bind fills its placeholders from one
    // entity each time the adapter inserts that entity.
    this.__insertAdapterOfSubscriptionPlanEntity = new EntityInsertAdapter<SubscriptionPlanEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Nineteen columns and nineteen placeholders; bind index 1 is id and index 19 is
        // updated_at, in the order listed here.
        return "INSERT OR REPLACE INTO `subscription_plan` (`id`,`apple_plan_id`,`google_plan_id`,`google_plan_base_id`,`razorpay_plan_id`,`stripe_plan_id`,`slug`,`name`,`features`,`description`,`interval`,`period`,`original_price`,`price`,`currency`,`ios_plan_id`,`is_active`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every placeholder for one entity on a statement already prepared from the SQL above.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // id is the only column written with no null branch; every other column goes through the
        // null check below.
        statement.bindLong(1, entity.getId());
        // Each nullable field follows the same pattern: a null getter result becomes SQL NULL,
        // otherwise the value is bound with the type that matches the column, so a null never
        // reaches bindText, bindLong or bindDouble.
        if (entity.getApplePlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApplePlanId());
        }
        if (entity.getGooglePlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGooglePlanId());
        }
        if (entity.getGooglePlanBaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGooglePlanBaseId());
        }
        if (entity.getRazorpayPlanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRazorpayPlanId());
        }
        if (entity.getStripePlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStripePlanId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getFeatures() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFeatures());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        // interval is written with bindLong, which widens the value to long; the read methods
        // narrow it back to int.
        if (entity.getInterval() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInterval());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPeriod());
        }
        // Both prices are written with bindDouble as floating point, so a price such as 9.99 is
        // stored as the nearest double, not as an exact decimal.
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrency());
        }
        if (entity.getIosPlanId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIosPlanId());
        }
        // is_active is written with bindLong; both read methods keep only rows where it equals 1,
        // so an entity saved with any other value, or with null, does not come back from them.
        if (entity.isActive() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isActive());
        }
        // The timestamps are stored as text exactly as the entity holds them; nothing here parses
        // them or checks their format.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUpdatedAt());
        }
      }
    };
    // Built the same way as the REPLACE adapter with only the conflict clause changed, so a column
    // added to one adapter needs the same change in the other.
    this.__insertAdapterOfSubscriptionPlanEntity_1 = new EntityInsertAdapter<SubscriptionPlanEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR IGNORE makes a primary-key or unique clash a silent no-op instead of an error.
        return "INSERT OR IGNORE INTO `subscription_plan` (`id`,`apple_plan_id`,`google_plan_id`,`google_plan_base_id`,`razorpay_plan_id`,`stripe_plan_id`,`slug`,`name`,`features`,`description`,`interval`,`period`,`original_price`,`price`,`currency`,`ios_plan_id`,`is_active`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // From here on the binding matches the REPLACE adapter index for index.
        statement.bindLong(1, entity.getId());
        if (entity.getApplePlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApplePlanId());
        }
        if (entity.getGooglePlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGooglePlanId());
        }
        if (entity.getGooglePlanBaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGooglePlanBaseId());
        }
        if (entity.getRazorpayPlanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRazorpayPlanId());
        }
        if (entity.getStripePlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStripePlanId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getFeatures() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFeatures());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getInterval() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInterval());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPeriod());
        }
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrency());
        }
        if (entity.getIosPlanId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIosPlanId());
        }
        if (entity.isActive() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isActive());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUpdatedAt());
        }
      }
    };
    // The delete needs only the key, so this adapter binds a single value.
    this.__deleteAdapterOfSubscriptionPlanEntity = new EntityDeleteOrUpdateAdapter<SubscriptionPlanEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Matches at most the rows whose id equals the bound value; if none match, the statement
        // changes nothing and raises no error.
        return "DELETE FROM `subscription_plan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // The entity's id is the whole match key for the delete.
        statement.bindLong(1, entity.getId());
      }
    };
    // The update adapter binds 20 values: the 19 SET columns, then the id again for the WHERE
    // clause.
    this.__updateAdapterOfSubscriptionPlanEntity = new EntityDeleteOrUpdateAdapter<SubscriptionPlanEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // The id is both set and matched from the same getter, so the row keeps its id; with OR
        // ABORT, any constraint violation fails this statement and raises an exception instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `subscription_plan` SET `id` = ?,`apple_plan_id` = ?,`google_plan_id` = ?,`google_plan_base_id` = ?,`razorpay_plan_id` = ?,`stripe_plan_id` = ?,`slug` = ?,`name` = ?,`features` = ?,`description` = ?,`interval` = ?,`period` = ?,`original_price` = ?,`price` = ?,`currency` = ?,`ios_plan_id` = ?,`is_active` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // Indexes 1 to 19 follow the SET list in the same order the insert adapters use.
        statement.bindLong(1, entity.getId());
        if (entity.getApplePlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApplePlanId());
        }
        if (entity.getGooglePlanId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGooglePlanId());
        }
        if (entity.getGooglePlanBaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGooglePlanBaseId());
        }
        if (entity.getRazorpayPlanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRazorpayPlanId());
        }
        if (entity.getStripePlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStripePlanId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getFeatures() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFeatures());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getInterval() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInterval());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPeriod());
        }
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrency());
        }
        if (entity.getIosPlanId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIosPlanId());
        }
        if (entity.isActive() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isActive());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getUpdatedAt());
        }
        // Index 20 fills the WHERE id placeholder. For an entity with id 7, the statement finds
        // the row with id 7 and sets its id to 7 again, leaving it unchanged. When no row has that
        // id, nothing is written.
        statement.bindLong(20, entity.getId());
      }
    };
  }

  /**
   * Runs the REPLACE insert with the flags false, true (not read-only, inside a transaction) and
   * passes the row id from insertAndReturnId back through the continuation.
   */
  @Override
  public Object insertAndReplace(final SubscriptionPlanEntity data,
      final Continuation<? super Long> $completion) {
    // The lambda gets the connection from performSuspending; the adapter prepares, binds and steps
    // its statement on that connection.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriptionPlanEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  /**
   * Same path as insertAndReplace but through the IGNORE adapter, so a stored row with the same
   * key survives unchanged.
   */
  @Override
  public Object insertOrIgnore(final SubscriptionPlanEntity data,
      final Continuation<? super Long> $completion) {
    // The id returned here also comes from insertAndReturnId, this time for the IGNORE statement.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriptionPlanEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  /**
   * Inserts each entity of the list in turn inside one transaction, so an exception partway
   * through rolls back the rows written before it; an empty list writes nothing.
   */
  @Override
  public Object insert(final List<? extends SubscriptionPlanEntity> data,
      final Continuation<? super Unit> $completion) {
    // Uses the REPLACE adapter, so when two entities in the list share a key, the later one's
    // values end up stored.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubscriptionPlanEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Takes the same path as insert, through the REPLACE adapter and inside one transaction, and
   * returns Unit without any row ids.
   */
  @Override
  public Object insertAll(final List<? extends SubscriptionPlanEntity> data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubscriptionPlanEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Deletes the row with the entity's id inside a write transaction; the affected-row count from
   * handle is dropped and Unit is returned.
   */
  @Override
  public Object delete(final SubscriptionPlanEntity data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfSubscriptionPlanEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the row with the entity's id inside a write transaction; an id with no row leaves the
   * table as it was and still returns Unit.
   */
  @Override
  public Object update(final SubscriptionPlanEntity data,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSubscriptionPlanEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Reads every row whose is_active equals 1 into a new list; the SQL has no ORDER BY, so the list
   * follows whatever order SQLite yields.
   */
  @Override
  public Object getPlanList(
      final Continuation<? super List<SubscriptionPlanEntity>> $completion) {
    // A row whose is_active is NULL or any value other than 1 is left out.
    final String _sql = "SELECT * FROM subscription_plan where is_active= 1";
    // The flags true, false mean read-only and no transaction, unlike the write methods.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block even when a lookup or read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column's position is looked up by name once, before the loop; getColumnIndexOrThrow
        // throws if the result has no such column, so a schema missing any of these fails before a
        // row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfApplePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apple_plan_id");
        final int _columnIndexOfGooglePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "google_plan_id");
        final int _columnIndexOfGooglePlanBaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "google_plan_base_id");
        final int _columnIndexOfRazorpayPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "razorpay_plan_id");
        final int _columnIndexOfStripePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stripe_plan_id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "features");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period");
        final int _columnIndexOfOriginalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_price");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfIosPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ios_plan_id");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        // Filled in the order the rows are stepped.
        final List<SubscriptionPlanEntity> _result = new ArrayList<SubscriptionPlanEntity>();
        // Each step moves to the next row and returns false after the last, so an empty result
        // gives an empty list, not null.
        while (_stmt.step()) {
          final SubscriptionPlanEntity _item;
          final int _tmpId;
          // id is read with no null check and narrowed from long to int; a stored 5 arrives as
          // long 5 and becomes int 5.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpApplePlanId;
          // Every nullable column is checked with isNull before it is read, so a NULL becomes a
          // null field rather than a zero or a default value.
          if (_stmt.isNull(_columnIndexOfApplePlanId)) {
            _tmpApplePlanId = null;
          } else {
            _tmpApplePlanId = _stmt.getText(_columnIndexOfApplePlanId);
          }
          final String _tmpGooglePlanId;
          if (_stmt.isNull(_columnIndexOfGooglePlanId)) {
            _tmpGooglePlanId = null;
          } else {
            _tmpGooglePlanId = _stmt.getText(_columnIndexOfGooglePlanId);
          }
          final String _tmpGooglePlanBaseId;
          if (_stmt.isNull(_columnIndexOfGooglePlanBaseId)) {
            _tmpGooglePlanBaseId = null;
          } else {
            _tmpGooglePlanBaseId = _stmt.getText(_columnIndexOfGooglePlanBaseId);
          }
          final String _tmpRazorpayPlanId;
          if (_stmt.isNull(_columnIndexOfRazorpayPlanId)) {
            _tmpRazorpayPlanId = null;
          } else {
            _tmpRazorpayPlanId = _stmt.getText(_columnIndexOfRazorpayPlanId);
          }
          final String _tmpStripePlanId;
          if (_stmt.isNull(_columnIndexOfStripePlanId)) {
            _tmpStripePlanId = null;
          } else {
            _tmpStripePlanId = _stmt.getText(_columnIndexOfStripePlanId);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpFeatures;
          if (_stmt.isNull(_columnIndexOfFeatures)) {
            _tmpFeatures = null;
          } else {
            _tmpFeatures = _stmt.getText(_columnIndexOfFeatures);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final Integer _tmpInterval;
          if (_stmt.isNull(_columnIndexOfInterval)) {
            _tmpInterval = null;
          } else {
            // interval is narrowed from long to int before being boxed into an Integer.
            _tmpInterval = (int) (_stmt.getLong(_columnIndexOfInterval));
          }
          final String _tmpPeriod;
          if (_stmt.isNull(_columnIndexOfPeriod)) {
            _tmpPeriod = null;
          } else {
            _tmpPeriod = _stmt.getText(_columnIndexOfPeriod);
          }
          final Double _tmpOriginalPrice;
          if (_stmt.isNull(_columnIndexOfOriginalPrice)) {
            _tmpOriginalPrice = null;
          } else {
            _tmpOriginalPrice = _stmt.getDouble(_columnIndexOfOriginalPrice);
          }
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final String _tmpIosPlanId;
          if (_stmt.isNull(_columnIndexOfIosPlanId)) {
            _tmpIosPlanId = null;
          } else {
            _tmpIosPlanId = _stmt.getText(_columnIndexOfIosPlanId);
          }
          // is_active comes back as a Byte: the long is cut to int and then to byte, so a stored 1
          // stays 1, while values outside -128 to 127 wrap, for example 300 becomes 44.
          final Byte _tmpIsActive;
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmpIsActive = null;
          } else {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
            _tmpIsActive = ((byte) (_tmp));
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
          // The values are passed positionally in the same order as the column list, so the
          // constructor's parameter order and this call have to stay in step.
          _item = new SubscriptionPlanEntity(_tmpId,_tmpApplePlanId,_tmpGooglePlanId,_tmpGooglePlanBaseId,_tmpRazorpayPlanId,_tmpStripePlanId,_tmpSlug,_tmpName,_tmpFeatures,_tmpDescription,_tmpInterval,_tmpPeriod,_tmpOriginalPrice,_tmpPrice,_tmpCurrency,_tmpIosPlanId,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        // Returns a fresh ArrayList created inside this call.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Runs the same query as getPlanList but collects the rows into a map keyed by id, read-only and
   * outside a transaction.
   */
  @Override
  public Object getPlanListMap(
      final Continuation<? super Map<Integer, SubscriptionPlanEntity>> $completion) {
    final String _sql = "SELECT * FROM subscription_plan where is_active= 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // As in getPlanList, the statement lives only inside this lambda and is closed in the
      // finally block.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // id is looked up twice: _columnIndexOfId feeds the map key and _columnIndexOfId_1 the
        // entity's id field; both name the same column, so the key and the entity's id agree.
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfApplePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apple_plan_id");
        final int _columnIndexOfGooglePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "google_plan_id");
        final int _columnIndexOfGooglePlanBaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "google_plan_base_id");
        final int _columnIndexOfRazorpayPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "razorpay_plan_id");
        final int _columnIndexOfStripePlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stripe_plan_id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "features");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
        final int _columnIndexOfPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period");
        final int _columnIndexOfOriginalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_price");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfIosPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ios_plan_id");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        // LinkedHashMap keeps insertion order, so iterating the map follows the order in which
        // rows were first stored.
        final Map<Integer, SubscriptionPlanEntity> _result = new LinkedHashMap<Integer, SubscriptionPlanEntity>();
        while (_stmt.step()) {
          final Integer _key;
          // The key is boxed and becomes null when id is NULL; LinkedHashMap accepts a null key.
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null;
          } else {
            _key = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final SubscriptionPlanEntity _value;
          final boolean _isNull;
          // _isNull is true only when all 19 columns are NULL; a single non-null column is enough
          // to build an entity.
          _isNull = _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfApplePlanId) && _stmt.isNull(_columnIndexOfGooglePlanId) && _stmt.isNull(_columnIndexOfGooglePlanBaseId) && _stmt.isNull(_columnIndexOfRazorpayPlanId) && _stmt.isNull(_columnIndexOfStripePlanId) && _stmt.isNull(_columnIndexOfSlug) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfFeatures) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfInterval) && _stmt.isNull(_columnIndexOfPeriod) && _stmt.isNull(_columnIndexOfOriginalPrice) && _stmt.isNull(_columnIndexOfPrice) && _stmt.isNull(_columnIndexOfCurrency) && _stmt.isNull(_columnIndexOfIosPlanId) && _stmt.isNull(_columnIndexOfIsActive) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfUpdatedAt);
          if (_isNull) {
            // An all-null row always maps its key to null, replacing any earlier value
            _result.put(_key, null);
            // continue skips the first-wins check below, so this put runs even when the key is
            // already in the map.
            continue;
          } else {
            final int _tmpId;
            // Read only after _isNull is known to be false; the entity's id comes from the second
            // index.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId_1));
            final String _tmpApplePlanId;
            if (_stmt.isNull(_columnIndexOfApplePlanId)) {
              _tmpApplePlanId = null;
            } else {
              _tmpApplePlanId = _stmt.getText(_columnIndexOfApplePlanId);
            }
            final String _tmpGooglePlanId;
            if (_stmt.isNull(_columnIndexOfGooglePlanId)) {
              _tmpGooglePlanId = null;
            } else {
              _tmpGooglePlanId = _stmt.getText(_columnIndexOfGooglePlanId);
            }
            final String _tmpGooglePlanBaseId;
            if (_stmt.isNull(_columnIndexOfGooglePlanBaseId)) {
              _tmpGooglePlanBaseId = null;
            } else {
              _tmpGooglePlanBaseId = _stmt.getText(_columnIndexOfGooglePlanBaseId);
            }
            final String _tmpRazorpayPlanId;
            if (_stmt.isNull(_columnIndexOfRazorpayPlanId)) {
              _tmpRazorpayPlanId = null;
            } else {
              _tmpRazorpayPlanId = _stmt.getText(_columnIndexOfRazorpayPlanId);
            }
            final String _tmpStripePlanId;
            if (_stmt.isNull(_columnIndexOfStripePlanId)) {
              _tmpStripePlanId = null;
            } else {
              _tmpStripePlanId = _stmt.getText(_columnIndexOfStripePlanId);
            }
            final String _tmpSlug;
            if (_stmt.isNull(_columnIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _stmt.getText(_columnIndexOfSlug);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final String _tmpFeatures;
            if (_stmt.isNull(_columnIndexOfFeatures)) {
              _tmpFeatures = null;
            } else {
              _tmpFeatures = _stmt.getText(_columnIndexOfFeatures);
            }
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final Integer _tmpInterval;
            if (_stmt.isNull(_columnIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = (int) (_stmt.getLong(_columnIndexOfInterval));
            }
            final String _tmpPeriod;
            if (_stmt.isNull(_columnIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _stmt.getText(_columnIndexOfPeriod);
            }
            final Double _tmpOriginalPrice;
            if (_stmt.isNull(_columnIndexOfOriginalPrice)) {
              _tmpOriginalPrice = null;
            } else {
              _tmpOriginalPrice = _stmt.getDouble(_columnIndexOfOriginalPrice);
            }
            final Double _tmpPrice;
            if (_stmt.isNull(_columnIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
            }
            final String _tmpCurrency;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
            }
            final String _tmpIosPlanId;
            if (_stmt.isNull(_columnIndexOfIosPlanId)) {
              _tmpIosPlanId = null;
            } else {
              _tmpIosPlanId = _stmt.getText(_columnIndexOfIosPlanId);
            }
            final Byte _tmpIsActive;
            if (_stmt.isNull(_columnIndexOfIsActive)) {
              _tmpIsActive = null;
            } else {
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
              _tmpIsActive = ((byte) (_tmp));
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
            _value = new SubscriptionPlanEntity(_tmpId,_tmpApplePlanId,_tmpGooglePlanId,_tmpGooglePlanBaseId,_tmpRazorpayPlanId,_tmpStripePlanId,_tmpSlug,_tmpName,_tmpFeatures,_tmpDescription,_tmpInterval,_tmpPeriod,_tmpOriginalPrice,_tmpPrice,_tmpCurrency,_tmpIosPlanId,_tmpIsActive,_tmpCreatedAt,_tmpUpdatedAt);
          }
          // The first row per key wins: a later row whose id is already a key is dropped, so rows
          // with ids 3, 5, 3 give keys 3 and 5, and key 3 holds the first of those rows.
          if (!_result.containsKey(_key)) {
            _result.put(_key, _value);
          }
        }
        // An empty result gives an empty map.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Builds the IN list with one placeholder per element before the transaction starts; three ids
   * give DELETE FROM subscription_plan where id in (?,?,?), and the list's size at this moment
   * fixes the placeholder count.
   */
  @Override
  public Object removePlanById(final List<Integer> idList,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM subscription_plan where id in (");
    final int _inputSize = idList.size();
    // appendPlaceholders writes as many comma-separated question marks as the count given; for an
    // empty list the SQL ends in in (), which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Inside the write transaction the lambda walks idList a second time to bind the values.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1, so the k-th id in the list goes to placeholder k.
        int _argIndex = 1;
        for (Integer _item : idList) {
          // A null entry is bound as NULL; id in (NULL) is never true, so that entry removes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the whole DELETE; the number of rows it removed is not returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Deletes every row of subscription_plan inside one write transaction; the table and its schema
   * stay in place.
   */
  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM subscription_plan";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the unfiltered DELETE; there are no parameters to bind.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns an empty list: no field of the entity needs a type converter, since each one maps
   * straight to a text, integer or real column.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
