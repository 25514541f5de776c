/*
 * Serializable recommended-player record whose equality and hash cover all five properties,
 * including the nested skill, so two players differ if any field differs.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds a serializer from the constructor properties; the overrides below
 * do not change encoding.
 */
@Serializable
class RecommendedPlayer(
    val userId: String,
    val nickname: String,
    val avatar: String,

    val isTodayBirthday: Boolean,
    val skill: SimpleExclusiveRecommendedPlayerSkill,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedPlayer) return false

        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        if (isTodayBirthday != other.isTodayBirthday) return false
        if (skill != other.skill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + isTodayBirthday.hashCode()
        result = 31 * result + skill.hashCode()
        return result
    }

    /**
     * toString labels the object SimpleExclusiveRecommendedPlayer rather than RecommendedPlayer,
     * which matters when searching logs.
     */
    override fun toString(): String {
        return "SimpleExclusiveRecommendedPlayer(userId=$userId, nickname=$nickname, avatar=$avatar, isTodayBirthday=$isTodayBirthday, skill=$skill)"
    }

}
