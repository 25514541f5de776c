/*
 * Runnable that performs one of three jobs for a RegistrationSession, chosen by taskId. Id 0
 * starts the session. Id 1 registers a default listener for the file source and lazily creates the
 * initializer's shared initialization future. Any other id sends the session's current text as a
 * request through the service connector. The initializer's registeredMask, listeners and
 * initFuture are shared between tasks, so each is changed only under a lock after a second check
 * inside it. The send path wraps its future so that a ServiceException is handled by a fallback
 * bound to the session.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConnectionTask
implements Runnable {
    /**
     * Selects the job in run; every id other than 0 and 1 takes the send path.
     */
    public final int taskId;
    public final RegistrationSession owner;

    public ConnectionTask(RegistrationSession owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RegistrationSession owner = this.owner;
        switch (this.taskId) {
            case 0: {
                owner.start();
                return;
            }
            case 1: {
                ModuleInitializer initializer = owner.components.initializer;
                SourceType source = SourceType.FILE;
                boolean required = owner.required;
                DefaultListener listener = DefaultListener.INSTANCE;
                InitConfig config = (InitConfig) initializer.configSupplier.get();
                // With no config and no requirement nothing else happens; a required session goes
                // on, and a missing config is replaced by the default below.
                if (config == null && !required) {
                    TaskLogger logger = TaskLogger.INSTANCE;
                } else {
                    // Each source owns one bit of registeredMask; e.g. a bitIndex of 3 gives
                    // sourceBit 8, and a mask of 5 (binary 101) lacks it, so the listener is added
                    // and the mask becomes 13.
                    int sourceBit = 1 << source.bitIndex();
                    if ((initializer.registeredMask & sourceBit) == 0) {
                        CopyOnWriteArrayList listeners = initializer.listeners;
                        synchronized (listeners) {
                            // Re-read under the lock so two tasks that both passed the unlocked
                            // check cannot add the listener twice.
                            int registeredMask = initializer.registeredMask;
                            if ((registeredMask & sourceBit) == 0) {
                                listeners.add(listener);
                                initializer.registeredMask = sourceBit | registeredMask;
                            }
                        }
                    }
                    // The future is made once per initializer; the check repeated inside the lock
                    // keeps concurrent tasks from making two.
                    if (initializer.initFuture == null) {
                        Object lock = initializer.lock;
                        synchronized (lock) {
                            if (initializer.initFuture == null) {
                                if (config == null) {
                                    config = DefaultConfigs.DEFAULT;
                                }
                                Context context = initializer.context;
                                InitFuture future;
                                // When ContextTasks rejects the context, a warmup runnable runs
                                // first on the supplied executor and initialization is chained
                                // after it; otherwise the connector schedules an InitTask
                                // directly.
                                if (!ContextTasks.isSupported(context)) {
                                    WarmupRunnable warmup = WarmupRunnable.INSTANCE;
                                    ValueSupplier executorSupplier = initializer.executorSupplier;
                                    Executor executor = (Executor) executorSupplier.get();
                                    future = FutureTransforms.transform(ContextTasks.runAsync(context, Executors.callable(warmup, null), executor), new ChainedApplyFunction(initializer, config), (Executor) executorSupplier.get());
                                    initializer.initFuture = future;
                                } else {
                                    future = ((ServiceConnector) initializer.connectorSupplier.get()).schedule(new InitTask(initializer, config));
                                    initializer.initFuture = future;
                                }
                                // Attached once the future is stored in initFuture, on the
                                // initializer's executor.
                                future.addListener(new FutureCallback(18, future), (Executor) initializer.executorSupplier.get());
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ChatStateHolder state = owner.snapshot();
                String text = (String) state.text;
                ServiceComponents components = owner.components;
                ValueSupplier connectorSupplier = components.connectorSupplier;
                RequestSettings settings = components.settings.current();
                boolean sendIdentifier = settings.sendIdentifier;
                TaskFuture future;
                // In detailed mode a request goes out if there is text or an identifier to attach;
                // in plain mode non-empty text is required.
                if (settings.detailed) {
                    if ((text == null || text.isEmpty()) && !sendIdentifier) {
                        TaskLogger logger = TaskLogger.INSTANCE;
                        return;
                    }
                    MessageBuilder messageBuilder = StatusMessage.newBuilder();
                    IntPair pair = (IntPair) state.extra;
                    int first = pair.first;
                    MessageBuilder detailBuilder = StatusDetail.newBuilder();
                    // copyOnWrite is called before every write to a builder's instance, for both
                    // the detail and the message builder.
                    detailBuilder.copyOnWrite();
                    ((StatusDetail) detailBuilder.instance).setFirst(first);
                    int second = pair.second;
                    detailBuilder.copyOnWrite();
                    ((StatusDetail) detailBuilder.instance).setSecond(second);
                    StatusDetail detail = (StatusDetail) detailBuilder.build();
                    messageBuilder.copyOnWrite();
                    ((StatusMessage) messageBuilder.instance).setDetail(detail);
                    // The title is set only for non-empty text, so an identifier-only request
                    // carries the detail and description but no title.
                    if (text != null && !text.isEmpty()) {
                        messageBuilder.copyOnWrite();
                        ((StatusMessage) messageBuilder.instance).setTitle(text);
                    }
                    if (sendIdentifier) {
                        String identifier = owner.identifier;
                        messageBuilder.copyOnWrite();
                        ((StatusMessage) messageBuilder.instance).setDescription(identifier);
                    }
                    ServiceConnector connector = (ServiceConnector) connectorSupplier.get();
                    StatusMessage message = (StatusMessage) messageBuilder.build();
                    ApiClient client = connector.client;
                    TaskCallBuilder callBuilder = TaskCalls.builder();
                    callBuilder.call = new RemoteCallAction(27, message);
                    callBuilder.features = new Feature[]{AnimationRunner.FEATURE};
                    callBuilder.autoResolve = true;
                    callBuilder.skipCheck = false;
                    // The first call's task is continued on the direct executor by a step holding
                    // the client and the built message.
                    future = ServiceConnector.toFuture(client.doCall(0, callBuilder.build()).continueWithTask(DirectExecutor.INSTANCE, new PolymorphicHolder(19, client, message)));
                } else {
                    if (text == null || text.isEmpty()) {
                        TaskLogger logger = TaskLogger.INSTANCE;
                        return;
                    }
                    ServiceConnector connector = (ServiceConnector) connectorSupplier.get();
                    // Both getClass calls throw NullPointerException on a null value before the
                    // request is made.
                    connector.getClass();
                    text.getClass();
                    future = ServiceConnector.toFuture(connector.client.request(text));
                }
                MappedStateFunction fallback = new MappedStateFunction(0, owner);
                BackgroundExecutor executor = components.executor();
                int marker = FutureSupport.LOAD_MARKER;
                // A ServiceException from either request path goes to the fallback bound to the
                // session; the listener runs on a sequential executor built from the components'
                // background executor.
                CatchingFuture catching = new CatchingFuture(future, ServiceException.class, fallback);
                future.addListener(catching, SharedHelpers.sequentialExecutor(executor, catching));
                return;
            }
        }
    }
}
