/*
 * Runs one of many unrelated small jobs when executed as a Runnable, choosing the job by the
 * integer kind fixed at construction. Each constructor only stores kind and the two untyped slots
 * data and bar, and run() casts those slots to whatever types its branch expects, so each kind
 * must be created with matching objects or the cast fails. The branches cover billing override and
 * timeout results, font callbacks, web view URL loading, item change animations, work scheduling
 * and constraint tracking, a batched dispatcher loop, loader result delivery, polling and
 * websocket transport events, socket acks, task continuations, API connection and sign-in results,
 * and measurement updates. Only kind 5 writes data back, replacing it with each next task it
 * drains.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pk.playone.dsbridge.DWebView

import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level

import org.json.JSONArray

class DispatchTask : Runnable {
    /**
     * Selects the branch of run(); toString() also gives kind 0 its own text and uses the default
     * for every other kind.
     */
    val kind: Int
    /**
     * Payload read by the chosen branch; it is a var because kind 5 stores each next queued task
     * here while it loops.
     */
    var data: Any?
    val bar: Any?

    constructor(bar: InstallReferrerConnection?, data: InstallReferrerService?, connection: InstallReferrerConnection?) {
        // This constructor always produces kind 24, the install-referrer branch, with bar holding
        // the client and data the service binder.
        kind = 24
        this.data = data
        this.bar = bar
    }

    /**
     * Stores the same three fields as the other constructors, taking bar first and kind last.
     */
    constructor(bar: Any?, flag: Boolean, data: Any?, kind: Int) {
        this.kind = kind
        this.bar = bar
        this.data = data
    }

    constructor(kind: Int, data: Any?, bar: Any?) {
        this.kind = kind
        this.data = data
        this.bar = bar
    }

    // Starts constraint tracking for a running work item that has constraints.
    private fun startTrackingConstraints() {
        // The running-work lookup happens under the processor's lock, and only the found work item
        // is carried out of that block.
        val processor = (bar as WorkConstraintMonitor).runtime.processor
        val workSpecId = data as String
        val work = synchronized(processor.lock) {
            processor.getRunningWork(workSpecId)?.work
        }
        // Work that is no longer running, or whose constraints equal WorkConstraints.NONE, is not
        // tracked at all.
        if (work != null && WorkConstraints.NONE != work.constraints) {
            val monitor = bar as WorkConstraintMonitor
            // Both maps are keyed by the same WorkIds key and written under the monitor's lock, so
            // the tracked work and its listening job are added together.
            synchronized(monitor.lock) {
                monitor.trackedWork.put(WorkIds.keyOf(work), work)
                // The listening job is started on the task executor's dispatcher, with the monitor
                // itself passed as the last argument.
                val job = ConstraintListening.listen(monitor.constraintsTracker, work, monitor.taskExecutor.dispatcher, monitor)
                monitor.trackingJobs.put(WorkIds.keyOf(work), job)
            }
            return
        }
    }

    /**
     * Backs kind 27: under the holder's lock, it gives the completed task's exception to the
     * failure listener when one is set, after passing the exception through Checks.checkNotNull.
     */
    private fun notifyFailure() {
        val holder = bar as CompletionListenerHolder
        synchronized(holder.lock) {
            val listener = holder.listener as FailureListener?
            if (listener != null) {
                val exception = (data as Task<*>).exception
                Checks.checkNotNull(exception)
                listener.onFailure(exception)
            }
        }
    }

    override fun run() {
        when (kind) {
            // Billing override: bar is the callback and data a future that should already be
            // complete. A positive integer result is reported as a license-tester override, and
            // any other result runs the fallback.
            0 -> {
                val asyncFunction = bar as BillingOverrideCallback
                val inputFuture: Future<*> = data as BillingFuture<*>
                // A future that can expose its failure directly is checked first, and a non-null
                // failure goes to onFailure without calling get().
                if (inputFuture is FailureAccessFuture) {
                    val t: Throwable? = inputFuture.tryGetFailure()
                    if (t != null) {
                        asyncFunction.onFailure(t)
                        return
                    }
                }
                var uncheckedResult: Any? = null
                try {
                    // An unfinished future raises an IllegalStateException, which the Throwable
                    // catch below routes to onFailure like any other error.
                    if (!inputFuture.isDone) {
                        throw IllegalStateException(TextFormats.lenientFormat("Future was expected to be done: %s", inputFuture))
                    }
                    // get() is retried until it returns even if the thread is interrupted, and the
                    // interrupt flag is restored afterwards so callers still see the interruption.
                    var interrupted = false
                    try {
                        while (true) {
                            try {
                                uncheckedResult = inputFuture.get()
                                break
                            } catch (e: InterruptedException) {
                                interrupted = true
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                } catch (e: ExecutionException) {
                    // An execution failure is reported by its cause rather than by the wrapping
                    // ExecutionException.
                    asyncFunction.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    asyncFunction.onFailure(t)
                    return
                }
                val billingResult = uncheckedResult as Int
                val responseCode: Int = billingResult
                val result = asyncFunction.logger as BillingLogger
                // For example, a result of 3 logs LICENSE_TESTER_BILLING_OVERRIDE with the
                // callback's operation value and sends the created result to the listener, while 0
                // or a negative value only runs the fallback.
                if (responseCode > 0) {
                    val timeout: Int = asyncFunction.operation
                    val betterError = BillingResults.create(
                        billingResult,
                        "Billing override value was set by a license tester."
                    )
                    result.logResult(
                        BillingEvent.LICENSE_TESTER_BILLING_OVERRIDE,
                        timeout,
                        betterError
                    )
                    (asyncFunction.resultListener as BillingResultListener).accept(betterError)
                } else {
                    (asyncFunction.fallback as Runnable).run()
                }
            }
            // Font loaded: the typeface in bar goes to the request's callback, and nothing happens
            // when the request has no callback.
            1 -> {
                val request = data as FontLoadRequest
                val grp: Typeface = bar as Typeface
                val context = request.callback as FontCallback?
                if (context != null) {
                    context.onFontLoaded(grp)
                }
            }
            // URLs starting with javascript: are run as script on the web view. Any other URL,
            // including null, first resets pendingCalls to a new empty list and then loads as a
            // page.
            2 -> {
                val bridge: DWebView = this.bar as DWebView
                val url: String? = data as String?
                if (url != null && url.startsWith("javascript:")) {
                    DWebView.loadScriptUrl(bridge, url)
                } else {
                    bridge.pendingCalls = ArrayList()
                    DWebView.loadPageUrl(bridge, url)
                }
            }
            // Animates one pending group of item changes. The old view moves by (toX - fromX, toY
            // - fromY) while fading to alpha 0, and the new view returns to translation 0 while
            // fading to alpha 1.
            3 -> {
                val mChangeWrapper = this.bar as ListItemAnimator
                val moveAnimations = data as ArrayList<ItemChange>
                for (moveInfo in moveAnimations) {
                    val changeAnimations = mChangeWrapper.changeAnimations
                    val duration = mChangeWrapper.changeDuration
                    val oldHolder = moveInfo.oldHolder
                    val view: View? = oldHolder?.itemView
                    val newHolder = moveInfo.newHolder
                    val view2: View? = newHolder?.itemView
                    if (view != null) {
                        val animation = view.animate().setDuration(duration)
                        // Each animated holder is recorded in changeAnimations before its
                        // animation starts. Its listener receives 0 for the old view and 1 for the
                        // new view.
                        changeAnimations.add(moveInfo.oldHolder)
                        // For example, with fromX 40 and toX 100 the old view slides 60 pixels to
                        // the right.
                        animation.translationX((moveInfo.toX - moveInfo.fromX).toFloat())
                        animation.translationY((moveInfo.toY - moveInfo.fromY).toFloat())
                        animation.alpha(0.0f)
                            .setListener(ChangeAnimatorListener(mChangeWrapper, moveInfo, animation, view, 0)).start()
                    }
                    if (view2 != null) {
                        val animation = view2.animate()
                        changeAnimations.add(moveInfo.newHolder)
                        animation.translationX(0.0f).translationY(0.0f)
                            .setDuration(duration).alpha(1.0f).setListener(
                                ChangeAnimatorListener(
                                    mChangeWrapper,
                                    moveInfo,
                                    animation,
                                    view2,
                                    1
                                )
                            ).start()
                    }
                }
                // Once every item in the group has started, the group list is emptied and removed
                // from pendingChangeGroups.
                moveAnimations.clear()
                mChangeWrapper.pendingChangeGroups.remove(moveAnimations)
            }
            // Delayed work: logs the work id under the scheduler's TAG and hands the entry to the
            // wrapped scheduler.
            4 -> {
                val scope = WorkLogger.get()
                val tag: String = DelayedWorkScheduler.TAG
                val work = data as WorkEntry
                scope.debug(tag, "Scheduling work " + work.id)
                (bar as DelayedWorkScheduler).scheduler.schedule(work)
            }
            // Batched runner: it runs the task in data, then keeps pulling the dispatcher's next
            // task into data. After 16 tasks it re-dispatches itself and returns whenever the
            // dispatcher reports that a dispatch is needed.
            5 -> {
                try {
                    var eventNum = 0
                    while (true) {
                        try {
                            (data as Runnable).run()
                        } catch (t: Throwable) {
                            ExceptionHandlers.handle(kotlin.coroutines.g.a, t)
                        }
                        // When the dispatcher returns no next task, run() returns normally.
                        val next = (bar as BoundedDispatcher).nextTask() ?: return
                        data = next
                        // eventNum is never reset inside one call. From the 16th task onward, the
                        // dispatch check therefore repeats after every task until it succeeds; a
                        // re-dispatched run starts counting again from 0.
                        if (++eventNum >= 16) {
                            val dispatcher = bar as BoundedDispatcher
                            if (DispatcherSafety.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                DispatcherSafety.dispatch(dispatcher.dispatcher, dispatcher, this)
                                return
                            }
                        }
                    }
                } catch (t: Throwable) {
                    val dispatcher = bar as BoundedDispatcher
                    synchronized(dispatcher.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher)
                    }
                    throw t
                }
            }
            // Background load done. A cancelled task, or one that is no longer the loader's
            // current task, only clears cancellingTask and starts the pending task when it was the
            // task being cancelled. The current task delivers its result unless the loader is
            // abandoned.
            6 -> {
                val task = this.bar as BackgroundLoadTask
                val id: Any? = data
                val timeline: Boolean = task.cancelled.get()
                val mHandler = task.loader
                if (timeline) {
                    if (mHandler.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        mHandler.cancellingTask = null
                        mHandler.executePendingTask()
                    }
                } else if (mHandler.currentTask !== task) {
                    if (mHandler.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        mHandler.cancellingTask = null
                        mHandler.executePendingTask()
                    }
                } else if (!mHandler.abandoned) {
                    SystemClock.uptimeMillis()
                    mHandler.currentTask = null
                    val listener = mHandler.listener
                    if (listener != null) {
                        // On the main looper the result is delivered at once; from any other
                        // thread it is posted instead.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            listener.deliverNow(id)
                        } else {
                            listener.postResult(id)
                        }
                    }
                }
                // The task is marked FINISHED on every path through this branch.
                task.status = TaskStatus.FINISHED
            }
            // Pause: marks the transport PAUSED. The pause request runs at once when the transport
            // is neither polling nor busy writing; otherwise the branch waits for pollComplete,
            // drain or both.
            7 -> {
                val polling = this.bar as PollingTransport
                polling.readyState = TransportState.PAUSED
                val pause = ConnectRequest(this, false, polling, 5)
                val isPolling = polling.polling
                if (!isPolling && polling.writable) {
                    pause.run()
                } else {
                    // total holds how many events are awaited, 1 when only polling or only writing
                    // and 2 when both. Both PauseCountdown listeners share this one array.
                    val total = intArrayOf(0)
                    if (isPolling) {
                        PollingTransport.logger
                            .fine("we are currently polling - waiting to pause")
                        total[0]++
                        polling.once("pollComplete", PauseCountdown(total, pause, 0))
                    }
                    if (!polling.writable) {
                        PollingTransport.logger
                            .fine("we are currently writing - waiting to pause")
                        total[0]++
                        polling.once("drain", PauseCountdown(total, pause, 1))
                    }
                }
            }
            // XHR post failure: emits error on the owner, using the first argument as the cause
            // when it is an Exception and null otherwise, including when there are no arguments.
            8 -> {
                var xhr: Exception? = null
                val args: Array<Any?> = data as Array<Any?>
                if (args.size > 0) {
                    val first = args[0]
                    if (first is Exception) {
                        xhr = first
                    }
                }
                (bar as XhrPollingListener).owner.emit("error", EngineException("xhr post error", xhr))
            }
            // Same as kind 8, but for a failed poll and with the message xhr poll error.
            9 -> {
                var xhr: Exception? = null
                val args: Array<Any?> = data as Array<Any?>
                if (args.size > 0) {
                    val first = args[0]
                    if (first is Exception) {
                        xhr = first
                    }
                }
                (bar as XhrPollingListener).owner.emit("error", EngineException("xhr poll error", xhr))
            }
            // Resumes the continuation in bar with Unit without dispatching, passing the
            // dispatcher held in data.
            10 -> {
                (this.bar as SuspendedContinuation<Unit>).resumeUndispatched(data as TaskDispatcher, Unit)
            }
            // Sequential executor step: the finally block schedules the next task under the
            // executor's lock even when the wrapped task throws.
            11 -> {
                try {
                    (this.bar as Runnable).run()
                } finally {
                    val executor = data as SequentialExecutor
                    synchronized(executor.lock) {
                        executor.scheduleNext()
                    }
                }
            }
            // Sends the bytes in data as a message packet, with null as the second argument of
            // send.
            12 -> {
                val coroutine = bar as MessageSocket
                val err: ByteArray = data as ByteArray
                coroutine.send(EnginePacket(err, "message"), null)
            }
            // Ack callback: the shared sent flag lets an ack go out at most once, so any later run
            // with the same callback does nothing.
            13 -> {
                val args: Array<Any?> = data as Array<Any?>
                val socket = this.bar as AckCallback
                val sent = socket.sent
                if (!sent[0]) {
                    sent[0] = true
                    val logger = SocketClient.logger
                    if (logger.isLoggable(Level.FINE)) {
                        // With no arguments, a single null is supplied so the one %s placeholder
                        // still has a value.
                        logger.fine(String.format("sending ack %s", *(if (args.size != 0) args else arrayOf<Any?>(null))))
                    }
                    val array = JSONArray()
                    for (arg in args) {
                        array.put(arg)
                    }
                    // The packet carries the arguments in their original order and is tagged with
                    // the callback's ackId.
                    val packet = SocketPacket(3, array)
                    packet.id = socket.ackId
                    socket.client.sendPacket(packet)
                }
            }
            // Starts constraint tracking for the work spec id held in data.
            14 -> {
                startTrackingConstraints()
            }
            // Bridges a finished future to a continuation. A cancelled future cancels it, a value
            // resumes it, and an ExecutionException resumes it with that exception's cause.
            15 -> {
                val future = data as ObservableFuture<*>
                val scope = this.bar as SuspendedContinuation<Any?>
                if (future.isCancelled) {
                    scope.cancel(null)
                } else {
                    try {
                        scope.resumeWith(Result.success(FutureValues.getDoneValue(future)))
                    } catch (e: ExecutionException) {
                        val cause: Throwable = e.cause!!
                        scope.resumeWith(Result.failure(cause))
                    }
                }
            }
            // Websocket opened: responseHeaders is emitted with the header map first, then the
            // state becomes OPEN and writable, and only then is open emitted.
            16 -> {
                val parentSocket = (this.bar as TransportListener).transport as WebSocketTransport
                parentSocket.emit("responseHeaders", data as TreeMap<*, *>)
                // State and writable are set before open is emitted, so open listeners already see
                // a writable, open transport.
                parentSocket.readyState = TransportState.OPEN
                parentSocket.writable = true
                parentSocket.emit("open")
            }
            // Binary frame: the bytes are decoded into one packet, which is emitted as the single
            // argument of packet.
            17 -> {
                val transport: EventEmitter = (this.bar as TransportListener).transport as WebSocketTransport
                val args = arrayOfNulls<Any>(1)
                val bytes = (data as BinaryData).toByteArray()
                args[0] = PacketParser.decode(bytes)
                transport.emit("packet", *args)
            }
            // Connection result: ignored when no connection is registered for the state's API key.
            // When its b is 0, the state is marked connected and the remote service is requested;
            // otherwise the result is passed to the connection as a failure.
            18 -> {
                val connectionResult: ConnectionResult = data as ConnectionResult
                val state = this.bar as ServiceConnectionState
                val manager = state.manager as ApiConnectionManager
                val client = state.client as ApiClient
                val connection = manager.clientsByKey[state.apiKey as ClientKey] as ClientConnection?
                if (connection != null) {
                    if (connectionResult.b == 0) {
                        state.connected = true
                        // Without sign-in, the service is requested with no account accessor. A
                        // SecurityException logs the error, disconnects the client and reports a
                        // new failure result to the connection.
                        if (!client.requiresSignIn()) {
                            try {
                                val emptySet: Set<*> = if (client.requiresSignIn()) {
                                    client.scopes
                                } else {
                                    Collections.EMPTY_SET
                                }
                                (client as BaseServiceClient).getRemoteService(null, emptySet)
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                (client as BaseServiceClient).disconnect("Failed to get service from broker.")
                                connection.onConnectionFailed(
                                    ConnectionResult(10, null, null),
                                    null
                                )
                            }
                        } else if (state.connected) {
                            val accessor = state.accountAccessor as AccountAccess?
                            if (accessor != null) {
                                (client as BaseServiceClient).getRemoteService(accessor, state.scopes as Set<*>)
                            }
                        }
                    } else {
                        connection.onConnectionFailed(connectionResult, null)
                    }
                }
            }
            // Sign-in response: a success with a resolved account stores the accessor and required
            // scopes on the connection state, and requests the service if the state is connected.
            // Failures go to the connection state, and the sign-in client is disconnected on every
            // path.
            19 -> {
                val signInCoordinator = this.bar as SignInHandler
                val response = data as zak
                val connectionResult2: ConnectionResult = response.b
                if (connectionResult2.b == 0) {
                    val resolveAccountResponse = response.c
                    Checks.checkNotNull(resolveAccountResponse)
                    val connectionResult3: ConnectionResult = resolveAccountResponse.c
                    if (connectionResult3.b != 0) {
                        val valueOf: String = connectionResult3.toString()
                        Log.wtf(
                            "SignInCoordinator",
                            "Sign-in succeeded with resolve account failure: $valueOf",
                            Exception()
                        )
                        signInCoordinator.connectionState.onConnectionFailed(connectionResult3)
                        signInCoordinator.signInClient.disconnect()
                        return
                    }
                    val connectionState = signInCoordinator.connectionState
                    val binder = resolveAccountResponse.b
                    // A null binder gives no accessor. A binder whose local interface is an
                    // AccountAccess is used directly; any other binder is wrapped in a
                    // RemoteBinderProxy.
                    val autoManageStateManager: AccountAccess? = if (binder == null) {
                        null
                    } else {
                        val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                        if (localInterface is AccountAccess) {
                            localInterface
                        } else {
                            RemoteBinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2)
                        }
                    }
                    val scopeSet = signInCoordinator.requiredScopes
                    // If either the accessor or the required scopes are missing, the branch logs
                    // and reports a failure result instead of storing anything.
                    if (autoManageStateManager != null && scopeSet != null) {
                        connectionState.accountAccessor = autoManageStateManager
                        connectionState.scopes = scopeSet
                        if (connectionState.connected) {
                            (connectionState.client as BaseServiceClient).getRemoteService(autoManageStateManager, scopeSet)
                        }
                    } else {
                        Log.wtf(
                            "GoogleApiManager",
                            "Received null response from onSignInSuccess",
                            Exception()
                        )
                        connectionState.onConnectionFailed(ConnectionResult(4, null, null))
                    }
                } else {
                    signInCoordinator.connectionState.onConnectionFailed(connectionResult2)
                }
                signInCoordinator.signInClient.disconnect()
            }
            // Async timeout for a purchases query: logs EXECUTE_ASYNC_TIMEOUT with the
            // service-timeout result, then answers the listener with that result and an empty
            // list.
            20 -> {
                val telemetry = data as BillingTelemetry
                val listener = this.bar as PurchasesListener
                val timeoutResult = BillingResults.serviceTimeout
                telemetry.logFailure(BillingEvent.EXECUTE_ASYNC_TIMEOUT, 9, timeoutResult)
                listener.onResult(timeoutResult, EmptyResults.LIST)
            }
            // Same timeout handling for a listener that takes only the result, without a list.
            21 -> {
                val telemetry = data as BillingTelemetry
                val listener = this.bar as TimeoutResponseListener
                val timeoutResult = BillingResults.serviceTimeout
                telemetry.logFailure(BillingEvent.EXECUTE_ASYNC_TIMEOUT, 3, timeoutResult)
                listener.onResponse(timeoutResult)
            }
            // Watchdog: a future that is still running is cancelled with interruption, a warning
            // is logged, and the optional runnable in bar runs. A future that is done or already
            // cancelled is left alone.
            22 -> {
                val timeoutTask: Future<*> = data as Future<*>
                if (!timeoutTask.isDone && !timeoutTask.isCancelled) {
                    val runAsAlloc: Runnable? = this.bar as Runnable?
                    timeoutTask.cancel(true)
                    BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!")
                    runAsAlloc?.run()
                }
            }
            // Continuation: when completedTask.j() returns true the completion is cancelled;
            // otherwise the continuation's then() result, or its exception, completes it.
            23 -> {
                val completedTask: Task<*> = this.data as Task<*>
                val canceled = completedTask.j()
                val runner = this.bar as ContinuationRunner
                val completion = runner.completion
                if (canceled) {
                    completion.cancel()
                } else {
                    val result: Any?
                    try {
                        result = runner.continuation.then(completedTask)
                    } catch (taskExErr: TaskRuntimeException) {
                        val cause = taskExErr.cause
                        if (cause is Exception) {
                            completion.setException(cause)
                            return
                        }
                        completion.setException(taskExErr)
                        return
                    } catch (err: Exception) {
                        completion.setException(err)
                        return
                    }
                    completion.setResult(result)
                }
            }
            // Install referrer: on the measurement worker, sends a bundle with package_name to the
            // referrer service in one transaction. A null reply or any exception is logged as a
            // warning.
            24 -> {
                val referrerClient = this.bar as InstallReferrerConnection
                val measurement = (referrerClient.host as MeasurementHost).service as MeasurementService
                val scheduler = measurement.scheduler
                MeasurementService.requireInitialized(scheduler)
                scheduler.assertOnWorker()
                val bundle = Bundle()
                bundle.putString("package_name", referrerClient.packageName as String?)
                val iInstallReferrerService = data as InstallReferrerService
                try {
                    val andNotWait: BinderProxyBase = iInstallReferrerService as InstallReferrerProxy
                    val request = andNotWait.obtainData()
                    ParcelHelpers.writeParcelable(request, bundle)
                    val reply = andNotWait.transact(request, 1)
                    val bundle2 = ParcelHelpers.readParcelable(reply, Bundle.CREATOR) as Bundle?
                    reply.recycle()
                    if (bundle2 == null) {
                        val log = measurement.log
                        MeasurementService.requireInitialized(log)
                        log.warning.log("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val log = measurement.log
                    MeasurementService.requireInitialized(log)
                    log.warning.logValue(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val workerScheduler = measurement.scheduler
                MeasurementService.requireInitialized(workerScheduler)
                workerScheduler.assertOnWorker()
                throw IllegalStateException("Unexpected call on client side")
            }
            // Under the holder's lock, the completed task is passed to the completion listener
            // when one is set.
            25 -> {
                val connectionStatus = this.bar as CompletionListenerHolder
                synchronized(connectionStatus.lock) {
                    val listener = connectionStatus.listener as OnCompleteListener<Any?>?
                    if (listener != null) {
                        listener.onComplete(data as Task<Any?>)
                    }
                }
            }
            // Conditional property: when managerStub.c.zza() is null the property is cleared,
            // otherwise it is set, in both cases for the app metadata resolved from the package
            // name. Nothing happens when no metadata resolves.
            26 -> {
                val commonKit = (this.bar as MeasurementCallbackStub).service
                commonKit.ensureInitialized()
                val managerStub = data as zzah
                if (managerStub.c.zza() == null) {
                    val packageName = managerStub.a
                    Checks.checkNotNull(packageName)
                    val montageLogger: zzr? = commonKit.resolveAppMetadata(packageName)
                    if (montageLogger != null) {
                        commonKit.clearConditionalProperty(managerStub, montageLogger)
                    }
                } else {
                    val packageName = managerStub.a
                    Checks.checkNotNull(packageName)
                    val montageLogger: zzr? = commonKit.resolveAppMetadata(packageName)
                    if (montageLogger != null) {
                        commonKit.setConditionalProperty(managerStub, montageLogger)
                    }
                }
            }
            27 -> {
                notifyFailure()
            }
            // Applies the possibly null Boolean in data as the recorder's enabled state, with true
            // as the second argument.
            28 -> {
                (this.bar as MeasurementEventRecorder).applyEnabledState(data as Boolean?, true)
            }
            else -> {
                // Every kind not listed above, including negative values and values above 28, ends
                // up here. It sets the event interceptor on the recorder's worker.
                val recorder = (this.bar as AppMeasurementDynamiteService).a.eventRecorder
                MeasurementService.requireRegistered(recorder)
                val interceptor = data as InterceptorBinding?
                recorder.assertOnWorker()
                recorder.assertActive()
                val current = recorder.eventInterceptor
                // Setting the same interceptor again always passes, but a different interceptor is
                // accepted only while none is set.
                if (interceptor !== current) {
                    Checks.checkState("EventInterceptor already set.", current == null)
                }
                recorder.eventInterceptor = interceptor
            }
        }
    }

    /**
     * Kind 0 describes itself by this class's simple name with the billing callback attached;
     * every other kind uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val helper = SinkProvider(
                    DispatchTask::class.java.simpleName,
                    8,
                )
                val callback = this.bar as BillingOverrideCallback
                val t = BoundaryIterator(
                    14,
                    false,
                )
                (helper.tail as BoundaryIterator).next = t
                // The new element becomes the tail and holds the callback, so it is what the
                // helper's string includes.
                helper.tail = t
                t.value = callback
                helper.toString()
            }

            else -> super.toString()
        }
    }
}
