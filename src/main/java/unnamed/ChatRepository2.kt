package unnamed

import android.content.SharedPreferences

/**
 * AppComponent binding 61: the chat API and the voice-room API with the app's SharedPreferences.
 * No reader of this binding was found under any name.
 */
class ChatRepository2(
    val chatApi: ChatApi,
    val voiceRoomApi: VoiceRoomApi2,
    val preferences: SharedPreferences,
)
