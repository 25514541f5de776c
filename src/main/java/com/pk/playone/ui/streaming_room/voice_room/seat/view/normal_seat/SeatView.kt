/*
 * A voice-room seat that inflates a large or small layout from its XML attribute, then draws a
 * SeatUiModel onto that layout. renderState sets the seat's tags, icon, avatar, frame, nickname
 * styling and mic ripple from the model. The lazily built SeatEffectController runs the ripple.
 * shake, showRipple, loadSticker and updateSeat act on the same layout. The model last rendered is
 * kept in state, and a tap passes that model to listener.
 */
package com.pk.playone.ui.streaming_room.voice_room.seat.view.normal_seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.use
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import coil.dispose

import com.pk.data.serialize.DecorationCategory
import com.pk.playone.R
import com.pk.playone.databinding.ViewVoiceRoomSeatLargeBinding
import com.pk.playone.databinding.ViewVoiceRoomSeatSmallBinding

import unnamed.AppLogger

import ox.GiftEvents

import uz.AvatarLoader

import xi.FunctionClickListener
import xi.ImageLoader
import xi.createLazy
import xi.parseColor

import yj.DecorationResource

import yx.SeatRole
import yx.SeatUiModel

import zx.SeatEffectController
import zx.SeatRenderer

class SeatView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, DEFAULT_INDEX),
    SeatRenderer {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val avatarView: ImageView
        get() = seatLayout.avatar
    private lateinit var seatLayout: SeatLayout
    /**
     * renderState skips a first model that equals this initial Closed value, so the inflated
     * layout stays as it is.
     */
    private var state: SeatUiModel = SeatUiModel.Closed()

    var listener: ((SeatUiModel) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * The controller is only built the first time controller.value is read.
     */
    private val controller = createLazy { SeatEffectController() }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SeatView, DEFAULT_INDEX, DEFAULT_INDEX)
            .use { it ->
                val seatSizeIndex = it.getInt(0, 1)
                AppLogger.info("SeatView seatSizeIndex " + seatSizeIndex)
                if (seatSizeIndex == 3) {
                    // The view is inflated with attachToRoot false and then added by hand, so bind
                    // receives the inflated root rather than this FrameLayout.
                    LayoutInflater.from(context).inflate(R.layout.view_voice_room_seat_large, this, false).also {
                        addView(it)
                    }.run {
                        seatLayout = SeatLayout.LargeSeatLayout(ViewVoiceRoomSeatLargeBinding.bind(this))
                    }
                } else {
                    LayoutInflater.from(context).inflate(R.layout.view_voice_room_seat_small, this, false).also {
                        addView(it)
                    }.run {
                        seatLayout = SeatLayout.SmallSeatLayout(ViewVoiceRoomSeatSmallBinding.bind(this))
                    }
                }
            }

        // The click reads the state field when the tap happens, so it reports the last rendered
        // model.
        seatLayout.binding.root.setOnClickListener(FunctionClickListener { listener?.invoke(state) })
    }

    // Show seat vibration animation.
    override fun shake() {
        seatLayout.binding.root.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.seat_view_shake)
        )
    }

    // The ripple is not started while the mute tag is shown.
    fun showRipple() {
        if (seatLayout.micMuteTag.isVisible) return
        controller.value.startRipple(seatLayout.soundRipple)
    }

    fun loadSticker(stickerUrl: String) {
        ImageLoader.load(seatLayout.sticker, stickerUrl)
    }

    fun renderState(state: SeatUiModel) {
        val seatLayout = seatLayout
        // Equal models return early, so an unchanged seat does not reload images or reset its
        // effects. This relies on SeatUiModel equality.
        if (this.state == state) {
            AppLogger.info("ignore same state rendering")
            return
        }
        this.state = state

        seatLayout.hostTag.isVisible = state.type == SeatRole.HOST
        // The same two conditions also stop the ripple below, and the visible tag then blocks
        // showRipple.
        seatLayout.micMuteTag.isVisible = state.mute || (state as? SeatUiModel.Occupied)?.inBattle == true
        val isSeatHasUser = state is SeatUiModel.Occupied
        seatLayout.avatarFrame.isVisible = isSeatHasUser
        seatLayout.sticker.isVisible = isSeatHasUser
        // isInvisible keeps the avatar and gift value holding their space in the layout while the
        // seat is empty.
        seatLayout.avatar.isInvisible = !isSeatHasUser
        seatLayout.seatGiftView.isInvisible = !isSeatHasUser
        // Only Empty gets the empty icon. Every other state, Occupied included, gets the close
        // icon.
        seatLayout.stateIcon.setImageResource(
            when (state) {
                is SeatUiModel.Empty -> R.drawable.voice_room_seat_empty_icon
                else -> R.drawable.voice_room_seat_close_icon
            }
        )

        if (state is SeatUiModel.Occupied) {
            val decor = state.decorations
            val avatarFrameDecoration = decor[DecorationCategory.AVATAR_FRAME] as? DecorationResource.AvatarFrame
            val avatarFrameFile = avatarFrameDecoration?.file
            val micRippleDecoration = decor[DecorationCategory.MIC_RIPPLE_EFFECT] as? DecorationResource.MicRipple
            val micRippleFile = micRippleDecoration?.file
            // The ripple uri is set on every occupied render. It is null when the seat has no
            // MicRipple decoration.
            controller.value.setMicRippleUri(micRippleFile)
            if (state.inBattle || state.mute) controller.value.stopRipple(seatLayout.soundRipple)

            AvatarLoader.load(seatLayout.avatar, state.userAvatar)
            // The frame is only reloaded when its file changes.
            if (seatLayout.avatarFrame.tag != avatarFrameFile?.path) {
                if (avatarFrameFile == null) {
                    seatLayout.avatarFrame.setImage(android.R.color.transparent)
                } else {
                    ImageLoader.loadSvg(seatLayout.avatarFrame, avatarFrameFile)
                }
                // Keeping the loaded path in the tag lets the check above skip repeated paths.
                // Going from no frame to no frame leaves the tag null and loads nothing.
                seatLayout.avatarFrame.tag = avatarFrameFile?.path
            }
            seatLayout.shimmerNickname.setText(state.nickname)
            val nicknameStyle = state.nicknameStyle
            seatLayout.shimmerNickname
                .setGradientColors(nicknameStyle?.gradientColors?.map { parseColor(-1, it) })
            seatLayout.shimmerNickname
                .setShimmerColor(parseColor(0, nicknameStyle?.shimmerColor))
            seatLayout.seatGiftView.text = state.seatGiftValue.toString()
        } else {
            controller.value.stopRipple(seatLayout.soundRipple)
            // Seats without a user show their position counted from 1, so index 0 formats the
            // position string with 1.
            seatLayout.shimmerNickname.setText(context.getString(R.string.seat_position_name, state.index + 1))
            seatLayout.shimmerNickname.setGradientColors(null)
            seatLayout.shimmerNickname.setShimmerColor(null)
        }
    }

    fun cancelAnimations() {
        // Coil's dispose cancels any image request still pending on the avatar and frame views.
        seatLayout.avatar.dispose()
        seatLayout.avatarFrame.dispose()
    }

    override suspend fun updateSeat(seat: GiftEvents.SeatGift) {
        // Gift events are drawn by the renderer of whichever layout was inflated, large or small.
        seatLayout.renderer.render(seat)
    }
}
