/*
 * Implements a single callback class that can stand in for many different single-argument lambdas
 * across chat, guardian, login, invitation, grid-layout, persistence and observation code. Each
 * instance fixes an integer case when it is built and stores two captured values. On invoke, that
 * case picks a branch that casts the captured values and the incoming argument to the types the
 * branch expects, then acts on them. Cases 27 and 28 delegate to two private helpers that update
 * an ObservationRegistry. Any case number without its own branch, including 16, falls through to
 * the list-building branch at the end.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker.GroupTopicPickerFragment
import com.pk.feature.login.LoginActivity
import com.pk.feature.login.account_login.AccountLoginFragment
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.model.AdData
import com.pk.model.CaptchaInfo
import java.time.LocalDateTime
import java.util.ArrayList

/**
 * Shared single-argument callback; [caseIndex] selects which behavior runs
 * with the two captured values.
 */
class DispatchingLambda : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke; 3 to 15 and 17 to 28 have their own branches, and every other
     * value reaches the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The meaning and runtime type of this value and of capturedSecond depend entirely on
     * caseIndex; a mismatched pair fails with a ClassCastException when invoke runs.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    constructor(helper: TextRangeHelper, target: TextRangeTarget, style: TextRangeStyle) {
        // This constructor always produces case 26, storing target and style for the text-range
        // branch.
        this.caseIndex = 26
        this.capturedFirst = target
        this.capturedSecond = style
    }

    /**
     * General constructor; the caller must pair caseIndex with captured values of the types that
     * branch casts to.
     */
    constructor(caseIndex: Int, capturedFirst: Any?, capturedSecond: Any?) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Case 27: records the argument together with the captured EventChannel as a new PendingEntry
     * on the registry's pending collection; duplicates are appended, not merged.
     */
    private fun addPendingEntry(value: Any?): Any {
        val registry = capturedFirst as ObservationRegistry
        val channel = capturedSecond as EventChannel
        registry.pending.add(PendingEntry(value, channel))
        return Unit
    }

    /**
     * Case 28: when the key is in the captured set and the registry has a scope entry for it,
     * every EventChannel under that entry is added to the registry's invalidated collection. A key
     * outside the set, or one with no entry, changes nothing.
     */
    private fun dispatchForKey(key: Any?): Any {
        val keys = capturedFirst as Set<*>
        val registry = capturedSecond as ObservationRegistry
        if (keys.contains(key)) {
            val scopes = registry.scopes
            val invalidated = registry.invalidated
            val entry = scopes.get(key)
            if (entry != null) {
                // A scope entry is either a single EventChannel or an ObserverSet whose elements
                // sit in open-addressed slots described by packed metadata longs.
                if (entry is ObserverSet) {
                    val elements = entry.elements
                    val metadata = entry.metadata
                    // Each metadata long covers eight slots, one byte per slot; a size of 1 or
                    // less makes lastIndex negative, so the loop is skipped and nothing is added.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Skip groups whose slots are all empty or deleted.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // For every group before lastIndex the count is 8; for index equal
                                // to lastIndex it is 7. For example, with three metadata longs
                                // lastIndex is 1: group 0 scans 8 slots and group 1 scans 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte below 128 marks an occupied slot; its element
                                    // sits at index * 8 + j.
                                    if ((slot and 0xffL) < 128L) {
                                        invalidated.add(elements[(index shl 3) + j] as EventChannel)
                                    }
                                    // Shifting by one byte moves the next slot's metadata into the
                                    // low byte.
                                    slot = slot shr 8
                                }
                                // A short group only occurs at lastIndex, so this ends the scan
                                // after the final group.
                                if (count != 8) {
                                    break
                                }
                            }
                            // Also ends the scan when the final group was skipped by the all-empty
                            // check above.
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else {
                    invalidated.add(entry as EventChannel)
                }
            }
        }
        return Unit
    }

    override fun invoke(message: Any?): Any? {
        when (caseIndex) {
            3 -> {
                // Case 3: inserts the captured entity through the DAO's insert adapter, using the
                // database passed in as the argument.
                val dao = capturedFirst as GroupTopUserDaoImpl
                val entity = capturedSecond as GroupTopUserEntity
                val database = message as Database
                dao.insertAdapter.insert(database, entity)
                return Unit
            }
            4 -> {
                // Case 4: a topic was picked. The parent topic is written into the create-group
                // state only when fragment.w is a CreateChatGroupFragment, but the
                // TopicSelectedTask is dispatched either way.
                val fragment: Fragment = capturedFirst as GroupTopicPickerFragment
                val pickerState = capturedSecond as TopicPickerState
                val topic = message as GroupTopicUiModel
                val name = topic.name
                val parent = fragment.w
                val createFragment = if (parent is CreateChatGroupFragment) parent else null
                if (createFragment != null) {
                    AppLogger.debug("onGroupTopicSelected " + name)
                    val uiState = createFragment.viewModel.uiState
                    // Retries until the copy with the new topic replaces the exact value it was
                    // built from, so a concurrent update is never overwritten.
                    while (!uiState.compareAndSet(uiState.value, (uiState.value as CreateChatGroupUiState).copy(topic = name))) {
                    }
                }
                pickerState.dispatch(TopicSelectedTask(name, pickerState))
                return Unit
            }
            5 -> {
                // Case 5: handles each GuardianAction; an unlisted action throws
                // NoWhenBranchMatchedException.
                val fragment = capturedFirst as GuardianBottomSheetDialogFragment
                val tipState = capturedSecond as MutableValue<GuardianTip>
                val action = message as GuardianAction
                if (action == GuardianToggleTips) {
                    val value = tipState.value
                    val tips = GuardianTip.GUARDIAN_DONATE_TIPS
                    // Toggles: showing the donate tips hides them, and any other tip state,
                    // including NONE, switches to the donate tips.
                    tipState.value = if (value == tips) GuardianTip.NONE else tips
                } else if (action == GuardianDonate) {
                    val value = tipState.value
                    val none = GuardianTip.NONE
                    // Donating always closes any open tip before the balance check.
                    if (value != none) {
                        tipState.value = none
                    }
                    val viewModel = fragment.viewModel
                    val uiState = viewModel.uiState
                    val balance = (uiState.value as GuardianUiState).balance
                    val requiredAmount = (uiState.value as GuardianUiState).requiredAmount
                    val events = viewModel.events
                    // A balance equal to the required amount counts as enough and leads to the
                    // confirmation event.
                    if (balance < requiredAmount) {
                        events.send(GuardianInsufficientBalance)
                    } else {
                        events.send(GuardianConfirmDonation)
                    }
                } else if (action == GuardianDecreaseAmount) {
                    val uiState = fragment.viewModel.uiState
                    val amount = (uiState.value as GuardianUiState).amount
                    // Steps down by 100 with a floor of 100: 250 becomes 150, 150 and 100 both
                    // become 100, and an amount of 0 is left as is.
                    if (amount != 0) {
                        val reduced = amount - 100
                        val newAmount = if (reduced < 100) 100 else reduced
                        // newAmount is computed once before the loop, so a retry writes the same
                        // amount over whatever value is current.
                        while (!uiState.compareAndSet(uiState.value, (uiState.value as GuardianUiState).copy(amount = newAmount))) {
                        }
                    }
                } else if (action == GuardianIncreaseAmount) {
                    val uiState = fragment.viewModel.uiState
                    // The increase is recomputed from the current value on every retry, so each
                    // call adds exactly 100 to the latest amount.
                    while (!uiState.compareAndSet(uiState.value, (uiState.value as GuardianUiState).copy(amount = (uiState.value as GuardianUiState).amount + 100))) {
                    }
                } else if (action == GuardianClose) {
                    fragment.v0()
                } else if (action == GuardianRecharge) {
                    // chargeNavigator is read but not used before ChargeLauncher starts from the
                    // activity returned by n0.
                    fragment.chargeNavigator
                    val activity = fragment.n0()
                    ChargeLauncher.start(activity)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                // Case 6: the argument is only cast; whatever it holds, the captured runnable is
                // removed from the host handler's queue.
                val host = capturedFirst as TickerHost
                val runnable = capturedSecond as TickRunnable
                message as Throwable?
                host.handler.removeCallbacks(runnable)
                return Unit
            }
            7 -> {
                // Case 7: hiding a home popup sends both an analytics event and a log event with
                // the same name and the ad id, then launches HidePopupBlock in the view model's
                // scope.
                val analytics = capturedFirst as Analytics
                val viewModel = capturedSecond as HomePopupViewModel
                val data = message as AdData
                val id = data.id
                val events = analytics.events
                events.send(AnalyticsEvent("home_popup_s_hide", Params.of(id, "id")))
                events.send(LogEvent("home_popup_s_hide", Params.of(id, "id")))
                val scope = viewModel.launchScope()
                val block = HidePopupBlock(viewModel, null, 3)
                CoroutineLauncher.launch(scope, CoroutineLauncher.DEFAULT, block)
                return Unit
            }
            8 -> {
                val analytics = capturedFirst as Analytics
                // Case 8: the click is reported before the open-video effect carrying the item's
                // id is sent.
                val viewModel = capturedSecond as VideoListViewModel
                val item = message as YouTubeListData
                analytics.events.send(AnalyticsEvent("video_click"))
                val videoId = item.videoId
                viewModel.effects.send(OpenVideoEffect(videoId))
                return Unit
            }
            9 -> {
                // Case 9: forwards an ItemClickEvent that pairs the received builder with the
                // captured source to the captured callback.
                val callback = capturedFirst as Function1<Any?, Any?>
                val source = capturedSecond as ItemSource
                val builder = message as LazyBuilder
                callback.invoke(ItemClickEvent(builder, source))
                return Unit
            }
            10 -> {
                // Case 10: registers the callback, marks the state active, and returns a case-3
                // DisposeHandle built from the same pair.
                val permissionState = capturedFirst as PermissionState
                val permissionCallback = capturedSecond as PermissionCallback
                message as EffectScope
                permissionState.callbacks.add(permissionCallback)
                val isActive = permissionState.isActive
                (isActive as SnapshotMutableValue<Boolean>).value = true
                return DisposeHandle(3, permissionState, permissionCallback)
            }
            11 -> {
                // Case 11: every action is logged first; an action outside back, refresh and tab
                // selection throws NoWhenBranchMatchedException.
                val fragment = capturedFirst as InvitationCenterFragment
                val viewModel = capturedSecond as InvitationCenterViewModel
                val action = message as InvitationAction
                AppLogger.debug("onAction " + action)
                if (action == InvitationBack) {
                    val host: androidx.fragment.app.d? = fragment.findHost()
                    // Nothing happens on back when findHost returns null.
                    host?.V()
                } else if (action == InvitationRefresh) {
                    viewModel.launchScope().launchSafely(InvitationErrorHandler(viewModel), block = ViewModelBlock(viewModel, null, 27))
                } else if (action is InvitationTabSelected) {
                    val tab = action.tab
                    val uiState = viewModel.uiState
                    while (true) {
                        val value = uiState.value
                        // The copy is built from the same snapshot it is compared against, so the
                        // loop exits only once the selected tab is set on an unchanged state.
                        if (uiState.compareAndSet(value, (value as InvitationUiState).copy(selectedTab = tab))) {
                            break
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                // Case 12: for the line at the given index, pairs each item index with constraints
                // for its span. For example, firstItemIndex 5 with spans [2, 1] yields (5,
                // childConstraints(0, 2)) and (6, childConstraints(2, 1)).
                val spanLayout = capturedFirst as GridSpanLayout
                val helper = capturedSecond as GridMeasureHelper
                val line = spanLayout.lineOf(message as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val list = ArrayList<Pair<Int, SpanConstraints>>(spans.size)
                val size = spans.size
                var offset = 0
                for (i in 0 until size) {
                    // The span width comes from the packed value; the running offset is the sum of
                    // the widths before it.
                    val span = (spans[i] as GridSpan).packed.toInt()
                    list.add(Pair(itemIndex, SpanConstraints(helper.childConstraints(offset, span))))
                    itemIndex++
                    offset += span
                }
                return list
            }
            13 -> {
                // Case 13: measures one item at offset 0 with the span the layout assigns to that
                // index.
                val helper = capturedFirst as GridMeasureHelper
                val provider = capturedSecond as GridItemProvider
                val index = message as Int
                val spanLayout = helper.spanLayout as GridSpanLayout
                val span = spanLayout.spanOf(index)
                return provider.measureItem(helper.childConstraints(0, span), index, 0, span, provider.spacing)
            }
            14 -> {
                // Case 14: registers the captured value with the holder's providers and returns a
                // case-4 DisposeHandle that holds the same holder and value.
                val holder = capturedFirst as RegistryHolder
                message as EffectScope
                holder.providers.register(capturedSecond)
                return DisposeHandle(4, holder, capturedSecond)
            }
            15 -> {
                // Case 15: builds a new RegistryHolder from the captured parent and config and the
                // map received as the argument.
                val parent = capturedFirst as RegistryParent
                val config = capturedSecond as RegistryConfig
                val values = message as Map<*, *>
                return RegistryHolder(parent, values, config)
            }
            17 -> {
                // Case 17: measures every child; if measureAll returns null nothing is placed.
                val children = capturedFirst as List<*>
                val context = capturedSecond as MeasureContext
                val scope = message as LayoutPlacement
                val measured = MeasureUtil.measureAll(children, context.offsetProvider as Function0<*>)
                if (measured != null) {
                    val size = measured.size
                    for (i in 0 until size) {
                        val pair = measured[i] as Pair<*, *>
                        val child = pair.first as MeasuredChild
                        // A child without an offset provider is placed at packed offset 0L.
                        val offsetProvider = pair.second as Function0<*>?
                        scope.placeAt(child, if (offsetProvider != null) (offsetProvider.invoke() as OffsetBox).packed else 0L)
                    }
                }
                return Unit
            }
            18 -> {
                // Case 18: the same overlay container id is both stored on each new fragment and
                // passed to the call that shows it.
                val containerId = com.pk.playone.R.id.overlayFragmentContainer
                val activity = capturedFirst as LoginActivity
                val sheetVisible = capturedSecond as MutableValue<Boolean>
                val option = message as LoginOption
                AppLogger.debug("onAccountLoginSelected: " + option)
                // The option sheet is hidden before any screen is shown; an unknown option then
                // throws, leaving the sheet hidden.
                sheetVisible.value = false
                when (option) {
                    LoginOption.AccountLogin -> {
                        val fragmentManager = activity.hostFragmentManager()
                        val fragment = AccountLoginFragment()
                        fragment.containerId = containerId
                        fragmentManager.showFragment(fragment, com.pk.playone.R.id.overlayFragmentContainer)
                    }
                    LoginOption.LegacyAccountLogin -> {
                        val fragmentManager = activity.hostFragmentManager()
                        val fragment = AccountMigrationLoginFragment()
                        fragment.containerId = containerId
                        fragmentManager.showFragment(fragment, com.pk.playone.R.id.overlayFragmentContainer)
                    }
                    LoginOption.RegisterWithEmail -> {
                        val fragmentManager = activity.hostFragmentManager()
                        EmailVerificationFragment.show(fragmentManager, com.pk.playone.R.id.overlayFragmentContainer, EmailVerificationType.SignUp.type)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            19 -> {
                // Case 19: the captcha is hidden before the login is retried with the solved
                // CaptchaInfo; the captured request must be a CaptchaLoginRequest to supply its
                // platform.
                val activity = capturedFirst as LoginActivity
                val request = capturedSecond as ThirdPartyLoginRequest
                val info = message as CaptchaInfo
                activity.loginViewModel().hideCaptcha()
                val service = activity.thirdPartyLoginService
                service.loginWithCaptcha((request as CaptchaLoginRequest).platform, info)
                return Unit
            }
            20 -> {
                // Case 20: stores the new value, then sets the changed flag to true.
                val holder = capturedFirst as IntHolder
                val changed = capturedSecond as MutableValue<Boolean>
                holder.set(message as Int)
                changed.value = true
                return Unit
            }
            21 -> {
                // Case 21: declares key before value, so in the map-entry descriptor the key is
                // element 0 and the value is element 1.
                val keySerializer: SerialCodec = capturedFirst as TypedSerialCodec
                val valueSerializer: SerialCodec = capturedSecond as TypedSerialCodec
                val builder = message as DescriptorBuilder
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                return Unit
            }
            22 -> {
                // Case 22: places the child at the negated, rounded drag offset; a drag of 12.6
                // places it at -13.
                val child = capturedFirst as MeasuredChild
                val swipeState = capturedSecond as SwipeState
                val scope = message as LayoutPlacement
                scope.place(child, MathUtil.roundToInt(-(swipeState.dragOffset.current() as Number).toFloat()))
                return Unit
            }
            23 -> {
                // Case 23: forwards the captured owner and the received update to the two-argument
                // callback.
                val callback = capturedFirst as Function2<Any?, Any?, Any?>
                val owner = capturedSecond as ValueOwner
                val update = message as ValueUpdate
                callback.invoke(owner, update)
                return Unit
            }
            24 -> {
                // Case 24: inserts all captured entities in one call through the DAO's insert
                // adapter.
                val dao = capturedFirst as GuildInvitationDaoImpl
                val entities = capturedSecond as ArrayList<*>
                val database = message as Database
                dao.insertAdapter.insertAll(database, entities)
                return Unit
            }
            25 -> {
                // Case 25: inserts a single invitation entity with the database passed as the
                // argument.
                val dao = capturedFirst as GuildInvitationDaoImpl
                val entity = capturedSecond as GuildInvitationEntity
                val database = message as Database
                dao.insertAdapter.insert(database, entity)
                return Unit
            }
            26 -> {
                val target = capturedFirst as TextRangeTarget
                val style = capturedSecond as TextRangeStyle
                val selectionInfo = message as SelectionInfo
                // Case 26: applies the style over the whole text, from 0 to the length of the
                // laid-out input.
                TextRangeHelper.applyRange(target, style, selectionInfo, 0, selectionInfo.layoutResult.input.text.content.length)
                return Unit
            }
            27 -> return addPendingEntry(message)
            28 -> return dispatchForKey(message)
            else -> {
                // Default case: builds one list item per picker option, giving the key factory and
                // the item content the same option list the count is taken from.
                val state = capturedFirst as MultipleLevelPickerUiState
                val onSelect = capturedSecond as Function1<*, *>
                val scope = message as ListContentScope
                val options = state.options.toList()
                val count = options.size
                val keyFactory = ListLambda(10, options)
                val itemContent = ItemContentLambda(options, onSelect, 12)
                scope.items(count, null, null, keyFactory, ComposableContent(itemContent, -1117249557, true))
                return Unit
            }
        }
    }
}
