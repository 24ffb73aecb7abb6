package com.seldavik.quotationpro.utils.extension

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels on this screen, e.g. `16f.dp2px` or `12.dp2px`. */
@get:JvmName("dp2px")
val Number.dp2px: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/** The function form of [dp2px], e.g. `7.getDp2px()` or `18f.getDp2px()`. */
fun Number.getDp2px(): Int = dp2px
