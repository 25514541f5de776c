/*
 * Carries one related user's profile fields and decoration metas for display; the birthday may be
 * absent.
 */
package unnamed

import java.time.LocalDate

data class RelationshipUiModel(
    val userId: String,
    val userAvatar: String,
    val userNickName: String,
    val userBirthday: LocalDate?,
    val userGender: Gender,
    val description: String,
    val decorationMetas: ArrayList<DecorationMeta>
)
