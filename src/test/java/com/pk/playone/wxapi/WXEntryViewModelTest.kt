/*
 * Feeds WXEntryViewModel bare WeChat responses carrying chosen error codes and reads the auth
 * result from its state. The ExternalApi given to it fails on every token call. Each code gets a
 * fresh view model. The main looper is idled before onResp so start-up work finishes, and again
 * after it so the response is handled before the state is read.
 */
package com.pk.playone.wxapi

import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseResp
import common.core.data.api.ExternalApi
import common.core.data.repository.auth.AuthRepository
import common.core.data.repository.auth.AuthResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat's answers to a sign-in become the sign-in's result; a refused or cancelled one fails. */
@RunWith(RobolectricTestRunner::class)
class WXEntryViewModelTest {
    /**
     * Any attempt to exchange a code for a token throws IOException, so these cases pass only if
     * the error codes are turned into failures without that call.
     */
    private val unreachable = object : ExternalApi {
        override suspend fun getWeChatAccessToken(appId: String, secret: String, code: String, grantType: String) =
            throw java.io.IOException("no WeChat service here")
    }


    private fun resultOf(errCode: Int): AuthResult? {
        val viewModel = WXEntryViewModel(AuthRepository(), unreachable)
        shadowOf(Looper.getMainLooper()).idle()
        // A plain response: the view model reads only its code here.
        val resp = object : BaseResp() {
            override fun getType() = 1
            override fun checkArgs() = true
        }
        viewModel.onResp(resp.apply { this.errCode = errCode }, "", "")
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value.authResult
    }

    @Test
    fun cancelledDeniedAndFailedAnswersEndTheSignInAsFailures() {
        assertEquals(AuthResult.Failure("user cancel"), resultOf(-2))
        assertEquals(AuthResult.Failure("auth denied"), resultOf(-4))
        assertEquals(AuthResult.Failure("wechat login error -1"), resultOf(-1))
    }
}
