package unnamed

import com.pk.data.network.response.GuardianData as NetworkGuardianData
import com.pk.model.GuardianData
import com.pk.model.UserBadge

/** The user's badges as a sent group message carries them. */
fun toNickStyle(badge: UserBadge): OptionalValue = OptionalValue(
    level = NetworkBadge(badge.level.name, badge.level.icon),
    knighthood = NetworkBadge(badge.knighthood.name, badge.knighthood.icon),
    noble = badge.noble?.let { NetworkNobleBadge(it.name, it.icon, it.nobleLevel, it.isAnonymousNobleEnabled) },
)

/** The sender's guardian as a sent group message carries it. */
fun translateMessage(guardian: GuardianData): NetworkGuardianData = NetworkGuardianData(
    guardianUserId = guardian.guardianUserId,
    avatar = guardian.avatar,
    nickname = guardian.nickname,
    level = guardian.level,
    value = guardian.value,
    startTime = guardian.startTime,
    endTime = guardian.endTime,
)
