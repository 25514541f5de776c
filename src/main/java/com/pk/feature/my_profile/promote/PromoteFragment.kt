/*
 * Renders the promote screen on a background modifier. The container is built in a factory lambda
 * from the given context, this fragment's containerId argument and a flag that is collected from
 * the view model with lifecycle awareness.
 */
package com.pk.feature.my_profile.promote

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.BackgroundColor
import unnamed.BackgroundShape
import unnamed.ObservableFlagViewModel
import unnamed.PromoteScreen
import unnamed.createPromoteContainer

@AndroidEntryPoint
class PromoteFragment : Hilt_PromoteFragment() {
    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ObservableFlagViewModel>()
        val flag = viewModel.flag.collectAsStateWithLifecycle()
        val modifier = Modifier.background(BackgroundColor, BackgroundShape)
        // flag.value is read inside the factory lambda, so it passes whatever the flag holds when
        // that lambda runs.
        PromoteScreen(modifier) { context -> createPromoteContainer(context, containerId, flag.value) }
    }

    companion object
}
