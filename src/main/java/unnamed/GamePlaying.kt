/*
 * Represents the playing state of a game: a click count, a game duration and an expiration time.
 * Equality, hashing and the text form use all three values, so two states match only when each one
 * matches.
 */
package unnamed

import java.time.LocalDateTime

class GamePlaying(
    val clickCount: Int,
    val gameDuration: Long,
    val expirationTime: LocalDateTime,
) : GameState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GamePlaying) {
            return false
        }
        if (clickCount != other.clickCount) {
            return false
        }
        if (gameDuration != other.gameDuration) {
            return false
        }
        if (expirationTime != other.expirationTime) {
            return false
        }
        return true
    }

    /**
     * Combines the three hashes as (clickCount·31 + gameDuration)·31 + expirationTime, over the
     * same fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = clickCount.hashCode()
        result = result * 31 + gameDuration.hashCode()
        return result * 31 + expirationTime.hashCode()
    }

    override fun toString(): String {
        return "GamePlaying(clickCount=$clickCount, gameDuration=$gameDuration, expirationTime=$expirationTime)"
    }
}
