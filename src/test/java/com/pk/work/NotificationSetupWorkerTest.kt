/*
 * Runs NotificationSetupWorker directly, outside WorkManager, with hand-built WorkerParameters and
 * a NotificationHelper wired to real builders. It then reads the posted notifications from the
 * NotificationManager's shadow. The payload is a JSON string under KEY_NF_DATA. All three content
 * types tried return success, but only group and announce are posted and follow is not. Empty
 * input returns failure.
 */
package com.pk.work

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.GroupNotificationBuilder
import unnamed.NotificationDispatcher
import unnamed.NotificationHelper
import unnamed.PromoNotification

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSetupWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The dispatcher is given builders keyed by class; only the group and promo builders are
     * provided.
     */
    private val helper = NotificationHelper(
        context, manager,
        NotificationDispatcher(
            context, manager,
            mapOf(
                GroupNotificationBuilder::class.java to Provider { GroupNotificationBuilder(context) },
                PromoNotification::class.java to Provider { PromoNotification(context) },
            ),
        ),
    )

    private fun run(input: Data): ListenableWorker.Result {
        // A fresh single-thread executor for each run backs both the worker's executor and its
        // task executor.
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // ignoreUnknownKeys lets decoding skip payload fields the worker's model has no place for.
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
        return runBlocking { NotificationSetupWorker(context, params, json, helper, object : unnamed.ImagePrefetcher {
            // The prefetcher hands back no image at once, so posting never waits on a download.
            override suspend fun prefetch(url: String?, callback: (android.graphics.Bitmap?) -> Unit) = callback(null)
        }).doWork() }
    }

    private fun payload(contentType: String, deeplink: String) = workDataOf(
        "KEY_NF_DATA" to """{"type":"t","title":"T-$contentType","content":"C","content_type":"$contentType","deeplink":"$deeplink","group_id":"g1","user_id":"u1"}"""
    )

    @Test
    fun groupAndAnnouncementPayloadsAreShownOthersAreNot() {
        assertEquals(ListenableWorker.Result.success(), run(payload("group", "group")))
        assertEquals(ListenableWorker.Result.success(), run(payload("announce", "user_profile")))
        assertEquals(ListenableWorker.Result.success(), run(payload("follow", "main")))

        val titles = shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        // Sorted because the test checks which titles were posted, not their order; the follow
        // payload's title must be absent.
        assertEquals(listOf("T-announce", "T-group"), titles.sortedBy { it })
    }

    @Test
    fun missingPayloadFailsTheWork() {
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY))
    }
}
