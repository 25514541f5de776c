/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages go to the notification dispatcher
 * unless they carry the uninstall-tracking key. Each new registration token leads to three steps:
 * a subscription to a topic, a background registration job and an analytics token update. The
 * three injected fields are lateinit, so they must be set before either callback runs.
 */
package com.pk.playone.notification.service

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging
import com.pk.work.PushRegistrationWorker
import unnamed.AppLogger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import domain.DomainProvider
import unnamed.NotificationDispatcher
import unnamed.AnalyticsTracker as AnalyticsChannel
import messaging.BaseMessagingService

class FCMService : BaseMessagingService() {

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    @Inject
    lateinit var analyticsChannel: AnalyticsChannel


    @Inject
    lateinit var domainProvider: DomainProvider


    override fun onMessageReceived(message: RemoteMessage) {

        val data = message.data
        // Uninstall-tracking pushes are not dispatched
        if (data.containsKey("af-uinstall-tracking")) {
            return
        }

        notificationDispatcher.dispatch(message)
    }

    override fun onNewToken(token: String) {
        AppLogger.info("receive new token :$token")

        // The topic name comes from domainProvider. The subscription's outcome is not acted on,
        // since both listeners are empty.
        val domain = domainProvider.topic()
        AppLogger.info("registerFcmTopic $domain")
        Firebase.messaging.subscribeToTopic(domain)
            .addOnCompleteListener {
            }
            .addOnFailureListener {
            }

        // The worker's input holds the token under KEY_TOKEN and the value 0 under KEY_PROVIDER.
        val data = workDataOf(
            "KEY_PROVIDER" to 0,
            "KEY_TOKEN" to token,
        )

        // The job starts 5 seconds after enqueue and only when a network is connected. Linear
        // backoff grows retry delays by 30 s each time, for example 30 s, 60 s, then 90 s.
        val request = OneTimeWorkRequest.Builder(PushRegistrationWorker::class.java)
            .setInputData(data)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInitialDelay(5L, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
            .build()
        // Work is enqueued under a fixed unique name with REPLACE. A still-pending registration
        // for an older token is cancelled, so only the latest token's job stays queued.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "PushRegistrationWorker",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        // Analytics gets the token at once, without waiting for the registration job.
        analyticsChannel.updatePushToken(token)
    }


}
