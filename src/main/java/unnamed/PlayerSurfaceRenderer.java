/*
 * Draws video from a SurfaceTexture-backed external OES texture into the framebuffer passed to
 * onDrawFrame, routing it through a chain of GlFilter passes. For FLV streams it also paces SEI
 * entries against measured frame timing and posts their labels to the player. onSurfaceCreated
 * calls createOesTexture to build the texture, SurfaceTexture, holder and main filter, then
 * exposes a Surface for the producer. Each frame-available callback sets frameAvailable and
 * requests a render from the attached view; onDrawFrame consumes that flag, latches the new image
 * and draws. frameAvailable and alphaPlayerEnabled are guarded by this object's monitor, and
 * render state by the base class's release lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.belraren.langplayer.ILangPlayer;
import com.belraren.langplayer.LangFilterEnum;
import com.belraren.langplayer.render.EFrameBufferObjectRenderer;
import com.belraren.langplayer.render.egl.EFramebufferObject;
import com.belraren.langplayer.render.filter.GlFilter;
import com.belraren.langplayer.widget.GLTextureView;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;

public final class PlayerSurfaceRenderer extends EFrameBufferObjectRenderer
        implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Created in onSurfaceCreated from the SurfaceTexture; it is null before that and after
     * onSurfaceDestroyed or release, so getSurface can return null.
     */
    public Surface surface;

    /**
     * onFrameAvailable asks glSurfaceView for a render when it is set and falls back to
     * glTextureView otherwise; release queues teardown on each one that is non-null.
     */
    public GLSurfaceView glSurfaceView;

    public GLTextureView glTextureView;

    /**
     * -1 marks that no GL texture exists; createOesTexture deletes the previous texture only when
     * this is not -1.
     */
    public int textureId = -1;
    public boolean alphaPlayerEnabled;
    /**
     * Timing fields are in microseconds from System.nanoTime() / 1000. A lastFrameTimeUs of 0
     * means no FLV frame has been timed yet, and frameDurationUs divided by frameIndex gives the
     * average frame interval used to pace SEI entries.
     */
    public long startTimeUs;
    public long frameIndex;
    public long lastFrameTimeUs;
    public long frameDurationUs;
    /**
     * Set once, on the first SEI entry seen, to the time elapsed since startTimeUs, and subtracted
     * from every later SEI offset.
     */
    public long baseTimeUs;
    /**
     * Set by onFrameAvailable and read-and-cleared by onDrawFrame, both under this object's
     * monitor.
     */
    public boolean frameAvailable;
    /**
     * When true, the next onDrawFrame runs setup on each filter whose isSettingUp is false, then
     * clears the flag.
     */
    public boolean filtersNeedSetup;
    /**
     * An SEI entry taken from the queue but not yet dispatched; it is retried on later frames, and
     * the queue is not polled while it is held.
     */
    public CabinInfo currentSei;

    public final Handler mainHandler;
    public final ChannelState sink;
    public final PlaybackController owner;
    /**
     * 4x4 arrays for android.opengl.Matrix; mvpMatrix is rebuilt each frame as projection × view ×
     * model.
     */
    public final float[] mvpMatrix;
    public final float[] projectionMatrix;
    public final float[] modelMatrix;
    public final float[] viewMatrix;
    public final float[] textureMatrix;
    /**
     * Post-processing passes that run after mainFilter, in list order; createOesTexture puts a
     * PREVIEW filter first. releaseFilters synchronizes on this list.
     */
    public final ArrayList filters;
    public SurfaceTextureHolder surfaceHolder;
    /**
     * Draws the external OES texture; when filters exist it renders into its own framebuffer,
     * whose texture feeds the first filter.
     */
    public ExternalTextureFilter mainFilter;

    public float aspectRatio;

    public PlayerSurfaceRenderer(
            Context context,
            Handler handler,
            ChannelState channelState,
            PlaybackController playbackController) {
        super(context);
        this.mainHandler = handler;
        this.sink = channelState;
        this.owner = playbackController;
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.textureMatrix = new float[16];
        this.aspectRatio = 1.0f;
        this.filters = new ArrayList();
        // Identity until the first updateTexImage, so draws before the first latched frame sample
        // with no transform.
        Matrix.setIdentityM(this.textureMatrix, 0);
    }

    /**
     * Tears down the filters, then the base renderer through superRelease, which bypasses this
     * class's release override, then drops the view reference.
     */
    public static final void releaseOnGlSurfaceView(PlayerSurfaceRenderer renderer) {
        renderer.releaseFilters();
        renderer.superRelease();
        renderer.glSurfaceView = null;
    }

    /**
     * Same teardown as releaseOnGlSurfaceView, but drops the GLTextureView reference.
     */
    public static final void releaseOnGlTextureView(PlayerSurfaceRenderer renderer) {
        renderer.releaseFilters();
        renderer.superRelease();
        renderer.glTextureView = null;
    }

    /**
     * Holds the same monitor that guards frameAvailable; createOesTexture reads this flag to
     * choose how the ALPHA filter task is built.
     */
    @Override
    public final void enableAlphaPlayer(boolean enabled) {
        synchronized (this) {
            this.alphaPlayerEnabled = enabled;
        }
    }

    @Override
    public final boolean isAlphaPlayerEnabled() {
        synchronized (this) {
            return this.alphaPlayerEnabled;
        }
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    /**
     * Releases every filter, the main filter and the SurfaceTexture, nulling each reference, so a
     * repeated call only clears an empty list.
     */
    public final void releaseFilters() {
        synchronized (this.filters) {
            Iterator<GlFilter> iterator = this.filters.iterator();

            while (iterator.hasNext()) {
                iterator.next().release();
            }

            this.filters.clear();
        }

        if (this.mainFilter != null) {
            this.mainFilter.release();
        }
        this.mainFilter = null;

        SurfaceTextureHolder holder = this.surfaceHolder;
        if (holder != null) {
            holder.surfaceTexture.release();
        }
        this.surfaceHolder = null;
    }

    /**
     * Any RuntimeException from texture or filter creation goes to onRenderError, and the Surface
     * is then not created.
     */
    @Override
    public final void onSurfaceCreated(EGLConfig eglConfig) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        try {
            // Also assigns surfaceHolder, so the holder read next is the one just built.
            int[] textures = this.createOesTexture();
            SurfaceTextureHolder textureHolder = this.surfaceHolder;
            SurfaceTexture holder = textureHolder.surfaceTexture;
            this.surface = new Surface(holder);
            // Posted to mainHandler only after the Surface exists, so the task can find getSurface
            // non-null.
            this.mainHandler.post(new SurfaceCallbackTask(this, 0));

            // Position the camera at (0, 0, 5).
            Matrix.setLookAtM(this.viewMatrix, 0,
                    0.0f, 0.0f, 5.0f,
                    0.0f, 0.0f, 0.0f,
                    0.0f, 1.0f, 0.0f);

            // Clearing the flag means onDrawFrame does not call updateTexImage until a new frame
            // callback arrives for this surface.
            synchronized (this) {
                this.frameAvailable = false;
            }

            this.frameIndex = 0L;
            this.startTimeUs = System.nanoTime() / 1000L;
            // The queried value is written into index 0 of the array createOesTexture returned;
            // textureId already holds the generated name, so the name is not lost.
            GLES20.glGetIntegerv(3379, textures, 0);
        } catch (RuntimeException runtimeException) {
            this.onRenderError(runtimeException);
        }
    }

    @Override
    public final void onSurfaceChanged(int width, int height) {
        AppLogger logger = AppLogger.INSTANCE;
        String message = "[onSurfaceChanged] " + width + "x" + height;
        Object[] args = new Object[0];
        logger.log(message, args);
        GlFilter mainFilter = this.mainFilter;
        if (mainFilter != null) {
            if (mainFilter.getWidth() != width || mainFilter.getHeight() != height) {
                mainFilter.setFrameSize(width, height);
            }
        }

        // Only filters whose isSettingUp is true are resized here; the others get the framebuffer
        // size when onDrawFrame runs their setup.
        Iterator iterator = this.filters.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            GlFilter filter = (GlFilter) next;
            if (filter.isSettingUp()) {
                if (filter.getWidth() != width || filter.getHeight() != height) {
                    filter.setFrameSize(width, height);
                }
            }
        }

        // Example: 1920x1080 gives aspectRatio 1.777..., so the frustum spans x from -1.78 to 1.78
        // and y from -1 to 1. With near 5 and the camera at z = 5, the plane through the origin
        // sits on the near plane.
        this.aspectRatio = (float) width / (float) height;
        Matrix.frustumM(this.projectionMatrix, 0, -this.aspectRatio, this.aspectRatio, -1.0F, 1.0F, 5.0F, 7.0F);
        Matrix.setIdentityM(this.modelMatrix, 0);
    }

    @Override
    public final void onDrawFrame(EFramebufferObject fbo) {
        boolean frameAvailable;
        // Reading and clearing in one locked step means a frame that arrives during this draw sets
        // the flag again and is latched on the next draw rather than lost.
        synchronized (this) {
            frameAvailable = this.frameAvailable;
            this.frameAvailable = false;
        }

        if (frameAvailable) {
            SurfaceTextureHolder textureHolder = this.surfaceHolder;
            if (textureHolder != null) {
                SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                // updateTexImage latches the newest producer image into the OES texture and must
                // run on the thread that owns the GL context; the transform for that image is then
                // copied into textureMatrix.
                surfaceTexture.updateTexImage();

                float[] textureMatrix = this.textureMatrix;
                SurfaceTexture holder = textureHolder.surfaceTexture;
                holder.getTransformMatrix(textureMatrix);

                // SEI pacing runs only for STREAM_FLV; other streams only latch the image.
                if (this.getStreamType() == ILangPlayer.StreamType.STREAM_FLV) {
                    long nowUs = System.nanoTime() / 1000L;
                    // On the first frame a fixed 33000 µs stands in for the delta, since there
                    // is no previous frame to measure against.
                    long deltaUs = this.lastFrameTimeUs == 0L ? 33000L : nowUs - this.lastFrameTimeUs;
                    // Example: a first frame (33000) followed by a 40000 µs gap gives a total of
                    // 73000 over frameIndex 2, an average of 36500 µs.
                    this.frameDurationUs += deltaUs;
                    ++this.frameIndex;
                    CabinInfo sei = this.currentSei;
                    if (sei == null) {
                        sei = (CabinInfo) this.getSeiQueue().poll();
                        this.currentSei = sei;
                    }

                    if (sei != null) {
                        // An entry whose startTime equals 1000000000000 resets the pacing baseline
                        // to one frame of 33000 µs, with no previous frame time and zeroed
                        // presentation and SEI start times, so the branch below treats this entry
                        // as a first receipt.
                        if (sei.startTime == 1000000000000L) {
                            this.frameIndex = 1L;
                            this.setStartPresentationTimeUs(0L);
                            this.frameDurationUs = 33000L;
                            this.lastFrameTimeUs = 0L;
                            this.setStartReceiveSEITimeUs(0L);
                        }

                        long seiNowUs = System.nanoTime() / 1000L;
                        // baseTimeUs is fixed only once; the reset above does not clear it.
                        if (this.baseTimeUs == 0L) {
                            this.baseTimeUs = seiNowUs - this.startTimeUs;
                        }

                        long offsetUs;
                        boolean dispatch;
                        // The SEI is dispatched on first receipt or once it is at most two frames ahead.
                        seiCheck:
                        {
                            offsetUs = this.getStartReceiveSEITimeUs();
                            long seiTimeUs = sei.endTime / 1000L;
                            if (offsetUs == 0L) {
                                // First entry after a reset: its endTime in microseconds becomes
                                // the SEI baseline, and the presentation start is stamped with the
                                // current time if it is still 0.
                                this.setStartReceiveSEITimeUs(seiTimeUs);
                                if (this.getStartPresentationTimeUs() == 0L) {
                                    this.setStartPresentationTimeUs(seiNowUs);
                                }

                                dispatch = true;
                            } else {
                                // Later entries: the offset starts as this entry's SEI time minus
                                // the baseline, then is shifted by the presentation start, the
                                // current time and baseTimeUs.
                                offsetUs = seiTimeUs - this.getStartReceiveSEITimeUs() + 0L;
                                dispatch = false;
                            }

                            if (!dispatch) {
                                offsetUs += this.getStartPresentationTimeUs();
                                offsetUs -= seiNowUs;
                                offsetUs -= this.baseTimeUs;
                                long frames = this.frameIndex;
                                // Example: baseline 1000000, SEI time 1100000, presentation start
                                // 5000000, now 5050000 and baseTimeUs 10000 give 100000 + 5000000
                                // - 5050000 - 10000 = 40000. With an average of 33000 the limit is
                                // 66000, so the entry dispatches. frameIndex is at least 1 here,
                                // so the division is defined.
                                if (offsetUs > 2L * (this.frameDurationUs / frames)) {
                                    dispatch = false;
                                    break seiCheck;
                                }
                            }

                            dispatch = true;
                        }

                        // currentSei is cleared once dispatched, even when the label is not
                        // posted, so the entry is not tried again.
                        if (dispatch) {
                            PlaybackController controller = this.owner;
                            String seiLabel = sei.label;

                            // owner must be a LangMediaPlayer or this cast throws
                            // ClassCastException. The label is posted only when the player is
                            // active, has an eventHandler and the label is non-empty.
                            LangMediaPlayer player = (LangMediaPlayer) controller;
                            if (player.isActive() && player.eventHandler != null && !TextUtils.isEmpty(seiLabel)) {
                                player.eventHandler.post(new LangMediaTask(player, seiLabel, 1));
                            }

                            this.currentSei = null;
                        }
                    }

                    // Stamped after SEI handling so the next delta covers the full frame-to-frame
                    // time.
                    this.lastFrameTimeUs = System.nanoTime() / 1000L;
                }
            }
        }

        // With filters present, the external texture is drawn into mainFilter's framebuffer rather
        // than the current target, so the chain below can read it.
        if (!this.filters.isEmpty()) {
            GlFilter mainFilter;
            if (this.filtersNeedSetup) {
                Iterator iterator = this.filters.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    GlFilter filter = (GlFilter) next;
                    if (!filter.isSettingUp()) {
                        try {
                            // A filter whose setup throws is reported and skipped;
                            // filtersNeedSetup is still cleared, so that filter is not set up
                            // again unless the flag is set again.
                            filter.setup();
                            filter.setFrameSize(fbo.getWidth(), fbo.getHeight());
                        } catch (RuntimeException runtimeException) {
                            this.exceptionReportHandle(runtimeException);
                        }
                    }
                }

                this.filtersNeedSetup = false;
            }

            mainFilter = this.mainFilter;
            if (mainFilter != null) {
                EFramebufferObject fboPreView = mainFilter.getFrameBufferObject();
                if (fboPreView != null) {
                    fboPreView.enable();
                    GLES20.glViewport(0, 0, fboPreView.getWidth(), fboPreView.getHeight());
                }
            }
        }

        // The clear uses the color set beforehand (opaque black from onSurfaceCreated on the first
        // frame); the transparent color set next takes effect from the following clear.
        GLES20.glClear(16640);
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        Matrix.multiplyMM(this.mvpMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
        float[] mvp = this.mvpMatrix;
        float[] projection = this.projectionMatrix;
        Matrix.multiplyMM(mvp, 0, projection, 0, mvp, 0);

        // A draw that fails with IllegalStateException is reported, and the frame continues with
        // the filter chain.
        try {
            ExternalTextureFilter previewFilter = this.mainFilter;
            if (previewFilter != null) {
                ExternalTextureFilter.drawFrame(previewFilter, this.textureId, this.mvpMatrix, this.textureMatrix, this.aspectRatio);
            }
        } catch (IllegalStateException drawException) {
            this.exceptionReportHandle((RuntimeException) drawException);
        }

        if (!this.filters.isEmpty()) {
            GlFilter filter = this.mainFilter;
            if (filter != null) {
                EFramebufferObject previewFbo = filter.getFrameBufferObject();
                if (previewFbo != null) {
                    // texName starts as mainFilter's framebuffer texture and, after each
                    // intermediate pass, becomes that pass's output texture.
                    filter = null;
                    int texName = previewFbo.getTexName();
                    Iterator iterator = this.filters.iterator();
                    int position = 0;

                    // Each filter draws into its own framebuffer; the last one draws into the target.
                    filterLoop:
                    while (true) {
                        while (true) {
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break filterLoop;
                                }

                                position = position + 1;
                                filter = (GlFilter) iterator.next();
                                // The last filter by position breaks out to draw into fbo; earlier
                                // ones draw into their own framebuffers. With three filters,
                                // positions 1 and 2 are intermediate and 3 is final; with only the
                                // PREVIEW filter, it draws straight into fbo.
                                if (position == this.filters.size()) {
                                    break;
                                }


                                EFramebufferObject filterFboPreView = filter.getFrameBufferObject();
                                // An intermediate filter without its own framebuffer is skipped,
                                // and texName passes through unchanged.
                                if (filterFboPreView != null) {
                                    filterFboPreView.enable();
                                    GLES20.glViewport(0, 0, fbo.getWidth(), fbo.getHeight());
                                    GLES20.glClear(16640);
                                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

                                    try {
                                        filter.draw(texName);
                                    } catch (IllegalStateException filterException) {
                                        this.exceptionReportHandle(filterException);
                                    }

                                    texName = filterFboPreView.getTexName();
                                    // Unbinds the filter framebuffer so the next pass starts from
                                    // the default binding.
                                    GLES20.glBindFramebuffer(36160, 0);
                                }
                            }

                            fbo.enable();
                            GLES20.glViewport(0, 0, fbo.getWidth(), fbo.getHeight());
                            GLES20.glClear(16640);
                            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);

                            try {
                                filter.draw(texName);
                            } catch (IllegalStateException lastFilterException) {
                                this.exceptionReportHandle(lastFilterException);
                            }

                            // After the final draw the outer loop runs again, finds the iterator
                            // exhausted and leaves.
                            GLES20.glBindFramebuffer(36160, 0);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The flag is set before the release check, so it is set even after release, and only the
        // render request is skipped. The lock order is this monitor, then the release lock; code
        // holding the release lock must not wait for this monitor.
        synchronized (this) {
            this.frameAvailable = true;
            boolean disposed;
            synchronized (this.getReleaseLock()) {
                disposed = this.getState() == EFrameBufferObjectRenderer.State.RELEASE;
            }

            if (disposed) {
                return;
            }

            // The first frame after IDLE moves the base state to EXECUTING.
            if (this.getState() == EFrameBufferObjectRenderer.State.IDLE) {
                this.setState(EFrameBufferObjectRenderer.State.EXECUTING);
            }

            GLSurfaceView surfaceView = this.glSurfaceView;
            if (surfaceView != null) {
                surfaceView.requestRender();
            } else {
                GLTextureView textureView = this.glTextureView;
                if (textureView != null) {
                    textureView.requestRender();
                }
            }
        }

    }

    @Override
    public final void onSurfaceDestroyed() {
        // Releasing and nulling the Surface makes getSurface return null until onSurfaceCreated
        // builds a new one.
        Surface currentSurface = this.surface;
        if (currentSurface != null) {
            currentSurface.release();
        }

        this.surface = null;
    }

    @Override
    public final void release() {
        // Setting RELEASE under the release lock makes a concurrent onFrameAvailable stop
        // requesting renders.
        synchronized (this.getReleaseLock()) {
            this.setState(EFrameBufferObjectRenderer.State.RELEASE);
        }

        SurfaceTextureHolder textureHolder = this.surfaceHolder;
        if (textureHolder != null) {
            // Clears the back-reference that createOesTexture set on the holder.
            textureHolder.renderer = null;
        }

        GLSurfaceView surfaceView = this.glSurfaceView;
        if (surfaceView != null) {
            // Teardown is queued through each attached view's queueEvent; for GLSurfaceView this
            // runs on its render thread, where GL objects can be freed.
            surfaceView.queueEvent(new SurfaceCallbackTask(this, 1));
        }

        GLTextureView textureView = this.glTextureView;
        if (textureView != null) {
            textureView.queueEvent(new SurfaceCallbackTask(this, 2));
        }

        Surface currentSurface = this.surface;
        if (currentSurface != null) {
            currentSurface.release();
        }


        this.surface = null;
    }

    /**
     * Returns an array holding the generated texture name at index 0. It makes GL calls, so it
     * must run on the GL thread with a current context.
     */
    public final int[] createOesTexture() {
        int[] texId = new int[1];
        this.releaseFilters();
        GlFilter previewFilter = new GlFilter((String) null, false, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        LangFilterEnum filterType = LangFilterEnum.PREVIEW;
        previewFilter.setIndex(filterType);
        previewFilter.setup();
        // The PREVIEW filter is set up here and added first, so it is at position 1 in the draw
        // chain.
        this.filters.add(previewFilter);
        if (this.textureId != -1) {
            texId[0] = this.textureId;
            GLES20.glDeleteTextures(1, texId, 0);
            this.textureId = -1;
        }

        GLES20.glGenTextures(1, texId, 0);
        this.textureId = texId[0];
        SurfaceTextureHolder textureHolder = new SurfaceTextureHolder();
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        textureHolder.surfaceTexture = surfaceTexture;
        // The holder, not this renderer, is the registered listener, and it reaches this renderer
        // through its renderer field.
        surfaceTexture.setOnFrameAvailableListener(textureHolder);
        this.surfaceHolder = textureHolder;
        textureHolder.renderer = this;
        GlFilter.Companion companion = GlFilter.Companion;
        int oesTarget = companion.getGL_TEXTURE_EXTERNAL_OES();
        int texture = this.textureId;
        GLES20.glBindTexture(oesTarget, texture);

        oesTarget = companion.getGL_TEXTURE_EXTERNAL_OES();
        GLES20.glTexParameterf(oesTarget, 10240, 9729.0F);
        GLES20.glTexParameterf(oesTarget, 10241, 9729.0F);
        GLES20.glTexParameteri(oesTarget, 10242, 33071);
        GLES20.glTexParameteri(oesTarget, 10243, 33071);
        GLES20.glBindTexture(3553, 0);

        oesTarget = companion.getGL_TEXTURE_EXTERNAL_OES();
        ExternalTextureFilter externalFilter = new ExternalTextureFilter(this, oesTarget);
        this.mainFilter = externalFilter;

        // On setup failure, the filter chain and the new SurfaceTexture are released before the
        // exception is rethrown to onSurfaceCreated.
        try {
            externalFilter.setup();
        } catch (RuntimeException setupException) {
            this.releaseFilters();
            throw setupException;
        }

        // Both branches queue a task for the ALPHA filter on whichever view is attached,
        // preferring glSurfaceView; alphaPlayerEnabled chooses the constructor argument order.
        // With no view attached, nothing is queued.
        if (this.alphaPlayerEnabled) {
            filterType = LangFilterEnum.ALPHA;
            GLSurfaceView surfaceView = this.glSurfaceView;
            if (surfaceView != null) {
                surfaceView.queueEvent((Runnable) (new FilterToggleTask(filterType, this, surfaceView)));
                return texId;
            }

            GLTextureView textureView = this.glTextureView;
            if (textureView != null) {
                textureView.queueEvent((Runnable) (new TextureFilterToggleTask(filterType, this, textureView)));
                return texId;
            }
        } else {
            filterType = LangFilterEnum.ALPHA;
            GLSurfaceView surfaceView = this.glSurfaceView;
            if (surfaceView != null) {
                surfaceView.queueEvent((Runnable) (new FilterToggleTask(this, surfaceView, filterType)));
                return texId;
            }

            GLTextureView textureView = this.glTextureView;
            if (textureView != null) {
                textureView.queueEvent((Runnable) (new TextureFilterToggleTask(this, textureView, filterType)));
                return texId;
            }
        }

        return texId;
    }

    private void superRelease() {
        super.release();
    }

}
