/*
 * Serializable value holding one skill entry's id, name, unit, diamond amount, voice clip, order
 * count and description.
 */
package unnamed

@kotlinx.serialization.Serializable
data class CandidateSkillData(
    val userSkillId: Int,

    val name: String,

    val unit: String,

    val diamond: Long,

    val voice: String,

    val voiceDuration: Int,

    val orderCount: Long,

    val description: String
)
