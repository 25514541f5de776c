package unnamed

/** The kind that CabinRebuildBroadcast, MiniGameRewardBroadcast, OrderCompletedBroadcast and VoiceRoomDecorationPrizeBroadcast belong to. */
sealed interface NobleAnnouncementEvent
