package com.pk.playone.initializer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.pk.playone.R
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.AppComponent
import unnamed.ComponentHolder
import unnamed.DeepLinkListener
import unnamed.DeepLinkRepo
import unnamed.FragmentUtils
import unnamed.ItemProvider2
import unnamed.KeyCodeUtils
import unnamed.LinkParser
import unnamed.Logger5
import unnamed.PreferenceUtils2
import unnamed.ToastUtils

/**
 * Configures and starts AppsFlyer; deep links reported by its listener are passed to
 * parseDeepLink.
 */
class AppsflyerInitializer : ItemProvider2 {

    lateinit var deepLinkRepo: DeepLinkRepo

    /**
     * deepLinkRepo is set before init so listener callbacks can use it.
     */
    override fun createView(context: Context) {
        deepLinkRepo = (FragmentUtils.getEntryPoint(
            ToastUtils.getApplication(context),
            ComponentHolder::class.java
        ) as ComponentHolder as AppComponent).deepLinkRepoProvider.get() as DeepLinkRepo

        val appsFlyerDevKey = context.getString(R.string.appsflyer_dev_key)
        val appsFlyerConversionListener = DeepLinkListener(this)

        val oneLinkId = context.getString(R.string.appsflyer_invite_id)
        AppsFlyerLib.getInstance().setAppInviteOneLink(oneLinkId)
        AppsFlyerLib.getInstance().setAndroidIdData(KeyCodeUtils.deviceId(context))

        // Invite link and device id are set before init and start.
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, appsFlyerConversionListener, context)
        AppsFlyerLib.getInstance().start(context)
    }

    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)

    /**
     * Stores the inviter before handling, so the handler can already read app.invite_user_id;
     * links without user_id leave the stored value unchanged.
     */
    fun parseDeepLink(link: String) {
        Logger5.logger.info("parseDeepLink $link")
        deepLinkRepo.apply {
            // Remember the inviting user, if the link carries one
            LinkParser.getQueryParameter(link, "user_id")?.also {
                PreferenceUtils2.putString(preferences, "app.invite_user_id", it)
            }
            handle(link)
        }
    }
}
