/*
 * Represents a gesture in progress, with its latest event and a direction, and gives value-based
 * equality, hashing and text output written by hand.
 */
package unnamed

class InProgress(val latestEvent: GestureEvent, val direction: Int) : GestureState() {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality requires the exact same runtime class, so a subclass instance never equals an
        // InProgress.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as InProgress
        return direction == that.direction && latestEvent == that.latestEvent
    }

    override fun hashCode(): Int {
        // The hash starts from direction and then folds in the event with multiplier 31, so it
        // uses the same two fields as equals.
        var result = direction
        result = 31 * result + latestEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "InProgress(latestEvent=" + latestEvent + ", direction=" + direction + ')'
    }
}
