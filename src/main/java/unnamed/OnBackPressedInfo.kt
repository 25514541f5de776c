/*
 * Pairs a back callback with an optional lifecycle owner and gives the pair value equality,
 * hashing and a string form.
 */
package unnamed

class OnBackPressedInfo(
    val owner: LifecycleOwner?,
    val callback: BackCallback
) : BackHandlerEntry() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnBackPressedInfo) {
            return false
        }
        if (callback != other.callback) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null owner adds 0, so entries with equal callbacks and no owner hash alike.
        return callback.hashCode() * 31 + (owner?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The string is labelled OnBackPressedCallbackInfo, not with this class's name.
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")"
    }
}
