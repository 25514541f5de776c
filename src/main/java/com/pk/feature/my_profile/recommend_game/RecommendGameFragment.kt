package com.pk.feature.my_profile.recommend_game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import javax.inject.Inject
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
        // The selected tab survives recomposition but not a configuration change, since remember
        // is not rememberSaveable; it restarts at Current.
        var state by remember { mutableStateOf(RecommendGameTab.Current) }
        RecommendGameScreen(
            state,
            { TODO() },
            { TODO() },
            remember { { tab: RecommendGameTab -> state = tab } },
            null,
        )
    }

    companion object
}
