/*
 * Creates the app's three notification categories (app, chat and voice room) at start-up, after
 * ReportingInitializer. The dispatcher comes from the component through a double-checked lazy that
 * is read straight away, so it is built here and only this method holds it.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.internal.DoubleCheck
import unnamed.AppComponent
import di.InitializerEntryPoint as ComponentHolder
import unnamed.NotificationDispatcher
import unnamed.NotificationType

class NotificationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Reading the lazy immediately means the provider is called exactly once in this method.
        val notificationChannels = DoubleCheck.lazy(
            (EntryPoints.get(
                Contexts.getApplication(context),
                ComponentHolder::class.java
            ) as AppComponent).notificationFactoryProvider
        ).get() as NotificationDispatcher
        notificationChannels.create(NotificationType.APP)
        notificationChannels.create(NotificationType.CHAT)
        notificationChannels.create(NotificationType.VOICE_ROOM)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ReportingInitializer::class.java)
}
