/*
 * Immutable value holding a cabin's level, stage, experience and user; relationship and status may
 * be null.
 */
package unnamed

data class CabinDetail(
    val id: Int,
    val level: Int,
    val stage: Int,
    val user: CabinUser,
    val exp: Long,
    val maxExp: Long,
    val relationship: CabinRelationship?,
    val status: CabinState?,
    val isOwner: Boolean,
    val isCardDisplayed: Boolean,
    val displayStage: Int
)
