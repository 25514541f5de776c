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
    private val preferences: SharedPreferences,
) {
    /**
     * The first ad of [placement], or null when there is none or the request fails.
     */
    suspend fun fetchFirst(placement: AdPlacement): AdData? = fetchList(placement).firstOrNull()

    /** The first ad of [placement] (the voice tab's and chat group's name for [fetchFirst]). */
    suspend fun getAd(placement: AdPlacement): AdData? = fetchFirst(placement)

    /** Every ad of [placement], in the server's order; none when the request fails. */
    suspend fun fetchList(placement: AdPlacement): List<AdData> = apiService.fetchAds(placement)

    /** A floating ad shows until the user closes one ([setFloatingAdClosed]). */
    fun isFloatingAdEnabled(): Boolean = !preferences.getBoolean(FLOATING_AD_CLOSED, false)

    fun setFloatingAdClosed(closed: Boolean) {
        preferences.edit().putBoolean(FLOATING_AD_CLOSED, closed).apply()
    }

    private companion object {
        /** This build's key for the closed floating ad. */
        const val FLOATING_AD_CLOSED = "ad.floating_ad_closed"
    }
}

/** Every ad of [placement] from the banner endpoint, in the server's order; none when the request fails. */
suspend fun ApiService.fetchAds(placement: AdPlacement): List<AdData> =
    getBanners(placement.location).getOrNull()?.data.orEmpty().map { AdData(it.id, it.imageUrl, it.jumpUrl, null) }
