package unnamed

import kotlinx.serialization.Serializable

/**
 * 技能评价标签
 */
@Serializable
public data class SkillReviewLabel(
  val labelId: Int, // 标签id
  val labelName: String, // 标签名字
  val labelNameEnglish: String, // 标签名（english）
  val labelCount: Int, // 每个标签次数
)
