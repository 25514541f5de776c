package luckydraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.chat_group.chat_group_profile.CardAction
import com.pk.playone.R
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel
import com.pk.ui.interop.ComposeDialogFragment
import java.time.format.DateTimeFormatter
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogPanel
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DarkText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DimText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.Accent

/**
 * The live room's lucky draw, over the room: the draw's title, its reward, the
 * gift that joins it and its price, when it ends and how many have joined. A viewer joins by
 * sending the gift (the room's view model sends it; a short balance offers the charge); the
 * streamer ([isOwner]) draws it at once through the room ([Listener.onDrawImmediately], which
 * asks first). It reads the room's view model, the activity's.
 */
class LiveRoomLuckyDrawFragment : ComposeDialogFragment() {

    /** The room screen under the draw: it asks before drawing at once. */
    interface Listener {
        fun onDrawImmediately(lotteryId: Int)
    }

    private val viewModel: LiveRoomViewModel by activityViewModels()

    private val isOwner: Boolean get() = requireArguments().getBoolean("isOwner")

    @Composable
    override fun composeContent() {
        LaunchedEffect(Unit) { viewModel.loadLuckyDraw() }
        val draw = viewModel.uiState.collectAsStateWithLifecycle().value.luckyDraw
        LiveRoomDialogPanel(stringResource(R.string.live_lucky_draw), Alignment.CenterHorizontally) {
            Spacer(Modifier.height(12.dp))
            if (draw == null || draw.isEventFinished) {
                BasicText(stringResource(R.string.live_lucky_draw_none), style = TextStyle(color = DimText, fontSize = 14.sp))
                return@LiveRoomDialogPanel
            }
            BasicText(draw.title, style = TextStyle(color = DarkText, fontSize = 16.sp))
            BasicText(stringResource(R.string.live_lucky_draw_reward, draw.rewardName, draw.rewardCount), style = TextStyle(color = DimText, fontSize = 14.sp))
            val gift = draw.luckyDrawGift
            BasicText(stringResource(R.string.live_lucky_draw_gift, gift.giftName, gift.giftPrice ?: 0), style = TextStyle(color = DimText, fontSize = 14.sp))
            BasicText(stringResource(R.string.live_lucky_draw_ends, draw.endTime.format(TIME)), style = TextStyle(color = DimText, fontSize = 14.sp))
            BasicText(
                stringResource(R.string.live_lucky_draw_joined, draw.participantCount ?: 0, draw.receivedGiftCount ?: 0),
                style = TextStyle(color = DimText, fontSize = 14.sp),
            )
            Spacer(Modifier.height(20.dp))
            if (isOwner) {
                CardAction(stringResource(R.string.draw_the_lottery_immediately), Accent) {
                    (activity as? Listener)?.onDrawImmediately(draw.luckyDrawId)
                }
            } else {
                CardAction(stringResource(R.string.live_lucky_draw_join, gift.giftName), Accent) { viewModel.sendGift(gift.giftId) }
            }
        }
    }

    companion object {
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /** Shows room [roomId]'s draw (tag "LiveRoomLuckyDrawFragment", by which the room closes it once drawn). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, roomId: String, isOwner: Boolean) {
            LiveRoomLuckyDrawFragment().apply {
                arguments = bundleOf("roomId" to roomId, "isOwner" to isOwner)
            }.show(fragmentManager, "LiveRoomLuckyDrawFragment")
        }
    }
}
