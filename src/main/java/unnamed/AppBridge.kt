/*
 * Adapts one stored object, target, to many unrelated callback and strategy interfaces. Each
 * method casts target to the type it needs, so only the methods that match what the chosen
 * constructor stored can run, and a mismatched cast fails. The behaviors include a loop that walks
 * connection plans until one connects, and spline fling physics that turn a velocity into
 * distance, duration and per-time values. Others fill a class header from metadata, balance rope
 * pieces on a stack, and check a database name before opening it. The rest forward UI, audio and
 * message events to fragments, handlers and the main thread.
 */
package unnamed

import android.os.Handler
import com.pk.feature.order.OrderFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.model.CaptchaInfo
import java.io.IOException
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.PriorityBlockingQueue
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import androidx.lifecycle.viewModelScope

class AppBridge : ConnectionFinder, MetadataArgumentVisitor, FloatDecaySpec, ApproachBehavior, DatabaseDriver,
    TextInputHandler, ItemsListener, WebViewStartUpConfigBoundaryInterface {

    // Object this bridge delegates to; its type depends on the constructor used.
    @JvmField
    var target: Any? = null

    /**
     * Picks target by kind: 15 stores an empty Stack that balance uses, 23 a
     * PointerVelocityTracker for calculateVelocity, and 29 a TuningParams. Any other value stores
     * a PriorityBlockingQueue with initial capacity 50, ordered by PriorityComparator(23).
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            15 -> target = Stack<Any?>()
            23 -> target = PointerVelocityTracker()
            29 -> target = TuningParams(1.0f, 5, false)
            else -> target = PriorityBlockingQueue(50, PriorityComparator(23))
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    // Tries plans until one connects, keeping the first failure and attaching later ones to it.
    override fun findConnection(): ServerConnection? {
        val planner = target as ConnectionPlanner
        var firstException: IOException? = null
        // Each pass takes the next plan from the planner. Cancellation is checked only between
        // passes; once it is seen, the loop exits to raise "Canceled".
        while (!planner.call.canceled) {
            try {
                val plan = planner.plan()
                // A plan that is not ready connects over TCP first and tries TLS only when TCP
                // gave neither a follow-up plan nor a failure. A follow-up plan is pushed to the
                // front of deferredPlans and the loop restarts.
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        planner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // A ready plan skips connecting and goes straight to handleSuccess.
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                // Failures keep the loop going while the planner reports more routes; otherwise
                // the first failure is thrown with the later ones attached. For example, plans
                // failing with E1 then E2, with no route left, throw E1 carrying E2 as suppressed.
                if (!planner.hasNext(null)) {
                    throw firstException
                }
            }
        }
        ErrorThrower.raise("Canceled")
        return null
    }

    override fun routePlanner(): ConnectionPlanner {
        return target as ConnectionPlanner
    }

    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override suspend fun performApproach(
        scope: ScrollHandle,
        offset: Float,
        velocity: Float,
        onRemaining: (Float) -> Unit
    ): AnimationOutcome {
        // Decay starts at value 0 with the fling velocity, and target must be a DecaySpec. The
        // target distance takes the magnitude of offset and the sign of velocity, so offset -30
        // with velocity 500 aims at +30.
        val state = AnimStates.create(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return CommonUtils.animateDecayTo(
            scope,
            Math.signum(velocity) * distance,
            offset,
            state,
            target as DecaySpec,
            onRemaining
        ) as AnimationOutcome
    }

    override fun visitEnd() {
    }

    /**
     * Requires both packed axis limits to be above zero; writing the test as !(x > 0) also rejects
     * NaN. Each axis tracker then computes its velocity given its own axis limit, and the two
     * results are packed back into one Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as PointerVelocityTracker
        if (!(Velocities.getX(maximumVelocity) > 0.0f) || !(Velocities.getY(maximumVelocity) > 0.0f)) {
            Checks.invalidArgument(
                "maximumVelocity should be a positive value. You specified=" + Velocities.describe(maximumVelocity)
            )
        }
        return VelocityPacking.pack(
            (tracker.xTracker as AxisVelocityTracker).velocity(Velocities.getX(maximumVelocity)),
            (tracker.yTracker as AxisVelocityTracker).velocity(Velocities.getY(maximumVelocity))
        )
    }

    override fun visit(name: MetadataName, value: Any?) {
        // "version" is stored only when the value is an IntArray; any other type leaves the old
        // version in place. "multifileClassName" becomes null for a non-String value, and any
        // other name is ignored.
        val header = target as ClassHeaderData
        val key = name.asString()
        if ("version" == key) {
            if (value is IntArray) {
                header.version = value
                return
            }
        } else if ("multifileClassName" == key) {
            header.multifileClassName = if (value is String) value else null
        }
    }

    override fun getBackgroundExecutor(): Executor {
        return (target as StartUpConfig).backgroundExecutor
    }

    override fun getProfileNamesToLoad(): MutableSet<String>? {
        return null
    }

    override fun durationNanos(velocity: Float): Long {
        val calculator = target as SplineFlingCalculator
        // Duration in milliseconds is exp(deceleration / (rate - 1)) * 1000, truncated to a whole
        // Long before scaling to nanoseconds. So an exp result of 0.2537 gives 253 ms, returned as
        // 253,000,000.
        return (Math.exp(calculator.splineDeceleration(velocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0)
            .toLong() * 1000000L
    }

    override suspend fun validate(value: String): Any? {
        // Validation is delegated to the repository behind the fragment's view model, and whatever
        // that suspend call returns is passed back.
        val fragment = target as UserInfoFragment
        return fragment.getViewModel().repository.validate(value)
    }

    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = target as SplineFlingCalculator
        // Distance is exp(rate / (rate - 1) * deceleration) scaled by friction times
        // physicalCoefficient. The velocity's sign picks the direction and the start value is
        // added, so distance 120 with velocity -800 from 50 ends at -70.
        val deceleration = calculator.splineDeceleration(initialVelocity)
        val rate = FlingConstants.DECELERATION_RATE.toDouble()
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun velocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        // Play time is cut to whole milliseconds to match the millisecond duration. Progress is
        // that fraction, or 1 when the duration is not positive, e.g. 150,000,000 ns over a 300 ms
        // fling gives 0.5.
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as SplineFlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val coefficient = SplineTable.interpolate(
            if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        ).velocityCoefficient
        // The table's velocity coefficient times distance over duration gives units per
        // millisecond. Multiplying by 1000 turns that into units per second, signed by the initial
        // velocity.
        return Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f
    }

    override fun visitClassLiteral(name: MetadataName, value: ClassLiteral) {
    }

    override fun onValueConfirmed(value: String) {
        val fragment = target as UserInfoFragment
        val viewModel = fragment.getViewModel()
        // The update job runs in viewModelScope, so it follows the view model's lifetime and is
        // cancelled when the view model is cleared.
        val scope = viewModel.viewModelScope
        val job = UserInfoUpdateJob(viewModel, null, 1)
        Launcher.launch(scope, Launcher.DEFAULT, job)
    }

    override fun visitArray(name: MetadataName): ArrayArgumentVisitor? {
        val key = name.asString()
        // "data" and "filePartClassNames" get a collector of variant 0 and "strings" one of
        // variant 1. Any other array name returns null, so the visitor skips it.
        if ("data" != key && "filePartClassNames" != key) {
            if ("strings" == key) {
                return StringArrayCollector(this, 1)
            }
            return null
        }
        return StringArrayCollector(this, 0)
    }

    override fun onItemsLoaded(items: List<*>) {
        val fragment = target as OrderFragment
        val viewModel = fragment.getViewModel()
        val first = items.firstOrNull() as OrderEntry?
        val value = CommonUtils.orZero(if (first != null) first.value else null)
        val state = viewModel.uiState
        // Retries compareAndSet until it succeeds, rebuilding the copy from the current
        // state.value each time. This way a change made by another writer in between is retried
        // rather than lost.
        while (!state.compareAndSet(
                state.value,
                OrderUiState.copyDefault(
                    state.value as OrderUiState, false, false, null, null, null, 0, null, null, 0, value, 4095
                )
            )
        ) {
        }
    }

    override fun valueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Uses the same progress rule as velocityFromNanos. The table's distance coefficient gives
        // the share of the fling distance covered, which is signed by velocity and offset from
        // initialValue.
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (target as SplineFlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * SplineTable.interpolate(progress).distanceCoefficient +
            initialValue
    }

    fun onMessages(items: Array<Any?>) {
        // Each String or ByteArray is posted to the main thread as a task for the channel's
        // listener; items of any other type are dropped. The channel is then marked not busy, and
        // at most one pending request, the oldest, is passed to process.
        val channel = target as MessageChannel
        for (item in items) {
            if (item is String) {
                val listener = channel.listener
                MainThread.post(TextMessageTask(listener, false, item, 10))
            } else if (item is ByteArray) {
                val listener = channel.listener
                MainThread.post(BinaryMessageTask(listener, false, item, 12))
            }
        }
        channel.busy = false
        val pending = channel.pendingRequests
        if (!pending.isEmpty() && !channel.busy) {
            channel.process(pending.removeAt(0) as PendingRequest)
        }
    }

    override fun visitEnum(name: MetadataName, enumClassId: ClassIdentifier, entryName: MetadataName) {
    }

    // Collecting never completes normally.
    suspend fun collectInto(collector: FlowSink): Nothing {
        (target as MutableValueFlow).collect(collector)
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return true
    }

    // Pushes a piece onto the rope stack, merging smaller trees so that depths stay balanced.
    fun balance(bytes: ByteSequence) {
        // A balanced piece is placed on the stack by depth. An unbalanced RopeBytes is split, with
        // its left half handled before its right, and any other unbalanced type fails.
        if (bytes.isBalanced()) {
            val size = bytes.size()
            val minLengths = RopeBytes.MIN_LENGTH_BY_DEPTH
            // When the size is absent from the table, binarySearch returns -(insertion point) - 1.
            // The next lines turn, say, -4 (insertion point 3) into depth 2, the largest entry
            // below the size.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                // Not found: take the depth just below the insertion point.
                depth++
                depth = -depth - 1
            }
            val nextLength = minLengths[depth + 1]
            val stack = target as Stack<ByteSequence>
            // If the top piece is shorter than the next depth's minimum, short pieces are merged
            // before bytes is added. Each popped piece becomes the left side, which keeps the
            // original byte order.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val depthLength = minLengths[depth]
                var tree = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < depthLength) {
                    val left = stack.pop()
                    tree = RopeBytes(left, tree)
                }
                var rope = RopeBytes(tree, bytes)
                // The new rope keeps absorbing stack tops while they are shorter than the minimum
                // length one depth above the rope's own, then it is pushed.
                while (!stack.isEmpty()) {
                    val lengths = RopeBytes.MIN_LENGTH_BY_DEPTH
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeBytes(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(bytes)
            return
        }
        if (bytes is RopeBytes) {
            balance(bytes.left)
            balance(bytes.right)
            return
        }
        val type = bytes.javaClass.toString()
        Failures.failUnknownType("Has a new type of ByteString been created? Found $type")
    }

    fun wrap(spec: SourceSpec): SourceBinding {
        // Pairs the spec with the defaults of the SourceConfig stored by the config constructor.
        return SourceBinding(spec, (target as SourceConfig).defaults)
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: MetadataName): MetadataArgumentVisitor? {
        return null
    }

    fun onCaptchaRequired(method: LoginMethod, info: CaptchaInfo) {
        AppLogger.debug("login: $method")
        // Handlers are looked up by login method; with none registered, the captcha info is
        // dropped after the debug log.
        val handler = (target as HandlerRegistry).get(method) as CaptchaHandler?
        if (handler != null) {
            handler.onCaptcha(info)
        }
    }

    fun onAudioSinkError(e: Exception) {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        // The error is posted to the dispatcher's handler; when no handler is set, it is only
        // logged.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 8))
        }
    }

    override fun openConnection(fileName: String): DatabaseConnection? {
        val helper = target as OpenHelperWrapper
        val databaseName = helper.getDatabaseName()
        // A null name means an in-memory database, so only ":memory:" is accepted. A named
        // database matches by full path or by last path segment, e.g. "/data/db/app.db" accepts
        // "app.db"; a mismatch calls Failures.fail and returns null.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                Failures.fail(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
                return null
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            Failures.fail(
                "This driver is configured to open a database named '${helper.getDatabaseName()}' but '$fileName' was requested."
            )
            return null
        }
        // Wraps the helper's writable database in a connection.
        return OpenHelperConnection(helper.openWritable())
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(config: SourceConfig) {
        this.target = config
    }

    constructor(density: ScreenDensity) {
        val friction = ScrollFriction.DEFAULT
        val calculator = SplineFlingCalculator()
        calculator.friction = friction
        val scale = density.getDensity()
        // physicalCoefficient scales linearly with screen density and is multiplied by friction in
        // targetValue.
        calculator.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        this.target = calculator
    }

    constructor()
}
