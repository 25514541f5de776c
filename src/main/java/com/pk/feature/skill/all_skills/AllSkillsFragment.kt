package com.pk.feature.skill.all_skills

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AllSkillsScreen
import unnamed.ArgumentDelegate
import unnamed.BackgroundColor
import unnamed.BackgroundShape
import unnamed.ChargeNavigation
import unnamed.SkillsAdapter
import unnamed.StateHolder

@AndroidEntryPoint
internal class AllSkillsFragment : Hilt_AllSkillsFragment() {
    /**
     * Not private, so code outside the fragment can read or set the container ID stored in the
     * arguments.
     */
    var containerId: Int by ArgumentDelegate()
    private var combineReviewStatus: Boolean by ArgumentDelegate()

    @Inject
    lateinit var eventListener: ChargeNavigation

    @Inject
    lateinit var adapter: SkillsAdapter

    /**
     * Uses the fragment's default factory, which the Hilt entry point provides, so the injected
     * StateHolder is supplied.
     */
    private val viewModel: StateHolder by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        val modifier = Modifier.background(BackgroundColor, BackgroundShape)
        AllSkillsScreen(
            uiState = state.value,
            onSkillClick = { skill, index -> viewModel.onSkillClick(skill, index) },
            onBack = { parentFragmentManager.popBackStack() },
            modifier = modifier,
        )
    }

    companion object
}
