/*
 * Implements SubscriptionPlanPricingDao against the subscription_plan_pricing table, keyed by a
 * numeric id. Each row carries a text plan_id, provider and provider_id, two prices, a formatted
 * price, a currency, two integer flags and two timestamps. The constructor creates four adapters:
 * a replace-on-conflict insert, an ignore-on-conflict insert, a delete by id and an
 * abort-on-conflict update by id. Each override gives one adapter and its data to
 * DBUtil.performSuspending, which runs the write as a suspend call inside a transaction on a
 * connection from __db. As a result, a thrown error leaves the table as it was before the call.
 */
package com.seldavik.quotationpro.data.local.dao.subscription;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanPricingEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionPlanPricingDao_Impl implements SubscriptionPlanPricingDao {
  // Source of the connections each override borrows through performSuspending.
  private final RoomDatabase __db;

  // Shared by insertAndReplace, insert and insertAll, so all three overwrite rows on a key
  // conflict.
  private final EntityInsertAdapter<SubscriptionPlanPricingEntity> __insertAdapterOfSubscriptionPlanPricingEntity;

  // Used only by insertOrIgnore.
  private final EntityInsertAdapter<SubscriptionPlanPricingEntity> __insertAdapterOfSubscriptionPlanPricingEntity_1;

  private final EntityDeleteOrUpdateAdapter<SubscriptionPlanPricingEntity> __deleteAdapterOfSubscriptionPlanPricingEntity;

  private final EntityDeleteOrUpdateAdapter<SubscriptionPlanPricingEntity> __updateAdapterOfSubscriptionPlanPricingEntity;

  public SubscriptionPlanPricingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubscriptionPlanPricingEntity = new EntityInsertAdapter<SubscriptionPlanPricingEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanPricingEntity entity) {
        // Placeholder order must match the column list in createQuery: 1 id, 2 to 4 text
        // identifiers, 5 and 6 prices, 7 and 8 text, 9 and 10 flags, 11 and 12 timestamps.
        statement.bindLong(1, entity.getId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProvider());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProviderId());
        }
        // Both prices go in as REAL through bindDouble, unboxed only after the null check; a null
        // price is stored as NULL, not 0.0.
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrice());
        }
        if (entity.getFmtPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFmtPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCurrency());
        }
        // The flags are boxed integer values bound with bindLong, so a stored flag compares as an
        // integer and a null flag stays NULL, which a test such as is_active = 1 does not match.
        if (entity.isDefault() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isDefault());
        }
        if (entity.isActive() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isActive());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a stored row with the same id is deleted and this one inserted, so
        // re-sending id 12 with price 199.0 leaves one row 12 whose every column comes from the
        // new entity.
        return "INSERT OR REPLACE INTO `subscription_plan_pricing` (`id`,`plan_id`,`provider`,`provider_id`,`original_price`,`price`,`fmt_price`,`currency`,`is_default`,`is_active`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly what the replace adapter binds; the statement's conflict clause is the only
    // difference.
    this.__insertAdapterOfSubscriptionPlanPricingEntity_1 = new EntityInsertAdapter<SubscriptionPlanPricingEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanPricingEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProvider());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProviderId());
        }
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrice());
        }
        if (entity.getFmtPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFmtPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCurrency());
        }
        if (entity.isDefault() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isDefault());
        }
        if (entity.isActive() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isActive());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUpdatedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // On a key conflict SQLite skips this row without error, so the stored pricing for that id
        // stays as it was.
        return "INSERT OR IGNORE INTO `subscription_plan_pricing` (`id`,`plan_id`,`provider`,`provider_id`,`original_price`,`price`,`fmt_price`,`currency`,`is_default`,`is_active`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfSubscriptionPlanPricingEntity = new EntityDeleteOrUpdateAdapter<SubscriptionPlanPricingEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanPricingEntity entity) {
        // Deletion keys on id only; prices, flags and the entity's other fields are not consulted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `subscription_plan_pricing` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSubscriptionPlanPricingEntity = new EntityDeleteOrUpdateAdapter<SubscriptionPlanPricingEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubscriptionPlanPricingEntity entity) {
        // SET receives the twelve values on placeholders 1 to 12; placeholder 13, bound last,
        // selects the row.
        statement.bindLong(1, entity.getId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProvider());
        }
        if (entity.getProviderId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProviderId());
        }
        if (entity.getOriginalPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getOriginalPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPrice());
        }
        if (entity.getFmtPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFmtPrice());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCurrency());
        }
        if (entity.isDefault() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isDefault());
        }
        if (entity.isActive() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isActive());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUpdatedAt());
        }
        // The id appears in both SET and WHERE, so the row keeps its key; an id with no stored row
        // updates nothing and raises no error.
        statement.bindLong(13, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw, undoing this statement and, through the
        // surrounding transaction, the whole call.
        return "UPDATE OR ABORT `subscription_plan_pricing` SET `id` = ?,`plan_id` = ?,`provider` = ?,`provider_id` = ?,`original_price` = ?,`price` = ?,`fmt_price` = ?,`currency` = ?,`is_default` = ?,`is_active` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Inserts or replaces one pricing row and resumes the caller with the Long row id reported for
  // that insert.
  @Override
  public Object insertAndReplace(@NonNull final SubscriptionPlanPricingEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    // false marks the work as a write and true wraps the lambda in a transaction; the lambda's
    // Long becomes the result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriptionPlanPricingEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Follows the same path as insertAndReplace but through the ignore adapter, keeping any stored
  // row with the same id.
  @Override
  public Object insertOrIgnore(@NonNull final SubscriptionPlanPricingEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubscriptionPlanPricingEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Replaces or inserts each list element within one transaction, so an exception on, say, the
  // third element also discards the first two.
  @Override
  public Object insert(@NonNull final List<? extends SubscriptionPlanPricingEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubscriptionPlanPricingEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Delegates to the same replace adapter as insert; the two methods differ only in their
  // parameter name.
  @Override
  public Object insertAll(@NonNull final List<? extends SubscriptionPlanPricingEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubscriptionPlanPricingEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Removes the row whose id equals the entity's; the Unit result matches the suspend function's
  // Unit return type.
  @Override
  public Object delete(@NonNull final SubscriptionPlanPricingEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfSubscriptionPlanPricingEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites all twelve columns of the row with the entity's id, writing NULL for each absent
  // nullable field.
  @Override
  public Object update(@NonNull final SubscriptionPlanPricingEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSubscriptionPlanPricingEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Each field binds directly as a long, double or text, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
