package unnamed

/**
 * Where an ad is shown; [location] is the banner location sent to `/api/banner/v1`. The tree shows
 * no location numbers, so these are this build's own.
 */
enum class AdPlacement(val location: Int) {
    SPLASH(1),
    CHAT_GROUP(2),
    CHAT_GROUP_FLOATING(3),
    VOICE_ROOM_LIST_FLOATING(4),
    VOICE_ROOM_LIST_BANNER(5),
    GAME_HOME_BANNER(6),
    MY_PROFILE_BANNER(7),
}
