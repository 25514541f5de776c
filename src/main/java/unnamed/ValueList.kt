/*
 * Holds ValueEntry items with value-based equality. Two instances are equal exactly when their
 * lists are equal, and hashCode uses that same list, so the two agree.
 */
package unnamed

public class ValueList(
  vararg _values: ValueEntry,
) {
  val values: List<ValueEntry>

  init {
    // Any supplied entry makes construction fail.
    if (_values.isNotEmpty()) {
      _values[0]
      throw NullPointerException()
    }
    values = ReflectionArgs.arrayToList(_values)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ValueList) {
      return false
    } else {
      if (this.values != other.values) {
        return false
      } else return true
    }
  }

  override fun hashCode(): Int {
    return values.hashCode()
  }
}
