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
    GachaPrizeAnnouncement,
}
