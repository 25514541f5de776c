package viewutils

import android.graphics.Color
import android.view.View

/** A sheet's root: opaque, and it takes the taps that would reach the screen below. */
fun View.setupRootView() {
    setBackgroundColor(Color.WHITE)
    isClickable = true
}
