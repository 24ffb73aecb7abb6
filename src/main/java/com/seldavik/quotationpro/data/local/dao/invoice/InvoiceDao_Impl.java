/*
 * Implements InvoiceDao on top of DeliveryNoteDao_Impl: the constructor only passes the database
 * handle to the parent, and everything except the invoice list read is inherited.
 */
package com.seldavik.quotationpro.data.local.dao.invoice;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao_Impl;
import com.seldavik.quotationpro.data.model.local.InvoiceWithCustomer;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl extends DeliveryNoteDao_Impl implements InvoiceDao {
  public InvoiceDao_Impl(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public Object getInvoiceListData(final SupportSQLiteQuery query,
      final Continuation<? super List<InvoiceWithCustomer>> $completion) {
    // The only invoice-specific piece is the InvoiceWithCustomer constructor reference; the
    // caller's query and continuation reach getListData unchanged.
    return getListData(query, InvoiceWithCustomer::new, $completion);
  }
}
