package unnamed

/**
 * The sub-tab a main tab is asked to show ([MainTabChangeObserver.notifyTabChanged]): Chat's
 * sessions, recommendations or groups, Home's recommendations or campaigns (the cases its invoker,
 * [MainTabChangeObserver2], maps to tabs).
 */
enum class MainTabState {
    Chat,
    ChatRecommend,
    ChatGroup,
    Recommend,
    Campaign,
}
