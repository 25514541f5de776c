/*
 * Counter widget with minus and plus buttons that steps quantity by one inside
 * minQuantity..maxQuantity, mirrors it in a text view and reports it to an optional listener. The
 * bounds and starting value come from XML attributes, defaulting to 1, 1 and 999, and only taps
 * and reset change the value.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pk.view.R
import com.pk.view.databinding.ViewQuantitySelectBinding

class QuantitySelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : LinearLayout(context, attrs, style) {
    private val binding = ViewQuantitySelectBinding.inflate(LayoutInflater.from(context), this, true)
    var quantity: Int = 1
        private set
    private var listener: OnQuantityChangeListener? = null
    private var initialQuantity: Int = 1
    private var maxQuantity: Int = 999
    private var minQuantity: Int = 1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.QuantitySelectView).apply {
            initialQuantity = getInt(R.styleable.QuantitySelectView_initialQuantity, 1)
            minQuantity = getInt(R.styleable.QuantitySelectView_minQuantity, 1)
            maxQuantity = getInt(R.styleable.QuantitySelectView_maxQuantity, 999)
            recycle()
        }
        // The starting value is used as given; it is not clamped into min..max.
        quantity = initialQuantity

        with(binding.quantityText) {
            text = "$initialQuantity"
        }

        binding.subtractIcon.setOnClickListener {
            decrement(this)
            // The listener fires after every tap, even when a bound blocked the step, so tapping
            // minus at the minimum reports the same value again.
            listener?.onQuantityChanged(quantity)
        }
        binding.addIcon.setOnClickListener {
            increment(this)
            listener?.onQuantityChanged(quantity)
        }

    }

    fun reset() {
        // Goes to the larger of 1 and minQuantity, not to initialQuantity: min 0 gives 1, min 3
        // gives 3.
        quantity = maxOf(1, minQuantity)
        listener?.onQuantityChanged(quantity)
        binding.quantityText.text = "$quantity"
    }

    fun setListener(listener: OnQuantityChangeListener) {
        this.listener = listener
    }

    internal companion object {
        internal fun decrement(view: QuantitySelectView) {
            view.apply {
                // This return leaves decrement itself, so at the bound neither quantity nor the
                // text changes.
                if (quantity <= minQuantity) return
                quantity -= 1
                with(binding.quantityText) {
                    text = "$quantity"
                }
            }
        }

        internal fun increment(view: QuantitySelectView) {
            view.apply {
                if (quantity >= maxQuantity) return
                quantity += 1
                with(binding.quantityText) {
                    text = "$quantity"
                }
            }
        }
    }

    interface OnQuantityChangeListener {
        fun onQuantityChanged(quantity: Int)
    }
}
