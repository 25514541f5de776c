package ext

import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Converts dp to whole pixels at the screen's density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Shows the drawable resource and starts it when it is an animation. */
fun ImageView.loadDrawable(@DrawableRes resId: Int) {
    setImageResource(resId)
    (drawable as? Animatable)?.start()
}
