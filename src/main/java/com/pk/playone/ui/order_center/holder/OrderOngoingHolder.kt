/*
 * Shows one in-progress order as a list row. bind() fills the avatar, product name, creation date,
 * quantity and status from the lateinit orderData, so orderData must be set first. setPlayerView
 * picks whose avatar is shown and, when true, turns on deadline handling: unless the order is
 * PLAYER_CONFIRMED, the deadline decides between a countdown and an expired label. The view is
 * also a CoroutineScope whose context comes from a scope made by CoroutineHelper. A container
 * click calls whichever item callback is set at that moment, and clearListeners removes that
 * listener.
 */
package com.pk.playone.ui.order_center.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.OrderUserData
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.pk.playone.R
import com.pk.playone.databinding.HolderOrderOngoingBinding
import com.pk.playone.util.OrderStatusUtil
import core.common.util.ext.PriceFormatter
import core.coroutine.scope.CoroutineHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 订单holder
 *
 */
class OrderOngoingHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    private val scope: CoroutineScope = CoroutineHelper.createScope()

    /**
     * Read from the held scope on every access, so anything launched on this view runs in that
     * scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val binding: HolderOrderOngoingBinding

    private var itemClickCallback: ((order: OrderData) -> Unit)? = null

    /**
     * bind() and the click handler both read this, so it must be assigned before bind().
     */
    lateinit var orderData: OrderData

    /**
     * When false (the buyer side), bind() never touches the countdown or expired views.
     */
    private var isPlayerView = false

    fun bind() {
        // The callback and orderData are read when the click happens, not when bind() runs.
        binding.container.setOnClickListener {
            getItemClickCallback()?.invoke(orderData)
        }
        binding.name.text = orderData.product.name
        // The player side shows the buyer and the buyer side shows the player. Either may be null,
        // in which case a null avatar is passed on.
        val userData: OrderUserData? = if (isPlayerView) {
            orderData.buyer
        } else {
            orderData.player
        }
        PriceFormatter.loadAvatar(binding.avatar,
            userData?.avatar,
            2001)
        val orderDate = PriceFormatter.parseDate(orderData.createdAt)
        binding.orderDate.text = PriceFormatter.formatDate(orderDate)
        binding.orderQuantity.text = context.getString(
            R.string.string_quantity_multiply_unit,
            orderData.quantity.toString(),
            orderData.product.unit
        )

        // COMPLETED plus UNCOMMENTED shows the wait-for-comment text. Every other combination uses
        // OrderStatusUtil.
        val isWaitingComment =
            orderData.status == OrderStatus.COMPLETED &&
            orderData.reviewStatus == ReviewStatus.UNCOMMENTED

        binding.orderStatus.text = if (isWaitingComment) {
            context.getString(R.string.string_review_status_wait_for_comment)
        } else {
            OrderStatusUtil.getStatusText(orderData.status, context)
        }


        // Deadline handling runs only for the player-side view.
        if (isPlayerView) {
            when {
                // A player-confirmed order hides both the countdown and the expired label,
                // whatever its deadline.
                orderData.status == OrderStatus.PLAYER_CONFIRMED -> {
                    binding.countdownContainer.visibility = View.INVISIBLE
                    binding.expiredText.visibility = View.INVISIBLE
                }
                else -> {
                    // Both views start hidden; with no deadline they stay hidden.
                    binding.countdownContainer.visibility = View.INVISIBLE
                    binding.expiredText.visibility = View.INVISIBLE
                    // Runs only when a deadline exists: the string is parsed, turned into an end
                    // time and passed to remainingTime.
                    orderData.deadline?.also {
                        val endTime =
                            PriceFormatter.toDuration(PriceFormatter.parseDate(it))
                        val remainingTime = PriceFormatter.remainingTime(endTime)
                        o.a.a.a("remainingTime $remainingTime for $orderData")
                        // At or below zero the order counts as expired, so the expired label
                        // replaces the countdown.
                        if (remainingTime.g() <= 0) {
                            //已过期
                            binding.countdownContainer.visibility = View.INVISIBLE
                            binding.expiredText.visibility = View.VISIBLE
                        } else {
                            // expiredText was hidden above, so only the countdown is shown.
                            binding.countdownContainer.visibility = View.VISIBLE
                            // Set once per bind(); nothing in this class refreshes it later.
                            binding.timeLeft.text = remainingTime.q().toString()
                        }
                    }
                }

            }
        }
    }

    fun getItemClickCallback(): ((order: OrderData) -> Unit)? {
        return itemClickCallback
    }

    fun setPlayerView(playerView: Boolean) {
        this.isPlayerView = playerView
    }

    fun setItemClickCallback(itemClickCallback: ((order: OrderData) -> Unit)?) {
        this.itemClickCallback = itemClickCallback
    }

    /**
     * Only the container has a listener in this holder; bind() sets it again.
     */
    fun clearListeners(){
        binding.container.setOnClickListener(null)
    }

    /**
     * Inflates the layout into this FrameLayout and assigns the val binding.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = HolderOrderOngoingBinding.inflate(layoutInflater, this, true)
    }
}
