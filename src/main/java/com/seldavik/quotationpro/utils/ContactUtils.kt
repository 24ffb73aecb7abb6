/*
 * Turns a picked contact URI into a name, phone and email with three content-resolver queries. The
 * first query gets the contact's id and display name, then one query per data table is filtered by
 * that id.
 */
package com.seldavik.quotationpro.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts

/** Reads a picked contact's name, first phone number and first email. */
object ContactUtils {
    data class ContactData(val name: String?, val phoneNumber: String?, val email: String?)

    fun getContactDataFrom(contentResolver: ContentResolver, uri: Uri): ContactData? {
        val (id, name) = contentResolver.query(uri, arrayOf(Contacts._ID, Contacts.DISPLAY_NAME), null, null, null)?.use {
            // This return leaves getContactDataFrom with null, and use still closes the cursor.
            if (!it.moveToFirst()) return null
            it.getString(0) to it.getString(1)
        } ?: return null
        fun first(table: Uri, column: String, idColumn: String) =
            contentResolver.query(table, arrayOf(column), "$idColumn = ?", arrayOf(id), null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        return ContactData(name, first(Phone.CONTENT_URI, Phone.NUMBER, Phone.CONTACT_ID), first(Email.CONTENT_URI, Email.ADDRESS, Email.CONTACT_ID))
    }
}
