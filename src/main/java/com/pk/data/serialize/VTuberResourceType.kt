/*
 * Classifies avatar resource slots. Each constant carries a numeric typeIndex, and the extension
 * functions sort slots into overlapping groups: outfit conflicts, decorations, colour changes,
 * facial parts, optional slots and slots with resources. Each group is an explicit when list, so a
 * new constant falls to else and joins no group until it is listed.
 */
package com.pk.data.serialize

/**
 * typeIndex is separate from ordinal. FILTER is 12 and ROMPER is 11, but FILTER is declared first,
 * so code that uses ordinal sees a different order.
 */
enum class VTuberResourceType(val typeIndex: Int) {
    HAIR(1),
    EYEBROW(2),
    EYE(3),
    MOUTH(4),
    TOP(5),
    BOTTOM(6),
    SHOES(7),
    SOCK(8),
    HAT(9),
    BACKGROUND(10),
    FILTER(12),
    ROMPER(11),
    ACCESSORY1(13),
    ACCESSORY2(14),
    ACCESSORY3(15)
}

/**
 * The pairing is symmetric: ROMPER conflicts with TOP and BOTTOM, and each of those lists only
 * ROMPER; every other slot gets an empty list.
 */
fun VTuberResourceType.conflictTypes() = when (this) {
    VTuberResourceType.ROMPER -> listOf(VTuberResourceType.TOP, VTuberResourceType.BOTTOM)
    VTuberResourceType.TOP, VTuberResourceType.BOTTOM -> listOf(VTuberResourceType.ROMPER)
    else -> listOf()
}

fun VTuberResourceType.isDecorationComponent() = when (this) {
    VTuberResourceType.FILTER,
    VTuberResourceType.ACCESSORY1,
    VTuberResourceType.ACCESSORY2,
    VTuberResourceType.ACCESSORY3,
    -> true
    else -> false
}

fun VTuberResourceType.supportColorChange() = when (this) {
    VTuberResourceType.ROMPER,
    VTuberResourceType.TOP,
    VTuberResourceType.BOTTOM,
    VTuberResourceType.SHOES,
    VTuberResourceType.SOCK,
    VTuberResourceType.HAIR,
    VTuberResourceType.HAT,
    VTuberResourceType.EYE,
    VTuberResourceType.EYEBROW,
    -> true
    else -> false
}

fun VTuberResourceType.isFacial() = when (this) {
    VTuberResourceType.EYE,
    VTuberResourceType.EYEBROW,
    VTuberResourceType.MOUTH,
    -> true
    else -> false
}

fun VTuberResourceType.isNullableType() = when (this) {
    VTuberResourceType.ROMPER,
    VTuberResourceType.TOP,
    VTuberResourceType.BOTTOM,
    -> true
    else -> false
}

fun VTuberResourceType.haveResource() = when (this) {
    VTuberResourceType.ROMPER,
    VTuberResourceType.TOP,
    VTuberResourceType.BOTTOM,
    VTuberResourceType.HAIR,
    VTuberResourceType.HAT,
    VTuberResourceType.SHOES,
    VTuberResourceType.SOCK,
    VTuberResourceType.BACKGROUND,
    VTuberResourceType.FILTER,
    VTuberResourceType.ACCESSORY1,
    VTuberResourceType.ACCESSORY2,
    VTuberResourceType.ACCESSORY3,
    -> true
    else -> false
}
