/*
 * Converts pieces of the signed-in user's profile between network responses, app models and
 * database entities. Each ProfileMapper function turns one network value into its model form. The
 * top-level decoration functions move decoration metadata between model and entity, and toUserMe
 * rebuilds a whole stored profile as a model, passing each stored decoration through
 * decorationFromEntity. No state is kept between calls.
 */
package unnamed

import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.Gender
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.OnlineStatus
import com.pk.model.Badge
import com.pk.model.DecorationMeta
import com.pk.model.NicknameStyle
import com.pk.model.NobleBadge
import com.pk.model.UserBadge
import com.pk.data.network.response.DecorationMeta as NetworkDecorationMeta

/**
 * The mappers of the signed-in user's profile between its network, model and entity forms (the
 * app's part of the merged NicknameStyleMapper and ComposeHelpers, and the ones UserProfileRepository
 * names).
 */
object ProfileMapper {
    /**
     * A null colour list becomes an empty list, and null entries are dropped, so [red, null, blue]
     * gives [red, blue]; shimmer and animation are copied as they are.
     */
    fun toNicknameStyle(style: NetworkNicknameStyle): NicknameStyle {
        return NicknameStyle(
            gradientColors = style.gradientColors?.filterNotNull() ?: emptyList(),
            shimmerColor = style.shimmerColor,
            animation = style.animation
        )
    }

    /**
     * Level and knighthood keep only their name and icon. A noble badge is built only when the
     * input has one, from its name and icon, with 0 as the first argument and false as the last;
     * without one, noble stays null.
     */
    fun toUserBadge(badge: OptionalValue): UserBadge {
        val level: Badge = Badge(name = badge.level.name, icon = badge.level.icon)
        val knighthood: Badge = Badge(name = badge.knighthood.name, icon = badge.knighthood.icon)
        return UserBadge(
            level = level, knighthood = knighthood, noble = badge.noble?.let { noble: NetworkNobleBadge ->
                NobleBadge(
                    0, noble.name, noble.icon, false
                )
            })
    }

    @JvmStatic
    fun toGender(gender: NetworkGender): Gender? {
        return when (gender) {
            NetworkGender.SECRET -> Gender.SECRET
            NetworkGender.MALE -> Gender.MALE
            NetworkGender.FEMALE -> Gender.FEMALE
            else -> {
                Unreachable.fail()
                null
            }
        }
    }


    /** The status of the same name. */
    fun toOnlineStatus(online: NetworkOnlineStatus): OnlineStatus = OnlineStatus.valueOf(online.name)

    /**
     * Type and id are copied unchanged.
     */
    fun decorationFromNetwork(meta: NetworkDecorationMeta): DecorationMeta = DecorationMeta(type = meta.type, id = meta.id)
}

/**
 * The argument must be a DecorationMeta: the cast throws ClassCastException for anything else, and
 * after it meta is smart-cast so its fields can be read.
 */
fun decorationToEntity(meta: Any): DecorationMetaEntity {
    meta as DecorationMeta
    return DecorationMetaEntity(type = meta.type, id = meta.id)
}

/**
 * The inverse of decorationToEntity; toUserMe runs each stored decoration through it.
 */
fun decorationFromEntity(entity: DecorationMetaEntity): DecorationMeta = DecorationMeta(type = entity.type, id = entity.id)

/**
 * The stored profile as the model; nickname style and decorations are mapped one to one.
 */
fun UserMeEntity.toUserMe(): UserMe =
    UserMe(
        account = account,
        id = id,
        gender = gender,
        birthday = birthday,
        isTodayBirthday = isTodayBirthday,
        registerTime = registerTime,
        nickname = nickname,
        nicknameStyle = nicknameStyle?.let { NicknameStyle(it.gradientColors, it.shimmerColor, it.animation) },
        avatar = avatar,
        signature = signature,
        online = online,
        followee = followee,
        follower = follower,
        visitor = visitor,
        freeTrialUsed = freeTrialUsed,
        freeTrialDueDate = freeTrialDueDate,
        hasCoupon = hasCoupon,
        isPlayer = isPlayer,
        userBadge = userBadge,
        hobby = ArrayList(hobby),
        userAuthVerified = userAuthVerified,
        inviteCode = inviteCode,
        isFastReplyEnabled = isFastReplyEnabled,
        isSkillActivated = isSkillActivated,
        isAnonymousEnabled = isAnonymousEnabled,
        isGM = isGM,
        decorationMetas = ArrayList(decorationMetas.map { decorationFromEntity(it as DecorationMetaEntity) }),
        currentMaxCabinStage = currentMaxCabinStage,
    )
