package com.seldavik.quotationpro.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import org.json.JSONObject

object CommonUtils {

    private const val DISABLED_ALPHA = 0.5f

    /** Every key of [jsonObject] with its value as text; a nested object or array comes as its JSON. */
    fun parseJson(jsonObject: JSONObject): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        jsonObject.keys().forEach { key -> map[key] = jsonObject.optString(key) }
        return map
    }

    /** The height in pixels of the system navigation bar, 0 where the system names none. */
    fun getNavigationBarSize(context: Context): Int {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /** The user's phone counts as verified only when the flag is exactly 1. */
    fun isAuthUsersPhoneVerified(isPhoneVerified: Byte?): Boolean = isPhoneVerified == 1.toByte()

    /** A business has a valid category when it has picked one from the list or named its own. */
    fun isBusinessCategoryValid(categoryId: Long?, otherCategory: String?): Boolean =
        (categoryId != null && categoryId > 0) || !otherCategory.isNullOrBlank()

    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun enableEditText(editText: EditText) {
        editText.isEnabled = true
    }

    /** The field keeps its text but takes no input or taps. */
    fun disableEditText(editText: EditText) {
        editText.isEnabled = false
    }

    fun enableCheckBox(checkBox: CheckBox) {
        checkBox.isEnabled = true
    }

    fun disableCheckBox(checkBox: CheckBox) {
        checkBox.isEnabled = false
    }

    fun enableSpinnerWithColor(spinner: Spinner) {
        spinner.isEnabled = true
        spinner.alpha = 1f
    }

    /** Disabled and faded, so the fixed choice still reads but looks inactive. */
    fun disableSpinnerWithColor(spinner: Spinner) {
        spinner.isEnabled = false
        spinner.alpha = DISABLED_ALPHA
    }
}
