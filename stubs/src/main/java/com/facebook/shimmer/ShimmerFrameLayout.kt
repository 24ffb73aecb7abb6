// STAND-IN for com.facebook.shimmer:shimmer, which no registry here serves: a plain FrameLayout
// with the start/stop calls the list screens make (no shimmer effect is drawn).
package com.facebook.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isShimmerStarted = false
        private set

    fun startShimmer() {
        isShimmerStarted = true
    }

    fun stopShimmer() {
        isShimmerStarted = false
    }
}
