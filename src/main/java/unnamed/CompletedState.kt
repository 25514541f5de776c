/*
 * Game session state for a completed game, holding the game id and an expiry time. Two states are
 * equal only when both the expiry time and the id match.
 */
package unnamed

import java.time.LocalDateTime

class CompletedState(gameId: String, expireTime: LocalDateTime) : GameSessionState {
    @JvmField val expireTime: LocalDateTime = expireTime
    @JvmField val gameId: String = gameId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletedState) {
            return false
        }
        if (expireTime != other.expireTime) {
            return false
        }
        if (gameId != other.gameId) {
            return false
        }
        return true
    }

    /**
     * Meets the GameSessionState contract by returning the stored id unchanged.
     */
    override fun getGameId(): String {
        return gameId
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal states hash alike.
        // expireTime's hash is multiplied by 31 before gameId's hash is added, and Int overflow
        // wraps silently.
        return expireTime.hashCode() * 31 + gameId.hashCode()
    }

    override fun toString(): String {
        return "Completed(expireTime=" + expireTime + ", gameId=" + gameId + ")"
    }
}
