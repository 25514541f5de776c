package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.R
import com.pk.playone.initializer.reporting.ReportingInitializer
import com.tencent.rtmp.TXLiveBase
import unnamed.ItemProvider2
import unnamed.Logger5

/**
 * Registers the TRTC licence at startup.
 */
class TrtcInitializer : ItemProvider2 {
    override fun createView(context: Context) {
        val url = context.getString(R.string.trtc_license_url)
        val key = context.getString(R.string.trtc_license_key)
        // A licence failure is logged with its url and does not stop app startup.
        try {
            TXLiveBase.getInstance().setLicence(context, url, key)
        } catch (e: Exception) {
            Logger5.logger.error(e, "setLicense failed. url: $url")
        }
    }
    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)
}
