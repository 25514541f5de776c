/*
 * Hosts a group chat screen whose compose content switches on the group view model's state: a
 * spinner while loading, a join screen, or the chat screen backed by a repository view model. The
 * chat branch stores that repository in chatRepository, so the prompt toggles and onDestroy reach
 * it only after the chat state has been composed. onCreateView wraps the compose view in a frame
 * with a bottom slot for a member sheet, which hideCurrent empties. onViewCreated hands the photo
 * helpers this fragment, and onPause hides the keyboard and cancels jobHandle before the base
 * pause.
 */
package com.pk.feature.chat_group

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.R
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.Job
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ArgumentDelegate
import unnamed.ChatGroupAction
import unnamed.ChatGroupEventHandler
import unnamed.ExtrasProducerLambda
import unnamed.ChatGroupItemAction
import unnamed.ChatGroupMenuAction
import unnamed.ChatGroupPairAction
import unnamed.ChatGroupRepositoryCallback
import unnamed.ChatGroupScreen
import unnamed.ChatGroupViewModel6 as ChatGroupViewModel
import unnamed.ChatGroupViewModelAction
import unnamed.GroupChatViewModel as ChatRepository
import unnamed.ChatRepositoryAction
import unnamed.ChatRepositoryItemAction
import unnamed.ChatRepositoryTask
import unnamed.ClipboardHelper
import unnamed.Color2
import unnamed.AppNavigator as GachaPrizeDependency
import unnamed.PlayerProfileNavigator as ImageUploader
import unnamed.GalleryImagePicker
import unnamed.JoinGroupScreen
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.MemberListAdapter
import unnamed.CollectEvents as ObserveEvents
import unnamed.PhotoTaker
import unnamed.ShareHelper
import unnamed.ShowChatGroup
import unnamed.ShowJoinGroup
import unnamed.ShowLoading
import unnamed.UrlBuilder
import unnamed.PhotoPreviewNavigator as UserSession
import unnamed.WebNavigator
import unnamed.addFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.launchTask

internal class ChatGroupFragment : Hilt_ChatGroupFragment(), unnamed.RedEnvelopeRewardListener,
    chatroom.ZoomableNode, chatroom.SheetController, userprofile.MemberSelectionParent {
    /**
     * Both photo helpers are handed this fragment in onViewCreated, so their injected instances
     * must exist by then.
     */
    @Inject
    lateinit var photoPicker: GalleryImagePicker
    @Inject
    lateinit var photoTaker: PhotoTaker
    @Inject
    lateinit var clipboardHelper: ClipboardHelper
    @Inject
    lateinit var urlBuilder: UrlBuilder
    @Inject
    lateinit var prizeDependency: GachaPrizeDependency
    @Inject
    lateinit var userSession: UserSession
    /**
     * Used by openProfile to open a profile into containerId through the parent fragment manager.
     */
    @Inject
    lateinit var imageUploader: ImageUploader
    @Inject
    lateinit var shareHelper: ShareHelper
    @Inject
    lateinit var webNavigator: WebNavigator
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Read from the fragment arguments via ArgumentDelegate; show sets both before the fragment is
     * added.
     */
    var groupId: String by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()
    /**
     * Fixed value that backgroundColor returns unchanged.
     */
    private val backgroundColorOverride = Color2.defaultBackground
    private var memberListAdapter: MemberListAdapter? = null
    /**
     * Stays null until the ShowChatGroup branch composes, so while loading or on the join screen
     * the prompt toggles and onDestroy do nothing.
     */
    private var chatRepository: ChatRepository? = null
    /**
     * A fresh Job from construction; onPause cancels it only if it is still active.
     */
    private var jobHandle: Job = Job()

    override fun onPause() {
        // Hide the soft keyboard for the currently focused view.
        activity?.let { activity ->
            val currentFocus = activity.currentFocus
            // The keyboard is hidden only when some view in the activity holds focus, because its
            // window token is needed.
            if (currentFocus != null) {
                activity.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(currentFocus.windowToken, 2)
            }
        }
        // Cancelled before super.onPause so the job stops while the fragment is still resumed.
        if (jobHandle.isActive) jobHandle.cancel(null)
        super.onPause()
    }

    override fun onDestroy() {
        // Release comes first, then ChatRepositoryTask is launched on the repository's own scope
        // and work context; both steps are skipped when no chat state was ever shown.
        chatRepository?.release()
        chatRepository?.let {
            launchTask(it.scope, it.workContext, block = ChatRepositoryTask(it, null, 5))
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so after a view is recreated the helpers are registered
        // again with the same fragment.
        photoPicker.registerPickerLauncher(this)
        photoTaker.registerLauncher(this)
    }

    @Composable
    override fun composeContent() {
        // Keyed on the fragment, so recompositions reuse one callback object instead of building a
        // new one each pass.
        val creationCallback = remember(this) { ChatGroupItemAction(this, 0) }
        // The fragment's viewModels delegate; its value comes from this fragment's store, so
        // groupData, which asks without extras, gets this same instance only if composeContent has
        // already created it.
        val chatViewModel = viewModels<ChatGroupViewModel>(
            extrasProducer = ExtrasProducerLambda(0, this, creationCallback)
        )
        // The event handler is remembered per fragment, so collection is not restarted with a new
        // handler on recomposition.
        ObserveEvents(
            chatViewModel.value::uiEvent,
            onEvent = remember(this) { ChatGroupEventHandler(this, null, 20) }
        )
        // Collected lifecycle-aware, so state updates stop reaching the screen while the fragment
        // is below STARTED.
        when (val state = chatViewModel.value.chatGroupUiState.collectAsStateWithLifecycle().value) {
            is ShowLoading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }

            is ShowJoinGroup -> JoinGroupScreen(
                state.groupData,
                remember(this) { ChatGroupAction(this, 0) },
                remember(this) { ChatGroupAction(this, 1) },
                remember(this) { ChatGroupAction(this, 2) },
                remember(this) { ChatGroupItemAction(this, 4) },
                remember(chatViewModel) { ChatGroupViewModelAction(29, chatViewModel) },
                null
            )

            is ShowChatGroup -> {
                // Rebuilt on each composition with the current state, but the callback only
                // matters when the store has no ChatRepository yet; later compositions return the
                // existing instance and ignore it.
                val repositoryCallback = ChatGroupRepositoryCallback(0, this, state)
                // Normally the fragment itself; a missing owner fails fast instead of creating a
                // view model with no store.
                val owner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Hilt's hiltViewModel(owner, key, creationCallback) step by step: Hilt's factory for a
                // navigation entry (else the owner's own), the callback in the creation extras.
                val factory = (owner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
                // Owners that supply default extras pass them on, and the creation callback is
                // added on top; other owners start from empty extras.
                val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // Keyed only by class (null key), so one owner holds one ChatRepository; a second
                // ShowChatGroup state for another group would reuse the first instance.
                val repository = viewModel(ChatRepository::class, owner, null, factory, defaultExtras.withCreationCallback(repositoryCallback))
                // Reassigned on every composition of this branch, always to the same stored
                // instance.
                chatRepository = repository
                ChatGroupScreen(
                    state.groupData,
                    repository,
                    remember(this) { ChatGroupAction(this, 3) },
                    remember(this) { ChatGroupAction(this, 4) },
                    ::showNewMessagePrompt,
                    ::hideNewMessagePrompt,
                    remember(this) { ChatGroupMenuAction(3, this) },
                    remember(this) { ChatGroupPairAction(this, 2, 0) },
                    remember(this, repository) { ChatRepositoryItemAction(22, this, repository) },
                    remember(this) { ChatGroupItemAction(this, 5) },
                    remember(this) { ChatGroupPairAction(this, 3, 0) },
                    remember(this) { ChatGroupItemAction(this, 6) },
                    remember(this) { ChatGroupItemAction(this, 7) },
                    remember(this, repository) { ChatRepositoryAction(this, repository, 2) },
                    remember(this) { ChatGroupItemAction(this, 8) },
                    remember(this) { ChatGroupPairAction(this, 4, 0) },
                    remember(this, repository) { ChatRepositoryAction(this, repository, 0) },
                    remember(this, repository) { ChatRepositoryAction(this, repository, 1) },
                    remember(this) { ChatGroupItemAction(this, 1) },
                    remember(this) { ChatGroupPairAction(this, 0, 0) },
                    remember(this) { ChatGroupItemAction(this, 2) },
                    remember(this) { ChatGroupItemAction(this, 3) },
                    clipboardHelper::copy,
                    null
                )
            }
        }
    }

    override val backgroundColor: Long get() = backgroundColorOverride

    /** Opens a user's profile over this screen's container (a sender's or the owner's avatar). */
    fun openProfile(userId: String) = imageUploader.open(parentFragmentManager, containerId, userId)

    /**
     * Does nothing when chatRepository is still null.
     */
    private fun showNewMessagePrompt() = chatRepository?.setNewMessagePrompt(true)

    /**
     * The chat over a slot for one sheet of child screens at its foot: the group's members
     * (GroupMembersFragment, the playone layer's list, whose parent roles this screen plays; nothing
     * in the program opens the list).
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // The compose view is added first, so the sheet container added after it draws above
            // the chat.
            addView(super.onCreateView(inflater, this, savedInstanceState))
            // WRAP_CONTENT with BOTTOM gravity keeps the sheet only as tall as its content, pinned
            // to the foot; hideCurrent finds it by this id.
            addView(FragmentContainerView(context).apply { id = R.id.groupMembersSheet },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }

    /** The group shown (the joined group's chat or the join screen's group). */
    override val groupData: ChatGroupData
        get() = when (val state = viewModels<ChatGroupViewModel>().value.chatGroupUiState.value) {
            is ShowChatGroup -> state.groupData
            is ShowJoinGroup -> state.groupData
            else -> error("group data missing")
        }

    /**
     * Removes whatever fragment sits in the sheet slot, doing nothing when it is empty; commit is
     * asynchronous, so the sheet leaves on the next frame, not at return.
     */
    override fun hideCurrent() {
        childFragmentManager.findFragmentById(R.id.groupMembersSheet)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
    }

    /** A member picked in the list: their profile. */
    override fun onMemberSelected(userId: String) = openProfile(userId)

    /**
     * Does nothing when chatRepository is still null.
     */
    private fun hideNewMessagePrompt() = chatRepository?.setNewMessagePrompt(false)

    companion object {
        // The group's chat over the container, tagged by the group's id so each group has its
        // own.
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, groupId: String) {
            // The setters write through ArgumentDelegate, so both values land in the arguments
            // before the transaction.
            val fragment = ChatGroupFragment().apply {
                this.containerId = containerId
                this.groupId = groupId
            }
            // The tag is the group id with a fixed prefix, e.g. groupId "42" gives "ChatGroup42".
            addFragment(fragmentManager, fragment, containerId, "ChatGroup$groupId")
        }
    }
}
