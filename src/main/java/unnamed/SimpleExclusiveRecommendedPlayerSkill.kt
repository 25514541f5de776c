/*
 * Serializable skill summary in which JSON keys skill_id and tag_icon map to skillId and tagIcon,
 * and name uses its own key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SimpleExclusiveRecommendedPlayerSkill public constructor(
    @SerialName(value = "skill_id")
    public val skillId: String,
    @SerialName(value = "tag_icon")
    public val tagIcon: String,
    public val name: String
) {
    public companion object {
    }
}
