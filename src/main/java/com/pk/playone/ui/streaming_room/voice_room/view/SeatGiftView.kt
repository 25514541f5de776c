/*
 * Plays seat gift animations one at a time. A coroutine tied to the view's lifecycle owner takes
 * each gift from a channel, loads it into the gift image, runs the animation and then hides the
 * image. reset runs from init; it cancels any previous channel and installs a fresh one along with
 * its consumer.
 */
package com.pk.playone.ui.streaming_room.voice_room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pk.playone.R
import com.pk.playone.databinding.ViewSeatGiftBinding
import gift.GiftEvents
import image.loadFast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import unnamed.AppLogger
import util.isValidUrl
import util.loadFlowOfGif
import util.startAnimationSync

class SeatGiftView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val binding: ViewSeatGiftBinding

    private lateinit var displayChannel: Channel<GiftEvents.SeatGift>

    init {
        binding = ViewSeatGiftBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_seat_gift, this, false)
                .apply {
                    addView(this)
                }
        )
        reset()
    }

    private fun reset() {
        AppLogger.info("reset")
        // On the first call from init the lateinit channel is not yet assigned, so this check
        // stops the property access from throwing.
        if (::displayChannel.isInitialized) {
            displayChannel.cancel(CancellationException())
            displayChannel.close(CancellationException())
        }
        displayChannel = Channel()
        // Gifts are consumed from the channel once the view has a lifecycle owner
        doOnAttach { view ->
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                for (gift in displayChannel) {
                    displayGift(gift)
                }
            }
        }
    }

    suspend fun displayGift(gift: GiftEvents.SeatGift) {
        AppLogger.info("display gift $gift")
        binding.giftView.run {
            visibility = View.VISIBLE
            // A valid URL loads through loadFast, and any other value goes to loadFlowOfGif.
            if (gift.url.isValidUrl) {
                loadFast(2006, this, gift.url, true)
            } else {
                loadFlowOfGif(2006, this, gift.url, true)
            }

            val animation = AnimationUtils.loadAnimation(this@SeatGiftView.context, R.anim.anim_small_gift)
            animation.fillAfter = true

            // Suspends until the animation ends, so the consumer loop waits before taking the next
            // gift. The image is hidden after each gift.
            startAnimationSync(animation)
            visibility = View.GONE
        }
    }
}
