package com.pk.playone.initializer

import android.content.Context
import com.pk.playone.initializer.reporting.ReportingInitializer
import unnamed.AppComponent
import unnamed.ComponentHolder
import unnamed.FragmentUtils
import unnamed.ItemProvider2
import unnamed.NotificationChannels
import unnamed.NotificationType
import unnamed.ServiceProvider
import unnamed.ToastUtils

/**
 * Creates the notification channels the app posts to.
 */
class NotificationInitializer : ItemProvider2 {

    override fun createView(context: Context) {
        val notificationChannels = ServiceProvider.of(
            (FragmentUtils.getEntryPoint(
                ToastUtils.getApplication(context),
                ComponentHolder::class.java
            ) as ComponentHolder as AppComponent).notificationFactoryProvider
        ).get() as NotificationChannels
        // Channels must exist before notifications of that type are posted on newer Android
        // releases.
        notificationChannels.create(NotificationType.APP)
        notificationChannels.create(NotificationType.CHAT)
        notificationChannels.create(NotificationType.VOICE_ROOM)
    }

    override fun getItems() = listOf<Class<*>>(ReportingInitializer::class.java)
}
