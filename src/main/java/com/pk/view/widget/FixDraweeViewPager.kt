/*
 * A ViewPager that turns an IllegalArgumentException from the base touch interception into false,
 * so that event is not intercepted and stays with the child views.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *  忽略 onInterceptTouchEvent 中抛出的 IllegalArgumentException
 */
class FixDraweeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            false
        }
}
