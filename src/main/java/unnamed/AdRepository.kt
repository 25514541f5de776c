package unnamed

import android.content.SharedPreferences
import com.pk.model.AdData

/**
 * The ads of each [AdPlacement], from the banner endpoint.
 */
class AdRepository(
    private val apiService: ApiService,
    authStateHolder: AuthStateHolder,
    val dispatchers: AppCoroutineDispatchers,
    preferences: SharedPreferences,
) {
    /**
     * The first ad of [placement], or null when there is none or the request fails.
     */
    suspend fun fetchFirst(placement: AdPlacement): AdData? =
        apiService.getBanners(placement.location).getOrNull()?.data?.firstOrNull()?.let { ad ->
            AdData(ad.id, ad.imageUrl, ad.jumpUrl, null)
        }
}
