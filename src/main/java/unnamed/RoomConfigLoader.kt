/*
 * Joins a voice room and turns the server reply into a RoomConfig. The entry source type becomes a
 * numeric positionType, extra is sent as inviteId, and the reply data is copied with defaults for
 * optional fields.
 */
package unnamed

import com.pk.data.network.request.JoinVoiceRoomRequest
import com.pk.data.network.response.RoomConfig

suspend fun loadRoomConfig(repository: RoomDataRepository, roomId: String, password: String, extra: String, type: CreateVoiceRoomType): RoomConfig {

    // Undefined and InvalidInput send no position. The other sources map to 1 through 24 in order;
    // for example, ChatTab becomes 8. Because the when is exhaustive, any new enum entry needs a
    // branch here.
    val sourceType = when(type) {
        CreateVoiceRoomType.Undefined -> null
        CreateVoiceRoomType.InvalidInput -> null
        CreateVoiceRoomType.VoiceRoomDispatch -> 1
        CreateVoiceRoomType.VoiceRoomRecommendation -> 2
        CreateVoiceRoomType.VoiceRoomList -> 3
        CreateVoiceRoomType.HomeRecommendVoiceRoom -> 4
        CreateVoiceRoomType.HomeMostPopularPlayers -> 5
        CreateVoiceRoomType.HomeRecommendPlayers -> 6
        CreateVoiceRoomType.HomeHotVoiceRoom -> 7
        CreateVoiceRoomType.ChatTab -> 8
        CreateVoiceRoomType.ChatTabRecommend -> 9
        CreateVoiceRoomType.CreateVoiceRoom -> 10
        CreateVoiceRoomType.OnAirVoiceRoomList -> 11
        CreateVoiceRoomType.ChatUser -> 12
        CreateVoiceRoomType.ChatVoiceRoomInvite -> 13
        CreateVoiceRoomType.DispatchHelper -> 14
        CreateVoiceRoomType.ChatGroupRedEnvelope -> 15
        CreateVoiceRoomType.GreetList -> 16
        CreateVoiceRoomType.PlayerProfile -> 17
        CreateVoiceRoomType.PlayersList -> 18
        CreateVoiceRoomType.Web -> 19
        CreateVoiceRoomType.LotteryResult -> 20
        CreateVoiceRoomType.HourlyRanking -> 21
        CreateVoiceRoomType.NobleAnnouncement -> 22
        CreateVoiceRoomType.GiftAnnouncement -> 23
        CreateVoiceRoomType.GachaPrizeAnnouncement -> 24
    }

    // The !! throws when the reply has no data. A null isFollowed or isPrivate becomes false, and
    // a missing nicknameEntryAnimCdTimeInMin becomes 600.
    val roomConfig = repository.remote.joinRoom(JoinVoiceRoomRequest(roomId = roomId, password = password, inviteId = extra, positionType = sourceType)).data!!.run { RoomConfig(roomId, streamId, chatToken, userSig, isOwner, isFollowed == true, ownerUserId, sdkAppId, appId, bizId, voiceQuality, pullUrl, cdnDomain, dnsToken, cloudMix, nicknameEntryAnimCdTimeInMin ?: 600, isPrivate == true) }
    return roomConfig
}
