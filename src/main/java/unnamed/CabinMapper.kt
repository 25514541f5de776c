package unnamed

import com.pk.data.network.response.DecorationMeta

/** A user missing any field but the decorations maps to null. */
fun NetworkCabinUser.toCabinUser(): CabinUser? {
    return CabinUser(
        userId ?: return null,
        nickname ?: return null,
        userAccount ?: return null,
        avatarUrl ?: return null,
        ArrayList<DecorationMeta>(decorationMetas.orEmpty()),
    )
}

/** Relationship and status may be missing; any other missing field maps the cabin to null. */
fun CabinStatus.toCabinDetail(): CabinDetail? {
    return CabinDetail(
        id = id ?: return null,
        level = level ?: return null,
        stage = stage ?: return null,
        user = user?.toCabinUser() ?: return null,
        exp = exp ?: return null,
        maxExp = maxExp ?: return null,
        relationship = CabinRelationship.fromValue(relationship),
        status = CabinState.fromValue(status),
        isOwner = (role ?: return null) == CABIN_OWNER_ROLE,
        isCardDisplayed = cardDisplay ?: return null,
        displayStage = displayStage ?: return null,
    )
}

fun NetworkCabinSummary.toCabinSummary(): CabinSummary? {
    return CabinSummary(
        id = id ?: return null,
        level = level ?: return null,
        stage = stage ?: return null,
        user = user?.toCabinUser() ?: return null,
        exp = exp ?: return null,
        maxExp = maxExp ?: return null,
        relationship = CabinRelationship.fromValue(relationship),
        canRebuild = canRebuildCabin ?: return null,
        rebuildCost = rebuildCost ?: return null,
        status = CabinState.fromValue(status),
    )
}

/** The role number of the cabin's owner. */
const val CABIN_OWNER_ROLE = 1
