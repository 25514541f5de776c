/*
 * Gathers unrelated static helpers in one object: gray Lab-to-ARGB conversion with its color
 * tables, arithmetic on 571-bit binary field elements, AAC AudioSpecificConfig parsing, Custom
 * Tabs session setup and URL prefetch, redirect URI and browser package lookup, and a set of
 * Compose layouts and screens. The field routines share one layout, nine longs per element and
 * eighteen per unreduced product. Callers expand or multiply into a wide buffer and then call
 * reduceWide, and every multiply reads the 288-long table that shiftLeftWide builds. Each
 * composable computes dirty bits from its changed flags, lets shouldExecute run or skip the body,
 * opens and closes layout nodes in nesting order, and registers a restart lambda with the
 * arguments it was given. prefetchUrl depends on ensureServiceBound to fill the shared
 * TabPrefetchState session under its lock, and setZEnabled caches reflected Canvas methods in this
 * object's mutable fields.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.KeyEvent
import com.pk.playone.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.text.Charsets
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object DividerComponents {

    @JvmField
    val STABLE_FLAGS = 0

    @JvmField
    val STABLE_FLAGS_SECONDARY = 0

    @JvmField
    val STABLE_FLAGS_TERTIARY = 0

    /**
     * getChromePackage accepts a resolved Custom Tabs service only when its package name is one of
     * these three strings.
     */
    @JvmField
    val CHROME_PACKAGE_NAMES =
        arrayOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev")

    /**
     * Sampling rates indexed by the 4-bit AAC sampling frequency index. readSamplingFrequency only
     * indexes it with 0 to 12, so index 3 gives 48000 and index 4 gives 44100.
     */
    @JvmField
    val SAMPLING_FREQUENCIES =
        intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

    /**
     * Maps the 4-bit AAC channel configuration to a channel count. It has 16 entries, so any 4-bit
     * value is in range. A -1 entry makes parseAudioSpecificConfig throw a malformed error. For
     * example, configuration 2 gives 2 channels, 7 gives 8 and 11 gives 7.
     */
    @JvmField
    val CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

    /**
     * Set after setZEnabled has tried the reflective lookup below API 29, whether the lookup found
     * the methods or not, so the lookup is not repeated after it has run.
     */
    @JvmField
    var reflectionInitialized = false

    /**
     * setZEnabled invokes this Canvas method when enabling. It stays null if the lookup failed,
     * and the enabling call then does nothing.
     */
    @JvmField
    var cachedMethodA: Method? = null

    /**
     * setZEnabled invokes this Canvas method when disabling. It stays null when the lookup failed.
     */
    @JvmField
    var cachedMethodB: Method? = null

    // Converts an L* lightness to the matching gray ARGB color.
    @JvmStatic
    fun labToArgb(value: Float): Int {
        // Inputs below 1 clamp to opaque black, and inputs above 99 clamp to -1, which is opaque
        // white 0xFFFFFFFF. The formula below therefore only sees values from 1 to 99.
        if (value < 1f) return 0xFF000000.toInt()
        if (value > 99f) return -1

        // This is the inverse CIE L* step. With a and b taken as zero, the three f values of the
        // Lab inverse are equal, so one f serves X, Y and Z. For example, value 50 gives f =
        // 66/116 ≈ 0.5690.
        val f = (value + 16f) / 116f
        // Y tests L* against 8 (kappa times epsilon), while X and Z below test f cubed against
        // epsilon 0.008856. Each picks the cube on the upper side and the linear form L/kappa
        // (kappa 903.2963) below it.
        val y = if (value > 8f) {
            f * f * f
        } else {
            value / 903.2963f
        }

        val f3 = f * f * f
        val x = if (f3 > 0.008856452f) f3 else ((f * 116f - 16f) / 903.2963f)
        val z = if (f3 > 0.008856452f) {
            f3
        } else ((f * 116f - 16f) / 903.2963f)

        // Scaling by WHITE_POINT puts the result on the 0 to 100 scale. For value 50, f cubed ≈
        // 0.1842 gives XYZ ≈ (17.51, 18.42, 20.06) before xyzToArgb.
        val ws = WHITE_POINT
        val r = x * ws[0]
        val g = y * ws[1]
        val b = z * ws[2]

        return ColorConversions.xyzToArgb(r, g, b)
    }

    /**
     * Returns true for types 7 and 8 on any SDK, for 26 and 27 from API 31, and for 30 from API
     * 33. Every other value gives false, so type 30 on API 32 is false.
     */
    @JvmStatic
    fun isPlatformTypeSupported(type: Int): Boolean {
        if (type == 8 || type == 7) return true
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31 && (type == 26 || type == 27)) return true
        return sdk >= 33 && type == 30
    }

    @JvmStatic
    fun wrapArray(array: Array<Any?>): ArrayCollection = ArrayCollection(array)

    // Binary field arithmetic on 571-bit elements held in nine longs; products use 18 longs before reduction.
    @JvmStatic
    fun expandSquare(z: LongArray, normalized: LongArray) {
        // Squaring a polynomial over GF(2) has no cross terms, so bit k of the input moves to bit
        // 2k. Input word i therefore feeds the pair of output words starting at offset 2i, and
        // nine input words fill all 18.
        for (i in 0 until 9) {
            CoreHelpers.interleaveBits(i shl 1, z[i], normalized)
        }
    }

    /**
     * Nine longs, the width of one field element in this layout.
     */
    @JvmField
    val PRECOMPUTED_TABLE = longArrayOf(
        3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
        7312758566309945096L, -556661012383879292L, 8945041530681231562L,
        -4750851271514160027L, 6847946401097695794L, 541669439031730457L
    )

    /**
     * Equals the Y that labToArgb derives for L* 50. 0.5689655 is 66/116, its cube is about
     * 0.1842, and times 100 that is about 18.42.
     */
    @JvmStatic
    fun whitePointScale(): Float = Math.pow(0.5689655172413793, 3.0).toFloat() * 100f

    /**
     * Squares through a fresh 18-long buffer. fe and normalized may be the same array, because fe
     * is fully read into the buffer before reduceWide writes to normalized.
     */
    @JvmStatic
    fun squareInto(fe: LongArray, normalized: LongArray) {
        val wide = LongArray(18)
        expandSquare(fe, wide)
        reduceWide(wide, normalized)
    }

    /**
     * Rebuilds the 288-long table of b's multiples on every call, accumulates the product into 18
     * longs, then reduces it. a or b may alias normalized, since the product is complete before
     * reduceWide writes.
     */
    @JvmStatic
    fun multiplyInto(a: LongArray, b: LongArray, normalized: LongArray) {
        val ad = LongArray(18)
        multiplyAccumulate(a, shiftLeftWide(b), ad)
        reduceWide(ad, normalized)
    }

    /**
     * Adds the unreduced product a·b into wide by xor. Several products can then be summed in one
     * 18-long accumulator and reduced once with reduceWide.
     */
    @JvmStatic
    fun multiplyAddInto(a: LongArray, b: LongArray, wide: LongArray) {
        val product = LongArray(18)
        multiplyAccumulate(a, shiftLeftWide(b), product)
        for (i in 0 until 18) {
            wide[i] = wide[i] xor product[i]
        }
    }

    /**
     * Works like multiplyInto but takes the table ready-made. The table must follow the 288-long
     * layout of shiftLeftWide, because multiplyAccumulate reads entries up to index 31, at offsets
     * up to 31·9.
     */
    @JvmStatic
    fun multiplyPrecomputed(a: LongArray, table: LongArray, normalized: LongArray) {
        val product = LongArray(18)
        multiplyAccumulate(a, table, product)
        reduceWide(product, normalized)
    }

    /**
     * Reduces an 18-long product modulo x^571 + x^10 + x^5 + x^2 + 1 into nine longs. Word 9 + j
     * starts at bit 576 + 64j, and x^576 = x^5·x^571 ≡ x^15 + x^10 + x^7 + x^5. So each high word
     * is folded with left shifts 5, 7, 10 and 15 into the word nine below, and with right shifts
     * 59, 57, 54 and 49 into the word eight below.
     */
    @JvmStatic
    fun reduceWide(c: LongArray, normalized: LongArray) {
        // c[9] is held back in h because it must first take the spill from c[17]. It is folded
        // last, after words 16 down to 10.
        val h0 = c[9]
        val h1 = c[17]
        val h = h0 xor (h1 ushr 59) xor (h1 ushr 57) xor (h1 ushr 54) xor (h1 ushr 49)
        var g = c[8] xor (h1 shl 5) xor (h1 shl 7) xor (h1 shl 10) xor (h1 shl 15)
        // g carries word i - 9, which already holds the low fold of word i. In the next step it
        // also takes the spill of word i - 1 and becomes an output word. Running from the top down
        // means every fold lands in a word not yet written out.
        for (i in 16 downTo 10) {
            val t = c[i]
            normalized[i - 8] = g xor (t ushr 59) xor (t ushr 57) xor (t ushr 54) xor (t ushr 49)
            g = c[i - 9] xor (t shl 5) xor (t shl 7) xor (t shl 10) xor (t shl 15)
        }
        // Word 1 takes the spill of the folded h, and word 0 takes its low fold.
        normalized[1] = g xor (h ushr 59) xor (h ushr 57) xor (h ushr 54) xor (h ushr 49)
        val tail = c[0] xor (h shl 5) xor (h shl 7) xor (h shl 10) xor (h shl 15)
        // Word 8 may now hold bits at 571 and above, in its top five bits. They are folded once
        // more into word 0 by the same x^571 ≡ x^10 + x^5 + x^2 + 1 rule, and the mask then keeps
        // the low 59 bits.
        val top = normalized[8] ushr 59
        normalized[0] = tail xor top xor (top shl 2) xor (top shl 5) xor (top shl 10)
        normalized[8] = normalized[8] and 0x07FFFFFFFFFFFFFFL
    }

    /**
     * Folds bits 571 and above of the element that starts at base back into its word 0, using
     * shifts 0, 2, 5 and 10, and keeps the low 59 bits of the top word. shiftLeftWide calls it
     * after a one-bit shift of a reduced element, where only bit 571 can be set.
     */
    @JvmStatic
    fun reduceTopBit(fe: LongArray, base: Int) {
        val top = fe[base + 8] ushr 59
        val t = fe[base + 8]
        fe[base] = fe[base] xor (top xor (top shl 2) xor (top shl 5) xor (top shl 10))
        fe[base + 8] = t and 0x07FFFFFFFFFFFFFFL
    }

    /**
     * Computes a to the power 2^count by squaring count times, reusing one 18-long buffer. A count
     * of 0 or less still squares once, because the first square happens before the loop. Count 3
     * gives a^8.
     */
    @JvmStatic
    fun powerSquare(a: LongArray, count: Int, normalized: LongArray) {
        val tmp = LongArray(18)
        expandSquare(a, tmp)
        reduceWide(tmp, normalized)
        var n = count - 1
        while (n > 0) {
            expandSquare(normalized, tmp)
            reduceWide(tmp, normalized)
            n--
        }
    }

    /**
     * LMS_INVERSE_MATRIX undoes this matrix within float rounding. The first row here times that
     * matrix's first column is about 0.99998, and times its second column about 0.000006.
     */
    @JvmField
    val LMS_MATRIX = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    // Builds the table of shifted multiples of a used by multiplyAccumulate.
    @JvmStatic
    fun shiftLeftWide(a: LongArray): LongArray {
        // Layout is 32 entries of nine longs. For n below 16, entry n holds a times the polynomial
        // whose bits are n, reduced. Entry 16 + n holds entry n shifted left four bits, unreduced.
        // Entry 0 stays zero, and a is copied into entry 1 at offset 9.
        val output = LongArray(288)
        System.arraycopy(a, 0, output, 9, 9)

        var carry: Long
        var prev: Long
        var base = 0
        // Each pass makes entry 2k from entry k shifted left one bit, and entry 2k+1 as entry 2k
        // xor entry 1. b ushr 1 is the offset of entry k when b is the offset of entry 2k. The
        // first pass reads entry 1 at 9, writes entry 2 at 18 and entry 3 at 27. Seven passes fill
        // entries 2 to 15.
        repeat(7) {
            val b = base + 18
            val idx = b ushr 1
            carry = 0L
            for (i in 0 until 9) {
                prev = output[idx + i]
                output[b + i] = (prev shl 1) or (carry ushr 63)
                carry = prev
            }
            // The one-bit shift can push a bit to position 571, so each doubled entry is reduced
            // before later passes use it as a source.
            reduceTopBit(output, b)

            val sum = base + 27
            for (i in 0 until 9) output[sum + i] = output[9 + i] xor output[b + i]
            base = b
        }

        // Shifts all 144 longs by four bits as one number. Each reduced entry's top word has at
        // most 59 bits, so nothing carries from one entry into the next. Entries 16 to 31 come out
        // as entries 0 to 15 times x^4, using up to 63 bits of their top word.
        carry = 0L
        for (i in 0 until 144) {
            prev = output[i]
            output[i + 144] = (prev shl 4) or (carry ushr (64 - 4))
            carry = prev
        }
        return output
    }

    /**
     * Undoes LMS_MATRIX within float rounding; the worked check is on that matrix.
     */
    @JvmField
    val LMS_INVERSE_MATRIX = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * XORs the unreduced product of a and the element whose table b holds into c. c must have 18
     * longs, and every caller here passes a fresh zeroed buffer. Each byte of a picks two entries:
     * entry n for its low nibble and entry 16 + m for its high nibble. Their xor is that byte
     * times the element.
     */
    @JvmStatic
    fun multiplyAccumulate(a: LongArray, b: LongArray, c: LongArray) {
        // Horner scheme by bytes, top byte first, with c shifted left eight bits after each byte.
        // This pass shifts eight times, 64 bits in all, so odd words of a are added one word low,
        // at i - 1, and end at word i. Only c[0..15] is shifted, because these partial sums never
        // reach the top two words.
        var pos = 56
        while (pos >= 0) {
            var i = 1
            while (i < 9) {
                val ai = (a[i] ushr pos).toInt()
                xorScaled(b, (ai and 0xf) * 9, b, ((ai ushr 4 and 0xf) + 16) * 9, c, i - 1)
                i += 2
            }
            var carry = 0L
            for (k in 0 until 16) {
                val next = c[k]
                c[k] = (carry ushr (64 - 8)) or (next shl 8)
                carry = next
            }
            pos -= 8
        }
        // Even words go straight to offset i, and this pass skips the shift after the last byte,
        // so a byte at bit position p ends up shifted p bits. Odd-word bytes end up at the same
        // place: their p + 8 bits from the first pass plus these 56 make p + 64, exactly the one
        // word they started low.
        pos = 56
        while (pos >= 0) {
            for (i in 0 until 9 step 2) {
                val ai = (a[i] ushr pos).toInt()
                xorScaled(b, (ai and 0xf) * 9, b, ((ai ushr 4 and 0xf) + 16) * 9, c, i)
            }
            if (pos > 0) {
                var carry = 0L
                for (k in 0 until 18) {
                    val next = c[k]
                    c[k] = (carry ushr (64 - 8)) or (next shl 8)
                    carry = next
                }
            }
            pos -= 8
        }
    }

    /**
     * Adds two nine-long entries into c at cIdx in one step. multiplyAccumulate passes the same
     * table as a and b, so one call adds a low-nibble and a high-nibble multiple together.
     */
    @JvmStatic
    fun xorScaled(a: LongArray, aIdx: Int, b: LongArray, bIdx: Int, c: LongArray, cIdx: Int) {
        for (i in 0 until 9) {
            c[cIdx + i] = c[cIdx + i] xor (a[aIdx + i] xor b[bIdx + i])
        }
    }

    /**
     * Linearises an sRGB channel and scales it to 0 to 100. 255 gives 100. 10 gives 10/255 ≈
     * 0.0392, below 0.04045, so the linear branch returns about 0.3035.
     */
    @JvmStatic
    fun gammaExpandChannel(x: Int): Float {
        val fr = x / 255f
        return 100f * (if (fr <= 0.04045f) fr / 12.92f
        else Math.pow(((fr + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat())
    }

    /**
     * Linear RGB to XYZ matrix whose middle row holds the luminance weights 0.2126, 0.7152 and
     * 0.0722. Its rows sum to 0.95047, 1.0 and 1.08883, so white (100 per channel from
     * gammaExpandChannel) maps onto WHITE_POINT.
     */
    @JvmField
    val RGB_TO_XYZ_MATRIX = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    /**
     * Reference white in XYZ on the 0 to 100 scale; labToArgb multiplies its result by these
     * values.
     */
    @JvmField
    val WHITE_POINT = floatArrayOf(95.047f, 100f, 108.883f)

    /**
     * Addition in a binary field is xor word by word. out may alias a or b, since each word is
     * read before it is written.
     */
    @JvmStatic
    fun xorField(a: LongArray, b: LongArray, out: LongArray) {
        for (i in 0 until 9) out[i] = a[i] xor b[i]
    }

    /**
     * Composable lambda singletons built once, when the object initializes. The false passed to
     * composableLambdaInstance turns off tracking, and the integer is the lambda's group key.
     */
    @JvmField
    val SPRING_SPEC_A = composableLambdaInstance(693415747, false, ContentLambdas(21))

    @JvmField
    val SPRING_SPEC_B = composableLambdaInstance(-1325248328, false, PanelLambdas(28))

    @JvmField
    val SPRING_SPEC_C = composableLambdaInstance(-976095642, false, PanelLambdas(29))

    @JvmField
    val SPRING_SPEC_D = composableLambdaInstance(-216890998, false, RowLambdas(0))

    @JvmField
    val SPRING_SPEC_E = composableLambdaInstance(-1820976703, false, RowLambdas(1))

    @JvmField
    val SPRING_SPEC_F = composableLambdaInstance(599393824, false, ItemLambdas(3))

    /**
     * Asks the bound Custom Tabs service to warm up for uri. ensureServiceBound runs first and
     * releases the lock before this method takes it again. With no session nothing is sent. The
     * extras bundle is empty, and a RemoteException from the service is dropped.
     */
    @JvmStatic
    fun prefetchUrl(uri: Uri) {
        ensureServiceBound()
        TabPrefetchState.lock.lock()
        val session = TabPrefetchState.session
        if (session != null) {
            val bundle = Bundle()
            try {
                val service = session.service as TabsServiceBinder
                val callback = session.callback as TabsCallback
                (service as TabsServiceProxy).mayLaunchUrl(callback, uri, bundle)
            } catch (e: RemoteException) {
            }
        }
        TabPrefetchState.lock.unlock()
    }

    /**
     * While TabPrefetchState.session is null and a client is present, registers a new callback
     * with the client's service and stores the resulting session. If newSession returns false or
     * throws RemoteException, null is stored, so a later call tries again.
     */
    @JvmStatic
    fun ensureServiceBound() {
        TabPrefetchState.lock.lock()
        if (TabPrefetchState.session == null) {
            val client = TabPrefetchState.client
            if (client != null) {
                val service = client.service as TabsServiceBinder
                val callback = TabsCallback()
                // The callback binder is tagged with the ICustomTabsCallback interface descriptor,
                // which identifies it to the service as that interface.
                callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
                Handler(Looper.getMainLooper())
                val started = try {
                    (service as TabsServiceProxy).newSession(callback)
                } catch (e: RemoteException) {
                    false
                }
                // Both outcomes are written back. A failed start writes null, which leaves the
                // session empty for the next call.
                val connection = if (started) {
                    ServiceSession(service, callback, client.componentName as ComponentName, 2)
                } else {
                    null
                }
                TabPrefetchState.session = connection
            }
        }
        TabPrefetchState.lock.unlock()
    }

    @JvmField
    val UNIT_SIZE = FloatSize(1f, 1f)

    /**
     * Parses an AAC AudioSpecificConfig. The codecs string comes from the first object type read,
     * before any SBR or PS override. With forceReadToEnd false only the header is read; true also
     * walks the GASpecificConfig and epConfig fields and rejects unsupported types. Example: bytes
     * 0x12 0x10 read as type 2, frequency index 4 and channel configuration 2. That gives 44100
     * Hz, 2 channels and codecs built from 2 with the prefix mp4a.40.
     */
    @JvmStatic
    @Throws(MediaParseException::class)
    fun parseAudioSpecificConfig(reader: BitReader, forceReadToEnd: Boolean): AacConfig? {
        var audioObjectType = reader.readBits(5)
        // Object type 31 is an escape: six more bits follow and the type is 32 plus their value,
        // so types up to 95 can appear.
        if (audioObjectType == 31) {
            audioObjectType = reader.readBits(6) + 32
        }
        var sampleRate = readSamplingFrequency(reader)
        var channelConfig = reader.readBits(4)
        val codecs = TextJoin.prefixed(audioObjectType, "mp4a.40.")
        // Types 5 and 29 signal SBR and PS explicitly. An extension sampling frequency follows and
        // replaces the rate, then the underlying object type follows with the same escape. If that
        // type is 22, its own 4-bit channel configuration follows.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = readSamplingFrequency(reader)
            val extendedType = reader.readBits(5)
            audioObjectType = if (extendedType == 31) reader.readBits(6) + 32 else extendedType
            if (audioObjectType == 22) {
                channelConfig = reader.readBits(4)
            }
        }
        if (forceReadToEnd) {
            when (audioObjectType) {
                // Only these object types continue; any other type reaching this check throws
                // unsupported.
                1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                }
                else -> throw MediaParseException.unsupported("Unsupported audio object type: $audioObjectType")
            }
            // A set frameLengthFlag is only logged as a warning; parsing continues.
            if (reader.readBit()) {
                MiscDefaults.logWarning("AacUtil", "Unexpected frameLengthFlag = 1")
            }
            // When dependsOnCoreCoder is set, the 14-bit core coder delay that follows is skipped.
            if (reader.readBit()) {
                reader.skipBits(14)
            }
            val extensionFlag = reader.readBit()
            // Channel configuration 0 puts the layout in a program config element, which is not
            // parsed; the method returns null here.
            if (channelConfig == 0) {
                com.appsflyer.internal.m.a()
                return null
            }
            // Types 6 and 20 carry a 3-bit layer number, which is skipped.
            if (audioObjectType == 6 || audioObjectType == 20) {
                reader.skipBits(3)
            }
            // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip
            // three flag bits, and all of them then skip one more bit.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    reader.skipBits(16)
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    reader.skipBits(3)
                }
                reader.skipBits(1)
            }
            // These error-resilient types end with a 2-bit epConfig. Values 0 and 1 pass; 2 and 3
            // throw unsupported.
            when (audioObjectType) {
                17, 19, 20, 21, 22, 23 -> {
                    val epConfig = reader.readBits(2)
                    if (epConfig == 2 || epConfig == 3) {
                        throw MediaParseException.unsupported("Unsupported epConfig: $epConfig")
                    }
                }
                else -> {
                }
            }
        }
        // channelConfig holds at most 4 bits, so the lookup stays inside the 16-entry table.
        // Configurations 8, 9, 10, 13 and 15 map to -1 and throw malformed.
        val channelCount = CHANNEL_COUNTS[channelConfig]
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null)
        }
        return AacConfig(sampleRate, channelCount, codecs)
    }

    @JvmStatic
    fun throwSubtypeNotRegistered(baseClass: ClassReference, serialName: String?) {
        val scope = "in the polymorphic scope of '" + baseClass.displayName() + "'"
        val message: String
        if (serialName == null) {
            message = CharJoin.withSuffix('.', "Class discriminator was missing and no default serializers were registered ", scope)
        } else {
            val builder = CommonCalls.builderOf(
                "Serializer for subclass '", serialName, "' is not found ", scope,
                ".\nCheck if class with serial name '"
            )
            InlineHelpers.appendAll(
                builder, serialName,
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                serialName, "' has to be '@Serializable', and the base class '"
            )
            message = builder.append(baseClass.displayName()).append("' has to be sealed and '@Serializable'.").toString()
        }
        throw SerializationFailure(message)
    }

    /**
     * The NORMAL blur style blurs both inside and outside the drawn edge.
     */
    @JvmStatic
    fun blurMaskFilter(radius: Float): BlurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)

    @JvmStatic
    fun ListItemRow(list: List<*>, onItemClick: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(799710112)
        // After bit 0, each parameter gets three bits. For list, 4 means changed and 2 unchanged;
        // for onItemClick, 32 and 16; 0x180 marks the modifier slot fixed. With both unchanged and
        // bit 0 clear, dirty and 0x93 is 2 + 16 + 0x80 = 146, so shouldExecute is told nothing
        // changed. A changed list gives 0x90, and the body runs.
        val dirty = changed or (if (runtime.changed(list)) 4 else 2) or
            (if (runtime.changedInstance(onItemClick)) 32 else 16) or 0x180
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = Modifier
            val rowModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1f), 10f, 0f, 2)
            val arrangement = SpacedArrangement(10f, true, SpacingAlignment(15))
            val vertical = Alignment.CenterVertically
            // invalid is 1 when list changed (its slot reads 4) or onItemClick changed (its slot
            // reads 32). Either one forces a new ItemsContent in place of the remembered one.
            val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
            // Remembered values are matched by call position, so they must be read in the same
            // order on every pass. Composer.Empty marks a slot that has never been written.
            var content = runtime.rememberedValue()
            if (invalid != 0 || content === Composer.Empty) {
                content = ItemsContent(list, onItemClick, 4)
                runtime.updateRememberedValue(content)
            }
            LazyLists.lazyRow(
                rowModifier, null, null, arrangement, vertical, null, false, null,
                content as Function1<*, *>, runtime, 221184, 462
            )
            resolvedModifier = base
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the restart
        // lambda stored here calls this function again with the same arguments and changed flags.
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemRowRestart(list, onItemClick, resolvedModifier, changed, 2))
        }
    }

    @JvmStatic
    fun EmptyBookingHint(iconRes: Int, flags: Int, composer: Composer, modifier: Modifier?) {
        var icon = iconRes
        val runtime = composer as Composer
        runtime.startRestartGroup(1803677886)
        // Or-ing 0x16 marks the icon and modifier slots fixed, so dirty and 0x13 is 18 whenever
        // bit 0 is clear. Only bit 0 and the composer's skipping state then decide whether the
        // body runs.
        val dirty = flags or 0x16
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            runtime.startDefaults()
            // When bit 0 is set and defaults are still valid, the caller's modifier and icon are
            // kept. Otherwise modifier becomes Modifier and icon becomes the fixed
            // drawable id, whatever iconRes held.
            if ((flags and 1) != 0 && !runtime.defaultsInvalid) {
                runtime.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                icon = 2131231337
            }
            runtime.endDefaults()
            val hint = ResourceHelpers.stringRes(runtime, R.string.empty_booking_hint)
            val placement = IconPlacement.Top
            val style = TextStyleSpec(
                Palette.secondaryText, DrawHelpers.sp(13), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212
            )
            val contentModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingEdgesDefault(resolvedModifier, 0f, 60f, 0f, 0f, 13), 1f
            )
            CommonViews.iconWithText(
                icon, 20f, hint, style, contentModifier, placement, null, null, null, 0, false, 0,
                runtime, 196656, 0, 4032
            )
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyHintRestart(resolvedModifier, icon, flags, 4, false))
        }
    }

    @JvmStatic
    fun NetworkErrorRetry(changed: Int, composer: Composer, modifier: Modifier?, onRetry: () -> Unit) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1679116366)
        // 0x30 fixes the modifier slot, so only onRetry's identity (4 changed, 2 unchanged) and
        // bit 0 feed the skip decision.
        val dirty = changed or (if (runtime.changedInstance(onRetry)) 4 else 2) or 0x30
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val base = Modifier
            val columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(base, 1f), 24f)
            val horizontal = Alignment.CenterHorizontally
            val policy = ColumnPolicies.of(Arrangement.Top, horizontal, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, columnModifier)
            val factory = NodeOps.nodeFactory
            // Node protocol used by every layout here: startReusableNode, then createNode on first
            // insertion or useNode to reuse the node. Then the measure policy, composition locals,
            // key hash and materialized modifier are set in that order. Every startReusableNode
            // needs its own endNode after the node's children.
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(runtime, locals, NodeOps.setLocals)
            NodeUpdater.set(runtime, keyHash, NodeOps.setKeyHash)
            NodeUpdater.reconcile(runtime, NodeOps.applyKeyHash)
            NodeUpdater.set(runtime, materialized, NodeOps.setModifier)
            TextViews.text(
                ResourceHelpers.stringRes(runtime, R.string.network_error_title), null, Palette.secondaryText, null,
                DrawHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, runtime, 24576, 0, 262122
            )
            Spacers.spacer(runtime, SizeModifiers.height(base, 12f))
            // The chain order matters. Shadow is outermost, then the clip to a circle, the
            // background, the clickable and finally the 24 by 6 padding. The padding therefore
            // sits inside the colored, clickable area.
            val shape = CornerShapes.circle
            val buttonModifier = PaddingModifiers.paddingSymmetric(
                ModifierStateHelpers.clickable(
                    Backgrounds.background(
                        CommonViews.clip(DrawHelpers.shadow(base, 2f, shape, 0L, 0L, 28), shape),
                        SurfaceColors.surface, BasicShapes.rectangle
                    ),
                    onRetry, false, 7
                ),
                24f, 6f
            )
            TextViews.text(
                ResourceHelpers.stringRes(runtime, R.string.retry), buttonModifier, Palette.primary, null,
                DrawHelpers.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, runtime, 24576, 0, 262120
            )
            runtime.endNode()
            resolvedModifier = base
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(NetworkErrorRestart(onRetry, resolvedModifier, changed, 6))
        }
    }

    @JvmStatic
    fun MoreRepliesButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, loading: Boolean) {
        val runtime = composer as Composer
        runtime.startRestartGroup(1765403254)
        // The slots are loading (4 changed, 2 unchanged), onClick (32 or 16) and a modifier slot
        // fixed by 0x180. The 0x93 mask works as in ListItemRow.
        val dirty = changed or (if (runtime.changedFlag(loading)) 4 else 2) or
            (if (runtime.changedInstance(onClick)) 32 else 16) or 0x180
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = Modifier
            val rowModifier = PaddingModifiers.paddingSymmetric(
                ModifierStateHelpers.clickable(SizeModifiers.fillMaxWidth(base, 1f), onClick, false, 7), 4f, 8f
            )
            val vertical = Alignment.CenterVertically
            val policy = RowPolicies.of(Arrangement.Start, vertical, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, rowModifier)
            val factory = NodeOps.nodeFactory
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(runtime, locals, NodeOps.setLocals)
            NodeUpdater.set(runtime, keyHash, NodeOps.setKeyHash)
            NodeUpdater.reconcile(runtime, NodeOps.applyKeyHash)
            NodeUpdater.set(runtime, materialized, NodeOps.setModifier)
            // Both branches open a replace group with its own key, even when it is empty. Toggling
            // loading then swaps the 24 by 1 divider in or out without shifting the slot positions
            // of the spacer and text after it.
            if (!loading) {
                runtime.startReplaceGroup(45129734)
                Spacers.spacer(
                    runtime,
                    Backgrounds.background(SizeModifiers.widthHeight(base, 24f, 1f), Palette.divider, BasicShapes.rectangle)
                )
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(45293104)
                runtime.endReplaceGroup()
            }
            ScopeSpacers.rowSpacer(RowContext.instance, 12f, null, runtime, 54, 2)
            val label: String
            if (loading) {
                runtime.startReplaceGroup(45381330)
                runtime.endReplaceGroup()
                // While loading, the label is one ellipsis character instead of the string
                // resource.
                label = "\u2026"
            } else {
                label = CommonCalls.groupedString(runtime, 45449158, R.string.more_replies, runtime, false)
            }
            TextViews.text(
                label, null, Palette.secondaryText, null, DrawHelpers.sp(13), null, FontWeightSpec.medium, 0L, null, 0L,
                0, false, 0, 0, null, runtime, 1597440, 0, 262058
            )
            runtime.endNode()
            resolvedModifier = base
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MoreRepliesRestart(loading, onClick, resolvedModifier, changed, 2))
        }
    }

    @JvmStatic
    fun ListingInfoRow(listing: Listing, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(1618296926)
        val dirty = changed or (if (runtime.changedInstance(listing)) 4 else 2)
        // With listing unchanged (2) and bit 0 clear, dirty and 3 is 2, so the body can be
        // skipped. Only listing is tracked, and by instance identity.
        if (runtime.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val base = Modifier
            val rowModifier = SizeModifiers.fillMaxWidth(base, 1f)
            val vertical = Alignment.CenterVertically
            val start = Arrangement.Start
            val rowPolicy = RowPolicies.of(start, vertical, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, rowModifier)
            val factory = NodeOps.nodeFactory
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            // The setters and factory are kept in locals because the three nested nodes below
            // reuse them through InlineHelpers.setCompositeKeyHash and NodeUpdater.set.
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(runtime, rowPolicy, setPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(runtime, locals, setLocals)
            val boxedKeyHash: Int? = keyHash
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(runtime, boxedKeyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            NodeUpdater.reconcile(runtime, applyKeyHash)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(runtime, materialized, setModifier)
            ImageLoaders.image(listing.image, SizeModifiers.size(base, 91f), null, null, null, null, null, null, runtime, 48, 252)
            val row = RowContext.instance
            ScopeSpacers.rowSpacer(row, 54f, null, runtime, 54, 2)

            // The column takes the row's remaining width through weight 1 with fill true, next to
            // the 91 image and the 54 gap.
            val columnModifier = row.weight(1f, base, true)
            val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, runtime, 0)
            val columnKeyHash = runtime.compoundKeyHash.hashCode()
            val columnLocals = runtime.currentCompositionLocalMap
            val columnMaterialized = CoreHelpers.materializeModifier(runtime, columnModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, columnPolicy, setPolicy)
            NodeUpdater.set(runtime, columnLocals, setLocals)
            InlineHelpers.setCompositeKeyHash(columnKeyHash, runtime, setKeyHash, runtime, applyKeyHash)
            NodeUpdater.set(runtime, columnMaterialized, setModifier)
            val title = listing.title
            val primary = Palette.primary
            val titleSize = DrawHelpers.sp(17)
            val medium = FontWeightSpec.medium
            TextViews.text(
                title, null, primary, null, titleSize, null, medium, 0L, null, 0L, 2, false, 1, 0, null,
                runtime, 1597440, 24960, 241578
            )
            val column = ColumnContext.instance
            ScopeSpacers.columnSpacer(column, 8f, null, runtime, 54)

            val stockRowModifier = SizeModifiers.fillMaxWidth(base, 1f)
            val stockPolicy = RowPolicies.of(start, vertical, runtime, 48)
            val stockKeyHash = runtime.compoundKeyHash.hashCode()
            val stockLocals = runtime.currentCompositionLocalMap
            val stockMaterialized = CoreHelpers.materializeModifier(runtime, stockRowModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, stockPolicy, setPolicy)
            NodeUpdater.set(runtime, stockLocals, setLocals)
            InlineHelpers.setCompositeKeyHash(stockKeyHash, runtime, setKeyHash, runtime, applyKeyHash)
            NodeUpdater.set(runtime, stockMaterialized, setModifier)
            val stockLabel = ResourceHelpers.stringRes(runtime, R.string.stock_quantity)
            val labelColor = Palette.labelText
            TextViews.text(
                stockLabel, null, labelColor, null, DrawHelpers.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                runtime, 24576, 0, 262122
            )
            val stockValueModifier = row.weight(1f, PaddingModifiers.paddingSymmetricDefault(base, 4f, 0f, 2), true)
            TextViews.text(
                listing.stock.toString(), stockValueModifier, primary, null, DrawHelpers.sp(15), null, null, 0L,
                TextAlignment(6), 0L, 2, false, 1, 0, null, runtime, 24576, 24960, 240616
            )
            runtime.endNode()
            ScopeSpacers.columnSpacer(column, 8f, null, runtime, 54)

            val valueRowModifier = SizeModifiers.fillMaxWidth(base, 1f)
            val valueRowPolicy = RowPolicies.of(start, vertical, runtime, 48)
            val valueRowKeyHash = runtime.compoundKeyHash.hashCode()
            val valueRowLocals = runtime.currentCompositionLocalMap
            val valueRowMaterialized = CoreHelpers.materializeModifier(runtime, valueRowModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, valueRowPolicy, setPolicy)
            NodeUpdater.set(runtime, valueRowLocals, setLocals)
            InlineHelpers.setCompositeKeyHash(valueRowKeyHash, runtime, setKeyHash, runtime, applyKeyHash)
            NodeUpdater.set(runtime, valueRowMaterialized, setModifier)
            TextViews.text(
                ResourceHelpers.stringRes(runtime, R.string.value), null, labelColor, null, DrawHelpers.sp(15), null, null,
                0L, null, 0L, 0, false, 0, 0, null, runtime, 24576, 0, 262122
            )

            val valueModifier = row.weight(1f, PaddingModifiers.paddingSymmetricDefault(base, 4f, 0f, 2), true)
            // This inner row uses Arrangement.End, so the 16 icon and listing.value sit at the
            // right end of the weighted space.
            val valuePolicy = RowPolicies.of(Arrangement.End, vertical, runtime, 54)
            val valueKeyHash = runtime.compoundKeyHash.hashCode()
            val valueLocals = runtime.currentCompositionLocalMap
            val valueMaterialized = CoreHelpers.materializeModifier(runtime, valueModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, valuePolicy, setPolicy)
            NodeUpdater.set(runtime, valueLocals, setLocals)
            InlineHelpers.setCompositeKeyHash(valueKeyHash, runtime, setKeyHash, runtime, applyKeyHash)
            NodeUpdater.set(runtime, valueMaterialized, setModifier)
            DrawableIcons.icon(2131231331, SizeModifiers.size(base, 16f), null, null, null, 0f, runtime, 48, 60)
            TextViews.text(
                listing.value.toString(), null, Palette.accent, null, DrawHelpers.sp(17), null, medium, 0L, null, 0L, 2,
                false, 1, 0, null, runtime, 1597440, 24960, 241578
            )
            // Four nodes are still open here, innermost first: the value's inner row, the value
            // row, the column and the outer row. The stock row was closed right after its value
            // text.
            runtime.endNode()
            runtime.endNode()
            runtime.endNode()
            runtime.endNode()
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListingInfoRestart(listing, changed, 8))
        }
    }

    @JvmStatic
    fun ListingQuantityScreen(
        route: ListingRoute?,
        onBack: () -> Unit,
        onCompleted: () -> Unit,
        modifier: Modifier?,
        viewModel: ListingQuantityViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(1852670018)
        // A slot's dirty bits are computed only when the caller left that slot at zero. When bit 8
        // of route's slot is set, route is compared by identity with changedInstance instead of by
        // equality with changed.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) runtime.changed(route) else runtime.changedInstance(route)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onBack)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onCompleted)) 256 else 128)
        }
        // 0xc00 fixes the modifier slot. When the caller left the viewModel slot at zero, 0x2c00
        // also sets 0x2000 in that slot.
        var dirtyAll = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirty or 0x2c00
        }
        // The body check uses 0x2493, which is bit 0 plus the middle bit of slots 0 to 4, against
        // 9362 (0x2492), meaning all five unchanged.
        val resolvedViewModel: ListingQuantityViewModel?
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
            runtime.startDefaults()
            val empty = Composer.Empty
            val model: ListingQuantityViewModel?
            val flags: Int
            // Caller values are kept only when bit 0 is set and defaults are still valid.
            // Otherwise viewModel is resolved through the current ViewModelStoreOwner, and
            // modifier falls back to Modifier.
            if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
                runtime.skipToGroupEnd()
                resolvedModifier = modifier
                flags = dirtyAll and 0xe000.inv()
                model = viewModel
            } else {
                // The view model initializer is rebuilt when route changed, either by value (its
                // slot reads 4) or by identity when bit 8 of that slot is set.
                val invalid = (dirtyAll and 0xe) == 4 || ((dirtyAll and 8) != 0 && runtime.changedInstance(route))
                var initializer = runtime.rememberedValue()
                if (invalid || initializer === empty) {
                    initializer = ViewModelInit(7, route)
                    runtime.updateRememberedValue(initializer)
                }
                val init = initializer as Function1<*, *>
                // A ViewModelStoreOwner must be reachable from the composition; without one,
                // Failures.illegalState is called and the method returns.
                val owner = OwnerLookup.current(runtime)
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val diScope = ScopeLookup.currentScope(OwnerAccess.storeOf(owner), runtime)
                val extras = LayoutExtras.withInitializer(OwnerAccess.extrasOf(owner), init)
                // The model is resolved for ListingQuantityViewModel in the owner's store, with
                // the remembered initializer added to the owner's extras.
                model = ViewModelResolver.resolve(
                    ReflectionAccess.factory.kotlinClass(ListingQuantityViewModel::class.java), owner, null, diScope, extras,
                    runtime
                ) as ListingQuantityViewModel
                // Clearing 0xe000 drops the viewModel slot from flags, because this value was
                // resolved here rather than passed in.
                flags = dirtyAll and 0xe000.inv()
                resolvedModifier = Modifier
            }
            runtime.endDefaults()
            val state = ModifierStateHelpers.collectAsState(model!!.state, null, runtime, 0, 7)
            val activity = runtime.consume(Locals.activity) as Activity
            val uiEvents = PropertyRef(
                0, 12, ListingQuantityViewModel::class.java, model, "uiEvent",
                "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            // onCompleted's slot (bits 7 to 9) reads 256 when it changed. The event handler is
            // rebuilt then, or when the Activity instance changes.
            val completedChanged = (flags and 0x380) == 256
            val handlerInvalid = runtime.changedInstance(activity) or completedChanged
            var handler = runtime.rememberedValue()
            if (handlerInvalid || handler === empty) {
                handler = EventHandler(onCompleted, activity, null, 3)
                runtime.updateRememberedValue(handler)
            }
            EventEffects.observe(uiEvents, null, handler as Function2<*, *, *>, runtime, 0, 2)
            // Both dialog flags are remembered without a key. They start as false once and keep
            // their value across recompositions of this group.
            var quantityDialogValue = runtime.rememberedValue()
            if (quantityDialogValue === empty) {
                quantityDialogValue = androidx.compose.runtime.e.e(java.lang.Boolean.FALSE)
                runtime.updateRememberedValue(quantityDialogValue)
            }
            val showQuantityDialog = quantityDialogValue as MutableValue
            var inputDialogValue = runtime.rememberedValue()
            if (inputDialogValue === empty) {
                inputDialogValue = androidx.compose.runtime.e.e(java.lang.Boolean.FALSE)
                runtime.updateRememberedValue(inputDialogValue)
            }
            val showInputDialog = inputDialogValue as MutableValue
            val current = state.value as ListingQuantityState
            // The plus and minus references are bound to the current model. They are rebuilt only
            // when the model instance changes, which keeps the callbacks stable otherwise.
            val plusInvalid = runtime.changedInstance(model)
            var plus = runtime.rememberedValue()
            if (plusInvalid || plus === empty) {
                plus = FunctionRef(
                    0, model, ListingQuantityViewModel::class.java, "plusListingQuantity", "plusListingQuantity()V", 0, 1
                )
                runtime.updateRememberedValue(plus)
            }
            val plusRef = plus as CallableRef
            val minusInvalid = runtime.changedInstance(model)
            var minus = runtime.rememberedValue()
            if (minusInvalid || minus === empty) {
                minus = FunctionRef(
                    0, model, ListingQuantityViewModel::class.java, "minusListingQuantity", "minusListingQuantity()V", 0, 2
                )
                runtime.updateRememberedValue(minus)
            }
            resolvedViewModel = model
            val minusRef = minus as CallableRef
            // openQuantity and openInput capture only the remembered flags, whose identity never
            // changes, so they are remembered once without a key.
            var openQuantity = runtime.rememberedValue()
            if (openQuantity === empty) {
                openQuantity = StateToggle(showQuantityDialog, 17)
                runtime.updateRememberedValue(openQuantity)
            }
            val onQuantityClick = openQuantity as () -> Unit
            val onPlus = plusRef as () -> Unit
            val onMinus = minusRef as () -> Unit
            var openInput = runtime.rememberedValue()
            if (openInput === empty) {
                openInput = StateToggle(showInputDialog, 18)
                runtime.updateRememberedValue(openInput)
            }
            // onBack's slot stays in place at 0x70. The modifier slot moves from position 3 to
            // position 6 by a 9-bit shift, so 0x1c00 becomes 0x380000.
            ListingQuantityContent(
                current, onBack, onQuantityClick, onPlus, onMinus, openInput as () -> Unit, resolvedModifier, runtime,
                0x30188 or (flags and 0x70) or ((flags shl 9) and 0x380000)
            )
            // Each dialog branch uses its own replace-group key, and the empty else groups keep a
            // group in that position whichever way the flag goes.
            if (showQuantityDialog.value as Boolean) {
                runtime.startReplaceGroup(-1730697330)
                val listing = (state.value as ListingQuantityState).listing
                // The quantity is parsed from the text field's current text. Integer.parseInt
                // throws NumberFormatException on empty or non-numeric text.
                val quantity = Integer.parseInt(
                    (state.value as ListingQuantityState).quantityField.current().text.toString()
                )
                val limit = (state.value as ListingQuantityState).quantityLimit
                // The confirm action is rebuilt when the view model instance changes. The dismiss
                // action needs only the flag and is remembered once.
                val confirmInvalid = runtime.changedInstance(resolvedViewModel)
                var confirm = runtime.rememberedValue()
                if (confirmInvalid || confirm === empty) {
                    confirm = ConfirmAction(13, resolvedViewModel, showQuantityDialog)
                    runtime.updateRememberedValue(confirm)
                }
                val onConfirm = confirm as () -> Unit
                var dismiss = runtime.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateToggle(showQuantityDialog, 19)
                    runtime.updateRememberedValue(dismiss)
                }
                Dialogs.quantityDialog(listing, quantity, limit, onConfirm, dismiss as () -> Unit, null, runtime, 24576)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(-1730280256)
                runtime.endReplaceGroup()
            }
            if (showInputDialog.value as Boolean) {
                runtime.startReplaceGroup(-1730236391)
                val submitInvalid = runtime.changedInstance(resolvedViewModel)
                var submit = runtime.rememberedValue()
                if (submitInvalid || submit === empty) {
                    submit = InputAction(25, resolvedViewModel, showInputDialog)
                    runtime.updateRememberedValue(submit)
                }
                val onSubmit = submit as Function1<*, *>
                var close = runtime.rememberedValue()
                if (close === empty) {
                    close = StateToggle(showInputDialog, 20)
                    runtime.updateRememberedValue(close)
                }
                MixedHelpers.inputDialog(48, runtime, null, close as () -> Unit, onSubmit)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(-1729952896)
                runtime.endReplaceGroup()
            }
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedViewModel = viewModel
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListingScreenRestart(route, onBack, onCompleted, resolvedModifier, resolvedViewModel, changed, 9))
        }
    }

    @JvmStatic
    fun ListingQuantityContent(
        state: ListingQuantityState,
        onBack: () -> Unit,
        onQuantityClick: () -> Unit,
        onPlus: () -> Unit,
        onMinus: () -> Unit,
        onInputClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(485077424)
        // A slot is checked only where the caller left it at zero. modifier is compared by
        // equality with changed, and the lambdas by identity with changedInstance.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) runtime.changed(state) else runtime.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onBack)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onQuantityClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onPlus)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onMinus)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onInputClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (runtime.changed(modifier)) 1048576 else 524288)
        }
        // 0x92493 picks bit 0 and the middle bit of slots 0 to 6. 599186 (0x92492) means all seven
        // are unchanged and bit 0 is clear.
        if (runtime.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val contentModifier = InsetHelpers.systemBarsPadding(modifier.then(SizeModifiers.fillMaxSize))
            // The body lambda is remembered under a fixed key and captures the state and callbacks
            // of this call. The loading container decides from state.loading what to show.
            Containers.loadingContainer(
                state.loading, contentModifier, null, null, null,
                ComposableLambdas.remember(
                    863721648,
                    ListingContentBody(onBack, state, onQuantityClick, onPlus, onMinus, onInputClick, 12),
                    runtime
                ),
                runtime, 196608, 28
            )
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListingContentRestart(
                state, onBack, onQuantityClick, onPlus, onMinus, onInputClick, modifier, changed, 5
            ))
        }
    }

    /**
     * Draws the text on a rounded background (corner 12) with 12 by 8 padding inside it. dirty and
     * 0xe forwards the text parameter's slot as the first slot of TextViews.text.
     */
    @JvmStatic
    fun TagLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(1516097154)
        val dirty = changed or (if (runtime.changed(text)) 4 else 2) or (if (runtime.changed(modifier)) 32 else 16)
        if (runtime.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            TextViews.text(
                text,
                PaddingModifiers.paddingSymmetric(
                    Backgrounds.background(modifier, Palette.tagBackground, CornerShapes.rounded(12f)), 12f, 8f
                ),
                SurfaceColors.surface, null, DrawHelpers.sp(13), null, FontWeightSpec.medium, 0L, null, 0L, 0, false, 0,
                0, null, runtime, (dirty and 0xe) or 0x186180, 0, 262056
            )
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TagLabelRestart(text, modifier, changed, 13))
        }
    }

    /**
     * Centers a loading indicator in a full-width box with padding 24. changed or 6 fixes slot 0,
     * so dirty and 3 differs from 2 only when bit 0 is set. Otherwise the composer's skipping
     * state decides whether the body runs.
     */
    @JvmStatic
    fun LoadingBox(modifier: Modifier?, composer: Composer, changed: Int) {
        var resolvedModifier = modifier
        val runtime = composer as Composer
        runtime.startRestartGroup(1519946314)
        val dirty = changed or 6
        if (runtime.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val base = Modifier
            val boxModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(base, 1f), 24f)
            val policy = BoxPolicies.of(Alignment.Center, false)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, boxModifier)
            val factory = NodeOps.nodeFactory
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(runtime, locals, NodeOps.setLocals)
            NodeUpdater.set(runtime, keyHash, NodeOps.setKeyHash)
            NodeUpdater.reconcile(runtime, NodeOps.applyKeyHash)
            NodeUpdater.set(runtime, materialized, NodeOps.setModifier)
            InsetHelpers.loadingIndicator(null, null, runtime, 0, 3)
            runtime.endNode()
            resolvedModifier = base
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LoadingBoxRestart(resolvedModifier, changed, 11))
        }
    }

    @JvmStatic
    fun MainNavHost(
        startState: AppStartState,
        navController: NavigationController,
        accountRepository: AccountRepository,
        chatRepository: ChatRepository,
        contactRepository: ContactRepository,
        bookingRepository: BookingRepository?,
        mediaRepository: MediaRepository?,
        analyticsTracker: AnalyticsTracker?,
        profileRepository: ProfileRepository,
        imageLoaderProvider: ImageLoaderProvider?,
        preferences: SharedPreferences,
        authRepository: AuthRepository,
        configRepository: ConfigRepository,
        uploadRepository: UploadRepository,
        couponRepository: CouponRepository,
        locationRepository: LocationRepository,
        paymentRepository: PaymentRepository,
        listingRepository: ListingRepository,
        walletRepository: WalletRepository,
        reviewRepository: ReviewRepository,
        communityRepository: CommunityRepository,
        pushRepository: PushRepository,
        settingsRepository: SettingsRepository,
        voiceRepository: VoiceRepository,
        onFinish: () -> Unit,
        onNavigate: (Any?) -> Unit,
        onOpen: (Any?) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1586207976)
        // Each Int holds bit 0 plus ten three-bit slots, so the flags for 28 parameters spread
        // over three words. dirtyA covers startState to imageLoaderProvider, dirtyB covers
        // preferences to reviewRepository, and dirtyC covers the rest, with 0xc00000 fixing the
        // modifier slot. Only dirtyA includes the caller's changed.
        val dirtyFirst = changed or (if (runtime.changed(startState)) 4 else 2) or
            (if (runtime.changedInstance(navController)) 32 else 16) or
            (if (runtime.changed(accountRepository)) 256 else 128) or
            (if (runtime.changed(chatRepository)) 2048 else 1024) or
            (if (runtime.changed(contactRepository)) 16384 else 8192)
        val dirtyWithBooking = dirtyFirst or (if (runtime.changed(bookingRepository)) 131072 else 65536)
        val dirtyWithMedia = dirtyWithBooking or (if (runtime.changed(mediaRepository)) 1048576 else 524288)
        val dirtyWithAnalytics = dirtyWithMedia or (if (runtime.changedInstance(analyticsTracker)) 8388608 else 4194304)
        val dirtyWithProfile = dirtyWithAnalytics or (if (runtime.changed(profileRepository)) 67108864 else 33554432)
        val dirtyA = dirtyWithProfile or (if (runtime.changedInstance(imageLoaderProvider)) 536870912 else 268435456)
        val dirtyB = (if (runtime.changedInstance(preferences)) 4 else 2) or
            (if (runtime.changed(authRepository)) 32 else 16) or
            (if (runtime.changed(configRepository)) 256 else 128) or
            (if (runtime.changed(uploadRepository)) 2048 else 1024) or
            (if (runtime.changed(couponRepository)) 16384 else 8192) or
            (if (runtime.changed(locationRepository)) 131072 else 65536) or
            (if (runtime.changed(paymentRepository)) 1048576 else 524288) or
            (if (runtime.changed(listingRepository)) 8388608 else 4194304) or
            (if (runtime.changed(walletRepository)) 67108864 else 33554432) or
            (if (runtime.changed(reviewRepository)) 536870912 else 268435456)
        val dirtyC = (if (runtime.changed(communityRepository)) 4 else 2) or
            (if (runtime.changed(pushRepository)) 32 else 16) or
            (if (runtime.changed(settingsRepository)) 256 else 128) or
            (if (runtime.changed(voiceRepository)) 2048 else 1024) or
            (if (runtime.changedInstance(onFinish)) 16384 else 8192) or
            (if (runtime.changedInstance(onNavigate)) 131072 else 65536) or
            (if (runtime.changedInstance(onOpen)) 1048576 else 524288) or 0xc00000
        // The body runs unless all three words report every slot unchanged: 0x12492493 must give
        // 0x12492492 for dirtyA and dirtyB, and 0x492493 must give 0x492492 for dirtyC's eight
        // slots.
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((dirtyA and 0x12492493) != 306783378 || (dirtyB and 0x12492493) != 306783378 ||
                    (dirtyC and 0x492493) != 4793490, dirtyA and 1)
        ) {
            // animatedContent switches on startState.current. The content lambda is remembered
            // under a fixed key and captures every repository and callback.
            Containers.animatedContent(
                startState.current, SizeModifiers.fillMaxSize, null, MiscDefaults.defaultTransition,
                ComposableLambdas.remember(
                    -1912450037,
                    NavHostContent(
                        startState, onFinish, onNavigate, navController, accountRepository, chatRepository,
                        contactRepository, bookingRepository, mediaRepository, analyticsTracker, profileRepository,
                        imageLoaderProvider, preferences, authRepository, configRepository, uploadRepository,
                        couponRepository, locationRepository, paymentRepository, listingRepository, walletRepository,
                        reviewRepository, communityRepository, pushRepository, settingsRepository, voiceRepository, onOpen
                    ),
                    runtime
                ),
                runtime, 27648, 4
            )
            resolvedModifier = Modifier
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(NavHostRestart(
                startState, navController, accountRepository, chatRepository, contactRepository, bookingRepository,
                mediaRepository, analyticsTracker, profileRepository, imageLoaderProvider, preferences, authRepository,
                configRepository, uploadRepository, couponRepository, locationRepository, paymentRepository,
                listingRepository, walletRepository, reviewRepository, communityRepository, pushRepository,
                settingsRepository, voiceRepository, onFinish, onNavigate, onOpen, resolvedModifier, changed
            ))
        }
    }

    @JvmStatic
    fun OverlayPanel(
        visible: Boolean,
        expanded: Boolean,
        enabled: Boolean,
        state: OverlayState,
        onDismiss: () -> Unit,
        topContent: ComposableLambda?,
        centerContent: ComposableLambda?,
        bottomContent: ComposableLambda?,
        startContent: ComposableLambda?,
        endContent: ComposableLambda?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(194757114)
        // Only the first five parameters get dirty bits here. Slots 5 to 9 come only from changed,
        // yet the mask checks all ten. With changed at 0 and the five tracked values unchanged,
        // dirty and the mask give 0x2492 rather than 306783378, so the body runs.
        val dirty = changed or (if (runtime.changedFlag(visible)) 4 else 2) or
            (if (runtime.changedFlag(expanded)) 32 else 16) or
            (if (runtime.changedFlag(enabled)) 256 else 128) or
            (if (runtime.changed(state)) 2048 else 1024) or
            (if (runtime.changedInstance(onDismiss)) 16384 else 8192)
        val resolvedModifier: Modifier?
        if (runtime.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            // visible is the target state that animatedContent switches on, and dirty and 0xe
            // forwards its slot as the callee's first slot.
            Containers.animatedContent(
                visible,
                Backgrounds.background(SizeModifiers.fillMaxSize, SurfaceColors.surface, BasicShapes.rectangle),
                null, Transitions.fade,
                ComposableLambdas.remember(
                    1485324775,
                    OverlayBody(
                        enabled, expanded, onDismiss, startContent, state, centerContent, bottomContent, topContent,
                        endContent
                    ),
                    runtime
                ),
                runtime, (dirty and 0xe) or 0x6c00, 4
            )
            resolvedModifier = Modifier
        } else {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(OverlayRestart(
                visible, expanded, enabled, state, onDismiss, topContent, centerContent, bottomContent, startContent,
                endContent, resolvedModifier, changed
            ))
        }
    }

    @JvmStatic
    fun VoiceRecordPanel(
        changed: Int,
        defaults: Int,
        elapsed: Long,
        composer: Composer,
        modifier: Modifier?,
        onToggle: () -> Unit,
        recording: Boolean
    ) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-1840351278)
        // Slot order follows the declaration this was written against, not the parameter order:
        // slot 0 is recording, slot 1 elapsed, slot 2 onToggle and slot 3 modifier.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (runtime.changedFlag(recording)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(elapsed)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onToggle)) 256 else 128)
        }
        // Bit 3 of defaults means modifier was not supplied. Its slot is then fixed with 0xc00,
        // and Modifier is used when the body runs.
        val modifierDefault = defaults and 8
        val dirtyAll: Int
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirtyAll = dirty or 0xc00
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            dirtyAll = dirty or (if (runtime.changed(modifier)) 2048 else 1024)
        }
        // 0x493 picks bit 0 and the middle bit of slots 0 to 3, and 1170 (0x492) means all four
        // are unchanged.
        if (runtime.shouldExecute((dirtyAll and 0x493) != 1170, dirtyAll and 1)) {
            val base = Modifier
            if (modifierDefault != 0) {
                resolvedModifier = base
            }
            // The panel is a full-width column 170 high, with padding 20 inside the surface
            // background.
            val panelModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(resolvedModifier, 1f), 170f)
            val surface = SurfaceColors.surface
            val rectangle = BasicShapes.rectangle
            val columnModifier = PaddingModifiers.paddingAll(Backgrounds.background(panelModifier, surface, rectangle), 20f)
            val horizontal = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.of(Arrangement.Top, horizontal, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, columnModifier)
            val factory = NodeOps.nodeFactory
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(runtime, columnPolicy, setPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(runtime, locals, setLocals)
            val boxedKeyHash: Int? = keyHash
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(runtime, boxedKeyHash, setKeyHash)
            val applyKeyHash = NodeOps.applyKeyHash
            NodeUpdater.reconcile(runtime, applyKeyHash)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(runtime, materialized, setModifier)
            val rowModifier = SizeModifiers.fillMaxWidth(base, 1f)
            val vertical = Alignment.CenterVertically
            val rowPolicy = RowPolicies.of(LayoutExtras.spaceEvenly, vertical, runtime, 54)
            val rowKeyHash = runtime.compoundKeyHash.hashCode()
            val rowLocals = runtime.currentCompositionLocalMap
            val rowMaterialized = CoreHelpers.materializeModifier(runtime, rowModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, rowPolicy, setPolicy)
            NodeUpdater.set(runtime, rowLocals, setLocals)
            InlineHelpers.setCompositeKeyHash(rowKeyHash, runtime, setKeyHash, runtime, applyKeyHash)
            NodeUpdater.set(runtime, rowMaterialized, setModifier)
            // waveFlags forwards recording's slot (bits 1 to 3) to both RecordWave calls. They sit
            // on either side of the toggle icon and always show the same state.
            val waveFlags = dirtyAll and 0xe
            RecordWave(recording, runtime, waveFlags)
            val buttonModifier = CommonViews.clip(base, CornerShapes.circle)
            val primary = Palette.primary
            DrawableIcons.icon(
                2131231475,
                ModifierStateHelpers.clickable(
                    PaddingModifiers.paddingAll(Backgrounds.background(buttonModifier, primary, rectangle), 12f),
                    onToggle, false, 7
                ),
                null, null, null, 0f, runtime, 0, 60
            )
            RecordWave(recording, runtime, waveFlags)
            runtime.endNode()
            // WeightElement(1f, true) takes the leftover height of the column, pushing the timer
            // and label to the bottom of the panel.
            Spacers.spacer(runtime, WeightElement(1f, true))
            if (recording) {
                runtime.startReplaceGroup(435836850)
                // (dirtyAll shr 3) and 0xe moves elapsed's slot from bits 4 to 6 down to bits 1 to
                // 3, the timer call's first slot. An unchanged elapsed (16) becomes 2.
                TimerViews.elapsed(elapsed, null, runtime, (dirtyAll shr 3) and 0xe)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(435886822)
                runtime.endReplaceGroup()
            }
            // The label switches between the stop-recording and start-recording strings with
            // recording.
            TextViews.text(
                ResourceHelpers.stringRes(runtime, if (recording) R.string.click_to_stop_record else R.string.click_to_record),
                null, primary, null, DrawHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, runtime, 24576,
                0, 262122
            )
            runtime.endNode()
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecordPanelRestart(recording, elapsed, onToggle, resolvedModifier, changed, defaults))
        }
    }

    @JvmStatic
    fun RecordWave(recording: Boolean, composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(-307412510)
        val dirty: Int = if ((changed and 6) == 0) {
            (if (runtime.changedFlag(recording)) 4 else 2) or changed
        } else {
            changed
        }
        if (runtime.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val boxModifier = SizeModifiers.widthHeight(Modifier, 100f, 60f)
            val policy = BoxPolicies.of(Alignment.TopStart, false)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val locals = runtime.currentCompositionLocalMap
            val materialized = CoreHelpers.materializeModifier(runtime, boxModifier)
            val factory = NodeOps.nodeFactory
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(runtime, locals, NodeOps.setLocals)
            NodeUpdater.set(runtime, keyHash, NodeOps.setKeyHash)
            NodeUpdater.reconcile(runtime, NodeOps.applyKeyHash)
            NodeUpdater.set(runtime, materialized, NodeOps.setModifier)
            // The two branches use different replace-group keys. Flipping recording removes one
            // image's slots and inserts the other's, rather than reusing state between the
            // animated and static images.
            if (recording) {
                runtime.startReplaceGroup(1415645050)
                val fill = SizeModifiers.fillMaxSize
                AnimatedImages.animated(R.drawable.anim_wave, fill, 0, null, null, null, null, runtime, 48, 124)
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(1415801972)
                val fill = SizeModifiers.fillMaxSize
                ImageLoaders.image(2131231574, fill, null, null, null, null, null, null, runtime, 48, 252)
                runtime.endReplaceGroup()
            }
            runtime.endNode()
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the caller's changed flags, not dirty, together with
            // recording.
            scope.updateScope(RecordWaveRestart(changed, recording))
        }
    }

    /**
     * Replaces null strings with empty ones and null options with EmptyLists.instance. Example:
     * options with ids 1 and 2 and selected id 2 give items (1, label, false) and (2, label,
     * true), and a null label becomes empty.
     */
    @JvmStatic
    fun toOptionGroup(response: OptionGroupResponse): OptionGroup {
        val id = response.id
        val title = response.title ?: ""
        val subtitle = response.subtitle ?: ""
        val description = response.description ?: ""
        val iconUrl = response.iconUrl ?: ""
        val options = response.options
        val items: List<*>?
        if (options != null) {
            val source = options as Iterable<*>
            val mapped = ArrayList<OptionItem>(CollectionHelpers.sizeOrDefault(source, 10))
            items = mapped
            for (option in source as Iterable<OptionResponse>) {
                // Selection is by id equality with response.selected, which is read again for each
                // option. Every option carrying the selected id is marked.
                val selectedId = response.selected.id
                val optionId = option.id
                val label = option.label ?: ""
                mapped.add(OptionItem(optionId, label, optionId == selectedId))
            }
        } else {
            items = null
        }
        val resolvedItems: List<*> = items ?: EmptyLists.instance
        val order = NumberHelpers.toIntValue(response.sortOrder)
        return OptionGroup(id, title, subtitle, description, iconUrl, resolvedItems, order)
    }

    /**
     * Returns the charset to use and the media type to report. With no media type, the result is
     * UTF-8 and null. A declared charset is used and the type is kept. Without one, UTF-8 is
     * chosen and the type is reparsed from its string form with "; charset=utf-8" appended, so
     * text/plain becomes text/plain; charset=utf-8. If that parse throws IllegalArgumentException,
     * the returned type is null.
     */
    @JvmStatic
    fun chooseCharset(mediaType: MediaTypeValue?): Pair<Charset, MediaTypeValue?> {
        var charset: Charset = Charsets.UTF_8
        var resolvedType = mediaType
        if (resolvedType != null) {
            val declared = MediaTypeValue.charsetOf(resolvedType)
            if (declared == null) {
                val withCharset = "$resolvedType; charset=utf-8"
                resolvedType = try {
                    MixedHelpers.parseMediaType(withCharset)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declared
            }
        }
        return Pair(charset, resolvedType)
    }

    @JvmStatic
    fun readCompositionLocal(consumer: LocalsConsumer, local: androidx.compose.runtime.d): Any? {
        // Reading is allowed only while the modifier node is attached; otherwise
        // Checks.illegalState is called with this message. The value comes from the composition
        // locals of the layout node that owns this modifier node.
        if (!(consumer as ModifierNodeBase).node.attached) {
            Checks.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        }
        val locals = PaddingModifiers.requireLayoutNode(consumer).compositionLocals as LocalsMap
        return LocalReads.read(locals, local)
    }

    @JvmStatic
    fun setZEnabled(canvas: Canvas, enable: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        // From API 29 the work goes to CanvasCompat.enableZ, and the reflection below is never
        // reached.
        if (sdk >= 29) {
            CanvasCompat.enableZ(canvas, enable)
            return
        }
        // The lookup runs on the first call below API 29 and is not retried. reflectionInitialized
        // is set even when a lookup throws, and a method that failed stays null.
        if (!reflectionInitialized) {
            try {
                if (sdk == 28) {
                    // Reached through Class.getDeclaredMethod so the lookup itself is reflective.
                    val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod", String::class.java, Array<Class<*>>::class.java
                    )
                    cachedMethodA = getDeclaredMethod.invoke(
                        Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()
                    ) as Method?
                    cachedMethodB = getDeclaredMethod.invoke(
                        Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()
                    ) as Method?
                } else {
                    // Below API 28 the non-public Canvas methods are looked up directly on Canvas.
                    cachedMethodA = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    cachedMethodB = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                cachedMethodA?.isAccessible = true
                cachedMethodB?.isAccessible = true
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NoSuchMethodException) {
            }
            reflectionInitialized = true
        }
        try {
            // enable invokes the reorder-barrier method and disable the inorder-barrier method. A
            // null method makes the call do nothing, and invocation errors are dropped.
            if (enable) {
                cachedMethodA?.invoke(canvas)
            }
            if (!enable) {
                cachedMethodB?.invoke(canvas)
            }
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
    }

    @JvmStatic
    fun getChromePackage(): String? {
        // Returns null without a lookup once CrashShield has recorded this class. Any throwable
        // during the lookup goes to CrashShield.handle and gives null.
        if (!CrashShield.crashed.contains(DividerComponents::class.java)) {
            try {
                val context: Context = AppContext.get()
                val intent = Intent("android.support.customtabs.action.CustomTabsService")
                // Lists the services that answer the Custom Tabs service action. It returns the
                // first one whose package is in CHROME_PACKAGE_NAMES, in the order the package
                // manager reports them; no match gives null.
                val list: List<ResolveInfo> = context.packageManager.queryIntentServices(intent, 0)
                val packages = HashSet<String>(CapacityHelpers.mapCapacity(3))
                ArrayHelpers.addAllTo(CHROME_PACKAGE_NAMES, packages)
                for (info in list) {
                    val serviceInfo: ServiceInfo? = info.serviceInfo
                    if (serviceInfo != null && packages.contains(serviceInfo.packageName)) {
                        return serviceInfo.packageName
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handle(DividerComponents::class.java, e)
                return null
            }
        }
        return null
    }

    @JvmStatic
    fun getDefaultRedirectUri(): String? {
        if (CrashShield.crashed.contains(DividerComponents::class.java)) {
            return null
        }
        return try {
            "fbconnect://cct." + AppContext.get().packageName
        } catch (e: Throwable) {
            CrashShield.handle(DividerComponents::class.java, e)
            null
        }
    }

    /**
     * Packs the modifier keys into bits: Alt 1, Ctrl 2, Meta 4 and Shift 8. Ctrl plus Shift gives
     * 10.
     */
    @JvmStatic
    fun getModifierFlags(event: KeyEvent): Int =
        (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
            (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)

    @JvmStatic
    @Throws(MediaParseException::class)
    fun readSamplingFrequency(reader: BitReader): Int {
        // Index 15 means the rate is written out in the next 24 bits, which must be available.
        // Indices 13 and 14 are rejected. Indices 0 to 12 look up SAMPLING_FREQUENCIES, so 4 gives
        // 44100.
        val index = reader.readBits(4)
        if (index == 15) {
            if (reader.bitsLeft() < 24) {
                throw MediaParseException.malformed(null, "AAC header insufficient data")
            }
            return reader.readBits(24)
        }
        if (index >= 13) {
            throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index")
        }
        return SAMPLING_FREQUENCIES[index]
    }

    @JvmStatic
    fun getValidRedirectUri(uri: String?): String? {
        if (CrashShield.crashed.contains(DividerComponents::class.java)) {
            return null
        }
        // There are three outcomes under an active shield: uri itself when a handler accepts it,
        // else the default redirect URI when that is accepted, else an empty string. A throwable,
        // or a class already recorded by CrashShield, gives null. getDefaultRedirectUri is
        // evaluated twice on the second path.
        return try {
            if (ResourceHelpers.canHandleRedirect(AppContext.get(), uri)) {
                uri
            } else if (ResourceHelpers.canHandleRedirect(AppContext.get(), getDefaultRedirectUri())) {
                getDefaultRedirectUri()
            } else {
                ""
            }
        } catch (e: Throwable) {
            CrashShield.handle(DividerComponents::class.java, e)
            null
        }
    }
}
