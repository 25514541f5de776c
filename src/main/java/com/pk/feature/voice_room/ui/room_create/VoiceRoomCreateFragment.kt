package com.pk.feature.voice_room.ui.room_create

import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.fragment.app.Fragment
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.model.MainNavDest
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.CodecConfig
import unnamed.CreateVoiceRoomType
import unnamed.GalleryImagePicker
import unnamed.NormalRoomType
import unnamed.PlayerProfileNavigator
import unnamed.RoomCreatedEvent
import unnamed.RoomSetting
import unnamed.CloseDialogEvent
import unnamed.ServerResponseError52
import unnamed.VoiceRoomCreateEvent
import unnamed.VoiceRoomCreateScreen
import unnamed.VoiceRoomCreateViewModel2
import unnamed.addFragment
import unnamed.showAlertDialog
import unnamed.CollectEvents as CollectUiEvent

/**
 * The room create screen: the user titles a new room and creates it, then enters it. Its view
 * model comes from Hilt's default factory (ComponentProvider case 290), which hands it the
 * arguments (`roomType`).
 */
@AndroidEntryPoint
class VoiceRoomCreateFragment : Hilt_VoiceRoomCreateFragment() {

    // Set by the base: the cover's and the custom background's pickers and clippers, the app
    // navigator (its `imageUploader`, bound as the gacha prize dependency) and the player-profile
    // navigator (its `permissionHelper`, the liked-users dependency).
    lateinit var coverPicker: GalleryImagePicker
    lateinit var coverClipper: CodecConfig
    lateinit var customBgPicker: GalleryImagePicker
    lateinit var customBgClipper: CodecConfig
    lateinit var appNavigator: AppNavigator
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    val viewModel: VoiceRoomCreateViewModel2 by viewModels()

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CollectUiEvent(viewModel::eventFlow) { handleEvent(it) }
        BackHandler { parentFragmentManager.popBackStack() }
        VoiceRoomCreateScreen(
            uiState,
            { parentFragmentManager.popBackStack() },
            viewModel::onRoomTitleChanged,
            viewModel::createRoom,
            ::openTopicPicker,
            requireArguments().getSerializable("roomType") == NormalRoomType.UpdateRoom,
            viewModel::onAnnouncementChanged,
            viewModel::onRoomModeClick,
            ::openManagerSetup,
        )
    }

    /** The form's Topic row (LambdaDispatcher5 case 15, TopicClick): the topic picker over the form. */
    fun openTopicPicker() {
        val manager = parentFragmentManager
        val containerId = id
        val topicId = viewModel.uiState.value.topicId
        val topicFragment = VoiceRoomTopicFragment()
        topicFragment.topicId = topicId
        // Holds a direct reference to this fragment, so the chosen topic can later
        // be written into this fragment's view model.
        topicFragment.createFragment = this
        addFragment(manager, topicFragment, containerId, "VoiceRoomTopicFragment")
    }

    /**
     * The room settings' Manager settings row (ManagerSetupClick):
     * the room's manager settings over the form, given the room id and the container.
     */
    fun openManagerSetup() {
        val manager = parentFragmentManager
        val containerId = id
        val roomId = viewModel.uiState.value.roomId
        val setupFragment: Fragment = VoiceRoomManagerSetupFragment()
        val bundle = Bundle()
        // The setup fragment gets the room id and the container to use through its
        // argument bundle, under these two keys.
        bundle.putString("KEY_ROOM_ID", roomId)
        bundle.putInt("KEY_CONTAINER_ID", containerId)
        setupFragment.arguments = bundle
        addFragment(manager, setupFragment, containerId, "VoiceRoomManagerSetupFragment")
    }

    // The RoomCreatedEvent and ServerResponseError52 branches; the left-out
    // VoiceRoomCreateEventHandler's other branches need the image clippers.
    fun handleEvent(event: VoiceRoomCreateEvent) {
        AppLogger.debug("handle event $event")
        when (event) {
            is ServerResponseError52 -> activity?.let { activity ->
                showAlertDialog(activity, title = "", message = event.message)
            }
            is RoomCreatedEvent -> {
                activity?.let { activity ->
                    // Navigation to the new room comes first (the main screen enters it), then
                    // this screen closes.
                    appNavigator.startMainAtDestination(
                        activity, MainNavDest.VoiceRoom(event.roomId, CreateVoiceRoomType.CreateVoiceRoom)
                    )
                }
                parentFragmentManager.popBackStack()
            }
            // The room's settings were saved (VoiceRoomCreateEventHandler's CloseDialogEvent branch).
            CloseDialogEvent -> parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /** Adds the screen over [containerId] for [roomType]; an update (UpdateRoom) starts from [roomSetting]. */
        fun open(fragmentManager: FragmentManager, containerId: Int, roomType: NormalRoomType, roomSetting: RoomSetting? = null) {
            val fragment = VoiceRoomCreateFragment().apply { arguments = bundleOf("roomType" to roomType, "roomSetting" to roomSetting) }
            addFragment(fragmentManager, fragment, containerId, "VoiceRoomCreateFragment")
        }
    }
}
