/*
 * A function reference with one argument that dispatches on variant to a bound receiver. Each case
 * casts receiver and argument to the types it expects, then either calls one method, launches a
 * coroutine on the receiver's scope, or does the work inline. The inline cases toggle a hobby
 * selection capped at five, post banner analytics, route home tab clicks with their tracking, and
 * copy a lock-guarded listener map. Most cases return Unit; cases 19, 23, 24 and the fallback
 * return the target's own result.
 */
package unnamed

import com.pk.data.network.response.DecorationData
import com.pk.feature.guild.guild_list.GuildListFragment
import com.pk.model.AdData
import com.pk.playone.ui.main.MainActivity
import java.util.ArrayList
import kotlin.coroutines.Continuation as Continuation3
import androidx.lifecycle.viewModelScope

class FunctionRefFollow(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val variant: Int
) : FunctionReferenceBase(arity, flags, owner, boundReceiver, name, signature), Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong type for the variant throws ClassCastException at its
     * cast. Any variant not matched below goes to the last branch, which passes the argument to
     * HomeViewModel.refresh as a continuation.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val event = p1 as ClickEvent
                val viewModel = receiver as ChatViewModel
                // The handler does not wait for the launched block; it returns Unit once the
                // launch call returns.
                CoroutineLaunchers.launchScopeDefault(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    null,
                    ViewModelLaunchLambda(8, null, viewModel, event),
                    2
                )
            }

            // Cases 1 and 2 make the same call with the string argument.
            1 -> (receiver as GuildListFragment).navigateToGuild2(p1 as String).let { }
            2 -> (receiver as GuildListFragment).navigateToGuild2(p1 as String).let { }
            3 -> (receiver as JoinViewModel).joinGuild(p1 as String).let { }
            4 -> {
                val clicked = p1 as HobbyItem
                val controller = receiver as HobbyPickerController
                val state = controller.state
                // This gathers the hobbies that are currently selected, both to count them and to
                // test the clicked item against them.
                val selected = ArrayList<Any?>()
                for (item in (state.value as HobbyPickerState).hobbies as Iterable<*>) {
                    if ((item as HobbyItem).isSelected) {
                        selected.add(item)
                    }
                }
                // Membership here uses HobbyItem's equals, while the rebuild below matches items
                // by hobby.id alone.
                val isSelected = selected.contains(clicked)
                // Once five hobbies are selected, only deselecting is allowed
                if (selected.size != 5 || isSelected) {
                    // The clicked item's selection flips. For example, with 3 selected and an
                    // unselected one clicked, newSelected is true and the count becomes 4. At 5
                    // selected, only an already selected item gets here, so the count drops to 4.
                    val newSelected = !isSelected
                    val hobbies = (state.value as HobbyPickerState).hobbies as Iterable<*>
                    val updated = ArrayList<HobbyItem>(CollectionUtils.collectionSizeOrDefault(hobbies, 10))
                    // The whole list is rebuilt, so the state receives a new list; each item with
                    // the clicked hobby's id gets the new flag, and all other items are copied as
                    // they are.
                    for (entry in hobbies) {
                        var item = entry as HobbyItem
                        if (item.hobby.id == clicked.hobby.id) {
                            item = HobbyItem(item.hobby, newSelected)
                        }
                        updated.add(item)
                    }
                    // The loop retries compareAndSet until it lands on the value it just read.
                    // Each try copies that fresh state but puts in the list built above.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, HobbyPickerState.copy(current as HobbyPickerState, false, updated, 3)))
                }
            }

            5 -> (receiver as HomeViewModel).onItemClick(p1 as String?).let { }
            6 -> {
                val ad = p1 as AdData
                val handler = receiver as HomeBannerHandler
                // A banner with no link does nothing: no event is posted and nothing opens.
                val link = ad.link
                if (link != null) {
                    val analytics = handler.analytics
                    val host = handler.host
                    val adId = ad.id
                    val events = analytics.events
                    // Each click posts two events under the same name, one TrackingEvent and one
                    // ReportingEvent, both carrying the ad id.
                    events.post(TrackingEvent("game_banner_click", SharedUtils.paramsOf(adId, "id")))
                    events.post(ReportingEvent("game_banner_click", SharedUtils.paramsOf(adId, "id")))
                    // The events are posted even when host is null; only the redirect needs a
                    // host.
                    if (host != null) {
                        ActivityLauncher.openWithExtra(host, "ad_link_redirect_data", link)
                    }
                }
            }

            7 -> {
                val ad = p1 as AdData
                val handler = receiver as HomeBannerHandler
                val analytics = handler.analytics
                val adId = ad.id
                val events = analytics.events
                // A banner being shown posts the same pair of events as a click, under the show
                // name, with no link check.
                events.post(TrackingEvent("game_banner_show", SharedUtils.paramsOf(adId, "id")))
                events.post(ReportingEvent("game_banner_show", SharedUtils.paramsOf(adId, "id")))
            }

            8 -> (receiver as HomeBannerHandler).navigator.router.openLink(p1 as String).let { }
            9 -> (receiver as HomeBannerHandler).navigator.router.openLink(p1 as String).let { }
            10 -> {
                val roomId = p1 as String
                val handler = receiver as HomeBannerHandler
                SharedUtils.logEvent("home_recommendvoice_click", handler.analytics.events, "home_recommendvoice_click")
                HomeViewModel.enterVoiceRoom(
                    handler.homeViewModel,
                    roomId,
                    CreateVoiceRoomType.HomeRecommendVoiceRoom,
                    null,
                    null,
                    false,
                    28
                ).let { }
            }

            11 -> {
                val params = p1 as GameLaunchParams
                val homeViewModel = (receiver as HomeBannerHandler).homeViewModel
                // A user who needs to log in gets a LoginRequiredEvent instead of the launch, and
                // the launch params are dropped.
                if (homeViewModel.requiresLogin()) {
                    homeViewModel.uiEvents.send(LoginRequiredEvent(null))
                } else {
                    CoroutineLaunchers.launchScopeDefault(
                        homeViewModel.viewModelScope,
                        homeViewModel.dispatcher,
                        null,
                        ChatTabAction(5, null, homeViewModel, params),
                        2
                    )
                }
            }

            12 -> {
                val url = p1 as String
                val homeViewModel = (receiver as HomeBannerHandler).homeViewModel
                AppLogger.forest.debug("twitch url: $url")
                homeViewModel.uiEvents.send(OpenUrlEvent(url))
            }

            13 -> (receiver as HomeBannerHandler).navigator.router.openLink(p1 as String).let { }
            14 -> (receiver as HomeBannerHandler).linkHandler.handle(p1 as String, HomeSource.Home).let { }
            15 -> {
                val decoration = p1 as DecorationData
                val viewModel = receiver as UserStateViewModel
                AppLogger.forest.debug("onHotDecorationClick: $decoration")
                // Unlike case 16, this case launches on AppDispatchers.io rather than on the view
                // model's dispatcher.
                CoroutineLaunchers.launchScopeDefault(
                    viewModel.viewModelScope,
                    AppDispatchers.io,
                    null,
                    ViewModelLaunchLambda(15, null, viewModel, decoration),
                    2
                )
            }

            16 -> {
                val decoration = p1 as DecorationData
                val viewModel = receiver as UserStateViewModel
                CoroutineLaunchers.launchScopeDefault(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    null,
                    DecorationLaunchLambda(decoration, viewModel, null, 7),
                    2
                )
            }

            17 -> {
                p1 as Set<*>
                val registry = receiver as ConcurrentRegistry
                val lock = registry.lock
                lock.lock()
                // The listener values are copied while the lock is held and walked after it is
                // released, so the lock covers only the copy.
                val snapshot = try {
                    registry.listeners.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = snapshot.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as RegistryEntry
                    throw NullPointerException()
                }
            }

            18 -> (receiver as ErrorHandler).onError(p1 as Throwable?).let { }
            // This case returns onEvent's result instead of Unit, as do cases 23 and 24 and the
            // fallback.
            19 -> return (receiver as ListViewModel).onEvent(p1 as ListEvent)
            20 -> (receiver as FlowPresenter).handler.onTextClick(p1 as String).let { }
            21 -> (receiver as FlowPresenter).handler.onFeedClick(p1 as FeedData).let { }
            22 -> (receiver as FlowPresenter).handler.onLinkClick(p1 as String).let { }
            23 -> return (receiver as TokenViewModel).onMessageClick(p1 as ChatMessage)
            24 -> return (receiver as TokenViewModel).onMessageLongClick(p1 as ChatMessage)

            25 -> {
                val userId = p1 as String
                val viewModel = receiver as UserFollowViewModel
                AppLogger.forest.debug("onFollowClick userId: $userId")
                val scope = viewModel.viewModelScope
                val block = ViewModelLaunchLambda(26, null, viewModel, userId)
                // The follow action runs through launchOn on AppDispatchers.io, the same way
                // ChatGroupViewModel3 starts its init work.
                AppDispatchers.launchOn(scope, AppDispatchers.io, block)
            }

            26 -> {
                val tab = p1 as HomeTab
                val activity = receiver as MainActivity
                val lifecycleRegistry = activity.lifecycleRegistry
                // Each tab logs its page name and posts a tracking event and a reporting event
                // under the same name. Voice, QuickOrder and Home then check the current tab. Feed
                // and Chat skip that check and hand an action to the lifecycle registry's scope
                // with launchWhenResumed.
                when (tab) {
                    HomeTab.Voice -> {
                        AppLogger.forest.page("main_voice")
                        val events = activity.analytics().events
                        events.post(TrackingEvent("home_Tabvoice_click"))
                        events.post(ReportingEvent("home_Tabvoice_click"))
                        // If the tapped tab is already the selected one, a reselect tag is sent on
                        // the tab reselect channel; otherwise selectTab switches to it.
                        if ((activity.mainViewModel().uiState.flow.value as MainUiState).selectedTab == tab) {
                            activity.tabReselects().channel.dispatch(VoiceTabTag)
                        } else {
                            activity.mainViewModel().selectTab(tab)
                        }
                    }

                    HomeTab.QuickOrder -> {
                        AppLogger.forest.page("main_quick_order")
                        val events = activity.analytics().events
                        events.post(TrackingEvent("home_Taborder_click"))
                        events.post(ReportingEvent("home_Taborder_click"))
                        if ((activity.mainViewModel().uiState.flow.value as MainUiState).selectedTab == tab) {
                            activity.tabReselects().channel.dispatch(QuickOrderTabTag)
                        } else {
                            activity.mainViewModel().selectTab(tab)
                        }
                    }

                    HomeTab.Home -> {
                        AppLogger.forest.page("main_home")
                        val events = activity.analytics().events
                        events.post(TrackingEvent("home_Tabhome_click"))
                        events.post(ReportingEvent("home_Tabhome_click"))
                        if ((activity.mainViewModel().uiState.flow.value as MainUiState).selectedTab == tab) {
                            activity.tabReselects().channel.dispatch(HomeTabTag)
                        } else {
                            activity.mainViewModel().selectTab(tab)
                        }
                    }

                    HomeTab.Feed -> {
                        AppLogger.forest.page("main_feed")
                        val events = activity.analytics().events
                        events.post(TrackingEvent("home_Tabpost_click"))
                        events.post(ReportingEvent("home_Tabpost_click"))
                        LifecycleScopes.scopeOf(lifecycleRegistry).launchWhenResumed(FeedTabAction(12, null, activity, tab))
                    }

                    HomeTab.Chat -> {
                        AppLogger.forest.page("main_chat")
                        val events = activity.analytics().events
                        events.post(TrackingEvent("home_Tabchat_click"))
                        events.post(ReportingEvent("home_Tabchat_click"))
                        LifecycleScopes.scopeOf(lifecycleRegistry).launchWhenResumed(ChatTabAction(0, null, activity, tab))
                    }

                    else -> {
                        // A HomeTab value not listed above reaches throwNoMatch; the null return
                        // comes after it.
                        WhenBranches.throwNoMatch()
                        return null
                    }
                }
            }

            27 -> {
                val roomId = p1 as String
                val homeViewModel = receiver as HomeViewModel
                CoroutineLaunchers.launchScopeDefault(
                    homeViewModel.viewModelScope,
                    homeViewModel.dispatcher,
                    null,
                    ChatTabAction(4, null, homeViewModel, roomId),
                    2
                )
            }

            // This makes the same call as case 5.
            28 -> (receiver as HomeViewModel).onItemClick(p1 as String?).let { }
            else -> return (receiver as HomeViewModel).refresh(p1 as Continuation3<*>?)
        }
        return Unit
    }
}
