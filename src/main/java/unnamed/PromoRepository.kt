package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/**
 * What ServiceFactory4 binds as the countdown source (binding 27); no file shows its logic.
 */
internal class PromoRepository(
    val context: Context,
    val promoSource: ContextualFetcher,
    val gachaDataSource: GachaDataSource,
    val dispatchers: AppCoroutineDispatchers,
    val preferences: SharedPreferences,
    val json: Json,
)
