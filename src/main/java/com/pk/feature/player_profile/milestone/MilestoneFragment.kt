/*
 * Shows the paged milestone list for one owner, with a hint overlay that can be opened on top of
 * it. The view model comes from Hilt. Its loading flag is collected with lifecycle awareness and
 * its milestones as lazy paging items, and both go to MilestoneContent together with callbacks
 * that claim a decoration, go back or open the hint. Whether the hint is shown is local Compose
 * state.
 */
package com.pk.feature.player_profile.milestone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.model.MilestoneOwner
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.MilestoneContent
import unnamed.MilestoneHint
import unnamed.MilestoneViewModel
import unnamed.CollectEvents as ObserveAsEvents

@AndroidEntryPoint
class MilestoneFragment : Hilt_MilestoneFragment() {

    private var containerId : Int by ArgumentDelegate()
    /**
     * Owner of the listed milestones, read through ArgumentDelegate; it is copied into a local
     * before being handed to the content.
     */
    private var milestoneOwner : MilestoneOwner by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<MilestoneViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val milestones = viewModel.milestones.collectAsLazyPagingItems()
        // Kept with remember, so it survives recomposition but resets when this content leaves the
        // composition; false means no hint.
        val milestoneHintState = remember { mutableStateOf(false) }

        // Events from the view model are matched by type, and the when covers both the claim error
        // and the claim success event.
        ObserveAsEvents(viewModel::uiEvent) { event ->
            when (event) {
                is MilestoneViewModel.Event.ClaimMilestoneError -> {}
                MilestoneViewModel.Event.ClaimMilestoneSuccess -> {}
            }
        }
        val owner = milestoneOwner

        MilestoneContent(
            owner = owner,
            milestones = milestones,
            isLoading = state.isLoading,
            onClaim = {
                viewModel.claimMilestoneDecoration(it)
            },
            onDismiss = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            onShowHint = {
                milestoneHintState.value = true
            }
        )

        // onShowHint sets the flag and the hint's onClose clears it, which removes the hint on the
        // next recomposition.
        if(milestoneHintState.value){
            MilestoneHint(title = stringResource(R.string.milestone_hint), description = stringResource(R.string.milestone_description), onClose = {milestoneHintState.value = false})
        }
    }

    companion object
}
