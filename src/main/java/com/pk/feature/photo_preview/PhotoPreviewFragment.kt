/*
 * Shows the `urls` argument list in `CampaignContent2`, starting at `initialPos`. Dismissing
 * forwards to the activity's back handling.
 */
package com.pk.feature.photo_preview

import androidx.compose.runtime.Composable
import com.pk.ui.interop.ComposeFragment
import unnamed.ArgumentDelegate
import unnamed.CampaignContent2

class PhotoPreviewFragment : ComposeFragment() {

    companion object

    private var urls: ArrayList<String> by ArgumentDelegate()

    private var initialPos: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        CampaignContent2(
            initialPos,
            urls = urls,
            modifier = null,
            onDismiss = { requireActivity().onBackPressed() }
        )
    }
}
