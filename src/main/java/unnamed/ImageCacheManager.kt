package unnamed

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's local store (the DI graph's LocalStore), over the default preferences.
 */
class ImageCacheManager(
    private val preferences: SharedPreferences,
    private val dispatchers: AppCoroutineDispatchers,
    private val scope: CoroutineScope,
) {
    /**
     * The in-app language, which requests send as Accept-Language: the app's own locale choice
     * wins over the system's, as the app's locale refresh reads them.
     */
    @JvmField
    val localeState = MutableStateFlow(currentLanguage())

    private fun currentLanguage(): AppLanguage {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val locale = if (appLocales.isEmpty) LocaleListCompat.getAdjustedDefault()[0] else appLocales[0]
        return when (locale?.language) {
            "ja" -> AppLanguage.Japanese
            "ko" -> AppLanguage.Korean
            else -> AppLanguage.TraditionalChinese
        }
    }

    /** Reads the language again (after a locale change) into [localeState]. */
    fun refreshLocale(): AppLanguage = currentLanguage().also { localeState.value = it }

    /** The message socket's last reported state. */
    private val messageState = MutableStateFlow(SocketState.IDLE)

    fun isConnected(): Boolean = messageState.value.isConnected

    fun updateMessageState(state: SocketState) {
        messageState.value = state
    }
}
