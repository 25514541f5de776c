/*
 * Gives a name value semantics: instances are equal and hash alike exactly when their name strings
 * match, and toString passes the prefix, name and ')' to HashUtils.closeWith.
 */
package unnamed

class ClassName(val name: String) : AppUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassName) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        val h = name.hashCode()
        return h
    }

    override fun toString(): String {
        val a = "Class(name="
        val c = ')'
        return HashUtils.closeWith(
            StringBuilder(a),
            name,
            c
        )
    }
}
