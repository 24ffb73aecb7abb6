package com.seldavik.quotationpro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import com.fondesa.kpermissions.extension.send

/** Hands a contact over to another app. */
object AppInteraction {

    /** Opens a WhatsApp chat with [phoneNumber] (digits only, with country code) and [message]. */
    fun launchWhatsApp(context: Context, phoneNumber: String, message: String) {
        val number = phoneNumber.filter { it.isDigit() }
        val uri = Uri.parse("https://wa.me/$number?text=" + Uri.encode(message))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Calls [phoneNumber] once the CALL_PHONE permission of [permissionRequest] is granted. */
    fun makePhoneCallIfPermissionGranted(activity: Activity, phoneNumber: String, permissionRequest: PermissionRequestBuilder) {
        permissionRequest.build().send { result ->
            if (result.allGranted()) activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
        }
    }
}
