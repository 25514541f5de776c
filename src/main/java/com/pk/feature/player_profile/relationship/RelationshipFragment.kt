/*
 * Shows a paged list of relationships of one type under a given title. An assisted factory creates
 * the view model from the type, and its relationships flow is collected as lazy paging items for
 * RelationshipContent. Back pops the parent back stack and refresh reloads the paging data.
 * Tapping an item opens that user's chat room through the injected navigator, using the container
 * id argument.
 */
package com.pk.feature.player_profile.relationship

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.model.ChatRoomEntryPoint
import com.pk.model.RelationshipType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import unnamed.RelationshipContent
import unnamed.RoomStateViewModel

@AndroidEntryPoint
class RelationshipFragment: Hilt_RelationshipFragment() {

    private var type : RelationshipType by ArgumentDelegate()
    /**
     * Container id handed to the chat room navigator when an item is tapped.
     */
    private var containerId : Int by ArgumentDelegate()
    private var title : String by ArgumentDelegate()

    /** Set by the Hilt base: a tapped user's chat opens through it. */
    @Inject
    lateinit var chatRoomNavigator : ChatRoomNavigator

    @Composable
    override fun composeContent() {
        // The assisted factory receives the relationship type argument.
        val viewModel = hiltViewModel<RoomStateViewModel, RoomStateViewModel.Factory>(
            creationCallback = { factory -> factory.create(type) }
        )
        // The same paging items object is given to the content and refreshed in onRefresh, so a
        // refresh reloads the list the content is showing.
        val relationships = viewModel.relationships.collectAsLazyPagingItems()
        val backgroundColor = Color.Unspecified
        val modifier = Modifier.background(backgroundColor)

        RelationshipContent(
            type = type,
            title = title,
            relationships = relationships,
            onBack = {
                parentFragmentManager.popBackStack()
            },
            onItemClick = {
                ChatRoomNavigator.openChatRoomWithDefaults(chatRoomNavigator, requireActivity(), containerId, it.userId, ChatRoomEntryPoint.OTHERS, 16)
            },
            onRefresh = {
                relationships.refresh()
            },
            modifier = modifier
        )
    }

    companion object
}
