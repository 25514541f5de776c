package unnamed

/** The home's chat group entry: MainActivity opens the global chat group list over the main screen. */
data object OpenGlobalChatGroupListEvent : MainEvent
