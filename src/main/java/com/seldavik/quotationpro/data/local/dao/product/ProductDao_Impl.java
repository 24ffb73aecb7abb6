/*
 * Writes ProductEntity rows into the seventeen-column product table through four adapters created
 * in the constructor. Each write method takes a writable transaction from the shared database and
 * lets one adapter prepare its SQL, bind the entity field by field and execute it. Prices and tax
 * percentages go in as floating-point values, ids, flags and timestamps as integers, and the rest
 * as text, with SQL NULL wherever the entity holds null. The replace and ignore inserts differ
 * only in what happens when the key already exists; update rewrites every column of the row
 * matching the id.
 */
package com.seldavik.quotationpro.data.local.dao.product;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.product.ProductEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Supplies the connection and transaction for every write method below.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProductEntity> __insertAdapterOfProductEntity;

  // Only insertOrIgnore uses this adapter.
  private final EntityInsertAdapter<ProductEntity> __insertAdapterOfProductEntity_1;

  private final EntityDeleteOrUpdateAdapter<ProductEntity> __deleteAdapterOfProductEntity;

  private final EntityDeleteOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // All four adapters are built here once and reused by every later call; the adapters keep no
  // per-call state.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery lists columns in the order bind fills them: position 1 is id, 8 is
    // tax_percentage, 10 is price and 17 is deleted_at.
    this.__insertAdapterOfProductEntity = new EntityInsertAdapter<ProductEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // The product id has no null case and goes in exactly as held, so a replace with an
        // existing id targets that row.
        statement.bindLong(1, entity.getId());
        // business_id and category_id are nullable integers; checking for null first keeps a
        // missing value from failing on unboxing and stores NULL instead.
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        // code and hsn_code are stored as text, so leading zeros in either are kept.
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCode());
        }
        if (entity.getHsnCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHsnCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        // image is stored as whatever text the entity carries; nothing here reads or checks what
        // it refers to.
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImage());
        }
        // Tax goes through bindDouble: 18.0 is stored as the real 18.0, while null leaves the
        // column NULL, which is not the same as zero.
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getTaxPercentage());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUnit());
        }
        // price is also bound as a double, so a price of 12.5 binds as 12.5 at position 10.
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPrice());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCategoryId());
        }
        // additional_fields is stored as plain text; no structure is parsed or checked here.
        if (entity.getAdditionalFields() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAdditionalFields());
        }
        // The inventory and deleted flags go through bindLong, so the entity supplies them as
        // integer values, with NULL meaning not set.
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.isOnlyForInventory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isDeleted());
        }
        // Timestamps at positions 15 to 17 are stored as integers in whatever unit the entity
        // uses.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen placeholders match the seventeen bind positions; adding a column means
        // changing this list and every bind method in this class together.
        return "INSERT OR REPLACE INTO `product` (`id`,`business_id`,`code`,`hsn_code`,`name`,`description`,`image`,`tax_percentage`,`unit`,`price`,`category_id`,`additional_fields`,`is_only_for_inventory`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds field for field the same as the replace adapter; only its conflict clause differs.
    this.__insertAdapterOfProductEntity_1 = new EntityInsertAdapter<ProductEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCode());
        }
        if (entity.getHsnCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHsnCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImage());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getTaxPercentage());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUnit());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPrice());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCategoryId());
        }
        if (entity.getAdditionalFields() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAdditionalFields());
        }
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.isOnlyForInventory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeletedAt());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE keeps the stored product when the key already exists, so the new entity's
        // fields are discarded, not merged.
        return "INSERT OR IGNORE INTO `product` (`id`,`business_id`,`code`,`hsn_code`,`name`,`description`,`image`,`tax_percentage`,`unit`,`price`,`category_id`,`additional_fields`,`is_only_for_inventory`,`is_deleted`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion binds the id alone; price, name and the rest of the entity play no part.
    this.__deleteAdapterOfProductEntity = new EntityDeleteOrUpdateAdapter<ProductEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Matching no row is not an error; the statement simply changes nothing.
        return "DELETE FROM `product` WHERE `id` = ?";
      }
    };
    // The update binds 18 values: 1 to 17 for the SET list in column order, then the id again at
    // 18 for WHERE.
    this.__updateAdapterOfProductEntity = new EntityDeleteOrUpdateAdapter<ProductEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getBusinessId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBusinessId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCode());
        }
        if (entity.getHsnCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHsnCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImage());
        }
        if (entity.getTaxPercentage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getTaxPercentage());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUnit());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPrice());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCategoryId());
        }
        if (entity.getAdditionalFields() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAdditionalFields());
        }
        if (entity.isOnlyForInventory() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.isOnlyForInventory());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeletedAt());
        }
        // Reading getId again means the SET writes the same id it matches on, so update never
        // moves a product to another key.
        statement.bindLong(18, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement when a written value breaks a constraint and raises that as
        // an error from update instead of changing the row.
        return "UPDATE OR ABORT `product` SET `id` = ?,`business_id` = ?,`code` = ?,`hsn_code` = ?,`name` = ?,`description` = ?,`image` = ?,`tax_percentage` = ?,`unit` = ?,`price` = ?,`category_id` = ?,`additional_fields` = ?,`is_only_for_inventory` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ? WHERE `id` = ?";
      }
    };
  }

  // Runs in a writable transaction (false, true) and returns the row id SQLite reports for this
  // insert.
  @Override
  public Object insertAndReplace(@NonNull final ProductEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfProductEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Uses the OR IGNORE adapter, so an existing product with the same key is kept as stored.
  @Override
  public Object insertOrIgnore(@NonNull final ProductEntity data,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfProductEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Every product in the list is inserted with replace semantics inside one transaction; an
  // exception on any item undoes the earlier ones in this call too.
  @Override
  public Object insert(@NonNull final List<? extends ProductEntity> data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfProductEntity.insert(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same effect as insert, sharing the same replace adapter and transaction.
  @Override
  public Object insertAll(@NonNull final List<? extends ProductEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfProductEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Delete returns no count; a missing id passes silently.
  @Override
  public Object delete(@NonNull final ProductEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfProductEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites all seventeen columns from the entity, so fields the caller left null are cleared in
  // the stored row.
  @Override
  public Object update(@NonNull final ProductEntity data,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfProductEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Nothing to convert: all product columns bind as long, double, text or NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
