/*
 * A digits-only text field for one-time codes, whose maximum length is kept as an input filter.
 */
package com.seldavik.quotationpro.utils.otptextview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The one-time code field: digits only, [length] of them; [otp] is what was typed. */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    var length: Int = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Calling the setter here installs the length filter; the initializer at the declaration
        // sets only the backing field.
        length = 6
    }

    var otp: String
        get() = text?.toString().orEmpty()
        set(value) = setText(value)
}
