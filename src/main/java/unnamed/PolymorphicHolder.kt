/*
 * Collects many unrelated helpers in one class: an integer kind fixed at construction selects the
 * behaviour, and two untyped slots, first and second, hold that kind's state. Each constructor
 * picks a kind and fills the slots, and each method casts the slots to the types it expects, so
 * calling a method on a holder built for another kind throws ClassCastException. A kind 14 holder
 * and kind 15 holders work together: failPending reads the two maps the kind 14 holder owns, and a
 * kind 15 holder's onComplete removes its completion source from the second of those maps.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.Process
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation

import androidx.viewpager.widget.ViewPager

import com.google.android.gms.cloudmessaging.RegisterRequest
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.VoiceRoomMode
import com.pk.model.NicknameStyle

import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * kind is only read by toString; first and second are vars because some constructor bodies and
 * methods such as logWithCount replace them after construction.
 */
class PolymorphicHolder(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : SectionConsumer, InsetsListener, InstanceFactory, OnCompleteListener<Any>, ClientCall,
    EventHandler, TaskProvider, StreamOpener {

    /**
     * Only this constructor fills the slots through prepareInitialValues; the other constructors
     * set them directly.
     */
    constructor(kind: Int) : this(kind, null, null) {
        prepareInitialValues(kind)
    }

    constructor(kind: Int, unusedFlag: Boolean) : this(kind, null, null)

    /**
     * Any kind other than 2, 9, 14 or 24 gets a ConcurrentHashMap and an AtomicInteger starting at
     * 0, the pair idFor relies on. Kind 14 gets two synchronized weak-key maps, which failPending
     * reads, and kind 24 gets two TreeMaps, which applyRules walks in ascending key order.
     */
    private fun prepareInitialValues(sourceKind: Int) {
        when (sourceKind) {
            2 -> {
                first = TypedFunction(1)
                second = SizedBuffer(16)
            }

            9 -> {
                first = ReferenceArray(0, arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }

            14 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }

            24 -> {
                first = TreeMap<Any, Any>()
                second = TreeMap<Any, Any>()
            }

            else -> {
                first = ConcurrentHashMap<Any, Any>()
                second = AtomicInteger(0)
            }
        }
    }

    /**
     * Lets the pager apply the insets first, then dispatches them to every child and reports, per
     * side, the smallest inset any child returned.
     */
    override fun applyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val pager: ViewGroup = second as ViewPager
        val applied = InsetsDispatcher.onApply(view, insets)
        // If the pager's own handling consumed the insets, the children are not visited and the
        // consumed result is returned as it is.
        if (applied.impl.isConsumed()) {
            return applied
        }
        // The Rect in first is reused on every call, so its previous contents are always
        // overwritten, starting from the pager's own insets.
        val bounds = first as Rect
        bounds.left = applied.leftInset()
        bounds.top = applied.topInset()
        bounds.right = applied.rightInset()
        bounds.bottom = applied.bottomInset()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            // Each child gets the same applied insets, and each side keeps the minimum. For
            // example, a left inset of 24 with children returning 24 and 0 ends at 0.
            val childInsets = InsetsDispatcher.dispatchToChild(pager.getChildAt(i), applied)
            bounds.left = Math.min(childInsets.leftInset(), bounds.left)
            bounds.top = Math.min(childInsets.topInset(), bounds.top)
            bounds.right = Math.min(childInsets.rightInset(), bounds.right)
            bounds.bottom = Math.min(childInsets.bottomInset(), bounds.bottom)
        }
        return applied.replaceInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Serializes the message in first to a temporary file next to the destination, optionally
     * syncs it to disk, and only then renames it over the destination. A failure at any step
     * deletes the temporary file and leaves the destination untouched.
     */
    override fun writeAtomically(request: OpenContext): Any? {
        val destinationUri = request.uri
        val uploadActions = request.backend
        val temporaryFileName = generateTemporaryFileName()
        // The temporary name is appended to the destination path, so a path of /d/a.pb becomes
        // something like /d/a.pb.mobstore_tmp-12-1-5000-0 in the same directory.
        val temporaryUri = destinationUri.buildUpon()
            .path("${destinationUri.path}$temporaryFileName")
            .build()

        var writeActions: ArrayList<Any?>? = ArrayList()
        // The base stream is opened before the try and kept in writeActions, so the catch below
        // can close it if building the stream chain fails.
        val baseStream = uploadActions.openForWrite(temporaryUri)
        writeActions!!.add(baseStream)
        try {

        val filtersResult = request.transforms
        if (!filtersResult.isEmpty()) {
            val transformMode = TransformStream.defaultMode
            val filterActions = ArrayList<Any?>()
            val filterIterator = filtersResult.iterator()
            if (filterIterator.hasNext()) {
                throw Failures.fromNext(filterIterator)
            }
            val processedFilters =
                if (!filterActions.isEmpty()) TransformStream(baseStream, filterActions) else null

            processedFilters?.let { writeActions.add(it) }
        }

        val monitorIterator = request.monitors.iterator()
        if (!monitorIterator.hasNext()) {
            // With no monitors the list is reversed, so index 0 holds the outermost stream to
            // write into and the last entry holds the base file stream.
            Collections.reverse(writeActions)
        } else {
            if (monitorIterator.next() == null) {
                ListUtils.last(writeActions) as OutputStream
                throw NullPointerException()
            }
            UnsupportedFeatures.report()
            writeActions = null
        }

        // When second holds a SyncHandle array, its first element records the base stream, if it
        // can be synced, and the outermost stream, for the flush and sync after writing.
        val activeStreams = second as Array<SyncHandle>?
        if (activeStreams != null) {
            val syncHandle = activeStreams[0]
            val lastStream = ListUtils.last(writeActions!!) as OutputStream
            if (lastStream is SyncableStream) {
                syncHandle.fileStream = lastStream
                syncHandle.topStream = writeActions[0] as OutputStream
            }
        }
        } catch (e: Exception) {
            // A failure before writing starts closes the opened stream and deletes the temporary
            // file.
            try {
                (baseStream as OutputStream).close()
            } catch (closeFailure: IOException) {
            }
            // A missing temporary file during cleanup is ignored so that the original exception is
            // the one rethrown.
            try {
                uploadActions.deleteFile(temporaryUri)
            } catch (cleanupFailure: FileNotFoundException) {
            }
            throw e
        }

        // use closes the outermost stream, and with it the chain below it, whether the write
        // succeeds or fails, before the rename or the cleanup runs.
        try {
            (writeActions!![0] as OutputStream).use { terminalStream ->
                val message = first as ProtoMessage
                val generatedMessage = message as GeneratedProtoMessage
                val serializedSize = generatedMessage.serializedSize()
                val unsafeSupported = ProtoOutput.unsafeSupported
                // The buffer matches the message size up to a cap of 4096 bytes: a 100 byte
                // message gets a 100 byte buffer, a 10000 byte message gets 4096.
                val bufferSize = serializedSize.coerceAtMost(4096)
                val outputStreamProxy = StreamProtoOutput(terminalStream, bufferSize)

                generatedMessage.writeTo(outputStreamProxy)

                // Bytes still held in the buffer after writeTo are pushed to the stream here; a
                // position of 0 means nothing is pending.
                if (outputStreamProxy.position > 0) {
                    outputStreamProxy.flushBuffer()
                }

                val syncHandles = second as Array<SyncHandle>?
                if (syncHandles != null) {
                    val syncHandle = syncHandles[0]
                    // Syncing was requested but no syncable base stream was recorded, so the write
                    // fails rather than skip the sync.
                    if ((syncHandle.fileStream as SyncableStream?) == null) {
                        throw SyncUnsupportedException("Cannot sync underlying stream")
                    }
                    (syncHandle.topStream as OutputStream).flush()
                    (syncHandle.fileStream as SyncableStream).file.fd.sync()
                }
            }
        } catch (e: Exception) {
            // Any failure while writing deletes the temporary file; IOExceptions propagate
            // unchanged and everything else is wrapped in one, so callers only have to handle
            // IOException.
            try {
                uploadActions.deleteFile(temporaryUri)
            } catch (cleanupFailure: FileNotFoundException) {
            }

            if (e is IOException) throw e
            throw IOException(e)
        }

        // The rename runs only after the stream is closed and any sync has finished, so the
        // destination is replaced by a complete file or not at all.
        uploadActions.rename(temporaryUri, destinationUri)
        return null
    }

    /**
     * Combines process id, thread id, current time in milliseconds and a shared counter, so two
     * writers differ in at least one part even within the same millisecond; the leading dot keeps
     * the file hidden in directory listings.
     */
    private fun generateTemporaryFileName(): String {
        val processId = Process.myPid()
        val threadId = Thread.currentThread().id
        val timeMillis = System.currentTimeMillis()
        val sessionId = TempNames.counter.getAndIncrement()

        return ".mobstore_tmp-$processId-$threadId-$timeMillis-$sessionId"
    }

    /**
     * Retries once by executing a fresh request from the factory in second when the task failed
     * with RetryableTaskException, or with a StatusException whose status field a equals 29514.
     * Any other outcome, including success, returns the original task unchanged.
     */
    override fun continueWith(task: Task<*>): Any? {
        val isRetryable = task.exception is RetryableTaskException
        val requestFactory = second as RequestFactory
        val executor = first as RequestExecutor
        if (isRetryable) {
            return executor.execute(requestFactory.newRequest())
        }
        if (task.exception is StatusException) {
            val exception = task.exception as StatusException
            if (exception.status.a == 29514) {
                return executor.execute(requestFactory.newRequest())
            }
        }
        return task
    }

    /**
     * Returns a stable integer id per key, handing out 0, 1, 2 and so on in first-seen order: "a"
     * gets 0, "b" gets 1, and "a" again gets 0.
     */
    fun idFor(key: String): Int {
        val ids = first as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        // The lock-free read covers keys that already have an id; only unseen keys take the lock.
        if (existing != null) {
            return existing
        }
        return synchronized(ids) {
            // The key is read again under the lock because another thread may have assigned it
            // between the first read and the lock, and without the recheck the counter would move
            // on and the same key could get two ids.
            val current = ids[key]
            if (current != null) {
                current
            } else {
                val next = (second as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(key, next)
                next
            }
        }
    }

    /**
     * Fails the pending results and completion sources held by a kind 14 holder with the given
     * status. With force false, only entries mapped to true are touched; with force true, every
     * entry is.
     */
    fun failPending(force: Boolean, status: Status) {
        val pendingResults = first as Map<BasePendingResult<*>, Boolean>
        // Each map is copied while holding its own lock, so the loops below iterate over stable
        // snapshots and the callbacks they trigger can change the live maps without disturbing the
        // iteration.
        val pendingCopy = synchronized(pendingResults) { HashMap(pendingResults) }
        val completions = second as Map<CompletionSource, Boolean>
        val completionsCopy = synchronized(completions) { HashMap(completions) }
        for ((result, flag) in pendingCopy) {
            if (!force && !flag) {
                continue
            }
            result.c(status)
        }
        for ((source, flag) in completionsCopy) {
            if (!force && !flag) {
                continue
            }
            // trySetException leaves a source that already completed as it is, so a source failed
            // here and completed elsewhere is not completed twice.
            source.trySetException(StatusException(status))
        }
    }

    companion object {
        /**
         * An empty list always maps to the shared EMPTY instance, so only non-empty lists allocate
         * a wrapper.
         */
        @JvmStatic
        fun wrapImmutable(list: List<Any?>): ImmutableListWrapper {
            if (list.isEmpty()) {
                return ImmutableListWrapper.EMPTY
            }
            return ImmutableListWrapper(list)
        }

        /**
         * Builds the sink used by kind 17 holders. Any Throwable while setting up the transport
         * only marks the sink disabled, so constructing the holder never fails because of logging
         * setup.
         */
        private fun buildLogger(context: Context): EventSink {
            val sink = EventSink(14)
            try {
                TransportRegistry.init(context)
                sink.transport = TransportRegistry.get()
                    .newFactory(TransportTargets.primary)
                    .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), TypedFunction(10))
            } catch (e: Throwable) {
                sink.disabled = true
            }
            return sink
        }
    }

    /**
     * Kind 7: convertResponse fetches rooms through the repository stored in first.
     */
    constructor(repository: RoomRepository, cache: RoomCache, messageMapper: MessageMapper) : this(
        7,
        repository,
        cache
    )

    /**
     * Kind 8: mapGiftItems reads the current user from first and the room config from second.
     */
    constructor(session: SessionRepository, roomState: RoomState) : this(8, session, roomState)

    /**
     * Kind 11: postWithDelay and postCallback build work for the target in first and run it on the
     * executor held by second.
     */
    constructor(schedule: WorkTarget, post: ExecutorHolder) : this(11, schedule, post)
    /**
     * Kind 12: create builds a ContextService from the holder in first and the provider in second.
     */
    constructor(holder: ContextHolder, provider: DependencyProvider, unused: ProviderTag) : this(12, holder, provider)

    /**
     * The parameters arrive in second, first order but are stored as first and second, so callers
     * must pass them in that swapped order.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * Kind 23: writeAtomically serializes this message; second stays null, so no sync is done.
     */
    constructor(message: ProtoMessage) : this(23, message, null)

    /**
     * Kind 15: stores the destination as first and the owning holder as second, the layout
     * onComplete expects.
     */
    constructor(source: PolymorphicHolder, destination: CompletionSource) : this(15, destination, source)

    /**
     * Kind 10: the lower and upper bounds are kept for toString.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        10,
        BoundsCompat.lowerOf(bounds),
        BoundsCompat.upperOf(bounds)
    )

    /**
     * Kind 17: first carries the log context that most logging methods attach, and second carries
     * the event sink.
     */
    constructor(context: Context, target: LogContext) : this(17, target, buildLogger(context))

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(22, null, null) {
        // Exactly one slot ends up set, depending on which messenger interface the binder reports;
        // any other descriptor is logged and rejected with RemoteException.
        val interfaceToken: String? = binder.interfaceDescriptor

        if (Objects.equals(interfaceToken, "android.os.IMessenger")) {
            first = Messenger(binder)
            second = null
        } else if (Objects.equals(interfaceToken, "com.google.android.gms.iid.IMessengerCompat")) {
            second = com.google.android.gms.cloudmessaging.zzd(binder)
            first = null
        } else {
            Log.w(
                "MessengerIpcClient",
                "Invalid interface descriptor: ".plus(interfaceToken.toString())
            )
            throw RemoteException()
        }
    }

    /**
     * Kind 5: find and isItemVisible load bounds into the BoundsFlags placed in second, which
     * starts with no flags set.
     */
    constructor(callback: BoundsCallback) : this(5, callback, null) {
        val flags = BoundsFlags()
        flags.flags = 0
        second = flags
    }

    /**
     * Kind 6: applyInsets reuses this Rect and dispatches insets to this pager.
     */
    constructor(pager: ViewPager) : this(6, Rect(), pager)

    /**
     * Kind 0: the 4 byte buffer behind the BitReader holds one program entry at a time for
     * parseSection.
     */
    constructor(parser: TsParser) : this(0, BitReader(ByteArray(4), 4, 2, 0.toByte()), parser)

    /**
     * Reads a program table section and registers a section reader for each program PID not seen
     * before, counting each one added in remainingPmtCount.
     */
    override fun parseSection(data: ParsableBytes) {
        val tsPacketPayloadReader = second as TsParser
        val sparseArray = tsPacketPayloadReader.readers
        val bitReader = first as BitReader

        // Sections whose first byte is not 0 are ignored.
        if (data.readUnsignedByte() != 0) {
            return
        }

        val flag = data.readUnsignedByte()
        // The top bit of the second byte must be set; otherwise the section is ignored.
        if ((flag and 128) == 0) {
            return
        }

        data.skipBytes(6)
        // The rest is read as 4 byte entries, so 10 bytes left give 2 entries and the last 2 bytes
        // are not read.
        val programCount = data.bytesLeft() / 4

        for (i in 0 until programCount) {
            data.readInto(0, 4, bitReader.data)
            bitReader.setPosition(0)
            // Each entry is a 16 bit number, 3 skipped bits and a 13 bit PID. For example, bytes
            // 00 01 E1 00 give number 1 and PID 256.
            val programNumber = bitReader.readBits(16)
            bitReader.skipBits(3)

            // Entries with number 0 carry no PID to register and are skipped.
            if (programNumber == 0) {
                bitReader.skipBits(13)
            } else {
                val pid = bitReader.readBits(13)
                // A PID that already has a reader keeps it, so repeated sections do not add
                // readers or raise the count twice.
                if (sparseArray.get(pid) == null) {
                    sparseArray.put(pid, TableSectionReader(ProgramMapReader(tsPacketPayloadReader, pid)))
                    tsPacketPayloadReader.remainingPmtCount++
                }
            }
        }
        // The reader at key 0 is removed once the table has been processed.
        sparseArray.remove(0)
    }

    /**
     * Runs the rules in first in ascending key order against one shared wrapper of the holder,
     * then runs the rules in second the same way.
     */
    fun applyRules(context: ScriptContext, holder: EventHolder) {
        val wrapper = EventWrapper(holder)
        val rules = first as TreeMap<Int, ScriptFunction>
        for (n in rules.keys) {
            // The event data is cloned before each rule so the rule's changes can be rolled back.
            val snapshot = (holder.eventData as EventData).clone()
            val value = rules[n]!!.evaluate(context, Collections.singletonList(wrapper))
            val h: Int = if (value is NumericValue) Numbers.toInt(value.value) else -1
            // A result of 2, a numeric -1, or any non-numeric result puts the snapshot back,
            // undoing that rule's changes; any other number keeps them.
            if ((h == 2 || h == -1)) {
                holder.eventData = snapshot
            }
        }

        val postRules = second as TreeMap<Int, ScriptFunction>
        for (n in postRules.keys) {
            val value = postRules[n]!!.evaluate(context, Collections.singletonList(wrapper))
            if (value is NumericValue) Numbers.toInt(value.value)
        }
    }

    /**
     * Attaches the stored context and the action to a new entry and sends it; any Throwable,
     * including a cast failure, is only logged as a warning, like every logging method below.
     */
    fun logAction(action: ActionEvent?) {
        try {
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(first as LogContext)
            entryBuilder.ensureMutable()
            LogEntry.setActionEvent(entryBuilder.instance as LogEntry, action)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    fun logSetting(setting: SettingEvent?) {
        try {
            val sink = second as EventSink
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(first as LogContext)
            entryBuilder.ensureMutable()
            LogEntry.setSettingEvent(entryBuilder.instance as LogEntry, setting)
            sink.send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Wraps the purchase in an update event with kind 2, cleared details, and sends it under the
     * stored context.
     */
    fun logPurchaseState(purchase: PurchaseEvent?) {
        try {
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(first as LogContext)
            val updateBuilder = UpdateEvent.newBuilder()
            updateBuilder.ensureMutable()
            UpdateEvent.clearDetails(updateBuilder.instance as UpdateEvent)
            updateBuilder.ensureMutable()
            UpdateEvent.setKind(updateBuilder.instance as UpdateEvent, 2)
            updateBuilder.ensureMutable()
            UpdateEvent.setPurchase(updateBuilder.instance as UpdateEvent, purchase)
            entryBuilder.ensureMutable()
            LogEntry.setUpdateEvent(entryBuilder.instance as LogEntry, updateBuilder.build() as UpdateEvent)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an update event with kind 4 and the result update action, adding response code and
     * debug message only when an outcome is given. A failure while building stops before anything
     * is sent.
     */
    fun logBillingResult(outcome: BillingOutcome?, timestamp: Long) {
        val updateBuilder: ProtoBuilder
        val entryBuilder: LogEntryBuilder
        try {
            updateBuilder = UpdateEvent.newBuilder()
            updateBuilder.ensureMutable()
            UpdateEvent.setKind(updateBuilder.instance as UpdateEvent, 4)
            val action = BillingActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION
            updateBuilder.ensureMutable()
            UpdateEvent.setAction(updateBuilder.instance as UpdateEvent, action)
            if (outcome != null) {
                val resultBuilder = BillingResultInfo.newBuilder()
                val responseCode = outcome.responseCode
                resultBuilder.ensureMutable()
                BillingResultInfo.setResponseCode(resultBuilder.instance as BillingResultInfo, responseCode)
                val debugMessage = outcome.debugMessage
                resultBuilder.ensureMutable()
                BillingResultInfo.setDebugMessage(resultBuilder.instance as BillingResultInfo, debugMessage)
                updateBuilder.ensureMutable()
                UpdateEvent.setResult(updateBuilder.instance as UpdateEvent, resultBuilder.build() as BillingResultInfo)
            }
            entryBuilder = LogEntry.newBuilder()
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
            return
        }

        var context = first as LogContext
        try {
            // A timestamp of 0 keeps the stored context; any other value stamps a copy used for
            // this entry only, and first is left unchanged.
            if (timestamp != 0L) {
                val timedBuilder = context.toBuilder() as LogContextBuilder
                timedBuilder.setTimestamp(timestamp)
                context = timedBuilder.build() as LogContext
            }
            entryBuilder.setContext(context)
            entryBuilder.ensureMutable()
            LogEntry.setUpdateEvent(entryBuilder.instance as LogEntry, updateBuilder.build() as UpdateEvent)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the event under the context passed in rather than the stored one; a null event sends
     * nothing.
     */
    fun logRaw(event: BillingEvent?, context: LogContext?) {
        if (event == null) {
            return
        }
        try {
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(context)
            entryBuilder.ensureMutable()
            LogEntry.setBillingEvent(entryBuilder.instance as LogEntry, event)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the state under the stored context; a null state sends nothing.
     */
    fun logIfPresent(state: StateEvent?) {
        if (state == null) {
            return
        }
        try {
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(first as LogContext)
            entryBuilder.ensureMutable()
            LogEntry.setStateEvent(entryBuilder.instance as LogEntry, state)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the setup event under the given context; a null setup sends nothing.
     */
    fun logSetup(setup: SetupEvent?, context: LogContext?) {
        if (setup == null) {
            return
        }
        try {
            val entryBuilder = LogEntry.newBuilder()
            entryBuilder.setContext(context)
            entryBuilder.ensureMutable()
            LogEntry.setSetupEvent(entryBuilder.instance as LogEntry, setup)
            (second as EventSink).send(entryBuilder.build() as LogEntry)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the event under the stored context through logRaw, so a null event is dropped there.
     */
    fun logEvent(event: BillingEvent?) {
        try {
            logRaw(event, first as LogContext)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Records the attempt count in the stored context and then sends the event.
     */
    fun logWithCount(event: BillingEvent?, count: Int, timestamp: Long) {
        try {
            val contextBuilder = (first as LogContext).toBuilder() as LogContextBuilder
            contextBuilder.ensureMutable()
            LogContext.setAttemptCount(contextBuilder.instance as LogContext, count)
            var context = contextBuilder.build() as LogContext
            // The updated context replaces first, so later entries keep this count, while the
            // timestamp below only applies to this call.
            first = context
            if (timestamp != 0L) {
                val timedBuilder = context.toBuilder() as LogContextBuilder
                timedBuilder.setTimestamp(timestamp)
                context = timedBuilder.build() as LogContext
            }
            logRaw(event, context)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Like logWithCount, but the event's details also get the flag set before sending.
     */
    fun logWithFlagAndCount(event: BillingEvent?, count: Int, timestamp: Long, flag: Boolean) {
        val flaggedEvent: BillingEvent
        try {
            val contextBuilder = (first as LogContext).toBuilder() as LogContextBuilder
            contextBuilder.ensureMutable()
            LogContext.setAttemptCount(contextBuilder.instance as LogContext, count)
            first = contextBuilder.build() as LogContext
            // A null event throws here; the catch logs it and returns, but the count update made
            // just before is kept in first.
            val eventBuilder = event!!.toBuilder() as BillingEventBuilder
            val detailsBuilder = event.details().toBuilder() as EventDetailsBuilder
            detailsBuilder.ensureMutable()
            EventDetails.setFlag(detailsBuilder.instance as EventDetails, flag)
            eventBuilder.ensureMutable()
            BillingEvent.setDetails(eventBuilder.instance as BillingEvent, detailsBuilder.build() as EventDetails)
            flaggedEvent = eventBuilder.build() as BillingEvent
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
            return
        }

        var context = first as LogContext
        try {
            if (timestamp != 0L) {
                val timedBuilder = context.toBuilder() as LogContextBuilder
                timedBuilder.setTimestamp(timestamp)
                context = timedBuilder.build() as LogContext
            }
            logRaw(flaggedEvent, context)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends a copy of the event with the flag set in its details, leaving the stored context
     * unchanged.
     */
    fun logWithFlag(event: BillingEvent?, timestamp: Long, flag: Boolean) {
        val flaggedEvent: BillingEvent
        try {
            val eventBuilder = event!!.toBuilder() as BillingEventBuilder
            val detailsBuilder = event.details().toBuilder() as EventDetailsBuilder
            detailsBuilder.ensureMutable()
            EventDetails.setFlag(detailsBuilder.instance as EventDetails, flag)
            eventBuilder.ensureMutable()
            BillingEvent.setDetails(eventBuilder.instance as BillingEvent, detailsBuilder.build() as EventDetails)
            flaggedEvent = eventBuilder.build() as BillingEvent
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
            return
        }

        var context = first as LogContext
        try {
            if (timestamp != 0L) {
                val timedBuilder = context.toBuilder() as LogContextBuilder
                timedBuilder.setTimestamp(timestamp)
                context = timedBuilder.build() as LogContext
            }
            logRaw(flaggedEvent, context)
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Only kind 10 holders print their lower and upper bounds; every other kind uses the default
     * text.
     */
    override fun toString(): String = when (kind) {
        10 -> "Bounds{lower=${first} upper=$second}"
        else -> super.toString()
    }

    /**
     * Each call asks the provider in second for a new dependency and returns a new service.
     */
    override fun create(): Any {
        val context = (first as ContextHolder).context
        val dependency = (second as DependencyProvider).get() as ServiceDependency
        val option = TypedOption(5)
        return ContextService(context as Context, dependency, option)
    }

    /**
     * Hands the work to the executor in second wrapped together with the target in first and the
     * delay.
     */
    fun postWithDelay(work: WorkItem, delay: Int) {
        val executorHolder = second as ExecutorHolder
        val dispatch = WorkDispatch(first as WorkTarget, work, false, delay)
        executorHolder.executor.execute(dispatch)
    }

    /**
     * The task keeps a reference to this holder as well as the work and the failure callback.
     */
    fun postCallback(work: WorkItem, failureAction: FailureCallback) {
        val executorHolder = second as ExecutorHolder
        val runnable = DeferredTask(this, work, failureAction, 24)
        executorHolder.executor.execute(runnable)
    }

    override fun handleEvent(source: EventSource, payload: EventPayload, header: EventHeader) {
        // Intentionally empty.
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, and returns the first child
     * whose bounds match preferredFlags; otherwise it returns the last child in scan order that
     * matched acceptableFlags, or null.
     */
    fun find(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundsFlags = second as BoundsFlags
        val callback = first as BoundsCallback
        val l = callback.parentStart()
        val n = callback.parentEnd()
        // The direction follows the indices, so fromIndex 5 and toIndex 1 visit 5, 4, 3, 2; equal
        // indices visit nothing and return null.
        val step = if (toIndex > fromIndex) 1 else -1
        var fallbackView: View? = null
        var i = fromIndex

        while (i != toIndex) {
            val childAt = callback.childAt(i)
            val g = callback.childStartOf(childAt)
            val s = callback.childEndOf(childAt)

            boundsFlags.rvStart = l
            boundsFlags.rvEnd = n
            boundsFlags.childStart = g
            boundsFlags.childEnd = s

            // A flag set of 0 turns that check off.
            if (preferredFlags != 0) {
                boundsFlags.flags = preferredFlags
                if (boundsFlags.matches()) return childAt
            }

            if (acceptableFlags != 0) {
                boundsFlags.flags = acceptableFlags
                // The fallback is overwritten on each match, so for scan 0, 1, 2 with children 0
                // and 2 matching, child 2 is returned.
                if (boundsFlags.matches()) fallbackView = childAt
            }
            i += step
        }
        return fallbackView
    }

    /**
     * Checks one view against the parent's bounds with a fixed flag set, reusing the same
     * BoundsFlags as find.
     */
    fun isItemVisible(view: View): Boolean {
        val boundsFlags = second as BoundsFlags
        val callback = first as BoundsCallback
        val l = callback.parentStart()
        val n = callback.parentEnd()
        val g = callback.childStartOf(view)
        val s = callback.childEndOf(view)

        boundsFlags.rvStart = l
        boundsFlags.rvEnd = n
        boundsFlags.childStart = g
        boundsFlags.childEnd = s

        boundsFlags.flags = 24579
        return boundsFlags.matches()
    }

    /**
     * Turns a random gift message into display items, one per gift that maps. The result is null
     * when the type differs, the payload, gift list or receiver list is missing, or there is no
     * receiver.
     */
    suspend fun mapGiftItems(message: RoomMessage): List<Any?>? {
        if (message.type != "random_gift") return null
        val payload = message.payload ?: return null

        val networkGifts = payload.gifts ?: return null
        val receivers = payload.receivers ?: return null
        // Only the first receiver is used for every item.
        val receiver = receivers.firstOrNull() ?: return null

        val gifts = ArrayList<Gift>()
        for (networkGift in networkGifts) {
            val gift = GiftMapper.toGift(networkGift)
            // Gifts that fail to map are dropped, so 3 network gifts with one unmappable give 2
            // items.
            if (gift != null) gifts.add(gift)
        }

        val result = ArrayList<Any?>(gifts.size)
        for (gift in gifts) {
            val senderId = message.payload?.sender?.id
            val currentUser = (first as SessionRepository).userStore.currentUser() as SessionUser?
            val isSelf = senderId == currentUser?.id
            // A missing room config or owner id makes the whole call return null, discarding items
            // already built.
            val config: RoomConfig = (second as RoomState).roomConfig() ?: return null
            val ownerId = config.ownerId ?: return null
            val category = gift.category
            val iconUrl = gift.iconUrl
            val giftName = gift.name
            // Only a gift whose category and format both count as big becomes a full effect; every
            // other gift becomes a notice telling whether the receiver is the room owner.
            val item: Any = if (category.isBigGiftCategory() && gift.format.isBigGiftFormat()) {
                val animationUrl = gift.animationUrl
                val currentPayload = message.payload
                val senderAvatar = currentPayload?.senderAvatar ?: ""
                val senderName = currentPayload?.sender?.name ?: ""
                BigGiftEffect(
                    isSelf, animationUrl, currentPayload?.effectUrl, gift.format,
                    senderName, senderAvatar, giftName, iconUrl, gift.count, animationUrl
                )
            } else {
                val toOwner = receiver.id == ownerId
                val receiverIds = listOf(receiver.id)
                val senderName = message.payload?.sender?.name ?: ""
                GiftNotice(isSelf, giftName, toOwner, receiverIds, senderName, iconUrl, gift.count)
            }
            result.add(item)
        }
        return result
    }

    /**
     * Fetches the room list and maps each room to a summary; a failed fetch or a missing room list
     * gives an empty list instead of null.
     */
    suspend fun convertResponse(): Serializable {
        val response = (first as RoomRepository).fetchRooms()
        val body = response.getOrNull()
        val rooms = body?.rooms

        val result: ArrayList<Any?>?
        if (body != null && rooms != null) {
            result = ArrayList()
            for (room in rooms) {
                val roomId = room.id
                // Rooms without an id or without an owner are left out of the result.
                val summary: RoomSummary? = if (roomId == null) {
                    null
                } else {
                    val mode = room.mode
                    val name = room.name ?: ""
                    val owner = room.owner
                    if (owner != null) {
                        val ownerStyle: NicknameStyle? =
                            owner.nicknameStyle?.let { StyleMapper.toNicknameStyle(it) }
                        val ownerBadges = ArrayList<Any?>(owner.badges.size)
                        for (badge in owner.badges) {
                            ownerBadges.add(StyleMapper.toBadge(badge))
                        }
                        val roomUser = RoomUser(
                            owner.userId, owner.nickname, ownerStyle, owner.avatar,
                            BadgeLists.prepare(ownerBadges), owner.isVip, owner.isOfficial, false
                        )
                        val ownerEntry = OwnerEntry(roomUser)
                        val seats = room.seats ?: emptyList()

                        val seatEntries = seats.mapIndexed { index, seat ->
                            val multiSeatMode = room.mode == VoiceRoomMode.MultiMode ||
                                room.mode == VoiceRoomMode.PartyMode
                            // The first seat is reserved only when the flag is true and the room
                            // is in multi or party mode.
                            val reserveFirstSeat = room.firstSeatReserved == true && multiSeatMode
                            var micMode: MicMode = NormalMicMode
                            val seatState: SeatState
                            // A seat with a non-empty user id is occupied; only an occupied seat
                            // at index 0 in a reserved room gets the host mic mode.
                            if (seat.userId.length > 0) {
                                if (reserveFirstSeat && index == 0) {
                                    micMode = HostMicMode
                                }
                                val seatStyle: NicknameStyle? =
                                    seat.nicknameStyle?.let { StyleMapper.toNicknameStyle(it) }
                                val seatBadges = ArrayList<Any?>(seat.badges.size)
                                for (badge in seat.badges) {
                                    seatBadges.add(StyleMapper.toBadge(badge))
                                }
                                seatState = OccupiedSeat(
                                    index, micMode, seat.muted,
                                    seat.speaking,
                                    seat.userId, seat.nickname, seat.avatarUrl, seatStyle,
                                    seat.avatarFrame, BadgeLists.prepare(seatBadges),
                                    seat.charm,
                                    seat.highlighted == true, null
                                )
                            } else {
                                // Empty seats stay in normal mic mode, even at index 0, and are
                                // locked or open by their flag.
                                seatState = if (seat.locked) {
                                    LockedSeat(index, micMode, seat.muted)
                                } else {
                                    EmptySeat(index, micMode, seat.muted)
                                }
                            }
                            SeatEntry(seatState)
                        }

                        val messages = room.messages ?: emptyList()
                        val chatItems = ArrayList<Any?>()
                        for (message in messages) {
                            val chatItem = MessageMapper.toChatItem(message)
                            if (chatItem != null) chatItems.add(chatItem)
                        }

                        RoomSummary(roomId, mode, name, ownerEntry, seatEntries, chatItems, room.cover ?: "")
                    } else {
                        null
                    }
                }
                if (summary != null) {
                    result.add(summary)
                }
            }
        } else {
            result = null
        }

        if (result == null) {
            return emptyList<Any?>() as Serializable
        }
        return result
    }

    /**
     * Sends a register request to the messaging service through a raw binder call, passing a
     * callback that completes the given source.
     */
    override fun accept(client: Any?, completion: Any?) {
        val messagingClient = this.first as MessagingClient
        val completionSource = completion as CompletionSource
        val serviceClient = client as MessagingServiceClient
        val callback = RegistrationCallback(messagingClient, completionSource, 0.toByte())
        val context = messagingClient.context

        // If the package cannot be found, the version code stays 0 and the request is still sent.
        var versionCode = 0
        try {
            versionCode = PackageManagerWrappers.of(context).packageInfo(0, context.packageName).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }

        val request = this.second as RegisterRequest
        request.f = versionCode
        val service = serviceClient.getService() as MessagingServiceProxy
        val options = ComplianceOptions(-1, -1, 0, true)
        val metadata = ApiMetadata(options, true)
        metadata.c = false

        // The parcel holds the interface token, the callback binder, then request and metadata
        // each preceded by 1 to mark it present, in the order the remote side reads them.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
        val parcelMarker = ParcelSupport.initMarker
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeInt(1)
        metadata.writeToParcel(parcel, 0)
        val reply = Parcel.obtain()
        try {
            // readException rethrows any exception the remote side reported; both parcels are
            // recycled whether or not the call fails.
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    /**
     * When the task completes, this holder's completion source is removed from the second map of
     * the holder it was built with, so that map stops tracking it.
     */
    override fun onComplete(task: Task<Any>) {
        ((this.second as PolymorphicHolder).second as MutableMap<Any?, Any?>).remove(this.first as CompletionSource)
    }
}
