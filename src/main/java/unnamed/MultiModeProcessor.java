/*
 * One class whose role is picked by the constructor and recorded in mode, with target, payload,
 * state and released reused differently in each role. Mode 1 is a cue decoder: its single input
 * buffer is handed out, queued, then decoded into a free output buffer by unparceling a Bundle of
 * cues. Mode 4 splits text with a SplitStrategy. Modes 0 and 3 post a runnable on a bottom or side
 * sheet's view while released is false. Mode 2 holds a GestureDetector and fling callback, and
 * mode 5 holds call options and feature keys.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MultiModeProcessor implements CueDecoder {

    /**
     * Holds, by mode, the fling callback (2), the cue input buffer (1), the feature array (5), the
     * delimiter matcher (4), or the runnable to post (0, 3).
     */
    public final Object payload;
    /**
     * Holds, by mode, the GestureDetector, the queue of free output buffers, the CallOptions, the
     * SplitStrategy, or the sheet behavior.
     */
    public final Object target;
    public MultiModeProcessor(Context context, FlingCallback onFlingCallback) {
        this.mode = 2;
        this.target = new GestureDetector(context,new FlingGestureListener(this));
        this.state = 0;
        this.payload = onFlingCallback;
    }

    /**
     * In mode 1 it is set by release() and checked before every buffer call. In modes 0 and 3 it
     * turns true once a runnable is posted. In mode 4 it holds trimResults, and in mode 5 it holds
     * the containsAllFeatures result.
     */
    public boolean released;

    /**
     * Returns new CallOptions with auto-resolve off, no features set and method key 0.
     */
    public static CallOptions createDefaultOptions() {
        CallOptions options = new CallOptions();
        options.autoResolve = false;
        options.featuresSet = false;
        options.methodKey = 0;
        return options;
    }


    /**
     * In decoder mode, state 0 means the input buffer is free, 1 means it has been dequeued and 2
     * means it is queued and awaiting decode.
     */
    public MultiModeProcessor() {
        this.mode = 1;
        this.payload = new CueInputBuffer(1); // input buffer
        this.target = new ArrayDeque<CueOutputBuffer>();
        // Two output buffers are created with this as owner, so at most two decoded outputs can be
        // out at once before dequeueOutputBuffer returns null.
        for (int i = 0; i < 2; i++) {
            ((ArrayDeque<CueOutputBuffer>) this.target).addFirst(new CueOutputBuffer(this, 0));
        }
        this.state = 0;
    }

    public MultiModeProcessor(CallOptions options, Feature[] demotedFeatureKeysBuffer, boolean containsAllFeatures, int demotedFeatureKeysCount){
        this.mode = 5;
        this.target = options;
        this.payload = demotedFeatureKeysBuffer;
        // This is true only when the buffer is non-null and containsAllFeatures is true; state
        // keeps the count.
        this.released = demotedFeatureKeysBuffer != null && containsAllFeatures;
        this.state = demotedFeatureKeysCount;
    }

    public MultiModeProcessor (SplitStrategy target, boolean trimResults, TextMatcher delimiter, int limit){
        mode = 4;
        this.target = target;
        this.released = trimResults;
        this.payload = delimiter;
        this.state = limit;
    }

    public static MultiModeProcessor forChar( char separator){
        SingleCharMatcher matcher = new SingleCharMatcher(separator);
        IndexedSplitStrategy strategy = new IndexedSplitStrategy(11,matcher);
        return new MultiModeProcessor(strategy);
    }

    public MultiModeProcessor(SplitStrategy target) {
        // The defaults are no trimming, the NoneMatcher delimiter and a limit of
        // Integer.MAX_VALUE.
        this(target, false, NoneMatcher.NONE, Integer.MAX_VALUE);
    }

    public static MultiModeProcessor forSeparator(String separator) {
        // An empty separator is rejected here. A one-character separator such as "," goes to
        // forChar, while a longer one such as ", " uses StringSplitStrategy.
        DecorationUiUtils.checkStringWithMessage("The separator may not be the empty string.", separator.length() != 0);
        if(separator.length() == 1){
            return forChar(separator.charAt(0));
        }else {
            StringSplitStrategy strategy = new StringSplitStrategy();
            strategy.separator = separator;
            return new MultiModeProcessor(strategy);
        }
    }

    public MultiModeProcessor(SideSheetBehavior target) {
        this.mode = 3;
        this.target = target;
        this.payload = new DispatchRunnable(14, this);
    }

    public MultiModeProcessor(BottomSheetBehavior target) {
        this.mode = 0;
        this.target = target;
        this.payload = new AnimationRunnable(2, this);
    }

    /**
     * By mode, this is the buffer phase (1), the split limit (4), the feature count (5), or the
     * last requested sheet state (0, 3).
     */
    public int state;

    public int mode;

    @Override
    public void skipTo(long timeUs){


    }

    @Override
    public Object dequeueInputBuffer() {
        CueInputBuffer buffer;
        AppUtils.requireTrue(!this.released);
        if (this.state != 0) {
            buffer = null;
        } else {
            this.state = 1;
            buffer = (CueInputBuffer) this.payload;
        }
        return buffer;
    }

    @Override
    public void queueInputBuffer(CueInputBuffer buffer) {
        AppUtils.requireTrue(!this.released);
        AppUtils.requireTrue(this.state == 1);
        AppUtils.ensureTrue((CueInputBuffer) this.payload == buffer);
        this.state = 2;
    }

    @Override
    public CueOutputBuffer dequeueOutputBuffer() {
        ArrayDeque outputQueue = (ArrayDeque) this.target;
        CueInputBuffer inputBuffer = (CueInputBuffer) this.payload;
        AppUtils.requireTrue(!this.released);
        if (state != 2 || outputQueue.isEmpty()) {
            return null;
        } else {
            CueOutputBuffer outputBuffer = (CueOutputBuffer) outputQueue.removeFirst();
            // If the input carries flag 4, only the flag is copied to the output and no decoding
            // happens.
            if (inputBuffer.hasFlag(4)) {
                outputBuffer.addFlag(4);
            } else {
                long inputBufferTimestampUs = inputBuffer.timeUs;
                ByteBuffer inputBufferData = inputBuffer.data;
                // array() returns the whole backing array regardless of position and limit, so
                // every byte in it is unmarshalled.
                byte[] bytes = inputBufferData.array();  // Get byte array from input buffer
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                // After unmarshall the parcel must be rewound to position 0 before readBundle can
                // read from the start.
                parcel.setDataPosition(0);

                Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());

                // Recycle the parcel
                parcel.recycle();

                // Extract the ArrayList from the temporary bundle
                ArrayList cuesArrayList = bundle.getParcelableArrayList("c");
                // The cue bundles under key "c" are rebuilt through SubtitleCue.FROM_BUNDLE.
                ImmutableItemList cues = ChannelFactory.fromBundleList(SubtitleCue.FROM_BUNDLE,cuesArrayList);
                TimedCues timedCues = new TimedCues(inputBufferTimestampUs,cues,2);
                outputBuffer.setContent(inputBuffer.timeUs,timedCues,0L);
            }
            // Clearing the input and returning to state 0 lets the same input buffer be dequeued
            // again.
            inputBuffer.clear();
            this.state = 0;
            return outputBuffer;
        }
    }


    /**
     * Stores the requested state and posts the payload runnable on the sheet's view for its next
     * animation frame. released stops repeat posts until it is cleared. If the view reference is
     * absent or cleared, nothing changes. Any mode other than 0 takes the side-sheet branch.
     */
    public void scheduleUpdate(int state) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                Reference sideViewRef = sideSheetBehavior.p;

                if (sideViewRef != null && sideViewRef.get() != null) {
                    this.state = state;
                    if (!this.released) {
                        ((View) sideSheetBehavior.p.get()).postOnAnimation((DispatchRunnable) payload);
                        this.released = true;
                    }
                    return;
                } else {
                    return;
                }

            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                Reference bottomViewRef = bottomSheetBehavior.Y;
                if (bottomViewRef != null && bottomViewRef.get() != null) {
                    this.state = state;

                    if (!this.released) {
                        ((View) bottomSheetBehavior.Y.get()).postOnAnimation((AnimationRunnable) payload);
                        this.released = true;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void flush() {
        AppUtils.requireTrue(!this.released);

        ((CueInputBuffer) this.payload).clear();
        this.state = 0;
    }

    /**
     * Drains every piece produced by the strategy's SplitIterator into a list and returns it
     * unmodifiable.
     */
    public List splitToList(CharSequence sequence) {
        SplitStrategy strategy = (SplitStrategy) this.target;

        Iterator iterator = strategy.split(this, sequence);
        ArrayList list = new ArrayList();

        while (true) {
            SplitIterator splitIterator = (SplitIterator) iterator;
            if (!splitIterator.hasNext()) {
                return Collections.unmodifiableList(list);
            }

            list.add(((String) splitIterator.next()));
        }
    }

    @Override
    public void release() {
        this.released = true;
    }
}
