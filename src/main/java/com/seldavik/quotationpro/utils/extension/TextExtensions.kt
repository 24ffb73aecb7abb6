package com.seldavik.quotationpro.utils.extension

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import java.math.BigDecimal
import java.util.Locale

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * "paid" becomes "Paid"; a text that starts with anything but a lower-case letter is returned as
 * it is. Null stays null, and a non-null text gives a non-null result.
 */
@Suppress("UNCHECKED_CAST")
fun <T : String?> T.titlecaseFirstCharIfItIsLowercase(): T =
    this?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } as T

/** 2.0 gives "2", 2.50 gives "2.5", 1e7 gives "10000000": no exponent, no trailing zeros. */
fun Double.convertDoubleToPlainString(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

fun Double?.isNullOrZeroValue(): Boolean = this == null || this == 0.0

/** The decimal value as the double prints it (0.1 gives 0.1, not the binary expansion). */
fun Double.toBigDecimal(): BigDecimal = BigDecimal.valueOf(this)

/**
 * Makes every underlined part of this text (e.g. `<u>…</u>` in a string resource) tappable: a tap
 * on the n-th underlined part (from 0) calls [onClick] with n. The view needs LinkMovementMethod.
 */
fun CharSequence.makeUnderlineClickable(onClick: (Int) -> Unit): CharSequence {
    val spannable = SpannableString(this)
    spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)
        .sortedBy { spannable.getSpanStart(it) }
        .forEachIndexed { index, underline ->
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(index)
            }, spannable.getSpanStart(underline), spannable.getSpanEnd(underline), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    return spannable
}
