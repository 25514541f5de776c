package unnamed

/**
 * The home tab's Twitch entry: the channel page and its title (HomeFeedLoader builds it as
 * `ChannelLink`, the home model holds it as `TwitchData`, the section reads it as this).
 */
data class TwitchLiveEntry(val uriString: String, val title: String)
