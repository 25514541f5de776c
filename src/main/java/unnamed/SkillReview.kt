package unnamed

import kotlinx.serialization.Serializable

/**
 * 技能评论
 */
@Serializable
data class SkillReview(
   val reviewCount: Int,
   val reviewLabels:List<String>
)
