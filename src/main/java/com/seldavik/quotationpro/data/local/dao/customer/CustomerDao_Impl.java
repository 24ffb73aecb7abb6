/*
 * Stores and loads customer rows, turning each CustomerEntity into bound SQL parameters on the way
 * in and rebuilding entities column by column on the way out. The constructor builds four
 * statement adapters once and keeps them in fields: two insert adapters that differ only in their
 * conflict clause, one delete adapter keyed on customer_id and one abort-on-conflict update
 * adapter. The insert and update adapters bind all twenty fields at fixed placeholder positions,
 * and the delete adapter binds only the id. Every public method hands its work to
 * DBUtil.performSuspending on the shared RoomDatabase and returns through the given Continuation.
 * Entity writes go through the adapters, while queries and id-based deletes prepare their own
 * statement, bind long arguments from index 1 and close the statement in a finally block. The
 * column names, placeholder indexes and constructor argument order are written out by hand in each
 * method, so any change to the table must be made in all of them together.
 */
package com.seldavik.quotationpro.data.local.dao.customer;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CustomerDao on top of one RoomDatabase. Its only state is that database and four
 * adapters, all final and set once in the constructor, so repeated calls on one instance share
 * them without further setup.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CustomerDao_Impl implements CustomerDao {
  // The database passed to every DBUtil.performSuspending call; it supplies the connection that
  // each adapter or prepared statement runs on for the length of one method call.
  private final RoomDatabase __db;

  // Used by insertAndReplace, insert and insertAll. When a conflict on customer_id occurs, the
  // whole stored row is replaced, so any field left null in the entity becomes NULL in the table
  // rather than keeping its old value.
  private final EntityInsertAdapter<CustomerEntity> __upsertAdapterOfCustomerEntity;

  // Used only by insertOrIgnore. Despite the shared name prefix it runs INSERT OR IGNORE, so a row
  // that already has the same customer_id stays as it was and the new entity is dropped without an
  // error.
  private final EntityInsertAdapter<CustomerEntity> __upsertAdapterOfCustomerEntity_1;

  // Used by delete(CustomerEntity). It matches on customer_id alone, so the other fields of the
  // entity passed in make no difference to which row goes.
  private final EntityDeleteOrUpdateAdapter<CustomerEntity> __deleteAdapterOfCustomerEntity;

  // Used by update and updateCustomerData. It rewrites every column of the row whose customer_id
  // equals the entity's id and reports how many rows that matched.
  private final EntityDeleteOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  // Builds all four adapters up front. Each adapter holds only its SQL text and bind routine, so
  // nothing touches the database until one of the DAO methods below runs on a connection.
  public CustomerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfCustomerEntity = new EntityInsertAdapter<CustomerEntity>() {
      @Override
      protected String createQuery() {
        // Placeholders are positional: placeholder n receives whatever bind writes at index n.
        // Adding or reordering a column means changing this list and every index in the bind
        // routine together. Example: with a row for id 5 already stored, inserting another entity
        // with id 5 removes the old row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `customer` (`customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        // The id is bound without a null check and always fills position 1. Because customer_id is
        // the column the conflict clause reacts to, this value decides whether the insert adds a
        // row or replaces one.
        statement.bindLong(1, entity.getId());
        // Each nullable text field follows the same pattern: null becomes SQL NULL, and any other
        // value is bound as text. Positions 2 to 15 are all text columns, in the same order as the
        // column list above.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getCompanyName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCompanyName());
        }
        if (entity.getTaxNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanNumber());
        }
        // Status is kept as free text; nothing here checks it against a fixed set of values, so
        // any string the entity holds is stored.
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getOtherInfo());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDeliveryAddress());
        }
        // From position 16 on, the fields are numeric and go through bindLong. The null check
        // comes first because passing a null Long to bindLong would throw on unboxing.
        if (entity.getAddedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAddedBy());
        }
        // The deleted flag is a Byte that widens to a long when bound, so a value of 1 is stored
        // as the integer 1. It is narrowed back to a byte when read.
        if (entity.isDeleted() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isDeleted());
        }
        // Timestamps are stored as plain integers. No unit conversion happens here, so whatever
        // scale the entity holds is written unchanged.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDeletedAt());
        }
      }
    };
    // Second insert adapter. It uses the same column list and the same binding as the replace
    // adapter; only the conflict clause in createQuery differs.
    this.__upsertAdapterOfCustomerEntity_1 = new EntityInsertAdapter<CustomerEntity>() {
      @Override
      protected String createQuery() {
        // With IGNORE, inserting id 5 when id 5 already exists changes no data and raises no
        // error.
        return "INSERT OR IGNORE INTO `customer` (`customer_id`,`customer_email`,`customer_name`,`customer_phone_number`,`customer_address_line1`,`customer_address_line2`,`customer_address_line3`,`customer_profile_pic`,`company_name`,`customer_tax_number`,`customer_pan_number`,`customer_status`,`customer_state_code`,`customer_other_info`,`customer_delivery_address`,`customer_added_by`,`customer_is_deleted`,`customer_created_at`,`customer_updated_at`,`customer_deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        // Same binding order as the replace adapter above. The two bind routines serve identical
        // column lists, so any change to one has to be copied to the other.
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getCompanyName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCompanyName());
        }
        if (entity.getTaxNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanNumber());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getOtherInfo());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDeliveryAddress());
        }
        if (entity.getAddedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAddedBy());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDeletedAt());
        }
      }
    };
    // Delete adapter: its statement has a single placeholder for the key.
    this.__deleteAdapterOfCustomerEntity = new EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      @Override
      protected String createQuery() {
        // Deleting an entity whose id has no stored row matches nothing. This is not treated as an
        // error.
        return "DELETE FROM `customer` WHERE `customer_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        // Only placeholder 1 exists, so the id is the only field read from the entity.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter: twenty SET placeholders followed by one WHERE placeholder.
    this.__updateAdapterOfCustomerEntity = new EntityDeleteOrUpdateAdapter<CustomerEntity>() {
      @Override
      protected String createQuery() {
        // The first twenty placeholders set every column, customer_id included, and the
        // twenty-first selects the row. OR ABORT makes a constraint failure stop this statement
        // and raise an error instead of replacing or skipping the row.
        return "UPDATE OR ABORT `customer` SET `customer_id` = ?,`customer_email` = ?,`customer_name` = ?,`customer_phone_number` = ?,`customer_address_line1` = ?,`customer_address_line2` = ?,`customer_address_line3` = ?,`customer_profile_pic` = ?,`company_name` = ?,`customer_tax_number` = ?,`customer_pan_number` = ?,`customer_status` = ?,`customer_state_code` = ?,`customer_other_info` = ?,`customer_delivery_address` = ?,`customer_added_by` = ?,`customer_is_deleted` = ?,`customer_created_at` = ?,`customer_updated_at` = ?,`customer_deleted_at` = ? WHERE `customer_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        // Positions 1 and 21 both receive the entity's id, so the SET clause writes customer_id
        // back to the value the WHERE clause matched. This update therefore never moves a row to a
        // different key.
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhoneNumber());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddressLine3());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfilePic());
        }
        if (entity.getCompanyName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCompanyName());
        }
        if (entity.getTaxNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTaxNumber());
        }
        if (entity.getPanNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanNumber());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getStateCode());
        }
        if (entity.getOtherInfo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getOtherInfo());
        }
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDeliveryAddress());
        }
        if (entity.getAddedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAddedBy());
        }
        if (entity.isDeleted() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.isDeleted());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDeletedAt());
        }
        // This is the WHERE placeholder. If no row has this id, the update changes nothing and the
        // adapter reports zero affected rows.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  // Inserts or replaces one customer through the replace adapter and passes the inserted row id to
  // the continuation. Example: with ids 1 and 2 stored, inserting an entity with id 2 swaps out
  // row 2. The Object return is either that result or the coroutine suspension marker, as for
  // every method in this class.
  @Override
  public Object insertAndReplace(final CustomerEntity data, final Continuation<? super Long> $completion) {
    // Calling getClass dereferences data, so a null argument throws NullPointerException here,
    // before a connection is requested.
    data.getClass();
    // The flags mark the block as a write (not read-only) and ask for a transaction around it.
    // Every entity and id write below uses the same pair.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId runs the REPLACE statement on this connection and returns the id
      // reported for the row just written.
      return __upsertAdapterOfCustomerEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Inserts one customer only when no row with that customer_id exists, and passes the id result
  // from the adapter to the continuation.
  @Override
  public Object insertOrIgnore(final CustomerEntity data,
      final Continuation<? super Long> $completion) {
    // Fails fast on a null entity before any database work starts.
    data.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The ignore adapter is used here, so a clash on customer_id leaves the stored row exactly
      // as it was.
      return __upsertAdapterOfCustomerEntity_1.insertAndReturnId(_connection, data);
    }, $completion);
  }

  // Inserts or replaces every entity in the list, in list order, within one transaction. If one
  // row fails, the exception rolls back the rows already written in this call. An empty list
  // writes nothing. When two entries share an id, the later one wins: with id 4 given as "A" and
  // then "B", only "B" remains.
  @Override
  public Object insert(final List<? extends CustomerEntity> data,
      final Continuation<? super Unit> $completion) {
    // A null list throws here, before the transaction opens.
    data.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfCustomerEntity.insert(_connection, data);
      // Unit.INSTANCE stands in for a void result so the block fits the value-returning shape that
      // performSuspending expects.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Follows the same path as insert: the replace adapter inside one transaction. The two methods
  // differ only in name and parameter name.
  @Override
  public Object insertAll(final List<? extends CustomerEntity> list,
      final Continuation<? super Unit> $completion) {
    // A null list is rejected before any connection is requested.
    list.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfCustomerEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the row whose customer_id equals the entity's id. The adapter's row count is dropped,
  // so a missing row cannot be told apart from a deleted one.
  @Override
  public Object delete(final CustomerEntity data, final Continuation<? super Unit> $completion) {
    // The null check runs first, because the adapter would otherwise dereference the entity inside
    // the transaction.
    data.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds the id, runs the DELETE once and returns a count that is not used here.
      __deleteAdapterOfCustomerEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the update adapter and discards the affected-row count. A caller that needs to know
  // whether a row was found should use updateCustomerData instead.
  @Override
  public Object update(final CustomerEntity data, final Continuation<? super Unit> $completion) {
    // Rejects a null entity before the transaction starts.
    data.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // All twenty columns are overwritten, so any field left null in the entity clears the
      // matching column.
      __updateAdapterOfCustomerEntity.handle(_connection, data);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Same statement as update, but the continuation receives the count of rows whose customer_id
  // matched. The result is 0 when no stored row has that id.
  @Override
  public Object updateCustomerData(final CustomerEntity customerEntity,
      final Continuation<? super Integer> $completion) {
    // Null guard, so a missing entity fails with NullPointerException here and not inside the
    // database block.
    customerEntity.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter's return value is passed straight through as the Integer result.
      return __updateAdapterOfCustomerEntity.handle(_connection, customerEntity);
    }, $completion);
  }

  // Reads every customer row, highest id first: stored ids 1, 2 and 3 come back as 3, 2, 1. An
  // empty table yields an empty list, never null. Rows marked deleted are still returned, because
  // the query does not filter on customer_is_deleted.
  @Override
  public Object getCustomerList(final Continuation<? super List<CustomerEntity>> $completion) {
    // The query text is fixed, so no arguments are bound before stepping.
    final String _sql = "SELECT * FROM customer ORDER BY customer_id DESC";
    // Read-only and without a transaction, the reverse of the write flags used above.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The prepared statement belongs to this block and is closed in the finally clause below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * returns
        // columns in table order. A missing column throws at this point instead of silently
        // reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_name");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_phone_number");
        final int _columnIndexOfAddressLine1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line1");
        final int _columnIndexOfAddressLine2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line2");
        final int _columnIndexOfAddressLine3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line3");
        final int _columnIndexOfProfilePic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_profile_pic");
        final int _columnIndexOfCompanyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company_name");
        final int _columnIndexOfTaxNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_tax_number");
        final int _columnIndexOfPanNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_pan_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_status");
        final int _columnIndexOfStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_state_code");
        final int _columnIndexOfOtherInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_other_info");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_delivery_address");
        final int _columnIndexOfAddedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_added_by");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_deleted_at");
        // The list starts empty and grows by one entity per row, so its order matches the ORDER
        // BY.
        final List<CustomerEntity> _result = new ArrayList<CustomerEntity>();
        // step returns true while a row is available and false once the result set is used up,
        // which ends the loop.
        while (_stmt.step()) {
          final CustomerEntity _item;
          final long _tmpId;
          // customer_id is read straight into a long with no null check, matching how it is bound
          // on insert.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEmail;
          // Each nullable column is tested with isNull before it is read, so SQL NULL becomes Java
          // null rather than whatever value the getter would return for it.
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpAddressLine1;
          if (_stmt.isNull(_columnIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _stmt.getText(_columnIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_stmt.isNull(_columnIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_stmt.isNull(_columnIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _stmt.getText(_columnIndexOfAddressLine3);
          }
          final String _tmpProfilePic;
          if (_stmt.isNull(_columnIndexOfProfilePic)) {
            _tmpProfilePic = null;
          } else {
            _tmpProfilePic = _stmt.getText(_columnIndexOfProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName);
          }
          final String _tmpTaxNumber;
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber = null;
          } else {
            _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber);
          }
          final String _tmpPanNumber;
          if (_stmt.isNull(_columnIndexOfPanNumber)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = _stmt.getText(_columnIndexOfPanNumber);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStateCode;
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode);
          }
          final String _tmpOtherInfo;
          if (_stmt.isNull(_columnIndexOfOtherInfo)) {
            _tmpOtherInfo = null;
          } else {
            _tmpOtherInfo = _stmt.getText(_columnIndexOfOtherInfo);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          // Integer columns are held as boxed Long so that NULL can be kept. getLong alone returns
          // 0 for NULL, which would make NULL look the same as a real zero.
          final Long _tmpAddedBy;
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = _stmt.getLong(_columnIndexOfAddedBy);
          }
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            // The deleted flag is read as a long and then cast to byte. A stored 0 or 1 comes back
            // unchanged; only values from -128 to 127 keep their value through this cast.
            final long _tmp;
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted);
            _tmpIsDeleted = (byte) _tmp;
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
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Swapping two fields of the same type, such as two address lines, would still
          // compile but would put data in the wrong fields.
          _item = new CustomerEntity(_tmpId,_tmpEmail,_tmpName,_tmpPhoneNumber,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpProfilePic,_tmpCompanyName,_tmpTaxNumber,_tmpPanNumber,_tmpStatus,_tmpStateCode,_tmpOtherInfo,_tmpDeliveryAddress,_tmpAddedBy,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          _result.add(_item);
        }
        // Returned from inside try, so the finally block closes the statement after the list is
        // built.
        return _result;
      } finally {
        // Closing in finally releases the statement even if a column lookup or a read throws
        // partway through.
        _stmt.close();
      }
    }, $completion);
  }

  // Same row mapping as getCustomerList, limited to rows whose customer_added_by equals userId and
  // ordered highest id first. Rows with NULL in that column never match, because NULL = ? is never
  // true in SQL.
  @Override
  public Object getCustomersAddedByUser(final long userId,
      final Continuation<? super List<CustomerEntity>> $completion) {
    // The single placeholder is filled from userId before the first step.
    final String _sql = "SELECT * FROM customer WHERE customer_added_by = ? ORDER BY customer_id DESC";
    // Read-only access, no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite numbers placeholders from 1, so argument index 1 is the customer_added_by value.
        _stmt.bindLong(_argIndex, userId);
        // Columns are looked up after binding but before stepping. Either order works, since
        // binding does not change the result columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_name");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_phone_number");
        final int _columnIndexOfAddressLine1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line1");
        final int _columnIndexOfAddressLine2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line2");
        final int _columnIndexOfAddressLine3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line3");
        final int _columnIndexOfProfilePic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_profile_pic");
        final int _columnIndexOfCompanyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company_name");
        final int _columnIndexOfTaxNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_tax_number");
        final int _columnIndexOfPanNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_pan_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_status");
        final int _columnIndexOfStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_state_code");
        final int _columnIndexOfOtherInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_other_info");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_delivery_address");
        final int _columnIndexOfAddedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_added_by");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_deleted_at");
        // With no matching rows, an empty list is returned.
        final List<CustomerEntity> _result = new ArrayList<CustomerEntity>();
        while (_stmt.step()) {
          final CustomerEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpAddressLine1;
          if (_stmt.isNull(_columnIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _stmt.getText(_columnIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_stmt.isNull(_columnIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_stmt.isNull(_columnIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _stmt.getText(_columnIndexOfAddressLine3);
          }
          final String _tmpProfilePic;
          if (_stmt.isNull(_columnIndexOfProfilePic)) {
            _tmpProfilePic = null;
          } else {
            _tmpProfilePic = _stmt.getText(_columnIndexOfProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName);
          }
          final String _tmpTaxNumber;
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber = null;
          } else {
            _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber);
          }
          final String _tmpPanNumber;
          if (_stmt.isNull(_columnIndexOfPanNumber)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = _stmt.getText(_columnIndexOfPanNumber);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStateCode;
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode);
          }
          final String _tmpOtherInfo;
          if (_stmt.isNull(_columnIndexOfOtherInfo)) {
            _tmpOtherInfo = null;
          } else {
            _tmpOtherInfo = _stmt.getText(_columnIndexOfOtherInfo);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final Long _tmpAddedBy;
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = _stmt.getLong(_columnIndexOfAddedBy);
          }
          // The flag is read back the same way as in getCustomerList, with the same byte range.
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            final long _tmp;
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted);
            _tmpIsDeleted = (byte) _tmp;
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
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          // The field order here must stay identical to the mapping in the other query methods;
          // the same column layout is decoded four times in this class.
          _item = new CustomerEntity(_tmpId,_tmpEmail,_tmpName,_tmpPhoneNumber,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpProfilePic,_tmpCompanyName,_tmpTaxNumber,_tmpPanNumber,_tmpStatus,_tmpStateCode,_tmpOtherInfo,_tmpDeliveryAddress,_tmpAddedBy,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          _result.add(_item);
        }
        // The list of matching customers, possibly empty.
        return _result;
      } finally {
        // The statement is released whether the mapping succeeds or throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one customer by id and passes null to the continuation when no row matches. Only the
  // first row from step is mapped; any further rows are not read.
  @Override
  public Object getCustomerInfo(final long customerId,
      final Continuation<? super CustomerEntity> $completion) {
    // The doubled space in the WHERE clause has no effect on the query.
    final String _sql = "SELECT * FROM customer WHERE  customer_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // customerId is the only argument and is bound at index 1.
        _stmt.bindLong(_argIndex, customerId);
        // The lookups happen even when no row will be found, so a missing column still throws on
        // an empty result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_name");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_phone_number");
        final int _columnIndexOfAddressLine1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line1");
        final int _columnIndexOfAddressLine2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line2");
        final int _columnIndexOfAddressLine3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line3");
        final int _columnIndexOfProfilePic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_profile_pic");
        final int _columnIndexOfCompanyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company_name");
        final int _columnIndexOfTaxNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_tax_number");
        final int _columnIndexOfPanNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_pan_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_status");
        final int _columnIndexOfStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_state_code");
        final int _columnIndexOfOtherInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_other_info");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_delivery_address");
        final int _columnIndexOfAddedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_added_by");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_deleted_at");
        // The result is assigned exactly once, on either branch below, which the final declaration
        // requires.
        final CustomerEntity _result;
        // A single step: true means a row exists and is mapped into an entity; false leaves the
        // result null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpAddressLine1;
          if (_stmt.isNull(_columnIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _stmt.getText(_columnIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_stmt.isNull(_columnIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_stmt.isNull(_columnIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _stmt.getText(_columnIndexOfAddressLine3);
          }
          final String _tmpProfilePic;
          if (_stmt.isNull(_columnIndexOfProfilePic)) {
            _tmpProfilePic = null;
          } else {
            _tmpProfilePic = _stmt.getText(_columnIndexOfProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName);
          }
          final String _tmpTaxNumber;
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber = null;
          } else {
            _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber);
          }
          final String _tmpPanNumber;
          if (_stmt.isNull(_columnIndexOfPanNumber)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = _stmt.getText(_columnIndexOfPanNumber);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStateCode;
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode);
          }
          final String _tmpOtherInfo;
          if (_stmt.isNull(_columnIndexOfOtherInfo)) {
            _tmpOtherInfo = null;
          } else {
            _tmpOtherInfo = _stmt.getText(_columnIndexOfOtherInfo);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final Long _tmpAddedBy;
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = _stmt.getLong(_columnIndexOfAddedBy);
          }
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            final long _tmp;
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted);
            _tmpIsDeleted = (byte) _tmp;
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
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          // Built with the same positional constructor call as in the list queries.
          _result = new CustomerEntity(_tmpId,_tmpEmail,_tmpName,_tmpPhoneNumber,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpProfilePic,_tmpCompanyName,_tmpTaxNumber,_tmpPanNumber,_tmpStatus,_tmpStateCode,_tmpOtherInfo,_tmpDeliveryAddress,_tmpAddedBy,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          // No row has this id, so the method reports null rather than throwing.
          _result = null;
        }
        // Either the mapped entity or null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the same SQL, binding and mapping as getCustomerInfo, so the two return the same results
  // for the same id. A change to one needs to be mirrored in the other to keep that true.
  @Override
  public Object getCustomerById(final long customerId,
      final Continuation<? super CustomerEntity> $completion) {
    // The query text is identical to the one in getCustomerInfo.
    final String _sql = "SELECT * FROM customer WHERE  customer_id = ?";
    // Read-only, no transaction, same as the other lookups.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound at index 1 before the first step.
        _stmt.bindLong(_argIndex, customerId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_email");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_name");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_phone_number");
        final int _columnIndexOfAddressLine1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line1");
        final int _columnIndexOfAddressLine2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line2");
        final int _columnIndexOfAddressLine3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_address_line3");
        final int _columnIndexOfProfilePic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_profile_pic");
        final int _columnIndexOfCompanyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company_name");
        final int _columnIndexOfTaxNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_tax_number");
        final int _columnIndexOfPanNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_pan_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_status");
        final int _columnIndexOfStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_state_code");
        final int _columnIndexOfOtherInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_other_info");
        final int _columnIndexOfDeliveryAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_delivery_address");
        final int _columnIndexOfAddedBy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_added_by");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_is_deleted");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_updated_at");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer_deleted_at");
        final CustomerEntity _result;
        // A true step means a matching row was found and is mapped below.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhoneNumber;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpAddressLine1;
          if (_stmt.isNull(_columnIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _stmt.getText(_columnIndexOfAddressLine1);
          }
          final String _tmpAddressLine2;
          if (_stmt.isNull(_columnIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2);
          }
          final String _tmpAddressLine3;
          if (_stmt.isNull(_columnIndexOfAddressLine3)) {
            _tmpAddressLine3 = null;
          } else {
            _tmpAddressLine3 = _stmt.getText(_columnIndexOfAddressLine3);
          }
          final String _tmpProfilePic;
          if (_stmt.isNull(_columnIndexOfProfilePic)) {
            _tmpProfilePic = null;
          } else {
            _tmpProfilePic = _stmt.getText(_columnIndexOfProfilePic);
          }
          final String _tmpCompanyName;
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName);
          }
          final String _tmpTaxNumber;
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber = null;
          } else {
            _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber);
          }
          final String _tmpPanNumber;
          if (_stmt.isNull(_columnIndexOfPanNumber)) {
            _tmpPanNumber = null;
          } else {
            _tmpPanNumber = _stmt.getText(_columnIndexOfPanNumber);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpStateCode;
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode);
          }
          final String _tmpOtherInfo;
          if (_stmt.isNull(_columnIndexOfOtherInfo)) {
            _tmpOtherInfo = null;
          } else {
            _tmpOtherInfo = _stmt.getText(_columnIndexOfOtherInfo);
          }
          final String _tmpDeliveryAddress;
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpDeliveryAddress = null;
          } else {
            _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress);
          }
          final Long _tmpAddedBy;
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null;
          } else {
            _tmpAddedBy = _stmt.getLong(_columnIndexOfAddedBy);
          }
          final Byte _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            final long _tmp;
            _tmp = _stmt.getLong(_columnIndexOfIsDeleted);
            _tmpIsDeleted = (byte) _tmp;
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
          final Long _tmpDeletedAt;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
          }
          _result = new CustomerEntity(_tmpId,_tmpEmail,_tmpName,_tmpPhoneNumber,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpProfilePic,_tmpCompanyName,_tmpTaxNumber,_tmpPanNumber,_tmpStatus,_tmpStateCode,_tmpOtherInfo,_tmpDeliveryAddress,_tmpAddedBy,_tmpIsDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        } else {
          // No matching row, so null goes back to the caller.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes by id with a prepared statement rather than the entity adapter, and returns Unit, so
  // the number of removed rows is not reported. A missing id is not an error.
  @Override
  public Object deleteCustomerById(final long customerId,
      final Continuation<? super Unit> $completion) {
    // Written against the same key column that the delete adapter uses.
    final String _sql = "DELETE FROM customer WHERE customer_id = ?";
    // Runs as a write inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id fills the single placeholder.
        _stmt.bindLong(_argIndex, customerId);
        // One step runs the DELETE; there are no result rows to iterate.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // The statement is closed even if the step throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose id appears in the list, within a single statement and a single
  // transaction.
  @Override
  public Object deleteCustomerById(final List<Long> idList,
      final Continuation<? super Unit> $completion) {
    // The SQL is built outside the block, before a connection is requested, with one placeholder
    // per list element counted at call time. Example: ids [3, 7] give "DELETE FROM customer where
    // customer_id in (?,?)", with 3 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM customer where customer_id in (");
    // Calling size also dereferences the list, so a null list throws here.
    final int _inputSize = idList.size();
    // appendPlaceholders writes comma-separated question marks, one per element. For an empty list
    // it writes none, the clause becomes "in ()", and SQLite accepts that as a list that matches
    // no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The finished text is captured by the lambda and prepared once on the connection.
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding walks the list in the same order used to count the placeholders. A null element
        // binds NULL, and NULL never matches in an IN list.
        for (Long _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          // The index advances once per element, so each value lands on its own placeholder.
          _argIndex++;
        }
        // A single step runs the whole DELETE for all the listed ids at once.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // The statement is closed whether the delete succeeds or throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every customer row but keeps the table itself. Like the other writes, it runs in a
  // transaction.
  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    // There is no WHERE clause and nothing to bind, so every row matches.
    final String _sql = "DELETE FROM customer";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step performs the DELETE; there is no result to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because no column here needs a type converter; every field is bound and
  // read directly as text or an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
