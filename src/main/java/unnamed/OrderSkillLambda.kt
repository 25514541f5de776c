/*
 * A single Function1 serving OrderSkillFragment whose behaviour is picked by caseIndex. Case 0
 * builds a SkillSessionViewModel from the fragment's player id and cached skill data plus
 * dependencies taken from the component in FactoryParams. Case 1 opens the player profile for a
 * URL string, case 2 opens a photo preview for a URL, and any other index logs a banner impression
 * for an AdData. The argument must match its case, since cases 0, 1 and the last one cast without
 * a check.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.feature.order.skill.OrderSkillFragment
import com.pk.model.AdData

class OrderSkillLambda(
    val fragment: OrderSkillFragment,
    val caseIndex: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // All provider get and create calls run again on every invocation, so each view model
            // receives whatever the providers return at that moment.
            0 -> {
                val factoryParams = p1 as FactoryParams
                val userId = fragment.getPlayerUserId2()
                val data = fragment.getCacheUserSkillData2()
                val holder = factoryParams.source
                val component = holder.component
                val authStateHolder = component.authStateHolderProvider.get() as AuthStateHolder
                val userRepository = component.userRepositoryProvider.get() as UserRepository
                val skillRepository = component.skillRepositoryProvider.get() as SkillRepository
                val albumRepository = component.albumRepositoryProvider.get() as AlbumRepository
                val sessionStore = component.createPreferenceStore()
                val eventBus = component.eventBusProvider.get() as SessionEventBus
                val databaseComponent = (holder.holder as DependencyModule).component
                // A new AppDatabase is built on every invocation from the driver and dispatcher of
                // the DependencyModule component, not from component.
                val database = AppDatabase(
                    databaseComponent.databaseDriverProvider.get() as DatabaseDriver,
                    DispatcherUtils.provide(databaseComponent.dispatcherHolder)
                )
                val secondarySessionStore = component.createSessionStore()
                val analyticsTracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
                val actionScope = component.actionScopeProvider.get() as ActionScope
                val preferences = component.preferencesProvider.get() as SharedPreferences
                val mediaProcessor = component.createMediaProcessor()
                return SkillSessionViewModel(
                    userId,
                    data,
                    authStateHolder,
                    userRepository,
                    skillRepository,
                    albumRepository,
                    sessionStore,
                    eventBus,
                    database,
                    secondarySessionStore,
                    analyticsTracker,
                    actionScope,
                    preferences,
                    mediaProcessor,
                )
            }

            1 -> {
                // A non-String argument throws ClassCastException here.
                val skillUrl = p1 as String
                fragment.playerProfileNavigator.show(
                    fragment.activityContext,
                    fragment.containerId9,
                    skillUrl
                )
                return Unit
            }

            2 -> {
                val skillUrl2 = p1 as? String
                // A null or non-String argument is ignored; otherwise the preview shows a one-item
                // list starting at index 0.
                if (skillUrl2 == null) {
                    return Unit
                } else {
                    fragment.photoPreviewNavigator.show(
                        fragment.activityContext,
                        fragment.containerId9,
                        listOf(skillUrl2),
                        0,
                    )
                    return Unit
                }
            }

            else -> {
                val ad = p1 as AdData
                val analyticsTracker = fragment.analyticsChannel
                val adId = ad.id
                val eventSink = analyticsTracker.eventSink
                // The same event name and ad id go to both AppsFlyer and Firebase, so one
                // impression yields two skill_banner_show events.
                val params1 = mapOf("id" to adId)
                eventSink.send(AppsFlyerEvent("skill_banner_show", params1))
                val params2 = mapOf("id" to adId)
                eventSink.send(FirebaseEvent("skill_banner_show", params2))
                return Unit
            }
        }
    }
}
