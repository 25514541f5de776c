/*
 * Collects unrelated static helpers: XOR-only polynomial arithmetic on fixed-size LongArray
 * buffers, checks and conversions for the tyh value type, log messages with condensed stack
 * traces, binary searches over sorted feb ranges, and several Compose UI functions written
 * directly against the Composer API. Multiplication runs multiply → karatsubaMultiply (which
 * splits operands with reduceWords and forms partial products with multiplyChunk) → reduce, and
 * squaring runs through squareWords then reduce; each of these entry points uses a new eight-word
 * scratch array. Every Compose function follows one order: open a restart group, build a dirty
 * mask from the changed and defaults masks, run or skip the body through shouldExecute, then
 * register a restart lambda with the resolved arguments. Logging goes logWarning or logError →
 * buildLogMessage → getStackTraceText, and forEachRangeFrom starts from findParagraphIndex. The
 * object holds only constants, so nothing is shared between calls.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.hardware.display.DisplayManager
import android.text.TextUtils
import android.util.Log
import android.view.Display
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pk.playone.R
import java.net.UnknownHostException
import kotlin.math.abs
import kotlin.math.floor

object AppUtils4 {
    const val CONST_D: Int = 0
    const val CONST_B: Int = 0
    const val CONST_A: Int = 0
    const val CONST_C: Int = 0

    /**
     * Returns componentsRgb untouched when scale is NaN or at least 1, so only a factor below 1
     * reaches zk2. Otherwise the value read by zk2.c is multiplied by scale and passed with the
     * original to zk2.b, whose result is returned. For example, scale 1.5 or NaN returns the input
     * as is, and scale 0.5 passes half of zk2.c's value.
     */
    @JvmStatic
    fun scaleElement(componentsRgb: Long, scale: Float): Long {
        if (scale.isNaN() || scale >= 1f) return componentsRgb
        return zk2.b(componentsRgb, zk2.c(componentsRgb) * scale)
    }

    /**
     * karatsubaMultiply writes the unreduced eight-word product into a new zeroed array, and
     * reduce folds it into four words of zz. The product lives in t, so zz may be the same array
     * as x or y.
     */
    @JvmStatic
    fun multiply(x: LongArray, y: LongArray, zz: LongArray) {
        val t = LongArray(8)
        karatsubaMultiply(x, y, t)
        reduce(t, zz)
    }

    /**
     * Folds an eight-word product back to 233 bits. Words 4 to 7 are shifted by 23, 31, 33 and 41
     * and XORed into the low words, and z[3] keeps only 41 bits (0x1FFFFFFFFFF), so 3 × 64 + 41 =
     * 233. All eight inputs are copied into locals before any write, so z may alias xx. Only
     * z[0..3] are written.
     */
    @JvmStatic
    fun reduce(xx: LongArray, z: LongArray) {
        val t0 = xx[0]
        val t1 = xx[1]
        val t2 = xx[2]
        val t3 = xx[3]
        val t4 = xx[4]
        val t5 = xx[5]
        val t6 = xx[6]
        val t7 = xx[7]
        // t77 and t6d are partial folds that feed several outputs. They must be formed before
        // t66d, which reads t77.
        val t77 = t5 xor (t7 ushr 31)
        val t666 = (t7 shl 33) xor (t7 ushr 41)
        val t6d = t4 xor t666 xor (t6 ushr 31)
        val t66 = (t6 shl 33) xor (t6 ushr 41)
        val t66d = t3 xor (t7 shl 23) xor t66 xor (t77 ushr 31)
        // t55d holds the bits of t66d above bit 41. Those bits are XORed into z[0] as they are,
        // and into z[1] after the shift by 10 below.
        var t55d = t66d ushr 41
        z[0] = t0 xor (t6d shl 23) xor t55d
        t55d = t55d shl 10
        z[1] = t1 xor (t77 shl 23) xor t55d xor (t6d shl 33) xor (t6d ushr 41)
        z[2] = t2 xor (t6 shl 23) xor (t77 shl 33) xor (t77 ushr 41) xor (t6d ushr 31)
        z[3] = t66d and 0x1FFFFFFFFFF
    }

    /**
     * squareWords expands x into the eight-word scratch buffer, and reduce writes four words of z.
     * x is read only before z is written, so z may be x.
     */
    @JvmStatic
    fun square(x: LongArray, z: LongArray) {
        val t = LongArray(8)
        squareWords(x, t)
        reduce(t, z)
    }

    /**
     * Squares n times in a row. The first squaring happens before the loop, so n of 0 or less
     * still squares once. For n = 3: one squaring, then --n gives 2 and 1 for two more, and stops
     * at 0. Later passes read and write only z through t, so x may be the same array as z.
     */
    @JvmStatic
    fun squareTimes(x: LongArray, n: Int, z: LongArray) {
        var n = n
        val t = LongArray(8)
        squareWords(x, t)
        reduce(t, z)
        while (--n > 0) {
            squareWords(z, t)
            reduce(t, z)
        }
    }

    /**
     * Picks a mhh mode from the kind given by descriptor.s(). A wyb kind gives POLY_OBJ and x1f.f
     * gives LIST. For x1f.g, element 0 is resolved through resolveInlineDescriptor with json.b,
     * and MAP is returned only when that descriptor's kind is b5c or x2e.e. Every other kind falls
     * through to OBJ.
     */
    @JvmStatic
    fun determineKind(json: mq7, descriptor: s2e): mhh {
        val kind = descriptor.s()
        if (kind is wyb) return mhh.POLY_OBJ
        if (kind == x1f.f) return mhh.LIST
        if (kind == x1f.g) {
            val mapDesc = resolveInlineDescriptor(descriptor.h(0), json.b)
            val mapKind = mapDesc.s()
            if (mapKind is b5c || mapKind == x2e.e) {
                return mhh.MAP
            }
            // An x1f.g descriptor whose element 0 has any other kind is rejected by throwing what
            // gva.i builds from that descriptor.
            throw gva.i(mapDesc)
        }
        return mhh.OBJ
    }

    /**
     * Logs at warning level. buildLogMessage adds the indented stack text of tr, or nothing when
     * tr is null.
     */
    @JvmStatic
    fun logWarning(tag: String, message: String, tr: Exception?) {
        Log.w(tag, buildLogMessage(message, tr))
    }


    /**
     * require throws IllegalArgumentException unless the size matches exactly. For example, name
     * "add" with 3 values and expectedSize 2 gives "add operation requires 2 parameters found 3".
     */
    @JvmStatic
    fun checkParamCount(name: String, values: List<*>, expectedSize: Int) {
        require(values.size == expectedSize) { "$name operation requires $expectedSize parameters found ${values.size}" }
    }

    /**
     * Lower-bound variant: a size equal to minSize passes, and a smaller size throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun checkMinParamCount(name: String, values: List<*>, minSize: Int) {
        require(values.size >= minSize) { "$name operation requires at least $minSize parameters found ${values.size}" }
    }

    /**
     * Upper-bound variant, with the limit first in the parameter list. A size equal to i still
     * passes.
     */
    @JvmStatic
    fun checkMaxParamCount(i: Int, name: String, values: ArrayList<*>) {
        require(values.size <= i) { "$name operation requires at most $i parameters found ${values.size}" }
    }

    /**
     * Null gives false. Otherwise the Double from value.d() must not be NaN, must be at least 0
     * and must equal its own floor. So 3.0 passes, while 2.5 and -1.0 fail.
     */
    @JvmStatic
    fun isNonNegativeInteger(value: tyh?): Boolean {
        if (value == null) return false
        val doubleValue: Double = value.d()
        return !doubleValue.isNaN() && doubleValue >= 0.0 && doubleValue == floor(doubleValue)
    }

    /**
     * Parses a commandId string; logs and returns null when it is not supported.
     */
    @JvmStatic
    fun parseCommandId(commandIdString: String?): c1i? {
        // Null or empty input skips parsing. Other text goes through String.toInt, which throws
        // NumberFormatException for text that is not a decimal Int, so such text never reaches the
        // log call below.
        val commandId = if (!commandIdString.isNullOrEmpty()) {
            c1i.zza(commandIdString.toInt())
        } else {
            null
        }

        // Both a null from c1i.zza and a null or empty input end up here, so every null return is
        // logged with the raw string.
        if (commandId == null) {
            zc0.i("Unsupported commandId $commandIdString")
        }

        return commandId
    }
    // 检查两个基本类型的数值是否一致
    /**
     * Checks if two primitive Values are equal; NaN numbers are never equal.
     *
     * @param k  The first Value.
     * @param k0 The second Value.
     * @return true if the Values are equal, false otherwise
     */
    @JvmStatic
    fun valuesEqual(k: tyh, k0: tyh): Boolean {
        // Values of different runtime classes are never equal, so no cross-kind conversion
        // happens.
        if (k.javaClass != k0.javaClass) return false

        // For ezh and qyh, any two instances count as equal, since the class check above has
        // already passed.
        if (k is ezh || k is qyh) return true

        // k0 is also a twh here because of the class check, so both d() results are compared the
        // same way.
        if (k is twh) {
            if (java.lang.Double.isNaN(k.d().toDouble()) || java.lang.Double.isNaN(
                    k0.d().toDouble()
                )
            ) {
                return false
            }
            return k.d().equals(k0.d())
        }

        if (k is dzh) return k.b() == k0.b()

        if (k is hvh) return k.a() == k0.a()

        // Any other class is compared by reference, so two distinct instances with the same
        // content compare false.
        return k === k0
    }

    /**
     * Truncates the value and wraps it into a 32-bit int (modulo 2^32).
     */
    @JvmStatic
    fun doubleToInt32(d: Double): Int {
        // NaN, both infinities and zero all map to 0.
        if (d.isNaN() || d.isInfinite() || d == 0.0) return 0
        // Flooring the magnitude and restoring the sign truncates toward zero. % keeps the sign
        // while bringing the value below 2^32, and toLong().toInt() keeps the low 32 bits as a
        // signed Int. Examples: 3000000000.0 becomes 3000000000 - 4294967296 = -1294967296, -1.7
        // gives -1, and 4294967297.0 gives 1.
        return ((if (d > 0) 1 else -1) * floor(abs(d)) % 4294967296.0).toLong().toInt()
    }

    @JvmStatic
    fun truncateDouble(d: Double): Double {
        // Only NaN is replaced, with 0.0. Infinities and both zeros are returned unchanged.
        if (d.isNaN()) return 0.0
        if (d.isInfinite() || d == 0.0) return d
        // Floors the magnitude, so -2.7 gives -2.0 and 2.7 gives 2.0.
        return (if (d > 0) 1 else -1) * floor(abs(d))
    }
    //获取对象
    @JvmStatic
    fun toJavaObject(value: tyh): Any? {
        // Converts a tyh tree to plain Java values by recursion. tyh.P0 and tyh.O0 are matched by
        // equality before any type check, oyh goes through toJavaMap, and nuh becomes an
        // ArrayList.
        if (tyh.P0 == value) return null
        if (tyh.O0 == value) return ""

        if (value is oyh) return toJavaMap(value)

        if (value is nuh) {
            // Items that convert to null are skipped, so the list can be shorter than value.n()
            // and later indexes shift. A three-item nuh whose middle item is tyh.P0 yields two
            // items.
            val a: ArrayList<Any> = ArrayList<Any>()
            var i = 0
            while (i < value.n()) {
                if (i >= value.n()) {
                    rqf.i("Out of bounds index: $i")
                    return null
                }

                val item: Any? = toJavaObject(value.o(i))
                if (item != null) a.add(item)
                i++
            }
            return a
        }

        // Any remaining value whose d() is not NaN comes back as that Double. Only a NaN d() falls
        // through to b().
        if (!value.d().isNaN()) return value.d()

        return value.b()
    }

    /**
     * The keys of value.a are first copied into an ArrayList, so the loop walks a snapshot rather
     * than the live key set. Each value goes through toJavaObject, and keys whose value converts
     * to null are left out of the map.
     */
    @JvmStatic
    fun toJavaMap(value: oyh): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        for (key in ArrayList<String>(value.a.keys)) {
            val item = toJavaObject(value.e(key))
            if (item != null) {
                map[key] = item
            }
        }
        return map
    }

    /**
     * Increments the runtime counter and fails once it exceeds the limit
     * on the number of instructions allowed to execute.
     */
    @JvmStatic
    fun incrementRuntimeCounter(runtime: tra) {
        // Reads the counter, adds one and wraps the sum through doubleToInt32. The check is
        // strict: 999999 becomes 1000000 and is stored. The next call computes 1000001, calls
        // rqf.t and leaves 1000000 stored, so every later call takes the same branch.
        val counter: Double = runtime.K("runtime.counter").d()
        val newCount: Int = doubleToInt32(counter + 1.0)
        if (newCount > 1000000) {
            rqf.t("Instructions allowed exceeded")
        } else {
            // The count is written back as a twh under the same key it was read from.
            runtime.I("runtime.counter", twh((newCount.toDouble())))
        }
    }

    /**
     * The dirty mask ORs a three-bit slot per argument into changed, starting at bit 1: 4 means
     * changed and 2 unchanged, for text, secondaryText, value and the three callbacks. modifier
     * has no slot here. u0i.p gets onClick and modifier directly, and gets InfoPanelContent
     * wrapped by bsh.W under its own key as content.
     */
    @JvmStatic
    fun ComposeInfoPanel(
        text: String, secondaryText: String?, value: Int, onFirstClick: () -> Unit,
        onSecondClick: () -> Unit, onClick: () -> Unit, modifier: Modifier?,
        composer: Composer?, changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-536673723)
        val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changed(secondaryText)) 32 else 16) or
                (if (composerImpl.changed(value)) 256 else 128) or (if (composerImpl.changedInstance(onFirstClick)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onSecondClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
        // 0x92493 keeps bit 0 and the lowest bit of slots 0 to 6. It equals 0x92492 (599186 = 2 +
        // 16 + 128 + 1024 + 8192 + 65536 + 524288) only when each such slot has that bit set, as
        // the unchanged code 2 does, and bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // (dirty shr 15 and 0xe) moves onClick's slot from bits 16–18 to slot 0, matching its
            // first position in this call. For example, a changed onClick (131072) becomes 4.
            u0i.p(
                onClick,
                modifier,
                0L,
                0f,
                0f,
                0f,
                null,
                bsh.W(
                    51103712,
                    InfoPanelContent(
                        value,
                        text,
                        secondaryText,
                        onFirstClick,
                        onSecondClick
                    ),
                    composerImpl
                ),
                composerImpl,
                (dirty shr 15 and 0xe) or 0xc00030,
                124
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, that scope gets a lambda that calls this function
        // again with the same arguments and the original changed mask.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(InfoPanelRestart(text, secondaryText, value, onFirstClick, onSecondClick, onClick, modifier, changed))
        }
    }



    /**
     * Bits of defaults mark arguments the caller omitted: 8 listState, 0x10 contentPadding, 0x40
     * verticalArrangement and 0x80 horizontalAlignment. Their dirty slots get a fixed code or skip
     * the change test, and the real values are built inside the defaults group. Slots at 0x30000
     * and 0x30000000 are always fixed.
     */
    @JvmStatic
    fun ComposeToggleSection(
        expanded: Boolean,
        onToggle: () -> Unit,
        modifier: Modifier?,
        listState: g98?,
        contentPadding: v9b?,
        verticalArrangement: rg0?,
        horizontalAlignment: l31?,
        flingBehavior: we5?,
        userScrollEnabled: Boolean,
        content: (Boolean) -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var listState = listState
        var contentPadding = contentPadding
        var verticalArrangement = verticalArrangement
        var horizontalAlignment = horizontalAlignment
        var userScrollEnabled = userScrollEnabled
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1801362645)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(expanded)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(listState)) 2048 else 1024)
        }
        val paddingDefault = defaults and 0x10
        if (paddingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
        }
        dirty = dirty or 0x30000
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changed(verticalArrangement)) 1048576 else 524288)
        }
        val alignmentDefault = defaults and 0x80
        if (alignmentDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(horizontalAlignment)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or 0x2000000
        }
        dirty = dirty or 0x30000000
        // content is tracked apart from the main mask, with 4 when its instance changed and 2
        // otherwise.
        val contentDirty = if (!composerImpl.changedInstance(content)) 2 else 4
        val fling: we5?
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (contentDirty and 3) != 2, dirty and 1)) {
            composerImpl.startDefaults()
            val finalDirty: Int
            // Bit 0 of changed together with valid defaults means the defaults were resolved
            // before. The defaults group is skipped, the passed values are used as they are, and
            // the slots for defaulted listState and verticalArrangement are cleared.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                finalDirty = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf1ffffff.toInt()
                fling = flingBehavior
            } else {
                // Each flagged argument is replaced: listState by h98.a(0, composer, 3),
                // contentPadding by an x9b of four zeros, verticalArrangement by sg0.c and
                // horizontalAlignment by yd7.n.
                if ((defaults and 8) != 0) {
                    listState = h98.a(0, composerImpl, 3)
                    dirty = dirty and 0x1c00.inv()
                }
                if (paddingDefault != 0) {
                    contentPadding = x9b(0.0f, 0.0f, 0.0f, 0.0f)
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    verticalArrangement = sg0.c
                }
                if (alignmentDefault != 0) {
                    horizontalAlignment = yd7.n
                }
                // fling is remembered and rebuilt only when xue.a's result changes or nothing is
                // stored yet. In this branch fling and userScrollEnabled are set whatever the
                // caller passed.
                val scrollConfig = xue.a(composerImpl)
                val configChanged = composerImpl.changed(scrollConfig)
                var cached = composerImpl.rememberedValue()
                if (configChanged || cached === Composer.Empty) {
                    cached = ss3(scrollConfig)
                    composerImpl.updateRememberedValue(cached)
                }
                fling = cached as ss3
                finalDirty = dirty and 0xf1ffffff.toInt()
                userScrollEnabled = true
            }
            composerImpl.endDefaults()
            // kh8.c gets the first three slots of finalDirty (0xe, 0x70, 0x380) unchanged, plus
            // 0xc00 for the wrapped ToggleSectionContent, which carries every list argument.
            kh8.c(
                expanded,
                onToggle,
                modifier,
                bsh.W(
                    -112538942,
                    ToggleSectionContent(
                        listState,
                        contentPadding,
                        verticalArrangement,
                        horizontalAlignment,
                        fling,
                        userScrollEnabled,
                        content
                    ),
                    composerImpl
                ),
                composerImpl,
                (finalDirty and 0x380) or ((finalDirty and 0xe) or 0xc00 or (finalDirty and 0x70)),
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
            fling = flingBehavior
        }
        // The restart lambda carries the values resolved above, defaults included, with the
        // original changed and defaults masks.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ToggleSectionRestart(
                expanded, onToggle, modifier, listState, contentPadding, verticalArrangement,
                horizontalAlignment, fling, userScrollEnabled, content, changed, defaults
            ))
        }
    }

    /**
     * Draws a clickable box holding two copies of one drawable, then a row with an animated bar
     * drawable, a gap, style.text and, when selected, one more icon. modifier has a fixed slot
     * (0x180) and is not read while composing: the box starts from le9.a. oe1 records le9.a for
     * the restart, or the caller's modifier when the body is skipped.
     */
    @JvmStatic
    fun MusicPlayingIndicator(
        style: PlayerRoomInfoStyle, selected: Boolean, modifier: Modifier?, onClick: () -> Unit,
        composer: Composer?, changed: Int,
    ) {
        val qrTyped = composer as Composer
        qrTyped.startRestartGroup(-858223721)
        val styleDirty = changed or (if (qrTyped.changed(style)) 4 else 2)
        val dirty = (if ((changed and 0x30) == 0) styleDirty or (if (qrTyped.changed(selected)) 32 else 16) else styleDirty) or
                0x180 or (if (qrTyped.changedInstance(onClick)) 2048 else 1024)
        val oe1: Modifier?
        if (qrTyped.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val companion = le9.a
            val boxModifier = qu1.F(gge.e(companion, 20.0f), zjd.c(4.0f))
            // Slot 0 of dirty reads 4 when style changed. Only then, or when nothing is
            // remembered, is IndicatorModifierBlock rebuilt.
            val styleChanged = (dirty and 0xe) == 4
            var block = qrTyped.rememberedValue()
            if (styleChanged || block === Composer.Empty) {
                block = IndicatorModifierBlock(style, 0)
                qrTyped.updateRememberedValue(block)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = rvf.R(
                dei.w(le.k0(boxModifier, block as Function1<Any?, Unit>), onClick, selected, 6),
                6.0f, 0.0f, 2.0f, 0.0f, 10
            )
            val boxPolicy = ob1.c(yd7.e, false)
            val keyHash = qrTyped.compoundKeyHash.hashCode()
            val localMap = qrTyped.currentCompositionLocalMap
            val materialized = fn2.Z(qrTyped, clickableModifier)
            val nodeFactory = ir2.b
            // Each layout node follows the same order: startReusableNode, then createNode when
            // inserting or useNode when reusing, then the if8 setters apply boxPolicy, localMap,
            // keyHash and the materialized modifier before children are emitted.
            qrTyped.startReusableNode()
            if (qrTyped.inserting) {
                qrTyped.createNode(nodeFactory)
            } else {
                qrTyped.useNode()
            }
            val setPolicy = ir2.f
            if8.z(qrTyped, boxPolicy, setPolicy)
            val setLocalMap = ir2.e
            if8.z(qrTyped, localMap, setLocalMap)
            val setKeyHash = ir2.g
            if8.z(qrTyped, keyHash, setKeyHash)
            val applyKeyHash = ir2.h
            if8.w(qrTyped, applyKeyHash)
            val setModifier = ir2.d
            if8.z(qrTyped, materialized, setModifier)
            val arrowModifier = gge.e(gge.m(companion, 90.0f), 8.0f)
            val arrowAlignment = yd7.c_3
            val boxScope = zb1.a
            val topArrow = boxScope.a(arrowModifier, arrowAlignment)
            oe1 = companion
            // Both icons use the same drawable id but different modifiers and boxScope alignments.
            pc8.l(2131231009, topArrow, null, null, null, 0.0f, qrTyped, 0, 60)
            pc8.l(
                2131231009, boxScope.a(dl8.t(gge.e(gge.m(companion, 90.0f), 8.0f), 180.0f), yd7.i),
                null, null, null, 0.0f, qrTyped, 0, 60
            )
            val rowAlignment = yd7.l
            val rowPolicy = hkd.a(sg0.a, rowAlignment, qrTyped, 48)
            val rowKeyHash = qrTyped.compoundKeyHash.hashCode()
            val rowLocalMap = qrTyped.currentCompositionLocalMap
            val rowMaterialized = fn2.Z(qrTyped, companion)
            // The row is a second node nested inside the box. Its key hash goes through p02.s
            // instead of the separate if8 calls used for the box.
            qrTyped.startReusableNode()
            if (qrTyped.inserting) {
                qrTyped.createNode(nodeFactory)
            } else {
                qrTyped.useNode()
            }
            if8.z(qrTyped, rowPolicy, setPolicy)
            if8.z(qrTyped, rowLocalMap, setLocalMap)
            p02.s(rowKeyHash, qrTyped, setKeyHash, qrTyped, applyKeyHash)
            if8.z(qrTyped, rowMaterialized, setModifier)
            val barModifier = gge.h(rvf.R(companion, 0.0f, 0.0f, 0.0f, 4.0f, 7), 14.0f)
            blc.a(R.drawable.anim_music_bar, barModifier, 0, null, null, null, null, qrTyped, 0, 124)
            val rowScope = kkd.a
            uu8.a(rowScope, 4.0f, null, qrTyped, 54, 2)
            lhf.b(
                style.text, null, zk2.f, null, bw8.z(10), null, xm5.h, 0L, null, 0L, 2, false, 1, 0, null,
                qrTyped, 1597824, 24960, 241578
            )
            // Each branch opens a replace group under its own key, so toggling selected swaps
            // whole groups. The unselected group is empty.
            if (selected) {
                qrTyped.startReplaceGroup(1305908396)
                uu8.a(rowScope, 2.0f, null, qrTyped, 54, 2)
                pc8.l(2131231314, gge.h(companion, 12.0f), null, null, null, 0.0f, qrTyped, 48, 60)
                qrTyped.endReplaceGroup()
            } else {
                qrTyped.startReplaceGroup(1306113089)
                qrTyped.endReplaceGroup()
            }

            // The first endNode closes the row and the second closes the box, matching the two
            // startReusableNode calls.
            qrTyped.endNode()
            qrTyped.endNode()
        } else {
            qrTyped.skipToGroupEnd()
            oe1 = modifier
        }
        val scope = qrTyped.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MusicIndicatorRestart(style, selected, oe1, onClick, changed, 7))
        }
    }

    /**
     * A simple container card component with rounded top corners.
     */
    @JvmStatic
    fun ComposeStyledCard(
        roomInfo: InVoiceRoomInfo,
        style: PlayerRoomInfoStyle,
        onClick: () -> Unit,
        modifier: Modifier?,
        height: Float,
        contentSize: Float,
        fontSize: Long,
        cornerRadius: Float,
        weight: Float,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        // Omitted arguments get a fixed dirty slot and a fallback applied only when the body runs:
        // bit 8 modifier → le9.a, 0x10 height → 40, 0x20 contentSize → 20, 0x40 fontSize →
        // bw8.z(14), 0x80 cornerRadius → 16. weight has a fixed slot (0x6000000), is not read
        // while composing, and is set to 1.0 afterward, so the restart receives 1.0.
        var height = height
        var contentSize = contentSize
        var fontSize = fontSize
        var cornerRadius = cornerRadius
        var weight = weight
        var oe1: Modifier? = modifier
        val qrTyped = composer as Composer
        qrTyped.startRestartGroup(-104484072)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Whether roomInfo is compared with changed or with changedInstance depends on the 8
            // bit of the caller's changed mask.
            dirty = (if (if ((changed and 8) == 0) qrTyped.changed(roomInfo) else qrTyped.changedInstance(roomInfo)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (qrTyped.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (qrTyped.changedInstance(onClick)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (qrTyped.changed(modifier)) 2048 else 1024)
        }
        val heightDefault = defaults and 0x10
        if (heightDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (qrTyped.changed(height)) 16384 else 8192)
        }
        val contentSizeDefault = defaults and 0x20
        if (contentSizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (qrTyped.changed(contentSize)) 131072 else 65536)
        }
        val fontSizeDefault = defaults and 0x40
        if (fontSizeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (qrTyped.changed(fontSize)) 1048576 else 524288)
        }
        val cornerDefault = defaults and 0x80
        if (cornerDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (qrTyped.changed(cornerRadius)) 8388608 else 4194304)
        }
        dirty = dirty or 0x6000000
        // Same unchanged test as elsewhere, extended to slots 0 through 8: 0x2492492 equals
        // 38347922.
        if (qrTyped.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
            if (modifierDefault != 0) {
                oe1 = le9.a
            }
            if (heightDefault != 0) {
                height = 40.0f
            }
            if (contentSizeDefault != 0) {
                contentSize = 20.0f
            }
            if (fontSizeDefault != 0) {
                fontSize = bw8.z(14)
            }
            if (cornerDefault != 0) {
                cornerRadius = 16.0f
            }
            // The card chain starts from oe1 and applies height, the cornerRadius pair for the
            // first two corners of zjd.e, style.background and onClick, in that order. EdgeContent
            // receives style, contentSize, fontSize and roomInfo.
            ic0.e(
                rvf.R(
                    ad9.T(
                        hcd.h(
                            qu1.F(gge.e(rl1.w(oe1, 1.0f), height), zjd.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                            style.background,
                            null,
                            6
                        ),
                        false,
                        null,
                        onClick,
                        31
                    ),
                    16.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    10
                ),
                yd7.e,
                bsh.W(
                    485298818,
                    EdgeContent(
                        style,
                        contentSize,
                        fontSize, roomInfo
                    ),
                    qrTyped
                ),
                qrTyped,
                3120,
                4
            )
            weight = 1.0f
        } else {
            qrTyped.skipToGroupEnd()
        }
        val scope = qrTyped.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StyledCardRestart(
                roomInfo, style, onClick, oe1, height, contentSize, fontSize, cornerRadius, weight, changed, defaults
            ))
        }
    }

    /**
     * Always draws five stars, whatever starCount holds, and does not read modifier. After
     * composing, oe1 and starCount become le9.a and 5 for the restart. Defaults: bit 4 starSize →
     * 16, 0x10 showValue → false, 0x20 editable → false, 0x40 onRatingChange → a remembered
     * DefaultRatingChange(13).
     */
    @JvmStatic
    fun RatingBar(
        rating: Float,
        modifier: Modifier?,
        starSize: Float,
        starCount: Int,
        showValue: Boolean,
        editable: Boolean,
        onRatingChange: ((Int) -> Unit)?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var starSize = starSize
        var starCount = starCount
        var showValue = showValue
        var editable = editable
        val qrTyped = composer as Composer
        qrTyped.startRestartGroup(-878067649)
        // rating is always compared. modifier (0x30) and starCount (0xc00) get fixed codes below.
        val ratingDirty = (if (qrTyped.changed(rating)) 4 else 2) or changed
        var sizeDirty = ratingDirty or 0x30
        val sizeDefault = defaults and 4
        if (sizeDefault != 0) {
            // 0x1b0 is 0x30 plus 0x180, so a defaulted starSize also gets the fixed code in its
            // slot.
            sizeDirty = ratingDirty or 0x1b0
        } else if ((changed and 0x180) == 0) {
            sizeDirty = sizeDirty or (if (qrTyped.changed(starSize)) 256 else 128)
        }
        var flagsDirty = sizeDirty or 0xc00
        val showDefault = defaults and 0x10
        if (showDefault != 0) {
            flagsDirty = sizeDirty or 0x6c00
        } else if ((changed and 0x6000) == 0) {
            flagsDirty = flagsDirty or (if (qrTyped.changed(showValue)) 16384 else 8192)
        }
        val editableDefault = defaults and 0x20
        if (editableDefault != 0) {
            flagsDirty = flagsDirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            flagsDirty = flagsDirty or (if (qrTyped.changed(editable)) 131072 else 65536)
        }
        val callbackDefault = defaults and 0x40
        val dirty = if (callbackDefault != 0) {
            flagsDirty or 0x180000
        } else {
            flagsDirty or (if (qrTyped.changedInstance(onRatingChange)) 1048576 else 524288)
        }
        val oe1: Modifier?
        val callback: ((Int) -> Unit)?
        if (qrTyped.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            if (sizeDefault != 0) {
                starSize = 16.0f
            }
            if (showDefault != 0) {
                showValue = false
            }
            if (editableDefault != 0) {
                editable = false
            }
            val empty = Composer.Empty
            // The default callback is remembered once, with no key, so the same instance survives
            // recompositions.
            if (callbackDefault != 0) {
                var cached = qrTyped.rememberedValue()
                if (cached === empty) {
                    cached = DefaultRatingChange(13)
                    qrTyped.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                callback = cached as (Int) -> Unit
            } else {
                callback = onRatingChange
            }
            qrTyped.startReplaceGroup(-2009409866)
            val semantics = RatingSemantics(23)
            val companion = le9.a
            var rowModifier = czd.a(companion, false, semantics)
            // Pointer input is attached only when editable. The handler is rebuilt when the
            // callback's slot reads 1048576 (4 shifted into slot 6, meaning changed) or nothing is
            // remembered yet.
            if (editable) {
                val callbackChanged = (dirty and 0x380000) == 1048576
                var handler = qrTyped.rememberedValue()
                if (callbackChanged || handler === empty) {
                    handler = RatingPointerHandler(callback, 1)
                    qrTyped.updateRememberedValue(handler)
                }
                rowModifier = rowModifier.D(n5f.b(companion, Unit, handler as PointerInputEventHandler))
            }
            qrTyped.endReplaceGroup()
            val rowAlignment = yd7.l
            val rowPolicy = hkd.a(pg0(2.0f, true, zc0(15)), rowAlignment, qrTyped, 54)
            val keyHash = qrTyped.compoundKeyHash.hashCode()
            val localMap = qrTyped.currentCompositionLocalMap
            val materialized = fn2.Z(qrTyped, rowModifier)
            val nodeFactory = ir2.b
            qrTyped.startReusableNode()
            if (qrTyped.inserting) {
                qrTyped.createNode(nodeFactory)
            } else {
                qrTyped.useNode()
            }
            if8.z(qrTyped, rowPolicy, ir2.f)
            if8.z(qrTyped, localMap, ir2.e)
            if8.z(qrTyped, keyHash, ir2.g)
            if8.w(qrTyped, ir2.h)
            if8.z(qrTyped, materialized, ir2.d)
            qrTyped.startReplaceGroup(-2018507166)
            var index = 0
            // Star number index + 1 is drawn on each pass. With rating 3.5, stars 1–3 use the
            // first id, star 4 the second (4 > 3.5 and index 3 < 3.5), and star 5 the third (index
            // 4 is not below 3.5). With rating 3.0, star 4 already gets the third id.
            while (index < 5) {
                val star = index + 1
                val starValue = star.toFloat()
                val filled = starValue <= rating
                // full, half or empty star icon
                val icon = if (starValue <= rating) {
                    2131231579
                } else if (starValue > rating && index < rating) {
                    2131231577
                } else {
                    2131231581
                }
                val starModifier = gge.h(companion, starSize)
                // Each star's click action is remembered per star and rebuilt when the callback
                // changed or star differs from the stored comparison.
                val clickChanged = ((dirty and 0x380000) == 1048576) or qrTyped.changed(star)
                var action = qrTyped.rememberedValue()
                if (clickChanged || action === empty) {
                    action = StarClickAction(star, 7, callback)
                    qrTyped.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                pc8.l(
                    icon, bc0.Z(starModifier, filled, null, true, null, action as () -> Unit),
                    null, null, null, 0.0f, qrTyped, 0, 60
                )
                index = star
            }
            qrTyped.endReplaceGroup()
            // The text is rating.toString(), so 3.5 shows as "3.5" and 4 as "4.0".
            if (showValue) {
                qrTyped.startReplaceGroup(1851632387)
                val text = rating.toString()
                val textSize = bw8.z(11)
                lhf.b(text, null, el2.q, null, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, qrTyped, 24576, 0, 262122)
                qrTyped.endReplaceGroup()
            } else {
                qrTyped.startReplaceGroup(1851761471)
                qrTyped.endReplaceGroup()
            }
            qrTyped.endNode()
            oe1 = companion
            starCount = 5
        } else {
            qrTyped.skipToGroupEnd()
            oe1 = modifier
            callback = onRatingChange
        }
        val scope = qrTyped.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RatingBarRestart(rating, oe1, starSize, starCount, showValue, editable, callback, changed, defaults))
        }
    }

    /**
     * val1's raw bits go into the high 32 bits and val2's into the low 32. The mask on v2_bits is
     * needed because toLong sign-extends, so a negative val2 would otherwise fill the high half
     * with ones. Example: 1f (0x3F800000) and 2f (0x40000000) give 0x3F80000040000000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1_bits = java.lang.Float.floatToRawIntBits(val1).toLong()
        val v2_bits = java.lang.Float.floatToRawIntBits(val2).toLong()
        val packed = v2_bits and 0xFFFFFFFFL or (v1_bits shl 32)
        vof.c
        return packed
    }

    /**
     * ka1.a gets onDismiss first and content built from checked, onCheckedChange and onDismiss.
     * modifier has the fixed code 0xc00 and is not read: the call uses le9.a, which oe1 records
     * after composing.
     */
    @JvmStatic
    fun ComposeDialogSection(
        changed: Int,
        composer: Composer?,
        modifier: Modifier?,
        onDismiss: () -> Unit,
        onCheckedChange: (Boolean) -> Unit,
        checked: Boolean,
    ) {
        var oe1 = modifier
        val qrTyped = composer as Composer
        qrTyped.startRestartGroup(-285106916)
        val dirty = (if (qrTyped.changed(checked)) 4 else 2) or changed or (if (qrTyped.changedInstance(onDismiss)) 32 else 16) or
                (if (qrTyped.changedInstance(onCheckedChange)) 256 else 128) or 0xc00
        if (qrTyped.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val content = bsh.W(
                -265122316,
                ComposeContentLambda(
                    checked,
                    onCheckedChange,
                    onDismiss, 3
                ), qrTyped
            )
            val companion = le9.a
            // (dirty shr 3 and 0xe) moves onDismiss from slot 1 to slot 0. 0xc30 adds fixed codes
            // for the second and fourth arguments.
            ka1.a(
                onDismiss,
                companion,
                null,
                content,
                qrTyped,
                (dirty shr 3 and 0xe) or 0xc30,
                4
            )
            oe1 = companion
        } else {
            qrTyped.skipToGroupEnd()
        }
        val scope = qrTyped.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BooleanSectionRestart(checked, onDismiss, onCheckedChange, oe1, changed))
        }
    }


    /**
     * Offers true and false through eb1.j, with a label lambda remembered once without keys. The
     * passed flags keep onSelect and onDismiss in slots 1 and 2 and move selected from slot 0 to
     * slot 5 with shl 15. 0x6006 puts fixed codes on the options list (slot 0) and the label (slot
     * 4). modifier is kept only when the body is skipped.
     */
    @JvmStatic
    fun ComposeBooleanPicker(
        changed: Int,
        composer: Composer?,
        modifier: Modifier?,
        onDismiss: () -> Unit,
        onSelect: (Boolean) -> Unit,
        selected: Boolean,
    ) {
        val qrTyped = composer as Composer
        qrTyped.startRestartGroup(430463208)
        val dirty = (if (qrTyped.changed(selected)) 4 else 2) or changed or (if (qrTyped.changedInstance(onSelect)) 32 else 16) or
                (if (qrTyped.changedInstance(onDismiss)) 256 else 128) or 0xc00
        val oe1: Modifier?
        if (qrTyped.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val companion = le9.a
            val pickerModifier = qu1.F(
                gge.c(
                    companion,
                    1.0f
                ), iq2.a
            )
            val options = pk2.i(arrayOf(true, false))
            var label = qrTyped.rememberedValue()
            if (label === Composer.Empty) {
                label = BooleanOptionLabel(0)
                qrTyped.updateRememberedValue(label)
            }
            @Suppress("UNCHECKED_CAST")
            eb1.j(
                options,
                onSelect,
                onDismiss,
                pickerModifier,
                label as Function2<Any?, Any?, Unit>,
                selected,
                qrTyped,
                (dirty and 0x70) or 0x6006 or (dirty and 0x380) or (dirty shl 15 and 0x70000),
                64
            )
            oe1 = companion
        } else {
            qrTyped.skipToGroupEnd()
            oe1 = modifier
        }
        val scope = qrTyped.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BooleanSectionRestart(selected, onSelect, onDismiss, oe1, changed))
        }
    }

    // 加  块
    @JvmStatic
    fun addElements(x: LongArray, y: LongArray, z: LongArray) {
        // Addition under XOR needs no carries, so each of the eight words is combined pairwise,
        // and z may be the same array as x or y. Indexes 0 to 7 are touched, so all three arrays
        // need at least eight words.
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        z[3] = x[3] xor y[3]
        z[4] = x[4] xor y[4]
        z[5] = x[5] xor y[5]
        z[6] = x[6] xor y[6]
        z[7] = x[7] xor y[7]
    }

    /**
     * True only when every state is PermissionGranted. An empty list gives true.
     */
    @JvmStatic
    fun isAllGranted(states: List<PermissionState>): Boolean = states.all { it is PermissionGranted }

    //是否含有同时属于PermissionStatus和PermanentlyDenied的元素
    @JvmStatic
    fun containsPermanentlyDenied(states: List<PermissionState>): Boolean = states.any {
        // An empty list gives false. An element counts only if it is an instance of both types at
        // once.
        it is PermissionStatus && it is PermanentlyDenied
    }

    /**
     * Any stack text is appended on a new line, with every line indented two spaces and a trailing
     * newline: "fail" with trace "A\nB" becomes "fail\n  A\n  B\n". For a null tr the text is
     * null, which TextUtils.isEmpty treats as empty, so s comes back unchanged.
     */
    @JvmStatic
    fun buildLogMessage(s: String, tr: Throwable?): String {
        var msg: String = s
        val stacktraceText = getStackTraceText(tr)
        if (!TextUtils.isEmpty(stacktraceText)) {
            msg += "\n  "
            msg += stacktraceText!!.replace("\n", "\n  ")
            msg += '\n'
        }
        return msg
    }

    /**
     * A present likabilityPoints goes to qlc.c with 0 and the default maximum, not the partial
     * one. A missing value takes the default points. maxLikabilityPoints falls back to the default
     * when null, the deltas always come from UserLikability.DEFAULT, and level is copied as is.
     */
    @JvmStatic
    fun buildFromPartial(partial: NetworkUserLikability): UserLikability {
        val defaults = UserLikability.DEFAULT
        val points = partial.likabilityPoints
        val current: Int = if (points != null) {
            qlc.c(points, 0, defaults.maxLikabilityPoints)
        } else {
            defaults.likabilityPoints
        }
        val max = partial.maxLikabilityPoints ?: defaults.maxLikabilityPoints
        return UserLikability(current, max, defaults.likabilityPointsDeltas, partial.level)
    }

    /**
     * When s() equals w2e.e, the class from eb1.S is looked up in module with xl4.a. If a
     * serializer is found, its descriptor is resolved again; if there is no class or no
     * serializer, the original is returned. When i() is true, element 0 is resolved instead.
     * Recursion stops at the first descriptor that meets neither condition.
     */
    @JvmStatic
    fun resolveInlineDescriptor(
        serialDescriptor: s2e,
        module: k3e
    ): s2e {
        var descriptor = serialDescriptor
        if (descriptor.s() == w2e.e) {
            val kClass = eb1.S(descriptor)
            var contextualDescriptor: s2e? = null
            if (kClass != null) {
                val serializer = module.b(kClass, xl4.a)
                if (serializer != null) {
                    contextualDescriptor = serializer.descriptor
                }
            }
            if (contextualDescriptor != null) {
                return resolveInlineDescriptor(contextualDescriptor, module)
            }
        } else if (descriptor.i()) {
            descriptor = resolveInlineDescriptor(
                serialDescriptor = descriptor.h(0),
                module
            )
        }
        return descriptor

    }

    /**
     * The first sq7 annotation wins. Without one, json.a.f is returned.
     */
    @JvmStatic
    fun getDiscriminator(json: mq7, descriptor: s2e): String {
        for (m in descriptor.annotations) {
            if (m is sq7) {
                return m.discriminator
            }
        }
        return json.a.f
    }

    /**
     * Display 0 must report isHdr and list HDR_TYPE_DOLBY_VISION among its types. A display that
     * supports only other HDR types still returns false.
     */
    @JvmStatic
    fun isHdrSupported(context: Context): Boolean {
        // 1. Main entry point for all display info
        val displayManager: DisplayManager? = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?

        // 2. Get the default display
        val currentDisplay: Display? = displayManager?.getDisplay(0)

        // 3. The primary check: Does the display itself support HDR?
        if (currentDisplay?.isHdr == true) {

            // 4. The secondary check: What TYPES of HDR does it support?
            val hdrCapabilities: Display.HdrCapabilities? = currentDisplay.hdrCapabilities

            hdrCapabilities?.supportedHdrTypes?.let { supportedTypes ->

                // 5. The deepest check: Does it explicitly support Dolby Vision?
                // We iterate the list of supported type integers.
                for (type in supportedTypes) {
                    if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                        return true
                    }
                }
            }
        }

        // If any of the above checks failed (e.g., no display, not HDR,
        // or no Dolby Vision support), the device is not fully capable.
        return false
    }

    /**
     * Error-level counterpart of logWarning, with the same message building.
     */
    @JvmStatic
    fun logError(s: String, s1: String, tr: Throwable?) {
        Log.e(s, buildLogMessage(s1, tr))
    }

    /**
     * Binary search over lines, which must be sorted and non-overlapping by [b, c). A line matches
     * when b ≤ index < c. An index past the last c is reported through cg7.a first. Since c is
     * exclusive, index == last c matches nothing and is mapped to the last line. With lines [0,5)
     * and [5,9), indexes 5, 7 and 9 all give 1. An empty list makes last() throw
     * NoSuchElementException.
     */
    @JvmStatic
    fun findParagraphIndex(index: Int, lines: List<feb>): Int {
        val lastLine = lines.last()
        if (index > lastLine.c) {
            cg7.a("Index $index should be less or equal than last line's end ${lastLine.c}")
        }

        var high = lines.size - 1
        var low = 0
        var mid = 0
        var paraIndex = -1
        var found = false
        while (low <= high) {
            mid = (low + high).ushr(1) // safe from overflows
            val p = lines[mid]
            val order = when {
                p.b > index -> 1 // p.b is later in text
                p.c <= index -> -1 // p.c is earlier in text p.c <= index just means its before here
                else -> 0
            }

            if (order < 0) low = mid + 1
            else if (order > 0) high = mid - 1
            else {
                found = true
                break
            }
        }
        // A miss that is not the end of the text gives -(low + 1), which is negative, so the range
        // check below reports it. An index in a gap between lines lands here.
        paraIndex = if (found) mid else if (index == lastLine.c) lines.size - 1 else -(low + 1)

        if (paraIndex !in lines.indices) {
            cg7.a(
                "Found paragraph index $paraIndex should be in range [0, ${lines.size})." +
                        "\nDebug info: index=$index, paragraphs=[${ig8.a(lines, null, qe9(1), 31)}]"
            )
        }

        return paraIndex

    }

    /**
     * Same search on the d and e bounds, without an end-of-text case or reporting. A hit returns
     * the line's index and a miss returns -(insertion point + 1), so an index equal to the last e
     * gives -(size + 1).
     */
    @JvmStatic
    fun findLineIndex(index: Int, lines: List<feb>): Int {
        var high = lines.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val p = lines[mid]
            val order = when {
                p.d > index -> 1
                p.e <= index -> -1
                else -> 0
            }

            if (order < 0) low = mid + 1
            else if (order > 0) high = mid - 1
            else return mid // key found
        }
        return -(low + 1)  // key not found
    }

    /**
     * Positions at or below 0 map to index 0 and positions at or beyond the last g map to the last
     * index before any search on [f, g). With [0,10) and [10,20): 15 gives 1, 25 gives 1 and -3
     * gives 0. A position in a gap gives a negative result. A position ≤ 0 returns 0 even for an
     * empty list.
     */
    @JvmStatic
    fun findIndexByPosition(
        ends: ArrayList<feb>,
        position: Float,
    ): Int {
        if (position <= 0f) return 0
        if (position >= ends.last().g) return ends.size - 1

        var high = ends.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val p = ends[mid]
            val order = when {
                p.f > position -> 1
                p.g <= position -> -1
                else -> 0
            }

            if (order < 0) low = mid + 1
            else if (order > 0) high = mid - 1
            else return mid // key found
        }
        return -(low + 1)  // key not found
    }

    /**
     * Starts at the entry findParagraphIndex finds for eif.g(rangeContent) and walks forward until
     * an entry begins at or after eif.f(rangeContent). The walk needs that search to return a
     * valid index, since a negative start would index the list below zero.
     */
    @JvmStatic
    fun forEachRangeFrom(
        ranges: ArrayList<feb>,
        rangeContent: Long,
        action: (feb) -> Unit,
    ) {
        with(ranges) {
            var i = findParagraphIndex(eif.g(rangeContent), ranges)
            while (i < size) {
                val r = this[i]
                // We finish if given interval is after provided by source.
                if (r.b >= eif.f(rangeContent)) break
                // Skip empty paragraphs.
                if (r.b != r.c) action(r)
                i++
            }
        }
    }

    /**
     * Null gives null. If any link in the cause chain is an UnknownHostException, a fixed short
     * line replaces the trace. Otherwise Log.getStackTraceString is trimmed of leading and
     * trailing characters at or below a space, and tabs become four spaces before buildLogMessage
     * indents it.
     */
    @JvmStatic
    fun getStackTraceText(tr: Throwable?): String? {
        if (tr == null) return null
        var cause: Throwable? = tr
        while (cause != null) {
            if (cause is UnknownHostException) return "UnknownHostException (no network)"
            cause = cause.cause
        }
        return Log
            .getStackTraceString(tr)
            .trim { it <= ' ' }
            .replace("\t", "    ")
    }

    /**
     * Splits four 64-bit words into four limbs of 59 bits (0x07FFFFFFFFFFFFFF): z[0] holds bits
     * 0–58, z[1] bits 59–117, z[2] bits 118–176, and z[3] everything from bit 177 up. x is read
     * into locals first, so z may be x.
     */
    @JvmStatic
    fun reduceWords(x: LongArray, z: LongArray) {
        val t0 = x[0]
        val t1 = x[1]
        val t2 = x[2]
        val t3 = x[3]
        z[0] = 0x07FFFFFFFFFFFFFF and t0
        z[1] = 0x07FFFFFFFFFFFFFF and (t1 shl 5 xor (t0 ushr 59))
        z[2] = 0x07FFFFFFFFFFFFFF and (t2 shl 10 xor (t1 ushr 54))
        z[3] = t3 shl 15 xor (t2 ushr 49)
    }


    //  乘块  长块
    @JvmStatic
    fun karatsubaMultiply(x: LongArray, y: LongArray, zz: LongArray) {
        // Karatsuba multiplication on 59-bit limbs. multiplyChunk forms the limb products and
        // cross products, XOR passes combine them, and the final block repacks eight 59-bit result
        // limbs into eight 64-bit words. multiplyChunk XORs into its target, so zz must start as
        // zeros, which multiply ensures with a new array.
        val t = LongArray(4)
        val ret2 = LongArray(4)
        reduceWords(x, t)
        reduceWords(y, ret2)
        multiplyChunk(t[0], ret2[0], zz, 0)
        multiplyChunk(t[1], ret2[1], zz, 1)
        multiplyChunk(t[2], ret2[2], zz, 2)
        multiplyChunk(t[3], ret2[3], zz, 3)
        // XORs each word into the next from the top down, so the cross products added next at
        // offsets 1 and 3 combine with them into the middle terms of each two-limb half.
        var i = 5
        while (i > 0) {
            zz[i] = zz[i] xor zz[i - 1]
            --i
        }
        multiplyChunk(t[0] xor t[1], ret2[0] xor ret2[1], zz, 1)
        multiplyChunk(t[2] xor t[3], ret2[2] xor ret2[3], zz, 3)
        // The same combining step with a stride of two, which joins the two halves before the
        // all-limb cross product is added at offset 3.
        i = 7
        while (i > 1) {
            zz[i] = zz[i] xor zz[i - 2]
            --i
        }
        multiplyChunk(t[0] xor t[2] xor (t[1] xor t[3]), ret2[0] xor ret2[2] xor (ret2[1] xor ret2[3]), zz, 3)
        // r1 takes the two half-sum products, and its three words are folded into words 2 to 5 to
        // complete the middle terms of the top-level split.
        val r1 = LongArray(3)
        multiplyChunk(t[0] xor t[2], ret2[0] xor ret2[2], r1, 0)
        multiplyChunk(t[1] xor t[3], ret2[1] xor ret2[3], r1, 1)
        var r10 = r1[0]
        var r11 = r1[1]
        val r12 = r1[2]
        zz[2] = zz[2] xor r10
        zz[3] = zz[3] xor (r10 xor r11)
        zz[4] = zz[4] xor (r11 xor r12)
        zz[5] = zz[5] xor r12
        // Limb k starts at bit 59k, so each output word joins the high part of one limb with the
        // low part of the next. For example, zz[1] takes limb 1 shifted down 5 bits and limb 2
        // shifted up 54.
        r10 = zz[0]
        r11 = zz[1]
        val r13 = zz[6]
        val r14 = zz[7]
        zz[0] = r10 xor (r11 shl 59)
        zz[1] = (r11 ushr 5) xor (zz[2] shl 54)
        zz[2] = (zz[2] ushr 10) xor (zz[3] shl 49)
        zz[3] = (zz[3] ushr 15) xor (zz[4] shl 44)
        zz[4] = (zz[4] ushr 20) xor (zz[5] shl 39)
        zz[5] = (zz[5] ushr 25) xor (r13 shl 34)
        zz[6] = (r13 ushr 30) xor (r14 shl 29)
        zz[7] = r14 ushr 35
    }

    /**
     * Carry-less product of two limbs of at most 59 bits. The product, up to 118 bits, is XORed
     * into z[zOff] (low 59 bits) and z[zOff + 1] (the rest). table[i] holds y times i under XOR
     * for i from 0 to 7, for example table[3] = y shl 1 xor y, so each 6-bit group of x needs two
     * lookups.
     */
    @JvmStatic
    fun multiplyChunk(x: Long, y: Long, z: LongArray, zOff: Int) {
        val table = LongArray(8)
        table[1] = y
        table[2] = y shl 1
        table[3] = table[2] xor y
        table[4] = y shl 2
        table[5] = table[4] xor y
        table[6] = table[3] shl 1
        table[7] = table[6] xor y
        // The first group covers bits 0–5 of x. The loop then handles shifts 54, 48, … 6, nine
        // more groups, so bits 0–59 are covered.
        val index = x.toInt()
        var u = table[index and 7] xor (table[index ushr 3 and 7] shl 3)
        var tHi = 0L
        var shift = 54
        do {
            val bits = (x ushr shift).toInt()
            val v = table[bits and 7] xor (table[bits ushr 3 and 7] shl 3)
            u = u xor (v shl shift)
            // ushr -shift shifts by 64 - shift, because the JVM uses only the low six bits of a
            // Long shift count. It collects the bits of v that the shl above pushed past bit 63.
            tHi = tHi xor (v ushr -shift)
            shift -= 6
        } while (shift > 0)
        // u holds product bits 0–63 and tHi bits 64 and up. Bits from 59 upward go to the next
        // limb as u ushr 59 joined with tHi shl 5.
        z[zOff] = z[zOff] xor (u and 0x07FFFFFFFFFFFFFF)
        z[zOff + 1] = z[zOff + 1] xor (u ushr 59 xor (tHi shl 5))
    }

    /**
     * Fills the eight-word buffer that square and squareTimes pass to reduce. x[0], x[1] and x[2]
     * go through fn2.G at offsets 0, 2 and 4. The low and high halves of x[3] give zz[6] and zz[7]
     * through fn2.F and fn2.E, with zz[7] cut to its low 32 bits.
     */
    @JvmStatic
    fun squareWords(x: LongArray, zz: LongArray) {
        fn2.G(0, x[0], zz)
        fn2.G(2, x[1], zz)
        fn2.G(4, x[2], zz)
        val v3 = x[3]
        zz[6] = fn2.F(v3.toInt())
        zz[7] = fn2.E((v3 ushr 32).toInt()) and 0xffffffffL
    }
}
