/*
 * Implements the category DAO over the category table, whose columns all carry a category_ prefix.
 * The constructor builds four reusable adapters: a replace insert, an ignore insert, a delete by
 * category_id and a full-row update. Each public method runs one of them in a writable transaction
 * through DBUtil.performSuspending under Kotlin's suspend convention. Unlike the business settings
 * DAO, the id here is a non-null long bound directly, and the created, updated and deleted times
 * are stored as integers.
 */
package com.seldavik.quotationpro.data.local.dao.category;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.category.CategoryEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Source of the connections that each method borrows.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter shared by insertAndReplace, insert and insertAll.
  private final EntityInsertAdapter<CategoryEntity> __insertAdapterOfCategoryEntity;

  // INSERT OR IGNORE adapter, used only by insertOrIgnore.
  private final EntityInsertAdapter<CategoryEntity> __insertAdapterOfCategoryEntity_1;

  // Binds only the id, for a delete by category_id.
  private final EntityDeleteOrUpdateAdapter<CategoryEntity> __deleteAdapterOfCategoryEntity;

  // Binds all ten columns and then the id again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryEntity = new EntityInsertAdapter<CategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // The id is written exactly as given, 0 included. No step here turns 0 into a fresh key,
        // so an id of 0 is stored as 0.
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        // The discount percentage is stored as a REAL through bindDouble, and a null leaves the
        // column NULL rather than 0.
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getDiscountPercentage());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImage());
        }
        // The only-for-inventory flag here and the is-deleted flag next are written as integers
        // from the entity's values, with no mapping applied in this file.
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.isOnlyForInventory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDeleted());
        }
        // The created, updated and deleted times are bound as integers, unlike the text timestamps
        // of the business settings table.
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
        // Placeholder n fills column n, from 1 for category_id to 10 for category_deleted_at, so
        // the bind order above must follow this list.
        return "INSERT OR REPLACE INTO `category` (`category_id`,`category_code`,`category_name`,`category_discount_percentage`,`category_image`,`category_is_only_for_inventory`,`category_is_deleted`,`category_created_at`,`category_updated_at`,`category_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Uses the same binding as the replace adapter; only the conflict clause differs.
    this.__insertAdapterOfCategoryEntity_1 = new EntityInsertAdapter<CategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getDiscountPercentage());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImage());
        }
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.isOnlyForInventory());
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
        // A clashing row is left as it is and no new row is added.
        return "INSERT OR IGNORE INTO `category` (`category_id`,`category_code`,`category_name`,`category_discount_percentage`,`category_image`,`category_is_only_for_inventory`,`category_is_deleted`,`category_created_at`,`category_updated_at`,`category_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfCategoryEntity = new EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // Only the id is needed to find the row; no other field of the entity is read.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `category` WHERE `category_id` = ?";
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // There are eleven placeholders: 1 to 10 are the SET values in column order and 11 is the
        // WHERE key.
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getDiscountPercentage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getDiscountPercentage());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImage());
        }
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.isOnlyForInventory());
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
        // Binds the same getId value again, so the update both targets the row and keeps its id.
        // For example, id 4 produces SET category_id = 4 … WHERE category_id = 4.
        statement.bindLong(11, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes only this statement on a constraint failure and raises an error.
        return "UPDATE OR ABORT `category` SET `category_id` = ?,`category_code` = ?,`category_name` = ?,`category_discount_percentage` = ?,`category_image` = ?,`category_is_only_for_inventory` = ?,`category_is_deleted` = ?,`category_created_at` = ?,`category_updated_at` = ?,`category_deleted_at` = ? WHERE `category_id` = ?";
      }
    };
  }

  // Returns the rowid of the row inserted or replacing an old one.
  @Override
  public Object insertAndReplace(@NonNull final CategoryEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfCategoryEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Returns -1 when the row was skipped because of a clash.
  @Override
  public Object insertOrIgnore(@NonNull final CategoryEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfCategoryEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Inserts the whole list in one transaction, so a failure on any entity rolls back those written
  // before it.
  @Override
  public Object insert(@NonNull final List<? extends CategoryEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Follows the same path as insert: replace semantics and one transaction.
  @Override
  public Object insertAll(@NonNull final List<? extends CategoryEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the row with the entity's id. A missing id is not an error.
  @Override
  public Object delete(@NonNull final CategoryEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCategoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites every column of the matching row, so fields that are null in the entity become NULL
  // in the row.
  @Override
  public Object update(@NonNull final CategoryEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCategoryEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Needs no type converters because every field maps to a long, a double or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
