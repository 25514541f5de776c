package com.pk.feature.player_profile.api.model

/**
 * Where the profile menu was opened: a player's profile (`PlayerProfileAction` case 3) or a chat
 * room (`ChatRoomActionLambda2`); its callers also name it `ProfileMenuSource`.
 */
enum class ProfileMenuFrom {
    Profile,
    ChatRoom,
}
