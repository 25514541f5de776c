package unnamed

/**
 * The home's quick entries (`ValueDispatcher` cases 16 and 17 pass them to the home's handler,
 * [HomeBannerHandler.onEntranceClick]): the Quick order tab and the global chat group list.
 */
enum class EntranceType {
    QuickOrder,
    GlobalChatGroup,
}
