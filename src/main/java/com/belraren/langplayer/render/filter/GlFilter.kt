package com.belraren.langplayer.render.filter

import android.opengl.GLES20
import com.belraren.langplayer.LangFilterEnum
import com.belraren.langplayer.render.egl.EFramebufferObject
import unnamed.DecorationUiUtils
import unnamed.ExceptionThrower
import unnamed.GlDefaults
import unnamed.HashUtils
import unnamed.Preconditions

/**
 * 基础Filter
 */
open class GlFilter(
    private var errorListener: ErrorListener? = null,
    vertexShaderSource: String,
    fragmentShaderSource: String
) : EFramebufferObject.ErrorListener {

    /**
     * Caches attribute and uniform locations by name; only valid for the current program, so
     * release() clears it.
     */
    private val handleMap: HashMap<String, Int> = HashMap()

    private val fragmentShaderSource: String
    private val vertexShaderSource: String
    /**
     * Chooses which vertex array and which buffer name are created, bound and deleted; it must not
     * change between setup() and release().
     */
    private var recording = false

    private var enumLang: LangFilterEnum = LangFilterEnum.NONE

    fun getIndex(): LangFilterEnum {
        return enumLang
    }

    fun setIndex(index: LangFilterEnum) {
        this.enumLang = index
    }

    /**
     * Sets frame size.
     *
     * @param width  the width
     * @param height the height
     */
    fun setFrameSize(width: Int, height: Int) {
        // Stores the size before the framebuffer exists so it is available later; the framebuffer
        // is resized only when setup() has already created it.
        this.width = width
        this.height = height
        if (frameBufferObject != null) {
            frameBufferObject!!.setup(width, height)
        }
    }

    // status
    var isSettingUp: Boolean = false

        private set

    // FrameBufferのレンダラオブジェクト
    /**
     * Gets frame buffer object.
     *
     * @return the frame buffer object
     */
    var frameBufferObject: EFramebufferObject? = null
        private set

    private var vertexShader = 0
    private var fragmentShader = 0
    private var program = 0

    /**
     * Gets width.
     *
     * @return the width
     */
    // viewport information
    var width: Int = 0
        private set

    /**
     * Gets height.
     *
     * @return the height
     */
    var height: Int = 0
        private set

    /**
     * Gets vertex buffer name.
     *
     * @return the vertex buffer name
     */
    // vertex data
    var vertexBufferName: Int = 0
        private set

    /**
     * Gets vertex record buffer name.
     *
     * @return the vertex record buffer name
     */
    var vertexRecordBufferName: Int = 0
        private set

    /**
     * Instantiates a new Gl filter with the default shaders.
     *
     * @param errorListener the error listener
     * @param recording whether the record vertex data is used
     */
    constructor(
        errorListener: ErrorListener? = null,
        recording: Boolean = false
    ) : this(errorListener, DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER) {
        // Set after the primary constructor runs, so it must be in place before setup() picks the
        // vertex data.
        this.recording = recording
    }

    init {
        this.vertexShaderSource = vertexShaderSource
        this.fragmentShaderSource = fragmentShaderSource
    }

    /**
     * Release.
     */
    fun release() {
        // Deleting name 0 is ignored by GL, so calling release() before any setup() or twice in a
        // row is harmless.
        GLES20.glDeleteProgram(program)
        program = 0
        GLES20.glDeleteShader(vertexShader)
        vertexShader = 0
        GLES20.glDeleteShader(fragmentShader)
        fragmentShader = 0
        // Only the buffer matching the current recording flag is deleted, mirroring the single
        // buffer setup() creates.
        if (recording){
            GLES20.glDeleteBuffers(1, intArrayOf(vertexRecordBufferName), 0)
            vertexRecordBufferName = 0
        }else{
            GLES20.glDeleteBuffers(1, intArrayOf(vertexBufferName), 0)
            vertexBufferName = 0
        }

        if (frameBufferObject != null) {
            frameBufferObject!!.release()
        }

        // Cached locations belong to the deleted program and would be stale for the next one.
        handleMap.clear()
        isSettingUp = false
    }

    /**
     * Setup.
     */
    open fun setup() {
        // Frees any previous program, shaders and buffer first so calling setup() again does not
        // leak GL objects.
        release()
        vertexShader = Preconditions.compileShader(vertexShaderSource, GLES20.GL_VERTEX_SHADER)
        fragmentShader = Preconditions.compileShader(fragmentShaderSource, GLES20.GL_FRAGMENT_SHADER)
        val newProgram = GLES20.glCreateProgram()
        // If this returns, the compiled shaders stay in their fields until the next release(), and
        // isSettingUp stays false.
        if (newProgram == 0) {
            ExceptionThrower.fail("Could not create program")
            return
        }
        GLES20.glAttachShader(newProgram, vertexShader)
        GLES20.glAttachShader(newProgram, fragmentShader)
        GLES20.glLinkProgram(newProgram)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(newProgram, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            // The failed program is deleted here because it was never stored in the program field,
            // so release() could not reach it.
            GLES20.glDeleteProgram(newProgram)
            ExceptionThrower.fail("Could not link program")
            return
        }
        program = newProgram

        // Record data swaps the V coordinates relative to the normal quad, flipping the image
        // vertically for the recording path.
        if (recording){
            vertexRecordBufferName = Preconditions.createBuffer(VERTICES_RECORD_DATA)
        }else{
            vertexBufferName = Preconditions.createBuffer(VERTICES_DATA)
        }


        // create an instance of FrameBufferObject Renderer
        frameBufferObject = EFramebufferObject(this)
        if (width > 0 && height > 0) {
            frameBufferObject!!.setup(width, height)
        }

        // Marked only after every GL object exists; both early returns above leave it false.
        isSettingUp = true
    }

    /**
     * Use program.
     */
    fun useProgram() {
        GLES20.glUseProgram(program)
    }

    /**
     * Draw.
     *
     * @param texName the tex name
     */
    fun draw(texName: Int) {
        useProgram()
        //TODO ... 需要优化
        // 顶点坐标
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,if(recording) vertexRecordBufferName else vertexBufferName)
        // Both attributes read the same interleaved buffer: 5 floats per vertex (20-byte stride),
        // position at byte 0 and UV at byte 12.
        GLES20.glEnableVertexAttribArray(getHandle("aPosition"))
        GLES20.glVertexAttribPointer(
            getHandle("aPosition"),
            VERTICES_DATA_POS_SIZE,
            GLES20.GL_FLOAT,
            false,
            VERTICES_DATA_STRIDE_BYTES,
            VERTICES_DATA_POS_OFFSET
        )

        // 纹理坐标
        GLES20.glEnableVertexAttribArray(getHandle("aTextureCoord"))
        GLES20.glVertexAttribPointer(
            getHandle("aTextureCoord"),
            VERTICES_DATA_UV_SIZE,
            GLES20.GL_FLOAT,
            false,
            VERTICES_DATA_STRIDE_BYTES,
            VERTICES_DATA_UV_OFFSET
        )

        // 设置默认的纹理单元 GL_TEXTURE0
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // bind textures


        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName)
        // The sampler uniform takes the texture unit index (0 for GL_TEXTURE0), not the texture
        // name.
        GLES20.glUniform1i(getHandle(DEFAULT_UNIFORM_SAMPLER), 0)

        // Draw texture
        onDrawPre()
        // Four vertices as a triangle strip cover the full quad with two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        onDrawAfter()

        // Attributes, texture and buffer are unbound afterwards so later GL calls by other code do
        // not inherit this filter's state.
        GLES20.glDisableVertexAttribArray(getHandle("aPosition"))
        GLES20.glDisableVertexAttribArray(getHandle("aTextureCoord"))
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

    }

    /**
     * Gets handle.
     *
     * @param name the name
     * @return the handle
     */
    fun getHandle(name: String): Int {
        var value = handleMap[name]

        var myHandle: Int
        if (value != null) {
            return value
        }
        // Attributes are tried first, then uniforms, so one lookup serves both kinds of name.
        myHandle = GLES20.glGetAttribLocation(program, name)

        if (myHandle == -1) {
            myHandle = GLES20.glGetUniformLocation(program, name)
        }

        // A missing name is not cached, so every later call repeats the GL query.
        if (myHandle == -1) {
            ExceptionThrower.illegalState(HashUtils.concat("Could not get attrib or uniform location for ", name))
        } else {
            handleMap[name] = myHandle
        }

        return myHandle
    }

    /**
     * on error.
     * @param error the exception
     */
    override fun onRenderError(error: Exception) {
        if (errorListener != null) errorListener!!.onRenderError(error)
    }

    /**
     * On draw pre.
     */
    open fun onDrawPre() {
    }

    /**
     * On draw after.
     */
    open fun onDrawAfter() {
    }

    interface ErrorListener {
        fun onRenderError(error: Exception)
    }

    companion object {
        val GL_TEXTURE_EXTERNAL_OES: Int = 0x8D65 // OES texture target
        private val shaderDefaults = GlDefaults.defaults

        /** Vertex shader source  */
        val DEFAULT_VERTEX_SHADER =
            DecorationUiUtils.getSharedInstance().loadShader("shader/vertex_normal.glsl")

        /** Fragment shader source  */
        val DEFAULT_FRAGMENT_SHADER =
            DecorationUiUtils.getSharedInstance().loadShader("shader/fragment_normal.glsl")

        // -----fbo数据
        private val VERTICES_DATA = floatArrayOf( // X, Y, Z, U, V
            -1.0f, 1.0f, 0f, 0f, 1f,  // 左上角
            1.0f, 1.0f, 0f, 1f, 1f,  // 右上角
            -1.0f, -1.0f, 0f, 0f, 0f,  // 左下角
            1.0f, -1.0f, 0f, 1f, 0f
        )   // 右下角

        /**
         * Same positions as VERTICES_DATA in a different vertex order, with V of 1 at the bottom
         * edge instead of the top.
         */
        private val VERTICES_RECORD_DATA = floatArrayOf( // X, Y, Z, U, V
            -1.0f, -1.0f, 0f, 0f, 1f,
            1.0f, -1.0f, 0f, 1f, 1f,
            -1.0f, 1.0f, 0f, 0f, 0f,
            1.0f, 1.0f, 0f, 1f, 0f
        )

        private const val FLOAT_SIZE_BYTES = 4

        /**
         * The constant VERTICES_DATA_STRIDE_BYTES.
         */
        val VERTICES_DATA_STRIDE_BYTES: Int = (3 + 2) * FLOAT_SIZE_BYTES

        /**
         * The constant VERTICES_DATA_POS_OFFSET.
         */
        val VERTICES_DATA_POS_OFFSET: Int = 0 * FLOAT_SIZE_BYTES

        /**
         * The constant VERTICES_DATA_UV_OFFSET.
         */
        val VERTICES_DATA_UV_OFFSET: Int = 3 * FLOAT_SIZE_BYTES

        /**
         * The constant VERTICES_DATA_POS_SIZE.
         */
        val VERTICES_DATA_POS_SIZE: Int = 3

        /**
         * The constant VERTICES_DATA_UV_SIZE.
         */
        val VERTICES_DATA_UV_SIZE: Int = 2

        /**
         * Default sampler uniform name.
         */
        val DEFAULT_UNIFORM_SAMPLER: String = "uTexture"
    }
}
