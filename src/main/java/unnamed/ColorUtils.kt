/*
 * Collects unrelated static helpers in one companion object. The first group does arithmetic
 * modulo the SM2 prime on little-endian arrays of eight 32-bit words: add, subtract, multiply and
 * square call xb8 helpers and then fold or correct the result through reduce, reduce32 and
 * addPInvTo. A second group packs colors into a Long, either as 8-bit ARGB in the upper 32 bits or
 * as three half-floats with a 10-bit alpha and a 6-bit color space id; colorOf and compositeOver
 * build the same layout. The rest are Compose functions that emit layout nodes or restart
 * themselves through updateScope, text buffer edits, and storage of app locales, whose write and
 * read share one file and the localesLock monitor.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.pk.playone.R
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer

/**
 * mode is read only by animateBy, to pick the axis and sign of the translation. Every other member
 * lives in the companion and does not use it.
 */
class ColorUtils(@kotlin.jvm.JvmField val mode: Int) {

    companion object {
        @kotlin.jvm.JvmField
        var flag: Boolean = false

        @kotlin.jvm.JvmField
        var counter: Int = 0

        /**
         * These five constants and ZERO all hold 0, so a value equal to one of them is equal to
         * all of them.
         */
        const val NONE: Int = 0
        const val DEFAULT: Int = 0
        const val INITIAL: Int = 0
        const val EMPTY: Int = 0
        const val ORIGIN: Int = 0

        @kotlin.jvm.JvmField
        val ZERO: Int = 0

        // Guards the app locales record file
        @kotlin.jvm.JvmField
        val localesLock: Any = Any()

        /**
         * Each of these lambdas is built once when the class loads, with a fixed key, tracking off
         * and a block from the named factory. The same instance is then shared by every caller.
         */
        @kotlin.jvm.JvmField
        val dealIconLambda: ComposableLambda = composableLambdaInstance(504672787, false, z8(18))

        @kotlin.jvm.JvmField
        val gachaResultOverlayLambda: ComposableLambda = composableLambdaInstance(-374568817, false, mp2(24))

        @kotlin.jvm.JvmField
        val imageLoaderLambda: ComposableLambda = composableLambdaInstance(-1650418913, false, pp2(13))

        @kotlin.jvm.JvmField
        val imageLoaderSecondLambda: ComposableLambda = composableLambdaInstance(1000286422, false, pp2(14))

        @kotlin.jvm.JvmField
        val gachaResultOverlaySecondLambda: ComposableLambda = composableLambdaInstance(370245310, false, rp2(23))

        @kotlin.jvm.JvmField
        val converter: lc5 = lc5(0)

        /**
         * White points are stored as x and y chromaticity pairs. The third coordinate is implied
         * as 1 − x − y.
         */
        @kotlin.jvm.JvmField
        val whitePointC: dbh = dbh(0.31006f, 0.31616f)

        @kotlin.jvm.JvmField
        val whitePointD50: dbh = dbh(0.34567f, 0.35850f)

        @kotlin.jvm.JvmField
        val whitePointD60: dbh = dbh(0.32168f, 0.33767f)

        @kotlin.jvm.JvmField
        val whitePointD65: dbh = dbh(0.31271f, 0.32902f)

        // XYZ of the D50 illuminant
        @kotlin.jvm.JvmField
        val illuminantD50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        // SM2 field prime, little-endian 32-bit words
        @kotlin.jvm.JvmField
        val sm2Prime: IntArray = intArrayOf(-1, -1, 0, -1, -1, -1, -1, -2)

        // Square of the SM2 field prime, little-endian 32-bit words
        @kotlin.jvm.JvmField
        val sm2PrimeExtended: IntArray = intArrayOf(1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2)

        /**
         * A shared zero-length array, so callers that need an empty trace do not allocate one.
         */
        @kotlin.jvm.JvmField
        val emptyStackTrace: Array<StackTraceElement> = emptyArray<StackTraceElement>()

        @kotlin.jvm.JvmField
        val syncObject: Any = Any()

        @kotlin.jvm.JvmStatic
        fun create(source: fxe, mapper: pw7): tg5 {
            // The source and mapper are wrapped in xd1 with tag 11, and p0b.L turns that into the
            // returned tg5.
            return p0b.L(xd1(source, mapper, 11))
        }

        @kotlin.jvm.JvmStatic
        fun findExtension(extensions: Collection<*>, type: hz7): gz7? {
            // Scans every element for type and remembers the first match. The method succeeds only
            // when exactly one extension has that type.
            var found: gz7? = null
            for (extension in extensions as Collection<gz7>) {
                if (extension.type == type) {
                    if (found == null) {
                        found = extension
                        continue
                    }
                    // A second match ends the scan at once. The ambiguity is reported through
                    // pya.w and null is returned, so no extension is chosen.
                    pya.w(type, "Multiple extensions handle the same extension type: ")
                    return null
                }
            }
            if (found != null) {
                return found
            }
            // No match at all is reported the same way and also gives null.
            pya.w(type, "No extensions handle the extension type: ")
            return null
        }

        @kotlin.jvm.JvmStatic
        fun square(x: IntArray, z: IntArray) {
            // The 16-word buffer holds the double-width result of xb8.Y, and reduce folds it back
            // into the eight words of z.
            val tt = IntArray(16)
            xb8.Y(x, tt)
            reduce(tt, z)
        }

        @kotlin.jvm.JvmStatic
        fun squareN(count: Int, x: IntArray, z: IntArray) {
            // count is the total number of squarings. With count 3, one happens before the loop
            // and the loop runs for remaining 2 and 1, giving three. A count of 0 or less still
            // squares once, because the first squaring comes before the test.
            var remaining = count
            val tt = IntArray(16)
            xb8.Y(x, tt)
            reduce(tt, z)
            while (--remaining > 0) {
                xb8.Y(z, tt)
                reduce(tt, z)
            }
        }

        @kotlin.jvm.JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray) {
            // A nonzero return from xb8.Z triggers this correction. It subtracts 2^224 + 2^96 −
            // 2^64 + 1, the constant that addPInvTo adds, using −1 at word 0, +1 at word 2, −1 at
            // word 3 and −1 at word 7. Modulo 2^256 this is the same as adding p back.
            if (xb8.Z(x, y, z) != 0) {
                // cc is a signed Long and shr is arithmetic, so a borrow moves into the next word
                // as −1 and a carry as +1.
                var cc = (z[0].toLong() and 4294967295L) - 1L
                z[0] = cc.toInt()
                cc = cc shr 32
                // Word 1 gets no term of its own and changes only when word 0 carried or borrowed.
                // Words 4 to 6 are skipped in the same way below.
                if (cc != 0L) {
                    cc += z[1].toLong() and 4294967295L
                    z[1] = cc.toInt()
                    cc = cc shr 32
                }
                cc += (z[2].toLong() and 4294967295L) + 1L
                z[2] = cc.toInt()
                cc = cc shr 32
                cc += (z[3].toLong() and 4294967295L) - 1L
                z[3] = cc.toInt()
                cc = cc shr 32
                if (cc != 0L) {
                    cc += z[4].toLong() and 4294967295L
                    z[4] = cc.toInt()
                    cc = cc shr 32
                    cc += z[5].toLong() and 4294967295L
                    z[5] = cc.toInt()
                    cc = cc shr 32
                    cc += z[6].toLong() and 4294967295L
                    z[6] = cc.toInt()
                    cc = cc shr 32
                }
                cc += (z[7].toLong() and 4294967295L) - 1L
                z[7] = cc.toInt()
            }
        }

        @kotlin.jvm.JvmStatic
        fun toArgb(color: Long): Int {
            // The value from zk2.a with ul2.e is shifted right by 32 bits, and its upper half is
            // returned as the Int color.
            return (zk2.a(color, ul2.e) ushr 32).toInt()
        }

        @kotlin.jvm.JvmStatic
        fun unparcelWithClassLoader(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // The class loader is set before the contents are touched, so parcelled classes
            // resolve through this class's loader.
            bundle.classLoader = ColorUtils::class.java.classLoader
            try {
                // isEmpty makes the Bundle read its parcelled contents. A BadParcelableException
                // therefore shows up here, where it is logged and turned into null, and not later
                // at the caller.
                bundle.isEmpty()
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }

        @kotlin.jvm.JvmStatic
        fun FragmentContainer(fragmentSpec: sr5, modifier: Modifier, onUpdate: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            // Forwards to FragmentContainerImpl with a null onInit. The restart lambda aa9
            // re-enters this function with the same arguments.
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1985291610)
            // Each parameter has three bits in dirty, starting at bit 1. For modifier, 32 means
            // changed and 16 means unchanged; for onUpdate, 256 means changed and 128 means
            // unchanged. The bits for fragmentSpec come only from the caller's changed value.
            val dirty = (if (composerImpl.changed(modifier)) 32 else 16) or changed or (if (composerImpl.changedInstance(onUpdate)) 256 else 128)
            // The mask 0x93 tests bit 0 and the low bit of each of the three slots. The body is
            // skipped only when all three slots read unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The modifier bits stay at 0x70. The constant 0x186 fills the fragmentSpec and
                // onInit slots, so the callee does not compare them again. Shifting left by 6
                // moves the onUpdate bits from 0x380 to 0xe000, which is its slot in the callee.
                FragmentContainerImpl(
                    fragmentSpec, modifier, null, onUpdate, composerImpl,
                    (dirty and 0x70) or 0x186 or ((dirty shl 6) and 0xe000)
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when something read during this call can
            // invalidate it. That scope is given a lambda to rerun the function.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(aa9(fragmentSpec, modifier, onUpdate, changed, 7))
            }
        }

        @kotlin.jvm.JvmStatic
        fun FragmentContainerImpl(
            fragmentSpec: sr5,
            modifier: Modifier,
            onInit: Function1<Any?, Any?>?,
            onUpdate: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(509101952)
            var dirty: Int
            // A slot is compared only when the caller left it as zero, meaning uncertain.
            // Otherwise the caller's bits are kept as they are.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(fragmentSpec)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // onInit is compared as null instead of the argument, and 0xc00 is always set in the
            // next slot. The body then depends only on the other slots and bit 0.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(null)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedInstance(onUpdate)) 16384 else 8192)
            }
            val initFunction: Function1<Any?, Any?>?
            if (composerImpl.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
                // The m6(15) function is created on the first composition and reused after that.
                // It is the init value used for the reset lambda and for restarts.
                var rememberedInit = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedInit == empty) {
                    rememberedInit = m6(15)
                    composerImpl.updateRememberedValue(rememberedInit)
                }
                initFunction = rememberedInit as Function1<Any?, Any?>
                // The View is consumed from uu.f. A change of that View is what triggers a new
                // fragment lookup.
                val view = composerImpl.consume(uu.f) as View
                val viewChanged = composerImpl.changed(view)
                var rememberedFragment = composerImpl.rememberedValue()
                // The fragment is looked up again only on the first composition or when the View
                // changes. Otherwise the remembered one, which may be null, is reused.
                if (viewChanged || rememberedFragment == empty) {
                    rememberedFragment = null
                    try {
                        // A null result throws, and the catch below swallows the exception. The
                        // fragment is then remembered as null, and the composable goes on with no
                        // parent fragment.
                        val fragment = androidx.fragment.app.d.F(view)
                        if (fragment == null) {
                            throw IllegalStateException("View $view does not have a Fragment set")
                        }
                        rememberedFragment = fragment
                    } catch (e: IllegalStateException) {
                    }
                    composerImpl.updateRememberedValue(rememberedFragment)
                }
                val fragment = rememberedFragment as Fragment?
                val context = composerImpl.consume(uu.b) as Context
                // The factory is rebuilt when the fragmentSpec slot reads exactly 4, meaning
                // changed, or when the fragment instance differs.
                val factoryChanged = ((dirty2 and 0xe) == 4) or composerImpl.changedInstance(fragment)
                var rememberedFactory = composerImpl.rememberedValue()
                if (factoryChanged || rememberedFactory == empty) {
                    rememberedFactory = o0(7, fragment, fragmentSpec)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val factory = rememberedFactory as Function1<Any?, Any?>
                // An empty replace group keeps the group structure in the same place on every
                // pass.
                composerImpl.startReplaceGroup(1128074792)
                composerImpl.endReplaceGroup()
                val resetChanged = ((dirty2 and 0x1c00) == 2048) or composerImpl.changedInstance(fragment) or composerImpl.changedInstance(context)
                var rememberedReset = composerImpl.rememberedValue()
                if (resetChanged || rememberedReset == empty) {
                    // The reset lambda captures the init function, the fragment and the context,
                    // and is rebuilt when either of the latter two changes.
                    rememberedReset = oj(initFunction, fragment, context, 1)
                    composerImpl.updateRememberedValue(rememberedReset)
                }
                val onReset = rememberedReset as Function1<Any?, Any?>
                // The update wrapper is rebuilt only when the onUpdate slot reads 16384, meaning
                // changed.
                val updateChanged = (0xe000 and dirty2) == 16384
                var rememberedUpdate = composerImpl.rememberedValue()
                if (updateChanged || rememberedUpdate == empty) {
                    rememberedUpdate = gz(onUpdate, 0)
                    composerImpl.updateRememberedValue(rememberedUpdate)
                }
                // rj4.b receives the remembered factory, reset and update lambdas. Only the
                // modifier bits of dirty are passed on as its flags.
                rj4.b(
                    factory,
                    modifier,
                    null,
                    onReset,
                    rememberedUpdate as Function1<Any?, Any?>,
                    composerImpl,
                    dirty2 and 0x70,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
                // On a skip the init value is not computed, so the caller's onInit is handed to
                // the restart lambda as it came in.
                initFunction = onInit
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda reruns with the original changed value, not with the dirty
                // bits computed here.
                scope.updateScope(ha(fragmentSpec, modifier, initFunction, onUpdate, changed, 1))
            }
        }

        @kotlin.jvm.JvmStatic
        fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: sl2): Long {
            // When colorSpace.c() is true, each channel is clamped to 0..1, scaled to 0..255 with
            // rounding, and packed as ARGB in the upper 32 bits. No color space id is stored.
            if (colorSpace.c()) {
                var alphaValue = alpha
                if (alphaValue < 0.0f) {
                    alphaValue = 0.0f
                }
                // For example, alpha 1 gives 255 and green 0.5 gives 0.5·255 + 0.5 = 128. Red 1,
                // green 0.5, blue 0 and alpha 1 pack as 0xFFFF8000 before the 32-bit shift.
                val alphaBits = ((if (alphaValue > 1.0f) 1.0f else alphaValue) * 255.0f + 0.5f).toInt() shl 24
                var redValue = red
                if (redValue < 0.0f) {
                    redValue = 0.0f
                }
                val redBits = alphaBits or (((if (redValue > 1.0f) 1.0f else redValue) * 255.0f + 0.5f).toInt() shl 16)
                var greenValue = green
                if (greenValue < 0.0f) {
                    greenValue = 0.0f
                }
                val greenBits = redBits or (((if (greenValue > 1.0f) 1.0f else greenValue) * 255.0f + 0.5f).toInt() shl 8)
                var blueValue = 0.0f
                if (!(blue < 0.0f)) {
                    blueValue = blue
                }
                val argb = greenBits or ((if (!(blueValue > 1.0f)) blueValue else 1.0f) * 255.0f + 0.5f).toInt()
                return argb.toLong() shl 32
            }

            // Only color spaces with three components fit the three half-float fields. The
            // component count is read from the upper 32 bits of colorSpace.b.
            if ((colorSpace.b shr 32).toInt() != 3) {
                ag7.a("Color only works with ColorSpaces with 3 components")
            }
            // The id must fit the 6-bit field at the bottom of the Long. An id of −1 is reported
            // through ag7.a.
            val id = colorSpace.c
            if (id == -1) {
                ag7.a("Unknown color space, please use a color space in ColorSpaces")
            }

            // Converts a float to its IEEE 754 half-precision bits
            fun toHalf(value: Float): Short {
                // The sign, the 8-bit exponent and the 23-bit mantissa are split from the raw
                // float bits. The half-float is built from them with 1 sign bit, 5 exponent bits
                // and 10 mantissa bits.
                val bits = java.lang.Float.floatToRawIntBits(value)
                val sign = bits ushr 31
                var exponent = (bits ushr 23) and 0xff
                val mantissa = bits and 0x7fffff
                val outMantissa: Int
                val result: Int
                // An all-ones exponent means infinity or NaN. The half exponent becomes 31, and a
                // NaN keeps a nonzero mantissa of 512, so it stays a NaN.
                if (exponent == 255) {
                    outMantissa = if (mantissa != 0) 512 else 0
                    exponent = 31
                    result = outMantissa or ((sign shl 15) or (exponent shl 10))
                } else {
                    // Subtracting 112, which is 127 − 15, rebiases the float exponent for a half.
                    // For example, 1.0f has exponent 127, which becomes 15, so the result is 15
                    // shl 10 = 0x3C00.
                    exponent -= 112
                    if (exponent >= 31) {
                        outMantissa = 0
                        exponent = 49
                        result = outMantissa or ((sign shl 15) or (exponent shl 10))
                    } else if (exponent <= 0) {
                        // Rebiased exponents from −10 to 0 become subnormal halves. Anything
                        // smaller is too small for a half and becomes a signed zero.
                        if (exponent >= -10) {
                            // The implicit leading 1 is restored at bit 23, and the mantissa is
                            // shifted right by one more place for each step the exponent lies
                            // below 1.
                            val shifted = (mantissa or 0x800000) shr (1 - exponent)
                            // Bit 12 is the first bit that gets dropped. When it is set, 8192 (1
                            // shl 13) is added before the shift by 13, which rounds half up.
                            outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                            exponent = 0
                        } else {
                            outMantissa = 0
                            exponent = 0
                        }
                        result = outMantissa or ((sign shl 15) or (exponent shl 10))
                    } else {
                        // A normal value keeps the top 10 mantissa bits.
                        outMantissa = mantissa shr 13
                        // When bit 12 is set, 1 is added to the combined exponent and mantissa. A
                        // carry out of a full mantissa then raises the exponent, so the rounding
                        // stays correct across the boundary.
                        if ((bits and 0x1000) != 0) {
                            result = ((exponent shl 10) or outMantissa) + 1 or (sign shl 15)
                        } else {
                            result = outMantissa or ((sign shl 15) or (exponent shl 10))
                        }
                    }
                }
                return result.toShort()
            }

            // Each channel is clamped between colorSpace.b(i) and colorSpace.a(i) for its index
            // before conversion. A value below b is replaced by b, and a value above a is replaced
            // by a.
            var redLow = colorSpace.b(0)
            val redHigh = colorSpace.a(0)
            if (!(red < redLow)) {
                redLow = red
            }
            val redHalf = toHalf(if (!(redLow > redHigh)) redLow else redHigh)
            var greenLow = colorSpace.b(1)
            val greenHigh = colorSpace.a(1)
            if (!(green < greenLow)) {
                greenLow = green
            }
            val greenHalf = toHalf(if (!(greenLow > greenHigh)) greenLow else greenHigh)
            var blueLow = colorSpace.b(2)
            val blueHigh = colorSpace.a(2)
            if (!(blue < blueLow)) {
                blueLow = blue
            }
            val blueHalf = toHalf(if (!(blueLow > blueHigh)) blueLow else blueHigh)
            // A negative alpha becomes 0. The upper limit of 1 is applied when alpha is packed
            // below.
            var alphaValue = 0.0f
            if (!(alpha < 0.0f)) {
                alphaValue = alpha
            }
            // The layout is red in bits 63–48, green in 47–32, blue in 31–16, alpha·1023 rounded
            // in 15–6, and the id in 5–0. For example, alpha 1 gives 1023 in the 10-bit field.
            return (id.toLong() and 0x3fL) or (
                    ((redHalf.toLong() and 0xffffL) shl 48) or
                            ((greenHalf.toLong() and 0xffffL) shl 32) or
                            ((blueHalf.toLong() and 0xffffL) shl 16) or
                            ((((if (!(alphaValue > 1.0f)) alphaValue else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
                    )
        }

        @kotlin.jvm.JvmStatic
        fun colorFromArgb(argb: Int): Long {
            // The Int is sign-extended to Long, but the shift by 32 pushes those extension bits
            // out, so the upper half holds the ARGB bits exactly.
            return argb.toLong() shl 32
        }

        @kotlin.jvm.JvmStatic
        fun colorFromLong(value: Long): Long {
            // Only the low 32 bits of value survive. They move into the upper half of the color,
            // and the lower half is zero.
            return value shl 32
        }

        @kotlin.jvm.JvmStatic
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long {
            // Alpha is forced to 0xFF and each channel is masked to 8 bits. For example, red 300
            // becomes 300 and 255 = 44.
            return colorFromArgb(
                ((red and 255) shl 16) or
                        0xff000000.toInt() or
                        ((green and 255) shl 8) or
                        (blue and 255)
            )
        }

        @kotlin.jvm.JvmStatic
        fun CollapsingHeaderLayout(
            onDragStopped: Function0<Any?>,
            header: ComposableLambda,
            modifier: Modifier,
            state: a03,
            nonCollapsableHeight: Float,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // A layout node is emitted with header and content as children, vertical drag handling
            // and a nested scroll connection. The measure policy depends on nonCollapsableHeight
            // and state.
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-732972178)
            // Changed values are 4 for onDragStopped, 32 for header, 2048 for state and 16384 for
            // the height. Unchanged values are half of these. The modifier and content slots come
            // only from changed.
            val dirty = changed or
                    (if (composerImpl.changedInstance(onDragStopped)) 4 else 2) or
                    (if (composerImpl.changedInstance(header)) 32 else 16) or
                    (if (composerImpl.changed(state)) 2048 else 1024) or
                    (if (composerImpl.changed(nonCollapsableHeight)) 16384 else 8192)
            // The mask 0x12493 covers bit 0 and one bit from each of the six slots. The body is
            // skipped only when every slot reads unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // A height below 0 is rejected through rqf.t with a message, and nothing is
                // emitted.
                if (da4.a(nonCollapsableHeight, 0.0f) < 0) {
                    rqf.t("nonCollapsableHeight is at least 0!")
                    return
                }
                // The ss3 holder wraps the scope from xue.a and is recreated when that scope
                // changes.
                val scope = xue.a(composerImpl)
                val scopeChanged = composerImpl.changed(scope)
                var rememberedHolder = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (scopeChanged || rememberedHolder == empty) {
                    rememberedHolder = ss3(scope)
                    composerImpl.updateRememberedValue(rememberedHolder)
                }
                val holder = rememberedHolder as ss3
                val sizedModifier = qu1.G(modifier).D(gge.c)
                val dragState = state.d
                val orientation = d6b.Vertical
                // Dragging is enabled only while the Boolean held in state.b is false.
                val dragEnabled = !((state.b as wne).value as Boolean)
                val stopChanged = composerImpl.changedInstance(holder) or ((dirty and 0xe) == 4)
                var rememberedStop = composerImpl.rememberedValue()
                if (stopChanged || rememberedStop == empty) {
                    // The stop handler pairs the holder with onDragStopped. It is rebuilt when the
                    // holder instance changes or when the onDragStopped slot reads changed.
                    rememberedStop = rz2(holder, onDragStopped)
                    composerImpl.updateRememberedValue(rememberedStop)
                }
                // The draggable modifier built by wpd.a is wrapped by lu2.R with the state's
                // nested scroll connection, so drags and nested scrolls act on the same state.
                val layoutModifier = lu2.R(
                    wpd.a(sizedModifier, dragState, orientation, dragEnabled, false, rememberedStop as rz2, null, 128),
                    state.nestedScrollConnection,
                    null
                )
                val heightChanged = (0xe000 and dirty) == 16384
                // The state counts as changed either when its slot was uncertain and
                // composer.changed says so, or when the slot reads exactly 2048.
                val stateChanged = ((((dirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(state)) || (dirty and 0xc00) == 2048)
                var rememberedPolicy = composerImpl.rememberedValue()
                if ((stateChanged or heightChanged) || rememberedPolicy == empty) {
                    // The measure policy is rebuilt when the height or the state changes.
                    rememberedPolicy = tz2(nonCollapsableHeight, state, 0)
                    composerImpl.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as sz8
                // These values are collected before the node starts, because they are written into
                // it right after it is created or reused.
                val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = fn2.Z(composerImpl, layoutModifier)
                val constructor = ir2.b
                composerImpl.startReusableNode()
                // On the first composition a new node is created with the ir2.b constructor. On
                // later passes the existing node is reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, composition locals, key hash and modifier are written to the
                // node through the ir2 setters. The modifier is materialized from the composer
                // before it is written.
                if8.z(composerImpl, measurePolicy, ir2.f)
                if8.z(composerImpl, localMap, ir2.e)
                if8.z(composerImpl, compoundKeyHash, ir2.g)
                if8.w(composerImpl, ir2.h)
                if8.z(composerImpl, materialized, ir2.d)
                // The header's changed bits sit at 0x70 of dirty. Shifting right by 3 and masking
                // with 0xe moves them into the first slot of the header lambda.
                header.invoke(composerImpl, (dirty shr 3) and 0xe)
                content.invoke(composerImpl, 6)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart lambda receives the original arguments and changed, so a
                // recomposition repeats the same checks.
                recomposeScope.updateScope(i91(onDragStopped, header, modifier, state, nonCollapsableHeight, content, changed))
            }
        }

        @kotlin.jvm.JvmStatic
        fun ImageContent(
            model: Any?,
            modifier: Modifier?,
            requestBuilder: Function1<Any?, Any?>?,
            contentScale: ay2?,
            placeholder: zdb?,
            error: zdb?,
            tint: zk2?,
            precision: ua7?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The image source is chosen from the runtime type of model. An Int goes to pc8.l, a
            // yb7 goes to y33.v with an optional tint filter, and anything else builds a
            // remembered request shown through le.n.
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1794351540)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits of defaults mark parameters that were left out: 2 for modifier, 4 for
            // requestBuilder, 8 for contentScale, 0x10 for placeholder, 0x20 for error, 0x40 for
            // tint and 0x80 for precision. A left-out parameter gets both bits of its slot, such
            // as 0x30, and is not compared.
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val builderDefault = defaults and 4
            var builderValue = requestBuilder
            if (builderDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(requestBuilder)) 256 else 128)
            }
            val scaleDefault = defaults and 8
            var scaleValue = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 2048 else 1024)
            }
            val placeholderDefault = defaults and 0x10
            if (placeholderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed selects an identity comparison for placeholder instead of
                // an equality comparison.
                dirty = dirty or (if (if ((0x8000 and changed) == 0) composerImpl.changed(placeholder) else composerImpl.changedInstance(placeholder)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // error is compared only when it was passed in. Bit 0x40000 chooses identity
                // comparison in the same way as for placeholder.
                dirty = dirty or (if ((defaults and 0x20) == 0 && (if ((0x40000 and changed) == 0) composerImpl.changed(error) else composerImpl.changedInstance(error))) 131072 else 65536)
            }
            val tintDefault = defaults and 0x40
            var tintValue = tint
            if (tintDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(tint)) 1048576 else 524288)
            }
            val precisionDefault = defaults and 0x80
            if (precisionDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                // precision is compared by its ordinal, and −1 stands for null.
                dirty = dirty or (if (composerImpl.changed(precision?.ordinal ?: -1)) 8388608 else 4194304)
            }
            val precisionValue: ua7?
            val placeholderValue: zdb?
            val errorValue: zdb?
            if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                composerImpl.startDefaults()
                val empty = Composer.Empty
                var tintFilter: z61? = null
                // When the caller's values are already settled and defaults are valid, the passed
                // values are used as given. The error bits are cleared when error was left out.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    placeholderValue = placeholder
                    precisionValue = precision
                    errorValue = error
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    // Fresh defaults are le9.a for the modifier, a remembered ju3(12) builder,
                    // zx2.a for the scale, and null for placeholder, tint and precision.
                    if (modifierDefault != 0) {
                        modifierValue = le9.a
                    }
                    if (builderDefault != 0) {
                        var rememberedBuilder = composerImpl.rememberedValue()
                        if (rememberedBuilder == empty) {
                            rememberedBuilder = ju3(12)
                            composerImpl.updateRememberedValue(rememberedBuilder)
                        }
                        builderValue = rememberedBuilder as Function1<Any?, Any?>
                    }
                    if (scaleDefault != 0) {
                        scaleValue = zx2.a
                    }
                    placeholderValue = if (placeholderDefault != 0) null else placeholder
                    // A left-out error takes the placeholder value, so both show the same content.
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                        errorValue = placeholderValue
                    } else {
                        errorValue = error
                    }
                    if (tintDefault != 0) {
                        tintValue = null
                    }
                    precisionValue = if (precisionDefault != 0) null else precision
                }
                composerImpl.endDefaults()
                // An Int model goes to pc8.l together with modifier, scale and tint. The dirty
                // bits are remapped to pc8.l's slots.
                if (model is Int) {
                    composerImpl.startReplaceGroup(-363364206)
                    pc8.l(
                        (model as Number).toInt(), modifierValue, scaleValue, null, tintValue, 0.0f, composerImpl,
                        (dirty and 0x7e) or ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0xe000), 40
                    )
                    composerImpl.endReplaceGroup()
                } else if (model is yb7) {
                    composerImpl.startReplaceGroup(-363147640)
                    // For a yb7 model a tint becomes a z61 filter built from tint.a with mode 5.
                    // With no tint the filter stays null.
                    if (tintValue != null) {
                        val tintColor = tintValue.a
                        tintFilter = z61(tintColor, 5)
                    }
                    val vectorFlags = (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380)
                    val alignment = yd7.f
                    // The yb7 is drawn with alignment yd7.f, scale zx2.b and alpha 1.0f. The
                    // chosen contentScale is not passed to y33.v.
                    y33.v(tu8.s(model, composerImpl), modifierValue, alignment, zx2.b, 1.0f, tintFilter, composerImpl, 0x38 or (vectorFlags and 0x380))
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-362847064)
                    val context = composerImpl.consume(uu.b) as Context
                    // The request is rebuilt when the context or model changes, when the builder
                    // slot reads 256 (changed), or when the precision slot reads 8388608
                    // (changed).
                    val requestChanged = composerImpl.changed(context) or composerImpl.changed(model) or
                            ((dirty and 0x380) == 256) or ((0x1c00000 and dirty) == 8388608)
                    var rememberedRequest = composerImpl.rememberedValue()
                    if (requestChanged || rememberedRequest == empty) {
                        // Hardware use is turned off on API level 29 and whenever a precision is
                        // given.
                        val allowHardware = Build.VERSION.SDK_INT != 29 && precisionValue == null
                        val builder = xa7(context)
                        builder.c = model
                        builder.b().a(hb7.f, allowHardware)
                        builder.b().a(fa7.a, precisionValue)
                        // The caller's builder runs after the library options are set, so anything
                        // it sets overrides them. builderValue is non-null here whenever defaults
                        // took the builder default.
                        builderValue!!.invoke(builder)
                        rememberedRequest = builder.a()
                        composerImpl.updateRememberedValue(rememberedRequest)
                    }
                    val request = rememberedRequest as bb7
                    val modelSource = j20(model, context, 1)
                    // The model source from j20 selects the image state, and the bsh.W lambda
                    // under key 279274603 draws it with tint, request, modifier, placeholder,
                    // error and scale.
                    le.n(
                        ri8.a.a(modelSource),
                        bsh.W(279274603, ti(tintValue, request, modifierValue, placeholderValue, errorValue, scaleValue), composerImpl),
                        composerImpl,
                        56
                    )
                    composerImpl.endReplaceGroup()
                }
            } else {
                // On a skip the original placeholder, error and precision are kept, so the restart
                // lambda reruns with them.
                composerImpl.skipToGroupEnd()
                placeholderValue = placeholder
                errorValue = error
                precisionValue = precision
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The resolved values are passed to the restart together with changed and
                // defaults, so any default left out is resolved again on the next pass.
                scope.updateScope(zj(model, modifierValue, builderValue, scaleValue, placeholderValue, errorValue, tintValue, precisionValue, changed, defaults))
            }
        }

        @kotlin.jvm.JvmStatic
        fun gridItemSpan(span: Int): Long {
            if (!(span > 0)) {
                // A span of 0 or less is reported through eg7.a. For example, a span of 3 returns
                // 3L.
                eg7.a("The span value should be higher than 0")
            }
            return span.toLong()
        }

        @kotlin.jvm.JvmStatic
        fun CardItem(
            item: do6,
            showTitle: Boolean,
            onPrimaryAction: Function1<Any?, Any?>,
            onSecondaryAction: Function1<Any?, Any?>,
            onPrimaryEvent: Function2<Any?, Any?, Any?>,
            onSecondaryEvent: Function2<Any?, Any?, Any?>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-171330647)
            // onPrimaryEvent's slot is filled only from changed, and 0x180000 marks the modifier
            // slot as settled.
            val dirty = changed or
                    (if (composerImpl.changed(item)) 4 else 2) or
                    (if (composerImpl.changed(showTitle)) 32 else 16) or
                    (if (composerImpl.changedInstance(onPrimaryAction)) 256 else 128) or
                    (if (composerImpl.changedInstance(onSecondaryAction)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(onSecondaryEvent)) 131072 else 65536) or
                    0x180000
            val modifierValue: Modifier
            // The mask 0x92493 checks bit 0 and seven slots. The body is skipped when all of them
            // read unchanged.
            if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val config = item.a().u
                // Drawable resources of the card icon for each size
                val iconRes: Int
                // The icon drawable depends on whether config.p is set and on the size n. A
                // missing config or size counts as vuc.Small.
                if (config?.p == null) {
                    val size = config?.n ?: vuc.Small
                    iconRes = when (size) {
                        vuc.Large -> 2131231542
                        vuc.Small -> 2131231541
                    }
                } else {
                    val size = config.n ?: vuc.Small
                    iconRes = when (size) {
                        vuc.Large -> 2131231545
                        vuc.Small -> 2131231544
                    }
                }
                // The column-style measure policy comes from yl2.a with sg0.c and yd7.n. The node
                // then follows the same create-or-reuse and property-write order as in
                // CollapsingHeaderLayout.
                val measurePolicy = yl2.a(sg0.c, yd7.n, composerImpl, 0)
                val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val baseModifier = le9.a
                val materialized = fn2.Z(composerImpl, baseModifier)
                val constructor = ir2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                if8.z(composerImpl, measurePolicy, ir2.f)
                if8.z(composerImpl, localMap, ir2.e)
                if8.z(composerImpl, compoundKeyHash, ir2.g)
                if8.w(composerImpl, ir2.h)
                if8.z(composerImpl, materialized, ir2.d)
                // Each branch uses its own group key. This keeps the slot table consistent when
                // showTitle or the title's presence flips between passes.
                if (showTitle) {
                    composerImpl.startReplaceGroup(-212629545)
                    val title = item.a().u?.i
                    if (title == null) {
                        composerImpl.startReplaceGroup(1998418698)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1998418699)
                        // The title gets 14.5 of horizontal padding and is aligned with yd7.o.
                        val paddedModifier = rvf.P(baseModifier, 14.5f, 0.0f, 2)
                        val alignment = yd7.o
                        y33.r(title, paddedModifier.D(q37(alignment)), composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1998697699)
                    composerImpl.endReplaceGroup()
                }
                // kk7.G receives the chosen icon and all four handlers. The bsh.W lambda under key
                // -840987527 builds its content from config. Fixed flags mark the slots that are
                // not compared here.
                kk7.G(
                    item, iconRes, onPrimaryAction, onSecondaryAction, onPrimaryEvent, onSecondaryEvent, baseModifier,
                    bsh.W(-840987527, xm6(config, 1), composerImpl), composerImpl,
                    (dirty and 0xe) or 0xd80000 or (dirty and 0x380) or (dirty and 0x1c00) or 0x6000 or (dirty and 0x70000)
                )
                composerImpl.endNode()
                // The restart lambda receives le9.a after an executed pass, and the caller's
                // modifier after a skip.
                modifierValue = baseModifier
            } else {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(rh(item, showTitle, onPrimaryAction, onSecondaryAction, onPrimaryEvent, onSecondaryEvent, modifierValue, changed))
            }
        }

        @kotlin.jvm.JvmStatic
        fun ConnectionLabels(connections: ArrayList<*>, positionOf: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1207750203)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed selects identity comparison for the list instead of equality.
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(connections) else composerImpl.changedInstance(connections)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(positionOf)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The box-style policy from ob1.c uses alignment yd7.b, and every label is placed
                // inside this one node.
                val measurePolicy = ob1.c(yd7.b, false)
                val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = fn2.Z(composerImpl, modifier)
                val constructor = ir2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                if8.z(composerImpl, measurePolicy, ir2.f)
                if8.z(composerImpl, localMap, ir2.e)
                if8.z(composerImpl, compoundKeyHash, ir2.g)
                if8.w(composerImpl, ir2.h)
                if8.z(composerImpl, materialized, ir2.d)
                // The replace group wraps the loop, so a change in how many labels are emitted
                // stays inside one group.
                composerImpl.startReplaceGroup(-271414929)
                // A label is drawn only when positionOf returns a position for both endpoints of
                // connection.a. Connections with either end missing are skipped.
                for (connection in connections as ArrayList<fj1>) {
                    val from = positionOf.invoke(connection.a.a) as si7?
                    if (from != null) {
                        val start = from.a
                        val to = positionOf.invoke(connection.a.b) as si7?
                        if (to != null) {
                            // Horizontal distance between both endpoints
                            val width = Math.abs((to.a shr 32).toInt() - (start shr 32).toInt())
                            // For example, a start x of 100 and an end x of 40 give a width of 60.
                            // That width is converted by xe1.L and used with 2.5 of padding.
                            val labelId = connection.b
                            val label = gva.s(li1(labelId), composerImpl)
                            val widthDp = xe1.L(width)
                            val labelModifier = p0b.A(gge.m(le9.a, widthDp), 2.5f)
                            // The gj1 offset from start and width is remembered again when either
                            // value changes.
                            val offsetChanged = composerImpl.changed(width) or composerImpl.changed(start)
                            var rememberedOffset = composerImpl.rememberedValue()
                            if (offsetChanged || rememberedOffset == Composer.Empty) {
                                rememberedOffset = gj1(start, width)
                                composerImpl.updateRememberedValue(rememberedOffset)
                            }
                            // blc.a draws the resolved label string with the offset applied
                            // through kk7.S.
                            blc.a(label, kk7.S(labelModifier, rememberedOffset as Function1<Any?, Any?>), 0, null, null, null, null, composerImpl, 0, 124)
                        }
                    }
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(bb(connections, positionOf, modifier, changed, 4))
            }
        }

        @kotlin.jvm.JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray) {
            // The result is corrected only when xb8.q returns nonzero, or when the top word is at
            // least 0xFFFFFFFE (the prime's top word) and xb8.F with the prime says so. A top word
            // below that already puts z below p.
            if (xb8.q(x, y, z) == 0 && ((z[7] ushr 1) < Int.MAX_VALUE || !xb8.F(z, sm2Prime))) {
                return
            }
            addPInvTo(z)
        }

        @kotlin.jvm.JvmStatic
        fun addPInvTo(z: IntArray) {
            // Adds 2^256 − p, which is 2^224 + 2^96 − 2^64 + 1, as +1 at word 0, −1 at word 2, +1
            // at word 3 and +1 at word 7. Modulo 2^256 this is the same as subtracting p.
            var cc = (z[0].toLong() and 4294967295L) + 1L
            z[0] = cc.toInt()
            cc = cc shr 32
            // Word 1 changes only on a carry from word 0, and the same holds for words 4 to 6
            // after word 3.
            if (cc != 0L) {
                cc += z[1].toLong() and 4294967295L
                z[1] = cc.toInt()
                cc = cc shr 32
            }
            cc += (z[2].toLong() and 4294967295L) - 1L
            z[2] = cc.toInt()
            cc = cc shr 32
            cc += (z[3].toLong() and 4294967295L) + 1L
            z[3] = cc.toInt()
            cc = cc shr 32
            if (cc != 0L) {
                cc += z[4].toLong() and 4294967295L
                z[4] = cc.toInt()
                cc = cc shr 32
                cc += z[5].toLong() and 4294967295L
                z[5] = cc.toInt()
                cc = cc shr 32
                cc += z[6].toLong() and 4294967295L
                z[6] = cc.toInt()
                cc = cc shr 32
            }
            // Any carry out of word 7 is dropped, which is where the wrap modulo 2^256 happens.
            cc += (z[7].toLong() and 4294967295L) + 1L
            z[7] = cc.toInt()
        }

        @kotlin.jvm.JvmStatic
        fun asListenableFuture(deferred: gx3): eo1 {
            // The bo1 completer gets a fresh h7d and the eo1 future that wraps it. The future is
            // therefore ready before the deferred is hooked up.
            val completer = bo1()
            completer.c = h7d()
            val future = eo1(completer)
            completer.b = future
            // Field a first holds a class reference and is replaced by the label string once
            // registration succeeds.
            completer.a = r03::class.java
            try {
                // The ex handler, given tag 8 and both objects, is registered on the deferred
                // through u.
                deferred.u(ex(8, completer, deferred))
                completer.a = "Deferred.asListenableFuture"
                return future
            } catch (e: Exception) {
                // If registration throws, the exception is handed to future.b.l and the future is
                // still returned.
                future.b.l(e)
                return future
            }
        }

        @kotlin.jvm.JvmStatic
        fun compositeOver(foreground: Long, background: Long): Long {
            // The foreground goes through zk2.a with the background's zk2.e value, and all
            // blending uses that result.
            val converted = zk2.a(foreground, zk2.e(background))
            val backgroundAlpha = zk2.c(background)
            val foregroundAlpha = zk2.c(converted)
            val inverseAlpha = 1.0f - foregroundAlpha
            // The alpha is ab·(1 − af) + af. For example, a foreground alpha of 0.5 over an opaque
            // background gives 1·0.5 + 0.5 = 1.
            val alpha = backgroundAlpha * inverseAlpha + foregroundAlpha
            val foregroundRed = zk2.g(converted)
            val backgroundRed = zk2.g(background)
            // Each channel is (cb·ab·(1 − af) + cf·af) / alpha. With the example above, red =
            // (cb·0.5 + cf·0.5) / 1, which is the average of the two. An alpha of 0 gives 0 and
            // avoids dividing by zero.
            val red = if (alpha == 0.0f) 0.0f else (backgroundRed * backgroundAlpha * inverseAlpha + foregroundRed * foregroundAlpha) / alpha
            val foregroundGreen = zk2.f(converted)
            val backgroundGreen = zk2.f(background)
            val green = if (alpha == 0.0f) 0.0f else (backgroundGreen * backgroundAlpha * inverseAlpha + foregroundGreen * foregroundAlpha) / alpha
            val foregroundBlue = zk2.d(converted)
            val backgroundBlue = zk2.d(background)
            val blue = if (alpha == 0.0f) 0.0f else (backgroundBlue * backgroundAlpha * inverseAlpha + foregroundBlue * foregroundAlpha) / alpha
            val colorSpace = zk2.e(background)
            // The result is packed in the form chosen by the background's color space. Here, 8-bit
            // ARGB in the upper 32 bits is used when c() is true.
            if (colorSpace.c()) {
                // Channels are not clamped on this path, so values above 1 can spill into the next
                // 8-bit field.
                return ((blue * 255.0f + 0.5f).toInt() or (
                        ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                                ((red * 255.0f + 0.5f).toInt() shl 16) or
                                ((green * 255.0f + 0.5f).toInt() shl 8)
                        )).toLong() shl 32
            }

            // Converts a float to its IEEE 754 half-precision bits
            fun toHalf(value: Float): Short {
                val bits = java.lang.Float.floatToRawIntBits(value)
                val sign = bits ushr 31
                var exponent = (bits ushr 23) and 0xff
                val mantissa = bits and 0x7fffff
                val outMantissa: Int
                val result: Int
                if (exponent == 255) {
                    outMantissa = if (mantissa != 0) 512 else 0
                    exponent = 31
                    result = outMantissa or ((sign shl 15) or (exponent shl 10))
                } else {
                    exponent -= 112
                    if (exponent >= 31) {
                        // The conversion follows the same steps as the toHalf inside colorOf,
                        // rebiasing, rounding and handling subnormals in the same way.
                        exponent = 49
                        outMantissa = 0
                        result = outMantissa or ((sign shl 15) or (exponent shl 10))
                    } else if (exponent <= 0) {
                        if (exponent >= -10) {
                            val shifted = (mantissa or 0x800000) shr (1 - exponent)
                            outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                            exponent = 0
                        } else {
                            outMantissa = 0
                            exponent = 0
                        }
                        result = outMantissa or ((sign shl 15) or (exponent shl 10))
                    } else {
                        outMantissa = mantissa shr 13
                        if ((bits and 0x1000) != 0) {
                            result = ((exponent shl 10) or outMantissa) + 1 or (sign shl 15)
                        } else {
                            result = outMantissa or ((sign shl 15) or (exponent shl 10))
                        }
                    }
                }
                return result.toShort()
            }

            // These channels are not clamped to the color space's range before conversion, which
            // differs from colorOf.
            val redHalf = toHalf(red)
            val greenHalf = toHalf(green)
            val blueHalf = toHalf(blue)
            // The layout matches colorOf, and alpha is clamped to 0..1 before it is scaled by
            // 1023.
            return ((blueHalf.toLong() and 0xffffL) shl 16) or
                    (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
                    (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (colorSpace.c.toLong() and 0x3fL)
        }

        @kotlin.jvm.JvmStatic
        fun actionLabel(value: String, composer: Composer): String? {
            var action: pq3? = null
            // The first entry whose value equals the string is used. Without a match the result is
            // −1, and the text goes to the null case.
            for (entry in pq3.entries) {
                if (entry.value == value) {
                    action = entry
                    break
                }
            }
            val groupKey: Int
            val labelRes: Int
            // The switch map turns each entry's ordinal into a case number. Cases 10 to 13 and
            // unknown values give no label.
            when (if (action == null) -1 else sz1.`$SwitchMap$unnamed$pq3`[action.ordinal]) {
                -1, 10, 11, 12, 13 -> {
                    // An empty replace group keeps the group structure the same as in the labeled
                    // branches.
                    composer.startReplaceGroup(1280406225)
                    composer.endReplaceGroup()
                    return null
                }
                1 -> {
                    groupKey = 1279416798
                    labelRes = R.string.go_quick_order
                }
                2 -> {
                    groupKey = 1279510945
                    labelRes = R.string.take_a_look
                }
                3 -> {
                    groupKey = 1279603263
                    labelRes = R.string.go_charge_now
                }
                4 -> {
                    groupKey = 1279702556
                    labelRes = R.string.go_my_decoration
                }
                5 -> {
                    groupKey = 1279798532
                    labelRes = R.string.go_noble
                }
                6 -> {
                    groupKey = 1279901452
                    labelRes = R.string.bid_voice_room_dispatch_eligible
                }
                // Cases 7 and 8 share one group key and one label.
                7, 8 -> {
                    groupKey = 1280061071
                    labelRes = R.string.navigate_to_guild_immediately
                }
                9 -> {
                    groupKey = 1280174934
                    labelRes = R.string.navigate_to_guild_list
                }
                else -> throw r03.f(composer, -1621297041, false)
            }
            // r03.k resolves the chosen string resource inside the chosen group key.
            return r03.k(composer, groupKey, labelRes, composer, false)
        }

        @kotlin.jvm.JvmStatic
        fun forEachFragmentContainer(group: ViewGroup, action: x0) {
            // Descent stops at a FragmentContainerView, so containers nested inside it are not
            // visited.
            if (group is FragmentContainerView) {
                action.invoke(group)
                return
            }
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val child = group.getChildAt(index)
                // Only ViewGroup children are searched further; leaf views are ignored.
                if (child is ViewGroup) {
                    forEachFragmentContainer(child, action)
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun deleteRange(buffer: rdf, start: Int, end: Int) {
            val composition = buffer.f
            // Ordering start and end first lets callers pass a reversed range. For example, 7 and
            // 3 delete the range 3..7.
            val min = Math.min(start, end)
            val max = Math.max(start, end)
            // The range is replaced with an empty string through buffer.c.
            buffer.c(min, max, "")
            if (composition != null) {
                // The composition range is shifted by nk8.o for the deletion of min..max with no
                // inserted length.
                val adjusted = nk8.o(min, max, 0, composition.a)
                // When eif.d is true for the adjusted range, the composition is cleared. Otherwise
                // it is set to the adjusted bounds.
                if (eif.d(adjusted)) {
                    buffer.e(null)
                    return
                }
                buffer.d(eif.g(adjusted), eif.f(adjusted), null)
            }
        }

        @kotlin.jvm.JvmStatic
        fun replaceText(buffer: rdf, start: Int, end: Int, text: CharSequence) {
            val current = buffer.c
            val min = Math.min(start, end)
            var max = Math.max(start, end)
            // Skip the common prefix and suffix so only the changed part is replaced
            var textStart = 0
            var rangeStart = min
            // The common prefix stops at whichever comes first: the range end, the end of text, or
            // the first mismatch.
            while (rangeStart < max && textStart < text.length && text[textStart] == current[rangeStart]) {
                textStart++
                rangeStart++
            }
            var textEnd = text.length
            // The suffix scan stops at rangeStart and textStart, so it never overlaps the prefix.
            // For example, replacing "hello" (0..5) with "help!" skips "hel" and replaces 3..5
            // with "p!".
            while (max > rangeStart && textEnd > textStart && text[textEnd - 1] == current[max - 1]) {
                textEnd--
                max--
            }
            // When nothing differs, no edit is made, but the composition and buffer.h are still
            // cleared.
            if (rangeStart == max && textStart == textEnd) {
                buffer.e(null)
                buffer.h = null
            } else {
                buffer.c(rangeStart, max, text.subSequence(textStart, textEnd))
            }
            // The cursor is collapsed to just after the inserted text measured from min. In the
            // example that is 0 + 5 = 5, even when the common parts were skipped.
            val cursor = text.length + min
            buffer.f(xt8.d(cursor, cursor))
        }

        @kotlin.jvm.JvmStatic
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            // xb8.Q writes a 16-word product into the buffer, and reduce then folds it into the
            // eight words of z.
            val tt = IntArray(16)
            xb8.Q(x, y, tt)
            reduce(tt, z)
        }

        @kotlin.jvm.JvmStatic
        fun withCallback(modifier: Modifier, callback: Function1<Any?, Any?>): Modifier {
            // ywa(callback) is chained after the given modifier through D.
            return modifier.D(ywa(callback))
        }

        @kotlin.jvm.JvmStatic
        fun persistLocales(context: Context, locales: String) {
            // Holding localesLock keeps a write from overlapping a read or delete of the same
            // file.
            synchronized(localesLock) {
                // An empty string deletes the record instead of writing an empty entry.
                if (locales != "") {
                    val stream: FileOutputStream = try {
                        // Mode 0 is Context.MODE_PRIVATE, so an earlier record is overwritten. If
                        // the file cannot be opened, a warning is logged and the method returns
                        // without writing.
                        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
                    } catch (e: FileNotFoundException) {
                        Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                        )
                        return
                    }
                    // A single locales element is written with the application_locales attribute
                    // holding the string as given.
                    val serializer: XmlSerializer = Xml.newSerializer()
                    try {
                        serializer.setOutput(stream, null)
                        serializer.startDocument("UTF-8", true)
                        serializer.startTag(null, "locales")
                        serializer.attribute(null, "application_locales", locales)
                        serializer.endTag(null, "locales")
                        serializer.endDocument()
                    } catch (e: Exception) {
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e)
                    } finally {
                        // The stream is closed even when serialization fails, and an error on
                        // close is ignored.
                        try {
                            stream.close()
                        } catch (e: IOException) {
                        }
                    }
                    return
                }
                // This line is reached only for the empty string.
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
        }

        @kotlin.jvm.JvmStatic
        fun readLocales(context: Context): String {
            // The result stays "" unless a locales element with the attribute is found.
            var locales = ""
            synchronized(localesLock) {
                // A missing file means nothing has been stored, and "" is returned without
                // logging.
                val stream: FileInputStream = try {
                    context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                } catch (e: FileNotFoundException) {
                    return ""
                }
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(stream, "UTF-8")
                    // The starting depth marks where the walk stops: at the end of the document or
                    // at an end tag back at that depth.
                    val depth = parser.depth
                    while (true) {
                        val next = parser.next()
                        if (next != XmlPullParser.END_DOCUMENT && (next != XmlPullParser.END_TAG || parser.depth > depth)) {
                            // End tags, text and start tags with other names are skipped. The
                            // first locales start tag supplies the value, and the loop ends.
                            if (next == XmlPullParser.END_TAG || next == XmlPullParser.TEXT || parser.name != "locales") {
                                continue
                            }
                            locales = parser.getAttributeValue(null, "application_locales")
                        }
                        break
                    }
                } catch (e: XmlPullParserException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } catch (e: IOException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
                // An empty result, from parse errors or a missing attribute, removes the file, so
                // the next read finds no record.
                if (locales.isEmpty()) {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                }
            }
            return locales
        }

        // Reduces a 512-bit product modulo the SM2 prime
        @kotlin.jvm.JvmStatic
        fun reduce(xx: IntArray, z: IntArray) {
            // Words 8 to 15 are the high half of the product. Each is read as unsigned, and they
            // are folded into the low eight words using 2^256 ≡ 2^224 + 2^96 − 2^64 + 1 modulo p.
            val xx08 = xx[8].toLong() and 4294967295L
            val xx09 = xx[9].toLong() and 4294967295L
            val xx10 = xx[10].toLong() and 4294967295L
            val xx11 = xx[11].toLong() and 4294967295L
            val xx12 = xx[12].toLong() and 4294967295L
            val xx13 = xx[13].toLong() and 4294967295L
            val xx14 = xx[14].toLong() and 4294967295L
            val xx15 = xx[15].toLong() and 4294967295L
            // The shared partial sums t0 to t3 and n are reused by several output words, so each
            // high word is added only as often as its coefficient needs.
            val t0 = xx10 + xx11
            val t1 = xx13 + xx14
            val t2 = t1 + (xx15 shl 1)
            val t3 = xx08 + xx09 + t1
            val n = t0 + (xx12 + xx15) + t3
            // For example, with only xx[8] = 1 (the value 2^256), this gives z0 = 1, z2 =
            // 0xFFFFFFFF after a borrow of −1, z7 = 1, and zero in the other words. That is
            // exactly 2^224 + 2^96 − 2^64 + 1.
            var cc = (xx[0].toLong() and 4294967295L) + n + xx13 + xx14 + xx15
            z[0] = cc.toInt()
            cc = (xx[1].toLong() and 4294967295L) + n - xx08 + xx14 + xx15 + (cc shr 32)
            z[1] = cc.toInt()
            // The subtracted terms can make cc negative, and the arithmetic shr passes that borrow
            // into the next word.
            cc = (xx[2].toLong() and 4294967295L) - t3 + (cc shr 32)
            z[2] = cc.toInt()
            cc = (xx[3].toLong() and 4294967295L) + n - xx09 - xx10 + xx13 + (cc shr 32)
            z[3] = cc.toInt()
            cc = (xx[4].toLong() and 4294967295L) + n - t0 - xx08 + xx14 + (cc shr 32)
            z[4] = cc.toInt()
            cc = (xx[5].toLong() and 4294967295L) + t2 + xx10 + (cc shr 32)
            z[5] = cc.toInt()
            cc = (xx[6].toLong() and 4294967295L) + xx11 + xx14 + xx15 + (cc shr 32)
            z[6] = cc.toInt()
            cc = (xx[7].toLong() and 4294967295L) + n + t2 + xx12 + (cc shr 32)
            z[7] = cc.toInt()
            // What is left above word 7 is folded in again by reduce32 as a small multiple of
            // 2^256.
            reduce32(z, (cc shr 32).toInt())
        }

        @kotlin.jvm.JvmStatic
        fun reduce32(z: IntArray, x: Int) {
            var cc = 0L
            if (x != 0) {
                // x·2^256 is folded in by adding x at words 0, 3 and 7 and subtracting it at word
                // 2, which is x times the constant that addPInvTo adds.
                val xx = x.toLong() and 4294967295L
                cc += (z[0].toLong() and 4294967295L) + xx
                z[0] = cc.toInt()
                cc = cc shr 32
                // As in addPInvTo, words 1 and 4 to 6 are touched only when a carry or borrow
                // reaches them.
                if (cc != 0L) {
                    cc += z[1].toLong() and 4294967295L
                    z[1] = cc.toInt()
                    cc = cc shr 32
                }
                cc += (z[2].toLong() and 4294967295L) - xx
                z[2] = cc.toInt()
                cc = cc shr 32
                cc += (z[3].toLong() and 4294967295L) + xx
                z[3] = cc.toInt()
                cc = cc shr 32
                if (cc != 0L) {
                    cc += z[4].toLong() and 4294967295L
                    z[4] = cc.toInt()
                    cc = cc shr 32
                    cc += z[5].toLong() and 4294967295L
                    z[5] = cc.toInt()
                    cc = cc shr 32
                    cc += z[6].toLong() and 4294967295L
                    z[6] = cc.toInt()
                    cc = cc shr 32
                }
                cc += (z[7].toLong() and 4294967295L) + xx
                z[7] = cc.toInt()
                cc = cc shr 32
            }
            // After folding, a carry out of word 7 or a value not below p is corrected with one
            // addPInvTo. The fast top-word test and xb8.F decide this in the same way as in add.
            if (cc == 0L && ((z[7] ushr 1) < Int.MAX_VALUE || !xb8.F(z, sm2Prime))) {
                return
            }
            addPInvTo(z)
        }
    }

    /**
     * Mode 0 moves the view down by distance. Mode 1 moves it left by distance, so distance 20
     * gives translationX −20. Any other mode moves it right.
     */
    fun animateBy(view: View, distance: Int): ViewPropertyAnimator {
        return when (mode) {
            0 -> view.animate().translationY(distance.toFloat())
            1 -> view.animate().translationX((-distance).toFloat())
            else -> view.animate().translationX(distance.toFloat())
        }
    }
}
