/*
 * Draws each frame in two passes. The subclass first draws into a fixed 1280x1280 framebuffer, and
 * a GlFilter then draws that texture across the whole display. onSurfaceCreated rebuilds the
 * framebuffer and filter and clears queued SEI data and recorded errors, and onSurfaceChanged then
 * sizes them. Frames are drawn only while state is EXECUTING, which callers set through setState.
 * onDrawFrame and release() share releaseLock, so GL objects are not freed partway through a
 * frame. Errors go to the ErrorListener, and draw-time IllegalStateExceptions are reported only
 * once per distinct message.
 */
package com.belraren.langplayer.render

import android.content.Context
import android.opengl.GLES20
import com.belraren.langplayer.ILangPlayer.StreamType
import com.belraren.langplayer.render.egl.EFramebufferObject
import com.belraren.langplayer.render.filter.GlFilter
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import unnamed.CabinInfo
import unnamed.DecorationUiUtils
import unnamed.AppLogger

abstract class EFrameBufferObjectRenderer(private val ctx: Context) : IRender,
    EFramebufferObject.ErrorListener, GlFilter.ErrorListener {

    override fun setStreamingType(type: StreamType?) {
        // A null type is ignored, so the previous stream type stays in effect.
        if (type != null) {
            streamType = type
        }

    }

    override fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    /**
     * Offscreen frame size: the framebuffer and filter are sized to this, not to the surface,
     * which only sets the final viewport.
     */
    private val FRAME_WIDTH: Int=1280
    private val FRAME_HEIGHT: Int=1280

    private var display_w=0
    private var display_h=0

    /**
     * Starts IDLE, so nothing is drawn until a caller sets EXECUTING.
     */
    private var state = State.IDLE

    private var framebufferObject: EFramebufferObject? = null
    private var errorListener: ErrorListener? = null

    /**
     * Holds the messages already reported by exceptionReportHandle. It is cleared on surface
     * creation and on release, so the same error can be reported again after either.
     */
    private val onDrawFrameExceptionSendMap = HashMap<String, Boolean>()

    val releaseLock = Any()

    /**
     * Tasks run on the drawing thread at the start of each frame that passes the state check,
     * under this queue's own lock.
     */
    private val runOnDraw: Queue<Runnable> = LinkedList()
    private var normalShader: GlFilter? = null
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        AppLogger.info("[onSurfaceCreated]")
        val instance = DecorationUiUtils.getSharedInstance()
        val applicationContext: Context = ctx.applicationContext
        instance.setContext(applicationContext)
        // Any framebuffer and filter from an earlier surface are released before replacements are
        // built.
        if (framebufferObject != null) {
            framebufferObject!!.release()
        }
        if (normalShader != null) {
            normalShader!!.release()
            normalShader = null
        }
        if (!seiQueue.isEmpty()) {
            seiQueue.clear()
        }
        onDrawFrameExceptionSendMap.clear()
        framebufferObject = EFramebufferObject(this)
        try {
            normalShader = GlFilter(this)
            normalShader!!.setup()
            // The subclass hook runs only if filter setup succeeded, and a RuntimeException from
            // either goes to errorListener.
            onSurfaceCreated(config)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            errorListener?.onRenderError(e)
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        AppLogger.info("[onSurfaceChanged]")
        // After release() both objects are null, so this return keeps the !! dereferences below
        // from throwing.
        if(state == State.RELEASE) return
        display_w = width
        display_h = height
        framebufferObject!!.setup(FRAME_WIDTH, FRAME_HEIGHT)
        normalShader!!.setFrameSize(FRAME_WIDTH, FRAME_HEIGHT)
        onSurfaceChanged(FRAME_WIDTH, FRAME_HEIGHT)
    }

    abstract fun onSurfaceChanged(width: Int, height: Int)

    override fun onSurfaceDestroyed(gl: GL10?) {
        onSurfaceDestroyed()
        val instance = DecorationUiUtils.getSharedInstance()
        instance.setContext(null)
    }

    abstract fun onSurfaceDestroyed()

    override fun onDrawFrame(gl: GL10) {
        // The frame is drawn under the same lock that release() holds while freeing GL objects.
        synchronized(releaseLock) {
        // Frames are skipped unless state is EXECUTING and both GL objects exist, for example once
        // release() has nulled them.
        if(state != State.EXECUTING || framebufferObject == null || normalShader == null) {
            return
        }
        synchronized(runOnDraw){
            while (!runOnDraw.isEmpty()){
                runOnDraw.poll().run()
            }
        }
        // First pass: the subclass draws into the FBO, and binding framebuffer 0 afterwards sends
        // the second pass to the screen.
        framebufferObject!!.enable()
        GLES20.glViewport(0, 0, framebufferObject!!.width, framebufferObject!!.height)//这里确定FBO大小
        this.onDrawFrame(framebufferObject!!)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        // (display_w, display_h)：Screen size
        // cur_texId=framebufferObject->getTexName()：output texure form framebufferObject
        GLES20.glViewport(0, 0, display_w, display_h)//这里设置输出的大小
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // The clear color is set after the clear, so it applies to the clear of the next frame.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        try {
            // Second pass: only IllegalStateException is caught, and it is routed through the
            // once-per-message report.
            normalShader!!.draw(framebufferObject!!.texName)
        } catch (e: IllegalStateException) {
            exceptionReportHandle(e)
        }
        }
    }

    fun exceptionReportHandle(ex:Exception){
        // The key is the message text, so every exception with a null message shares the single
        // key "null" and is reported once.
        if(!onDrawFrameExceptionSendMap.containsKey(ex.message.toString())){
            onDrawFrameExceptionSendMap[ex.message.toString()] = true
            onRenderError(ex)
        }
    }

    override fun onRenderError(error: Exception) {
        errorListener?.onRenderError(error)
    }

    /**
     * Waits for any frame in progress. State is left unchanged, and the nulled objects make later
     * frames return early.
     */
    override fun release() {
        synchronized(releaseLock) {
            if (framebufferObject != null) {
                framebufferObject!!.release()
                framebufferObject = null
            }
            if (normalShader != null) {
                normalShader!!.release()
                normalShader = null
            }
            onDrawFrameExceptionSendMap.clear()
            val instance = DecorationUiUtils.getSharedInstance()
            instance.setContext(null)
        }
    }

    abstract fun onSurfaceCreated(config: EGLConfig)
    abstract fun onDrawFrame(fbo: EFramebufferObject)
    override fun enqueueSeiMsg(seiMsgData: CabinInfo?) {
        if(seiMsgData!=null){
            // The queue holds at most 100 entries, and when it is full the oldest is dropped to
            // make room for the new one.
            if(seiQueue.remainingCapacity() == 0){
                seiQueue.poll()
            }
            seiQueue.add(seiMsgData)
        }
    }
    val seiQueue= LinkedBlockingQueue<CabinInfo>(100)
    var streamType = StreamType.STREAM_UNKNOWN

    fun finalize() { }

    fun getState(): State {
        return state
    }

    fun setState(state: State) {
        this.state = state
    }

    enum class State {
        IDLE, EXECUTING, RELEASE
    }

    //the time we first receive SEI message and the time we present the first frame
    var startReceiveSEITimeUs: Long = 0
    var startPresentationTimeUs: Long = 0

    interface ErrorListener {
        fun onRenderError(error: Exception?)
    }
}
