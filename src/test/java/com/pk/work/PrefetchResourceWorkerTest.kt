/*
 * Builds a PrefetchResourceWorker through the app's own WorkManager worker factory and runs its
 * doWork against resources served by the backend from startBackend. The test seeds the backend's
 * resource store with file bytes, a zipped gacha bundle, a medal decoration and a gift preload
 * table, then runs the worker. It then replaces the gift tables and runs the worker again. The
 * store's per-file download counts show what each run fetched, so the second run's counts show
 * that files already stored are not fetched again.
 */
package com.pk.work

import android.provider.Settings
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pk.data.network.response.DecorationResItemData
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.MediaFormat
import com.pk.playone.App
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import unnamed.SettingsData
import unnamed.startBackend

/** The prefetch worker, as the app's worker factory builds it, against the stand-in's resources. */
@RunWith(RobolectricTestRunner::class)
class PrefetchResourceWorkerTest {
    /**
     * The Robolectric application is cast to App to reach workManagerConfiguration and the worker
     * factory that supplies the worker's dependencies; the cast fails if the manifest's
     * application is not App.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A backend is started for each test instance and stopped in close after the test.
     */
    private val backend = startBackend()
    /**
     * A fixed timestamp stamps the settings tables; the second run's tables use it plus one day.
     */
    private val time = LocalDateTime.of(2024, 5, 6, 7, 8)

    @After
    fun close() = backend.stop()

    /**
     * Resource URLs point at localhost port 8080 under /res/, and the store.files keys are the
     * names that follow that prefix.
     */
    private fun url(name: String) = "http://localhost:8080/res/$name"

    /**
     * The gift's static image URL is empty and only its WEBP animation has a URL, so only
     * name.webp is expected among the downloads.
     */
    private fun gift(id: Long, name: String) =
        GiftData(giftId = id, giftName = name, giftPrice = 10, imageUrl = "", animateType = MediaFormat.WEBP, animateUrl = url("$name.webp"), number = null)

    /**
     * The expected cache file is named by the String.hashCode of the full animation URL, which can
     * be negative and then gives a name with a leading minus.
     */
    private fun animation(name: String) = File(app.cacheDir, "ResourceManager/Animated_Webp/${url("$name.webp").hashCode()}.webp")

    /**
     * WorkerParameters are built by hand: no input, run attempt 1, a single-thread executor, and
     * updaters that throw if the worker reports progress or asks to go to the foreground.
     */
    private fun run(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        // The factory creates the worker by class name, so the worker gets the same injected
        // dependencies as in the app.
        val worker = factory.createWorker(app, PrefetchResourceWorker::class.java.name, params) as PrefetchResourceWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun aRunStoresTheServersResourcesAndTheNextFetchesOnlyWhatIsNew() {
        // Robolectric's secure settings start without an ANDROID_ID, so one is set before the
        // worker runs.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "prefetch-test")
        // ShadowStatFs reports 100,000 blocks, all free and available, for the files directory.
        ShadowStatFs.registerStats(app.filesDir, 100_000, 100_000, 100_000)
        val store = backend.resourceStore
        listOf("rose", "star", "medal").forEach { store.files["$it.webp"] = "bytes of $it".toByteArray() }
        // The gacha bundle is an in-memory zip with one entry, ui/button.png, which the first run
        // is expected to unpack under gacha_resources.
        store.files["gacha.zip"] = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("ui/button.png")); it.write("button".toByteArray()) }
        }.toByteArray()
        store.gachaZip = "gacha.zip" to time
        // The medal decoration uses medal.webp for both of its URLs, yet the counts expect it to
        // be fetched once.
        store.decorations[DecorationCategory.MEDAL.type] = listOf(DecorationResItemData("m1", url("medal.webp"), url("medal.webp"), MediaFormat.WEBP, null))
        backend.giftPreloadTable = SettingsData(time, listOf(gift(1, "rose")))

        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals("bytes of rose", animation("rose").readText())
        assertEquals("button", File(app.filesDir, "gacha_resources/ui/button.png").readText())
        // Each file is fetched exactly once, and star.webp is absent because the first preload
        // table lists only rose.
        assertEquals(mapOf("rose.webp" to 1, "medal.webp" to 1, "gacha.zip" to 1), store.downloads.toMap())

        // The next run fetches only the new gift; what is stored stays, and a removed gift's animation goes.
        backend.giftPreloadTable = SettingsData(time.plusDays(1), listOf(gift(2, "star")))
        // The removed-gift table lists rose, whose stored animation the second run is expected to
        // delete.
        store.removedGiftTable = SettingsData(time.plusDays(1), listOf(gift(1, "rose")))
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals("bytes of star", animation("star").readText())
        assertFalse(animation("rose").exists())
        // The counts for rose, medal and gacha are unchanged, so the second run added only
        // star.webp.
        assertEquals(mapOf("rose.webp" to 1, "medal.webp" to 1, "gacha.zip" to 1, "star.webp" to 1), store.downloads.toMap())
    }
}
