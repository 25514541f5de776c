/*
 * Holds one matched user's id, avatar, name, gender and optional birthday.
 */
package unnamed

import com.pk.data.serialize.Gender
import java.time.LocalDate

data class MatchUser(
    val userId: String,
    val avatarUrl: String,
    val name: String,
    val gender: Gender,
    val birthday: LocalDate?,
)
