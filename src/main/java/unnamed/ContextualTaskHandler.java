/*
 * Packs many small callbacks into one class: the mode field picks the behaviour, and target and
 * value hold the two objects that behaviour needs, cast to the expected types on each call.
 * Behaviours include loading stored events with their metadata, sending a create-chat POST
 * request, chaining a token fetch into a messaging registration, forwarding analytics and playback
 * events to listeners, deleting or recording dropped events, tracing component creation and
 * building library version entries. Methods that switch on mode fall back to a default branch for
 * any unlisted mode; the others ignore mode and rely on the constructor having paired them with
 * the right objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.belraren.langplayer.ILangPlayer;
import com.linecorp.linesdk.LineApiError;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextualTaskHandler implements ValueCallback3, TaskContinuation, ILangPlayer.ILangPlayerStateListener,
        AsyncTransformer, ListenerEvent, ConditionCheck, OnCompleteListener, IterationCallback, LineApiCall,
        FutureResolver, CodecScoreProvider, FlagsListener, FileCallback, PlaybackListener2, EventHandler,
        DatabaseFunction, GuardedSection, ComponentCreator {
    // Selects which of the callback behaviours below this instance performs.
    public final int mode;
    /**
     * Meaning depends on the mode; each callback casts it to the type it needs, so a mismatched
     * pairing fails with ClassCastException only when the callback runs.
     */
    public final Object target;
    /**
     * Second object for the selected behaviour, cast per callback in the same way as target.
     */
    public final Object value;

    /**
     * Sets mode to 4, so invoke reports onTracksChanged with target as the event time and value as
     * the track selections; trackGroups is not kept.
     */
    public ContextualTaskHandler(Message2 target, TrackGroups trackGroups, TrackSelections value) {
        mode = 4;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onFile(File f) {
        // Stores the source and file on the holder before running onReady, so the callback can
        // read both fields; with a null onReady the fields are simply left stored.
        FileResultHolder holder = (FileResultHolder) target;
        holder.source = (FileSource) value;
        holder.file = f;
        Runnable onReady = holder.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public void accept(Object o) {
        // Forwards a downstream format change to the listener, taking the window index and period
        // id from the captured context.
        SourceEventContext context = (SourceEventContext) target;
        LoadData loadData = (LoadData) value;
        ((SourceEventListener) o).onDownstreamFormatChanged(context.windowIndex, context.periodId, loadData);
    }

    @Override
    public Object apply(Object o) {
        // Loads up to loadBatchSize events for the target's own priority first, tops the list up
        // from the other priorities, then attaches each event's metadata rows and returns the
        // rebuilt list in the same order.
        EventStore store = (EventStore) target;
        EventTarget eventTarget = (EventTarget) value;
        SQLiteDatabase database = (SQLiteDatabase) o;
        EventStoreConfig config = store.config;
        ArrayList list = store.loadEvents(database, eventTarget, config.loadBatchSize);
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventTarget.priority) {
                // Only the unused part of the batch is requested: with a batch size of 100 and 60
                // events already loaded, the next priority may add at most 40, and once the list
                // is full the loop stops.
                int remaining = config.loadBatchSize - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(database, eventTarget.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds the selection from the loaded ids, comma-separated; for example ids 3 and 7 give
        // event_id IN (3,7).
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((StoredEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id so each event collects all its name and value
                // pairs in a single pass over the cursor.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closes the cursor even when reading a row throws.
            cursor.close();
        }
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            long id = event.id;
            // Events with no metadata rows stay in the list unchanged.
            if (!map.containsKey(id)) {
                continue;
            }
            NodeChain payloadBuilder = event.payload.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                payloadBuilder.addMetadata(entry.name, entry.value);
            }
            EventTarget storedTarget = event.target;
            EventPayload payload = payloadBuilder.build();
            // Replaces the element in place through the iterator, keeping the list's order while
            // swapping in the event with metadata added.
            iterator.set(new StoredEvent(id, storedTarget, payload));
        }
        return list;
    }

    @Override
    public boolean check() {
        // Once finished is true it is returned straight away without another update; otherwise the
        // tracker is updated and finished becomes true when the animation is no longer active at
        // start plus duration.
        ProgressTracker tracker = (ProgressTracker) target;
        Timing timing = (Timing) value;
        boolean finished = tracker.finished;
        if (!finished) {
            tracker.update();
            // The resolved start is written back to timing.start before the end time is computed,
            // so later checks use the same start.
            long start = timing.start = Timing.resolveStart(tracker.clock, timing.start);
            return tracker.finished = !tracker.isActive(tracker.animation, start + timing.duration);
        }
        return finished;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // Shares one cancel flag between a listener on the completer's future, added only when
        // that future exists and run on the calling thread, and the runnable handed to executor;
        // the method then returns a fixed string.
        Executor executor = (Executor) target;
        ActionLambda2 action = (ActionLambda2) value;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelFlagRunnable onCancel = new CancelFlagRunnable(cancelled, 0);
        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        ResolvableFutureBase future = completer.future;
        if (future != null) {
            future.addListener(onCancel, directExecutor);
        }
        executor.execute(new ActionModeRunnable(cancelled, completer, action, 16));
        return "setForegroundAsync";
    }

    // Scores 1 when the codec handles the format's MIME type and supports it adaptively, else 0.
    @Override
    public int getScore(Object o) {
        Context context = (Context) target;
        androidx.media3.common.b format = (androidx.media3.common.b) value;
        CodecInfo codecInfo = (CodecInfo) o;
        String mimeType = codecInfo.mimeType;
        // A codec whose MIME type matches neither the format's own type nor its alternative type
        // scores 0 without any support check.
        if (!mimeType.equals(format.o) && !mimeType.equals(CodecUtil.getAlternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(context, format, false) && codecInfo.isAdaptive(format)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void dispatchEvents(Object o, ListenerFlags flags) {
        // Pairs the flags with the dispatcher's event times in a ContentLoader and hands them,
        // together with the player, to the sink's onEvents.
        Dispatcher dispatcher = (Dispatcher) target;
        Holder player = (Holder) value;
        AnalyticsSink sink = (AnalyticsSink) o;
        ContentLoader events = new ContentLoader(flags, dispatcher.eventTimes);
        ((MetricsCollector) sink).onEvents(player, events);
    }

    @Override
    public ApiResponse execute(LineAccessToken token) {
        // Posts a create request to openchat/v1/openchats under the API base URI with headers
        // built from the token, and turns any IOException into a NETWORK_ERROR response instead of
        // throwing.
        LineApiClient client = (LineApiClient) target;
        ChatStateHolder request = (ChatStateHolder) value;
        OpenChatApi api = client.openChatApi;
        Uri uri = UriUtils.buildUri(api.baseUri, "openchat/v1", "openchats");
        ContentLoader httpClient = api.httpClient;
        LinkedHashMap headers = OpenChatApi.buildHeaders(token);
        request.getClass();
        String s;
        try {
            JSONObject object = new JSONObject();
            object.put("name", (String) request.name);
            object.put("description", (String) request.description);
            object.put("creatorDisplayName", (String) request.creatorDisplayName);
            object.put("category", ((OpenChatCategory) request.category).getId());
            object.put("allowSearch", request.allowSearch);
            s = object.toString();
            s.getClass();
        } catch (JSONException e) {
            // If building the JSON throws, an empty object is sent rather than failing the call.
            s = "{}";
        }
        ResponseParser parser = OpenChatApi.RESPONSE_PARSER;
        HttpMethod method = HttpMethod.POST;
        // The bytes use the platform default charset, and their count, not the string length, is
        // what is handed to openConnection.
        byte[] bytes = s.getBytes();
        HttpURLConnection connection = null;
        ApiResponse response;
        try {
            connection = httpClient.openConnection(uri, bytes.length, method);
            ContentLoader.setRequestHeaders(connection, headers);
            // The body is written after connect and flushed before the response is read.
            connection.connect();
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(bytes);
            outputStream.flush();
            response = ContentLoader.readResponse(connection, parser, (ClientConfig) httpClient.config);
        } catch (IOException e1) {
            response = ApiResponse.error(ApiResponseCode.NETWORK_ERROR, new LineApiError(e1));
        } finally {
            // The connection is released on every path; if openConnection itself threw, it is
            // still null and is skipped.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    public void startIfEnabled() {
        // Starts the feature tracker at most once, only when settings exist and are enabled and
        // the feature gate reports enabled; each step runs inside a CrashShield block that reports
        // a throwable for its class and carries on.
        FeatureSettings settings = (FeatureSettings) target;
        String key = (String) this.value;
        Set crashing = CrashShield.crashingClasses;
        if (!crashing.contains(FeatureTracker.class)) {
            try {
                // A null settings object counts as disabled.
                int enabled = settings != null && settings.enabled ? 1 : 0;
                SdkRuntime runtime = SdkRuntime.INSTANCE;
                FeatureGate gate = FeatureGate.INSTANCE;
                boolean gateOpen;
                if (!crashing.contains(FeatureGate.class)) {
                    try {
                        FeatureGate.INSTANCE.initialize();
                        gateOpen = FeatureGate.config.isEnabled();
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(FeatureGate.class, e);
                        gateOpen = false;
                    }
                } else {
                    // A gate class already marked as crashing is treated as closed, so the tracker
                    // is not started.
                    gateOpen = false;
                }
                if (enabled != 0 && gateOpen) {
                    FeatureTracker tracker = FeatureTracker.INSTANCE;
                    if (!CrashShield.crashingClasses.contains(tracker)) {
                        try {
                            // The started flag is set before the task is queued, so later calls
                            // skip scheduling a second start task.
                            if (!FeatureTracker.started) {
                                FeatureTracker.started = true;
                                SdkRuntime.getExecutor().execute(new FeatureStartTask(key, 0));
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(tracker, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(FeatureTracker.class, e);
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Mode 13 turns a messaging token result into a registration chain, mode 14 sends the
        // registration request, and any other mode clears an in-flight entry.
        switch (this.mode) {
            case 13:
                {
                    MessagingRegistrar registrar = (MessagingRegistrar) target;
                    ExecutorService executor = (ExecutorService) this.value;
                    registrar.getClass();
                    Task result;
                    // A failed task passes on its own exception, or a generic ExecutionException
                    // when it has none, as a failed task.
                    if (!task.isSuccessful()) {
                        result = TaskUtils.forException(task.getException() != null ? task.getException()
                                : new ExecutionException(new RuntimeException("Unexpected Error")));
                    } else {
                        String token = (String) task.getResult();
                        // Each call creates its own single-thread executor for the network work;
                        // the completion listener below shuts it down once the registration chain
                        // finishes, whatever the outcome.
                        final ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
                        Task registered = ((Installations) (InstallationsApi) registrar.installations).getToken()
                                .continueWithTask(networkExecutor,
                                new ContextualTaskHandler(14, registrar, token));
                        registered.addOnCompleteListener(networkExecutor, new OnCompleteListener() {
                            @Override
                            public void onComplete(Task done) {
                                networkExecutor.shutdown();
                            }
                        });
                        // The registration result is then mapped through TokenResultMapper with
                        // the same token on the caller's executor.
                        result = registered.onSuccessTask(executor, new TokenResultMapper(token));
                    }
                    return result;
                }
            case 14:
                {
                    MessagingRegistrar registrar = (MessagingRegistrar) target;
                    String token = (String) this.value;
                    AppInstance app = (AppInstance) registrar.app;
                    TaskImpl result;
                    if (!task.isSuccessful()) {
                        result = TaskUtils.forException(task.getException() != null ? task.getException()
                                : new ExecutionException(new RuntimeException("Unexpected Error")));
                    } else {
                        String authToken = ((InstallationToken) task.getResult()).token;
                        // Checks that the app has not been deleted before each read of its
                        // options.
                        app.checkNotDeleted();
                        AppOptions options = app.options;
                        String applicationId = options.applicationId;
                        app.checkNotDeleted();
                        String senderId = options.senderId;
                        String appKey = AppIds.persistenceKey(app);
                        // The request carries the app's persistence key, the sender id, the
                        // application id, the messaging token and the installation auth token.
                        RegisterRequest request = new RegisterRequest(appKey, senderId, applicationId, token, authToken);
                        ApiClientBase rpcClient = (MessagingRpcClient) registrar.rpcClient;
                        ApiCallBuilder builder = ApiCalls.builder();
                        builder.features = new Feature[]{ComposeLayoutApplier.messagingFeature};
                        builder.call = new RemoteCall(20, rpcClient, request);
                        builder.methodKey = 39001;
                        result = rpcClient.doRequest(0, builder.build());
                    }
                    return result;
                }
            default:
                {
                    PendingRequests requests = (PendingRequests) target;
                    String key = (String) this.value;
                    // Removes the key from the in-flight map while holding the requests lock, then
                    // returns the same task so callers still see its outcome.
                    synchronized (requests) {
                        ((RequestMap) requests.inFlight).remove(key);
                    }
                    return task;
                }
        }
    }

    @Override
    public void invoke(Object o) {
        int mode = this.mode;
        Object value = this.value;
        Object first = target;
        switch (mode) {
            // Modes 1 to 5 each forward one analytics callback, with target as the event time and
            // value as the payload.
            case 1:
                {
                    Message2 eventTime = (Message2) first;
                    Metadata metadata = (Metadata) value;
                    ((AnalyticsCallbacks) o).onMetadata(eventTime, metadata);
                    return;
                }
            case 2:
                {
                    Message2 eventTime = (Message2) first;
                    PlaybackParams params = (PlaybackParams) value;
                    ((AnalyticsCallbacks) o).onPlaybackParametersChanged(eventTime, params);
                    return;
                }
            case 3:
                {
                    Message2 eventTime = (Message2) first;
                    DeviceDetails details = (DeviceDetails) value;
                    ((AnalyticsCallbacks) o).onDeviceInfoChanged(eventTime, details);
                    return;
                }
            case 4:
                {
                    Message2 eventTime = (Message2) first;
                    TrackSelections tracks = (TrackSelections) value;
                    ((AnalyticsCallbacks) o).onTracksChanged(eventTime, tracks);
                    return;
                }
            case 5:
                {
                    Message2 eventTime = (Message2) first;
                    VideoDimensions size = (VideoDimensions) value;
                    AnalyticsCallbacks callbacks = (AnalyticsCallbacks) o;
                    // Mode 5 reports the size through both the current and the legacy callback,
                    // the legacy one with width, height and pixel ratio passed separately.
                    callbacks.onVideoSizeChanged(eventTime, size);
                    callbacks.onVideoSizeChangedLegacy(eventTime, size.width, size.height, size.pixelRatio);
                    return;
                }
            default:
                {
                    AnalyticsEventTime eventTime = (AnalyticsEventTime) first;
                    LoadData loadData = (LoadData) value;
                    MetricsCollector collector = (MetricsCollector) (AnalyticsSink) o;
                    collector.getClass();
                    PeriodId periodId = eventTime.periodId;
                    // Loads without a period id are ignored; otherwise the format and its session
                    // id are stored as the pending format for the load's track type.
                    if (periodId != null) {
                        androidx.media3.common.b format = loadData.format;
                        format.getClass();
                        SessionTracker sessions = collector.sessionTracker;
                        TimelineData timeline = eventTime.timeline;
                        periodId.getClass();
                        String sessionId = sessions.getSessionId(timeline, periodId);
                        TaggedPair update = new TaggedPair(26, format, sessionId);
                        int trackType = loadData.trackType;
                        // Track type 1 sets the audio slot, 3 the text slot, and 0 or 2 the video
                        // slot, since 0 falls through to the video assignment; any other type
                        // changes nothing.
                        if (trackType != 0) {
                            if (trackType == 1) {
                                collector.pendingAudioFormat = update;
                                return;
                            }
                            if (trackType != 2) {
                                if (trackType != 3) {
                                    return;
                                }
                                collector.pendingTextFormat = update;
                                return;
                            }
                        }
                        collector.pendingVideoFormat = update;
                    }
                    return;
                }
        }
    }

    @Override
    public void onEvent(PlaybackEvent event) {
        // Passes each event to the first listener and then to the second, in that order.
        PlaybackListener2 first = (PlaybackListener2) target;
        PlaybackListener2 second = (PlaybackListener2) value;
        first.onEvent(event);
        second.onEvent(event);
    }

    @Override
    public void onIterationFinished(Object o, EventFlags flags) {
        // Builds an events object whose event times hold, for each set flag, the time stored in
        // analytics.eventTimes; a flag with no stored time makes getClass throw
        // NullPointerException.
        PlaybackAnalytics analytics = (PlaybackAnalytics) target;
        PlayerHandle player = (PlayerHandle) value;
        AnalyticsCallbacks callbacks = (AnalyticsCallbacks) o;
        Object sentinel = AnalyticsEvents.sentinel;
        SparseArray eventTimes = analytics.eventTimes;
        AnalyticsEvents events = new AnalyticsEvents();
        events.flags = flags;
        SparseBooleanArray flagArray = flags.flags;
        int size = flagArray.size();
        SparseArray array = new SparseArray<>(size);
        for (int i = 0; i < flagArray.size(); i++) {
            int flag = flags.get(i);
            Message2 eventTime = (Message2) eventTimes.get(flag);
            eventTime.getClass();
            array.append(flag, eventTime);
        }
        events.eventTimes = array;
        callbacks.onEvents(player, events);
    }

    @Override
    public Object runGuarded() {
        int mode = this.mode;
        Object value = this.value;
        // Mode 27 deletes stored events by id; any other mode records each map entry as dropped
        // events with reason INVALID_PAYLOD, using the entry's string key and its integer value.
        Uploader uploader = (Uploader) target;
        switch (mode) {
            case 27:
                {
                    Iterable iterable = (Iterable) value;
                    EventStore store = (EventStore) uploader.eventStore;
                    store.getClass();
                    // The delete runs only when the iterable has at least one id, so an empty
                    // iterable issues no statement.
                    if (iterable.iterator().hasNext()) {
                        String s = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable));
                        store.getDatabase().compileStatement(s).execute();
                    }
                    return null;
                }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) value).entrySet()) {
                    ((EventStore) uploader.clientStore).recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void notify(ILangPlayer player, ILangPlayer.State state, JSONObject object) {
        // Logs each state; buffering launches a job on the default dispatcher and keeps it in
        // bufferingJob, any other state cancels that job, and the stop state also runs onStop.
        LangPlayerWrapper wrapper = (LangPlayerWrapper) target;
        StopAction onStop = (StopAction) value;
        AppLogger.INSTANCE.debug("state: " + state);
        ILangPlayer.State buffering = ILangPlayer.State.PLAYER_BUFFERING;
        JobHolder bufferingJob = wrapper.bufferingJob;
        if (state == buffering) {
            bufferingJob.set(ComposeUtils4.launchScopeDefault(ComposeLayoutApplier.defaultDispatcher(), null, null, new SwitchedSuspendLambda(onStop, null, 7), 3));
        } else {
            bufferingJob.cancel();
        }
        if (state == ILangPlayer.State.PLAYER_STOP) {
            onStop.invoke();
        }
    }

    /**
     * The task's outcome is not examined; completion always uses the captured intent.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentCompletion) target).complete((Intent) value);
    }

    @Override
    public Object create(CodecConfig container) {
        int mode = this.mode;
        Object value = this.value;
        // Mode 8 creates the component through its factory inside a trace section named after
        // target; any other mode builds a LibraryVersion for that name from a value read from the
        // Context in the container.
        String name = (String) target;
        switch (mode) {
            case 8:
                {
                    ComponentEntry entry = (ComponentEntry) value;
                    try {
                        Trace.beginSection(name);
                        return entry.factory.create(container);
                    } finally {
                        // Ending the section in finally keeps begin and end paired even when the
                        // factory throws.
                        Trace.endSection();
                    }
                }
            default:
                {
                    ValueSource source = (ValueSource) value;
                    Context context = (Context) container.get(Context.class);
                    int kind = source.kind;
                    // The version string stays empty when the requested value is unavailable.
                    String s = "";
                    switch (kind) {
                        case 26:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    s = String.valueOf(applicationInfo.targetSdkVersion);
                                }
                                break;
                            }
                        case 27:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    s = String.valueOf(applicationInfo.minSdkVersion);
                                }
                                break;
                            }
                        // Kind 28 checks device features in the order television, watch,
                        // automotive, embedded and takes the first match; a device with none keeps
                        // the empty string.
                        case 28:
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                s = "tv";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                s = "watch";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                s = "auto";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                s = "embedded";
                            }
                            break;
                        default:
                            {
                                // Any other kind uses this app's installer package name, passed
                                // through FirebaseCommonRegistrar.a when it is not null.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    s = FirebaseCommonRegistrar.a(installerPackageName);
                                }
                                break;
                            }
                    }
                    return new LibraryVersion(name, s);
                }
        }
    }

    /**
     * General constructor used by the other modes, including the mode 14 handler built inside
     * then.
     */
    public ContextualTaskHandler(int mode, Object target, Object value) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
}
