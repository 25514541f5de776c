package unnamed

import com.appsflyer.AppsFlyerConversionListener
import com.pk.playone.initializer.AppsflyerInitializer

/**
 * AppsflyerInitializer's conversion listener: a link AppsFlyer reports, the one that opened the app
 * (`link` of the open attribution) or the deferred one of an install (`af_dp` of the conversion
 * data), goes to the initializer's parseDeepLink; failures are logged.
 */
class DeepLinkListener(private val initializer: AppsflyerInitializer) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        (conversionData["af_dp"] as? String)?.takeIf { it.isNotEmpty() }?.let(initializer::parseDeepLink)
    }

    override fun onConversionDataFail(errorMessage: String) {
        AppLogger.warn("onConversionDataFail $errorMessage")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        attributionData["link"]?.takeIf { it.isNotEmpty() }?.let(initializer::parseDeepLink)
    }

    override fun onAttributionFailure(errorMessage: String) {
        AppLogger.warn("onAttributionFailure $errorMessage")
    }
}
