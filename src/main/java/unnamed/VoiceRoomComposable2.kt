/*
 * Draws one part of the voice-room screen, chosen by variant: 0 is the gift-toss overlay, 1 is the
 * red-envelope game or its result, 2 is the room panel, 3 is an optional overlay, and any other
 * value is the song-request panel. invoke takes the Composer and a changed-flags Int, and lets the
 * composer run or skip the whole group. It reads uiState or auxState only when the group runs.
 * Callbacks for child composables live in remembered slots and are rebuilt only when an object
 * they capture changes, so recomposition hands children the same instances. Branches that render
 * nothing still open and close an empty replace group.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.pk.feature.voice_room.VoiceRoomActivity
import java.time.LocalDateTime
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Alignment

class VoiceRoomComposable2(
    val activity: VoiceRoomActivity,
    val auxState: StateHolder<*>,
    val uiState: StateHolder<*>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes variant at 3, the overlay slot. The first two arguments come in the opposite order to
     * the primary constructor.
     */
    constructor(auxState: StateHolder<*>, activity: VoiceRoomActivity, uiState: StateHolder<*>) :
        this(activity, auxState, uiState, 3)

    /**
     * o must be the Composer and o1 the Int flags, or the casts throw. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val baseModifier = BaseModifier
        // Composer.Empty marks a remembered slot that was never written, which is how each cache
        // below detects first composition.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val changedFlags = o1 as Int
                // shouldExecute gets false only when the low two bits are exactly 2. For example,
                // flags 6 (0b110) give false, while 5 (0b101) give true with bit 0 set. When it
                // declines, the composer skips to the group end and the previous output stays.
                val shouldRun = (changedFlags and 3) != 2
                val composer = o as Composer
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The coroutine scope is created once, on first composition, and then read
                    // back from the same slot. Remembered slots are read in call order, so the
                    // sequence of rememberedValue calls here must stay the same on every pass.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val coroutineScope = scopeValue as CompositionScope
                    val modifier = CommonModifiers.DEFAULT
                    // The cast fails if uiState does not hold a TossGiftUiState for this variant.
                    val gifts = (uiState.value as TossGiftUiState).gifts
                    // Half the screen width in the high 32 bits, the screen height in the low 32 bits.
                    val startOffset = (activity.resources.displayMetrics.widthPixels / 2).toLong() shl 32 or
                        (activity.resources.displayMetrics.heightPixels.toLong() and 0xffffffffL)
                    // For a 1080×2400 px screen, the packed startOffset carries 540 and 2400: the
                    // horizontal centre and the bottom edge. The target-position reference below
                    // is rebuilt only when the activity instance changes.
                    val activityChanged = composer.changedInstance(activity)
                    var targetPosition = composer.rememberedValue()
                    if (activityChanged || targetPosition === empty) {
                        targetPosition = BoundFunctionRef1(
                            1, activity, VoiceRoomActivity::class.java, "getTossGiftTargetPosition",
                            "getTossGiftTargetPosition-my723Tg(Ljava/lang/String;)Landroidx/compose/ui/unit/IntOffset;",
                            0, 12,
                        )
                        composer.updateRememberedValue(targetPosition)
                    }
                    val targetPositionRef = targetPosition as FunctionRef
                    val viewModel = activity.viewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onTossFinished = composer.rememberedValue()
                    // The same caching rule is keyed on the view model: a new reference to
                    // onGiftTossFinished is made only when the view model instance differs.
                    if (viewModelChanged || onTossFinished === empty) {
                        onTossFinished = BoundFunctionRef0(
                            0, viewModel, VoiceRoomViewModel::class.java, "onGiftTossFinished",
                            "onGiftTossFinished()V", 0, 8,
                        )
                        composer.updateRememberedValue(onTossFinished)
                    }
                    val onTossFinishedRef = onTossFinished as FunctionRef
                    // The non-short-circuit or makes every changed check run. Each call also
                    // stores the current value in the composer's slot table, so skipping one would
                    // make its next comparison use a stale value.
                    val invalid = composer.changedInstance(coroutineScope) or composer.changed(auxState) or
                        composer.changedInstance(activity)
                    var onToss = composer.rememberedValue()
                    if (invalid || onToss === empty) {
                        // GiftTossCallback captures the scope, the activity and auxState, which is
                        // why all three take part in the check above.
                        onToss = GiftTossCallback(coroutineScope, activity, auxState)
                        composer.updateRememberedValue(onToss)
                    }
                    GiftTossComposables.GiftTossOverlay(
                        gifts,
                        startOffset,
                        onToss as Function1<Any?, Any?>,
                        targetPositionRef as Function1<Any?, Any?>,
                        onTossFinishedRef as Function0<Any?>,
                        modifier,
                        0L,
                        composer,
                        1769472,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val changedFlags = o1 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = o as Composer
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Running shows the game, Result shows the result box, Idle shows nothing, and
                    // any other state throws.
                    val gameState = (uiState.value as RedEnvelopeUiState).gameState
                    if (gameState is RedEnvelopeGameRunning) {
                        // Each branch uses its own replace-group key, so switching states replaces
                        // content rather than updating it.
                        composer.startReplaceGroup(1989899163)
                        // A running state is shown only while endTime is after the current local
                        // time; once that time has passed, an empty group is emitted. The clock is
                        // read during composition, not observed, so time passing alone does not
                        // trigger a recomposition here.
                        if (gameState.endTime.isAfter(LocalDateTime.now())) {
                            composer.startReplaceGroup(1990018761)
                            val modifier = CommonModifiers.DEFAULT
                            val duration = gameState.duration
                            val viewModel = activity.viewModel
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onGameFinished = composer.rememberedValue()
                            if (viewModelChanged || onGameFinished === empty) {
                                onGameFinished = BoundFunctionRef0(
                                    0, viewModel, VoiceRoomViewModel::class.java, "onRedEnvelopeGameFinished",
                                    "onRedEnvelopeGameFinished()V", 0, 9,
                                )
                                composer.updateRememberedValue(onGameFinished)
                            }
                            val onGameFinishedRef = onGameFinished as FunctionRef
                            // onGameClick captures activity and auxState, so a change to either
                            // one replaces it.
                            val invalid = composer.changedInstance(activity) or composer.changed(auxState)
                            var onGameClick = composer.rememberedValue()
                            if (invalid || onGameClick === empty) {
                                onGameClick = ActivityStateCallback(4, auxState, activity)
                                composer.updateRememberedValue(onGameClick)
                            }
                            RedEnvelopeGameComposables.RedEnvelopeGame(
                                duration,
                                onGameClick as Function0<Any?>,
                                onGameFinishedRef as Function0<Any?>,
                                modifier,
                                composer,
                                3072,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1990505833)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (gameState is RedEnvelopeGameResult) {
                        composer.startReplaceGroup(1990600631)
                        val modifier = CommonModifiers.DEFAULT
                        // Emits a Box layout node by hand.
                        val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposeUtils.materializeModifier(composer, modifier)
                        val nodeFactory = UiNodeOps.CONSTRUCTOR
                        // startReusableNode opens the node that endNode closes after
                        // RedEnvelopeResult, so the result is emitted as this node's child.
                        composer.startReusableNode()
                        // inserting is true when this group is composed for the first time, so a
                        // node is created. Otherwise the existing node is reused and only the
                        // setters below apply to it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, localMap, UiNodeOps.SET_LOCAL_MAP)
                        NodeUpdater.set(composer, keyHash, UiNodeOps.SET_KEY_HASH)
                        NodeUpdater.reconcile(composer, UiNodeOps.NODE_UPDATE)
                        NodeUpdater.set(composer, materialized, UiNodeOps.SET_MODIFIER)
                        // The result content is aligned to BottomCenter within the box, with 40 as
                        // the last of the four padding values and 0 for the others.
                        val resultModifier = Paddings.padding(
                            BoxScopeImpl.align(baseModifier, Alignment.BottomCenter), 0.0F, 0.0F, 0.0F, 40.0F, 7,
                        )
                        val viewModel = activity.viewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onConfirm = composer.rememberedValue()
                        // Rebuilt only when the view model instance changes; the new reference is
                        // both stored and used in this same pass.
                        if (viewModelChanged || onConfirm === empty) {
                            val confirmRef = BoundFunctionRef0(
                                0, viewModel, VoiceRoomViewModel::class.java, "onRedEnvelopeGameResultConfirmClick",
                                "onRedEnvelopeGameResultConfirmClick()V", 0, 10,
                            )
                            composer.updateRememberedValue(confirmRef)
                            onConfirm = confirmRef
                        }
                        RedEnvelopeResultComposables.RedEnvelopeResult(
                            gameState,
                            (onConfirm as FunctionRef) as Function0<Any?>,
                            resultModifier,
                            composer,
                            0,
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Idle is the only valid state left; anything else throws through
                        // ComposeErrors instead of drawing.
                        if (gameState != RedEnvelopeGameIdle) {
                            throw ComposeErrors.noWhenBranch(composer, -490002563, false)
                        }
                        composer.startReplaceGroup(1991162444)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val changedFlags = o1 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = o as Composer
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // uiState must hold a RoomPanelUiState here. The action callback captures
                    // activity and auxState, which is why both are checked.
                    val content = (uiState.value as RoomPanelUiState).content
                    val invalid = composer.changedInstance(activity) or composer.changed(auxState)
                    var onAction = composer.rememberedValue()
                    if (invalid || onAction === empty) {
                        onAction = ActivityStateAction(12, activity, auxState)
                        composer.updateRememberedValue(onAction)
                    }
                    PanelComposables.Panel(content, onAction as Function1<Any?, Any?>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val changedFlags = o1 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = o as Composer
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // This variant reads the overlay from auxState, not uiState. A null overlay
                    // leaves an empty group.
                    val overlay = (auxState.value as OverlayUiState).overlay
                    if (overlay == null) {
                        composer.startReplaceGroup(51982249)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(51982250)
                        // OverlayClickCallback captures all three objects, so a change to any of
                        // them rebuilds the click handler.
                        val invalid = composer.changed(auxState) or composer.changedInstance(activity) or
                            composer.changed(uiState)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = OverlayClickCallback(activity, auxState, uiState, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        OverlayComposables.Overlay(
                            overlay,
                            ClickableModifiers.clickable(baseModifier, onClick as Function0<Any?>, false, 7),
                            composer,
                            0,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val changedFlags = o1 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = o as Composer
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The panel is composed only while visible is true. When it is hidden, an
                    // empty group with its own key keeps the structure stable.
                    if ((uiState.value as SongRequestUiState).visible) {
                        composer.startReplaceGroup(-1216728408)
                        val invalid = composer.changedInstance(activity) or composer.changed(auxState)
                        var onTap = composer.rememberedValue()
                        if (invalid || onTap === empty) {
                            // The tap callback captures auxState and activity and is wrapped into
                            // the panel's modifier. The panel also receives the activity's song
                            // provider.
                            onTap = ActivityStateCallback(10, auxState, activity)
                            composer.updateRememberedValue(onTap)
                        }
                        val modifier = TapModifiers.onTap(baseModifier, onTap as Function0<Any?>, false, 7)
                        val provider = activity.requestSongComposableProvider
                        SongRequestComposables.SongRequestPanel(modifier, provider, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1216392058)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
