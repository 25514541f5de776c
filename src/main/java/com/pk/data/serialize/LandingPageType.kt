/*
 * Landing page kinds keyed by integer id. The ids are not contiguous, and Unknown (0) is the
 * fallback.
 */
package com.pk.data.serialize

enum class LandingPageType(val id: Int) {
    GameHome(1),
    VoiceRoomHome(2),
    ChatGroup(3),
    RecommendHome(5),
    Unknown(0)
}
