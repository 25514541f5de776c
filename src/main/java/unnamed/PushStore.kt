package unnamed

/**
 * Where the push registration is remembered: the app's preferences (AppComponent's PrefsHolder,
 * binding 66), under the key "push.info".
 */
class PushStore(val preferences: ConfigPreferences) {
    /**
     * The stored registration; null when none is stored or it does not decode.
     */
    val pushInfo: PushInfo?
        get() = preferences.preferences.getString("push.info", null)?.let {
            runCatching { preferences.json.get().decodeFromString(PushInfo.serializer(), it) }.getOrNull()
        }
}
