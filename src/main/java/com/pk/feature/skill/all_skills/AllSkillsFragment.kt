/*
 * Shows the list of all skills inside a container chosen by the caller. show() stores the
 * container id and the review flag on a new instance before adding it. The view model is built
 * lazily from that flag and the injected skill source. composeContent() renders its state and
 * forwards each skill click the view model emits to the injected listener.
 */
package com.pk.feature.skill.all_skills

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AllSkillsClickHandler
import unnamed.AllSkillsScreen
import unnamed.AllSkillsViewModel
import unnamed.ArgumentDelegate
import unnamed.BackgroundColor
import unnamed.BackgroundShape
import unnamed.SkillApi
import unnamed.SkillEventListener
import unnamed.addFragment

@AndroidEntryPoint
internal class AllSkillsFragment : Hilt_AllSkillsFragment() {
    var containerId: Int by ArgumentDelegate()
    private var combineReviewStatus: Boolean by ArgumentDelegate()

    @Inject
    lateinit var eventListener: SkillEventListener

    /**
     * Hilt fills this during attach, before the lazy view model factory reads it, which happens
     * only when composeContent() first touches viewModel.
     */
    @Inject
    lateinit var adapter: SkillApi

    /**
     * Built as `FragmentViewModelFactory` case 0 builds it: the fragment's flag and the injected
     * skill source.
     */
    val viewModel: AllSkillsViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { AllSkillsViewModel(combineReviewStatus, adapter) } }
    })

    @Composable
    override fun composeContent() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Keyed on the view model, so collection starts once per instance and is cancelled when
        // this composition leaves.
        LaunchedEffect(viewModel) { viewModel.skillClicks.collect { eventListener.onSkillClick(it) } }
        val modifier = Modifier.background(BackgroundColor, BackgroundShape)
        AllSkillsScreen(
            uiState = state.value,
            onSkillClick = AllSkillsClickHandler(this)::onSkillClick,
            onBack = { parentFragmentManager.popBackStack() },
            modifier = modifier,
        )
    }

    companion object {
        /** Adds the screen over the container, as MainActivity's `OpenAllSkillsEvent` does. */
        fun show(fragmentManager: FragmentManager, containerId: Int, combineReviewStatus: Boolean) {
            val fragment = AllSkillsFragment()
            // Both arguments are set before addFragment, so they are already in place when the
            // view model factory later reads the flag.
            fragment.containerId = containerId
            fragment.combineReviewStatus = combineReviewStatus
            addFragment(fragmentManager, fragment, containerId, "AllSkillsFragment")
        }
    }
}
