package com.seldavik.quotationpro.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Hidden but still taking its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Places this view below [anchor]; both must be children of one RelativeLayout. */
fun View.below(anchor: View) {
    (layoutParams as? RelativeLayout.LayoutParams)?.let {
        it.addRule(RelativeLayout.BELOW, anchor.id)
        layoutParams = it
    }
}

/** A long snack bar on this view with [message]. */
fun View.snack(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/** Hides the soft keyboard shown for this view's window; the focus stays where it is. */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the soft keyboard and takes the focus off this view, e.g. after a sheet's button press. */
fun View.dismissKeyboard() {
    hideKeyboard()
    clearFocus()
}

/**
 * Runs [action] when a tap ends on the end drawable (e.g. the clear icon of a search field). Taps
 * elsewhere go on to the view as usual.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.onDrawableEndClick(action: () -> Unit) {
    setOnTouchListener { view, event ->
        val drawableEnd = (view as TextView).compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && drawableEnd != null) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val drawableArea = drawableEnd.bounds.width() + view.paddingEnd
            val onDrawable = if (isRtl) event.x <= drawableArea else event.x >= view.width - drawableArea
            if (onDrawable) {
                action()
                return@setOnTouchListener true
            }
        }
        false
    }
}
