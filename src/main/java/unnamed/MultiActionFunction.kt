/*
 * Packs many small one-argument callbacks into one Function1, with kind choosing the behaviour and
 * two captured values, capture and secondCapture, supplying its inputs. invoke casts the captures
 * and the argument to the types that kind expects. It then forwards to the captured callbacks,
 * state holders, layout placers, notification controllers, database queries or coroutine
 * launchers. kind and both captures are vals, so an instance runs the same branch on every call.
 * Most kinds return Unit, but some return a Boolean, a DisposeAction, a query result or null, so
 * each caller must expect the result of its own kind.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.SurfaceView
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.NotificationDeepLinkType
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.order.OrderFragment
import com.pk.feature.player_profile.profile_menu.ProfileMenuDialog
import com.pk.model.UserSkillData
import com.pk.playone.R
import com.pk.work.NotificationSetupWorker
import java.time.LocalDate
import java.time.YearMonth
import java.util.ArrayList
import java.util.concurrent.CancellationException
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.ui.unit.Density as DensityInterface
import androidx.lifecycle.viewModelScope

class MultiActionFunction : Function1<Any?, Any?> { // shared lambda body; kind selects the behaviour for the two captured values
    /**
     * Selects the branch in invoke; a value matching no listed case falls to the else branch,
     * which reads the captures as a recompose coordinator and a throwable.
     */
    val kind: Int
    /**
     * Expected type depends on kind; a capture of the wrong type only surfaces as a
     * ClassCastException when invoke runs.
     */
    val capture: Any?
    val secondCapture: Any?

    constructor(kind: Int, capture: Any?, secondCapture: Any?) {
        // General constructor: the caller must pair kind with captures of exactly the types that
        // branch casts to.
        this.kind = kind
        this.capture = capture
        this.secondCapture = secondCapture
    }

    constructor(secondCapture: AnchorSource, capture: ArrayList<*>) { // used for kind 14
        // Fixes kind to 14 and takes the captures in swapped parameter order, so capture ends up
        // as the child list and secondCapture as the state.
        this.kind = 14
        this.secondCapture = secondCapture
        this.capture = capture
    }

    /**
     * The argument is cast to the branch's input type, so an argument of another type throws
     * instead of being ignored.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // playlistLimitation is read from the state when the callback fires, not when this
                // object was built, so it reflects the latest MyPlaylistUiState.
                val callback = this.capture as Function2<Playlist, Any?, Unit>
                val state = this.secondCapture as AnchorSource
                callback.invoke(input as Playlist, (state.getValue() as MyPlaylistUiState).playlistLimitation)
                Unit
            }
            1 -> {
                val label = this.capture as String
                val onClick = this.secondCapture as Function0<Unit>
                val semantics = input as SemanticsVisitor
                // Gives the node the label as its description and an onClick semantics action with
                // a null label, built from the captured onClick lambda.
                SemanticsPropertyArrays.setContentDescription(semantics, label)
                val action = CallbackAction(6, onClick)
                semantics.set(SemanticsActionKeys.onClick, SemanticsAction(null, action))
                Unit
            }
            2 -> {
                val task = this.capture as CancellableTask
                val handler = this.secondCapture as ActionHandler
                val args = input as ActionArgs
                // Cancellation is requested before handle runs, so the args are handled only after
                // the captured task was told to stop.
                task.cancel(null)
                handler.handle(args)
                Unit
            }
            3 -> {
                val keyboard = this.capture as KeyboardController?
                val onSubmit = this.secondCapture as Function1<String, Unit>
                val text = input as String
                // Hiding is skipped when no keyboard was captured; a non-null controller must be a
                // DelegatingKeyboardController or the cast throws before onSubmit runs.
                if (keyboard != null) { (keyboard as DelegatingKeyboardController).hide() }
                onSubmit.invoke(text)
                Unit
            }
            4 -> {
                // Returns a Boolean: an item is selected when its id equals selectedId, or
                // initialId while selectedId is null; with selectedId null and initialId 3, only
                // the item with id 3 matches.
                val selection = this.capture as SelectionState
                val defaults = this.secondCapture as SelectionDefaults
                val item = input as SelectableItem
                (item.id == (selection.selectedId ?: defaults.initialId))
            }
            5 -> {
                // Shows one notification from the worker's payload and an optional downloaded
                // icon, choosing the controller call by content type and, for announcements, by
                // deep-link type.
                val worker = this.capture as NotificationSetupWorker
                val bData = this.secondCapture as NotificationPayload
                val icon = input as Bitmap?
                val fallbackText = ""
                val dispatcher = worker.notificationDispatcher
                val logger = AppLogger
                // Logs the payload and icon before any branch, so ignored content types still
                // leave a trace.
                logger.info("dispatch notification from worker data: $bData, icon: $icon")
                val contentType = bData.contentType
                val deepLinkType = bData.deepLinkType
                val body = bData.body
                val title = bData.title
                // Message and ChatGroup pass their fields straight through; Announce is split
                // again by deepLinkType; any other content type only logs a warning.
                when (contentType) {
                    NotificationContentType.Message -> {
                        val messageTitle = bData.title
                        val messageBody = bData.body
                        val userId = bData.userId
                        val messageDeepLinkType = bData.deepLinkType
                        val silent = bData.silent
                        (dispatcher as NotificationController).showMessage(messageTitle, messageBody, userId, messageDeepLinkType, icon, silent)
                    }
                    NotificationContentType.ChatGroup -> {
                        val groupId = bData.groupId
                        val controller = dispatcher as NotificationController
                        // The group notification object comes from the controller's builder
                        // provider and is filled field by field before ChatGroupNotifications.show
                        // posts it through the controller's NotificationManager; icon is not used
                        // on this path.
                        val notification = (controller.builderProvider as BuilderProvider).create(ChatGroupNotification::class.java) as ChatGroupNotification
                        notification.body = body
                        notification.groupId = groupId
                        notification.title = title
                        notification.deepLinkType = deepLinkType
                        ChatGroupNotifications.show(controller.notificationManager as NotificationManager, notification)
                    }
                    NotificationContentType.Announce -> {
                        when (deepLinkType) {
                            NotificationDeepLinkType.UserProfile -> {
                                val userId = bData.userId
                                // A missing userId is replaced by fallbackText, so
                                // showProfileAnnouncement always receives a non-null string.
                                val s5 = userId ?: fallbackText
                                (dispatcher as NotificationController).showProfileAnnouncement(title, body, s5, icon)
                            }
                            NotificationDeepLinkType.Campaign -> {
                                val campaignUrl = bData.campaignUrl
                                // Same substitution for a missing campaignUrl before the campaign
                                // announcement is shown.
                                val s7 = campaignUrl ?: fallbackText
                                (dispatcher as NotificationController).showCampaignAnnouncement(title, body, s7, icon)
                            }
                            else -> {
                                (dispatcher as NotificationController).showAnnouncement(title, body, icon)
                            }
                        }
                    }
                    else -> {
                        // Reached for content types without a handler; nothing is shown for them.
                        logger.warn("notification ignored")
                    }
                }
                Unit
            }
            6 -> {
                val node = this.capture as OffsetNode
                val placeable = this.secondCapture as MeasuredNode
                val scope = input as ChildPlacer
                val borderStroke = node.rtlAware
                val dpSize = node.offsetX
                // rtlAware picks placeRelative over place; both get offsetX and offsetY rounded to
                // whole pixels by the placement scope and a zIndex of 0.
                if (borderStroke) {
                    val left = scope.roundToPx(dpSize)
                    val offset = scope.roundToPx(node.offsetY)
                    scope.placeRelative(placeable, left, offset, 0.0f)
                } else {
                    val left = scope.roundToPx(dpSize)
                    val offset = scope.roundToPx(node.offsetY)
                    scope.place(placeable, left, offset, 0.0f)
                }
                Unit
            }
            7 -> {
                val node = this.capture as PxOffsetNode
                val placeable = this.secondCapture as MeasuredNode
                val scope = input as ChildPlacer
                // The offset comes from the node's provider, evaluated against the current
                // placement scope, so it can change on every placement pass.
                val pair = node.offsetProvider.invoke(scope) as PackedOffset
                // The packed long holds x in the high 32 bits and y in the low 32 bits; a value of
                // 10 shifted left by 32, plus 20, places the child at x 10, y 20.
                val j = pair.packed
                if (node.rtlAware) {
                    ChildPlacer.placeRelativeWithLayer(scope, placeable, (j shr 32).toInt(), (j and 0xFFFFFFFFL).toInt())
                } else {
                    ChildPlacer.placeWithLayer(scope, placeable, (j shr 32).toInt(), (j and 0xFFFFFFFFL).toInt(), null, 12)
                }
                Unit
            }
            8 -> {
                val host = this.capture as LifecycleHost
                val state = this.secondCapture as AnchorSource
                // Registers an observer built from the captured state on the host's lifecycle and
                // returns a DisposeAction carrying the same host and observer instead of Unit.
                val closure = ObserverLambda(1, state)
                host.hostLifecycle().addObserver(closure)
                DisposeAction(7, host, closure)
            }
            9 -> {
                val host = this.capture as LifecycleHost
                val listener = this.secondCapture as LifecycleListener
                // Same as the previous kind, but the captured listener itself is registered and
                // carried in the returned DisposeAction.
                host.hostLifecycle().addObserver(listener)
                DisposeAction(6, host, listener)
            }
            10 -> {
                val fragment = this.capture as OrderFragment
                val pickerVisible = this.secondCapture as AnchorSource
                val selection = input as SkillSelection
                val scaleGesturesDetector = fragment.viewModel
                // Finds the first skill in the current OrderUiState whose id equals the selected
                // skillId; if none matches, the state is left unchanged and only the picker is
                // hidden.
                val s = selection.skillId
                val innerMutex = scaleGesturesDetector.uiState
                val listIterator = ((innerMutex.getValue() as OrderUiState).skills as Iterable<*>).iterator()
                var skill: UserSkillData? = null
                while (listIterator.hasNext()) {
                    val next = listIterator.next() as UserSkillData
                    if (next.id == s) {
                        skill = next
                        break
                    }
                }
                if (skill != null) {
                    // A skill whose price is not configured (false or null) first gets one
                    // copyWith update of the state, repeated until compareAndSet succeeds against
                    // the value it was built from.
                    if (skill.skillPrice.isConfigured != true) {
                        while (!innerMutex.compareAndSet(
                                innerMutex.getValue(),
                                OrderUiState.copyWith(innerMutex.getValue() as OrderUiState, false, false, null, null, null, 0, null, null, 0, null, 4095))) {
                        }
                    }
                    // Retry loop: a fresh copy holding the chosen skill is built from the latest
                    // value and written only if no other writer changed the state in between.
                    do {
                        val any = innerMutex.getValue()
                        val any2 = innerMutex.getValue() as OrderUiState
                    } while (!innerMutex.compareAndSet(any, OrderUiState.copyWith(any2, false, false, skill, null, null, 0, null, null, 0, null, 8183)))
                }
                // The picker is closed whether or not a matching skill was found.
                pickerVisible.setValue(false)
                Unit
            }
            12 -> {
                val node = this.capture as ShiftNode
                val placeable = this.secondCapture as MeasuredNode
                val scope = input as ChildPlacer
                val borderStroke = node.rtlAware
                val dpSize = node.offsetX
                if (borderStroke) {
                    val left = scope.roundToPx(dpSize)
                    val offset = scope.roundToPx(node.offsetY)
                    scope.placeRelative(placeable, left, offset, 0.0f)
                } else {
                    val left = scope.roundToPx(dpSize)
                    val offset = scope.roundToPx(node.offsetY)
                    scope.place(placeable, left, offset, 0.0f)
                }
                Unit
            }
            13 -> {
                val callback = this.capture as Function2<Any?, Any?, Unit>
                val controller = this.secondCapture as NotificationController
                val event = input as SelectionEvent
                callback.invoke(event.payload, controller.currentConfig().value)
                Unit
            }
            14 -> {
                val state = this.secondCapture as AnchorSource
                val children = this.capture as ArrayList<*>
                val scope = input as ChildPlacer
                val function3 = PlaceChildrenAction(children, 3)
                // Children are placed with motionFrameOfReferencePlacement set to true, and the
                // flag is cleared right after, so later placements in the same scope are not
                // affected.
                scope.motionFrameOfReferencePlacement = true
                function3.invoke(scope)
                scope.motionFrameOfReferencePlacement = false
                // The state value is read and its result discarded.
                state.getValue()
                Unit
            }
            15 -> {
                val actions = this.capture as GiftWallActions
                val state = this.secondCapture as GiftWallState
                val giftWallSenderType = input as GiftWallSenderType
                // Passes the chosen sender type together with the tab selected when the callback
                // fires.
                actions.selectSenderType(giftWallSenderType, state.selectedTab)
                Unit
            }
            16 -> {
                val density = this.capture as DensityInterface
                val heightState = this.secondCapture as IntStateHolder
                // Takes the low 32 bits of the packed size as the height and adds 16 rounded to
                // pixels; at density 2.0 with a height of 100 this stores 32 + 100 = 132.
                val height = ((input as PackedSize).packed and 0xFFFFFFFFL).toInt()
                heightState.setIntValue(density.roundToPx(16.0f) + height)
                Unit
            }
            17 -> {
                val scope = this.capture as TaskScope
                val state = this.secondCapture as AnchorSource
                val surfaceView = input as SurfaceView
                val sdkInt = Build.VERSION.SDK_INT
                // The surface view task is launched only on API level 34, and not when the build
                // fingerprint contains "robolectric"; on every other level nothing happens.
                if (sdkInt == 34) {
                    val contains = Build.FINGERPRINT.contains("robolectric")
                    if (!contains) {
                        AppExtensions.launch(scope, MainDispatcherHolder.dispatcher, null, SurfaceViewWorkaroundTask(surfaceView, state, null), 2)
                    }
                }
                Unit
            }
            18 -> {
                val map = this.capture as ObservableMap<Any?, Any?>
                val key = this.secondCapture
                val entry = input as CachedEntry
                // Stores the entry under the captured key, replacing any entry already held there.
                map.put(key, entry)
                Unit
            }
            19 -> {
                val picker = this.capture as CalendarPickerState
                val pickerVisible = this.secondCapture as AnchorSource
                val yearMonth = input as YearMonth
                // The month is applied before the picker is hidden, so the picker state already
                // holds the new month when visibility changes.
                picker.selectMonth(yearMonth)
                pickerVisible.setValue(false)
                Unit
            }
            20 -> {
                val enabled = this.capture as Boolean?
                val onDateSelected = this.secondCapture as Function1<LocalDate, Unit>
                val localDate = input as LocalDate
                // Only nullness is tested: onDateSelected runs for both true and false, and is
                // skipped only when enabled is null.
                if (enabled != null) {
                    onDateSelected.invoke(localDate)
                }
                Unit
            }
            21 -> {
                val store = this.capture as ProfileStore
                val record = this.secondCapture as ProfileRecord
                val db = input as Database
                // Writes go through the store's queries object against the database passed in as
                // the argument.
                store.queries.insertProfile(db, record)
                Unit
            }
            22 -> {
                val store = this.capture as TagStore
                val tags = this.secondCapture as List<*>
                val db = input as Database
                store.queries.insertTags(db, tags)
                Unit
            }
            23 -> {
                val store = this.capture as PreferenceStore
                val record = this.secondCapture as PreferenceRecord
                val db = input as Database
                // Unlike the two insert kinds, this branch returns the upsert result instead of
                // Unit.
                store.queries.upsertPreference(db, record)
            }
            24 -> {
                val dialog = this.capture as ProfileMenuDialog
                val viewModel = this.secondCapture as ProfileMenuViewModel
                val profileMenuItem = input as ProfileMenuItem
                // REPORT, SHARE and VIBRATION_NOTIFICATION call dialog.v0() after acting; BLOCK
                // and UNFOLLOW only launch a view-model task and leave the dialog alone.
                when (profileMenuItem) {
                    ProfileMenuItem.REPORT -> {
                        val logger = AppLogger
                        logger.debug("onReportClick")
                        val profileActionListener = dialog.w
                        // The report goes through the dialog's listener only if it is a
                        // ProfileMenuListener; otherwise the report call is skipped.
                        val profileActionListener2 = profileActionListener as? ProfileMenuListener
                        profileActionListener2?.onReport(dialog.userId)
                        dialog.v0()
                    }
                    ProfileMenuItem.BLOCK -> {
                        val logger = AppLogger
                        logger.debug("onBlockClick")
                        val scope = viewModel.viewModelScope
                        // BLOCK launches its task on the view model's dispatcher, while UNFOLLOW
                        // below starts through CoroutineHelpers with its default context.
                        val task = ProfileMenuTask(viewModel, null, 2)
                        AppExtensions.launch(scope, viewModel.dispatcher, null, task, 2)
                    }
                    ProfileMenuItem.SHARE -> {
                        val h5UrlProvider = dialog.h5UrlProvider
                        val s = viewModel.userId
                        // The share link is the configured profileShareUrl with the user id
                        // appended; it is null if the config or any link along the chain is
                        // missing, and that null is handed to decorate.
                        val str = h5UrlProvider.config()?.urls?.profileShareUrl?.plus(s)
                        val s3 = h5UrlProvider.decorate(str)
                        // Builds a plain-text send intent and wraps it in a chooser titled with
                        // the share string.
                        val intent = Intent("android.intent.action.SEND")
                        intent.setType("text/plain")
                        intent.putExtra("android.intent.extra.TEXT", s3)
                        val chooser = Intent.createChooser(intent, dialog.M(R.string.share))
                        val fragmentActivity = dialog.u
                        // When the dialog has no activity, ErrorHelpers.fail is called with the
                        // dialog, and the branch returns null instead of starting the chooser.
                        if (fragmentActivity == null) {
                            ErrorHelpers.fail("Fragment ", dialog, " not attached to Activity")
                            return null
                        }
                        fragmentActivity.context.startActivity(chooser, null)
                        dialog.v0()
                    }
                    ProfileMenuItem.UNFOLLOW -> {
                        val logger = AppLogger
                        logger.debug("onUnFollowClick")
                        val scope = viewModel.viewModelScope
                        val task = ProfileMenuTask(viewModel, null, 3)
                        CoroutineHelpers.start(scope, CoroutineHelpers.defaultContext, task)
                    }
                    ProfileMenuItem.VIBRATION_NOTIFICATION -> {
                        val logger = AppLogger
                        logger.debug("onVibrationNotificationClick")
                        val profileActionListener = dialog.w
                        val profileActionListener2 = profileActionListener as? ProfileMenuListener
                        // The toggle is forwarded only to a ProfileMenuListener, as in the report
                        // case.
                        profileActionListener2?.onVibrationNotificationToggle()
                        dialog.v0()
                    }
                }
                Unit
            }
            25 -> {
                val menuState = this.capture as ProfileMenuState
                val onItemClick = this.secondCapture as Function1<Any?, Unit>
                val scope = input as LazyItemsScope
                val items = menuState.items
                val size = items.size
                // The row count is the size of the item list, with one lambda for item types and
                // one composable body per row that gets the item list, the click callback and the
                // menu state.
                val closure2 = ItemTypeLambda(19, items)
                val closure = MenuRowLambda(items, onItemClick, menuState, 16)
                val content = ComposableBody(closure, 2039820996, true)
                scope.items(size, null, closure2, content)
                Unit
            }
            27 -> {
                val viewModel = this.capture as AppTaskViewModel
                val dispatcher = viewModel.ioDispatcher
                // The activity may be null; only the InProgress branch needs it and returns early
                // without it.
                val activity = this.secondCapture as Activity?
                val task = input as AppTask
                val status = task.status
                val taskId = task.id
                val qRLink = task.appLink
                val storeLink = task.storeLink
                // Available and Accepted launch the same update task on the IO dispatcher,
                // differing only in the last argument; Completed and Finished do nothing.
                when (status) {
                    AppTaskStatus.Available -> {
                        val id = task.id
                        // storeLink is passed to the task together with the task id.
                        AppExtensions.launch(viewModel.viewModelScope, dispatcher, null, AppTaskUpdateTask(viewModel, id, storeLink, null, 0), 2)
                    }
                    AppTaskStatus.Accepted -> {
                        AppExtensions.launch(viewModel.viewModelScope, dispatcher, null, AppTaskUpdateTask(viewModel, taskId, storeLink, null, 1), 2)
                    }
                    AppTaskStatus.InProgress -> {
                        if (activity == null) {
                            return Unit
                        }
                        // First tries the app link, trimmed of surrounding whitespace; any
                        // exception from startActivity is caught by runCatching instead of
                        // propagating.
                        val opened = runCatching {
                            activity.startActivity(
                                Intent("android.intent.action.VIEW", Uri.parse(qRLink.trim())).addFlags(268435456))
                        }
                        if (!opened.isSuccess) {
                            AppLogger.debug("open $qRLink failed, fallback to store")
                            // Falls back to the store link only when the app link failed; a second
                            // failure is logged and otherwise ignored.
                            val fallback = runCatching {
                                activity.startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse(storeLink.trim())).addFlags(268435456))
                            }
                            val throwable = fallback.exceptionOrNull()
                            if (throwable != null) {
                                AppLogger.error(throwable, "open googlePlayStore link failed: $storeLink")
                            }
                        }
                        // After either attempt, the task is recorded as pending under its id, but
                        // only when both nonce and waitUntil are present; an existing entry with
                        // that id is replaced.
                        val nonce = task.nonce
                        val waitUntil = task.waitUntil
                        AppLogger.debug("App launch success, task completed : id=$taskId, nonce=$nonce, waitUntil=$waitUntil")
                        val pendingTasks = viewModel.pendingTasks
                        if (nonce != null && waitUntil != null) {
                            pendingTasks.put(taskId, PendingTaskInfo(nonce, waitUntil))
                        }
                    }
                    AppTaskStatus.Completed, AppTaskStatus.Finished -> {
                        return Unit
                    }
                }
                Unit
            }
            28 -> {
                // The input is offered to the channel first, then passed to the callback when one
                // was captured; a null callback leaves only the channel update.
                val channel = this.capture as ResultChannel
                val callback = this.secondCapture as ResultCallback?
                channel.offer(input)
                if (callback != null) {
                    callback.accept(input)
                }
                Unit
            }
            else -> {
                // Runs under the coordinator's stateLock, so setting closeCause and moving to
                // ShutDown happen together and other holders of the lock see both changes or
                // neither.
                val coordinator = this.capture as RecomposeCoordinator
                val cause = this.secondCapture as Throwable?
                val th = input as Throwable?
                synchronized(coordinator.stateLock) {
                    // a cancellation of the runner is not kept as a suppressed error
                    if (cause != null && th != null && th !is CancellationException) {
                        // Keeps the runner's failure attached to the original cause, so both
                        // appear when the cause is reported; with either one null, nothing is
                        // attached.
                        cause.addSuppressed(th)
                    }
                    // closeCause may be set to null here when no cause was captured.
                    coordinator.closeCause = cause
                    coordinator.state.update(RecomposeState.ShutDown)
                }
                Unit
            }
        }
    }
}
