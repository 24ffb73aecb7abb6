// Stand-in for the Lassi media picker library (com.lassi.*), which no registry here serves: its
// View extension the app uses.
package com.lassi.common.extenstions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
