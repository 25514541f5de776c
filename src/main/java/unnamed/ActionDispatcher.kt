/*
 * Routes one callable object to one of many unrelated jobs, chosen by the kind code fixed at
 * construction. invoke branches on kind, then casts the stored target and the call's input to the
 * types that branch expects. Most branches build a view model: arguments come from the target, and
 * dependencies come from the input factory's activity component, so the object can act as a
 * creation callback. Other branches load a web URL, fill a lazy list, launch a sign-in intent,
 * answer selection or label queries, forward calls, or apply drag deltas to list or grid scroll
 * state.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import android.content.IntentSender
import android.net.Uri
import android.webkit.WebView

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment
import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.gift_transaction.GiftTransactionFragment
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.player_profile.info.hobby.HobbyPickerFragment
import com.pk.playone.ui.main.MainActivity

/**
 * Each instance is bound to one branch for its whole life. If the target or input does not match
 * the types that branch casts to, invoke fails with a cast exception instead of returning a value.
 */
class ActionDispatcher(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * Codes without their own branch reach the else branch, which expects a MainActivity target
     * and a room id String. These include 10 and any value below 1 or above 28.
     */
    override fun invoke(input: Any?): Any? {
        // Stays zero when a drag branch rejects the drag direction, so that branch then reports
        // nothing consumed.
        var consumed = 0.0F
        // These hold the new layout result of the grid and list drag branches. They stay null when
        // a measurement step returns null, and that null steers the branch into its remeasure
        // path.
        var gridResult: z88? = null
        var listResult: d58? = null
        var result: Any? = null
        // Returned by kind 26 when the registry target is null.
        val defaultResult = true
        val receiver = target
        when (kind) {
            // Builds a game view model. Category, game id and room id come from the config target.
            // Repositories, tracker, service and dispatchers are pulled from the app component, so
            // each call constructs a fresh instance.
            1 -> {
                val config = receiver as WebGameConfig
                val factory = input as GameViewModelFactory
                val gameCategory = config.gameCategory
                val gameId = config.gameId
                val roomId = config.roomId
                val appComponent = factory.activityComponent.appComponent
                val gameRepository = appComponent.gameRepositoryProvider.get()
                val eventTracker = appComponent.eventTrackerProvider.get()
                val gameService = appComponent.gameService()
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val dispatchers = appComponent.dispatchersProvider.get()
                return GameViewModel(gameCategory, gameId, roomId, gameRepository, eventTracker, gameService, walletRepository, dispatchers)
            }
            // Wraps the game view model in a ProviderLambda with code 10. Kinds 22 and 23 do the
            // same for their holders with codes 11 and 13.
            2 -> {
                val gameViewModel = receiver as GameViewModel
                return ProviderLambda(10, gameViewModel)
            }
            // Loads the URL state's current value into the WebView passed in. The value is cast to
            // String, so a null URL fails here instead of loading nothing.
            3 -> {
                val webState = receiver as WebGameState
                val view = input as WebView
                view.loadUrl((webState.urlState as wne).value as String)
                return Unit
            }
            // Hands the lazy list scope the item count, a null key argument, a content-type lambda
            // and a composable item lambda. Both lambdas are built over the same items list, so
            // indexes passed to them line up with the count.
            4 -> {
                val content = receiver as ListContent
                val scope = input as b98
                val items = content.items
                val size = items.size
                val contentTypeLambda = ContentTypeLambda(23, items)
                val itemContentLambda = ItemContentLambda(0, items)
                scope.d(size, null, contentTypeLambda, composableLambdaInstance(802480018, true, itemContentLambda))
                return Unit
            }
            // The gift list args target is passed through unchanged, together with gift, wallet
            // and dispatcher dependencies.
            5 -> {
                val args = receiver as GiftListArgs
                val factory = input as GiftListViewModelFactory
                val appComponent = factory.activityComponent.appComponent
                val giftRepository = appComponent.giftRepositoryProvider.get() as GiftRepository
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val dispatchers = appComponent.dispatchersProvider.get()
                return GiftListViewModel(args, giftRepository, walletRepository, dispatchers)
            }
            // Opens the profile of the user whose id is the input. The source type is read from
            // the fragment's first delegated property and narrowed from Number to Int before the
            // call.
            6 -> {
                val fragment = receiver as GiftTransactionFragment
                val userId = input as String
                val navigator = fragment.playerProfileNavigator
                navigator.openProfile(fragment.K(), (fragment.sourceType.getValue(fragment, GiftTransactionFragment.delegatedProperties[0]) as Number).toInt(), userId)
                return Unit
            }
            7 -> {
                val args = receiver as GiftTransactionArgs
                val factory = input as GiftTransactionViewModelFactory
                val appComponent = factory.activityComponent.appComponent
                val giftRepository = appComponent.giftRepositoryProvider.get() as GiftRepository
                val dispatchers = appComponent.dispatchersProvider.get()
                return GiftTransactionViewModel(args, giftRepository, dispatchers)
            }
            // This is the only branch that reaches the retained component. Its gift history data
            // source is wrapped in a PagingLoader, and the view model gets that loader alongside
            // the user and history repositories.
            8 -> {
                val args = receiver as GiftHistoryArgs
                val factory = input as GiftHistoryViewModelFactory
                val activityComponent = factory.activityComponent
                val appComponent = activityComponent.appComponent
                val userRepository = appComponent.userRepositoryProvider.get() as UserRepository
                val retainedComponent = activityComponent.retainedComponent as Module
                val dataSource = retainedComponent.giftHistoryDataSourceProvider.get() as GiftHistoryDataSource
                val pagingLoader = PagingLoader(dataSource)
                val historyRepository = appComponent.giftHistoryRepositoryProvider.get() as GiftHistoryRepository
                val dispatchers = appComponent.dispatchersProvider.get()
                return GiftHistoryViewModel(args, userRepository, pagingLoader, historyRepository, dispatchers)
            }
            // Starts One Tap sign-in by wrapping the result's pending intent sender in a request
            // with no fill-in intent and zero flag values. If sending fails, the message is logged
            // and the helper's failure callback runs. Either way the branch returns Unit.
            9 -> {
                val signInHelper = receiver as GoogleSignInHelper
                val signInResult = input as BeginSignInResult
                try {
                    val intentSender = signInResult.pendingIntent.intentSender
                    val request = IntentSenderRequest(intentSender, null, 0, 0)
                    val launcher = signInHelper.oneTapSignInLauncher
                    launcher.a(request, null)
                } catch (e: IntentSender.SendIntentException) {
                    AppLogger.debug("Couldn't start One Tap UI: " + e.localizedMessage)
                    signInHelper.onSignInFailed()
                }
                return Unit
            }
            // The group id is read from the fragment's second delegated property (index 1), not
            // the first.
            11 -> {
                val fragment = receiver as GroupTalkTopicFragment
                val factory = input as GroupTalkTopicViewModelFactory
                val groupId = fragment.groupId.getValue(fragment, GroupTalkTopicFragment.delegatedProperties[1]) as String
                val appComponent = factory.activityComponent.appComponent
                val chatGroupRepository = appComponent.chatGroupRepositoryProvider.get() as ChatGroupRepository
                val topicRepository = appComponent.groupTopicRepositoryProvider.get() as GroupTopicRepository
                val dispatchers = appComponent.dispatchersProvider.get()
                return GroupTalkTopicViewModel(groupId, chatGroupRepository, topicRepository, dispatchers)
            }
            // A missing selected topic becomes an empty string, so the picker view model always
            // receives a non-null selection.
            12 -> {
                val fragment = receiver as GroupTopicPickerFragment
                val factory = input as GroupTopicPickerViewModelFactory
                val topic = fragment.selectedTopic.getValueOrNull(fragment, GroupTopicPickerFragment.delegatedProperties[0]) as String?
                val selected = topic ?: ""
                val chatGroupRepository = factory.activityComponent.appComponent.chatGroupRepositoryProvider.get() as ChatGroupRepository
                return GroupTopicPickerViewModel(selected, chatGroupRepository)
            }
            13 -> {
                val fragment = receiver as GroupWelcomeSettingFragment
                val factory = input as GroupWelcomeSettingViewModelFactory
                // As in kind 11, the group id sits at index 1 of the fragment's delegated
                // properties.
                val groupId = fragment.groupId.getValue(fragment, GroupWelcomeSettingFragment.delegatedProperties[1]) as String
                val appComponent = factory.activityComponent.appComponent
                val memberRepository = appComponent.groupMemberRepositoryProvider.get() as GroupMemberRepository
                val topicRepository = appComponent.groupTopicRepositoryProvider.get() as GroupTopicRepository
                val dispatchers = appComponent.dispatchersProvider.get()
                return GroupWelcomeSettingViewModel(groupId, memberRepository, topicRepository, dispatchers)
            }
            14 -> {
                val fragment = receiver as GuardianBottomSheetDialogFragment
                val factory = input as GuardianViewModelFactory
                val playerId = fragment.playerId.getValue(fragment, GuardianBottomSheetDialogFragment.delegatedProperties[0]) as String
                val appComponent = factory.activityComponent.appComponent
                val userRepository = appComponent.userRepositoryProvider.get() as UserRepository
                val guardianRepository = appComponent.guardianRepositoryProvider.get() as GuardianRepository
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val dispatchers = appComponent.dispatchersProvider.get()
                return GuardianViewModel(playerId, userRepository, guardianRepository, walletRepository, dispatchers)
            }
            // Needs two fragment arguments taken from the same property list: player id at index 0
            // and the seat at index 1.
            15 -> {
                val fragment = receiver as GuardianSeatPurchaseBottomSheetDialogFragment
                val factory = input as GuardianSeatPurchaseViewModelFactory
                val playerIdArg = fragment.playerId
                val properties = GuardianSeatPurchaseBottomSheetDialogFragment.delegatedProperties
                val playerId = playerIdArg.getValue(fragment, properties[0]) as String
                val seat = fragment.seat.getValue(fragment, properties[1]) as GuardianSeat
                val appComponent = factory.activityComponent.appComponent
                val seatRepository = appComponent.guardianSeatRepositoryProvider.get() as GuardianSeatRepository
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val dispatchers = appComponent.dispatchersProvider.get()
                return GuardianSeatPurchaseViewModel(playerId, seat, seatRepository, walletRepository, dispatchers)
            }
            // Answers true only when the item's id is absent from selectedIds. An item already
            // selected gives false, and an empty selection gives true for every item.
            16 -> {
                val selection = receiver as SelectionState
                val item = input as SelectableItem
                return !selection.selectedIds.contains(item.id)
            }
            17 -> {
                val fragment = receiver as HobbyPickerFragment
                val factory = input as HobbyPickerViewModelFactory
                val playerId = fragment.playerId.getValue(fragment, HobbyPickerFragment.delegatedProperties[0]) as String
                val appComponent = factory.activityComponent.appComponent
                val hobbyRepository = appComponent.hobbyRepositoryProvider.get() as HobbyRepository
                val userRepository = appComponent.userRepositoryProvider.get() as UserRepository
                val dispatchers = appComponent.dispatchersProvider.get()
                return HobbyPickerViewModel(playerId, hobbyRepository, userRepository, dispatchers)
            }
            // Only the page type is taken from the args. Settings and the session store come from
            // the app component.
            18 -> {
                val args = receiver as PageArgs
                val factory = input as PageViewModelFactory
                val pageType = args.pageType
                val appComponent = factory.activityComponent.appComponent
                val appSettings = appComponent.appSettingsProvider.get() as AppSettings
                val sessionStore = appComponent.sessionStore()
                return PageViewModel(pageType, appSettings, sessionStore)
            }
            // Builds a label from a running counter using post-increment. With a at 4 and item b
            // equal to x, it returns "4:x" and leaves a at 5, so repeated calls for the same item
            // still get different prefixes.
            19 -> {
                val counter = receiver as uvc
                val item = input as j81
                return (counter.a++).toString() + ":" + item.b
            }
            // Forwards the input to c as is; a null input is passed through.
            20 -> return (receiver as j58).c(input as Int?)
            // Applies a drag delta to list scroll state. The input is negated, so input 3.2
            // becomes delta -3.2. A negative delta proceeds only if c() is true, and a positive
            // one only if b() is true. Otherwise zero is returned and no state changes.
            21 -> {
                val listState = receiver as o58
                var delta = -(input as Float)
                if ((!(delta < 0.0F) || listState.c()) && (!(delta > 0.0F) || listState.b())) {
                    // Pending scroll g is expected to be within half a unit on entry. A larger
                    // leftover is reported through eg7.c, and the drag still proceeds.
                    if (!(Math.abs(listState.g) <= 0.5F)) {
                        eg7.c("entered drag with non-zero pending scroll")
                    }
                    // The delta accumulates into g. Measuring is attempted only once g exceeds
                    // half a unit, so very small drags just build up until they cross that
                    // threshold.
                    listState.g += delta
                    if (Math.abs(listState.g) > 0.5F) {
                        val pending = listState.g
                        // The pending float goes through bz8.b before measuring, where the grid
                        // branch uses Math.round instead.
                        val intDelta = bz8.b(pending)
                        // Measures the scroll against the current layout result. If an approach
                        // layout exists, it must also accept the same delta. The new result is
                        // kept only when both succeed; otherwise listResult stays null and the
                        // remeasure path runs.
                        val scrolled = ((listState.e_2 as wne).value as d58).e(intDelta, !listState.b)
                        if (scrolled != null) {
                            val approach = listState.c
                            if (approach != null) {
                                val scrolledApproach = approach.e(intDelta, true)
                                if (scrolledApproach != null) {
                                    listState.c = scrolledApproach
                                    listResult = scrolled
                                    result = listResult
                                }
                            } else {
                                listResult = scrolled
                                result = listResult
                            }
                        } else {
                            listResult = scrolled
                            result = listResult
                        }
                        // A kept result is applied, and the amount actually scrolled (pending
                        // before minus g after) is reported with it. With no result, any attached
                        // remeasurement is triggered and the same difference is reported against
                        // the current layout from h().
                        if (listResult != null) {
                            listState.f(listResult, listState.b, true)
                            xt8.q(listState.r)
                            listState.i(pending - listState.g, listResult)
                        } else {
                            val remeasurement = listState.j
                            remeasurement?.k()
                            listState.i(pending - listState.g, listState.h())
                        }
                    }
                    // Any leftover beyond half a unit is removed from what this drag consumed and
                    // then dropped. For example, delta -3.2 with g still at -1.2 leaves -2.0
                    // consumed, so 2.0 is returned after the final negation.
                    if (!(Math.abs(listState.g) <= 0.5F)) {
                        delta -= listState.g
                        listState.g = 0.0F
                    }
                    consumed = delta
                }
                // Negating again restores the caller's sign, so the returned amount matches the
                // sign of the input.
                return -consumed
            }
            22 -> {
                val holder = receiver as r78
                return ProviderLambda(11, holder)
            }
            23 -> {
                val holder = receiver as a88
                return ProviderLambda(13, holder)
            }
            // Forwards the integer input to V0 together with the lookup's own d field.
            24 -> {
                val lookup = receiver as w88
                val intValue = input as Int
                return lookup.V0(lookup.d, intValue)
            }
            // Grid counterpart of kind 21, with the same half-unit thresholds and leftover
            // handling. It also sets d to true before accumulating, and it rounds pending with
            // Math.round, so pending 2.6 gives a step of 3.
            25 -> {
                val gridState = receiver as g98
                var delta = -(input as Float)
                if ((!(delta < 0.0F) || gridState.c()) && (!(delta > 0.0F) || gridState.b())) {
                    if (!(Math.abs(gridState.h) <= 0.5F)) {
                        eg7.c("entered drag with non-zero pending scroll")
                    }
                    gridState.d = true
                    gridState.h += delta
                    if (Math.abs(gridState.h) > 0.5F) {
                        val pending = gridState.h
                        val round = Math.round(pending)
                        val scrolled = ((gridState.f as wne).value as z88).o(round, !gridState.b)
                        if (scrolled != null) {
                            val approach = gridState.c
                            if (approach != null) {
                                val scrolledApproach = approach.o(round, true)
                                if (scrolledApproach != null) {
                                    gridState.c = scrolledApproach
                                    gridResult = scrolled
                                    result = gridResult
                                }
                            } else {
                                gridResult = scrolled
                                result = gridResult
                            }
                        } else {
                            gridResult = scrolled
                            result = gridResult
                        }
                        if (gridResult != null) {
                            gridState.g(gridResult, gridState.b, true)
                            xt8.q(gridState.w)
                            gridState.k(pending - gridState.h, gridResult)
                        } else {
                            val remeasurement = gridState.l
                            remeasurement?.k()
                            gridState.k(pending - gridState.h, gridState.j())
                        }
                    }
                    if (!(Math.abs(gridState.h) <= 0.5F)) {
                        delta -= gridState.h
                        gridState.h = 0.0F
                    }
                    consumed = delta
                }
                return -consumed
            }
            // A null registry yields true. Otherwise the registry's answer for the input is
            // returned unchanged.
            26 -> {
                val registry = receiver as pmd?
                return if (registry != null) registry.a(input) else defaultResult
            }
            // Hands the listener to the subject after casting the subject to oih. A subject of any
            // other type fails that cast.
            27 -> {
                val listener = receiver as rih
                val subject = input as jih
                (subject as oih).a(listener)
                return Unit
            }
            // Appends token and id query parameters from the session to the caller's builder in
            // place. The auth state must actually be an AuthSession, or the cast fails before
            // anything is appended.
            28 -> {
                val authState = receiver as AuthState
                val builder = input as Uri.Builder
                val session = authState as AuthSession
                builder.appendQueryParameter("token", session.token)
                builder.appendQueryParameter("id", session.id)
                return Unit
            }
            else -> {
                // Enters the given room through the main view model, tagging the entry source as a
                // voice room recommendation.
                val activity = receiver as MainActivity
                val roomId = input as String
                RoomNavigation.enterRoom(activity.mainViewModel, roomId, RoomEntrySource.VoiceRoomRecommendation, null, null, false, 28)
                return Unit
            }
        }
    }
}
