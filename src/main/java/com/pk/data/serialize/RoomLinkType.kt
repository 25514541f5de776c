/*
 * Room kinds, each paired with a link string; VoiceRoom's is "voice_room".
 */
package com.pk.data.serialize

enum class RoomLinkType(val link: String) {
    VoiceRoom("voice_room"),
}
