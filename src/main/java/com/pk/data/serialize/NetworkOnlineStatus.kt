/*
 * Online presence codes 0 to 2; findByValue turns any unmatched integer, such as 5, into OFFLINE.
 */
package com.pk.data.serialize

/// Online status definition.
enum class NetworkOnlineStatus(val value: Int) {
    OFFLINE(0),
    ONLINE(1),
    IN_ORDER(2);

    companion object {
        fun findByValue(value: Int): NetworkOnlineStatus {
            return entries.firstOrNull(predicate = { it.value == value }) ?: OFFLINE
        }
    }
}
