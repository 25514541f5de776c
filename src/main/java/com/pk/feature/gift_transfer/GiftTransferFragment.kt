/*
 * Shows the gift transfer Compose screen with the injected web navigator, and going back finishes
 * the whole host activity rather than popping a fragment.
 */
package com.pk.feature.gift_transfer

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.GiftTransferScreen
import unnamed.WebNavigator

@AndroidEntryPoint
class GiftTransferFragment : Hilt_GiftTransferFragment() {

    @Inject
    lateinit var webNavigator: WebNavigator

    @Composable
    override fun composeContent() {
        GiftTransferScreen(
            webNavigator = webNavigator,
            onBack = { requireActivity().finish() }
        )
    }
}
