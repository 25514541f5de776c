/*
 * Shows a recommended-games screen whose selected tab lives in remembered Compose state, starting
 * at RecommendGameTab.Current. The companion's show stores the container id on a new fragment and
 * adds it to that container. The screen's callbacks pop the parent back stack, open a web dialog
 * built from the current session's link data, or replace the selected tab.
 */
package com.pk.feature.my_profile.recommend_game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import unnamed.addFragment
import unnamed.ArgumentDelegate
import unnamed.RecommendGameScreen
import unnamed.RecommendGameTab
import unnamed.UrlBuilder
import unnamed.WebNavigator

class RecommendGameFragment : Hilt_RecommendGameFragment() {

    private var containerId by ArgumentDelegate<Int>()

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Composable
    override fun composeContent() {
        // remember keeps the tab across recompositions, so assigning it from the tab callback
        // redraws the screen, but the choice does not survive a configuration change.
        var state by remember { mutableStateOf(RecommendGameTab.Current) }
        // The two callbacks are RecommendGameCallback's cases: back (0) and the game task
        // instruction in a web dialog (1).
        RecommendGameScreen(
            state,
            { parentFragmentManager.popBackStack() },
            {
                // With no current session or no link data, the safe calls pass null to resolveUrl.
                webNavigator.showWebDialog(
                    parentFragmentManager, urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.gameTaskInstruction),
                )
            },
            remember { { tab: RecommendGameTab -> state = tab } },
            null,
        )
    }

    companion object {
        /** Opens the page in [containerId] (MainActivity's OpenRecommendGameEvent). */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            // The id is set before addFragment runs, so the fragment carries it from the moment it
            // is added.
            val fragment = RecommendGameFragment().apply { this.containerId = containerId }
            addFragment(fragmentManager, fragment, containerId, "RecommendGameFragment")
        }
    }
}
