/*
 * Shows one past order as a list row. bind() reads the lateinit orderData, so it must be set
 * before bind() runs, and fills in the avatar, product name, creation date, quantity, status text
 * and an optional rating. setPlayerView picks whose avatar is shown and whether the reorder button
 * is shown and wired. Clicks go through OrderHistoryClickListener, which fetches the current
 * callbacks when the click happens, so callbacks may be set before or after bind(). clearListeners
 * detaches both click listeners.
 */
package com.pk.playone.ui.order_center.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.pk.playone.R
import com.pk.playone.databinding.HolderOrderHistoryBinding
import com.pk.playone.util.OrderStatusUtil
import core.common.util.ext.PriceFormatter

/**
 * 历史订单holder
 *
 */
class OrderHistoryHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, which inflates the layout and attaches it to this view.
     */
    private val binding: HolderOrderHistoryBinding

    private var itemClickCallback: ((order: OrderData) -> Unit)? = null

    private var reorderCallback: ((order: OrderData) -> Unit)? = null

    /**
     * bind() reads this first, so assigning it before bind() is a precondition; the click
     * listeners read it again at click time.
     */
    lateinit var orderData: OrderData

    /**
     * false is the buyer side: it shows the player's avatar and the reorder button.
     */
    private var isPlayerView = false

    fun bind(): Unit? {
        o.a.a.a("orderData $orderData")
        binding.container.setOnClickListener(OrderHistoryClickListener(0, this))
        // Stays at this initial value when the chosen user or their avatar is null.
        var avatar: String = ""

        if (isPlayerView) {
            avatar = orderData.buyer?.avatar ?: avatar
        } else {
            avatar = orderData.player?.avatar ?: avatar
        }
        // Only the buyer-side view makes reorder visible and gives it a type 1 listener.
        if (!isPlayerView) {
            binding.reorder.visibility = View.VISIBLE
            binding.reorder.setOnClickListener(OrderHistoryClickListener(1, this))
        }
        PriceFormatter.loadAvatar(binding.avatar, avatar)
        binding.name.text = orderData.product.name
        val date = PriceFormatter.parseDate(orderData.createdAt)
        binding.orderDate.text = PriceFormatter.formatDate(date)
        binding.orderQuantity.text = context.getString(
            R.string.string_quantity_multiply_unit,
            orderData.quantity.toString(),
            orderData.product.unit
        )
        // A COMPLETED order with review status UNCOMMENTED shows the wait-for-comment text.
        // COMPLETED with any other review status, or any other status, falls back to
        // OrderStatusUtil.
        val isWaitingComment =
            orderData.status == OrderStatus.COMPLETED &&
            orderData.reviewStatus == ReviewStatus.UNCOMMENTED
        binding.orderStatus.text = if (isWaitingComment) {
            context.getString(R.string.string_review_status_wait_for_comment)
        } else {
            OrderStatusUtil.getStatusText(orderData.status, context)
        }



        val rate = orderData.review
        // With no review the rating bar is hidden and bind() returns null. Otherwise bind()
        // returns the result of setting the rating.
        binding.rating.visibility = if (rate == null) GONE else VISIBLE
        return rate?.let {
            binding.rating.setRating(it.rating)
        }

    }

    fun getItemClickCallback(): ((order: OrderData) -> Unit)? {
        return itemClickCallback
    }

    fun getReorderCallback(): ((order: OrderData) -> Unit)? {
        return reorderCallback
    }

    fun setPlayerView(playerView: Boolean) {
        this.isPlayerView = playerView
    }

    fun setItemClickCallback(itemClickCallback: ((order: OrderData) -> Unit)?) {
        this.itemClickCallback = itemClickCallback
    }

    fun setReorderCallback(reorderCallback: ((order: OrderData) -> Unit)?) {
        this.reorderCallback = reorderCallback
    }

    /**
     * bind() sets both listeners again.
     */
    fun clearListeners() {
        binding.container.setOnClickListener(null)
        binding.reorder.setOnClickListener(null)
    }

    /**
     * type 0 routes to the item callback and type 1 to reorder. Any other type does nothing. The
     * callback is read from the holder on each click, so a later set or clear takes effect without
     * rebinding.
     */
    class OrderHistoryClickListener(val type: Int, val holder: OrderHistoryHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            when (type) {
                0 -> holder.getItemClickCallback()?.invoke(holder.orderData)

                1 -> holder.getReorderCallback()?.invoke(holder.orderData)
            }
        }

    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = HolderOrderHistoryBinding.inflate(layoutInflater, this, true)
    }
}
