/*
 * Hosts CreateChatGroupScreen as an overlay fragment, passing it the group data, the view model
 * and callbacks built around this fragment. The view model takes its creation extras from an
 * ExtrasProducerLambda wrapping this fragment, and the screen's actions reach back through
 * ChatGroupCreateCallback and CreateChatGroupBiCallback instances. Both gallery pickers and both
 * clippers are lateinit and must be assigned before onViewCreated runs, because that method
 * registers their launchers against this fragment.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.R
import unnamed.ChatGroupCreateCallback
import unnamed.CreateChatGroupViewModel
import unnamed.CodecConfig
import unnamed.CreateChatGroupScreen
import unnamed.CreateChatGroupBiCallback
import unnamed.ExtrasProducerLambda
import unnamed.FragmentAction
import unnamed.GalleryImagePicker
import unnamed.RetryUtils
import unnamed.ArgumentDelegate
import unnamed.addFragment

class CreateChatGroupFragment : Hilt_CreateChatGroupFragment() {
    companion object {
        // A new group when chatGroupData is null, else the given one to edit, over the overlay
        // container.
        @JvmStatic
        fun show(fragmentManager: FragmentManager, chatGroupData: ChatGroupData?) {
            // Both properties are assigned before the fragment is handed to addFragment.
            val fragment = CreateChatGroupFragment().apply {
                this.chatGroupData = chatGroupData
                this.containerId = R.id.overlayFragmentContainer
            }
            addFragment(fragmentManager, fragment, R.id.overlayFragmentContainer, "CreateChatGroupFragment")
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment, with its extras supplied by the
     * producer.
     */
    internal val viewModel: CreateChatGroupViewModel by viewModels(
        extrasProducer = ExtrasProducerLambda(1, this, ChatGroupCreateCallback(this, 0))
    )

    var chatGroupData: ChatGroupData? by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // Callbacks are kept across recompositions for as long as this fragment instance stays the same
        CreateChatGroupScreen(
            chatGroupData,
            viewModel,
            remember(this) { FragmentAction(11, this) },
            remember(this) { ChatGroupCreateCallback(this, 1) },
            remember(this) { ChatGroupCreateCallback(this, 2) },
            remember(this) { ChatGroupCreateCallback(this, 3) },
            remember(this) { CreateChatGroupBiCallback(this) },
            remember(this) { ChatGroupCreateCallback(this, 4) },
            remember(this) { ChatGroupCreateCallback(this, 5) },
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?)
    {
        groupCoverPicker.registerPickerLauncher(this)
        customBgPicker.registerPickerLauncher(this)
        groupCoverClipper.registerClipLauncher(this)
        customBgClipper.registerClipLauncher(this)
    }

    // Runs the given action from a coroutine tied to the view's lifecycle
    fun launchInViewScope(
        lambda: () -> Unit)
    {
        // The plain lambda is wrapped as a suspend block so that RetryUtils.launchScoped can run
        // it. Call this only while the view exists, because viewLifecycleOwner throws when there
        // is no view.
        val updates: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { lambda() }
        RetryUtils.launchScoped(viewLifecycleOwner.lifecycle.coroutineScope, RetryUtils.defaultContext, updates)
    }

    lateinit var groupCoverPicker: GalleryImagePicker
    lateinit var customBgPicker: GalleryImagePicker
    lateinit var groupCoverClipper: CodecConfig
    lateinit var customBgClipper: CodecConfig

    /**
     * Always true, consistent with show placing this fragment in the overlay container.
     */
    override fun usesOverlayContainer(): Boolean {
        return true
    }
}
