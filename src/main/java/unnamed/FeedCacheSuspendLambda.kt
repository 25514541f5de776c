/*
 * Builds suspend blocks for the feed detail view model. One deletes a comment, then removes it
 * from state. Another marks state Loading, fetches the feed and stores it. The third fetches the
 * feed's skill and posts an event pairing it with the author's id.
 */
package unnamed

import com.pk.data.network.response.NetworkUserSkillData
import com.pk.model.UserSkillData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal fun onDeleteComment(
    commentId: String,
    viewModel: FeedDetailViewModel,
): suspend CoroutineScope.() -> Unit = {
    AppLogger.debug("onDeleteComment commentId: $commentId")
    viewModel.commentRepository.deleteComment(commentId)
    viewModel.updateState { viewModel.removeComment(it, commentId) }
}

internal fun onShowUserSkill(viewModel: FeedDetailViewModel): suspend CoroutineScope.() -> Unit = block@{
    // Returns with no request or event when the feed, its user or its skill is absent.
    val userId = viewModel.uiState.value.feedData?.user?.id ?: return@block
    val skillId = viewModel.uiState.value.feedData?.skill?.id ?: return@block
    val response = viewModel.skillRepository.getUserSkill(skillId)
    val userSkill: UserSkillData = (response.data as NetworkUserSkillData).toUserSkillData()
    viewModel.events.post(ShowUserSkillUiEvent(userId, userSkill))
}

internal fun onLoadFeed(
    viewModel: FeedDetailViewModel,
    feedId: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.uiState.update { it.copy(loadState = LoadState.Loading) }
    val feed = viewModel.feedRepository.getFeed(feedId)
    viewModel.updateState { it.copy(feedData = feed) }
}
