/*
 * Bridges voice-room socket events into app messages. Each subscriber picks one event name by its
 * index, asks the socket repository for a stream of that event's payloads decoded with a matching
 * serializer, maps each payload and forwards the result back to the repository. Streams come from
 * either emitAsync or request, and request also takes an onResponse callback, which only the
 * room-info case sets. Results go out through dispatch as VoiceRoomSocketMessage values or through
 * dispatchSystemMessage as VoiceRoomSystemSocketMessage values. The repository is the only state
 * the subscriber touches, and it keeps nothing of its own between events.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import kotlinx.serialization.builtins.serializer
import com.pk.data.network.response.VoiceRankUserInfo
import com.pk.data.network.response.NetworkGachaBattleResult as GachaBattleResult
import com.pk.data.network.response.VoiceRoomBulletMessageData
import com.pk.data.network.response.base.ApiDataResponse as ApiResult
import com.pk.data.network.response.base.ApiResponse as ErrorBody
import com.pk.data.network.socket.response.GachaBattleIdData
import com.pk.data.network.socket.response.HourlyRankingData
import com.pk.data.network.socket.response.HourlyRankingLotteryData
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.network.socket.response.VoiceRoomLotteryDrawStartData as MicEvent
import com.pk.data.network.socket.response.VoiceRoomLotteryNumberPickNotifyData as GiftEvent
import com.pk.data.network.socket.response.VoiceRoomRedEnvelopGameInfoData as GameStateEvent
import com.pk.data.network.socket.response.VoiceRoomRedEnvelopGameResultData as GameResultEvent
import com.pk.data.network.socket.response.VoiceRoomUserInfoData as VoiceRoomUserInfo

// Each instance listens to a single socket event, chosen by subscriptionIndex, and never completes.
class VoiceRoomSocketSubscriber(
    private val socketClient: VoiceRoomSocketRepository,
    private val subscriptionIndex: Int
) {
    /**
     * Each branch suspends inside collect for as long as its stream delivers values, so the
     * caller's coroutine stays busy here. To run several subscriptions at once, each instance
     * needs its own coroutine.
     */
    suspend fun subscribe() {
        // Indexes 0 to 27 each select one named case. Any other value, such as 28 or -1, falls
        // through to the else branch and listens for the first-entry reward.
        when (subscriptionIndex) {
            // The payload arrives as an Int inside ApiResult and is widened to Long before
            // dispatch, so a data value of 300 becomes GlobalChatBan(300L).
            0 -> socketClient.emitAsync(
                event = "on/voice/user_banned_chat_change",
                serializer = ApiResult.serializer(Int.serializer()),
                mapper = { it.data.toLong() }
            ).collect { banTime ->
                socketClient.dispatch(VoiceRoomSocketMessage.GlobalChatBan(banTime))
            }
            // Decoded with the plain ErrorBody serializer because the payload content is never
            // read.
            1 -> socketClient.emitAsync(
                event = "on/voice/kick_seat",
                serializer = ErrorBody.serializer(),
                mapper = { it }
            ).collect {
                // The collected value is ignored. Only the arrival of the event matters, and each
                // arrival dispatches the same KickSeat object.
                socketClient.dispatch(VoiceRoomSocketMessage.KickSeat)
            }
            // Decoded with the plain ErrorBody serializer because the payload content is never
            // read.
            2 -> socketClient.emitAsync(
                event = "on/voice/force_leave_room",
                serializer = ErrorBody.serializer(),
                mapper = { it }
            ).collect {
                // The collected value is ignored. Each arrival dispatches the same KickRoom
                // object.
                socketClient.dispatch(VoiceRoomSocketMessage.KickRoom)
            }
            // Decoded with the plain ErrorBody serializer because the payload content is never
            // read.
            3 -> socketClient.emitAsync(
                event = "on/voice/close_room",
                serializer = ErrorBody.serializer(),
                mapper = { it }
            ).collect {
                // The collected value is ignored. Each arrival dispatches the same CloseRoom
                // object.
                socketClient.dispatch(VoiceRoomSocketMessage.CloseRoom)
            }
            // The mapper unwraps the ApiResult, so BulletMessage receives only the inner
            // VoiceRoomBulletMessageData.
            4 -> socketClient.emitAsync(
                event = "on/voice/bullet_comments",
                serializer = ApiResult.serializer(VoiceRoomBulletMessageData.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.BulletMessage(data))
            }
            // Only userId is kept from the user info. If data or its userId is null, the elvis
            // fallback dispatches UpdateUserId with an empty string instead of skipping the event.
            5 -> socketClient.emitAsync(
                event = "on/voice/user_info",
                serializer = ApiResult.serializer(VoiceRoomUserInfo.serializer()),
                mapper = { it.data?.userId ?: "" }
            ).collect { userId ->
                socketClient.dispatch(VoiceRoomSocketMessage.UpdateUserId(userId))
            }
            // This case decodes with ResponseBody, unlike the ApiResult wrapper used elsewhere.
            // The mapper returns the response unchanged, so the collector must unwrap the data
            // itself.
            6 -> socketClient.emitAsync(
                event = "on/voice/rank/top_info",
                serializer = ResponseBody.serializer(VoiceRankUserInfo.serializer()),
                mapper = { it }
            ).collect {
                // Reads through two nested data levels and dispatches only the name string,
                // dropping the rest of VoiceRankUserInfo.
                socketClient.dispatch(VoiceRoomSocketMessage.RankTop1Info(it.data.data.name))
            }
            // Uses request with no onResponse callback. Because the mapper returns its input, the
            // value collected as orderId is the whole ApiResult wrapper, and that whole wrapper is
            // what ServiceDispatch receives.
            7 -> socketClient.request(
                event = "on/voice/dispatch/order",
                serializer = ApiResult.serializer(VoiceRoomDispatchOrderData.serializer()),
                mapper = { it },
                onResponse = null
            ).collect { orderId ->
                socketClient.dispatch(VoiceRoomSocketMessage.ServiceDispatch(orderId))
            }
            // Uses request with no onResponse callback. The mapper unwraps to the inner
            // HourlyRankingData.
            8 -> socketClient.request(
                event = "on/voice/gift_rank",
                serializer = ApiResult.serializer(HourlyRankingData.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { hourlyRankingData ->
                socketClient.dispatch(VoiceRoomSocketMessage.HourlyRankingData(hourlyRankingData))
            }
            // Same shape as the gift-rank case, but decodes HourlyRankingLotteryData.
            9 -> socketClient.request(
                event = "on/voice/lottery_info",
                serializer = ApiResult.serializer(HourlyRankingLotteryData.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { hourlyRankingLotteryData ->
                socketClient.dispatch(VoiceRoomSocketMessage.HourlyRankingLotteryData(hourlyRankingLotteryData))
            }
            // This is the only case that passes an onResponse callback. The callback reads
            // serverNow from the response wrapper and hands it to setServerOffset. Because the
            // mapper returns the wrapper unchanged, the collector unwraps data itself before
            // dispatching RefreshVoiceRoomDetail.
            10 -> socketClient.request(
                event = "on/voice/room_info",
                serializer = ApiResult.serializer(VoiceRoomDetailInfo.serializer()),
                mapper = { it },
                onResponse = { socketClient.setServerOffset(it.serverNow) }
            ).collect { detailResponse ->
                socketClient.dispatch(VoiceRoomSocketMessage.RefreshVoiceRoomDetail(detailResponse.data))
            }

            // Uses request with no callback. The decoded red-envelope game info is unwrapped and
            // dispatched as OfficialEnvelopeStart.
            11 -> socketClient.request(
                event = "on/voice/official_envelope_start",
                serializer = ApiResult.serializer(GameStateEvent.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.OfficialEnvelopeStart(data))
            }

            // Mirrors the start case, but decodes the game result type and dispatches
            // OfficialEnvelopeEnd.
            12 -> socketClient.request(
                event = "on/voice/official_envelope_end",
                serializer = ApiResult.serializer(GameResultEvent.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.OfficialEnvelopeEnd(data))
            }

            // Uses request with no callback. The unwrapped number-pick data goes straight into
            // ChooseNumber.
            13 -> socketClient.request(
                event = "on/voice/choose_lottery_number",
                serializer = ApiResult.serializer(GiftEvent.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.ChooseNumber(data))
            }

            // Uses request with no callback. The unwrapped draw-start data goes straight into
            // StartLotteryDraw.
            14 -> socketClient.request(
                event = "on/voice/lottery_draw_start",
                serializer = ApiResult.serializer(MicEvent.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.StartLotteryDraw(data))
            }

            // The serializer is named by its fully qualified class even though the same class is
            // imported. The unwrapped result goes to LotteryResult.
            15 -> socketClient.request(
                event = "on/voice/lottery_result",
                serializer = ApiResult.serializer(com.pk.data.network.socket.response.VoiceRoomLotteryResultData.serializer()),
                mapper = { it.data },
                onResponse = null
            ).collect { data ->
                socketClient.dispatch(VoiceRoomSocketMessage.LotteryResult(data))
            }

            // From here on, most cases send through dispatchSystemMessage rather than dispatch.
            // The gacha-battle events are all wrapped in GachaBattleStateChanged, and this one
            // forwards only battleId from the payload.
            16 -> socketClient.emitAsync(
                event = "on/voice/gacha_battle/animation_end",
                serializer = ApiResult.serializer(GachaBattleIdData.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.GachaBattleStateChanged(
                        GachaBattleStateEvent.AnimationEnded(data.battleId)
                    )
                )
            }

            // The full battle-result payload is forwarded, wrapped as a Resulted state.
            17 -> socketClient.emitAsync(
                event = "on/voice/gacha_battle/result",
                serializer = ApiResult.serializer(GachaBattleResult.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.GachaBattleStateChanged(
                        GachaBattleStateEvent.Resulted(data)
                    )
                )
            }

            // Decodes the same GachaBattleTimeInfo type as the all_end case. The two events are
            // told apart only by event name and by the Started or AllEnded wrapper they produce.
            18 -> socketClient.emitAsync(
                event = "on/voice/gacha_battle/create",
                serializer = ApiResult.serializer(GachaBattleTimeInfo.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.GachaBattleStateChanged(
                        GachaBattleStateEvent.Started(data)
                    )
                )
            }

            // Same payload type as the create case, but it is wrapped as AllEnded.
            19 -> socketClient.emitAsync(
                event = "on/voice/gacha_battle/all_end",
                serializer = ApiResult.serializer(GachaBattleTimeInfo.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.GachaBattleStateChanged(
                        GachaBattleStateEvent.AllEnded(data)
                    )
                )
            }

            // The spin-wheel cases all go out as SpinWheelState and differ in the inner event.
            // This one wraps the phase data as PhaseChanged.
            20 -> socketClient.emitAsync(
                event = "on/voice/game/phase_change",
                serializer = ApiResult.serializer(NetworkSpinWheelGamePhaseData.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.SpinWheelState(
                        SpinWheelStateEvent.PhaseChanged(data)
                    )
                )
            }

            // Goes through dispatch, not the system channel. Only the state field of the
            // owner-state payload is kept.
            21 -> socketClient.emitAsync(
                event = "on/voice/owner_state_change",
                serializer = ApiResult.serializer(OwnerStateChangeData.serializer()),
                mapper = { it.data.state }
            ).collect { state ->
                socketClient.dispatch(
                    VoiceRoomSocketMessage.OwnerStateChanged(state)
                )
            }

            // Decodes a RoomRankEvent payload and forwards it as a spin-wheel StageChanged event.
            22 -> socketClient.emitAsync(
                event = "on/voice/game/stage_change",
                serializer = ApiResult.serializer(RoomRankEvent.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.SpinWheelState(
                        SpinWheelStateEvent.StageChanged(data)
                    )
                )
            }

            // The unwrapped bet data is forwarded as a spin-wheel BetUpdated event.
            23 -> socketClient.emitAsync(
                event = "on/voice/game/bet",
                serializer = ApiResult.serializer(NetworkSpinWheelGameBetData.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.SpinWheelState(
                        SpinWheelStateEvent.BetUpdated(data)
                    )
                )
            }

            // The gacha update info is also routed as a spin-wheel event, wrapped as GachaSync.
            24 -> socketClient.emitAsync(
                event = "on/voice/new_gacha_info",
                serializer = ApiResult.serializer(NetworkGachaUpdateInfo.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.SpinWheelState(
                        SpinWheelStateEvent.GachaSync(data)
                    )
                )
            }

            // The unwrapped RoomSignalEvent data is sent directly as PkGameStatus, with no nested
            // state event.
            25 -> socketClient.emitAsync(
                event = "on/voice/pk_game/status",
                serializer = ApiResult.serializer(RoomSignalEvent.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.PkGameStatus(data)
                )
            }

            // The unwrapped RoomLinkEvent data is sent directly as PkGameJoinInvitation.
            26 -> socketClient.emitAsync(
                event = "on/voice/pk_game/join_invitation",
                serializer = ApiResult.serializer(RoomLinkEvent.serializer()),
                mapper = { it.data }
            ).collect { data ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.PkGameJoinInvitation(data)
                )
            }

            // This case and the else case pass named mappers, CrownedGiftMapper here and
            // FirstEntryRewardMapper there, where the others pass lambdas. Whatever these mappers
            // return is the value handed on to dispatch.
            27 -> socketClient.emitAsync(
                event = "on/gift/crowned_gift",
                serializer = ApiResult.serializer(RoomCommandEvent.serializer()),
                mapper = CrownedGiftMapper
            ).collect { body ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.CrownedGift(body)
                )
            }

            else -> socketClient.emitAsync(
                event = "on/voice_room/first_entry_reward",
                serializer = ApiResult.serializer(FirstEntryRewardData.serializer()),
                mapper = FirstEntryRewardMapper
            ).collect { reward ->
                socketClient.dispatchSystemMessage(
                    VoiceRoomSystemSocketMessage.FirstEntryReward(reward)
                )
            }
        }
    }

}
