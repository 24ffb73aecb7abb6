package com.seldavik.quotationpro.utils.extension

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Hides the soft keyboard of this screen, whichever view has the focus. */
fun Activity.hideSoftKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

/** Opens the system's settings page of this app (e.g. to grant a permission denied for good). */
fun createAppSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

fun Context.startActivity(cls: Class<out Activity>) {
    startActivity(Intent(this, cls))
}

/**
 * An alert with [title] and [message]: a positive button, and a negative one when
 * [negativeButtonText] is given. Each listener gets the dialog to dismiss.
 */
fun Context.showCustomAlert(
    context: Context,
    title: String?,
    message: String?,
    cancelable: Boolean,
    positiveButtonText: String?,
    positiveButtonListener: DialogInterface.OnClickListener?,
    negativeButtonText: String? = null,
    negativeButtonListener: DialogInterface.OnClickListener? = null
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText, positiveButtonListener)
    if (negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText, negativeButtonListener)
    }
    builder.show()
}
