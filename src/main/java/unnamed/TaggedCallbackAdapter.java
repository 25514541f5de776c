/*
 * One adapter class implements many callback interfaces. Each method casts target to the type it
 * needs, so only the methods matching the target actually supplied can run without a
 * ClassCastException. Where a method has several variants, kind selects among them. For example,
 * DisplayRefreshListener calls updateRefreshRate, which needs a FrameReleaseHelper target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TaggedCallbackAdapter implements SampleConsumer, ValueConsumer, ListenerEvent, SeiConsumer, TimeAdjuster, DisplayCallback, WindowInsetsListener, ListenerInvoker, StartupCallback, OnCompleteListener, EndIconCallback, OpenHelperFactory, TaskContinuation {

    /**
     * Read only by onSample, onChanged, run and onComplete; every other method ignores it.
     */
    public final int kind;

    public final Object target;

    public TaggedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        GroupOverlayHelper helper = (GroupOverlayHelper) this.target;
        ArrayList groups = helper.controlledGroups;
        WindowInsetsImpl impl = insets.impl;
        // The two inset type masks are merged into one value, once for visible insets and once for
        // insets ignoring visibility.
        InsetValues visibleInsets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64));
        InsetValues ignoringVisibility = InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Groups are touched only when either merged value differs from the stored one. The insets
        // are returned unchanged in every case.
        if (!visibleInsets.equals(helper.insets) || !ignoringVisibility.equals(helper.insetsIgnoringVisibility)) {
            helper.insets = visibleInsets;
            helper.insetsIgnoringVisibility = ignoringVisibility;
            // Each controlled group receives both values before its applyStates call, last group
            // first.
            for (int i = groups.size() - 1; i >= 0; i--) {
                ControlledGroup group = (ControlledGroup) groups.get(i);
                group.insets = visibleInsets;
                group.insetsIgnoringVisibility = ignoringVisibility;
                group.applyStates();
            }
        }
        return insets;
    }

    @Override
    public void updateContentDescription() {
        CheckableImageButton endIconView = ((EndIconDelegate) this.target).endIconView;
        // The tooltip copies the icon's content description as it is when this runs, so it must
        // run after that description changes.
        ToastUtils.setTooltip(endIconView, endIconView.getContentDescription());
    }

    @Override
    public void accept(Object value) {
        ((TimeRangeSink) this.target).add((TimeRange2) value);
    }

    @Override
    public OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String name = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        callback.getClass();
        // A null or empty name goes to ErrorLogger.illegalArgument, and null is returned if that
        // call returns.
        if (name != null && name.length() != 0) {
            return new DatabaseOpenHelper(context, name, callback, true, true);
        }
        ErrorLogger.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public long getAdjustedTimeUs(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Converts microseconds to a sample index and clamps it to 0 through totalSamples - 1.
        // Example: 500000 us at a sampleRate of 44100 gives 22050, which clamps to 9999 when there
        // are 10000 samples.
        return RequestIds.clamp(timeUs * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    public void registerInterceptor() {
        Function2 observer = (Function2) this.target;
        // Under SnapshotRegistry.lock, applyObservers is reassigned to the result of
        // CollectionsKt.R applied to the current value and the observer, so the field is replaced
        // rather than modified in place.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = CollectionsKt.R((Iterable) SnapshotRegistry.applyObservers, observer);
        }
    }

    @Override
    public void subscribe(Object listener, SparseBooleanKeys flags) {
        PlayerHost player = (PlayerHost) this.target;
        ((PlayerEventListener) listener).onEvents(player, new ElementWrapper(flags));
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // The period in ns follows from the refresh rate, and the offset is 80% of it. At 60
            // Hz the period is 16666666 and the offset is 16666666 * 80 / 100 = 13333332.
            long refreshPeriod = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = refreshPeriod;
            helper.vsyncOffsetNs = (refreshPeriod * 80) / 100;
            return;
        }
        // Without a display, a warning is logged and both fields are set to the same fixed value.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        helper.vsyncDurationNs = -9223372036854775807L;
        helper.vsyncOffsetNs = -9223372036854775807L;
    }

    @Override
    public void onSample(long timeUs, ByteBuffer2 buffer) {
        SeiReader reader = (SeiReader) this.target;
        switch (this.kind) {
            // Kind 2 passes the buffer to consumeSeiNalUnits and every other kind to
            // consumeCcData; both receive the reader's outputs.
            case 2:
                AppUtils2.consumeSeiNalUnits(timeUs, buffer, reader.outputs);
                return;
            default:
                AppUtils2.consumeCcData(timeUs, buffer, reader.outputs);
                return;
        }
    }

    @Override
    public void onResult(Object result) {
        ((ResultCallback) this.target).invoke(result);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void invoke(Object listener) {
        MediaItemData mediaItem = (MediaItemData) this.target;
        ((PlayerListener) listener).onMediaItemChanged(mediaItem);
    }

    public void onChanged(StartupEvent event) {
        switch (this.kind) {
            // Kind 17 logs the event through the FlagValueSupplier target. Any other kind posts a
            // kind-7 TaggedRunnable to the main looper, so the event is handled on the main
            // thread.
            case 17:
                ((FlagValueSupplier) this.target).logWebViewStartup(event);
                return;
            default:
                TaggedCallbackAdapter adapter = (TaggedCallbackAdapter) this.target;
                new Handler(Looper.getMainLooper()).post(new TaggedRunnable(7, adapter, event));
                return;
        }
    }

    public float scaleByDensity(float value) {
        // Multiplies by the view's current density; for example, 8 at a density of 2.5 gives 20.
        return ((ScaledView) this.target).density.getValue() * value;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 12:
                EventStore eventStore = (EventStore) ((RequestSender) this.target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements run in one transaction: setTransactionSuccessful is reached only
                // if both execute, and endTransaction in finally commits or rolls back either way.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The store clock's current time is written into the SQL as the new
                    // last_metrics_upload_ms.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                ChatRepository repository = (ChatRepository) this.target;
                // Every UploadContext returned from the transactional query is passed to the
                // scheduler with 1 and false.
                for (UploadContext context : (Iterable<UploadContext>) ((EventStore) repository.eventStore).inTransaction(new Logger4(28))) {
                    ((TokenFetcher) repository.scheduler).schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 16 releases a wake lock tied to the intent. Kind 19 sets the holder's
            // completion source to a null result. Any other kind cancels the scheduled future
            // without interrupting a running task.
            case 16:
                AppUtils2.releaseWakeLock((Intent) this.target);
                return;
            case 19:
                ((TaskCompletionHolder) this.target).completionSource.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }
}
