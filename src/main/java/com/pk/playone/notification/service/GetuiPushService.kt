/*
 * Extends the Getui SDK's PushService without changes and stays open so other classes can extend
 * it.
 */
package com.pk.playone.notification.service

import com.igexin.sdk.PushService

open class GetuiPushService : PushService()
