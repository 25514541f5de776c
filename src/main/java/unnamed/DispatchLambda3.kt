/*
 * Runs one of many small callbacks through a single `Function1`, with `tag` choosing the branch
 * and `first` and `second` holding the values that branch captured. Each branch casts `first`,
 * `second` and, where it uses it, the argument `p1` to the types it expects, then does its work.
 * Most branches return `Unit`. Some return a disposer object that keeps what was registered.
 * Branch 4 returns a Boolean, and branches 7, 11, 16 and 28 return the value built by their last
 * call. Any tag outside 0 to 28 falls through to the job-observer code after the `when`.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import com.pk.data.serialize.OtpType
import com.pk.feature.login.otp_validation.OtpValidationFragment
import com.pk.feature.login.security_validation.SecurityValidationFragment
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.feature.report.ReportDialog
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.model.CaptchaInfo
import kotlin.math.abs
import kotlin.math.min
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadType
import androidx.lifecycle.viewModelScope

/**
 * `tag` is fixed at construction and picks the branch on every call. The branch's casts define
 * which types `first` and `second` must have, so a mismatch fails with a cast exception only when
 * `invoke` runs, not when the object is built.
 */
class DispatchLambda3(val tag: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    // The leading argument is accepted but not kept.
    constructor(unused: Any?, first: Any?, second: Any?, tag: Int) : this(tag, first, second)

    /**
     * Branches that ignore `p1` accept any argument. Branches that use it cast it, so passing the
     * wrong type throws at that cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val pendingJob = first as PendingJob?
                val pickerState = second as MutableValue<Any?>

                // The job is cancelled only when one is pending. The picker state is set to
                // dismissed in both cases, so this branch works with or without a job.
                if (pendingJob != null) {
                    (pendingJob as PendingJobImpl).cancel()
                }
                pickerState.value = RoomPickerState.DISMISSED
                return Unit
            }
            1 -> {
                val lifecycleOwner = first as LifecycleOwner?
                val tracker = second as LifecycleStateTracker

                // The observer is built before the null check, so it is also passed to the
                // returned disposer when no owner exists and it was never added to any lifecycle.
                val observer = LifecycleCallback(2, tracker)
                lifecycleOwner?.lifecycle?.addObserver(observer)

                if (lifecycleOwner == null) {
                    // Without an owner the state is treated as resumed.
                    tracker.targetState = LifecycleEvent.ON_RESUME.targetState
                    // Refreshing right after setting the target state applies the resumed state at
                    // once, because no lifecycle event will ever arrive to do it.
                    tracker.refresh()
                }

                return TripleDisposer(lifecycleOwner, observer, tracker, 2)
            }
            2 -> {
                val registry = first as SharedRefRegistry

                // Reference counting by key: the first request for a key stores a new entry, and
                // each request, including that first one, increments its count. Two calls with the
                // same key share one entry with count 2.
                val entries = registry.store().entries
                var existing = entries.get(second)
                if (existing == null) {
                    existing = RefCountEntry(second)
                    entries.set(second, existing)
                }
                val refEntry = existing as RefCountEntry
                // The returned disposer holds the same entry, registry and key, so a release can
                // find and adjust exactly this entry.
                refEntry.count++

                return SingleDisposer(15, RefRelease(refEntry, registry, second))
            }
            3 -> {
                val registry = first as SharedRefRegistry
                val lifecycle = second as Lifecycle

                // A single shared default key is used, so every call of this branch counts on one
                // common entry, unlike branch 2, which keys by `second`.
                val key = ValueHolder.DEFAULT
                val entries = registry.store().entries
                var existing = entries.get(key)
                if (existing == null) {
                    existing = RefCountEntry(key)
                    entries.set(key, existing)
                }
                val refEntry = existing as RefCountEntry
                refEntry.count++

                return TripleDisposer(RefRelease(refEntry, registry, key), lifecycle, registry, 3)
            }
            4 -> {
                val loadType = first as LoadType
                val data = second as PagedResult
                val syncQueue = p1 as SyncQueue

                // `added` stays false in every path except a new entry appended on the unblocked
                // or refresh path, so callers learn only whether a fresh load was queued.
                var added = false
                val current =
                    syncQueue.pending.firstOrNull { loadDataEntry: LoadEntry -> loadDataEntry.loadType == loadType }
                when {
                    // With no queued entry for this load type, the block state for that type
                    // decides the case. A type blocked with REQUIRES_REFRESH (and not REFRESH
                    // itself) is queued but still reports false. A type in any other blocked state
                    // is dropped.
                    current == null -> {
                        when {
                            // REFRESH never takes this branch, even if its own state is
                            // REQUIRES_REFRESH, because of the `loadType != REFRESH` check. It
                            // always reaches the next branch.
                            syncQueue.blockStates[loadType.ordinal] === SyncStatus.REQUIRES_REFRESH && loadType != LoadType.REFRESH -> {
                                syncQueue.pending.addLast(
                                    LoadEntry(
                                        loadType,
                                        data
                                    )
                                )
                            }
                            syncQueue.blockStates[loadType.ordinal] === SyncStatus.UNBLOCKED || loadType == LoadType.REFRESH -> {
                                if (loadType == LoadType.REFRESH) {
                                    // Clearing the REFRESH error first means the error check below
                                    // always passes for REFRESH, so a refresh is queued even after
                                    // an earlier failure.
                                    syncQueue.setError(LoadType.REFRESH, null)
                                }
                                // Other load types with a recorded error are not queued and return
                                // false until that error is cleared.
                                if (syncQueue.errors[loadType.ordinal] == null) {
                                    syncQueue.pending.addLast(
                                        LoadEntry(
                                            loadType,
                                            data
                                        )
                                    )
                                    added = true
                                }
                            }
                        }
                    }
                    else -> {
                        // An entry already queued for this load type is reused. Only its result is
                        // replaced, so the queue never holds two entries of the same type, and
                        // this path returns false.
                        current.result = data
                    }
                }
                return added
            }
            5 -> {
                val vm = first as ReportViewModel
                val dialog = second as ReportDialog
                val reason = p1 as String

                // The report source comes from the dialog's delegated property, read with the
                // first property reference. The launched block receives it together with the
                // reason text given as `p1`.
                val source = dialog.reportSourceDelegate.getValue(
                    dialog,
                    ReportDialog.propertyRefs[0]
                ) as ReportSource
                CoroutineLaunch.launchDefault(
                    vm.viewModelScope,
                    vm.dispatcher,
                    null,
                    ReportBlock(vm, source, reason, null, 27),
                    2
                )
                return Unit
            }
            6 -> {
                val uiState = first as RequestSongUiState
                val callback = second as Function1<*, *>
                val scope = p1 as LazyBuilder

                // `getOrNull` makes an out-of-range selected index act like an empty group. For
                // example, index 3 with two groups shows the empty content instead of throwing.
                val index = uiState.selectedIndex
                val current = uiState.groups.getOrNull(index)?.songs
                if ((current ?: emptyList<Any?>()).isNotEmpty()) {
                    val list = uiState.groups.getOrNull(index)?.songs ?: emptyList()
                    // Each song item gets a key built from its index and the list, plus a content
                    // type, so the lazy list can match items across updates.
                    val keyProvider = KeyProvider(27)
                    val size = list.size
                    scope.items(
                        size,
                        IndexedKey(2, keyProvider, list),
                        ContentTypeProvider(27, list),
                        composableLambdaInstance(802480018, true, SongItemContent(list, callback, 13))
                    )
                } else {
                    LazyBuilder.itemDefault(scope, null, SongListDefaults.emptyContent, 3)
                }
                return Unit
            }
            7 -> {
                val role = first as Role
                val playbackState = second as Map<Int, List<PlaybackState>>
                val uiState = p1 as RequestSongUiState

                // Only the playback map for the given role is replaced. The other role's map and
                // all other fields are kept by `copy`.
                return RequestSongResults.of(
                    when (role) {
                        Role.Host -> uiState.copy(hostPlaybackState = playbackState)
                        Role.Performer -> uiState.copy(performerPlaybackState = playbackState)
                    }
                )
            }
            8 -> {
                val s = first as String
                val bindings = second as ArrayList<String>
                val db = p1 as DbConnection

                val statement = db.prepare(s)
                try {
                    // Bind positions start at 1, so for bindings ["a", "b"] the first is bound at
                    // index 1 and the second at index 2, in list order.
                    var index = 1
                    for (binding in bindings) {
                        statement.bindText(index, binding)
                        index++
                    }
                    statement.step()
                } finally {
                    // The statement is closed in `finally`, so it is released even when binding or
                    // stepping throws.
                    statement.close()
                }
                return Unit
            }
            9 -> {
                val cacheStore = first as ResourceExpirationDao
                val cache = second as ResourceExpirationEntity

                val db = p1 as DbConnection
                // The entity is written through the DAO's insert adapter on the given connection.
                // Branches 17, 18 and 23 follow the same pattern.
                cacheStore.insertAdapter.insert(db, cache)
                return Unit
            }
            10 -> {
                val dispatcher = first as ScrollDispatcher
                val screenState = second as ScreenState
                val delta = p1 as ScrollDelta

                // A reversed delta multiplies the offset by -1 and a normal one by 1. Only the
                // sign changes, not the size.
                val target = if (delta.reverse) -1F else 1F
                val offset = delta.offset
                dispatcher.dispatch(
                    Offsets.times(
                        if (screenState.orientation == Orientation.Horizontal) {
                            Offsets.copyDefault(offset, 0F, 0F, 1)
                        } else {
                            Offsets.copyDefault(offset, 0F, 0F, 2)
                        },
                        target
                    ),
                    1
                )
                return Unit
            }
            11 -> {
                val spec = first as IndicatorSpec
                val style = second as IndicatorStyle

                val scope = p1 as CacheScope
                // Both lengths scale with density. At density 2.5 and a spec size of 8, the width
                // is 10 and the size is 20.
                val width = scope.density() * 4F
                val size = scope.density() * spec.size
                return scope.onDraw(
                    IndicatorDrawer(
                        style,
                        spec,
                        width,
                        size
                    )
                )
            }
            12 -> {
                val captchaController = first as CaptchaController
                val validationFragment = second as SecurityValidationFragment
                val captchaInfo = p1 as CaptchaInfo

                // The captcha controller is closed before navigating, whichever auth action
                // applies.
                captchaController.close()
                val type =
                    validationFragment.authAction.getValue(
                        validationFragment,
                        SecurityValidationFragment.propertyRefs[5]
                    ) as AuthAction
                when (type) {
                    // The login path reads the stored area code and phone through property
                    // references 1 and 2 and uses "" when either is null. The change-password path
                    // uses the fragment's current accessors instead.
                    AuthAction.LOGIN -> OtpValidationFragment.navigateLogin(
                        validationFragment.requireActivity(),
                        validationFragment.getContainerId(),
                        validationFragment.areaCode.readValue(
                            validationFragment,
                            SecurityValidationFragment.propertyRefs[1]
                        ) as String? ?: "",
                        validationFragment.phone.readValue(
                            validationFragment,
                            SecurityValidationFragment.propertyRefs[2]
                        ) as String? ?: "",
                        OtpType.PHONE,
                        captchaInfo
                    )
                    AuthAction.CHANGE_PASSWORD -> OtpValidationFragment.navigateChangePassword(
                        validationFragment.requireActivity(),
                        validationFragment.getContainerId(),
                        validationFragment.currentAreaCode(),
                        validationFragment.currentPhone(),
                        OtpType.PHONE,
                        captchaInfo
                    )
                }
                return Unit

            }
            13 -> {
                val scope = first as LaunchScope
                val clipboard = second as ClipboardController
                val text = p1 as StyledText

                // The clipboard work runs inside a coroutine in the given scope, with the chosen
                // start mode, so this callback returns without waiting for it.
                CoroutineLaunch.launchDefault(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    ClipboardBlock(24, null, clipboard, text),
                    1
                )

                return Unit
            }
            14 -> {
                val manager = first as TextSelectionManager
                val onSelectionChange = second as (TextSelection?) -> Any?

                val selection = p1 as TextSelection?
                manager.onSelectionChanged(selection)
                onSelectionChange(selection)
                return Unit
            }
            15 -> {
                val manager = first as TextSelectionManager
                val context = second as Context
                val menuBuilder = p1 as MenuBuilder

                // Dividers are added before and after, so the copy and select-all items form one
                // group in the menu.
                menuBuilder.addDivider()
                ContextMenus.addItem(
                    menuBuilder,
                    context.resources,
                    TextMenuItem.Copy,
                    manager.hasSelection(),
                    MenuClick(SelectionAction(manager, 5), null, 0)
                )
                val registrar = manager.registrar
                ContextMenus.addItem(
                    menuBuilder,
                    context.resources,
                    TextMenuItem.SelectAll,
                    // Select all stays enabled until every non-empty selectable is fully selected.
                    !registrar.sort(manager.containerCoordinates()).all {
                        val text = it.getText()
                        text.text.isEmpty() || run {
                            val selection =
                                registrar.subselections().get(it.selectableId) as TextSelection? ?: return@run false
                            abs(selection.start.offset - selection.end.offset) == text.text.length
                        }
                    },
                    MenuClick(
                        SelectionAction(manager, 7),
                        SelectionAction(manager, 6),
                        0
                    )
                )

                menuBuilder.addDivider()
                return Unit
            }
            16 -> {
                val deserializer = first as ArgsDeserializer
                val typeMap = second as ArgTypeMap
                val bundle = p1 as Bundle

                // The bundle is decoded using the given argument type map, and the result is
                // returned to the caller.
                return BundleArgsDecoder(bundle, typeMap).decode(deserializer)
            }
            17 -> {
                val sessionListKeyDao = first as SessionListRemoteKeyDao
                val key = second as SessionListRemoteKey

                val database = p1 as DbConnection
                sessionListKeyDao.insertAdapter.insert(database, key)
                return Unit
            }
            18 -> {
                val pagingDao = first as SessionRemoteKeyDao
                val key = second as SessionRemoteKey

                val database =
                    p1 as DbConnection
                pagingDao.insertAdapter.insert(database, key)
                return Unit
            }
            19 -> {
                val fragment = first as SkillApplyStepAvatarFragment
                val avatarPicker = second as AvatarPicker
                val uri = p1 as String

                val navigator = fragment.playerProfileNavigator
                val activity = fragment.requireActivity()
                // The launcher value is read from the fragment's first delegated property and
                // converted to an Int before being passed on.
                val launcherValue = (fragment.clipperLauncher.getValue(
                    fragment,
                    SkillApplyStepAvatarFragment.propertyRefs[0]
                ) as Number).toInt()
                val nickName = fragment.getString(com.pk.playone.R.string.nick_name)
                // The picked image string and a callback wrapping the avatar picker are passed
                // along, so the result of the profile screen goes back to the picker.
                PlayerProfileNavigator.openDefault(
                    navigator,
                    activity,
                    launcherValue,
                    nickName,
                    20,
                    uri,
                    AvatarResultCallback(12, avatarPicker),
                    64
                )

                return Unit
            }
            20 -> {
                val fragment = first as SkillModifyFragment
                val isSaving = second as MutableValue<Boolean>
                val priceData2 = p1 as PriceData

                val value = fragment.viewModel
                Log.shared.debug("priceData $priceData2")
                val stateFlow = value.uiState
                var current: Any?
                var next: SkillModifyState
                // Compare-and-set loop: the copy is rebuilt from the newest state on each try, so
                // a concurrent update between read and write causes a retry instead of being
                // overwritten.
                do {
                    current = stateFlow.value
                    val state = current as SkillModifyState
                    next = state.copy(
                        priceData = priceData2,
                        rawData = state.rawData.copy(minPrice = priceData2.minPrice)
                    )
                } while (!stateFlow.compareAndSet(current, next))
                // The saving flag is cleared only after the state update has succeeded.
                isSaving.value = false
                return Unit
            }
            21 -> {
                val animationState = first as SpinAnimationState
                val shape = second as LayerShape
                val layer = p1 as LayerScope

                val progress = animationState.progress
                val rotation = animationState.rotation
                // Clip, shape and shadow are set only while progress is non-zero. At progress 0
                // the layer keeps whatever clip and shape it already had.
                if (progress.floatValue() != 0f) {
                    layer.setClip(false)
                    layer.setShape(shape)
                    layer.setShadowElevation(layer.densityHolder.density() * 2f)
                }
                layer.setRotation((rotation.value() as Number).toFloat())
                // The horizontal shift follows the rotation divided by 50, kept between -40 and
                // 40. A rotation of 30 gives 0.6, and 2500 gives 50, which is limited to 40.
                layer.setOffsetX(MathUtil.clamp((rotation.value() as Number).toFloat() / 50f, -40f, 40f))
                return Unit
            }
            22 -> {
                val appContext = first as Context
                val autoCompleteCode = second as MutableValue<String>

                val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                // The receiver writes retrieved codes into `autoCompleteCode`. The returned
                // disposer keeps the context and receiver so the receiver can be dealt with later.
                val smsBroadcastReceiver = SmsCodeReceiver(10, autoCompleteCode)

                Receivers.registerDefault(appContext, smsBroadcastReceiver, intentFilter, null, 2)
                return ReceiverDisposer(9, appContext, smsBroadcastReceiver)
            }
            23 -> {
                val systemIdDao = first as SystemIdInfoDao
                val systemId = second as SystemIdInfo
                val database = p1 as DbConnection
                systemIdDao.insertAdapter.insert(database, systemId)
                return Unit
            }
            24 -> {
                val systemSettingsFragment = first as SystemSettingsFragment
                val viewModel = second as AppStartViewModel
                val language = p1 as Language

                val voiceSession = systemSettingsFragment.voiceSession
                // While a voice call is active, the dialog only shows a hint and carries no
                // language-change action. Otherwise the confirm dialog carries the action that
                // applies `language` through the view model.
                if ((voiceSession.get() as VoiceSession).callState.isActive()) {
                    val host = systemSettingsFragment.getHostActivity()
                    // Without a host activity, no dialog is shown and nothing changes.
                    if (host != null) {
                        val message =
                            systemSettingsFragment.getString(com.pk.playone.R.string.switch_language_when_voice_exist_hint)
                        ConfirmDialogs.showDefault(
                            host, "", message, null, false,
                            null, null, null, null, null, null, 4092
                        )
                    }
                } else {
                    val host = systemSettingsFragment.getHostActivity()
                    if (host != null) {
                        val message = systemSettingsFragment.getString(com.pk.playone.R.string.change_language_prompt)
                        ConfirmDialogs.showDefault(
                            host, "", message, null, true,
                            null, null, null, null, null,
                            LanguageChangeAction(23, viewModel, language),
                            2028
                        )
                    }
                }

                return Unit
            }
            25 -> {
                val linkRange = first as AnnotatedRange<*>
                val interactionFlags = (second as LinkState).interactionFlags
                val styleScope = p1 as LinkStyleScope

                val annotation = linkRange.item as LinkAnnotation
                val baseStyle = annotation.styles()?.style
                // Interaction flags are tested bit by bit: 1 for focused, 2 for hovered and 4 for
                // pressed. Each active style is merged onto the result so far, in that order, so
                // later states take precedence. Flags 5 merge base, focused and pressed, and skip
                // hovered.
                var focused = if ((interactionFlags.intValue() and 1) != 0) annotation.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                var hovered = if ((interactionFlags.intValue() and 2) != 0) annotation.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                val pressed = if ((interactionFlags.intValue() and 4) != 0) annotation.styles()?.pressedStyle else null
                // With no base, focused or hovered style, the pressed style alone is used, or null
                // if that bit is also clear.
                val merged = if (hovered != null) hovered.merge(pressed) else pressed

                styleScope.styles =
                    styleScope.styleHolder.update(LinkStyleBlock(StyleSource(0), linkRange, merged, 24))
                return Unit
            }
            26 -> {
                val highlighter = first as LinkHighlighter
                val linkRange = second as AnnotatedRange<*>
                val drawScope = p1 as LayerScope

                val text = highlighter.text
                val layoutState = highlighter.layoutState
                val layout = (layoutState as MutableValueImpl<*>).value as TextLayout?
                var path: OutlinePath? = null
                // A path is built only when the current layout was made from the highlighter's
                // current text. Otherwise the layer is left unchanged.
                if (text == (if (layout != null) layout.input.text else null)) {
                    val currentLayout = (layoutState as MutableValueImpl<*>).value as TextLayout?
                    if (currentLayout != null) {
                        val paragraphs = currentLayout.paragraphs
                        // Only the visible part of the link is outlined. When no part is visible,
                        // no path is set.
                        val visible = LinkHighlighter.visibleRange(linkRange, currentLayout)
                        if (visible != null) {
                            val end = visible.end
                            val start = visible.start
                            path = currentLayout.getPathForRange(start, end)
                            val startBox = currentLayout.getBoundingBox(start)
                            // `end` is exclusive, so the last character is at `end - 1`. A link
                            // over offsets 4 to 9 uses boxes at 4 and 8.
                            val last = end - 1
                            val endBox = currentLayout.getBoundingBox(last)
                            // On a single line, the path starts at the leftmost of the two boxes,
                            // for example min(90, 40) = 40. A link that wraps starts at 0, so the
                            // translated path keeps its full line width.
                            val left = if (paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last)) {
                                min(endBox.left, startBox.left)
                            } else {
                                0f
                            }
                            val top = startBox.top
                            // Moves the path by (-left, -top): flipping both sign bits negates the packed offset.
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000UL.toLong()
                            )
                        }
                    }
                }
                if (path != null) {
                    val shape = PathShape(path)
                    drawScope.setShape(shape)
                    // Clipping to the link's outline limits the drawing of this layer to that
                    // shape.
                    drawScope.setClip(true)
                }

                return Unit
            }
            27 -> {
                val sink = first as ValueSink
                // `p1` passes through the mapper first, and only the mapped value reaches the
                // sink.
                sink.accept((second as Mapper).apply(p1))
                return Unit
            }
            28 -> {
                val scope = first as LaunchScope
                val source = second as EventSource

                CoroutineLaunch.launchDefault(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    CollectBlock(source, null),
                    1
                )
                // The collecting coroutine is not tied to the returned disposer, which carries
                // only a fixed argument.
                return NoOpDisposer(2)
            }
        }
        val job = first as ObservedJob
        val scope = second as LaunchScope

        // The handler captures the thread that called `invoke`, along with the scope, so its
        // callback knows which thread registered it.
        val thread = Thread.currentThread()
        val handler = CompletionHandler(ThreadCallback(0, thread, scope))
        (job as ObservedJobImpl).addHandler(handler)
        // The returned disposer holds the job on which the handler was installed.
        return SingleDisposer(21, job)
    }
}
