package com.pk.playone.wxapi

import android.os.Bundle
import android.provider.Settings
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import common.core.data.repository.auth.AuthResult

/** The WeChat entry as the app builds it (its view model from the app's components), handed WeChat's answer to a sign-in. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun aCancelledWeChatSignInEndsAsAFailureAndTheEntryCloses() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The answer as WeChat sends it, through the SDK's own channel (the token WeChat adds is its entry key).
        val answer = Bundle().apply {
            SendAuth.Resp().apply { errCode = -2 }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = answer })
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()

        assertEquals(AuthResult.Failure("user cancel"), controller.get().viewModel.state.value.authResult)
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }
}
