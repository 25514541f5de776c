/*
 * Sets up the AppsFlyer SDK at start-up and turns the links it reports into stored invite data and
 * in-app handling. create resolves the deep-link holder first, then sets the invite OneLink id and
 * the device id before init and start. DeepLinkListener is built around this instance, and
 * parseDeepLink relies on deepLinkRepo, which is assigned before the SDK starts.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.pk.playone.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppComponent
import di.InitializerEntryPoint as ComponentHolder
import unnamed.DeepLinkListener
import unnamed.MultiRoleHolder3 as DeepLinkRepo
import unnamed.DeviceIds as KeyCodeUtils
import unnamed.LinkParser
import unnamed.AppLogger as Logger5
import unnamed.PreferenceUtils2

class AppsflyerInitializer : Initializer<Unit> {

    lateinit var deepLinkRepo: DeepLinkRepo

    override fun create(context: Context) {
        deepLinkRepo = (EntryPoints.get(
            Contexts.getApplication(context),
            ComponentHolder::class.java
        ) as AppComponent).resumedOrderRegistryProvider.get() as DeepLinkRepo

        val appsFlyerDevKey = context.getString(R.string.appsflyer_dev_key)
        val appsFlyerConversionListener = DeepLinkListener(this)

        val oneLinkId = context.getString(R.string.appsflyer_invite_id)
        AppsFlyerLib.getInstance().setAppInviteOneLink(oneLinkId)
        AppsFlyerLib.getInstance().setAndroidIdData(KeyCodeUtils.deviceId(context))

        // init registers the dev key and the conversion listener; start then begins the SDK
        // session.
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, appsFlyerConversionListener, context)
        AppsFlyerLib.getInstance().start(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)

    /**
     * Stores any user_id query parameter under "app.invite_user_id", then passes the whole link to
     * handle. A link without that parameter is still handled. For example, a link ending in
     * ?user_id=42 stores "42".
     */
    fun parseDeepLink(link: String) {
        Logger5.info("parseDeepLink $link")
        deepLinkRepo.apply {
            // Remember the inviting user, if the link carries one
            LinkParser.getQueryParameter(link, "user_id")?.also {
                PreferenceUtils2.put(preferences, "app.invite_user_id", it)
            }
            handle(link)
        }
    }
}
