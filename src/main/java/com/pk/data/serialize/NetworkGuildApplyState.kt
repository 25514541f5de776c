/*
 * Guild application states keyed by id, numbered 0 to 4 in declaration order.
 */
package com.pk.data.serialize

enum class NetworkGuildApplyState(val id: Int) {
    THIS_GUILD_APPLYING(0),
    OTHER_GUILD_APPLYING(1),
    NOT_APPLY_ANY_GUILD(2),
    THIS_GUILD_HAS_JOINED(3),
    OTHER_GUILD_HAS_JOINED(4)
}
