/*
 * A voice-room owner seat view that inflates one of three size variants chosen by a styleable
 * attribute, wraps that binding in an OwnerSeatLayout, and then reaches every child view through
 * that layout. update() binds the nickname styling (medium variant only), avatar, frame
 * decoration, online state and mute state. playSoundRipple and update share one effect controller,
 * and the mute tag that update shows keeps playSoundRipple from starting ripples.
 */
package com.pk.playone.ui.streaming_room.voice_room.seat.view.owner_seat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.pk.data.serialize.DecorationCategory
import com.pk.playone.R
import com.pk.playone.databinding.ViewVoiceRoomOwnerSeatLargeBinding
import com.pk.playone.databinding.ViewVoiceRoomOwnerSeatMediumBinding
import com.pk.playone.databinding.ViewVoiceRoomOwnerSeatSmallBinding
import l00.OwnerSeatStyleable
import ox.GiftEvents
import sa.ViewAnimationHelper
import uz.AvatarBinder
import xi.ColorParser
import xi.ImageLoader
import xi.LazyValueFactory
import yj.DecorationItem
import yy.OwnerSeatUiModel
import zx.SeatEffectController
import zx.SeatRenderer

class OwnerSeatView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0), SeatRenderer {
    /**
     * Shared by playSoundRipple, which starts ripples, and update, which sets the ripple file and
     * stops ripples on mute.
     */
    private val effectControllers = LazyValueFactory.create<SeatEffectController> {
        SeatEffectController()
    }

    /**
     * Assigned in init before any other method can run, so every method may read it.
     */
    private lateinit var ownerSeatLayout: OwnerSeatLayout

    init {
        //inflate layout
        context.obtainStyledAttributes(attrs, OwnerSeatStyleable.OwnerSeatView, 0, 0).apply {
            // index 0 is the layout type attribute: 2 = medium, 3 = large, anything else (default 1) = small
            val layoutType = getInt(0, 1)
            val inflater = LayoutInflater.from(context)

            // Example: an attribute value of 2 inflates the medium layout, while an unset
            // attribute reads as 1 and falls to the small layout.
            ownerSeatLayout = when (layoutType) {
                2 -> {
                    // The view is inflated with attachToRoot false and then added explicitly, so
                    // the root is attached to this FrameLayout exactly once before the binding
                    // wraps it.
                    val root = inflater.inflate(R.layout.view_voice_room_owner_seat_medium, this@OwnerSeatView, false)
                    addView(root)
                    OwnerSeatLayout.Medium(ViewVoiceRoomOwnerSeatMediumBinding.bind(root))
                }
                3 -> {
                    val root = inflater.inflate(R.layout.view_voice_room_owner_seat_large, this@OwnerSeatView, false)
                    addView(root)
                    OwnerSeatLayout.Large(ViewVoiceRoomOwnerSeatLargeBinding.bind(root))
                }
                else -> {
                    val root = inflater.inflate(R.layout.view_voice_room_owner_seat_small, this@OwnerSeatView, false)
                    addView(root)
                    OwnerSeatLayout.Small(ViewVoiceRoomOwnerSeatSmallBinding.bind(root))
                }
            }

            // The TypedArray is released only after getInt has read the layout type.
            recycle()
        }
    }

    //region seat renderer
    override suspend fun renderSeatGift(gift: GiftEvents.SeatGift) {
        ownerSeatLayout.seatGiftView.show(gift)
    }

    fun getAvatar(): ImageView = ownerSeatLayout.avatar

    fun playSoundRipple() {
        // While update shows the mute tag, no ripple is started.
        if (ownerSeatLayout.micMuteTag.isVisible) return
        val seatEffectController = effectControllers.value
        seatEffectController.startSoundRipple(ownerSeatLayout.soundRipple)
    }

    fun setSticker(stickerUrl: String) {
        ImageLoader.loadUrl(ownerSeatLayout.sticker, stickerUrl)
    }

    fun clearImages() {
        // Stops any animation the helper runs on the avatar and frame views.
        ViewAnimationHelper.forView(ownerSeatLayout.avatar).stop()
        ViewAnimationHelper.forView(ownerSeatLayout.avatarFrame).stop()
    }

    fun update(uiModel: OwnerSeatUiModel) {
        // Only the medium variant has a shimmer nickname, so small and large seats skip nickname
        // styling.
        if (ownerSeatLayout is OwnerSeatLayout.Medium) {
            val medium = (ownerSeatLayout as OwnerSeatLayout.Medium)
            medium.shimmerNickname.also {
                it.updateNickname(uiModel.nickname)
                val nicknameStyle = uiModel.nicknameStyle
                // Each gradient string falls back to white if it cannot be parsed, and a null
                // style passes a null list. The shimmer colour falls back to transparent.
                val colors = nicknameStyle?.gradientColors?.map { colorString ->
                    ColorParser.parse(defaultValue = Color.WHITE, colorCode = colorString)
                }
                it.updateGradient(colors)
                it.updateShimmer(ColorParser.parse(defaultValue = Color.TRANSPARENT, colorCode = nicknameStyle?.shimmerColor))
            }
        }

        AvatarBinder.bind(view = ownerSeatLayout.avatar, userData = uiModel.avatar)

        if (uiModel.isOnline) {
            // A missing entry, or one of another item type, becomes null through the as? cast.
            val micRipple = uiModel.decorations[DecorationCategory.MIC_RIPPLE_EFFECT] as? DecorationItem.MicRipple
            val avatarFrameEffect =
                (uiModel.decorations[DecorationCategory.AVATAR_FRAME] as? DecorationItem.AvatarFrame)?.file

            // A seat without a mic ripple decoration passes a null file.
            effectControllers.value?.setRippleFile(micRipple?.file)

            // The tag holds the last applied frame path, so the frame reloads only when the path
            // changes. For example, two updates with the same path load it once, and a null path
            // against a null tag loads nothing.
            if (ownerSeatLayout.avatarFrame.tag != avatarFrameEffect?.path) {
                if (avatarFrameEffect == null) {
                    ownerSeatLayout.avatarFrame.setImageResource(android.R.color.transparent)
                } else {
                    ImageLoader.loadFile(ownerSeatLayout.avatarFrame, avatarFrameEffect)
                }
                ownerSeatLayout.avatarFrame.setTag(avatarFrameEffect?.path)
            }
        }
        // Offline seats keep their last frame and ripple file but hide the frame.
        ownerSeatLayout.avatarFrame.isVisible = uiModel.isOnline
        ownerSeatLayout.offlineIndicator.isVisible = !uiModel.isOnline
        ownerSeatLayout.micMuteTag.isVisible = uiModel.isMuted
        // Muting stops a running ripple, and unmuting does not restart it, so playSoundRipple must
        // be called again.
        if (uiModel.isMuted) {
            effectControllers.value?.stopSoundRipple(ownerSeatLayout.soundRipple)
        }
    }

    override fun shake() {
        // Animates the root of whichever size variant was inflated.
        val anim = AnimationUtils.loadAnimation(context, R.anim.seat_view_shake)
        ownerSeatLayout.binding.root.startAnimation(anim)
    }
    //endregion
}
