package unnamed

/**
 * Carries a list of feed actions, compared and hashed by that list's current contents. Because the
 * list is mutable, changing it afterwards changes both equality and hash.
 */
internal data class ShowFeedActions(
    val actions: MutableList<Any?>,
) : g25 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ShowFeedActions) {
            return false
        }
        if (this.actions != other.actions) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.actions.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.wrap("ShowFeedActions(actions=", ")", this.actions)
    }
}
