/*
 * Implements ProformaInvoiceDao on top of DeliveryNoteDao_Impl: the constructor passes the
 * database to the parent, and everything except the proforma list read is inherited.
 */
package com.seldavik.quotationpro.data.local.dao.proforma_invoice;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao_Impl;
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProformaInvoiceDao_Impl extends DeliveryNoteDao_Impl implements ProformaInvoiceDao {
  public ProformaInvoiceDao_Impl(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public Object getProformaInvoiceListData(final SupportSQLiteQuery query,
      final Continuation<? super List<ProformaInvoiceWithCustomer>> $completion) {
    // Passes the caller's query and continuation to the parent's getListData unchanged, adding
    // only the ProformaInvoiceWithCustomer constructor reference.
    return getListData(query, ProformaInvoiceWithCustomer::new, $completion);
  }
}
