/*
 * A noble badge's name, icon, level and anonymous-noble flag, compared by value.
 */
package unnamed

data class NobleBadgeEntity(val name: String, val icon: String, val nobleLevel: Int, val isAnonymousNobleEnabled: Boolean)
