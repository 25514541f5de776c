package unnamed

/**
 * Callbacks of the feed list.
 */
public data class FeedList(
  val onAvatarVisible: Function1<*, *>,
  val onFollowUserClick: Function1<*, *>,
  val onMoreClick: Function1<*, *>
) : FeedLayout
