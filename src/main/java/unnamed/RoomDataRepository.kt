/*
 * Thin suspend wrappers over VoiceRoomApi2 for voice rooms: each method builds one request from
 * its arguments and awaits a single remote call, with no state read or written between calls.
 * Reads differ in failure handling: some turn a failed result or an exception into null or an
 * empty list, while others use getOrThrow so the error reaches the caller.
 */
package unnamed

import com.pk.data.network.request.RefreshVoiceRoomInvitationMessageRequest
import com.pk.data.network.request.RejectVoiceRoomInvitationMessageRequest as RejectVoiceRoomInvitationRequest
import com.pk.data.network.request.VoiceRoomChooseLotteryNumberRequest
import com.pk.data.network.request.VoiceRoomCreateRequest
import com.pk.data.network.request.VoiceRoomDeleteRequest as KeyRequest
import com.pk.data.network.request.VoiceRoomInviteUserRequest as SettingRequest
import com.pk.data.network.request.VoiceRoomSettingsRequest as RoomModeRequest
import com.pk.data.network.response.HourlyRankingLotteryNumberData as LotteryData
import com.pk.data.network.response.JoinVoiceRoomData as VoiceRoomRespond
import com.pk.data.network.response.OwnedVoiceRoomData as VoiceRoomOwnRoomData
import com.pk.data.network.response.RoomMessageData as MessageData
import com.pk.data.network.response.VoiceRoomCancelDispatchOrderRequest as DurationRequest
import com.pk.data.network.response.VoiceRoomPublishDispatchOrderRequest as LevelRequest
import com.pk.data.network.socket.response.HourlyRankingData as DataResponse
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.serialize.HourlyRankingType as SharedPayloadF
import com.pk.data.serialize.VoiceRoomMode
import com.pk.model.CostOption
import com.pk.model.LevelData
import unnamed.OnAir as VoiceRoomTopicData

public class RoomDataRepository(
    val remote: VoiceRoomApi2,
    private val cache: RoomAccessor,
    private val scheduler: DepositRepository,
) : RankingRepository {
    private val pending = HashMap<Any, Any>()

    public companion object {
        // Joins the two parts with an underscore, so joinKey("a", "b") gives "a_b".
        public fun joinKey(first: String, second: String): String {
            return first + "_" + second
        }
    }

    public suspend fun fetchWithDelay(duration: Long) {
        // Only wraps the duration in the request, and whatever the call returns is discarded.
        remote.cancelDispatchOrder(DurationRequest(duration))
    }

    public suspend fun storeIntWithKey(number: Int, key: String) {
        // The request takes the key first and the number second, the reverse of this method's
        // parameters.
        remote.chooseLotteryNumber(VoiceRoomChooseLotteryNumberRequest(key, number))
    }

    public suspend fun createRoomConfig(title: String, topic: String, announce: String, roomMode: VoiceRoomMode, isHostTagEnabled: Boolean, cover: String, customBg: String?, isPrivate: Boolean?, password: String?, isGuardianSeatEnabled: Boolean?, isNobleSeatEnabled: Boolean?): VoiceRoomRespond {
        // Reads data straight off the response, with no getOrNull or getOrThrow step.
        return remote.createRoom(VoiceRoomCreateRequest(title, topic, announce, roomMode, isHostTagEnabled, cover, customBg, isPrivate, password, isGuardianSeatEnabled, isNobleSeatEnabled)).data
    }

    public suspend fun removeByKey(key: String) {
        // The key goes both inside the request and as a separate argument.
        remote.submitRoomDetail(KeyRequest(key), key)
    }

    public suspend fun fetchRecord(roomId: String): VoiceRoomDetailInfo? {
        // getOrNull makes a failed call and a missing body both return null.
        return remote.getUserVoiceRoom(roomId).getOrNull()?.data
    }

    public suspend fun fetchByValue(payload: SharedPayloadF): DataResponse? {
        // getOrThrow rethrows a failed call; only the type's value field is sent.
        return remote.getGiftRank(payload.value).getOrThrow().data
    }

    public suspend fun fetchPage(roomId: String): LotteryData? {
        // Always asks for page 1 with 500 entries, so numbers beyond the first 500 are not
        // fetched.
        return remote.getLotteryNumbers(roomId, 1, 500).getOrThrow().data
    }

    public suspend fun tryFetchBody(roomId: String): List<MessageData>? {
        // Any exception becomes an empty list, while a successful response with null data still
        // returns null.
        return runCatching { remote.getLastMessages(roomId).data }.getOrElse { emptyList() }
    }

    public suspend fun fetchList(): List<VoiceRoomTopicData>? {
        // Failure and null data both fall back to an empty list, so this never returns null
        // despite its nullable type.
        return remote.getOnAirRoom().getOrNull()?.data ?: emptyList()
    }

    public suspend fun fetchItem(): VoiceRoomOwnRoomData? {
        // An exception yields null, the same as a response without data.
        return runCatching { remote.getOwnRoom().data }.getOrNull()
    }

    public suspend fun fetchAllList(): List<String> {
        return remote.getRoomTopics().getOrNull()?.data ?: emptyList()
    }

    public suspend fun sendLevelRequest(
        key: String,
        page: Int,
        levels: List<LevelData>,
        genderFilter: GenderFilter,
        costOption: CostOption,
        size: Int,
        lang: String,
    ): Unit? {
        val value = genderFilter.value
        val ids = ArrayList<Int>(levels.size)
        // Levels are mapped to Int ids in order; one null id logs and returns null before any
        // request is sent, so null tells the caller nothing was sent and Unit that it was.
        for (level in levels) {
            val id = level.id ?: run {
                AppLogger.info("Required value was null.")
                return null
            }
            ids.add(id.toInt())
        }
        // Only a Price option contributes its value and any other option sends 0, with FreeTrial
        // flagged separately: a Price with value 30 sends 30 and false, FreeTrial sends 0 and
        // true.
        val costValue = (costOption as? CostOption.Price)?.value ?: 0
        // The request takes size before lang and the filters, not in parameter order.
        remote.createDispatchOrder(LevelRequest(key, page, size, lang, value, ids, costValue, costOption is CostOption.FreeTrial))
        return Unit
    }

    public suspend fun deleteEntry(key: String) {
        remote.confirmInviteNotify(RefreshVoiceRoomInvitationMessageRequest(key))
    }

    public suspend fun updateName(roomId: String, inviteId: String) {
        remote.rejectInvite(RejectVoiceRoomInvitationRequest(roomId, inviteId))
    }

    public suspend fun saveSetting(key: String, value: String) {
        // value is passed before key, the reverse of the parameter order.
        remote.inviteUser(SettingRequest(value, key))
    }

    /**
     * A page (from 1) of the users to invite to a room: those recently contacted, or with a
     * keyword those the search finds.
     */
    public suspend fun inviteCandidates(roomId: String, keyword: String, page: Int, pageSize: Int) =
        if (keyword.isEmpty()) remote.getRecentlyContactedInvites(roomId, page, pageSize)
        else remote.searchInviteList(roomId, keyword, page, pageSize)

    public suspend fun saveRoomMode(
        roomId: String,
        title: String,
        topic: String,
        announce: String,
        roomMode: VoiceRoomMode,
        isHostTagEnabled: Boolean,
        customBg: String?,
        cover: String?,
        isPrivate: Boolean?,
        password: String?,
        isGuardianSeatEnabled: Boolean?,
        isNobleSeatEnabled: Boolean?,
    ) {
        // roomId is sent inside the request and again as a separate argument.
        remote.updateRoomDetail(RoomModeRequest(roomId, title, topic, announce, roomMode, isHostTagEnabled, cover = cover, customBg = customBg, isPrivate = isPrivate, password = password, isGuardianSeatEnabled = isGuardianSeatEnabled, isNobleSeatEnabled = isNobleSeatEnabled), roomId)
    }
}
