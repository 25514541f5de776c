/*
 * Routes two-argument calls on a bound function reference to one of many unrelated handlers,
 * chosen by the opcode fixed at construction. Each branch casts the stored receiver and both
 * arguments to the types its handler needs, so an opcode paired with the wrong receiver or
 * arguments fails with ClassCastException only when invoked. Most branches forward to the
 * receiver's collaborators and return Unit. Opcodes 10, 17 and 18 return a Boolean, and 15 and 16
 * return whatever the suspend-block runner returns. The remaining constructor arguments are handed
 * unchanged to FunctionReferenceAdapter.
 */
package unnamed

import com.pk.playone.R

/**
 * Bound function reference of arity two; [opcode] selects which target [invoke] runs.
 */
class DispatchLambda6(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val opcode: Int
) : FunctionReferenceAdapter(arity, flags, ownerClass, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * Any opcode without its own branch, including values outside 0..18, falls to the else branch,
     * which treats the receiver as a VoiceRoomSessionManager.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            0 -> {
                val view = receiver as RatioGLTextureView
                view.videoWidth = (p1 as Number).toInt()
                // Only the height is halved before storing, so p1 = 1280 and p2 = 720 give
                // videoWidth 1280 and videoHeight 360.
                view.videoHeight = (p2 as Number).toInt() / 2
                // Requests a new layout pass so the updated video size is applied.
                view.requestLayout()
                return Unit
            }
            2 -> {
                // The focus state of p2 decides the branch, and p1 is only compared against it.
                val newFocus = p1 as FocusView
                val focus = p2 as FocusView
                val maxPlays = receiver as FlowSource
                // A disabled receiver ignores focus changes and keeps any item it has already
                // pinned.
                if (!maxPlays.enabled) {
                    return Unit
                }
                val focused = focus.isFocused
                // An event that does not change the focus state has nothing to pin or release, so
                // repeated identical events are ignored.
                if (focused == newFocus.isFocused) {
                    return Unit
                }
                if (focused) {
                    val mutableRef = MutableRef(0)
                    // The lambda runs while snapshot reads are observed and writes into
                    // mutableRef, which is then read back as the item to pin.
                    ComposeSupport.observeReadsInSnapshot(maxPlays, LambdaWrapper12(15, mutableRef, maxPlays))
                    val pinnableItem = mutableRef.value as PinnableItem?
                    pinnableItem?.pin()
                    // Storing the item, or null when none was found, lets the unfocus path below
                    // release exactly what was pinned here.
                    maxPlays.pinned = pinnableItem
                    return Unit
                }
                val pinnableItem2 = maxPlays.pinned
                // On losing focus, releases the earlier pin and clears the field, so a later loss
                // finds null and releases nothing.
                pinnableItem2?.release()
                maxPlays.pinned = null
                return Unit
            }
            3 -> {
                val focus = p1 as FocusView
                val newFocus = p2 as FocusView
                val onFocusChanged = receiver as TextFieldFocusHandler
                // Same guards as opcode 2, but here the focus state of p2 is the new state and p1
                // is the old one.
                if (!onFocusChanged.enabled) {
                    return Unit
                }
                val focused = newFocus.isFocused
                if (focused == focus.isFocused) {
                    return Unit
                }
                // The callback receives the new focus state before any launching, pinning or
                // invalidation happens.
                onFocusChanged.callback?.invoke(focused)
                val fragmentTag = FragmentTag.fragmentTag
                if (focused) {
                    // Gaining focus also launches a coroutine in the handler's own scope with a
                    // ProgressComponents block.
                    CoroutineLauncher.launchDefault(onFocusChanged.coroutineScope, null, null, ProgressComponents(onFocusChanged, null, 6), 3)
                    val mutableRef2 = MutableRef(0)
                    ComposeSupport.observeReadsInSnapshot(onFocusChanged, SnapshotReadLambda(24, mutableRef2, onFocusChanged))
                    val pinnableItem3 = mutableRef2.value as PinnableItem?
                    pinnableItem3?.pin()
                    onFocusChanged.pinnedItem = pinnableItem3
                    val viewModel = onFocusChanged.viewModel
                    // Invalidation on gain also needs a view model whose node is enabled, while on
                    // loss only the handler's enabled flag is checked.
                    if (viewModel != null && viewModel.node.enabled && onFocusChanged.enabled) {
                        FragmentTags.invalidate(onFocusChanged, fragmentTag)
                    }
                } else {
                    val pinnableItem4 = onFocusChanged.pinnedItem
                    pinnableItem4?.release()
                    onFocusChanged.pinnedItem = null
                    if (onFocusChanged.enabled) {
                        FragmentTags.invalidate(onFocusChanged, fragmentTag)
                    }
                }
                // Focus tracking runs for both gain and loss, after the pin and invalidation work.
                Analytics.trackFocus(onFocusChanged)
                // Without an interaction source no interaction events are emitted, but everything
                // above has already run.
                val mutableInteractionSource = onFocusChanged.interactionSource ?: return Unit
                val focusEvent2 = onFocusChanged.focusEvent
                if (focused) {
                    // On gain, a focus event that is still open is closed first by wrapping it in
                    // VoiceRoomFocus, so two open events never overlap.
                    if (focusEvent2 != null) {
                        onFocusChanged.updateInteraction(mutableInteractionSource, VoiceRoomFocus(focusEvent2))
                        onFocusChanged.focusEvent = null
                    }
                    val focusEvent3 = FocusEvent()
                    onFocusChanged.updateInteraction(mutableInteractionSource, focusEvent3)
                    // The new event is kept so that the matching loss can close it.
                    onFocusChanged.focusEvent = focusEvent3
                    return Unit
                }
                // On loss, the kept event is closed only if one exists, and a loss with no open
                // event emits nothing.
                if (focusEvent2 != null) {
                    onFocusChanged.updateInteraction(mutableInteractionSource, VoiceRoomFocus(focusEvent2))
                    onFocusChanged.focusEvent = null
                    return Unit
                }
                return Unit
            }
            4 -> {
                val key = p1 as String
                val defaultValueId = (p2 as Number).toInt()
                val audioCallReceived = receiver as FlowPresenter
                // The arguments are forwarded in reverse order, the Int first and the String
                // second, and the same holds for opcodes 11, 13 and 14.
                audioCallReceived.coordinator.handle(defaultValueId, key)
                return Unit
            }
            5 -> {
                val groupId = p1 as String
                val groupMemberUserId = p2 as String
                val channelLogoRemoved = receiver as ChatViewModel
                // Launches on the view model's scope with its dispatcher. Opcode 6 differs only in
                // passing 0 instead of 1 as the last PendingActionLambda argument.
                CoroutineLauncher.launchDefault(
                    ScopeProvider.getViewModelCoroutineScope(channelLogoRemoved),
                    channelLogoRemoved.dispatcher,
                    null,
                    PendingActionLambda(channelLogoRemoved, groupId, groupMemberUserId, null, 1),
                    2
                )
                return Unit
            }
            6 -> {
                val groupId2 = p1 as String
                val groupMember = p2 as String
                val channelLeaveReminder = receiver as ChatViewModel
                CoroutineLauncher.launchDefault(
                    ScopeProvider.getViewModelCoroutineScope(channelLeaveReminder),
                    channelLeaveReminder.dispatcher,
                    null,
                    PendingActionLambda(channelLeaveReminder, groupId2, groupMember, null, 0),
                    2
                )
                return Unit
            }
            7 -> {
                val position = (p1 as Number).toInt()
                val popularity = p2 as PopularDayData
                val homeBannerHandler = receiver as HomeBannerHandler
                val homeActionDispatcher = homeBannerHandler.actionDispatcher
                val eventTracker = homeActionDispatcher.eventTracker
                // The position is zero-based, while the tracked index is one-based, so position 0
                // is reported as index 1.
                val index = position + 1
                val userMe = homeActionDispatcher.dataStore.userMe.value
                // A missing user or timestamp is reported as an empty string rather than being
                // left out of the map.
                val value = userMe?.registrationTimestamp ?: ""
                val properties = mapOf(
                    "index" to index,
                    "registration_timestamp" to value
                )
                // The same event name and property map are passed in both argument pairs.
                AnalyticsTracker.trackEvent(
                    "home_popularity_click",
                    properties,
                    eventTracker,
                    "home_popularity_click",
                    properties
                )
                // Navigation to the profile happens only after the click has been tracked.
                homeBannerHandler.homeViewModel.openUserProfile(popularity.userId)
                return Unit
            }
            8 -> {
                val skillId = (p1 as Number).toInt()
                val skillName = p2 as String
                val homeBannerHandler2 = receiver as HomeBannerHandler
                val homeActionDispatcher2 = homeBannerHandler2.actionDispatcher
                val eventTracker2 = homeActionDispatcher2.eventTracker
                val userMe = homeActionDispatcher2.dataStore.userMe.value
                val value = userMe?.registrationTimestamp
                // Unlike the popularity and user clicks, this event carries no index, only the
                // registration timestamp.
                val mixpanelTracker2 = StringFormatter.createMap(
                    "registration_timestamp",
                    value ?: ""
                )
                AnalyticsTracker.trackEvent(
                    "home_skill_click",
                    mixpanelTracker2,
                    eventTracker2,
                    "home_skill_click",
                    mixpanelTracker2
                )
                val homeViewModel3 = homeBannerHandler2.homeViewModel
                AppLogger.debug("onHotSkillMoreClick skillId:$skillId, skillName:$skillName")
                // The click is handed to the view model as a HotSkillClick event on its events
                // channel rather than handled here.
                homeViewModel3.events.send(HotSkillClick(skillId, skillName))
                return Unit
            }
            9 -> {
                val position = (p1 as Number).toInt()
                val homePlayer = p2 as PlayerData
                val homeBannerHandler3 = receiver as HomeBannerHandler
                val popularityTracker = homeBannerHandler3.popularityTracker
                val userId = homePlayer.user.id
                // A Click impression is recorded before the analytics event, and the same user id
                // is later used for navigation.
                popularityTracker.track(userId, ImpressionAction.Click, HomeSource.Home)

                val homeActionDispatcher3 = homeBannerHandler3.actionDispatcher
                val eventTracker3 = homeActionDispatcher3.eventTracker
                val index = position + 1
                val userMe = homeActionDispatcher3.dataStore.userMe.value
                val value4 = userMe?.registrationTimestamp ?: ""
                val mixpanelTracker3 = mapOf(
                    "index" to index,
                    "registration_timestamp" to value4
                )
                AnalyticsTracker.trackEvent(
                    "home_user_click",
                    mixpanelTracker3,
                    eventTracker3,
                    "home_user_click",
                    mixpanelTracker3
                )
                homeBannerHandler3.homeViewModel.openUserProfile(userId)
                return Unit
            }
            10 -> {
                val descriptor = p1 as ElementDescriptor
                val index = (p2 as Number).toInt()
                val elementFilter = receiver as ElementFilter
                // Set when the element is required yet nullable
                val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                // The result is stored on the filter as well as returned, so the filter holds the
                // outcome of the latest call.
                elementFilter.flag = result
                return result
            }
            11 -> {
                val defaultDeviceId = p1 as String
                val defaultValue = (p2 as Number).toInt()
                val audioCallRejected = receiver as FlowPresenter
                audioCallRejected.coordinator.handle(defaultValue, defaultDeviceId)
                return Unit
            }
            12 -> {
                val cardIndex = (p1 as Number).toInt()
                val button = p2 as NoblePrivilegeUiModel
                val avatarFrameState = receiver as NobleState
                // getOrNull turns an out-of-range card index into null, in which case the state is
                // left unchanged.
                val avatarFrames = avatarFrameState.viewState.flow.value.cards.getOrNull(cardIndex)
                if (avatarFrames != null) {
                    // Only supported privileges become pages, and each page carries the supported
                    // count. For example, three supported privileges give three pages, each with
                    // size 3.
                    val supported = avatarFrames.privileges.filter { it.isSupported }
                    AppLogger.debug("supportedPrivilegeUiModels  $supported")
                    val privilegeUiModels = supported.map {
                        PrivilegePageItem(it.id, it.detail, it.title, supported.size)
                    }
                    val foundIndex = supported.indexOfFirst { it.id == button.id }
                    // Falls back to the first page when the tapped privilege is not supported
                    val selectedIndex = if (foundIndex != -1) foundIndex else 0
                    val privilegeState = PrivilegeState(privilegeUiModels, selectedIndex)
                    val mutableViewState = avatarFrameState.mutableViewState
                    // This compare-and-set loop retries whenever another writer changed the state
                    // between the read and the write, so only privilegeState is replaced and
                    // concurrent changes to other fields are kept.
                    while (true) {
                        val state = mutableViewState.value
                        if (mutableViewState.compareAndSet(state, state.copy(privilegeState = privilegeState))) {
                            break
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val defaultDeviceId = p1 as String
                val defaultValue = (p2 as Number).toInt()
                val chargeDialogViewModel = receiver as ChargeDialogViewModel
                chargeDialogViewModel.presenceRepo.update(defaultValue, defaultDeviceId)
                return Unit
            }
            14 -> {
                val defaultDeviceId = p1 as String
                val value = (p2 as Number).toInt()
                val callStatus = receiver as FlowPresenter
                callStatus.coordinator.handle(value, defaultDeviceId)
                return Unit
            }
            15 -> {
                // Opcodes 15 and 16 run identical code, with p1 as the block and p2 as the
                // continuation, and the runner's result is returned unchanged.
                @Suppress("UNCHECKED_CAST")
                val block = p1 as Function1<Any?, Any?>
                return SuspendBlockRunner.run(p2 as CoroutineContinuation, receiver as SuspendBlockHost, block)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val block = p1 as Function1<Any?, Any?>
                return SuspendBlockRunner.run(p2 as CoroutineContinuation, receiver as SuspendBlockHost, block)
            }
            17 -> {
                val capabilities = p1 as AbstractTypeWrapper
                val deviceType = p2 as AbstractTypeWrapper
                // Uses the shared default comparator, and the receiver is not touched in this
                // branch.
                val comparator = TypeComparators.DEFAULT
                // Strictly ordered: first relates to second but not the other way round
                return comparator.isSubtypeOf(capabilities, deviceType) && !comparator.isSubtypeOf(deviceType, capabilities)
            }
            18 -> {
                val x = p1 as AbstractTypeWrapper
                val x1 = p2 as AbstractTypeWrapper
                // Unlike opcode 17, the receiver supplies the comparator, and its single match
                // result is returned directly.
                return (receiver as TypeComparator).matches(x, x1)
            }
            else -> {
                val roomId = p1 as String
                val newState = (p2 as Number).toLong()
                val presenter = receiver as VoiceRoomSessionManager
                val controller = presenter.controller
                // The Long argument is recorded before the room check, so it is recorded on both
                // paths.
                controller.analyticsAttribute.record(newState)
                val voiceRoomSharedState = controller.voiceRoomSharedState
                // currentRoom is cast to MutableValue to read its flow's current value. When that
                // equals roomId, only a VoiceRoomEvent is sent and no navigation is launched.
                if ((voiceRoomSharedState.currentRoom as MutableValue).flow.value == roomId) {
                    controller.events.send(VoiceRoomEvent)
                } else {
                    val voiceRoomNavigation = controller.voiceRoomNavigation
                    // With no navigation set, a different room id is only recorded and nothing
                    // else happens.
                    if (voiceRoomNavigation != null) {
                        val entryFrom = CreateVoiceRoomType.VoiceRoomDispatch
                        // The coroutine runs on the navigation owner's scope and dispatcher, and
                        // that owner is cast separately because it need not be the receiver.
                        val voiceRoomSessionManager = voiceRoomNavigation.owner as VoiceRoomSessionManager
                        CoroutineLauncher.launchDefault(
                            ScopeProvider.getViewModelCoroutineScope(voiceRoomSessionManager),
                            voiceRoomSessionManager.dispatcher,
                            null,
                            CommentSubmitAction(voiceRoomSessionManager, roomId, entryFrom, null),
                            2
                        )
                    }
                }
                return Unit
            }
        }
    }
}
