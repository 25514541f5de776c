/*
 * Decides whether stored preferences exist in a named SharedPreferences file, gated by a suspend
 * predicate. The key set is copied at construction, or set to null when given PreferenceKeys.NONE.
 * The file is opened lazily with mode 0 (MODE_PRIVATE) on the first check that passes the
 * predicate.
 */
package unnamed

import android.content.Context

class PreferenceMigrationGate(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val predicate: FilterCoroutine,
    val onPassed: PassAction,
) {
    // null means any stored preference counts
    val keys: LinkedHashSet<String>? = if (keys === PreferenceKeys.NONE) null else LinkedHashSet(keys)
    val prefs = lazy { context.getSharedPreferences(prefsName, 0) }

    /**
     * A false predicate returns early without opening the preferences; with null keys any stored
     * entry gives true, otherwise at least one listed key must be present.
     */
    suspend fun hasStoredPreference(passedArg: Any?): Boolean {
        val condition = predicate.invoke(passedArg)
        if (!condition) return false
        val targetKeys = this.keys
        val prefs = this.prefs.value
        return if (targetKeys == null) {
            prefs.all.isNotEmpty()
        } else {
            targetKeys.any { prefs.contains(it) }
        }
    }
}
