/*
 * Holds a work spec id with its generation and system id.
 */
package unnamed

data class SystemIdInfo(
    @JvmField
    val workSpecId: String,

    @JvmField
    val generation: Int,

    @JvmField
    val systemId: Int
)
