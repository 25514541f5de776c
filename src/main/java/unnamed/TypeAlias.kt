/*
 * Data class wrapping a single alias name, compared by that name.
 */
package unnamed

internal data class TypeAlias(val name: String) : AppUtils()
