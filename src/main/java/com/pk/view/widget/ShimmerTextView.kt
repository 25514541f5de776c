/*
 * Draws one text in two child text views. One view is painted with a linear gradient across the
 * measured text width, and the other carries a narrow moving band in the shimmer colour. Every
 * public setter stores its value, applies it to both views and then calls updateShimmer.
 * updateShimmer rebuilds the gradient, cancels the running animator and, only when a shimmer
 * colour is set, starts a new endlessly repeating one. The styled attributes are read once in init
 * through the same setters, and the animator is rebuilt on attach and dropped on detach.
 */
package com.pk.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.pk.playone.R
import com.pk.view.databinding.ViewShimmerEffectTextBinding
import ext.dpToPx

// Text drawn with a gradient, with an optional shimmer moving over it
class ShimmerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    companion object {
        /**
         * Used as both the default style attribute and the default style resource, and as the
         * textStyle default, where 0 equals Typeface.NORMAL.
         */
        const val DEFAULT_VALUE = 0
    }

    //region PRIVATE
    private val binding =
        ViewShimmerEffectTextBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_shimmer_effect_text, this, false)
                .also { addView(it) }
        )

    private var animator: ValueAnimator? = null

    private var text: String = ""

    private var gravity: Int = Gravity.START

    private var shimmerColor: Int? = null

    private var textColor: Int = Color.BLACK

    /**
     * Starts as black to black because textColor is still black here. setTextColor overwrites it
     * until setGradientColors has been called.
     */
    private var gradientColors: List<Int> = listOf(Color.BLACK, textColor)

    /**
     * Once this is true, setTextColor no longer replaces the gradient colours.
     */
    private var gradientColorsSet = false

    /**
     * Width and speed are in dp and are converted with dpToPx in updateShimmer. startDelay is in
     * milliseconds.
     */
    private var shimmerWidth: Int = 100

    private var shimmerSpeed: Int = 50

    private var startDelay: Int = 2000
    //endregion

    init {
        val attrId =
            context.obtainStyledAttributes(
                attrs,
                com.pk.view.R.styleable.ShimmerTextView,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )

        // A missing or unparsable shimmer colour gives null, which keeps the shimmer hidden.
        setShimmerColor(runCatching { Color.parseColor(attrId.getString(com.pk.view.R.styleable.ShimmerTextView_shimmerColor)) }.getOrNull())
        setText(attrId.getString(com.pk.view.R.styleable.ShimmerTextView_shimmerText) ?: "")
        // The size attribute is read in pixels, 13sp by default, and divided by the system scaled
        // density to get back to sp for setTextSize. With a scaled density of 3, 13sp reads as 39
        // px and returns to 13.
        setTextSize(
            attrId.getDimensionPixelSize(
                com.pk.view.R.styleable.ShimmerTextView_shimmerTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f,
                    context.resources.displayMetrics
                ).toInt()
            )
                    / Resources.getSystem().displayMetrics.scaledDensity
        )

        setTextColor(attrId.getColor(com.pk.view.R.styleable.ShimmerTextView_shimmerTextColor, Color.BLACK))

        setTextStyle(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_android_textStyle, DEFAULT_VALUE))

        setGravity(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_android_gravity, Gravity.START))

        setMaxLines(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_shimmerMaxLines, Int.MAX_VALUE))

        setShimmerWidth(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_shimmerWidth, 100))

        setShimmerSpeed(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_shimmerSpeed, 50))

        setStartDelay(attrId.getInteger(com.pk.view.R.styleable.ShimmerTextView_shimmerStartDelay, 2000))

        binding.shimmerText.ellipsize = TextUtils.TruncateAt.END
        binding.gradientText.ellipsize = TextUtils.TruncateAt.END

        attrId.recycle()
    }

    private fun updateShimmer() {
        // measureText gives the width of the whole string on one line, so both the gradient and
        // the shimmer travel are sized to that length rather than to the wrapped layout.
        val textWidth = binding.gradientText.paint.measureText(binding.gradientText.text.toString())
        // The gradient runs diagonally from the top-left corner to the text width and one text
        // size down. Null positions spread the colours evenly.
        val gradient = LinearGradient(
            0f, 0f, textWidth, binding.gradientText.textSize,
            gradientColors.toIntArray(), null,
            Shader.TileMode.CLAMP
        )

        binding.gradientText.paint.shader = gradient
        binding.gradientText.invalidate()
        animator?.cancel()

        shimmerColor.let { shimmerColor ->
            binding.shimmerText.visibility = if (shimmerColor == null) INVISIBLE else VISIBLE

            shimmerColor?.let { color ->
                val speed = dpToPx(shimmerSpeed)
                val width = dpToPx(shimmerWidth)
                val gradientWidth = width / 2
                // The band starts one width left of the text and ends one width past it. At
                // density 2, a 200 px text with the default 100 dp width gives 200 + 2 × 200 = 600
                // px. At 50 dp, which is 100 px per second, the duration is 6000 ms. With no text,
                // the travel is 1 px instead.
                val travelOffset = textWidth + (2 * width)
                val totalTravelWidth = if (textWidth == 0f) 1f else travelOffset

                // The three values make each cycle sweep out to the far end and back to 0 within
                // one duration, so each direction takes half of it.
                animator = ValueAnimator.ofFloat(0f, totalTravelWidth, 0f).apply {
                    duration = ((totalTravelWidth / speed) * 1000).toLong()
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = this@ShimmerTextView.startDelay.toLong()

                    addUpdateListener { animator ->
                        with(binding.shimmerText) {
                            // The band is centred at des − width and is one width wide. At des 0
                            // it lies wholly left of the text, and at the far end wholly right of
                            // it. CLAMP with transparent ends hides everything outside the band.
                            val des = animator.animatedValue as Float
                            // Narrow highlight band that follows the animated offset
                            val l = LinearGradient(
                                -width + des - gradientWidth,
                                0f,
                                -width + des + gradientWidth,
                                0f,
                                intArrayOf(Color.TRANSPARENT, color, Color.TRANSPARENT),
                                null,
                                Shader.TileMode.CLAMP
                            )

                            paint.shader = l
                            invalidate()
                        }
                    }
                }
                animator?.start()
            }
        }
    }

    fun getText(): String {
        return text
    }

    fun setStartDelay(startDelay: Int) {
        this.startDelay = startDelay
        updateShimmer()
    }

    fun setGradientColors(gradiantColors: ArrayList<Int>?) {
        // LinearGradient needs at least two colours, so a null or one-element list becomes the
        // text colour twice.
        gradientColors = if (gradiantColors?.size ?: 0 < 2) listOf(
            textColor,
            textColor
        ) else gradiantColors!!
        // This is set even on that fallback, which keeps the gradient at the current text colour
        // through later setTextColor calls.
        gradientColorsSet = true

        updateShimmer()
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity

        binding.gradientText.gravity = this.gravity
        binding.shimmerText.gravity = this.gravity
        updateShimmer()
    }

    fun setMaxLines(maxLines: Int) {
        binding.gradientText.maxLines = maxLines
        binding.shimmerText.maxLines = maxLines

        updateShimmer()
    }

    fun setShimmerColor(color: Int?) {
        shimmerColor = color
        updateShimmer()
    }

    fun setShimmerWidth(width: Int) {
        shimmerWidth = width
        updateShimmer()
    }

    fun setShimmerSpeed(speed: Int) {
        shimmerSpeed = speed
        updateShimmer()
    }

    fun setText(text: String) {
        this.text = text
        binding.gradientText.text = text
        binding.shimmerText.text = text

        updateShimmer()
    }

    fun setTextColor(color: Int) {
        textColor = color
        if (!gradientColorsSet) gradientColors = listOf(color, color)
        binding.gradientText.setTextColor(color)
        binding.shimmerText.setTextColor(color)

        updateShimmer()
    }

    fun setTextSize(size: Float) {
        binding.gradientText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.shimmerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

        updateShimmer()
    }

    fun setTextStyle(style: Int) {
        // Styles other than normal and bold leave the typeface as it was.
        when (style) {
            Typeface.NORMAL -> {
                binding.gradientText.typeface = Typeface.DEFAULT
                binding.shimmerText.typeface = Typeface.DEFAULT
            }
            Typeface.BOLD -> {
                binding.gradientText.typeface = Typeface.DEFAULT_BOLD
                binding.shimmerText.typeface = Typeface.DEFAULT_BOLD
            }
        }
        updateShimmer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShimmer()
    }

    /**
     * Cancelling and dropping the animator stops updates to a detached view. onAttachedToWindow
     * builds a fresh one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
}
