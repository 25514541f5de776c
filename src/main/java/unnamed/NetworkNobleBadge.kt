/*
 * Serializable noble badge; the two-argument constructor leaves level at 0 and anonymity disabled.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkNobleBadge(
    val name: String,
    val icon: String,
    val nobleLevel: Int = 0,
    val isAnonymousNobleEnabled: Boolean = false
) {

    constructor(name: String, icon: String) : this(
        name, icon, 0, false
    )
}
