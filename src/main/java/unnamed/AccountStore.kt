package unnamed

import android.content.SharedPreferences

/**
 * The account flags the main view model clears on sign-out (its `accountStore`, read from the
 * component as `configHolderProvider`): the mark that the account came over from the iOS app.
 * An unrelated `ConfigHolder6` (a transition config) holds the name the view model wrote.
 */
class AccountStore(private val preferences: SharedPreferences) {

    fun clearIosMigrationFlag() {
        preferences.edit().remove(KEY_IOS_MIGRATION).apply()
    }

    companion object {
        const val KEY_IOS_MIGRATION = "account.ios_migration"
    }
}
