/*
 * Wraps Android media codecs in one class that has two forms, chosen by kind. Kind 0, from the
 * no-arg constructor, is a registry: target holds a HashSet of MediaCodec and linked holds an
 * optional LoudnessCodecController. Kind 1 wraps one MediaCodec in target and forwards the
 * ItemState calls to it, with linked pointing at a registry. On API 35 and above the codec form
 * enrolls itself in that registry on construction and leaves it in release.
 * createLoudnessController on the registry creates the controller and hands it every codec
 * registered so far.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CodecWrapper implements ItemState {
        /**
         * 0 marks the registry form and 1 the codec form; release switches on it, and any value
         * other than 0 takes the codec path.
         */
        public final int kind;
        /**
         * A HashSet of MediaCodec for kind 0 and a MediaCodec for kind 1. Every ItemState method
         * casts it to MediaCodec, so calling one on the registry form throws ClassCastException.
         */
        public final Object target;
        /**
         * Mutable. For kind 0 it is the current LoudnessCodecController or null, replaced by
         * createLoudnessController; for kind 1 it is the registry passed in, which may be null.
         */
        public Object linked;

        public CodecWrapper() {
            this.kind = 0;
            this.target = new HashSet();
        }

        public CodecWrapper(MediaCodec mediaCodec, CodecWrapper codecWrapper) {
            this.kind = 1;
            this.target = mediaCodec;
            this.linked = codecWrapper;
            // Registration needs both API 35 and a registry; with a null registry the codec is
            // simply untracked. The same two conditions guard unregisterCodec in release, so
            // register and unregister stay paired.
            if (Build.VERSION.SDK_INT >= 35 && codecWrapper != null) {
                codecWrapper.registerCodec(mediaCodec);
            }
        }

        @Override // unnamed.ItemState
        public void setParameters(Bundle bundle) {
            ((MediaCodec) this.target).setParameters(bundle);
        }

        /**
         * Maps onto MediaCodec.queueInputBuffer as index i, offset always 0, size,
         * presentationTimeUs, then flags k; flags come third here but last in the framework call.
         */
        @Override // unnamed.ItemState
        public void queueInputBuffer(int i, int size, int k, long presentationTimeUs) {
            ((MediaCodec) this.target).queueInputBuffer(i, 0, size, presentationTimeUs, k);
        }

        /**
         * The long k is passed as the presentation time and i2 as the flags, with offset fixed at
         * 0; the framework crypto info is taken from the DecoderCryptoInfo wrapper.
         */
        @Override // unnamed.ItemState
        public void queueSecureInputBuffer(int i, DecoderCryptoInfo cryptoInfo, long k, int i2) {
            ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfo.frameworkCryptoInfo, k, i2);
        }

        @Override // unnamed.ItemState
        public void releaseOutputBuffer(int i) {
            ((MediaCodec) this.target).releaseOutputBuffer(i, false);
        }

        @Override // unnamed.ItemState
        public MediaFormat getOutputFormat() {
            return ((MediaCodec) this.target).getOutputFormat();
        }

        @Override // unnamed.ItemState
        public void flush() {
            ((MediaCodec) this.target).flush();
        }

        /**
         * A timeout of 0 makes the call return at once, and -1 (INFO_TRY_AGAIN_LATER) means no
         * input buffer is free yet.
         */
        @Override // unnamed.ItemState
        public int dequeueInputBuffer() {
            return ((MediaCodec) this.target).dequeueInputBuffer(0L);
        }

        /**
         * Callers receive a buffer index, -1 for try-again-later or -2 for a new output format,
         * but never -3.
         */
        @Override // unnamed.ItemState
        public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
            int j2;
            // Skip INFO_OUTPUT_BUFFERS_CHANGED results
            do {
                j2 = ((MediaCodec) this.target).dequeueOutputBuffer(bufferInfo, 0L);
            } while (j2 == -3);
            return j2;
        }

        /**
         * The argument order is swapped relative to MediaCodec: j is the render timestamp in
         * nanoseconds and i is the buffer index.
         */
        @Override // unnamed.ItemState
        public void releaseOutputBufferAtTime(long j, int i) {
            ((MediaCodec) this.target).releaseOutputBuffer(i, j);
        }

        @Override // unnamed.ItemState
        public void setVideoScalingMode(int i) {
            ((MediaCodec) this.target).setVideoScalingMode(i);
        }

        @Override // unnamed.ItemState
        public ByteBuffer getInputBuffer(int i) {
            return ((MediaCodec) this.target).getInputBuffer(i);
        }

        @Override // unnamed.ItemState
        public void setOutputSurface(Surface surface) {
            ((MediaCodec) this.target).setOutputSurface(surface);
        }

        @Override // unnamed.ItemState
        public ByteBuffer getOutputBuffer(int i) {
            return ((MediaCodec) this.target).getOutputBuffer(i);
        }

        @Override // unnamed.ItemState
        public void setOnFrameRenderedListener(SyncMessageHandler onFrameRenderedListener, Handler handler) {
            ((MediaCodec) this.target).setOnFrameRenderedListener(new FrameRenderedListenerAdapter(this, onFrameRenderedListener, 1), handler);
        }

        @Override // unnamed.ItemState
        public void detachOutputSurface() {
            ((MediaCodec) this.target).detachOutputSurface();
        }

        @Override // unnamed.ItemState
        public void subscribeToVendorParameters(ArrayList arrayList) {
            ((MediaCodec) this.target).subscribeToVendorParameters(arrayList);
        }

        @Override // unnamed.ItemState
        public void unsubscribeFromVendorParameters(ArrayList arrayList) {
            ((MediaCodec) this.target).unsubscribeFromVendorParameters(arrayList);
        }

        @Override // unnamed.ItemState
        public final void release() {
            switch (this.kind) {
                // Clears the set only; the codecs in it are not released here, and linked still
                // refers to the closed controller afterwards.
                case 0:
                    ((HashSet) this.target).clear();
                    LoudnessCodecController handler = (LoudnessCodecController) this.linked;
                    if (handler != null) {
                        handler.close();
                        return;
                    }
                    return;
                default:
                    CodecWrapper state = (CodecWrapper) this.linked;
                    MediaCodec captureBlueprint = (MediaCodec) this.target;
                    // stop runs only on API 30 through 32. If stop throws, the finally block still
                    // unregisters and releases the codec, and the exception then propagates.
                    try {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 30 && sdkInt < 33) {
                            captureBlueprint.stop();
                        }
                    } finally {
                        // Unregistering before release keeps the registry and its loudness
                        // controller from holding a released codec.
                        if (Build.VERSION.SDK_INT >= 35 && state != null) {
                            state.unregisterCodec(captureBlueprint);
                        }
                        captureBlueprint.release();
                    }
                    return;
            }
        }

        /**
         * If a controller exists and rejects the codec, the method returns without tracking it.
         * Otherwise the codec joins the set, and checkCondition receives false when it was already
         * there, for example when one codec is registered twice.
         */
        public void registerCodec(MediaCodec mediaCodec) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.linked;
            if (loudnessCodecController != null && !loudnessCodecController.addMediaCodec(mediaCodec)) {
                return;
            }
            boolean add = ((HashSet) this.target).add(mediaCodec);
            DecorationUiUtils.checkCondition(add);
        }

        /**
         * Only codecs still in the set are passed to removeMediaCodec. A codec rejected at
         * registration or dropped by createLoudnessController is skipped, and a second unregister
         * does nothing.
         */
        public void unregisterCodec(MediaCodec mediaCodec) {
            if (((HashSet) this.target).remove(mediaCodec)) {
                LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.linked;
                if (loudnessCodecController != null) {
                    loudnessCodecController.removeMediaCodec(mediaCodec);
                }
            }
        }

        /**
         * i is the audio session id given to LoudnessCodecController.create. Any previous
         * controller is closed first, so a registry has at most one open controller.
         */
        public void createLoudnessController(int i) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.linked;
            if (loudnessCodecController != null) {
                loudnessCodecController.close();
                this.linked = null;
            }
            LoudnessCodecController loudnessCodecController2 = LoudnessCodecController.create(i, DirectExecutor.INSTANCE, new LoudnessUpdateListener());
            this.linked = loudnessCodecController2;
            // Every tracked codec is offered to the new controller, and codecs it rejects are
            // dropped from the set. Removing them through the iterator avoids a
            // ConcurrentModificationException during the loop.
            Iterator it = ((HashSet) this.target).iterator();
            while (it.hasNext()) {
                if (!loudnessCodecController2.addMediaCodec((MediaCodec) it.next())) {
                    it.remove();
                }
            }
        }
    }
