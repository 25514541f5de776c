/*
 * Draws a five-star rating row of full, half and empty star images, optionally followed by the
 * number as text. It removes and rebuilds all its children whenever the rating changes.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pk.playone.R

class StarsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    private var rating: Float = 0f
    private var showRating = false

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL

        val attrId =
            context.obtainStyledAttributes(
                attrs,
                com.pk.view.R.styleable.StarsView
            )

        // setRating builds the row before showRating is read, so rebuildStars runs again below
        // once showRating is known.
        setRating(attrId.getFloat(com.pk.view.R.styleable.StarsView_rating, 0f))
        showRating = attrId.getBoolean(com.pk.view.R.styleable.StarsView_showRating, false)

        attrId.recycle()
        rebuildStars()
    }

    private fun rebuildStars() {
        removeAllViews()

        val fullStars = rating.toInt()
        // Any fraction above zero counts as one half star: 3.2 gives 3 full, 1 half and 1 empty.
        val halfStars = if ((rating - fullStars) > 0) 1 else 0
        // A rating above 5 makes this negative, and repeat then adds no empty stars.
        val emptyStars = 5 - fullStars - halfStars

        repeat(fullStars) {
            ImageView(context).apply {
                setImageResource(R.drawable.ic_star_full)
            }.let { addView(it) }
        }
        repeat(halfStars) {
            ImageView(context).apply {
                setImageResource(R.drawable.ic_star_half)
            }.let { addView(it) }
        }
        repeat(emptyStars) {
            ImageView(context).apply {
                setImageResource(R.drawable.ic_star_empty)
            }.let { addView(it) }
        }

        if (showRating) {
            TextView(context).apply rating@{
                setTextColor(resources.getColor(R.color.blue_dark))
                setTextSize(11f)
                // Shows the float as it is, with a leading space, for example " 4.5".
                text = " ${rating}"
            }.let { addView(it) }
        }
    }

    fun setRating(rating: Float) {
        this.rating = rating
        rebuildStars()
    }
}
