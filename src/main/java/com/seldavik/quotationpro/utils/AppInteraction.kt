package com.seldavik.quotationpro.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a contact over to another app. */
object AppInteraction {

    /** Opens a WhatsApp chat with [phoneNumber] (digits only, with country code) and [message]. */
    fun launchWhatsApp(context: Context, phoneNumber: String, message: String) {
        val number = phoneNumber.filter { it.isDigit() }
        val uri = Uri.parse("https://wa.me/$number?text=" + Uri.encode(message))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
