/*
 * Runs one of several unrelated UI, composition, media and background-work actions as a
 * no-argument function, chosen by the selector fixed at construction. The four untyped slots are
 * cast inside each branch to whatever that branch expects, so the caller must fill them in the
 * order and with the types that branch reads, or invoke() fails with a ClassCastException. Most
 * branches return Unit; the fallback branch returns null. Apart from the dialog case, both extra
 * constructors only reorder or fix arguments for the primary constructor.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import com.pk.data.network.response.DecorationData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.SlotReader
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

// Holds up to four captured values; selector picks which action invoke() runs.
class ActionLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int,
    ) : () -> Any? {


    /**
     * Fixes the selector at 12, so invoke() takes the dialog branch, which writes content,
     * onConfirm and onDismiss into the dialog state.
     */
    constructor(
        state: DialogState,
        content: DialogContent,
        onConfirm: DialogAction,
        onDismiss: DialogAction,
        spare: DialogAction
    ) : this(state, content, onConfirm, onDismiss, 12)

    /**
     * Takes the selector first and moves the function into the second slot, so a call such as (1,
     * a, c, d, f) stores first = a, second = f, third = c, fourth = d.
     */
    constructor(selector: Int, first: Any?, third: Any?, fourth: Any?, function: Function0<*>) : this(first, function, third, fourth, selector)

    override fun invoke(): Any? {
        when(selector){
            0 -> {
                // The dispatcher gets the action together with its target and context.
                val dispatcher = first as ClickDispatcher
                val action = second as Function0<*>
                val target = third as ClickTarget
                val clickContext = fourth as ClickContext
                dispatcher.dispatch(action, target, clickContext)
            }

            1 -> {
                // Starts a coroutine in the given scope that works with the item actions,
                // repository and state.
                val scope = first as CoroutineScope2
                val actions = second as ItemActions
                val repository = third as ItemRepository
                val state = fourth as AnchorSource


                RetryUtils.launchWithDefaultContext(scope, SuspendTask2(actions, repository, state, null, 16))

            }

            2 -> {
                // The activity may be null; a missing activity only matters in the unsaved-changes
                // case, where no dialog is shown.
                val activity = first as Activity?
                val onLeave = second as Function0<*>
                val dialogShown = third as AnchorSource
                val planState = fourth as StateHolder
                // Checks run in order: an open dialog is closed first, then unsaved changes ask
                // for confirmation with onLeave bound to the negative button, and only otherwise
                // does the screen leave at once.
                when {
                    (dialogShown.value as Boolean) -> dialogShown.value = false

                    (planState.value as MemberPlanUiState).hasChanges() -> activity?.run{
                        ConfirmDialogs.showConfirmDialogDefaults(
                            this,
                            content = getString(com.pk.playone.R.string.member_plan_unsaved_changes),
                            negativeClick = onLeave
                        )
                    }

                    else -> onLeave.invoke()
                }
            }

            4 -> {
                val host = first as CompositionHost
                val changes = second as ChangeRecorder
                val reader = third as SlotReader
                val target = fourth as ComposeTarget

                // Swaps in the given changes and reader for one pass and restores the previous ones afterwards.
                val context = host.context
                // Each saved value is restored in a finally block in reverse order of replacement,
                // so the host and context get their earlier state back even if compose throws.
                val previousChanges = context.changes
                try {
                    context.changes = changes

                    val previousReader = host.reader
                    val previousStack = host.groupStack
                    val previousPending = host.pending
                    // The group stack and pending state are cleared so the nested pass starts from
                    // none of the outer pass's group state.
                    host.groupStack = null
                    host.pending = null
                    try {
                        host.reader = reader
                        val previousEnabled = context.enabled
                        try {
                            // The context stays disabled only while this compose call runs and is
                            // then set back to its earlier value.
                            context.enabled = false
                            host.compose(target.content, target.parameter, target.locals, true)
                        } finally {
                            context.enabled = previousEnabled
                        }
                    } finally {
                        host.reader = previousReader
                        host.groupStack = previousStack
                        host.pending = previousPending
                    }
                } finally {
                    context.changes = previousChanges
                }
            }

            5 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val option = second as OptionItem
                val visibleState = third as AnchorSource
                val indexState = fourth as IntStateHolder
                // The option list is hidden before the callback runs, and the callback receives
                // the option key and the index as read at that moment.
                visibleState.value = false
                callback(option.key, indexState.getIntValue())
            }

            7 -> {
                val activity = first as Activity?
                val navigator = second as WebNavigator
                val config = third as UrlConfig
                val path = fourth as String
                // With no activity nothing opens; otherwise the path is turned into a URL by the
                // config's builder and handed to the navigator.
                if (activity != null) {
                    navigator.open(activity, config.builder.build(path))
                }
            }

            8 -> {
                val initialValue = first as Comparable<Any>
                val transition = second as TransitionState
                val targetValue = third as Comparable<Any>
                val converter = fourth as ValueConverter

                // The transition is reset only when the initial or target value differs from the
                // stored one; a repeat call with the same pair, say 0 to 1 again, leaves a running
                // animation alone.
                if (!initialValue.equals(transition.initialValue) || !targetValue.equals(transition.targetValue)) {
                    transition.initialValue = initialValue
                    transition.targetValue = targetValue
                    // A new target animation is built from the converter and the existing spec,
                    // and then the transition is marked as running, not finished and started.
                    transition.animation = TargetAnimation(converter, transition.spec, initialValue, targetValue, null)
                    (transition.flags.isRunning as MutableBool).value = true
                    transition.finished = false
                    transition.started = true
                }
            }

            9 -> {
                val scope = first as CoroutineScope2
                val context = second as Context
                val tracker = third as AnalyticsTracker
                val invitation = fourth as InvitationCodeUiState

                // The analytics task and the toast are independent; the toast shows at once and
                // does not wait for the launched coroutine.
                RetryUtils.launchWithDefaultContext(scope, ScopedTask(20, null, tracker, invitation))
                MessageDisplay.showToast(context, com.pk.playone.R.string.copied)
            }

            10 -> {
                val holder = first as PlayerViewHolder
                val options = second as CacheStore
                val videoId = third as String?
                val listener = fourth as PlayerListener
                with(holder.webView) {
                    // The listener, the settings and both script interfaces are all set on the web
                    // view before any page is loaded, so the page can reach the interfaces as soon
                    // as it runs.
                    initListener = PlayerCallback(27, listener)
                    with(settings) {
                        javaScriptEnabled = true
                        mediaPlaybackRequiresUserGesture = false
                        cacheMode = -1
                    }
                    addJavascriptInterface(bridge, "YouTubePlayerBridge")
                    addJavascriptInterface(callbacks, "YouTubePlayerCallbacks")

                    // Reads the raw HTML resource as UTF-8 and joins its lines with newlines; any
                    // read failure is rethrown as a RuntimeException.
                    val html = resources.openRawResource(com.pk.playone.R.raw.ayp_youtube_player).use {
                        try {
                            TextFiles.lines(BufferedReader(
                                InputStreamReader(it, "utf-8")
                            )).joinToString("\n")
                        } catch (exception: Exception) {
                            throw RuntimeException("Can't parse HTML file.")
                        }
                    }.replace(
                        "<<injectedVideoId>>", if (videoId != null) "'$videoId'" else "undefined"
                    ).replace(
                        "<<injectedPlayerVars>>", options.toString()
                    )

                    // The page's base URL is the origin entry in the options JSON;
                    // JSONObject.getString throws if that key is absent.
                    val origin = (options.json as JSONObject).getString("origin")
                    loadDataWithBaseURL(origin, html, "text/html", "utf-8", null as String?)
                    webChromeClient = FullscreenChromeClient(this)
                }
            }

            11 -> {
                val recommendState = first as GuildRecommendState
                val eventChannel = (second as AnalyticsHolder).events
                val onClick = third as Function1<Any?, Unit>
                val guild = fourth as GuildItem
                // Only the Home, Voice and Feed tabs send a click event, each under its own name;
                // on any other tab nothing is tracked, but the click still goes through.
                when(recommendState.tab){
                    HomeTab.Home -> Analytics.track(
                        "home_guildrecommend_click", eventChannel, "home_guildrecommend_click"
                    )
                    HomeTab.Voice -> Analytics.track(
                        "voice_guildrecommend_click", eventChannel, "voice_guildrecommend_click"
                    )
                    HomeTab.Feed -> Analytics.track(
                        "post_guildrecommend_click", eventChannel, "post_guildrecommend_click"
                    )
                    else -> {}
                }
                onClick.invoke(guild.id)

            }

            12 -> {
                val dialogState = first as DialogState
                val content = second as DialogContent
                val onConfirm = third as DialogAction
                val onDismiss = fourth as DialogAction

                (dialogState.content as MutableBool).value = content
                dialogState.onConfirm = onConfirm
                dialogState.onDismiss = onDismiss
            }

            13 ->{
                val activity = first as HostActivity
                val item = second as ActionItem
                val sheetState = third as ActionSheetState
                val callback = fourth as ActionCallback
                // Hands all four values to the shared action handler.
                ActionHandlers.perform(activity, item, sheetState, callback)
            }

            14->{
                val panelState = first as AnchorSource
                val onOpened = second  as Function0<Unit>
                val stateHolder = third as StateHolder
                val readingTimeState = fourth as IntStateHolder
                panelState.value = PanelValue.Opened
                // The stored number is truncated to an int, so 3.7 becomes 3; the panel is set to
                // opened before onOpened runs.
                readingTimeState.setIntValue((stateHolder.value as Number).toInt())
                onOpened.invoke()
            }
            15->{
                val decorationState = first as StateHolder
                val onDone = second as Function0<Unit>
                val repository = third  as DecorationRepository
                val decorationItem = fourth as DecorationData
                (decorationState.value as DecorationUiState).let {
                    // Only the first selected package is used; if none is selected or it has no
                    // package id, nothing is equipped, but onDone still runs.
                    val selectedPackage= it.decorationPackageList.firstOrNull{
                        it.selected
                    }
                    selectedPackage?.packageId?.let {
                        repository.equip(decorationItem.getDecorationType(), decorationItem.id, it)
                    }
                }
                onDone.invoke()
            }
            16->{
                val listState = first as HomeListState
                val status = second  as ScreenStatus
                val users = third as List<UserStatusEntity>
                val rooms = fourth as List<PopularRoom>
                (listState.status as MutableBool).value = status
                (listState.users as MutableBool).value = users
                (listState.rooms as MutableBool).value = rooms
            }

            17->{
                val scope = first as CoroutineScope2
                val onReady = second  as Function0<Unit>
                val readyState = third as StateHolder
                val controller = fourth as RefreshController
                // If the state is ready, the callback runs at once; otherwise a refresh coroutine
                // is launched and the callback is not called here.
                if ((readyState.value as Boolean)){
                    onReady.invoke()
                }else{
                    RetryUtils.launchWithDefaultContext(scope, RefreshTask(controller, null, 6))
                }

            }
            18 ->{
                val holder = first as PlayerHolder
                val mutedState = second as AnchorSource
                val playingState = third as AnchorSource
                val positionState = fourth as LongStateHolder
                // Without a player nothing happens; with one, volume, play state and position are
                // stored before stop() and release().
                holder.getPlayer()?.let{ playerV2 ->
                    mutedState.value = playerV2.getVolume() == 0f

                    val basePlayer = playerV2 as BaseVideoPlayer
                    playingState.value = basePlayer.isPlaying()
                    val currentPosition = playerV2.getCurrentPosition()

                    // A negative position is stored as 0, so -1 becomes 0.
                    positionState.setLongValue(if (currentPosition < 0L) 0L else currentPosition)
                    (holder.playerState as MutableBool).value = null
                    basePlayer.setAutoPlay(false)
                    basePlayer.stop()
                    playerV2.release()
                }
            }

            else -> {
                // Any selector without its own branch ends up here; it moves a running work item
                // into a foreground service and returns null rather than Unit.
                val updater = first as ForegroundUpdater
                val id = second  as UUID
                val foregroundInfo = third as ForegroundNotice
                val context = fourth as Context


                val workSpecId = id.toString()
                val workSpec = updater.workSpecStore.getWorkSpec(workSpecId)
                // A missing or finished work item cannot be moved and leads to the illegal-state
                // error below.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    val processor = updater.processor
                    // Under the processor lock, the runner is moved from the enqueued map to the
                    // foreground map; if it was not enqueued, no service is started from here.
                    synchronized(processor.lock) {
                        WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")

                        val runner = processor.enqueuedWorkers.remove(workSpecId) as WorkerRunner?
                        if (runner != null) {
                            // A wake lock is created and acquired only when none is held yet, so
                            // later items reuse the same lock.
                            if (processor.wakeLock == null) {
                                processor.wakeLock = WakeLockFactory.create(processor.appContext).also { it.acquire() }
                            }
                            processor.foregroundWorkers[workSpecId] = runner
                            val intent = ForegroundDispatcher.createStartIntent(processor.appContext, WorkSpecIds.of(runner.workSpec), foregroundInfo)
                            processor.appContext.startForegroundService(intent)
                        }
                    }

                    val generationalId = WorkSpecIds.of(workSpec)
                    ForegroundDispatcher.TAG
                    // Whether or not a runner was moved, an ACTION_NOTIFY intent carrying the
                    // notification, its id, the service type and the work item's id and generation
                    // is sent to the foreground service.
                    val intent1 = Intent(context, SystemForegroundService::class.java)
                    intent1.setAction("ACTION_NOTIFY")
                    intent1.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                    intent1.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                    intent1.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                    intent1.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent1.putExtra("KEY_GENERATION", generationalId.generation)
                    context.startService(intent1)
                } else {
                    ExceptionThrower.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                return null
            }
        }
        return Unit
    }
}
