package unnamed

/**
 * Where the push registration is remembered: the app's preferences (AppComponent's PrefsHolder,
 * binding 66), under the key "push.info".
 */
class PushStore(val preferences: ConfigPreferences)
