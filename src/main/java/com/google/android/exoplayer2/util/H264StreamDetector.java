/*
 * Runs H.264 inspection off the caller's thread through one shared instance. checkSPS and
 * getAgoraSEI only post the buffer to a background HandlerThread, where handleSps compares each
 * SPS with the last one seen and handleAgoraSEI decodes an SEI payload as UTF-8 text, each
 * reporting to its registered listener. The static lock guards the running flag, thread, handler,
 * listeners and stored SPS, and handleSps holds it too, so it waits while initialize or release
 * runs. initialize must be called before posting does anything; until then, and after release,
 * posts are silently dropped. Listener callbacks run on the background thread.
 */
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.nio.charset.StandardCharsets;

/*
H264 stream detector will check stream on background.
It currently support two things:
1. getAgoraSEI: Find SEI NAL unit from h264 stream and transcode it to string.
2. checkSPS: Find SPS and check if there is any change in stream.
 */
public class H264StreamDetector {
    private static final String TAG = "H264StreamDetector";
    /**
     * Static lock shared by every instance; guards the mutable fields below.
     */
    private static final Object lock = new Object();
    private static H264StreamDetector instance = null;
    private HandlerThread checkerThread = null;
    private Handler checkHandler = null;

    private H264StreamChangeListener h264StreamChangeCallback = null;
    private H264SEIListener h264SEICallback = null;

    // when stream change, it will notify
    public interface H264StreamChangeListener {
        void onH264StreamChanged();
    }
    // when found an Agora SEI NAL unit in h.264 stream
    public interface H264SEIListener {
        void onH264SEI(String sei);
    }

    private boolean isRunning = false;
    /**
     * Hex string of the last SPS seen; empty after initialize, meaning none yet, and null after
     * release.
     */
    private StringBuilder spsBuilder = null;
    private StringBuilder ppsBuilder = null;

    /**
     * Creates the instance lazily on first call and returns the same one after that; it does not
     * start the thread, which is initialize's job.
     */
    public static H264StreamDetector getInstance() {
        if (instance == null) {
            instance = new H264StreamDetector();
        }
        return instance;
    }

    /**
     * Rechecks isRunning because release may run between posting and execution.
     */
    private void handleSps(byte[] stream) {
        synchronized (lock) {
            if (!isRunning) {
                return;
            }
            byte[] sps = H264Parser.getSPS(stream, 0);
            if (sps != null) {
                // Hex-encodes the SPS so whole units compare as strings: bytes 0x67 0x42 become
                // "6742".
                StringBuilder result = new StringBuilder("");
                for (byte b : sps) {
                    result.append(String.format("%02x", b));
                }
                // The first SPS after initialize is only stored; later ones fire
                // onH264StreamChanged when they differ from the stored one, which is always
                // replaced.
                if (spsBuilder == null || spsBuilder.toString().isEmpty()) {
                    spsBuilder = result;
                } else {
                    if (!spsBuilder.toString().equals(result.toString())) {
                        if (h264StreamChangeCallback != null) {
                            h264StreamChangeCallback.onH264StreamChanged();
                        }
                    }
                    spsBuilder = result;
                }
            }

        }
    }

    private void handleAgoraSEI(byte[] stream) {
        byte[] sei = H264Parser.getAgoraSEI(stream);
        if (sei != null) {
            // Invalid UTF-8 sequences become replacement characters rather than throwing.
            String s = new String(sei, StandardCharsets.UTF_8);
            if (h264SEICallback != null) {
                h264SEICallback.onH264SEI(s);
            }
        }
    }

    /**
     * Queues the buffer for handleSps and returns at once; nothing is queued unless initialize has
     * run and the thread is alive.
     */
    public void checkSPS(byte[] stream) {
        synchronized (lock) {
            if (!isRunning || checkerThread == null || checkHandler == null || checkerThread.isAlive() == false) {
                return;
            }
            checkHandler.post(new Runnable() {
                @Override
                public void run() { // runs on the checker thread
                    handleSps(stream);
                }
            });
        }
    }

    /**
     * Queues the buffer for handleAgoraSEI under the same conditions as checkSPS.
     */
    public void getAgoraSEI(byte[] stream, int length) {
        synchronized (lock) {
            if (!isRunning || checkerThread == null || checkHandler == null || checkerThread.isAlive() == false) {
                return;
            }
            checkHandler.post(new Runnable() {
                @Override
                public void run() { // runs on the checker thread
                    handleAgoraSEI(stream);
                }
            });
        }
    }

    /**
     * Each call starts a new HandlerThread named after TAG; existing builders are kept, so a
     * stored SPS survives a repeat call. isRunning is set before the handler exists, but both
     * happen under the lock, so posts never see the gap.
     */
    public void initialize() {
        synchronized (lock) {
            if(spsBuilder == null) {
                spsBuilder = new StringBuilder("");
            }
            if(ppsBuilder == null) {
                ppsBuilder = new StringBuilder("");
            }
            checkerThread = new HandlerThread(TAG);
            checkerThread.start();
            isRunning = true;
            checkHandler = new Handler(checkerThread.getLooper());
        }
    }

    /**
     * Stops accepting posts, drops queued tasks that have not started and quits the looper; the
     * stored SPS is discarded, so after the next initialize the first SPS is again only stored.
     */
    public void release() {
        synchronized (lock) {
            isRunning = false;
            spsBuilder = null;
            ppsBuilder = null;

            if (checkHandler != null) {
                checkHandler.removeCallbacksAndMessages(null);
                checkHandler = null;
            }

            if (checkerThread != null) {
                checkerThread.quit();
                checkerThread = null;
            }
        }

    }

    /**
     * A new or null listener applies to tasks that run after this returns.
     */
    public void setH264SEIListener(H264SEIListener h264SEIListener) {
        synchronized (lock) {
            h264SEICallback = h264SEIListener;
        }
    }

    public void setH264StreamChangeListener(H264StreamChangeListener h264StreamChangeListener) {
        synchronized (lock) {
            h264StreamChangeCallback = h264StreamChangeListener;
        }
    }
}
