package unnamed

/**
 * Where the user entered a voice room from; loadRoomConfig sends it to the server as a source code.
 */
enum class CreateVoiceRoomType {
    Undefined,
    InvalidInput,
    VoiceRoomDispatch,
    VoiceRoomRecommendation,
    VoiceRoomList,
    HomeRecommendVoiceRoom,
    HomeMostPopularPlayers,
    HomeRecommendPlayers,
    HomeHotVoiceRoom,
    ChatTab,
    ChatTabRecommend,
    CreateVoiceRoom,
    OnAirVoiceRoomList,
    ChatUser,
    ChatVoiceRoomInvite,
    DispatchHelper,
    ChatGroupRedEnvelope,
    GreetList,
    PlayerProfile,
    PlayersList,
    Web,
    LotteryResult,
    HourlyRanking,
    NobleAnnouncement,
    GiftAnnouncement,
    GachaPrizeAnnouncement;

    companion object {
        /** The entry type the room's launcher wrote (KEY_VOICE_ROOM_ENTRY_TYPE, by name); InvalidInput when absent or unknown. */
        @JvmStatic
        fun getEntryType(intent: android.content.Intent): CreateVoiceRoomType =
            entries.firstOrNull { it.name == intent.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE") } ?: InvalidInput
    }
}
