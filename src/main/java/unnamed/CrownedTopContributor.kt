/*
 * Pairs an avatar string with a list of untyped decoration metadata.
 */
package unnamed

data class CrownedTopContributor(
    @JvmField
    val avatar: String,
    @JvmField
    val decorationMetas: List<Any>
)
