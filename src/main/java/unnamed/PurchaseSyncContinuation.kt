/*
 * Extension functions on view models handle purchase confirmation, content detail loading and
 * session-start logging. Both purchase paths share one shape. They set loading, gather a token for
 * each product in the purchase, acknowledge and consume each gathered token, and mark it
 * processed. They then report it and clear loading. Detail loading fetches the feed, gifts and
 * episodes and applies them in one showDetail call. collectAndLog builds a session-start event
 * from registry and installation data and hands it to the session's logger.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object PurchaseSyncContinuation {

    /**
     * A product whose consumeToken returns null is skipped. For example, three products with one
     * null token give two acknowledgements and two PurchaseProcessed events.
     */
    suspend fun PurchaseSyncViewModel.syncPurchases(purchase: PurchaseRecord) {
        uiState.update { it.copy(loading = true) }

        val confirmed = mutableListOf<ProductEntity>()

        // All tokens are gathered before any acknowledgement starts, so lookup and acknowledgement
        // never interleave.
        purchase.products().forEach { productId ->
            val token = processor.consumeToken(productId)
            if (token != null) {
                confirmed.add(token)
            }
        }

        confirmed.forEach { entity ->
            processor.acknowledgeAndConsume(
                purchase,
                entity,
                this::onPurchaseAcknowledged,
                this::onPurchaseConsumed
            )
            productTracker.markProcessed(entity)
            purchaseEvents.send(PurchaseProcessed(entity))
        }

        AppLogger.debug("onPurchaseProcessed")

        // refreshPurchases runs in its own viewModelScope coroutine, so loading is cleared below
        // without waiting for it.
        viewModelScope.launch {
            refreshPurchases()
        }

        uiState.update { it.copy(loading = false) }
    }

    /**
     * This follows the same collect-then-acknowledge flow as syncPurchases, but emits
     * PurchaseCompleted on events and refreshes session and wallet directly.
     */
    suspend fun PurchaseViewModel.collectPurchases(purchase: PurchaseRecord) {
        uiState.update { it.copy(loading = true) }

        val confirmed = mutableListOf<ProductEntity>()

        purchase.products().forEach { productId ->
            val entity = processor.consumeToken(productId)
            if (entity != null) {
                confirmed.add(entity)
            }
        }

        confirmed.forEach { entity ->
            processor.acknowledgeAndConsume(
                purchase,
                entity,
                this::onPurchaseAcknowledged,
                this::onPurchaseConsumed
            )
            productTracker.markProcessed(entity)
            events.emit(PurchaseCompleted(entity))
        }

        // These refreshes run once after the loop, even when no token was confirmed.
        userSession.refresh()
        walletManager.refresh()

        uiState.update { it.copy(loading = false) }
    }

    /**
     * The origin is stored before any fetch, and the feed is fetched by contentId rather than
     * videoId.
     */
    suspend fun DetailViewModel.loadDetail(videoId: String?, origin: DetailOrigin) {
        uiState.update { it.copy(origin = origin) }

        val detailResult = detailRepository.fetchFeed(contentId)

        // The bonus amount is stored in its string form.
        if (detailResult.isLocked) {
            uiState.update {
                it.copy(
                    firstChargeBonus = FirstChargeBonus(detailResult.id, detailResult.bonusAmount.toString())
                )
            }
        }

        val fileUris = UiHelpers.buildMediaSelection(detailResult)

        // Gifts are only loaded when no specific video was requested
        var giftList: List<Gift> = emptyList()
        if (videoId == null) {
            giftList = bag.fetchGiftList(contentId)
        }

        var episodes = bag.fetchEpisodes(contentId, videoId = videoId)
        // The requested video is unknown: report it and fall back to the full list
        if (videoId != null && episodes.isEmpty()) {
            events.emit(VideoNotFound)
            episodes = bag.fetchEpisodes(contentId)
        }

        // Feed, media selection, gifts and episodes are applied together, so the screen changes
        // once after every fetch is done.
        showDetail { applyDetail(detailResult, fileUris, giftList, episodes) }
    }

    /**
     * This returns at once unless shouldLogSession is true, so no installation or registry lookup
     * happens for unlogged sessions.
     */
    suspend fun collectAndLog(session: Session, details: SessionDetails) {
        if (!session.shouldLogSession()) {
            return
        }

        val installationInfo = InstallationInfo.fetch(session.installations)
        val subscribers = SubscriberRegistry.registeredSubscribers()

        // A missing registry entry maps to not installed; a present one maps to enabled or
        // disabled by its own data-collection flag.
        val performanceEntry = subscribers[SubscriberName.PERFORMANCE]
        val crashlyticsEntry = subscribers[SubscriberName.CRASHLYTICS]

        val event = SessionEvent(
            EventType.SESSION_START,
            SessionInfo(
                details.sessionId,
                details.firstSessionId,
                details.sessionIndex,
                details.startTimestamp,
                CollectionStatus(
                    when {
                        performanceEntry == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        performanceEntry.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
                        else -> CollectionState.COLLECTION_DISABLED
                    },
                    when {
                        crashlyticsEntry == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        crashlyticsEntry.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
                        else -> CollectionState.COLLECTION_DISABLED
                    },
                    session.settings.samplingRate()
                ),
                installationInfo.id,
                installationInfo.authToken
            ),
            SessionEvents.applicationInfo(session.app)
        )

        // Only RuntimeException is caught and logged; any other throwable reaches the caller.
        try {
            session.eventLogger.log(event)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }

}
