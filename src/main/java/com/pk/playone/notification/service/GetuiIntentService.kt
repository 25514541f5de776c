/*
 * Receives callbacks from the Getui push SDK. Most events are only logged. Transmitted messages go
 * to NotificationDispatcher, and a client id not yet stored in PushStore starts push registration.
 * Hilt fills the two injected fields, and the client id and message callbacks depend on them.
 */
package com.pk.playone.notification.service

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.pk.work.PushRegistrationWorker
import unnamed.NotificationDispatcher
import unnamed.PushStore as PushRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GetuiIntentService : Hilt_GetuiIntentService() {

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        Timber.d("onNotificationMessageArrived receive service message: $message")
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        Timber.d("receive getui client id $clientId")
        // Already registered with this client id.
        if (pushRepo.pushInfo != null && pushRepo.pushInfo?.id == clientId) {
            // Registration is skipped only when stored push info exists and its id equals the new
            // one; with no stored info, any non-null id gets registered.
            return
        }
        Timber.i("receive new getui client id ${pushRepo.pushInfo?.id}, $clientId")
        // A null client id enqueues nothing; otherwise the work goes to PushRegistrationWorker
        // instead of running inside this callback.
        clientId?.let {
            PushRegistrationWorker.enqueue(applicationContext = applicationContext,
                    bizType = 1,
                    clientId = it)
        }
    }

    override fun onReceiveCommandResult(context: Context?, gtcMessage: GTCmdMessage?) {
        Timber.d("receive service getui command result: $gtcMessage")
    }

    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {
        Timber.d("receive service message: $message")
        // The message is passed on as received, even when it is null.
        notificationDispatcher.dispatch(message)
    }

    override fun onReceiveOnlineState(context: Context?, state: Boolean) {
        Timber.i("receive service getui online state $state")
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Timber.d("receive service getui service pid $pid")
    }
}
