/*
 * Online states, each carrying an integer value, with OFFLINE holding 0.
 */
package com.pk.data.serialize

enum class OnlineStatus(val value: Int) {
    ONLINE(1),
    IN_ORDER(2),
    OFFLINE(0),
}
