/*
 * Guild application states, keyed by the integer id that GuildApplyStateAdapter exchanges in JSON.
 */
package com.pk.data.serialize

enum class GuildApplyState(val id: Int) {
    THIS_GUILD_APPLYING(0),
    OTHER_GUILD_APPLYING(1),
    NOT_APPLY_ANY_GUILD(2),
    THIS_GUILD_HAS_JOINED(3),
    OTHER_GUILD_HAS_JOINED(4),
}
