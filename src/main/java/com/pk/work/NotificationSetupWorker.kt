/*
 * Background work that decodes a JSON NotificationData payload from the worker input and shows it
 * through NotificationHelper, with a thirty-second limit on the display call.
 */
package com.pk.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLogger
import unnamed.ImagePrefetcher as ImagePrefetch
import kotlinx.serialization.json.Json
import com.pk.data.notification.NotificationData
import unnamed.NotificationHelper
import kotlin.time.Duration.Companion.seconds

internal class NotificationSetupWorker(
    context: Context,
    workerParams: WorkerParameters,

    private val json: Json,
    private val notificationHelper: NotificationHelper,
    private val imagePrefetch: ImagePrefetch
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing KEY_NF_DATA entry ends the work as failure, which WorkManager does not retry.
        val str = inputData.getString("KEY_NF_DATA") ?: return Result.failure()
        val data = json.decodeFromString<NotificationData>(str) ?: return Result.failure()

        AppLogger.info("NotificationData $data")
        // If the call runs past 30 seconds it is cancelled and yields null, which is ignored, so
        // the work still reports success.
        withTimeoutOrNull(30.seconds) {
            notificationHelper.showNotification(data)
        }
        return Result.success()
    }
}
