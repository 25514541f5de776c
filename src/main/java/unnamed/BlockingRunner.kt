/*
 * Top-level helpers for several unrelated jobs. They cover channel-to-collector forwarding,
 * coroutine scope creation and cancellation, JSON error text, RSA public-key parsing and
 * SHA256withRSA verification, a blocking fetch of OpenID keys, Compose wrappers for dialogs,
 * bubbles, panels and lists, and the choice of lazy-list indices to keep composed. Most functions
 * stand alone and keep no state between calls. The shared pieces are a few values: firstOfTwo
 * hands both tasks the RESULT_CALLBACK executor, and colorModelName compares through the sameLong
 * infix. The composable lambda fields are built once, when the file's class is loaded.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import android.os.Build
import android.util.Base64
import android.widget.EdgeEffect
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.pk.playone.R
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.ranges.IntRange
import kotlin.text.Charsets
import androidx.compose.foundation.gestures.ScrollableElement
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem

@JvmField
val ZERO_MODE = ModeFlag(0)
@JvmField
val ONE_MODE = ModeFlag(1)
@JvmField
val TWO_MODE = ModeFlag(2)
const val CONST_ZERO = 0
/**
 * Executor that firstOfTwo passes to both tasks, so both result callbacks run through this same
 * instance.
 */
@JvmField
val RESULT_CALLBACK = TaskExecutor(2)

@JvmField
val LOCK_OBJECT = Any()

/**
 * The same "register" Feature instance is also the first entry of FEATURES, next to an
 * "unregister" entry with the same version and flags.
 */
@JvmField
val REGISTER_FEATURE = Feature(1L, "register", -1, true)
@JvmField
val FEATURES = arrayOf(REGISTER_FEATURE, Feature(1L, "unregister", -1, true))

/**
 * Each of these fields wraps a content block in a composable lambda instance created once at class
 * load. The fixed integer is the lambda's key, and false marks it as untracked.
 */
@JvmField
val LAMBDA_A = composableLambdaInstance(2003089824, false, SharedContentLambdas(21))
@JvmField
val LAMBDA_B = composableLambdaInstance(-410693559, false, ScreenContentLambdas(27))
@JvmField
val LAMBDA_C = composableLambdaInstance(-781339380, false, ContentLambdas(4))
@JvmField
val LAMBDA_D = composableLambdaInstance(-498331020, false, ExtraContentLambdas(26))
@JvmField
val LAMBDA_E = composableLambdaInstance(-1923034025, false, ContentLambdas(5))
@JvmField
val LAMBDA_F = composableLambdaInstance(127247358, false, ContentLambdas(6))
@JvmField
val LAMBDA_G = composableLambdaInstance(1310007051, false, ContentLambdas(7))
@JvmField
val LAMBDA_H = composableLambdaInstance(812590335, false, ContentLambdas(8))
@JvmField
val LAMBDA_I = composableLambdaInstance(-1916742505, false, ExtraContentLambdas(27))
@JvmField
val LAMBDA_J = composableLambdaInstance(-1054506220, false, ContentLambdas(9))
@JvmField
val LAMBDA_K = composableLambdaInstance(65391693, false, ContentLambdas(10))
@JvmField
val LAMBDA_L = composableLambdaInstance(851230432, false, ContentLambdas(11))

// Sends every element of the channel to the collector; when closeOnFinish is set the channel is cancelled afterwards.
suspend fun collectFlowInto(collector: FlowSink, channel: ValueChannel, closeOnFinish: Boolean) {
    // The error is thrown before the try block, so a ThrowingSink leaves the channel unread and
    // uncancelled, even when closeOnFinish is set.
    if (collector is ThrowingSink) {
        throw collector.error
    }
    try {
        val cursor = channel.iterator()
        while (cursor.hasNext()) {
            collector.emit(cursor.next())
        }
    } catch (t: Throwable) {
        if (closeOnFinish) {
            SharedFunctions.cancelConsumed(channel, t)
        }
        throw t
    }
    // Only a normal end of iteration reaches here, and the channel is then cancelled with no
    // cause.
    if (closeOnFinish) {
        channel.cancel(null)
    }
}

/**
 * Plain value equality, used by colorModelName to compare packed model values.
 */
infix fun Long.sameLong(other: Long): Boolean {
    return this == other
}

/**
 * Example: offset 5, message "Expected quote", path "$.a", no hint and json "{}" give "Unexpected
 * JSON token at offset 5: Expected quote at path: $.a" followed by a newline and "JSON input: {}".
 * A negative offset drops the prefix, and a null message is appended as the text "null".
 */
fun formatJsonError(offset: Int, currentMessage: String?, path: String?, hint: String?, json: String?): String {
    return buildString {
        if (offset >= 0) {
            append("Unexpected JSON token at offset $offset: ")
        }
        append(currentMessage)
        if (!path.isNullOrBlank()) {
            append(" at path: $path")
        }
        if (!hint.isNullOrBlank()) {
            append("\n$hint")
        }
        json?.let {
            append("\nJSON input: $it")
        }
    }
}

/**
 * On API 31 and above this returns the effect's current distance through getDistance. Older
 * platforms have no such call, so the result is 0.
 */
fun EdgeEffect.getVelocity(): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(this)
    }
    return 0.0f
}

// Unmatched codes give -2147483647.
fun sampleRateForCode(rateCode: Int): Int = when (rateCode) {
    5 -> 80000
    6 -> 768000
    7 -> 192000
    // Codes 8 and 30 share one value, and codes 6 and 18 both return 768000.
    8, 30 -> 2250000
    9 -> 40000
    10 -> 100000
    11 -> 16000
    12 -> 7000
    14 -> 3062500
    15 -> 8000
    16 -> 256000
    17 -> 336000
    18 -> 768000
    20 -> 63750
    else -> -2147483647
}

/**
 * Newlines and the PEM armour lines are removed, and the rest is decoded with Base64 flag 0
 * (DEFAULT) into an X.509 key spec for an RSA KeyFactory. Bad Base64 or a bad key structure throws
 * rather than returning null.
 */
fun parseRsaPublicKey(pem: String): PublicKey {
    val cleanPem = pem.replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
    val keySpec = X509EncodedKeySpec(Base64.decode(cleanPem, 0))
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

// Waits at most five seconds for the background fetch to fill in the result.
fun fetchOpenIdKeys(host: String): String? {
    val url = URL("https", "www.${SdkSettings.domain}", "/.well-known/oauth/openid/keys/")
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val responseRef = ResultHolder(0)
    SdkSettings.executor().execute(KeyFetchTask(url, responseRef, host, lock, condition, 2))
    // The lock must be held before await. await releases it while waiting and takes it again
    // before returning.
    lock.lock()
    try {
        // The boolean result of await is ignored, so a timeout just falls through to reading the
        // holder, which may still hold null.
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    // The cast allows null, but a non-string value in the holder would throw ClassCastException.
    return responseRef.value as String?
}

fun Modifier.decorateWithSource(callable: LayoutSource): Modifier {
    return then(LayoutSourceElement(callable))
}

/**
 * The reported position is one before the reader's current position. Because the return type is
 * Nothing, fail has to throw.
 */
fun JsonReader.trailingCommaError(target: String): Nothing {
    fail(currentPosition - 1, "Trailing comma before the end of JSON $target", "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")
}

/**
 * Example: "abc" and "a1b2" pass, while "ab", "1abc" and any 16-character name fail.
 */
fun String.isShortLetterName(): Boolean = length in 3..15 && firstOrNull()?.isLetter() == true

// Completes the returned task with whichever of the two tasks finishes first.
fun Task<*>.firstOfTwo(other: Task<*>): CompletionTask {
    val tokenSource = TokenSource(9)
    val completion = CompletionSource(tokenSource.token as CancelToken)
    // One listener object, holding one shared AtomicBoolean, is registered on both tasks through
    // the same executor.
    val settled = AtomicBoolean(false)
    val listener = FirstResultListener(completion, settled, tokenSource, 0)
    val executor = RESULT_CALLBACK
    this.h(executor, listener)
    other.h(executor, listener)
    return completion.task
}

fun ScopeOwner.isJobActive(): Boolean {
    val job = this.coroutineContext[ContextKeys.job] as TaskJob?
    return job?.isActive() ?: true
}

// Shortens long input to 60 characters around the given position, or to its last 60 characters when there is none.
fun CharSequence.abbreviateAround(indexOfFirstLetter: Int): CharSequence {
    // Input shorter than 200 characters is returned unchanged. Example: with length 500 and
    // position 100, the result is "....." plus characters 70 to 129 plus "....."; with position 10
    // the window clips to characters 0 to 39 and gets no leading dots.
    if (this.length >= 200) {
        val str = "....."
        if (indexOfFirstLetter != -1) {
            val intValue = indexOfFirstLetter - 30
            val intValue2 = indexOfFirstLetter + 30
            val str2 = if (intValue <= 0) "" else "....."
            val suffix = if (intValue2 >= this.length) "" else str
            return StringBuilder(str2)
                .append(subSequence(if (intValue < 0) 0 else intValue, if (intValue2 > this.length) this.length else intValue2).toString())
                .append(suffix)
                .toString()
        }
        // Since the length is at least 200 here, start is always positive, and the result is
        // "....." followed by the last 60 characters.
        val start = this.length - 60
        if (start > 0) {
            return "....." + subSequence(start, this.length).toString()
        }
    }
    return this
}

/**
 * Example: NaN with key "x" gives "...value NaN with key x. By default..."; a null key gives
 * "...value NaN. By default...".
 */
fun unexpectedFloatMessage(value: Number?, key: String?): String {
    val keyDetail: String
    if (key != null) {
        keyDetail = " with key $key. "
    } else {
        keyDetail = ". "
    }
    return "Unexpected special floating-point value $value${keyDetail}By default, non-finite floating point values are prohibited because they do not conform JSON specification."
}

fun EdgeEffect.onPull(deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(this, deltaDistance, displacement)
    }
    // A member function wins over an extension with the same signature, so this calls EdgeEffect's
    // own onPull rather than recursing. The whole delta is then reported as consumed.
    onPull(deltaDistance, displacement)
    return deltaDistance
}

@Composable
fun ResourceContent(
    format: ResourceFormat,
    path: String,
    modifier: Modifier,
    onLoaded: () -> Unit = {},
    placement: ContentPlacement = ContentPlacement(false, PlacementGravity.CENTER),
) {
    val context = AndroidLocals.context.current
    // The host view is created once per composition slot and fills its parent, since -1 is
    // MATCH_PARENT. A null context makes requireNonNull throw.
    val view = remember {
        ResourceHostView(Objects.requireNonNull(context), null).also {
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
        }
    }
    // The load block reads the latest onLoaded through this state holder, so a new callback does
    // not restart loading.
    val currentOnLoaded = rememberUpdatedState(onLoaded)
    val loadBlock = remember(view, format, path, placement, currentOnLoaded) {
        LoadResourceBlock(view, format, path, placement, currentOnLoaded, null, 1)
    }
    // The effect restarts, and loads again, whenever format, path, placement or the remembered
    // block changes.
    ComposeSupport.launchedEffect(format, path, placement, loadBlock)
    ViewInterop.hostView({ view }, modifier)
}

fun scopeOf(context: CoroutineContext): ContextBoundScope {
    // A context without a job gets a fresh one, so the returned scope can always be cancelled. An
    // existing job is kept as it is.
    return ContextBoundScope(if (context[ContextKeys.job] == null) context + RuntimeHelpers.newJob() else context)
}

@Composable
fun ConfirmDialog(
    title: String,
    onConfirm: () -> Unit,
    modifier: Modifier = EmptyModifier,
    message: String = "",
    confirmText: String = ComposeResources.stringRes(R.string.confirm),
    onCancel: (() -> Unit)? = null,
) {
    DialogHost.show(
        {},
        DialogOptions(false, false, false),
        ComposableLambdas.remember(369765236, ConfirmDialogBody(onCancel, modifier, confirmText, onConfirm, message, title)),
    )
}

/**
 * Differs from asConsumingFlow only in passing false instead of true to the adapter.
 */
fun asReceivingFlow(channel: ValueChannel): ChannelFlowAdapter {
    return ChannelFlowAdapter(channel, false)
}

@Composable
fun SlidingPanel(
    visible: Boolean,
    offset: Float,
    onAction: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = EmptyModifier,
    onSecondaryAction: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    StackBox(modifier) {
        content()
        // The anchor starts at RestingAnchor and survives recomposition. The drag and close
        // handlers both share it.
        val anchor = remember { mutableStateOf<PanelAnchor>(RestingAnchor) }
        // A fifth of the window height.
        val dragThreshold = (WindowLocals.windowInfo.current.containerSize() and 0xffffffffL).toInt() * 0.2f
        if (visible) {
            val currentAnchor = anchor.value
            val style = PanelStyles.remember(AppColors.panel)
            val offsetSpec = remember { PanelOffsetSpec(2, offset) }
            // The panel is pulled up 52 while resting and sits at 0 at any other anchor.
            val restingOffset = if (anchor.value == RestingAnchor) -52.0f else 0.0f
            // The handler is rebuilt when the threshold changes, for example after the window is
            // resized.
            val dragHandler = remember(dragThreshold) { DragThresholdHandler(dragThreshold, anchor, 0) }
            val panelModifier = ModifierHooks.attach(EmptyModifier, dragHandler)
            val closeHandler = remember { CloseHandler(onClose, anchor, 3) }
            SlidingPanels.show(
                style,
                currentAnchor,
                panelModifier,
                null,
                offsetSpec,
                restingOffset,
                closeHandler,
                null,
                ComposableLambdas.remember(-1423738862, PanelActions(onSecondaryAction, onAction, 3)),
            )
        }
    }
}

@Composable
fun StatefulList(
    modifier: Modifier,
    state: ScrollListState,
    contentPadding: FixedInsets,
    spacing: ItemSpacing = Spacings.defaultSpacing,
    alignment: ItemAlignment = Alignments.listDefault,
    flingHandler: FlingHandler = DecaySpecs.remember().let { decay -> remember(decay) { DecayFlingHandler(decay) } },
    scrollEnabled: Boolean = true,
    content: (Any?) -> Unit,
) {
    val position = state.listState
    // The list content builder is rebuilt only when the content lambda or the state changes.
    // Reverse layout is always false.
    val builder = remember(content, state) { ListContentBuilder(9, content, state) }
    ListLayouts.lazyList(modifier, position, contentPadding, false, spacing, alignment, flingHandler, scrollEnabled, content = builder)
}

@Composable
fun rememberScrollListState(): ScrollListState {
    val position = ListPositions.remember()
    val factory = remember(position) { ScrollListStateFactory(position, 5) }
    // The empty input array means the state is restored through ScrollListState.saver and never
    // reset by inputs. The factory builds it only when no saved value exists.
    return SaveableState.remember(arrayOf<Any?>(), ScrollListState.saver, factory) as ScrollListState
}

fun invalidKeyKindException(descriptor: TypeDescriptor): JsonKeyError {
    // Example: serial name "Point" with kind "CLASS" gives "...type 'Point' can't be used... its
    // kind is 'CLASS'".
    val message = "Value of type '" + descriptor.serialName() +
        "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
        descriptor.kind() + "'"
    descriptor.serialName()
    return JsonKeyError(
        message,
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
    )
}

fun Modifier.scrollableWithOverscroll(
    state: ScrollableTarget,
    axis: ScrollAxis,
    overscroll: OverscrollHandle,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingHandler: FlingHandler,
    interactions: InteractionTracker,
    container: ScrollContainerInfo,
): Modifier {
    // An axis-specific constraint is applied first, vertical for Vertical and horizontal
    // otherwise, and then the scrollable element follows.
    return then(
        if (axis == ScrollAxis.Vertical) {
            ScrollModifiers.constrain(EmptyModifier, ScrollPolicies.vertical)
        } else {
            ScrollModifiers.constrain(EmptyModifier, ScrollPolicies.horizontal)
        },
    ).then(ScrollableElement(overscroll, container, flingHandler, interactions, axis, state, enabled, reverseDirection, false))
}

fun mainScope(): ContextBoundScope {
    // Each call builds an independent scope from a new job and the main-thread dispatcher, so
    // cancelling one scope does not affect another.
    val job = SupervisorJobs.create()
    val context = job + MainThreadDispatcher.instance
    return ContextBoundScope(context)
}

fun Modifier.tagged(tag: String): Modifier {
    return then(TagElement(tag))
}

@Composable
fun BubbleTopEnd(anchor: BubbleAnchor, modifier: Modifier = EmptyModifier, content: @Composable () -> Unit) {
    // The top-end corner is 2 while the others are 8. Colour and 10-unit insets are fixed, unlike
    // BubbleTopStart, which takes both as parameters.
    Bubbles.show(
        anchor,
        BubbleStyle(
            Shapes.rounded(8.0f).copy(topEnd = FixedCorner(2.0f)),
            AppColors.bubble,
            FixedInsets(10.0f, 10.0f, 10.0f, 10.0f),
        ),
        modifier,
        ComposableLambdas.remember(1019801334, BubbleBody(content, 2)),
    )
}

@Composable
fun StepContent(
    state: StepState,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = EmptyModifier,
) {
    val fillModifier = SharedFunctions.fillWith(SizeFractions.full)
    val semanticsSetup = remember { SemanticsSetup(18) }
    val contentModifier = SemanticsModifiers.apply(fillModifier, false, semanticsSetup)
    // Content animates whenever state.current changes. The step body receives the state and all
    // three callbacks.
    AnimatedContents.show(
        state.current,
        contentModifier,
        transition = ComposeSupport.defaultTransition,
        content = ComposableLambdas.remember(-717928058, StepBody(state, onPrevious, onDone, onNext, 5)),
    )
}

fun colorModelName(model: Long): String {
    // Only these four packed values map to names, and every other value gives "Unknown".
    if (model sameLong 12884901888L) {
        return "Rgb"
    }
    if (model sameLong 12884901889L) {
        return "Xyz"
    }
    if (model sameLong 12884901890L) {
        return "Lab"
    }
    if (model sameLong 17179869187L) {
        return "Cmyk"
    }
    return "Unknown"
}

// The signature is URL-safe Base64; any failure counts as an invalid signature.
fun verifySignature(key: PublicKey, data: String?, signature: String): Boolean {
    try {
        val instance = Signature.getInstance("SHA256withRSA")
        instance.initVerify(key)
        // A null data value throws here and is caught below, so it yields false.
        val bytes = data!!.toByteArray(Charsets.UTF_8)
        instance.update(bytes)
        val decoded = Base64.decode(signature, 8)
        return instance.verify(decoded)
    } catch (e: Exception) {
        return false
    }
}

@Composable
fun BubbleTopStart(
    anchor: BubbleAnchor,
    modifier: Modifier = EmptyModifier,
    color: Long = Palette.defaultBubble,
    insets: ContentInsets = FixedInsets(10.0f, 10.0f, 10.0f, 10.0f),
    content: @Composable () -> Unit,
) {
    Bubbles.show(
        anchor,
        BubbleStyle(Shapes.rounded(8.0f).copy(topStart = FixedCorner(2.0f)), color, insets),
        modifier,
        ComposableLambdas.remember(-471034489, BubbleBody(content, 1)),
    )
}

fun Modifier.decorateWithSourceNode(callable: LayoutSource): Modifier {
    return then(LayoutSourceNodeElement(callable))
}

fun storedToResourceInfo(resource: StoredResource): ResourceInfo {
    val id = resource.id
    val name = resource.name
    val path = resource.path
    val formatName = resource.format
    var format: ResourceFormat? = null
    // A name that is not an enum constant, such as "XYZ", makes valueOf throw. The error is logged
    // and format stays null instead of failing the conversion.
    if (formatName != null) {
        try {
            format = ResourceFormat.valueOf(formatName)
        } catch (e: Exception) {
            AppLogger.error(e, "Invalid ResourceFormat value in database: $formatName")
        }
    }
    val info = resource.info
    val duration = resource.duration
    return ResourceInfo(id, name, path, format, info, duration)
}

fun withHandler(owner: HandlerOwner, handler: Function1<*, *>): HandlerRegistry {
    val registry = HandlerRegistry(owner)
    // The adapter is stored under HandlerKeys.primary in the fresh registry's handlers.
    val adapter = HandlerAdapter(handler, 5)
    registry.handlers.put(HandlerKeys.primary, adapter)
    return registry
}

fun remoteToResourceInfo(resource: RemoteResource): ResourceInfo {
    val id = resource.id
    val name = resource.name
    val path = resource.path
    val format = resource.format
    val info = resource.info
    val seconds = resource.durationSeconds
    val duration: Long?
    if (seconds != null) {
        duration = Durations.toWholeLong(RuntimeHelpers.toDuration(seconds, DurationUnitKind.SECONDS))
    } else {
        duration = null
    }
    return ResourceInfo(id, name, path, format, info, duration)
}

@Composable
fun rememberLabel(key: LabelKey): String? {
    // In inspection mode this returns "" without touching the dependency graph.
    if (InspectionMode.isActive()) {
        return ""
    }
    val context = AndroidLocals.context.current
    // The repository is looked up through the application context's entry point and cached per
    // context.
    val repository = remember(context) {
        val applicationContext = context.applicationContext
        (EntryPointLookup.get(applicationContext, LabelEntryPoint::class.java) as AppComponent)
            .labelRepositoryProvider.get() as LabelRepository
    }
    val loader = remember(repository, key) { LoadLabelBlock(4, null, repository, key) }
    // produce starts from null, so callers get null until the loader delivers a label.
    val value = ComposeResources.produce(null, key, loader).value as String?
    return value
}

// Indices to compose beyond the visible items: pinned items outside the kept range, then the range itself.
fun collectItemIndices(provider: ItemProvider, pinned: PinnedItems, info: BeyondBoundsInfo): List<Int> {
    val intervals = info.intervals as IntervalVector
    val count = intervals.size
    // With no intervals and no pinned items there is nothing to keep.
    if (count == 0 && pinned.items.isEmpty()) {
        return emptyList()
    }
    val result = ArrayList<Int>()
    val range: IntRange
    // The range runs from the smallest interval start to the largest end, clamped to the last
    // item. Example: intervals 3..5 and 8..12 with 10 items give 3..9.
    if ((info.intervals as IntervalVector).size != 0) {
        val minCount = intervals.size
        if (minCount == 0) {
            Errors.noSuchElement("MutableVector is empty.")
        }
        val minContent = intervals.content
        var minIndex = (minContent[0] as Interval).start
        for (i in 0 until minCount) {
            val start = (minContent[i] as Interval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        if (minIndex < 0) {
            Preconditions.fail("negative minIndex")
        }
        val maxCount = intervals.size
        if (maxCount == 0) {
            Errors.noSuchElement("MutableVector is empty.")
        }
        val maxContent = intervals.content
        var maxIndex = (maxContent[0] as Interval).end
        for (i in 0 until maxCount) {
            val end = (maxContent[i] as Interval).end
            if (end > maxIndex) {
                maxIndex = end
            }
        }
        val last = Math.min(maxIndex, provider.itemCount() - 1)
        range = IntRange(minIndex, last)
    } else {
        range = IntRange.EMPTY
    }
    val size = pinned.items.size
    for (i in 0 until size) {
        val item = pinned.get(i) as PinnedItem
        val itemKey = item.key
        // The pinned item's index is re-resolved through its key, since the item may have moved.
        val index = IndexLookup.find(item.index, provider, itemKey)
        val first = range.first
        // Only pinned indices outside the range and inside 0 until itemCount are added first.
        // Example: with range 3..9, pinned 1 is added and pinned 4 is left to the range loop,
        // giving [1, 3, 4, ..., 9].
        if ((index > range.last || first > index) && index >= 0 && index < provider.itemCount()) {
            result.add(index)
        }
    }
    for (index in range.first..range.last) {
        result.add(index)
    }
    return result
}

fun ScopeOwner.cancelScope(cause: CancellationException?) {
    val job = this.coroutineContext[ContextKeys.job] as TaskJob?
    if (job != null) {
        job.cancel(cause)
        return
    }
    ScopeErrors.fail(this, "Scope cannot be cancelled because it does not have a job: ")
}

@Throws(MalformedDataException::class)
fun checkWellFormed(message: String?, condition: Boolean) {
    // A false condition throws MalformedDataException with the message, which may be null.
    if (!condition) {
        throw MalformedDataException.create(null, message)
    }
}

fun asConsumingFlow(channel: ClosableChannel): ChannelFlowAdapter {
    return ChannelFlowAdapter(channel, true)
}

suspend fun <R> runInScope(block: suspend ScopeOwner.() -> R): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val coroutine = ScopedCoroutine(continuation, continuation.context)
    UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
}
