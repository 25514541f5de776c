/*
 * Dispatches on taskKind to one of many small handlers. Each handler first casts first and second
 * to the types it needs, then returns Unit, a computed value, or the result of a callback. Several
 * kinds just call a stored function with its argument. Others close sheets, build a serial
 * descriptor, compute magnifier centers from text layout, release a shared network callback under
 * a lock, open link targets or transform field text. The secondary constructor fixes taskKind to
 * 28 for link clicks. If the kind and the arguments don't match, the first cast fails with a
 * ClassCastException.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.textclassifier.TextClassification
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment
import com.pk.model.SkillStatusData
import com.pk.ui.picker.LevelPickerFragment
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity
import androidx.lifecycle.viewModelScope

/**
 * Runs one of several small callbacks, chosen by [taskKind], on [first] and [second].
 */
class TaskRunner (
    val taskKind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /** Creates the click handler for a link annotation. */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: LinkScope, first: AnnotatedRange, second: UriOpener) : this(28, first, second)

    /**
     * The casts at the top of each branch smart-cast first and second for the rest of that branch.
     * Every kind not listed, including 29 and above, falls into the else branch.
     */
    override operator fun invoke(): Any? = when(taskKind) {
        // Kinds 0, 6, 13, 15, 18 and 20 share this shape: call the function in first with second
        // and return what it returns.
        0 -> {
            first as (SelectableItem) -> Unit
            second as SelectableItem
            first.invoke(second)
        }
        1 -> {
            first as String
            second as SealedSerializer
            // Builds a sealed-kind descriptor named by first, with no type descriptors, and hands
            // the sealed serializer to the builder.
            SerialDescriptors.build(
                first,
                DescriptorKinds.sealedKind,
                emptyArray<TypeDescriptor>(),
                SealedDescriptorBuilder(
                    second,
                    0,
                ),
            )
        }
        2 -> {
            first as CancelHandle?
            second as () -> Unit
            (first as CancelHandleImpl?)?.cancel()
            second.invoke()
        }
        3 -> {
            first as String
            second as UserSearchRepository
            AppLogger.debug("getUsers keyword $first")
            // Logs the keyword, then returns a new paging source bound to that keyword.
            UserSearchPagingSource(second.api as UserApi, first)
        }
        4 -> {
            first as DismissRequest
            second as SheetController

            // A state request closes when its config is enabled. A result request closes when the
            // result is not a CompletedResult, or when it is confirmed or cancelled; a completed
            // result that is neither keeps the sheet open.
            val shouldClose = when (first) {
                is StateDismissRequest -> first.config.enabled
                is ResultDismissRequest -> {
                    val result = first.result as? CompletedResult
                    result == null || result.confirmed || result.cancelled
                }
            }
            if (shouldClose) {
                // Clears the visible flag before closing the host.
                second.visible.value = false
                second.host.close()
            }
            Unit
        }
        5 -> {
            first as String?
            second as SheetController

            // Any non-null string, even an empty one, closes the sheet; null leaves it open.
            if (first != null) {
                second.visible.value = false
                second.host.close()
            }
            Unit
        }
        6 -> {
            first as (SelectedOption) -> Unit
            second as SelectedOption
            first.invoke(second)
        }
        7 -> {
            first as SelectionController
            second as MutableValueState<*>

            val size = (second.value as IntSizeValue).packed
            // Packed offset with both coordinates NaN: no magnifier position
            var center = 9205357640488583168L
            val selection = first.selection()
            if (selection != null) {
                // Only a drag on the start or end handle moves the center; with no drag or no
                // selection the center stays unspecified.
                when (first.draggingHandle()) {
                    null -> {}
                    HandleKind.SELECTION_START -> center = MagnifierMath.centerFor(first, size, selection.start)
                    HandleKind.SELECTION_END -> center = MagnifierMath.centerFor(first, size, selection.end)
                    // A cursor drag ends in an illegal-state error here, since only selection
                    // handles are expected.
                    HandleKind.CURSOR -> StateErrors.illegalState("SelectionContainer does not support cursor")
                }
            }

            OffsetValue(center)
        }
        8 -> {
            first as ConstraintListener
            second as ConnectivityManager

            // The lock covers both the shared request set and the callback's cached fields, so
            // removals and unregistering do not interleave.
            synchronized(SharedNetworkCallback.lock) {
                val requests = SharedNetworkCallback.requests
                requests.remove(first)
                // The last listener to leave unregisters the shared callback and clears the cached
                // network and capabilities, so a later registration starts from empty state.
                if (requests.isEmpty()) {
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
                    second.unregisterNetworkCallback(SharedNetworkCallback.callback)
                    SharedNetworkCallback.lastCapabilities = null
                    SharedNetworkCallback.lastNetwork = null
                    SharedNetworkCallback.isRegistered = false
                }
                Unit
            }
            Unit
        }
        9 -> {
            first as DialogCallbacks
            second as () -> Unit

            // The dialog's dismiss callback runs before the extra action in second.
            first.onDismiss.invoke()
            second.invoke()
        }
        10 -> {
            first as EditValue
            second as MutableValueState<Any?>

            // Compares only selection and composition, so a new value that differs from the
            // current one only in its text is not written here.
            if (
                !TextRangeValue.equalsPacked(first.selection, (second.value as EditValue).selection)
                || first.composition != (second.value as EditValue).composition
            ) {
                second.value = first
            }
            Unit
        }
        11 -> {
            first as SkillApplyStepFragment
            second as ValueState<*>

            val dialog = LevelPickerFragment()
            // Each level is mapped by ValueMapper(7) and the results are joined with commas; for
            // example, two levels that map to "a" and "b" give "a,b".
            val selectedList: String = (second.value as SkillApplyState).levels.joinToString(
                separator = ",",
                transform = ValueMapper(7) as (Any?) -> CharSequence,
            )
            dialog.arguments = Bundle().apply {
                putString(
                    "KEY_LEVEL_LIST",
                    selectedList
                )
                putInt(
                    "KEY_INDEX",
                    (second.value as SkillApplyState).levelIndex
                )
                putBoolean(
                    "KEY_WITH_NO_LIMIT_LEVEL",
                    false
                )
            }
            val skillViewModel = first.skillApplyViewModel()
            // The picker's selection handler is bound to the fragment's skill view model.
            dialog.onLevelSelected = LevelSelectedHandler(skillViewModel, 0)
            DialogHelper.showDialog(
                dialog,
                first.K(),
                "LevelPickerFragment"
            )
            Unit
        }
        12 -> {
            first as SkillApplyStepFragment
            second as Array<String>

            // The dialog is shown only when createListDialog returns one; item clicks go to a
            // handler bound to the fragment.
            DialogHelper.createListDialog(
                first,
                second,
                ItemSelectedHandler(first),
            )?.show()
            Unit
        }
        13 -> {
            first as (SkillStatusData) -> Unit
            second as SkillStatusData
            first.invoke(second)
        }
        14 -> {
            first as ValueState<*>
            second as MutableValueState<*>

            // Combines the skill id from the apply state with the status from the modify state.
            SkillEvents.reportStatus(
                (first.value as SkillApplyState).skillId,
                (second.value as SkillModifyState).skill.status,
            )
            Unit
        }
        15 -> {
            first as (SkillItem) -> Unit
            second as SkillItem
            first.invoke(second)
        }
        16 -> {
            first as SpinWheelViewModel
            second as SpinWheelGameFragment

            val uiState = first.stateHolder.uiState
            // Retries compareAndSet until the swap to idle succeeds, so a concurrent update cannot
            // be overwritten by a stale read; the previous state is discarded.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, SpinWheelIdleState)) break
            }
            // Only after the state is reset is the JS bridge pointed at this view model.
            second.jsInterface.viewModel = first
            Unit
        }
        17 -> {
            second as SpinWheelJsBridge

            // Parsing sits outside runCatching, so only failures while reading the destination or
            // launching the task are caught.
            val json = JSONObject(first!!.toString())
            runCatching {
                val destination = json.get("destination") as String

                // Only the recharge destination starts a task; every other destination does
                // nothing.
                if (WebDestination.from(destination) == WebDestination.RECHARGE) {
                    val viewModel = second.viewModel
                    AppCoroutines.launch(
                        viewModel.viewModelScope,
                        AppCoroutines.defaultContext,
                        SpinWheelTask(viewModel, null, 1),
                    )
                }
            }
            Unit
        }
        18 -> {
            first as (SpinWheelEvent) -> Unit
            second as SpinWheelEvent
            first.invoke(second)
        }
        19 -> {
            val state: IndexedState = first as IndexedStateImpl
            second as List<*>

            // True when the current index equals the list's last index, for example index 4 in a
            // 5-item list.
            state.currentIndex() == ListHelpers.lastIndex(second)
        }
        20 -> {
            first as (FollowAction) -> Unit
            second as FollowAction
            first.invoke(second)
        }
        21 -> {
            first as (List<*>) -> Unit
            second as RecommendSection

            val store = second.store
            val recommendDatas = store.state.value.recommendations
            val followingIds = store.state.value.selectedIds
            // Keeps the recommendations whose id is among the selected ids, in their original
            // order.
            val availableRecommendList = recommendDatas.filter { data ->
                data.id in followingIds
            }

            first.invoke(availableRecommendList)
        }
        22 -> {
            first as SheetScope
            second as () -> Unit

            // The launched action is a DeferredAction of kind 9 that holds the sheet scope and the
            // callback.
            CoroutineLaunch.launch(
                first.scope,
                null,
                null,
                DeferredAction(9, null, first, second),
                3,
            )
            Unit
        }
        23 -> {
            first as SystemSettingsViewModel
            second as SettingOption

            // The setting change runs as DeferredAction kind 11 on the view model's IO dispatcher.
            CoroutineLaunch.launch(
                first.viewModelScope,
                first.ioDispatcher,
                null,
                DeferredAction(11, null, first, second),
                2
            )
            Unit
        }
        24 -> {
            first as Context
            second as TextClassification

            // Wraps the classification's intent in an immutable pending intent. The request code
            // is the text's hash, or 0 when there is no text, and FLAG_UPDATE_CURRENT replaces the
            // extras of a matching pending intent.
            val pendingIntent = PendingIntent.getActivity(
                /* context = */ first,
                /* requestCode = */ second.text?.hashCode() ?: 0,
                /* intent = */ second.intent,
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Android 14 and later send through the API 34 helper; older versions call send
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentApi34.send(pendingIntent)
            } else {
                pendingIntent.send()
            }
            Unit
        }
        25 -> {
            first as ScrollNode
            second as IntCell

            first.scrollAnimator.cancel()
            // factor is 1 only when reverseDirection is set and the local direction is also
            // reversed; otherwise it is 2.
            val factor = if (
                first.reverseDirection &&
                (NodeLocals.current(first, LocalKeys.directionLocal) as DirectionValue).isReversed()
            ) 1 else 2
            val previous = second.value
            // Negates the stored value and returns factor times the old value. For example, value
            // 5 with factor 2 stores -5 and returns 10.
            second.value = previous * -1
            factor * previous
        }
        26 -> {
            first as FocusState
            second as TextInputHost

            // Losing focus hides the keyboard, but only while the input session is active.
            if (!first.isFocused) {
                val session = second.session
                if (session.isActive) {
                    ImeHelper.hide(
                        session.view
                    )
                }
            }
            Unit
        }
        27 -> {
            first as FieldSelectionController
            second as MutableValueState<*>

            val size = (second.value as IntSizeValue).packed
            // Packed offset with both coordinates NaN: no magnifier position
            var center = 9205357640488583168L
            // The center stays unspecified unless a handle is being dragged, the transformed text
            // is non-empty, and both the layout and the visible text are available.
            val dragPosition = first.dragPosition()
            if (dragPosition != null) {
                val position = dragPosition.packed
                val text = first.transformedText()
                if (text != null && text.text.length != 0) {
                    // Start of the selection is in the high 32 bits, end in the low 32 bits
                    val selectionBound: Long? = when (first.draggingHandle.value as HandleKind?) {
                        null -> null
                        // A cursor drag uses the selection start, the same as the start handle.
                        HandleKind.CURSOR, HandleKind.SELECTION_START -> first.fieldValue().selection shr 32
                        HandleKind.SELECTION_END -> first.fieldValue().selection and 0xffffffffL
                    }
                    if (selectionBound != null) {
                        val originalOffset = selectionBound.toInt()
                        val fieldState = first.fieldState
                        if (fieldState != null) {
                            val layoutProxy = fieldState.layoutResult()
                            if (layoutProxy != null) {
                                val currentState = first.fieldState
                                if (currentState != null) {
                                    val visibleText = currentState.delegate.text as AnnotatedText?
                                    if (visibleText != null) {
                                        // The bound is an offset in the original text, so it is
                                        // mapped into the transformed text and then clamped to the
                                        // visible length.
                                        val offset = NumberRanges.clampInt(
                                            first.offsetMapping.originalToTransformed(originalOffset),
                                            0,
                                            visibleText.text.length
                                        )
                                        // Only the x of the drag position is used, read from the
                                        // high 32 bits after conversion to inner coordinates.
                                        val x = Float.fromBits((layoutProxy.toInnerCoordinates(position) shr 32).toInt())
                                        val layout = layoutProxy.layout
                                        val paragraphs = layout.paragraphs
                                        val line = paragraphs.lineForOffset(offset)
                                        val left = layout.lineLeft(line)
                                        val right = layout.lineRight(line)
                                        // min and max let the clamp work whichever of lineLeft and
                                        // lineRight is larger.
                                        val clampedX = NumberRanges.clampFloat(x, min(left, right), max(left, right))
                                        // When the size is known, a drag more than half the
                                        // magnifier width past the line edge leaves the center
                                        // unspecified. For example, width 100, x 160 and line
                                        // right 100 give a distance of 60, which is over 50. The
                                        // half width uses integer division.
                                        if (
                                            IntSizeValue.equalsPacked(size, 0L)
                                            || !(abs(x - clampedX) > (size shr 32).toInt() / 2)
                                        ) {
                                            val top = paragraphs.lineTop(line)
                                            // Centers vertically on the line; for example, top 10
                                            // and bottom 30 give 20.
                                            val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                            // Packs the raw bits of x into the high 32 bits and
                                            // the raw bits of y into the low 32 bits.
                                            center = (clampedX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            OffsetValue(center)
        }
        28 -> {
            first as AnnotatedRange
            second as UriOpener

            // A URL link calls its listener when one is set, otherwise it opens the URL with an
            // ACTION_VIEW intent; a clickable link only calls its listener, if any.
            when (val action = first.item as LinkTarget) {
                is UrlLink -> {
                    val listener = action.listener
                    if (listener != null) {
                        listener.onClick(action)
                    } else {
                        // A link that no app can open is ignored
                        try {
                            val url = action.url
                            try {
                                second.context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url),
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                // Wrapping the error here lets the single outer catch discard it.
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
                is ClickableLink -> action.listener?.onClick(action)
            }
            Unit
        }
        else -> {
            // Applies a per-codepoint transform to the visible text. Returns null when no
            // codepoint changes; otherwise returns the new text, with selection and composition
            // mapped through the recorded edits.
            first as TransformedFieldState
            second as CodepointTransform

            val source = first.textState.visibleText()
            val affinity = first.wedgeAffinity.value as SelectionWedgeAffinity?
            val offsetMapper = OffsetMapper(2, false)
            val builder = StringBuilder()
            var changed = false
            var charIndex = 0
            var codepointIndex = 0
            while (charIndex < source.content.length) {
                // Walks by codepoint, so a surrogate pair is transformed as one unit; charIndex
                // counts chars and codepointIndex counts codepoints.
                val codepoint = Character.codePointAt(source, charIndex)
                val transformed = second.transform(codepointIndex, codepoint)
                val charCount = Character.charCount(codepoint)
                if (transformed != codepoint) {
                    val transformedCount = Character.charCount(transformed)
                    // Records that charCount chars at the output's current end become
                    // transformedCount chars; for example, a 2-char codepoint replaced by a 1-char
                    // one records a span of 2 shrinking to 1.
                    offsetMapper.recordEdit(builder.length, builder.length + charCount, transformedCount)
                    changed = true
                }
                builder.appendCodePoint(transformed)
                charIndex += charCount
                codepointIndex++
            }
            val result = builder.toString()
            val text: CharSequence = if (changed) result else source
            // Unchanged text needs no transformed copy
            if (text !== source) {
                // The wedge affinity is passed along to place offsets that fall at an edit.
                val selection = OffsetMappings.mapToTransformed(source.selection, offsetMapper, affinity)
                val composition = source.composition?.let { range ->
                    TextRangeValue(OffsetMappings.mapToTransformed(range.packed, offsetMapper, affinity))
                }
                TransformedFieldText(
                    FieldText(text, selection, composition),
                    offsetMapper,
                )
            } else {
                null
            }
        }
    }
}
