/*
 * Registers the Tencent live-streaming licence at start-up, using the URL and key kept as string
 * resources.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.pk.playone.R
import com.tencent.rtmp.TXLiveBase
import unnamed.AppLogger

class TrtcInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val url = context.getString(R.string.trtc_license_url)
        val key = context.getString(R.string.trtc_license_key)
        // A failure is logged with the URL but not the key, and start-up goes on.
        try {
            TXLiveBase.getInstance().setLicence(context, url, key)
        } catch (e: Exception) {
            AppLogger.error(e, "setLicense failed. url: $url")
        }
    }
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
