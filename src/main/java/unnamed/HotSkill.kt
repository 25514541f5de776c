package unnamed

/** A skill category of the home tab's hot list (HomeFeedLoader's first four): id, name and icon. */
data class HotSkill(val id: Int, val name: String, val imageUrl: String)
