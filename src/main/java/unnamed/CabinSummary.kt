/*
 * Immutable cabin snapshot: owner, level, stage, experience progress, rebuild option, optional
 * relationship and status.
 */
package unnamed

data class CabinSummary(
    val id: Int,
    val level: Int,
    val stage: Int,
    val user: CabinUser,
    val exp: Long,
    val maxExp: Long,
    val relationship: CabinRelationship?,
    val canRebuild: Boolean,
    val rebuildCost: Int,
    val status: CabinState?,
)
