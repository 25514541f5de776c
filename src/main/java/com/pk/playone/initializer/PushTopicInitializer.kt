/*
 * Subscribes the device to a Firebase Cloud Messaging topic at startup, using the topic name from
 * the injected DomainProvider. Google Play services are checked first. Only a SUCCESS result leads
 * to a subscription; any other code is logged as an error, and no subscription is made. It runs
 * after ReportingInitializer.
 */
package com.pk.playone.initializer

import android.content.Context
import androidx.startup.Initializer
import com.belraren.core.streamkit.initializer.ReportingInitializer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import di.InitializerEntryPoint
import domain.DomainProvider
import initsupport.TopicFailureListener
import unnamed.AppLogger

class PushTopicInitializer : Initializer<Unit> {
    /**
     * Filled by inject in create before topic() is read.
     */
    lateinit var domainProvider: DomainProvider

    override fun create(context: Context) {
        InitializerEntryPoint.resolve(context).inject(this)
        val isGooglePlayAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        val domain = domainProvider.topic()
        if (isGooglePlayAvailable == ConnectionResult.SUCCESS) {
            AppLogger.info("registerFcmTopic $domain")
            // The subscription is asynchronous, so create returns before either listener runs. The
            // completion listener logs the outcome, and failures also go to TopicFailureListener.
            Firebase.messaging.subscribeToTopic(domain).addOnCompleteListener { task ->
                AppLogger.info("registerFcmTopic isSuccessful:${task.isSuccessful}")
            }.addOnFailureListener(TopicFailureListener())
        } else {
            AppLogger.error("isGooglePlayServicesAvailable, returnCode $isGooglePlayAvailable")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ReportingInitializer::class.java)
    }
}
