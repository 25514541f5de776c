/*
 * Chat room message modes, each paired with an integer value from 0 to 2.
 */
package com.pk.data.serialize

enum class NetworkChatRoomMessageModeType(val value: Int) {
    Normal(0),
    Limited(1),
    Paid(2),
}
