package com.pk.playone.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pk.playone.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * WeChat's callback into the app (the WeChat open SDK's entry contract: the activity
 * `<package>.wxapi.WXEntryActivity` hands its intent to [IWXAPI.handleIntent] and gets [onReq] or
 * [onResp]). A response goes to [WXEntryViewModel] with the app's WeChat id and secret (empty
 * strings here: the tree does not hold them); the activity closes once the view model reports the
 * sign-in's result, or at once when the intent is not WeChat's. Its view model comes from the
 * activity's Hilt factory (ComponentProvider case 197).
 */
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    val viewModel: WXEntryViewModel by viewModels()

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        lifecycleScope.launch {
            viewModel.state.first { it.authResult != null }
            finish()
        }
        viewModel.onResp(resp, getString(R.string.wechat_app_id), getString(R.string.wechat_app_secret))
    }
}
