// The rest of VoiceRoomActivity (VoiceRoomActivity.kt), left out of the build: the members,
// injected helpers and the hand-lowered room screen whose types have no file (ActivityHost, the
// LifecycleFlowCollector/*SlotContent holders, the seat layouts, the gift toss, panels, spin
// wheel). Listed in left-out.txt.
package com.pk.feature.voice_room
import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.pk.playone.R
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActivityContentLambda
import unnamed.ActivityHost
import unnamed.AnalyticsTracker
import unnamed.AnnouncementOverlayManager
import unnamed.AudioController
import unnamed.BaseFragmentActivity
import unnamed.BridgeFactory
import unnamed.CompletedState
import unnamed.ComposeEffectManager
import unnamed.CompositionLocalKeys
import unnamed.ConfigBinder
import unnamed.Connected
import unnamed.Connecting
import unnamed.DelayUnit
import unnamed.DensitySlotContent
import unnamed.DialogBuilder
import unnamed.DialogSlotContent
import unnamed.DpValue
import unnamed.EventBus
import unnamed.EventTracker
import unnamed.ExtendedSeatLayout
import unnamed.ExtraSeatPosition
import unnamed.FragmentManagerOwner
import unnamed.FullScreenPanel
import unnamed.GameStatusHolder
import unnamed.GiftAnimator
import unnamed.GiftTossUiModel
import unnamed.GlobalUiFlags
import unnamed.JobHolder
import unnamed.LifecycleFlowCollector
import unnamed.LifecycleState
import unnamed.LiveMessageRouter
import unnamed.MainSeatPosition
import unnamed.MemberSlotContent
import unnamed.MicSlotContent
import unnamed.MultipleSeatLayout
import unnamed.NormalSeatState
import unnamed.NotifierFlowCollector
import unnamed.OnEachFlow
import unnamed.OverlayVisibleCalculation
import unnamed.PanelSelectors
import unnamed.PanelSlotContent
import unnamed.PanelState
import unnamed.PendingGame
import unnamed.PermissionHelper
import unnamed.PhotoPicker
import unnamed.PhotoTaker
import unnamed.RechargeLauncher
import unnamed.ResourceLoader
import unnamed.RetryUtils
import unnamed.RoomActionBlock
import unnamed.RoomEventSender
import unnamed.RoomFragmentFactory
import unnamed.RoomLayoutContent
import unnamed.RoomRouter
import unnamed.RoomSuspendBlock
import unnamed.ScreenDensity
import unnamed.SeatController
import unnamed.SeatLayout
import unnamed.SeatLayoutHelper
import unnamed.SeatPosition
import unnamed.SeatSlotContent
import unnamed.SeatState
import unnamed.SessionHolder
import unnamed.ShowLoading
import unnamed.SkillLauncher
import unnamed.SpinWheelNavigator
import unnamed.StartedGame
import unnamed.StatePairContent
import unnamed.StateSlotContent
import unnamed.TaskScheduler
import unnamed.ToastHelper
import unnamed.TopFragmentRegister
import unnamed.TossGift
import androidx.compose.runtime.Composer
import unnamed.UrlBuilder
import unnamed.UserInfoCache
import unnamed.VoiceRoomCallback
import unnamed.VoiceRoomListener
import unnamed.VoiceRoomNotifier
import unnamed.VoiceRoomUiState
import unnamed.WebNavigator
import unnamed.asEventFlow
import unnamed.collectIn
import unnamed.collectState
import unnamed.composableLambda
import unnamed.derivedState
import unnamed.dpStateOf
import unnamed.durationOf
import unnamed.launchCoroutine
import unnamed.lifecycleScopeOf
import unnamed.runWithTimeout
import unnamed.selectDistinct
import unnamed.showDialog
import unnamed.showToast
import unnamed.stateWithInitial

class VoiceRoomActivity : ActivityHost(4), VoiceRoomCallback, VoiceRoomListener {

    companion object {

        /**
         * 根据座位位置在座位布局中查找对应的座位
         */
        @JvmStatic
        fun findSeat(layout: SeatLayout, position: SeatPosition): NormalSeatState? {
            // Returns null when the index is out of range for the chosen seat list, rather than
            // throwing.
            return when (position) {
                is MainSeatPosition -> layout.mainSeats().getOrNull(position.index)

                is ExtraSeatPosition -> {
                    // Only the multiple and extended layouts carry extra seats. For any other
                    // layout an extra position always resolves to null.
                    val extraSeats = if (layout is MultipleSeatLayout) {
                        layout.extraSeats
                    } else if (layout is ExtendedSeatLayout) {
                        layout.extraSeats
                    } else {
                        emptyList()
                    }
                    extraSeats.getOrNull(position.index)
                }
            }
        }
    }

    @Inject
    lateinit var dialogManager: ComposeEffectManager

    @Inject
    lateinit var roomRouter: RoomRouter

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var bridgeFactory: BridgeFactory

    @Inject
    lateinit var sessionHolder: SessionHolder

    @Inject
    lateinit var audioController: AudioController

    @Inject
    lateinit var seatController: SeatController

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var fragmentFactory: RoomFragmentFactory

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var dialogBuilder: DialogBuilder

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var voiceServiceBinder: ConfigBinder

    @Inject
    lateinit var photoPicker: PhotoPicker

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var topFragmentRegister: TopFragmentRegister

    @Inject
    lateinit var floatingManager: AnnouncementOverlayManager

    @Inject
    lateinit var voiceRoomNotifier: VoiceRoomNotifier

    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var rechargeLauncher: RechargeLauncher

    @Inject
    lateinit var h5UrlProvider: UrlBuilder

    @Inject
    lateinit var liveMessageRouter: LiveMessageRouter

    @Inject
    lateinit var resourceLoader: ResourceLoader

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var roomEventSender: RoomEventSender

    @Inject
    lateinit var giftAnimator: GiftAnimator

    @Inject
    lateinit var seatLayoutHelper: SeatLayoutHelper

    }

            }
        }
    )

    private val lifecycleObserver = JobHolder(13, false)

    private val hasRestored by lazy(LazyThreadSafetyMode.NONE) { false }

    /**
     * 更新礼物投掷动画列表，并等待动画播放结束（超时后不再等待）
     */
    suspend fun scheduleSeatUpdate(tossGift: TossGift) {
        val seats = tossGift.receivers
        val tossNum = tossGift.giftCount
        val list = seats.map {
            GiftTossUiModel(seat = it, num = tossNum, playingAnimUrl = tossGift.playUrl)
        }
        val mutableState = roomViewModel.giftToss.mutableState
        // Retries until the swap lands on an unchanged value, so a concurrent writer to the gift
        // toss state is never overwritten by a stale copy. The list is replaced, not appended to.
        while (!mutableState.compareAndSet(
                mutableState.value,
                mutableState.value.copy(giftTossUiModelList = list)
            )
        ) {
        }

        // 每个额外的投掷动画多等 200ms，基础等待 11.5s
        val duration = (tossGift.receivers.size * tossNum - 1) * 200L + 11500L
        // The timeout caps how long this suspend call can block the caller if the animation never
        // reports completion.
        runWithTimeout(
            durationOf(duration, DelayUnit.MILLISECONDS),
            RoomSuspendBlock(null, this, 1)
        )
    }

    /**
     * [TaskScheduler] 任务座位点击
     * [NormalSeatState] 普通座位点击，座位状态未确定时忽略
     */
    fun handleSeatClick(seatState: SeatState) {
        when (seatState) {
            is TaskScheduler -> {
                roomViewModel.onSeatClicked(seatState.task.id)
            }

            is NormalSeatState -> {
                val status = seatState.status
                val seatConfig = (roomViewModel.uiState.value as VoiceRoomUiState).seatConfig
                val seatManager = viewModel.seats
                    launchCoroutine(
                        seatManager.scope(),
                    )
                } else {
                }
            }
        }
    }

    /**
     * 回退整个返回栈，并关闭所有 DialogFragment
     */
    fun dismissDialogFragments() {
        // Pops the whole back stack first. Dialog fragments are then dismissed separately, because
        // they may be shown outside the back stack.
        hostFragmentManager().popBackStack(-1, 1, null)
        hostFragmentManager().store.fragments()
            .filterIsInstance<DialogFragment>()
            .forEach {
                it.v0()
            }
    }

    /**
     * The gacha entry's click before the gacha opens (LambdaDispatcher5 case 12; the opening
     * itself is VoiceRoomActivity.openGacha): a new gacha's notice is marked seen.
     */
    fun markNewGachaViewed(event: GachaEntryEvent) {
        if (event is NewGachaViewed) {
            val viewModel = roomViewModel
            val viewedAt = event.viewedAt
            val repository = viewModel.gachaRepository
            val gachaState = repository.gachaState
            val notice = (gachaState.value as GachaUiState).newGachaNotice
            // Keeps only the notice's createdAt and drops the rest, so the badge clears
            // while its timestamp survives; with no notice the field stays null.
            val clearedNotice = if (notice != null) {
                GachaNotice(null, notice.createdAt)
            } else {
                null
            }
            // Retries until compareAndSet wins, so a concurrent writer to gachaState is
            // not overwritten; the new value is rebuilt from the latest value on every
            // attempt, and only the notice is replaced with clearedNotice.
            while (!gachaState.compareAndSet(
                    gachaState.value,
                    GachaUiState.copyOf(gachaState.value as GachaUiState, false, false, null, null, clearedNotice, null, 47)
                )
            ) {
            }

            val timestamp = viewedAt.toString()
            AppLogger.debug("markNewGachaViewed timestamp: ".plus(timestamp))
            // The viewed timestamp is persisted after the in-memory state is cleared, so
            // the stored value matches the notice that was just marked as seen.
            PreferenceStore.putString(repository.preferences, "app.last_new_gacha_notification_timestamp", timestamp)
        }
    }

    /**
     * 先占用座位，再执行 [block]，结束后（包括异常）释放座位
     */
    suspend fun runWithLockedSeats(seats: ArrayList<SeatInfo>, block: RetryUtils): Any? {
        // Seats are claimed before the block runs and released in finally, so a throwing or
        // cancelled block still frees them. The same list instance is passed to both calls.
        roomViewModel.seats.claimSeatPositions(seats)
        try {
            return block.invoke()
        } finally {
            roomViewModel.releaseSeatPositions(seats)
        }
    }

    override fun onBack() {
        // The first back press only switches the panel to ShowLoading and returns. The leave logic
        // runs only when ShowLoading is already showing.
        if ((roomViewModel.panel.state.value as PanelState).panel !is ShowLoading) {
            roomViewModel.panel.show(ShowLoading)
        }
        val connectionState = voiceSession.connectionState
        // While connecting or connected, leaving goes through the view model's confirmation
        // instead of finishing directly, so the session can be left in order.
        val isConnectingOrConnected =
            connectionState.value is Connecting || connectionState.value is Connected
        }
    }

            return
        }

        // The pickers are registered in onCreate, before the activity is started, as activity
        // result registration requires.
        photoPicker.register(this)
        photoTaker.register(this)

        val lifecycle = hostLifecycle
        // The returned job replaces any job held in lifecycleObserver, so only one ready-launched
        // block is tracked at a time.
        val job = lifecycleScopeOf(lifecycle).launchWhenReady(RoomSuspendBlock(this, null, 3))
        lifecycleObserver.replace(job)

        val giftTossEvents = roomViewModel.giftToss.events
        val resumed = LifecycleState.RESUMED
        // Each event stream below is collected only while the activity is at least RESUMED. The
        // trailing number selects which handler in LifecycleFlowCollector receives that stream, so
        // it must stay paired with its flow.
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, giftTossEvents, null, this, 2)
        )

        val register = topFragmentRegister
        // Clears the stored top fragment before the back stack listener is attached, so a value
        // from a previous host is not reported.
        register.topFragment.state.set(null)
        val activity: Activity = register.activity
        // The listener is added only when the registered activity is a BaseFragmentActivity;
        // otherwise no back stack tracking is installed.
        val owner: FragmentManagerOwner? = if (activity is BaseFragmentActivity) {
            activity
        } else {
            null
        }
        if (owner != null) {
            val manager = owner.ownerFragmentManager()
            manager.o.add(register.backStackListener)
        }

        val floatingEvents = floatingManager.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, floatingEvents, null, this, 0)
        )
        val floatingCommands = floatingManager.commands
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, floatingCommands, null, this, 1)
        )

        // Each broadcast with this close action is handled by the room action block for as long as
        // the lifecycle scope lives. Unlike the collectors below, it is not gated on RESUMED.
        collectIn(
            OnEachFlow(closeActions, RoomActionBlock(this, null, 1), 3),
            lifecycleScopeOf(lifecycle)
        )

        // Only distinct panel selections are delivered, so repeated emissions of the same panel do
        // not retrigger the handler.
        val selectedPanel = selectDistinct(roomViewModel.panel.state, PanelSelectors.panelSelector)
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, selectedPanel, null, this, 6)
        )
        val roomEvents = roomViewModel.roomEvents
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, roomEvents, null, this, 7)
        )
        val invitationEvents = roomViewModel.invitation.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, invitationEvents, null, this, 8)
        )
        val panelEvents = roomViewModel.panel.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, panelEvents, null, this, 9)
        )
        val micEvents = roomViewModel.mic.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, micEvents, null, this, 10)
        )
        val dialogEvents = roomViewModel.dialogs.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, dialogEvents, null, this, 11)
        )
        val screenEvents = roomViewModel.screen.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, screenEvents, null, this, 12)
        )
        val exitEvents = roomViewModel.exit.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, exitEvents, null, this, 13)
        )
        val spinWheelEvents = roomViewModel.spinWheel.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, spinWheelEvents, null, this, 14)
        )
        val seatEvents = roomViewModel.seats.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, seatEvents, null, this, 3)
        )
        val messageEvents = roomViewModel.messages.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, messageEvents, null, this, 4)
        )
        val rechargeEvents = roomViewModel.recharge.events
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = LifecycleFlowCollector(this, resumed, rechargeEvents, null, this, 5)
        )

        val notifierUpdates = asEventFlow(voiceRoomNotifier.updates)
        launchCoroutine(
            lifecycleScopeOf(lifecycle),
            EmptyCoroutineContext,
            block = NotifierFlowCollector(this, resumed, notifierUpdates, null, this)
        )
    }

    override fun onComposeContent(composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-122649957)
        // The dirty bits mark whether this activity instance changed. Composition is skipped when
        // nothing changed and skipping is allowed.
        val dirty = (if (impl.changedInstance(this)) 4 else 2) or changed
        if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val andAspectRatio = collectState(roomViewModel.roomState, null, impl, 0, 7)
            val mapOrWSSendError = collectState(roomViewModel.members.state, null, impl, 0, 7)
            val itemsById = collectState(roomViewModel.invitation.state, null, impl, 0, 7)
            val orNull = collectState(roomViewModel.exit.state, null, impl, 0, 7)
            val firstOrNull = collectState(roomViewModel.spinWheel.state, null, impl, 0, 7)
            val firstOrNull1 = collectState(roomViewModel.banner.state, null, impl, 0, 7)
            val andAspectRatio1 = collectState(spinWheelGameCommunication.state, null, impl, 0, 7)
            val getValue1 = collectState(roomViewModel.mic.state, null, impl, 0, 7)
            val screenStatus = collectState(roomViewModel.screen.state, null, impl, 0, 7)
            val andAspectRatio4 = collectState(roomViewModel.seats.state, null, impl, 0, 7)
            val getValue2 = collectState(roomViewModel.panel.state, null, impl, 0, 7)
            val giftTossState = collectState(roomViewModel.giftToss.state, null, impl, 0, 7)
            val receiverSeat = collectState(roomViewModel.messages.state, null, impl, 0, 7)
            val orNull3 = collectState(roomViewModel.recharge.state, null, impl, 0, 7)

            // The overlay calculation is rebuilt only when one of these eight states changes, or
            // on first composition. Otherwise the remembered instance is reused.
            val invalid = impl.changed(andAspectRatio) or impl.changed(itemsById) or
                    impl.changed(getValue2) or impl.changed(getValue1) or
                    impl.changed(firstOrNull) or impl.changed(andAspectRatio4) or
                    impl.changed(receiverSeat) or impl.changed(firstOrNull1)
            var calculation = impl.rememberedValue()
            val empty = Composer.Empty
            if (invalid || calculation === empty) {
                val created = OverlayVisibleCalculation(
                    andAspectRatio,
                    itemsById,
                    getValue2,
                    getValue1,
                    firstOrNull,
                    andAspectRatio4,
                    receiverSeat,
                    firstOrNull1
                )
                impl.updateRememberedValue(created)
                calculation = created
            }
            // Derived state, initially false, recomputes visibility from the calculation without
            // recomposing for every upstream emission.
            val overlayVisible = stateWithInitial(
                derivedState(calculation as Function0<*>),
                false,
                impl
            )
            val featureEnabled = GlobalUiFlags.flag.value as Boolean
            val density = impl.consume(CompositionLocalKeys.density) as ScreenDensity

            // 三个以 0dp 初始化并在重组间保留的偏移量
            val remembered1 = impl.rememberedValue()
            val firstOffset = if (remembered1 === empty) dpStateOf(0f, impl) else remembered1
            val remembered2 = impl.rememberedValue()
            val secondOffset = if (remembered2 === empty) dpStateOf(0f, impl) else remembered2
            val remembered3 = impl.rememberedValue()
            val thirdOffset = if (remembered3 === empty) dpStateOf(0f, impl) else remembered3

                overlayVisible.value as Boolean,
                featureEnabled,
                (getValue2.value as PanelState).panel is FullScreenPanel,
                (firstOffset.value as DpValue).value,
                (secondOffset.value as DpValue).value,
                composableLambda(
                    -1716695986,
                    StateSlotContent(28, getValue2, andAspectRatio),
                    impl
                ),
                composableLambda(
                    -594416787,
                    RoomLayoutContent(
                        density,
                        secondOffset,
                        this,
                        featureEnabled,
                        firstOffset,
                        andAspectRatio4,
                        andAspectRatio,
                        orNull3,
                        giftTossState,
                        orNull
                    ),
                    impl
                ),
                composableLambda(
                    1024913406,
                    DensitySlotContent(density, this, thirdOffset, andAspectRatio4, giftTossState, 24),
                    impl
                ),
                composableLambda(
                    1650141611,
                    PanelSlotContent(this, getValue2, andAspectRatio),
                    impl
                ),
                composableLambda(
                    -1025495492,
                    SeatSlotContent(
                        this,
                        andAspectRatio,
                        itemsById,
                        orNull,
                        firstOrNull,
                        andAspectRatio1,
                        orNull3,
                        firstOrNull1,
                        8
                    ),
                    impl
                ),
                composableLambda(
                    1222591548,
                    MicSlotContent(this, getValue2, getValue1, andAspectRatio, firstOrNull, andAspectRatio4),
                    impl
                ),
                composableLambda(-1950096549, ActivityContentLambda(this), impl),
                composableLambda(
                    -827817350,
                    StatePairContent(this, andAspectRatio4, giftTossState, 0),
                    impl
                ),
                composableLambda(
                    294461849,
                    StatePairContent(this, andAspectRatio, orNull, 1),
                    impl
                ),
                composableLambda(
                    1416741048,
                    PanelSlotContent(giftTossState, this, thirdOffset),
                    impl
                ),
                composableLambda(
                    -1755947049,
                    DialogSlotContent(
                        this,
                        andAspectRatio,
                        screenStatus,
                        getValue2,
                        receiverSeat,
                        getValue1,
                        orNull,
                        orNull3,
                        itemsById,
                        firstOrNull1
                    ),
                    impl
                ),
                composableLambda(
                    -633667850,
                    MemberSlotContent(0, mapOrWSSendError, this),
                    impl
                ),
                null,
                impl,
                920322048
            )
        } else {
            impl.skipToGroupEnd()
        }
        // The restart scope is non-null only when this group read state. The block lets it
        // recompose alone with the same changed flags.
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ActivityContentLambda(this, changed))
        }
    }

}
