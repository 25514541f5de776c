/*
 * Voice room modes keyed by integer id, with Unknown at -1.
 */
package com.pk.data.serialize

enum class VoiceRoomMode(val id: Int) {
    Unknown(id = -1),
    MultiMode(id = 0),
    QuadrupleMode(id = 1),
    SingleMode(id = 2),
    PartyMode(id = 3)

}
