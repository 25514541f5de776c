package com.pk.feature.player_profile.info.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import android.widget.Toast
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.EditFormBinding
import unnamed.EditFormScreen
import unnamed.EditFormViewModel
import unnamed.CollectEvents as ObserveAsEvents
import com.pk.playone.R

@AndroidEntryPoint
class EditFormFragment : Hilt_EditFormFragment() {
    private val pageTitle: String by ArgumentDelegate()
    private val maxLength: Int by ArgumentDelegate()

    /**
     * These arguments may be absent; each one has a fallback where it is passed to the screen.
     */
    private val originalContent: String? by ArgumentDelegate()
    private val maxLines: Int? by ArgumentDelegate()
    private val formHeightInDp: Int? by ArgumentDelegate()

    private var _viewBinding: EditFormBinding? = null

    override fun onDestroyView() {
        // The binding reference is dropped before the view is destroyed, so nothing holds the old
        // view afterwards.
        _viewBinding = null
        super.onDestroyView()
    }

    @Composable
    override fun composeContent() {
        // The original content goes through the assisted factory, so the view model starts from
        // the text the form was opened with.
        val viewModel = hiltViewModel<EditFormViewModel, EditFormViewModel.Factory> { factory ->
            factory.create(originalContent)
        }
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The confirmed text goes to the opener as a fragment result, then the form closes.
        ObserveAsEvents(viewModel::events) { event ->
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_CONTENT to event.content))
            clearAndPopBack()
        }

        EditFormScreen(
            state,
            pageTitle,
            // -1 when no form height was given
            formHeightInDp ?: -1,
            // No line limit when none was given
            maxLines ?: Int.MAX_VALUE,
            maxLength,
            ::clearAndPopBack,
            viewModel::onContentTextChange,
            {
                // Whitespace alone counts as empty: a toast instead of the save (ActionRunner case 18).
                if (state.content.isBlank()) {
                    Toast.makeText(requireContext(), R.string.input_empty_error, Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.onConfirm(state.content)
                }
            },
            null
        )
    }

    /** Leaves the form: the keyboard closes with the view, and the back stack goes back one entry. */
    private fun clearAndPopBack() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** The fragment result the confirmed text comes back under, its text under [RESULT_CONTENT]. */
        const val RESULT_KEY = "EditFormFragment"
        const val RESULT_CONTENT = "content"
    }
}
