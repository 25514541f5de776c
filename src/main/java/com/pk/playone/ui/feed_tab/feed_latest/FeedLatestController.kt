/*
 * Builds the Epoxy model list for a paged feed and mixes the paged items with state held locally
 * in the controller. addModels emits a publisher box when its state is not Initial, then locally
 * published posts, then the paged models, with a recommended-player block inserted before the
 * second paged model. Each public mutator changes one piece of local state and calls rebuildModels
 * so the list re-renders. While attached to a RecyclerView, a load-state listener pushes whether a
 * refresh is running into a StateFlow exposed by observeRefreshState.
 */
package com.pk.playone.ui.feed_tab.feed_latest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pk.data.network.response.FeedData
import com.pk.data.network.response.RecommendNewPlayerData
import composemodel.addComposeModel
import composemodel.buildComposeModel
import emptystate.EmptyStateModel
import extensions.rebuildModels
import feedcard.FeedPostItemCard
import feedlist.FeedListCallback
import feedpublisher.FeedPublisherState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import publisherbox.FeedPublisherBox
import recommendplayer.RecommendedNewPlayerBlock
import theme.FeatureColor

class FeedLatestController(
    val feedListCallback: FeedListCallback
) : PagingDataEpoxyController<FeedData>() {

    companion object {
        private const val FIRST_INDEX = 0
    }

    /**
     * Non-null paged items become a compose card keyed by feedId; null items are slots the pager
     * has not loaded yet.
     */
    override fun buildItemModel(currentPosition: Int, item: FeedData?): EpoxyModel<*> {
        return if (item != null) {
            buildComposeModel(item.feedId, true, item) {
                FeedPostItemCard(
                    feedData = item,
                    feedCallback = feedListCallback
                )
            }
        } else {
            // Placeholder keyed by the negated position so each empty slot stays unique
            EmptyStateModel().apply { modelId(-currentPosition) }
        }
    }

    /**
     * The order of the adds sets the on-screen order: publisher box, then local posts, then paged
     * content.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if(feedPublisherState != FeedPublisherState.Initial) {
            add(
                FeedPublisherBox().apply {
                    initialize()
                    state(feedPublisherState)
                    onFeedDataDeleted { this@FeedLatestController.feedListCallback.onPublishedFeedDeleted() }
                    onNavigateToFeedPublisher { this@FeedLatestController.feedListCallback.navigateToFeedPublisher() }
                }
            )
        }

        // Local posts sit above all paged content in list order; new ones are inserted at index 0
        // by onFeedPublisherStateChange, so the latest publish shows first.
        publishedFeedList.forEach { feed ->
            addComposeModel(
                key = feed.feedId,
                isCacheable = true,
                modelArray = *arrayOf(feed)
            ) { FeedPostItemCard(feedData = feed, feedCallback = feedListCallback) }
        }

        // With paged models [A, B, C], the output is A, block, B, C; with zero or one paged model,
        // or no recommended players, the block is never added.
        models.forEachIndexed { index, model ->
            if (index == 1 && recommendNewPlayerDataList.isNotEmpty()) {
                addComposeModel(
                    key = "RecommendedNewPlayerBlock",
                    isCacheable = true,
                    modelArray = *arrayOf(recommendNewPlayerDataList),
                ) {
                    Column {
                        RecommendedNewPlayerBlock(
                            recommendedPlayers = recommendNewPlayerDataList,
                            onPlayerFollowTapped = { player -> feedListCallback.onPlayerFollowTapped(player) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        )
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(color = FeatureColor.TRANSPARENT_COLOR)
                        )
                    }
                }
            }

            add(model)
        }
    }

    /**
     * Kept as one stored instance so onDetachedFromRecyclerView removes the same listener it
     * registered; passing a fresh lambda there would not match.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        _loadingStateFlow.value = isLoading(state)
    }

    /**
     * Starts false and is true only while refresh is Loading; append and prepend loads leave it
     * unchanged.
     */
    private val _loadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Epoxy drops models whose id repeats an earlier one and keeps the first, so a local post
        // whose model id matches a paged one is shown once.
        setFilterDuplicates(true)
    }

    fun observeRefreshState(): StateFlow<Boolean> {
        return _loadingStateFlow.asStateFlow()
    }

    fun isLoading(state: CombinedLoadStates): Boolean {
        return state.refresh is LoadState.Loading
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registering on attach and removing on detach keeps the flow updated only while a list is
        // bound.
        addLoadStateListener(loadStateListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeLoadStateListener(loadStateListener)
    }

    /* ********************** */
    //     Feed Publish       //
    /* ********************** */
    private var feedPublisherState: FeedPublisherState = FeedPublisherState.Initial
    fun onFeedPublisherStateChange(state: FeedPublisherState) {
        // Passing a state equal to the current one does nothing, so one success repeated does not
        // insert its post twice.
        if(this.feedPublisherState != state) {
            this.feedPublisherState = state
            val initialFeed = (state as? FeedPublisherState.FeedPublishSuccess)?.feedData
            if (initialFeed != null) {
                // The new post is stored with isFollowed forced to true.
                publishedFeedList.add(FIRST_INDEX, initialFeed.copy(isFollowed = true))
            }
            rebuildModels()
        }
    }

    /* *************************** */
    //     Published Feed List     //
    /* **************************  */
    private var publishedFeedList = mutableListOf<FeedData>()


    fun removePublishedFeedLocally(feedId: String) {
        // Drops every entry with that id; an unknown id leaves the list unchanged but still
        // rebuilds.
        publishedFeedList = publishedFeedList.filter { oldFeedData -> oldFeedData.feedId != feedId }.toMutableList()
        rebuildModels()
    }

    fun updatePublishedFeedLikeBtnLocally(feedId: String, toggled: Boolean, likeAmount: Int) {
        // Builds a new list in which only entries with the matching id get the new like flag and
        // count; all others are kept as they are.
        publishedFeedList = publishedFeedList.map { oldFeedData ->
            if (oldFeedData.feedId == feedId) {
                oldFeedData.copy(
                    isLiked = toggled,
                    likeAmount = likeAmount
                )
            } else {
                oldFeedData
            }
        }.toMutableList()
        rebuildModels()
    }

    fun updatePublishedFeedPinnedStateLocally(feedId: String, isPinned: Boolean) {
        // Same replace-by-id pattern, changing only isTop on matching entries.
        publishedFeedList = publishedFeedList.map { oldFeedData ->
            if (oldFeedData.feedId == feedId) {
                oldFeedData.copy(
                    isTop = isPinned
                )
            } else {
                oldFeedData
            }
        }.toMutableList()
        rebuildModels()
    }

    fun clearCachedFeedAndRefresh() {
        // Local posts are cleared before the paged data reloads, so after the refresh only the
        // server copies remain.
        publishedFeedList.clear()
        refresh()
    }

    /* ************************************ */
    //      Recommend New Player Block      //
    /* ************************************ */
    private var recommendNewPlayerDataList: ImmutableList<RecommendNewPlayerData> = persistentListOf()
    /**
     * Replaces the whole list; an empty list hides the recommended block on the next build.
     */
    fun updateRecommendNewPlayerDataList(recommendNewPlayerDataList: ImmutableList<RecommendNewPlayerData>) {
        this.recommendNewPlayerDataList = recommendNewPlayerDataList
        rebuildModels()
    }

}
