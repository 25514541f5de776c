/*
 * Collects unrelated static helpers: Compose screens and rows, arithmetic on 131-bit binary
 * polynomials stored in LongArrays, parsers for font-family XML, permission JSON and a
 * flag-override file, coroutine start helpers, packed-float conversions, and type erasure over
 * reflection references. Every function that opens a restart group follows one pattern. It ORs
 * per-argument change bits into a dirty mask and skips its body when every compared argument is
 * reported unchanged. Otherwise it emits nodes and remembered callbacks, then registers a restart
 * lambda that calls it again with the same arguments. The field routines chain a multiply or
 * square into a wide scratch array, and reduceField folds that array back to three words. The only
 * mutable shared state is overrideCache, filled once under a class-level lock.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import android.util.Xml
import com.pk.data.serialize.FeedMediaType
import com.pk.playone.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Collections
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

abstract class UiHelpers() {

    /**
     * The Int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    abstract fun onFailure(error: Throwable)

    abstract fun onEvent(event: HelperEvent)

    companion object {
        // Low 44 bits set. The binary-field code splits a 131-bit value into three 44-bit limbs (3
        // × 44 = 132 bits of room). It uses this mask to cut limbs and the low half of each 88-bit
        // partial product.
        private const val MASK_44 = 0xFFFFFFFFFFFL
        // Low 32 bits set. It takes the low half of a packed long, and it stops a negative Int
        // from sign-extending into the upper half when two Ints are packed back together.
        private const val MASK_32 = 0xFFFFFFFFL

        // Holds the result of getHermeticOverrides for the rest of the process, whether absent or
        // present. @Volatile lets the unlocked first read see a value written inside the
        // synchronized block by another thread. The field is null only until the first call
        // finishes.
        @Volatile
        @JvmField
        var overrideCache: OptionalValue? = null

        const val zeroFlagG = 0

        @JvmField
        val zeroFlagH = 0

        const val zeroFlagI = 0

        // Composable lambda singletons are created once, when the class loads, with tracking off.
        // The first argument is the group key handed to composableLambdaInstance, and the wrapped
        // object supplies the body.
        @JvmField
        val defaultSlot = composableLambdaInstance(665191620, false, SlotLambdaSet(20))

        @JvmField
        val secondarySlot = composableLambdaInstance(1755959601, false, SlotLambdaGroup(25))

        @JvmField
        val tertiarySlot = composableLambdaInstance(-433192091, false, SlotLambdaBundle(0))

        // A shared zero-length array, so an empty stack trace can reuse one instance instead of
        // allocating a new one each time.
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        @JvmField
        val packedWords = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        // Never returns null. When resolveFromContext yields null, for example while its produced
        // state still holds the initial null, a FallbackResult wrapping image.placeholder() is
        // returned instead. Only the image slot's change bits (mask 0xe) are forwarded, because
        // image is the only argument passed on.
        @JvmStatic
        fun resolveOrFallback(image: GachaImage2, composer: Composer, changed: Int): AsyncResult {
            return resolveFromContext(image, composer, changed and 0xe) ?: FallbackResult(image.placeholder())
        }

        // Resolves an image through the strategy repository inside one replace group. The
        // repository is fetched from the application component and remembered per Context. Its
        // strategies flow is collected as state, and a StrategyLoadTask drives produceState, keyed
        // on the image and the current strategy. Every return path must end the group opened here,
        // which is why the inspection branch ends it before returning.
        @JvmStatic
        fun resolveFromContext(image: GachaImage2, composer: Composer, changed: Int): AsyncResult? {
            val p = composer as Composer
            p.startReplaceGroup(-1038870644)
            // In inspection mode no repository is looked up, and the placeholder is returned at
            // once.
            if (ComposeSupport.isInspectionMode(p)) {
                val fallback = FallbackResult(image.placeholder())
                p.endReplaceGroup()
                return fallback
            }
            val context = p.consume(LocalsKey.context) as Context
            val contextChanged = p.changed(context)
            var repository = p.rememberedValue()
            val empty = Composer.Empty
            // The lookup runs again only when the Context differs from the previous composition's
            // or this slot holds nothing yet. Otherwise the remembered repository is reused
            // without touching the entry point.
            if (contextChanged || repository === empty) {
                val applicationContext = context.applicationContext
                repository = (EntryPointAccess.get(applicationContext, StrategyEntryPoint::class.java) as AppComponent)
                    .strategyRepositoryProvider.get() as StrategyRepository
                p.updateRememberedValue(repository)
            }
            val strategyRepository = repository as StrategyRepository
            val strategyState = StateAndClicks.collectAsState(strategyRepository.strategies, null, p, 0, 7)
            val currentStrategy = strategyState.value as GachaStrategy
            // Decides whether the remembered loader is stale. For the image slot: raw bits 2
            // (same) give 2 xor 6 = 4, so no check and no change. Bits 4 (different) make (4 and
            // 6) == 4, so it counts as changed without a check. Bits 0 (unknown) give 6 > 4, so
            // changedInstance(image) decides.
            val inputsChanged = p.changed(strategyState) or p.changedInstance(strategyRepository) or
                ((((changed and 0xe) xor 6) > 4 && p.changedInstance(image)) || (changed and 6) == 4)
            // The loader is rebuilt whenever any input changed, so a new image or strategy never
            // runs with a task that captured the old ones.
            var loader = p.rememberedValue()
            if (inputsChanged || loader === empty) {
                loader = StrategyLoadTask(strategyRepository, image, strategyState, null, 9)
                p.updateRememberedValue(loader)
            }
            // null is the initial value, which is why the result is nullable. The image's slot
            // bits are moved from bits 1–3 to bits 4–6 (changed shl 3 and 0x70), matching image's
            // position as the second argument.
            @Suppress("UNCHECKED_CAST")
            val result = ComposeResources.produceState(
                null, image, currentStrategy, loader as Function2<Any?, Any?, Any?>, p,
                ((changed shl 3) and 0x70) or 6
            ).value as AsyncResult?
            p.endReplaceGroup()
            return result
        }

        // Erases a type reference to a class. A ClassReference is returned as is. A type parameter
        // erases through its upper bounds: the first bound whose classifier is a class descriptor
        // that is neither an interface nor an annotation wins, otherwise the first bound. For
        // bounds listed as an interface and then a class, the class bound is used. Anything else
        // goes to failUnsupported.
        @JvmStatic
        fun jvmErasureOfType(pv: MemberScope): ClassReference? {
            if (pv is ClassReference) {
                return pv
            }
            if (pv is TypeParameterRef) {
                val upperBounds = pv.upperBounds
                // prefer a bound whose classifier is a real class rather than an interface or annotation
                val classBound = upperBounds.firstOrNull {
                    val descriptor = (it as TypeRef).classifier() as? ClassDescriptorRef
                    descriptor != null && descriptor.kind() != ClassKindValue.INTERFACE &&
                        descriptor.kind() != ClassKindValue.ANNOTATION_CLASS
                } as TypeRef?
                val firstOrNull = classBound ?: upperBounds.firstOrNull() as TypeRef?
                if (firstOrNull != null) {
                    // Mutual recursion: erasureOfUpperBound takes the bound's classifier and calls
                    // back into jvmErasureOfType. The recursion ends at a ClassReference or at a
                    // type parameter with no bounds.
                    return erasureOfUpperBound(firstOrNull)
                }
                // A type parameter with no upper bounds erases to Any.
                return ReflectionFactory.instance.classFor(Any::class.java)
            }
            // Unsupported kinds of MemberScope are reported with the value and message. If
            // failUnsupported returns normally, the result is null.
            Errors.failUnsupported(pv, "Cannot calculate JVM erasure for type: ")
            return null
        }

        // Erases a single bound through its classifier. A bound without a classifier, or whose
        // classifier cannot be erased, is passed to failUnsupported, and null follows if that call
        // returns.
        @JvmStatic
        fun erasureOfUpperBound(bound: TypeRef): ClassReference? {
            val pv = bound.classifier()
            if (pv != null) {
                val erasure = jvmErasureOfType(pv)
                if (erasure != null) {
                    return erasure
                }
            }
            Errors.failUnsupported(bound, "Cannot calculate JVM erasure for type: ")
            return null
        }

        // Reads json.permissions.data, an array of objects with permission and status keys, and
        // sorts the names into granted, declined and expired lists in array order. getJSONObject
        // and getJSONArray throw JSONException when either key is missing. For example, entries
        // (email, granted), (installed, granted) and (x, pending) give granted = [email] and empty
        // declined and expired lists.
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(json: JSONObject): PermissionGrants {
            val permissions = json.getJSONObject("permissions").getJSONArray("data")
            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()
            val length = permissions.length()
            for (i in 0 until length) {
                val perm = permissions.optJSONObject(i)
                val name = perm.optString("permission")
                // Entries with an empty name, and the installed entry, are skipped whatever their
                // status.
                if (name.length != 0 && name != "installed") {
                    val statusStr = perm.optString("status")
                    if (statusStr != null) {
                        // Statuses other than the three handled ones are dropped. A name that
                        // appears more than once with different statuses lands in each matching
                        // list.
                        when (statusStr) {
                            "granted" -> {
                                granted.add(name)
                            }

                            "declined" -> {
                                declined.add(name)
                            }

                            "expired" -> {
                                expired.add(name)
                            }
                        }
                    }
                }
            }
            // The three lists are assigned after construction, so the result carries exactly the
            // lists built above, any of which may be empty.
            val ew = PermissionGrants(8, false)
            ew.granted = granted
            ew.declined = declined
            ew.expired = expired
            return ew
        }

        /** Carry-less multiplication of two 3-word field elements into an unreduced 6-word product. */
        @JvmStatic
        fun multiplyBitsliced(x: LongArray, y: LongArray, z: LongArray) {
            // Repacks x's 131 bits (64 + 64 + 3) into three 44-bit limbs. a0 is bits 0–43, a1 is
            // bits 44–87 (20 bits of x0 and 24 of x1), and a2 is bits 88–131 (the top 40 bits of
            // x1 plus x[2]). Keeping limbs at 44 bits leaves headroom in each 64-bit word for the
            // shifts by 1 and 2 below.
            val x0 = x[0]
            val x1 = x[1]
            val a2 = ((x[2] shl 40) xor (x1 ushr 24)) and MASK_44
            val a1 = ((x1 shl 20) xor (x0 ushr 44)) and MASK_44
            val a0 = x0 and MASK_44
            // Same repacking for y.
            val y0 = y[0]
            val y1 = y[1]
            val b2 = ((y1 ushr 24) xor (y[2] shl 40)) and MASK_44
            val b1 = ((y0 ushr 44) xor (y1 shl 20)) and MASK_44
            val b0 = y0 and MASK_44
            // Scratch space for five limb products of up to 88 bits each, two words apiece: the
            // low 44 bits, then the rest.
            val t = LongArray(10)
            // Five products replace the nine of schoolbook multiplication. The limb polynomial a0
            // + a1·X + a2·X² is evaluated at X = 0 (a0·b0), ∞ (a2·b2), 1, x and x + 1, and the
            // limb products are then recovered by interpolation.
            multiplyChunk(a0, b0, t, 0)
            multiplyChunk(a2, b2, t, 2)
            // Addition over GF(2) is XOR, so sumA is the limb polynomial at X = 1.
            val sumA = a0 xor a1 xor a2
            val sumB = b0 xor b1 xor b2
            multiplyChunk(sumA, sumB, t, 4)
            // shiftedA is a1·x + a2·x². XORing in a0 gives the value at X = x. XORing in sumA
            // gives the value at X = x + 1, because (x + 1)² = x² + 1 over GF(2).
            val shiftedA = (a1 shl 1) xor (a2 shl 2)
            val shiftedB = (b1 shl 1) xor (b2 shl 2)
            multiplyChunk(a0 xor shiftedA, b0 xor shiftedB, t, 6)
            multiplyChunk(sumA xor shiftedA, sumB xor shiftedB, t, 8)
            // Interpolation: u, v and w combine the five products. The shifts by 1 and 4 multiply
            // by x and x⁴. The carries (w0 ushr 44) and (w1 ushr 44) move bits above 44 into the
            // next limb.
            val t6 = t[6]
            val u0 = t[8] xor t6
            val t7 = t[7]
            val u1 = t7 xor t[9]
            val t0 = t[0]
            val t1 = t[1]
            val v0 = t1 xor t0 xor t[4]
            val v1 = t1 xor t[5]
            val t2 = t[2]
            val w0 = (u0 shl 1) xor t6 xor t0 xor (t2 shl 4) xor (t2 shl 1)
            val t3 = t[3]
            val w1 = v0 xor (u0 xor (u1 shl 1) xor t7) xor (t3 shl 4) xor (t3 shl 1) xor (w0 ushr 44)
            val w2 = v1 xor u1 xor (w1 ushr 44)
            // Divides the w limbs by x² + x, low limb to high. ushr 1 divides by x, with the next
            // limb's low bit refilling bit 43. The xor cascade then divides by x + 1, and q ushr
            // 43 carries the running XOR across the limb boundary.
            var spread = ((w0 and MASK_44) ushr 1) xor ((w1 and 1L) shl 43)
            val top = w2 ushr 1
            // Shifting and XORing by 1, 2, 4, 8, 16 and 32 turns each bit into the XOR of itself
            // and every lower bit in six steps. For an input of 1, the result is all ones from bit
            // 0 up, and the mask cuts it to 44 ones.
            spread = spread xor (spread shl 1)
            spread = spread xor (spread shl 2)
            spread = spread xor (spread shl 4)
            spread = spread xor (spread shl 8)
            spread = spread xor (spread shl 16)
            val q0 = (spread xor (spread shl 32)) and MASK_44
            spread = ((w1 and MASK_44) ushr 1) xor ((w2 and 1L) shl 43) xor (q0 ushr 43)
            spread = spread xor (spread shl 1)
            spread = spread xor (spread shl 2)
            spread = spread xor (spread shl 4)
            spread = spread xor (spread shl 8)
            spread = spread xor (spread shl 16)
            val q1 = MASK_44 and (spread xor (spread shl 32))
            spread = top xor (q1 ushr 43)
            spread = spread xor (spread shl 1)
            spread = spread xor (spread shl 2)
            spread = spread xor (spread shl 4)
            spread = spread xor (spread shl 8)
            spread = spread xor (spread shl 16)
            // The top quotient limb is not masked, because nothing lies above it.
            val q2 = spread xor (spread shl 32)
            // These stores hold the six 44-bit limbs r0 to r5 of the product. They are overwritten
            // just below with the same value packed into 64-bit words.
            z[0] = t0
            val r1 = v0 xor q0 xor t2
            z[1] = r1
            val r2 = v1 xor q1 xor q0 xor t3
            z[2] = r2
            val r3 = q1 xor q2
            z[3] = r3
            val r4 = q2 xor t[2]
            z[4] = r4
            val r5 = t[3]
            z[5] = r5
            // Packs limbs that start at bits 0, 44, 88, 132, 176 and 220 into 64-bit words. For
            // example, r1 starts at bit 44, so its low 20 bits finish z[0] and r1 ushr 20 begins
            // z[1]. Two 131-bit polynomials multiply to degree at most 260, so z[5] is cleared.
            z[0] = t0 xor (r1 shl 44)
            z[1] = (r1 ushr 20) xor (r2 shl 24)
            z[2] = (r2 ushr 40) xor (r3 shl 4) xor (r4 shl 48)
            z[3] = (r3 ushr 60) xor (r5 shl 28) xor (r4 ushr 16)
            z[4] = r5 ushr 36
            z[5] = 0L
        }

        /** Multiplies two 44-bit chunks with a 3-bit window table and stores the 88-bit result at [o]. */
        @JvmStatic
        fun multiplyChunk(a: Long, b: Long, t: LongArray, o: Int) {
            // tmp[i] is the carry-less product of the 3-bit value i and b. For example, tmp[5] =
            // (b shl 2) xor b and tmp[6] = (3·b) shl 1. With b at most 44 bits, every entry fits
            // in 47 bits.
            val tmp = LongArray(8)
            tmp[1] = b
            tmp[2] = b shl 1
            tmp[3] = tmp[2] xor b
            tmp[4] = b shl 2
            tmp[5] = tmp[4] xor b
            tmp[6] = tmp[3] shl 1
            tmp[7] = tmp[6] xor b
            // Bits 0–8 of a are handled directly as three 3-bit windows. At most 47 + 6 bits
            // result, so nothing overflows 64 bits here.
            val aLo = a.toInt()
            val low = tmp[aLo and 7] xor (tmp[(aLo ushr 3) and 7] shl 3)
            var u = (tmp[(aLo ushr 6) and 7] shl 6) xor low
            var un1 = 0L
            // The loop covers bits 9–44 of a in 12-bit steps from the top, at shifts 33, 21 and 9,
            // with four 3-bit windows per step.
            var shift = 33
            do {
                val bits = (a ushr shift).toInt()
                val w = tmp[bits and 7] xor (tmp[(bits ushr 3) and 7] shl 3) xor
                    (tmp[(bits ushr 6) and 7] shl 6) xor (tmp[(bits ushr 9) and 7] shl 9)
                u = u xor (w shl shift)
                // On the JVM a long shift uses only the low 6 bits of its count, so ushr -shift is
                // ushr (64 - shift). This keeps the bits that w shl shift pushes past bit 63. At
                // shift 33, un1 receives w's bits from 31 up.
                un1 = un1 xor (w ushr -shift)
                shift -= 12
            } while (shift > 0)
            // Splits the product into 44-bit halves. t[o] gets bits 0–43. t[o + 1] gets bits 44–63
            // from u plus un1, which holds bits 64 and up, shifted left by 20 to line up.
            t[o] = MASK_44 and u
            t[o + 1] = (u ushr 44) xor (un1 shl 20)
        }

        // Squaring over GF(2) has no cross terms, so the square comes word by word. x[0] and x[1]
        // each fill two output words, at z offsets 0 and 2. The 3-bit top word's result is kept to
        // the low 32 bits of z[4]. The output is unreduced; squareRepeated passes it through
        // reduceField.
        @JvmStatic
        fun squareField(x: LongArray, z: LongArray) {
            SharedOps.spreadBits(0, x[0], z)
            SharedOps.spreadBits(2, x[1], z)
            z[4] = SharedOps.spreadHalf(x[2].toInt()).toLong() and MASK_32
        }

        // Full field multiplication: the unreduced product goes into a six-word scratch array, and
        // reduceField folds it into z as three words. z may be the same array as x or y, because
        // both are read in full before z is written.
        @JvmStatic
        fun multiplyAndReduce(x: LongArray, y: LongArray, z: LongArray) {
            val t = LongArray(6)
            multiplyBitsliced(x, y, t)
            reduceField(t, z)
        }

        // Parses a font-family XML resource. It returns a ProviderFontEntry when the authority and
        // package attributes are set, a FontFilesEntry listing font children otherwise, or null.
        // Event codes are written as the XmlPullParser numbers: 1 is END_DOCUMENT, 2 is START_TAG
        // and 3 is END_TAG. Each typed array is recycled as soon as its values are read.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontFamilyEntry? {
            var type: Int
            // Skips prolog events up to the first start tag. Reaching the end of the document
            // first is an error.
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws unless the current event is a start tag named font-family.
            parser.require(2, null, "font-family")
            if (parser.name == "font-family") {
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily)
                val authority = array.getString(0)
                val providerPackage = array.getString(5)
                val query = array.getString(6)
                val extraQuery = array.getString(2)
                // A missing certificates attribute gives 0, which loadBase64Arrays turns into an
                // empty list. When absent, the strategy and timeout default to 1 and 500.
                val certsId = array.getResourceId(1, 0)
                val providerStrategy = array.getInteger(3, 1)
                val timeout = array.getInteger(4, 500)
                val cookie = array.getString(7)
                array.recycle()
                // Provider branch: fallback children take precedence over the query attributes.
                if (authority != null && providerPackage != null) {
                    val certs = loadBase64Arrays(resources, certsId)
                    val fallbackEntries = ArrayList<FontRequestSpec>()
                    // Reads child events until this element's end tag. Text and other non-start
                    // events are passed over, and unknown child elements are skipped whole.
                    while (parser.next() != 3) {
                        if (parser.eventType != 2) {
                            continue
                        }
                        if (parser.name == "fallback") {
                            val innerArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fallback)
                            val entry: FontRequestSpec
                            try {
                                val fallbackQuery = innerArray.getString(0)
                                val fallbackExtra = innerArray.getString(1)
                                val fallbackSystemName = innerArray.getString(2)
                                // A fallback without a query attribute is rejected. The finally
                                // block still recycles innerArray before the exception leaves.
                                if (fallbackQuery == null) {
                                    throw XmlPullParserException("query attribute must be set in fallback element")
                                }
                                // Anything nested inside a fallback element is skipped.
                                while (parser.next() != 3) {
                                    skipSubtree(parser)
                                }
                                entry = FontRequestSpec(
                                    authority, providerPackage, fallbackQuery, fallbackExtra, fallbackSystemName, certs
                                )
                            } finally {
                                innerArray.recycle()
                            }
                            fallbackEntries.add(entry)
                        } else {
                            skipSubtree(parser)
                        }
                    }
                    // When at least one fallback was read, the top-level query and extra query are
                    // ignored.
                    if (!fallbackEntries.isEmpty()) {
                        return ProviderFontEntry(fallbackEntries, providerStrategy, timeout, cookie)
                    }
                    // Without fallbacks, the query becomes the first request. extraQuery, if
                    // present, becomes a second request with the same authority, package and
                    // certificates.
                    if (query != null) {
                        fallbackEntries.add(FontRequestSpec(authority, providerPackage, query, null, null, certs))
                        if (extraQuery != null) {
                            fallbackEntries.add(FontRequestSpec(authority, providerPackage, extraQuery, null, null, certs))
                        }
                        return ProviderFontEntry(fallbackEntries, providerStrategy, timeout, cookie)
                    }
                    // With neither fallbacks nor a query, the family is logged and yields null.
                    SharedLambda.logError("The provider font XML requires query attribute or fallback children.")
                    return null
                }
                // Non-provider branch: collects the font child elements in document order.
                val fontEntries = ArrayList<FontFileEntry>()
                while (parser.next() != 3) {
                    if (parser.eventType != 2) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fa = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font)
                        // Each attribute has two candidate indices: the first is used when it has
                        // a value, otherwise the second. Defaults are weight 400, not italic,
                        // style 0 and resource id 0.
                        val weight = fa.getInt(if (fa.hasValue(8)) 8 else 1, 400)
                        // italic is true only when the chosen attribute's integer is exactly 1.
                        val italic = 1 == fa.getInt(if (fa.hasValue(6)) 6 else 2, 0)
                        val styleAttr = if (fa.hasValue(9)) 9 else 3
                        val variationSettings = fa.getString(if (fa.hasValue(7)) 7 else 4)
                        val styleInteger = fa.getInt(styleAttr, 0)
                        val fontAttr = if (fa.hasValue(5)) 5 else 0
                        val resourceId = fa.getResourceId(fontAttr, 0)
                        // resourceId and path read the same attribute index, once as a resource
                        // reference and once as a string.
                        val path = fa.getString(fontAttr)
                        fa.recycle()
                        while (parser.next() != 3) {
                            skipSubtree(parser)
                        }
                        fontEntries.add(FontFileEntry(weight, styleInteger, resourceId, path, variationSettings, italic))
                        continue
                    }
                    skipSubtree(parser)
                }
                // A family with no font children yields null rather than an empty entry.
                if (fontEntries.isEmpty()) {
                    return null
                }
                return FontFilesEntry(fontEntries.toTypedArray())
            }
            skipSubtree(parser)
            return null
        }

        // Returns one list of decoded byte arrays per certificate set. certsId 0 means no
        // attribute and returns an empty list without opening resources. Two shapes are accepted:
        // an array of references to string arrays, giving one set per non-zero reference, or a
        // single string array, giving one set. Base64 flag 0 is default decoding.
        @JvmStatic
        fun loadBase64Arrays(resources: Resources, certsId: Int): List<List<ByteArray>> {
            if (certsId == 0) return Collections.emptyList()
            val typedArray = resources.obtainTypedArray(certsId)
            val result: MutableList<List<ByteArray>>
            try {
                // The early return still passes through the finally block, so the typed array is
                // recycled on every exit, including when a Base64 string fails to decode.
                if (typedArray.length() == 0) return Collections.emptyList()
                result = ArrayList()
                // type 1 is a resource reference: an array of string-array ids
                if (typedArray.getType(0) == 1) {
                    for (i in 0 until typedArray.length()) {
                        val id = typedArray.getResourceId(i, 0)
                        if (id != 0) {
                            val base64Strings = resources.getStringArray(id)
                            val decoded = ArrayList<ByteArray>()
                            for (s in base64Strings) {
                                decoded.add(Base64.decode(s, 0))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    // Not a reference array, so certsId itself names the string array, and the
                    // result holds exactly one set.
                    val base64Strings = resources.getStringArray(certsId)
                    val decoded = ArrayList<ByteArray>()
                    for (s in base64Strings) {
                        decoded.add(Base64.decode(s, 0))
                    }
                    result.add(decoded)
                }
            } finally {
                typedArray.recycle()
            }
            return result
        }

        /** Reduces a 5-word product back to a 3-word field element. */
        @JvmStatic
        fun reduceField(t: LongArray, z: LongArray) {
            // Folds a five-word value (bits up to 319; a product has at most 261) down to 131
            // bits, treating x^131 as x^8 + x^3 + x^2 + 1. t4's bits are folded into words 1–3
            // first. r3 must be final before r2, and r2 before z[0], because each fold can push
            // bits into a lower word that need folding again.
            val t0 = t[0]
            val t1 = t[1]
            val t2 = t[2]
            val t3 = t[3]
            val t4 = t[4]
            val r3 = t3 xor (t4 ushr 59)
            val r2 = t2 xor ((t4 ushr 3) xor (t4 ushr 1) xor t4 xor (t4 shl 5)) xor (r3 ushr 59)
            // carry is every bit of r2 above bit 2, meaning positions 131 and up. It is folded
            // into z[0] at offsets 0, 2, 3 and 8.
            val carry = r2 ushr 3
            z[0] = t0 xor ((r3 shl 61) xor (r3 shl 63)) xor carry xor (carry shl 2) xor (carry shl 3) xor (carry shl 8)
            z[1] = (r2 ushr 59) xor (t1 xor ((t4 shl 61) xor (t4 shl 63)) xor
                ((r3 ushr 3) xor (r3 ushr 1) xor r3 xor (r3 shl 5)))
            // Only bits 128–130 stay in the top word. Everything above was folded into z[0] as
            // carry.
            z[2] = 7L and r2
        }

        // v packs two Float bit patterns, the high 32 bits and the low 32 bits. Each is rounded
        // with Math.round (halves round up) and packed back as an Int. For example, 2.5f and -1.5f
        // give 3 and -1, and -1 is stored as 0xFFFFFFFF in the low half, because MASK_32 stops
        // sign extension into the high Int.
        @JvmStatic
        fun roundPackedFloats(v: Long): Long {
            val hi = Math.round(java.lang.Float.intBitsToFloat((v shr 32).toInt()))
            return (Math.round(java.lang.Float.intBitsToFloat((v and MASK_32).toInt())).toLong() and MASK_32) or
                (hi.toLong() shl 32)
        }

        // Consumes events until the end tag that closes a start tag already read. depth starts at
        // 1 for that open element, rises on nested start tags and falls on end tags. Called just
        // after <a> in <a><b/></a>, it sees <b> (2), </b> (1) and </a> (0), and stops on </a>.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipSubtree(parser: XmlPullParser) {
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.END_TAG -> depth--
                    XmlPullParser.START_TAG -> depth++
                }
            }
        }

        // Squares and reduces at least once, then once more for each count above 1. count 3 runs 3
        // squarings, while count 0 or 1 runs exactly one. x is read in full before z is written,
        // so x and z may be the same array.
        @JvmStatic
        fun squareRepeated(x: LongArray, count: Int, z: LongArray) {
            val t = LongArray(5)
            squareField(x, t)
            reduceField(t, z)
            var remaining = count
            while (--remaining > 0) {
                squareField(z, t)
                reduceField(t, z)
            }
        }

        // Starts an already created continuation by resuming its intercepted form with Unit. If
        // that throws, a DispatchFailure is unwrapped to its wrapped cause. The completion is
        // resumed with the failure first, and the same cause is then rethrown, so the completion
        // and the caller both see the error.
        @JvmStatic
        fun startIntercepted(continuation: TaskContinuation, completion: ResumableTask) {
            try {
                val intercepted = CoroutineIntrinsics.intercepted(continuation)
                CancellableResume.resumeCancellable(intercepted, Result.success(Unit))
            } catch (e: Throwable) {
                var cause: Throwable = e
                if (cause is DispatchFailure) {
                    cause = cause.wrapped
                }
                completion.resumeWith(Result.failure<Any?>(cause))
                throw cause
            }
        }

        // Same failure handling as startIntercepted, but the coroutine is first created from
        // block, receiver and completion. A throw while creating it is also routed through the
        // catch.
        @JvmStatic
        fun startCancellable(block: Function2<*, *, *>, receiver: Any?, completion: TaskContinuation) {
            try {
                val intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(block, receiver, completion))
                CancellableResume.resumeCancellable(intercepted, Result.success(Unit))
            } catch (e: Throwable) {
                var cause: Throwable = e
                if (cause is DispatchFailure) {
                    cause = cause.wrapped
                }
                completion.resumeWith(Result.failure<Any?>(cause))
                throw cause
            }
        }

        // Like roundPackedFloats, but converts with toInt, which truncates toward zero: 2.7f gives
        // 2 and -2.7f gives -2. Kotlin maps NaN to 0 and clamps values outside the Int range.
        @JvmStatic
        fun roundPackedFloatsDown(v: Long): Long {
            val hi = java.lang.Float.intBitsToFloat((v shr 32).toInt()).toInt()
            val lo = java.lang.Float.intBitsToFloat((v and MASK_32).toInt()).toInt()
            return (lo.toLong() and MASK_32) or (hi.toLong() shl 32)
        }

        // The reverse direction: each 32-bit half is read as an Int, converted to Float, and
        // stored as that float's raw bit pattern. An Int of 1 becomes 1.0f, stored as 0x3F800000.
        @JvmStatic
        fun toRawFloatBits(v: Long): Long {
            val hi = java.lang.Float.floatToRawIntBits((v shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((v and MASK_32).toInt().toFloat()).toLong() and MASK_32) or
                (hi shl 32)
        }

        // Returns false at once if any cause in the throwable's chain is already a
        // CompositeFailure. Otherwise it runs block, and a non-retriable report with entries sets
        // the result to true and adds a CompositeFailure as suppressed. Any exception from block,
        // including a failed cast of a retriable entry, is attached as suppressed instead of
        // propagating.
        @JvmStatic
        fun checkFailureCauses(throwable: Throwable, block: Function0<*>): Boolean {
            val causes = CauseChains.instance.causesOf(throwable)
            val size = causes.size
            var hasFailures = false
            for (i in 0 until size) {
                if (causes[i] is CompositeFailure) {
                    return false
                }
            }
            var superfluous: Throwable?
            try {
                val report = block.invoke() as FailureReport?
                if (report != null) {
                    val isRetriable = report.retriable
                    val entries = report.entries
                    if (isRetriable) {
                        for (i in 0 until entries.size) {
                            // every entry must be a non-null FailureEntry
                            entries[i] as FailureEntry
                        }
                    } else if (!entries.isEmpty()) {
                        hasFailures = true
                    }
                }
                // If hasFailures is already true and the CompositeFailure constructor throws, the
                // method still returns true, with that exception suppressed.
                superfluous = if (hasFailures) CompositeFailure(Objects.requireNonNull(report)) else null
            } catch (e: Throwable) {
                superfluous = e
            }
            if (superfluous != null) {
                ThrowableCompat.addSuppressed(throwable, superfluous)
            }
            return hasFailures
        }

        // Lazily loads developer flag overrides using double-checked locking on overrideCache.
        // Production builds always get an absent value. Once created, including when it is absent,
        // the result is cached and the file is never read again in this process.
        @JvmStatic
        fun getHermeticOverrides(context: Context): OptionalValue {
            val overrideCache1 = overrideCache
            if (overrideCache1 != null) {
                return overrideCache1
            }
            synchronized(UiHelpers::class.java) {
                val current = overrideCache
                if (current != null) {
                    return current
                }
                val type = Build.TYPE
                val tags = Build.TAGS
                @Suppress("UNUSED_VARIABLE")
                val defaults = HermeticDefaults.loader
                // && binds tighter than ||, so the file is consulted only on an eng or userdebug
                // build whose tags contain dev-keys or test-keys. A userdebug build with release
                // keys gets the absent value.
                val created: OptionalValue = if (type != "eng" && type != "userdebug" ||
                    !tags.contains("dev-keys") && !tags.contains("test-keys")
                ) {
                    AbsentValue.instance
                } else {
                    // Reads from device-protected storage, which is available before the user
                    // first unlocks the device.
                    val hermeticContext = if (!context.isDeviceProtectedStorage) {
                        context.createDeviceProtectedStorageContext()
                    } else {
                        context
                    }
                    // Disk reads and writes are allowed on this thread for the duration of the
                    // file access. The old policy is put back in the finally block, even on
                    // failure.
                    val oldPolicy = StrictMode.allowThreadDiskReads()
                    try {
                        StrictMode.allowThreadDiskWrites()
                        var file: File? = null
                        try {
                            // getDir can throw a RuntimeException. It is logged, file stays null,
                            // and the result is absent rather than an error.
                            file = File(hermeticContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                        } catch (e: RuntimeException) {
                            Log.e("HermeticFileOverrides", "no data dir", e)
                        }
                        val parsed: OptionalValue = if (file == null) {
                            AbsentValue.instance
                        } else if (file.exists()) {
                            PresentValue(file)
                        } else {
                            AbsentValue.instance
                        }
                        if (!parsed.isPresent()) {
                            AbsentValue.instance
                        } else {
                            val fileOverrides = parsed.get() as File
                            try {
                                BufferedReader(InputStreamReader(FileInputStream(fileOverrides))).use { reader ->
                                    val baseObj = FlagArrayMap(0)
                                    val stringCache = HashMap<String, String>()
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        // Each line is package, flag and value separated by
                                        // spaces, split into at most three parts, so the value
                                        // keeps any further spaces. "pkg my%20flag a b" gives pkg,
                                        // my%20flag and "a b". Lines with fewer than three parts
                                        // are logged and skipped.
                                        val lineSplit = line.split(" ", limit = 3)
                                        if (lineSplit.size != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: $line")
                                            continue
                                        }
                                        // fresh copies, detached from the line they were split from
                                        val packageName = String(lineSplit[0].toCharArray())
                                        val flag = Uri.decode(String(lineSplit[1].toCharArray()))
                                        // Decoded values are cached by their raw text, so a value
                                        // repeated across lines is decoded once and shares one
                                        // String instance.
                                        var value = stringCache[lineSplit[2]]
                                        if (value == null) {
                                            val rawValue = String(lineSplit[2].toCharArray())
                                            val decoded = Uri.decode(rawValue)
                                            value = decoded
                                            // A decoded value is cached only when it is shorter
                                            // than 1024 characters or decode returned the very
                                            // same object.
                                            if (decoded.length < 1024 || decoded === rawValue) {
                                                stringCache[rawValue] = decoded
                                            }
                                        }
                                        // The result is a two-level map: package name to a map of
                                        // flag to value. The inner map is created the first time a
                                        // package appears.
                                        var packageFlags = baseObj.get(packageName) as FlagArrayMap?
                                        if (packageFlags == null) {
                                            packageFlags = FlagArrayMap(0)
                                            baseObj.put(packageName, packageFlags)
                                        }
                                        packageFlags.put(flag, value)
                                    }
                                    Log.w(
                                        "HermeticFileOverrides",
                                        "Parsed $fileOverrides for Android package ${hermeticContext.packageName}"
                                    )
                                    // The use block returns this value and closes the reader on
                                    // the way out, even when readLine throws.
                                    PresentValue(FileOverrides(baseObj))
                                }
                            } catch (e: IOException) {
                                // Read errors escape as an unchecked RuntimeException, and nothing
                                // is cached in that case.
                                throw RuntimeException(e)
                            }
                        }
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy)
                    }
                }
                overrideCache = created
                return created
            }
        }

        // Shows the clause text followed by two tappable links, terms and privacy, both bold and
        // underlined. Dirty example: unchanged arguments give 2 | 16 | 128 = 146, and mask 0x93
        // keeps 146, so the body is skipped. A new termsUrl gives 148, masked to 144, so it runs.
        @JvmStatic
        fun ClauseWithLinks(termsUrl: String, privacyUrl: String, onLinkClick: Function1<*, *>, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1484304973)
            val dirty = changed or (if (p.changed(termsUrl)) 4 else 2) or (if (p.changed(privacyUrl)) 32 else 16) or
                (if (p.changedInstance(onLinkClick)) 256 else 128)
            // Bit 0 of dirty comes only from the caller's changed and is passed separately to
            // shouldExecute.
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val builder = AnnotatedBuilders.start(p, 487942355)
                builder.appendText(ComposeResources.string(p, R.string.clause))
                builder.append(" ")
                p.startReplaceGroup(487944997)
                val bold = FontWeightValue.bold
                val underline = Decoration.underline
                // Only the font weight and text decoration are set in this span style; the other
                // arguments are left at their defaults.
                val termsStyle = SpanStyleSpec(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61435)
                val termsStyles = LinkStyles(termsStyle, null, null, null)
                // The onLinkClick slot reads 256 when changedInstance reported a new callback and
                // 128 when it is the same. Both link listeners are rebuilt only in the first case
                // or when their slot is still empty.
                val clickFlags = dirty and 0x380
                val termsStale = clickFlags == 256
                var termsListener = p.rememberedValue()
                val empty = Composer.Empty
                if (termsStale || termsListener === empty) {
                    termsListener = ClauseClickHandler(onLinkClick, 5)
                    p.updateRememberedValue(termsListener)
                }
                val termsLink = builder.pushLink(UrlLink(termsUrl, termsStyles, termsListener as LinkListener))
                // pushLink and pop are paired in try/finally, so the builder's style stack stays
                // balanced even if reading a string resource throws.
                try {
                    builder.appendText(ComposeResources.string(p, R.string.clause_terms_text))
                } finally {
                    builder.pop(termsLink)
                }
                p.endReplaceGroup()
                builder.append(" ")
                builder.appendText(ComposeResources.string(p, R.string.and))
                builder.append(" ")
                p.startReplaceGroup(487966498)
                val privacyStyle = SpanStyleSpec(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61435)
                val privacyStyles = LinkStyles(privacyStyle, null, null, null)
                val privacyStale = clickFlags == 256
                var privacyListener = p.rememberedValue()
                if (privacyStale || privacyListener === empty) {
                    privacyListener = ClauseClickHandler(onLinkClick, 6)
                    p.updateRememberedValue(privacyListener)
                }
                val privacyLink = builder.pushLink(UrlLink(privacyUrl, privacyStyles, privacyListener as LinkListener))
                try {
                    builder.appendText(ComposeResources.string(p, R.string.privacy_policy))
                } finally {
                    builder.pop(privacyLink)
                }
                p.endReplaceGroup()
                val annotatedString = builder.build()
                // Closes the replace group still open at this point; the two link groups above are
                // already closed.
                p.endReplaceGroup()
                TextViews.annotatedText(
                    annotatedString, PaddingModifiers.paddingSymmetricDefault(ModifierRoot.instance, 16.0f, 0.0f, 2),
                    AppColors.clauseText, 12.sp, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    null, p, 24624, 0, 524264
                )
            } else {
                p.skipToGroupEnd()
            }
            // The restart lambda captures the original arguments, so a later recomposition of just
            // this scope calls the function again with them.
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LinkTextRestart(termsUrl, privacyUrl, onLinkClick, changed, 1))
            }
        }

        // Renders a template message in which the sender and receiver names are tappable, on a
        // rounded tag background with 8 and 6 dp padding. Both click handlers are rebuilt only
        // when uiState itself is reported changed.
        @JvmStatic
        fun LabeledField(uiState: CrownedGiftReachedTopMessage, modifier: Modifier, composer: Composer, changed: Int) {
            val companions = uiState.content
            val p = composer as Composer
            p.startRestartGroup(604236887)
            val dirty = (if (p.changed(uiState)) 4 else 2) or changed or (if (p.changed(modifier)) 32 else 16)
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val rawPorts = companions.template
                val demands = companions.names
                // A missing names object or sender name becomes an empty string, so the template
                // always gets a string key.
                val dragons = demands?.senderName ?: ""
                val stateChanged = (dirty and 0xe) == 4
                var senderClick = p.rememberedValue()
                val empty = Composer.Empty
                if (stateChanged || senderClick === empty) {
                    senderClick = NameClickHandler(uiState, 0)
                    p.updateRememberedValue(senderClick)
                }
                // Each name is paired with its click handler, and TemplateText.build receives the
                // template together with this name-to-handler map.
                val senderPair = Pair(dragons, senderClick as Function1<*, *>)
                val units = companions.names?.receiverName ?: ""
                var receiverClick = p.rememberedValue()
                if (stateChanged || receiverClick === empty) {
                    receiverClick = NameClickHandler(uiState, 1)
                    p.updateRememberedValue(receiverClick)
                }
                val pairs = arrayOf(senderPair, Pair(units, receiverClick as Function1<*, *>))
                TextViews.annotatedText(
                    TemplateText.build(rawPorts, MapBuilders.mapOf(*pairs)),
                    PaddingModifiers.paddingSymmetric(
                        BackgroundModifiers.background(modifier, AppColors.tagBackground, Shapes.rounded(8.0f)), 8.0f, 6.0f
                    ),
                    ColorValue.light, 13.sp, FontWeightValue.medium,
                    0L, null, 0L, 0, false, 0, 0, null, null, null, p, 1597824, 0, 524200
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestart(uiState, modifier, changed, 21))
            }
        }

        // Draws a full-width price card: a rounded background that switches colour when selected,
        // an icon label with the formatted price string, a 4 dp spacer and the numeric price. Text
        // colours invert with the selected state.
        @JvmStatic
        fun PriceDiamondRow(data: BlueDiamondPriceData, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(-1759878572)
            val dirty = changed or (if (p.changed(data)) 4 else 2) or (if (p.changed(modifier)) 32 else 16)
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val selected = data.selected
                val price = data.price
                val columnModifier = PaddingModifiers.paddingAll(
                    BackgroundModifiers.background(
                        fullWidth, if (selected) AppColors.selectedBackground else AppColors.cardBackground, Shapes.rounded(4.0f)
                    ),
                    16.0f
                )
                val alignment = Alignment.CenterHorizontally
                val policy = ColumnPolicies.measurePolicy(Arrangement.Top, alignment, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, columnModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                // Node protocol used throughout this file: start a reusable node, create it when
                // the composer is inserting or reuse the existing one, then set measure policy,
                // local map, key hash and modifier. endNode must match the start.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeOps.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeOps.setKeyHash)
                NodeUpdater.init(p, UiNodeOps.onKeyHashSet)
                NodeUpdater.set(p, nodeModifier, UiNodeOps.setModifier)
                // The price is the single format argument of the price_diamond string resource.
                val string = ComposeResources.formattedString(R.string.price_diamond, arrayOf<Any>(price), p)
                val style = TextStyleSpec(
                    if (selected) ColorValue.light else AppColors.baseDark, 17.sp, FontWeightValue.bold, null,
                    0L, 0L, null, 0, 0, 0L, null, 16777208
                )
                ViewHelpers.iconLabel(
                    2131231331, 4.0f, string, style, null, null, DpValue(24.0f), null, null, 0, false, 0, p, 1572912, 0, 4016
                )
                Spacers.vertical(ColumnScopeImpl.instance, 4.0f, null, p, 54)
                // The price is converted to Float before formatting, so very large Long prices can
                // lose precision here.
                TextViews.text(
                    NumberText.formatFloat(price.toFloat()), null, if (selected) ColorValue.light else AppColors.baseDark,
                    null, 13.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, 24576, 0, 262122
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestart(data, modifier, changed, 25))
            }
        }

        // Wraps the exchange content in a loading box over a full-size light background with
        // insets applied. 0x180000 marks the modifier's slot as unchanged, so only the six
        // compared arguments and bit 0 decide skipping (mask 0x92493 against 599186).
        @JvmStatic
        fun ButtonGroup(
            state: ExchangeViewState,
            onBack: Function0<*>,
            onOpenRecords: Function0<*>,
            onAmountChange: Function1<*, *>,
            onOptionChange: Function1<*, *>,
            onConfirm: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-789920763)
            val dirty = changed or (if (p.changedInstance(state)) 4 else 2) or (if (p.changedInstance(onBack)) 32 else 16) or
                (if (p.changedInstance(onOpenRecords)) 256 else 128) or (if (p.changedInstance(onAmountChange)) 2048 else 1024) or
                (if (p.changedInstance(onOptionChange)) 16384 else 8192) or (if (p.changedInstance(onConfirm)) 131072 else 65536) or
                0x180000
            val usedModifier: Modifier
            if (p.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                // The content lambda is remembered under its own key. The caller's modifier is not
                // read on this path, and the restart scope receives ModifierRoot.instance instead.
                LoadingContainers.loadingBox(
                    state.loading,
                    InsetModifiers.applyInsets(
                        BackgroundModifiers.background(SizeModifiers.fillMaxSizeElement, ColorValue.light, CommonUi.rectangle)
                    ),
                    null, null, SharedOps.exchangeIndicator,
                    ComposableLambdas.rememberBlock(
                        755559173,
                        ExchangeContent(onBack, onOpenRecords, state, onAmountChange, onOptionChange, onConfirm, 8), p
                    ),
                    p, 221184, 12
                )
                usedModifier = ModifierRoot.instance
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ExchangeRestart(
                    state, onBack, onOpenRecords, onAmountChange, onOptionChange, onConfirm, usedModifier, changed
                ))
            }
        }

        // Draws a selectable revenue row: an icon and a column with a label and an amount, inside
        // a rounded card with 20 dp padding. Only transaction types 1 and 2 have content; any
        // other type leaves the row empty.
        @JvmStatic
        fun RevenueRow(
            transactionType: Int,
            selectedType: Int,
            drawableRes: Double?,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1172279720)
            val dirty = changed or (if (p.changed(selectedType)) 32 else 16) or (if (p.changed(drawableRes)) 256 else 128) or
                (if (p.changedInstance(onSelect)) 2048 else 1024)
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The row is highlighted when its own type equals the currently selected type.
                val selected = transactionType == selectedType
                val root = ModifierRoot.instance
                val rowBackground = PaddingModifiers.paddingAll(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(root, 1.0f),
                        if (selected) AppColors.selectedBackground else AppColors.cardBackground, Shapes.rounded(4.0f)
                    ),
                    20.0f
                )
                // The remembered click is rebuilt only when onSelect is reported changed; it
                // passes transactionType back through onSelect.
                val onSelectChanged = (dirty and 0x1c00) == 2048
                var click = p.rememberedValue()
                if (onSelectChanged || click === Composer.Empty) {
                    click = RevenueClick(transactionType, 0, onSelect)
                    p.updateRememberedValue(click)
                }
                val rowModifier = StateAndClicks.clickable(rowBackground, click as Function0<*>, false, 7)
                val alignment = Alignment.CenterVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, alignment, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, rowModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(p, rowPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(p, localMap, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                NodeUpdater.set(p, keyHash, setKeyHash)
                val onKeyHashSet = UiNodeOps.onKeyHashSet
                NodeUpdater.init(p, onKeyHashSet)
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(p, nodeModifier, setModifier)
                // Marks the current group depth before the content opens groups and nodes, so the
                // early exit below can unwind to here.
                val marker = p.currentMarker()
                p.startReplaceGroup(-159837354)
                run content@{
                    val iconRes: Int
                    // Types other than 1 and 2 close the replace group and leave the lambda
                    // without drawing an icon. The row node is still closed afterwards.
                    if (transactionType != 1) {
                        if (transactionType != 2) {
                            p.endReplaceGroup()
                            return@content
                        }
                        iconRes = 2131231424
                    } else {
                        iconRes = 2131231531
                    }
                    ImageViews.image(iconRes, null, null, null, null, 0.0f, p, 0, 62)
                    val columnModifier = PaddingModifiers.paddingSymmetricDefault(root, 20.0f, 0.0f, 2)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, p, 0)
                    val columnKeyHash = p.compoundKeyHash.hashCode()
                    val columnLocalMap = p.currentCompositionLocalMap
                    val columnNodeModifier = SharedOps.materialize(p, columnModifier)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(nodeFactory)
                    } else {
                        p.useNode()
                    }
                    NodeUpdater.set(p, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(p, columnLocalMap, setLocalMap)
                    NodeUpdaterExt.setKeyHashAndInit(columnKeyHash, p, setKeyHash, p, onKeyHashSet)
                    NodeUpdater.set(p, columnNodeModifier, setModifier)
                    p.startReplaceGroup(-811515531)
                    val labelRes: Int
                    if (transactionType != 1) {
                        if (transactionType != 2) {
                            // The inner column node and replace group are already open here, so
                            // endToMarker unwinds both at once instead of matching each end call.
                            p.endToMarker(marker)
                            return@content
                        }
                        labelRes = R.string.donate_revenue
                    } else {
                        labelRes = R.string.order_revenue
                    }
                    TextViews.text(
                        ComposeResources.string(p, labelRes), null, if (selected) ColorValue.light else AppColors.baseDark,
                        null, 14.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, 24576, 0, 262122
                    )
                    Spacers.vertical(ColumnScopeImpl.instance, 8.0f, null, p, 54)
                    // A null amount is shown as a dash instead of a formatted number.
                    val formattedAmount = drawableRes?.let { NumberText.formatDouble(it) } ?: "-"
                    TextViews.text(
                        formattedAmount, null, if (selected) ColorValue.light else AppColors.baseDark, null,
                        17.sp, null, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262058
                    )
                    // Closes the column node and its replace group before the row's own endNode
                    // runs.
                    ComposeHelpers.endNodes(p, false, true, false)
                }
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RevenueRestart(transactionType, selectedType, drawableRes, onSelect, changed, 4))
            }
        }

        // Shows items as a three-column grid with 8 dp gaps and 16 dp padding on a card
        // background, using the gift cell. The remembered load handler is rebuilt when items or
        // query changes, so it never holds stale references.
        @JvmStatic
        fun SearchField(items: ItemList, query: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(842985989)
            val dirty = changed or (if (p.changedInstance(items)) 4 else 2) or (if (p.changedInstance(query)) 32 else 16)
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val boxModifier = BackgroundModifiers.background(modifier, AppColors.cardBackground, CommonUi.rectangle)
                val columns = GridColumns(3)
                val verticalSpacing = SpacedAlignedArrangement(8.0f, true, SharedLambda(15))
                val horizontalSpacing = SpacedAlignedArrangement(8.0f, true, SharedLambda(15))
                val contentPadding = PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f)
                val cell = GridSlots.giftCell
                // True when the items slot reads 4 (changed) or changedInstance(items) reports a
                // new instance, or when query's slot reads 32.
                val loadStale = (!((dirty and 0xe) != 4 && !p.changedInstance(items))) or ((dirty and 0x70) == 32)
                var loadMore = p.rememberedValue()
                if (loadStale || loadMore === Composer.Empty) {
                    loadMore = PagingLoadHandler(items, query, 4)
                    p.updateRememberedValue(loadMore)
                }
                // The items slot bits are shifted from bits 1–3 to bits 4–6, because items is the
                // grid call's second argument.
                LazyGrids.verticalGrid(
                    columns, items, boxModifier, false, null, null, contentPadding, horizontalSpacing, verticalSpacing, null,
                    cell, null, null, null, null, loadMore as Function1<*, *>, p, 0x36180040 or ((dirty shl 3) and 0x70), 62648
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(items, query, modifier, changed, 0))
            }
        }

        // Same layout and handler rules as SearchField, but it uses the bag cell, the compact grid
        // and load-handler variant 3.
        @JvmStatic
        fun OutlinedSearchField(items: ItemList, query: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1466279264)
            val dirty = changed or (if (p.changedInstance(items)) 4 else 2) or (if (p.changedInstance(query)) 32 else 16)
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val boxModifier = BackgroundModifiers.background(modifier, AppColors.cardBackground, CommonUi.rectangle)
                val columns = GridColumns(3)
                val verticalSpacing = SpacedAlignedArrangement(8.0f, true, SharedLambda(15))
                val horizontalSpacing = SpacedAlignedArrangement(8.0f, true, SharedLambda(15))
                val contentPadding = PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f)
                val cell = GridSlots.bagCell
                val loadStale = (!((dirty and 0xe) != 4 && !p.changedInstance(items))) or ((dirty and 0x70) == 32)
                var loadMore = p.rememberedValue()
                if (loadStale || loadMore === Composer.Empty) {
                    loadMore = PagingLoadHandler(items, query, 3)
                    p.updateRememberedValue(loadMore)
                }
                LazyGrids.compactGrid(
                    columns, items, boxModifier, null, contentPadding, horizontalSpacing, verticalSpacing, null, cell,
                    null, null, null, null, loadMore as Function1<*, *>, p, 0x30d86040 or ((dirty shl 3) and 0x70), 15656
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(items, query, modifier, changed, 1))
            }
        }

        // Connects the search ViewModel to SearchContent. It resolves the ViewModel when defaults
        // apply, collects UI state and two paging flows, listens for UI events, and builds
        // remembered callbacks. 0x16000 marks the modifier and holder slots as unchanged, so
        // skipping depends on the four callbacks and bit 0.
        @JvmStatic
        fun SearchRoute(
            onBack: Function0<*>,
            onSearchSubmit: Function1<*, *>,
            onClose: Function0<*>,
            onItemClick: Function1<*, *>,
            modifier: Modifier,
            holder: SearchViewModelHolder,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(1530539845)
            val dirty = changed or (if (p.changedInstance(onBack)) 4 else 2) or (if (p.changedInstance(onSearchSubmit)) 32 else 16) or
                (if (p.changedInstance(onClose)) 256 else 128) or (if (p.changedInstance(onItemClick)) 2048 else 1024) or 0x16000
            val usedModifier: Modifier
            val usedHolder: SearchViewModelHolder
            if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Default arguments are resolved inside a defaults group, so a later pass can skip
                // recomputing them.
                p.startDefaults()
                val flags: Int
                val viewModel: SearchViewModelHolder
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the passed holder and modifier are kept. Otherwise the
                // ViewModel is looked up and the modifier falls back to ModifierRoot.instance.
                if ((changed and 1) != 0 && !p.isDefaultsInvalid()) {
                    p.skipToGroupEnd()
                    viewModel = holder
                    // Clears the holder's slot bits so the remapping below never forwards them.
                    flags = dirty and 0x70000.inv()
                    usedModifier = modifier
                } else {
                    // Without a ViewModelStoreOwner in composition, illegalState is called with
                    // this message and the function returns.
                    val owner = LocalOwners.current(p)
                    if (owner == null) {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    // The ViewModel is obtained from the owner with its default factory and
                    // creation extras, keyed by the SearchViewModelHolder class.
                    val factory = ComposeBridges.rememberFactory(OwnerDefaults.factory(owner), p)
                    val extras = OwnerDefaults.extras(owner)
                    viewModel = ViewModelLookup.get(
                        ReflectionFactory.instance.classFor(SearchViewModelHolder::class.java), owner, null, factory, extras, p
                    ) as SearchViewModelHolder
                    flags = dirty and 0x70000.inv()
                    usedModifier = ModifierRoot.instance
                }
                p.endDefaults()
                val searchResults = StateAndClicks.collectAsState(viewModel.uiState, null, p, 0, 7)
                val giftResults = PagingCollector.collect(viewModel.giftItems, p)
                val authResults = PagingCollector.collect(viewModel.userItems, p)
                // A property reference to the ViewModel's uiEvent flow is passed to
                // collectUiEvents instead of the flow itself.
                val uiEvents = PropertyRef(
                    0, 10, SearchViewModelHolder::class.java, viewModel, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
                )
                // The event collector captures both paging lists, so it is rebuilt whenever either
                // list instance changes.
                val pagingChanged = p.changedInstance(giftResults) or p.changedInstance(authResults)
                var collector = p.rememberedValue()
                val empty = Composer.Empty
                if (pagingChanged || collector === empty) {
                    collector = UiEventCollector(16, null, giftResults, authResults)
                    p.updateRememberedValue(collector)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeSupport.collectUiEvents(uiEvents, null, collector as Function2<Any?, Any?, Any?>, p, 0, 2)
                val uiState = searchResults.value as GiftTransactionListUiState
                val searchStale = p.changedInstance(viewModel)
                var search = p.rememberedValue()
                // Bound references to the ViewModel's search and clearKeyword methods are
                // remembered per ViewModel instance, so callers see stable callbacks across
                // recompositions.
                if (searchStale || search === empty) {
                    val reference = ViewModelFunctionRef(0, viewModel, SearchViewModelHolder::class.java, "search", "search()V", 0, 28)
                    p.updateRememberedValue(reference)
                    search = reference
                }
                val searchRef = search as BoundFunctionRef
                val clearStale = p.changedInstance(viewModel)
                var clear = p.rememberedValue()
                usedHolder = viewModel
                if (clearStale || clear === empty) {
                    val reference = ViewModelFunctionRef(
                        0, viewModel, SearchViewModelHolder::class.java, "clearKeyword", "clearKeyword()V", 0, 29
                    )
                    p.updateRememberedValue(reference)
                    clear = reference
                }
                val clearRef = clear as BoundFunctionRef
                val onSearch = searchRef as Function0<*>
                val onClear = clearRef as Function0<*>
                // The keyword handler is rebuilt when onSearchSubmit is reported changed or when
                // the collected state object differs.
                val keywordStale = ((flags and 0x70) == 32) or p.changed(searchResults)
                var keywordHandler = p.rememberedValue()
                if (keywordStale || keywordHandler === empty) {
                    keywordHandler = KeywordChangeHandler(onSearchSubmit, searchResults, 9)
                    p.updateRememberedValue(keywordHandler)
                }
                // Moves slot bits to SearchContent's parameter positions. onBack goes from slot 0
                // to 3 (shl 9), onClose from 2 to 4 (shl 6) and onItemClick from 3 to 8 (shl 15).
                // 0x240 asks for identity comparison of both paging lists, and 0x30000000 marks
                // the modifier as unchanged.
                SearchContent(
                    uiState, giftResults, authResults, onBack, onClose, onSearch, onClear, keywordHandler as Function0<*>,
                    onItemClick, usedModifier, p,
                    ((flags shl 9) and 0x1c00) or 0x240 or (0xe000 and (flags shl 6)) or ((flags shl 15) and 0xe000000) or 0x30000000,
                    0
                )
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
                usedHolder = holder
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchRouteRestart(onBack, onSearchSubmit, onClose, onItemClick, usedModifier, usedHolder, changed))
            }
        }

        // Lays out the search screen in a loading box that fills the size with insets. A
        // caller-supplied slot value other than 0 is trusted as is. Only slots reported as 0
        // (unknown) are compared here, using equality, or identity when the slot's stability bit
        // (8, 0x40, 0x200) is set.
        @JvmStatic
        fun SearchContent(
            state: GiftTransactionListUiState,
            gifts: ItemList,
            authUsers: ItemList,
            onBack: Function0<*>,
            onClose: Function0<*>,
            onSearch: Function0<*>,
            onClear: Function0<*>,
            onKeywordChange: Function0<*>,
            onItemClick: Function1<*, *>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-194483066)
            // For state: when (changed and 6) is 0, the caller gave no answer, so the slot becomes
            // 4 or 2 depending on the comparison. Otherwise the caller's bits are kept.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(state) else p.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) p.changed(gifts) else p.changedInstance(gifts)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) p.changed(authUsers) else p.changedInstance(authUsers)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changedInstance(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (p.changedInstance(onClose)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (p.changedInstance(onSearch)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (p.changedInstance(onClear)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (p.changedInstance(onKeywordChange)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (p.changedInstance(onItemClick)) 67108864 else 33554432)
            }
            // Bit 0x200 of defaults means the modifier argument was omitted. Its slot is then
            // marked unchanged, and ModifierRoot.instance is used once the body runs.
            val modifierDefaulted = defaults and 0x200
            var usedModifier: Modifier
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30000000
                usedModifier = modifier
            } else if ((0x30000000 and changed) == 0) {
                usedModifier = modifier
                dirty = dirty or (if (p.changed(modifier)) 536870912 else 268435456)
            } else {
                usedModifier = modifier
            }
            // Skips only when all ten slots read unchanged and bit 0 is clear (mask 0x12492493
            // against 306783378).
            if (p.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                if (modifierDefaulted != 0) {
                    usedModifier = ModifierRoot.instance
                }
                val containerModifier = InsetModifiers.applyInsets(usedModifier.then(SizeModifiers.fillMaxSizeElement))
                // The spinner shows only while a search is running and the user list's refresh is
                // still loading.
                LoadingContainers.loadingBox(
                    state.searching && authUsers.loadState().refresh is LoadingState, containerModifier, null, null, null,
                    ComposableLambdas.rememberBlock(
                        -1341414010,
                        SearchContentBody(onBack, state, onSearch, onClear, onKeywordChange, gifts, onItemClick, authUsers, onClose),
                        p
                    ),
                    p, 196608, 28
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchContentRestart(
                    state, gifts, authUsers, onBack, onClose, onSearch, onClear, onKeywordChange, onItemClick, usedModifier,
                    changed, defaults
                ))
            }
        }

        // Shows the how-to-play page: a dark full-width column with a title bar and back action,
        // then a scrollable HTML guide with 16 dp side padding. The modifier argument is not read
        // on this path; layout uses ModifierRoot.instance.
        @JvmStatic
        fun HowToPlaySection(changed: Int, composer: Composer, modifier: Modifier, onBack: Function0<*>) {
            val p = composer as Composer
            p.startRestartGroup(-412842832)
            // 0x30 fixes one slot as unchanged, so only bit 1 and bit 0 of the caller's changed
            // decide skipping. changed 0 gives 0x10 after mask 0x13, which is not 18, so the body
            // runs. changed 2 gives 18, so it skips.
            val dirty = changed or 0x30
            val usedModifier: Modifier
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                usedModifier = ModifierRoot.instance
                val fullWidth = SizeModifiers.fillMaxWidth(usedModifier, 1.0f)
                val background = AppColors.baseDark
                val columnModifier = PaddingModifiers.paddingSidesDefault(
                    BackgroundModifiers.background(fullWidth, background, CommonUi.rectangle), 0.0f, 0.0f, 0.0f, 32.0f, 7
                )
                val policy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, p, 0)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, columnModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeOps.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeOps.setKeyHash)
                NodeUpdater.init(p, UiNodeOps.onKeyHashSet)
                NodeUpdater.set(p, nodeModifier, UiNodeOps.setModifier)
                val title = ComposeResources.string(p, R.string.how_to_play)
                val textColor = ColorValue.light
                CommonUi.titleBar(title, null, onBack, null, null, textColor, background, p, 196992, 26)
                val contentModifier = ScrollModifiers.verticalScroll(
                    PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(usedModifier, 1.0f), 16.0f, 0.0f, 2),
                    ScrollModifiers.rememberScroll(p), 14
                )
                // The guide string is rendered as HTML in light 14 sp text inside the scrolling
                // modifier.
                TextAndPrefs.htmlText(
                    ComposeResources.string(p, R.string.guardian_seat_guide_content),
                    TextStyleSpec(textColor, 14.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212),
                    contentModifier, null, null, null, p, 48, 56
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GuideRestart(onBack, usedModifier, changed, 9))
            }
        }

        // Draws a full-width banner: an image loaded asynchronously from color, at a fixed aspect
        // ratio and fitted to width, with the name overlaid at the start edge in bold 20 sp text
        // across 60 % of the width.
        @JvmStatic
        fun SettingsItem(name: String, color: Any?, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(-1356730806)
            val dirty = changed or (if (p.changed(name)) 4 else 2) or (if (p.changedInstance(color)) 32 else 16) or
                (if (p.changed(modifier)) 256 else 128)
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val policy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, boxModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeOps.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeOps.setKeyHash)
                NodeUpdater.init(p, UiNodeOps.onKeyHashSet)
                NodeUpdater.set(p, nodeModifier, UiNodeOps.setModifier)
                val root = ModifierRoot.instance
                // The color slot's bits are moved from bits 4–6 to bits 1–3, because it is the
                // first argument of asyncImage.
                ImageLoaders.asyncImage(
                    color, ComposeBridges.aspectRatio(SizeModifiers.fillMaxWidth(root, 1.0f), 2.9333334f), null,
                    ContentScales.fillWidth, null, null, null, null, p, ((dirty shr 3) and 0xe) or 0xc30, 244
                )
                val alignment = Alignment.CenterStart
                // The text is aligned to the box's centre-start and inset 10 dp, so it sits over
                // the left part of the image.
                val textModifier = PaddingModifiers.paddingSidesDefault(
                    SizeModifiers.fillMaxWidth(BoxScopeImpl.instance.align(root, alignment), 0.6f), 10.0f, 0.0f, 0.0f, 0.0f, 14
                )
                ScaledTexts.text(
                    name, 20.sp, textModifier, AppColors.surface, FontWeightValue.bold, 0, null, 0, p,
                    (dirty and 0xe) or 0x30030, 464
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TripleRestart(name, color, modifier, changed, 25))
            }
        }

        // Lays out service tiles in a row with 8 dp spacing, each tile weighted 1 so they share
        // the width equally. The out-of-service placeholder uses a fixed image and label with no
        // click. 0x180 marks the modifier slot as unchanged.
        @JvmStatic
        fun ServiceStatusList(services: List<*>, onServiceClick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(546648805)
            val dirty = changed or (if (p.changed(services)) 4 else 2) or (if (p.changedInstance(onServiceClick)) 32 else 16) or 0x180
            val usedModifier: Modifier
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val root = ModifierRoot.instance
                val rowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                val alignment = Alignment.CenterVertically
                val policy = RowPolicies.measurePolicy(SpacedAlignedArrangement(8.0f, true, SharedLambda(15)), alignment, p, 54)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, rowModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeOps.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeOps.setKeyHash)
                NodeUpdater.init(p, UiNodeOps.onKeyHashSet)
                NodeUpdater.set(p, nodeModifier, UiNodeOps.setModifier)
                // Every tile sits in its own replace group, with a different key for each branch.
                // A tile switching between placeholder and normal is replaced rather than reusing
                // the other branch's remembered values.
                p.startReplaceGroup(134787000)
                @Suppress("UNCHECKED_CAST")
                for (service in services as List<ServiceTile>) {
                    // Compared with ==, so any tile equal to ServiceTile.outOfService takes this
                    // branch.
                    if (service == ServiceTile.outOfService) {
                        p.startReplaceGroup(1945356421)
                        val label = ComposeResources.string(p, R.string.out_of_service)
                        val image: Int = 2131230993
                        if (!(1.0f > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero")
                        }
                        SettingsItem(label, image, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), p, 0)
                        p.endReplaceGroup()
                        continue
                    }
                    p.startReplaceGroup(1945621130)
                    val title = service.title
                    val imageUrl = service.imageUrl
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    // The tile's click handler is rebuilt when onServiceClick is reported changed
                    // or this service is a different instance.
                    val clickStale = ((dirty and 0x70) == 32) or p.changedInstance(service)
                    var click = p.rememberedValue()
                    if (clickStale || click === Composer.Empty) {
                        click = ServiceClickHandler(8, onServiceClick, service)
                        p.updateRememberedValue(click)
                    }
                    SettingsItem(title, imageUrl, StateAndClicks.clickable(weight, click as Function0<*>, false, 7), p, 0)
                    p.endReplaceGroup()
                }
                p.endReplaceGroup()
                p.endNode()
                usedModifier = root
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusListRestart(services, onServiceClick, usedModifier, changed, 5))
            }
        }

        // Draws a bordered card whose content column is given by content, with a bold label drawn
        // after the card at the top centre of the box. Two remembered Dp states, border width and
        // label offset, start at 0. The label's placement handler receives both states and feeds
        // them back into the card's offset, border and top padding.
        @JvmStatic
        fun QuickLoginPrompt(
            arrangement: SpacedAlignedArrangement,
            modifier: Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(1616499519)
            val dirty = changed or (if (p.changed(modifier)) 32 else 16)
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopCenter, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, modifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(p, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(p, localMap, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                NodeUpdater.set(p, keyHash, setKeyHash)
                val onKeyHashSet = UiNodeOps.onKeyHashSet
                NodeUpdater.init(p, onKeyHashSet)
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(p, nodeModifier, setModifier)
                val empty = Composer.Empty
                val remembered = p.rememberedValue()
                // Both states are created only while their slot is still empty; later compositions
                // reuse the stored state objects.
                val borderWidth = (if (remembered === empty) ComposeHelpers.mutableDpState(0.0f, p) else remembered) as MutableStateRef
                val rememberedOffset = p.rememberedValue()
                val labelOffset = (if (rememberedOffset === empty) ComposeHelpers.mutableDpState(0.0f, p) else rememberedOffset) as MutableStateRef
                val offset = (labelOffset.value as DpValue).value
                val root = ModifierRoot.instance
                val shifted = PaddingModifiers.paddingSidesDefault(root, 0.0f, offset, 0.0f, 0.0f, 13)
                val borderColor = AppColors.hintGray
                val width = (borderWidth.value as DpValue).value
                val cardModifier = BackgroundModifiers.background(
                    ViewHelpers.clip(BorderModifiers.border(shifted, BorderElement(width, borderColor, 1)), Shapes.rounded(12.0f)),
                    AppColors.surface, CommonUi.rectangle
                )
                val horizontal = DpValue(20.0f)
                // Content starts 20 dp below the label offset. An offset of 10 dp gives 30 dp of
                // top padding, so the column clears the label overlapping the card edge.
                val top = (labelOffset.value as DpValue).value + 20.0f
                val contentModifier = ImageViews.composed(
                    p, LayoutModifiers.paddingValues(cardModifier, horizontal, null, DpValue(top), null, null, null, null, 122)
                )
                val columnPolicy = ColumnPolicies.measurePolicy(arrangement, Alignment.CenterHorizontally, p, 54)
                val columnKeyHash = p.compoundKeyHash.hashCode()
                val columnLocalMap = p.currentCompositionLocalMap
                val columnNodeModifier = SharedOps.materialize(p, contentModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(p, columnLocalMap, setLocalMap)
                NodeUpdaterExt.setKeyHashAndInit(columnKeyHash, p, setKeyHash, p, onKeyHashSet)
                NodeUpdater.set(p, columnNodeModifier, setModifier)
                // content renders inside the column scope with fixed change flags, and the column
                // node is closed right after.
                content.render(ColumnScopeImpl.instance, p, 54)
                p.endNode()
                val label = ComposeResources.string(p, R.string.quick_register_or_login)
                val bold = FontWeightValue.bold
                val fontSize = 12.sp
                // The placement handler is remembered once with no keys, since it only captures
                // the two state objects, which never change.
                var measure = p.rememberedValue()
                if (measure === empty) {
                    measure = LayoutMeasureHandler(borderWidth, labelOffset, 3)
                    p.updateRememberedValue(measure)
                }
                TextViews.text(
                    label, LayoutModifiers.onPlaced(root, measure as Function1<*, *>), borderColor, null, fontSize, null, bold,
                    0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262056
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PromptRestart(arrangement, modifier, content, changed, 0))
            }
        }

        // Draws a pill-shaped clickable row: a circle clip, a light background and a 1 dp border,
        // padded 20 by 16 dp. It holds a 24 dp icon at the start and a bold title centred with 48
        // dp side padding. 0xc00 marks the modifier slot as unchanged.
        @JvmStatic
        fun IconTitle(iconRes: Int, changed: Int, composer: Composer, modifier: Modifier, title: String, onClick: Function0<*>) {
            val p = composer as Composer
            p.startRestartGroup(-1988239199)
            val dirty = changed or (if (p.changed(iconRes)) 4 else 2) or (if (p.changed(title)) 32 else 16) or
                (if (p.changedInstance(onClick)) 256 else 128) or 0xc00
            val usedModifier: Modifier
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val root = ModifierRoot.instance
                val fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
                val circle = Shapes.circle
                // Modifier order matters. Clipping comes before the background, so the background
                // takes the pill shape, and clickable wraps the border, so the whole pill responds
                // to taps.
                val rowModifier = PaddingModifiers.paddingSymmetric(
                    StateAndClicks.clickableWithDefaults(
                        OutlineModifiers.border(
                            BackgroundModifiers.background(ViewHelpers.clip(fullWidth, circle), ColorValue.light, CommonUi.rectangle),
                            1.0f, AppColors.borderLight, circle
                        ),
                        false, null, onClick, 31
                    ),
                    20.0f, 16.0f
                )
                val policy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, rowModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeOps.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeOps.setKeyHash)
                NodeUpdater.init(p, UiNodeOps.onKeyHashSet)
                NodeUpdater.set(p, nodeModifier, UiNodeOps.setModifier)
                ImageViews.image(iconRes, SizeModifiers.size(root, 24.0f), null, null, null, 0.0f, p, (dirty and 0xe) or 0x30, 60)
                val alignment = Alignment.Center
                // The title slot's bits are moved from bits 4–6 to bits 1–3 for the text call,
                // where the title is the first argument.
                TextViews.text(
                    title, PaddingModifiers.paddingSymmetricDefault(BoxScopeImpl.instance.align(root, alignment), 48.0f, 0.0f, 2),
                    ColorValue.dark, null, 14.sp, null, FontWeightValue.bold, 0L, null, 0L, 2, false, 1, 0, null, p,
                    ((dirty shr 3) and 0xe) or 0x186180, 24960, 241576
                )
                p.endNode()
                usedModifier = root
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(IconTitleRestart(iconRes, title, onClick, usedModifier, changed, 4))
            }
        }

        // Shows the login screen over a painted full-size background, tagged LoginScreen for
        // tests. A loading indicator covers it while the status is loading or pending. 0xc00000
        // marks the modifier slot as unchanged, and the restart scope receives
        // ModifierRoot.instance when the body ran.
        @JvmStatic
        fun LoginScreen(
            sl: LoginUiState,
            onBack: Function0<*>,
            onSubmit: Function1<*, *>,
            onHeaderAction: Function0<*>,
            onOptionSelected: Function1<*, *>,
            onSecondaryAction: Function0<*>,
            onTertiaryAction: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-574580394)
            val dirty = changed or (if (p.changed(sl)) 4 else 2) or (if (p.changedInstance(onBack)) 32 else 16) or
                (if (p.changedInstance(onSubmit)) 256 else 128) or (if (p.changedInstance(onOptionSelected)) 16384 else 8192) or
                (if (p.changedInstance(onSecondaryAction)) 131072 else 65536) or
                (if (p.changedInstance(onTertiaryAction)) 1048576 else 524288) or 0xc00000
            val usedModifier: Modifier
            if (p.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                val background = InsetModifiers.applyInsets(
                    LayoutModifiers.paintBackground(SizeModifiers.fillMaxSizeElement, PainterResources.painter(p, 2131230965))
                )
                // The semantics block is remembered once with no keys, so it is created on first
                // composition only.
                var semantics = p.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = SemanticsConfig(24)
                    p.updateRememberedValue(semantics)
                }
                val screenModifier = TestTags.testTag(
                    SemanticsModifiers.semantics(background, false, semantics as Function1<*, *>), "LoginScreen"
                )
                val status = sl.status
                // Both LoadingStatus and PendingStatus count as loading; any other status shows
                // the content without the indicator.
                LoadingContainers.loadingBox(
                    status is LoadingStatus || status is PendingStatus, screenModifier, null, Alignment.CenterHorizontally,
                    ComposeSupport.loginIndicator,
                    ComposableLambdas.rememberBlock(
                        -1094643114,
                        LoginContent(onHeaderAction, sl, onOptionSelected, onBack, onSecondaryAction, onTertiaryAction, onSubmit, 13),
                        p
                    ),
                    p, 224256, 4
                )
                usedModifier = ModifierRoot.instance
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LoginRestart(
                    sl, onBack, onSubmit, onHeaderAction, onOptionSelected, onSecondaryAction, onTertiaryAction, usedModifier, changed
                ))
            }
        }

        // Draws a single-line search input on a rounded card with a hint, a leading search icon
        // and trailing content that receives the field state and onClear. Pressing the keyboard
        // action triggers onSearch.
        @JvmStatic
        fun GiftSearchField(
            ngf1: ItemState2,
            onSearch: Function0<*>,
            onClear: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1900729985)
            val dirty = changed or (if (p.changed(ngf1)) 4 else 2) or (if (p.changedInstance(onSearch)) 32 else 16) or
                (if (p.changedInstance(onClear)) 256 else 128)
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val fieldModifier = PaddingModifiers.paddingSymmetric(
                    BackgroundModifiers.background(modifier, AppColors.cardBackground, Shapes.rounded(8.0f)), 12.0f, 8.0f
                )
                val lineLimits = LineLimits.singleLine
                // The keyboard action handler is rebuilt only when onSearch's slot reads 32
                // (changed).
                val searchStale = (dirty and 0x70) == 32
                var imeAction = p.rememberedValue()
                if (searchStale || imeAction === Composer.Empty) {
                    imeAction = ImeSearchAction(1, onSearch)
                    p.updateRememberedValue(imeAction)
                }
                val actionHandler = imeAction as KeyboardActionHandler
                @Suppress("UNUSED_VARIABLE")
                val defaultOptions = KeyboardOptionsSpec.defaults
                val keyboardOptions = KeyboardOptionsSpec.of(0, 3, 119)
                val style = TextStyleSpec(AppColors.baseDark, 17.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
                // Only the field state's slot bits are forwarded, since ngf1 is the first argument
                // of searchField.
                TextFields.searchField(
                    ngf1, fieldModifier, ComposeResources.string(p, R.string.gift_search_hint), AppColors.hintGray, false, null,
                    style, keyboardOptions, actionHandler, lineLimits, null, null, GridSlots.searchIcon,
                    ComposableLambdas.rememberBlock(120958116, SearchTrailingContent(ngf1, onClear, 1), p), p, dirty and 0xe,
                    1769478, 30832
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchFieldRestart(ngf1, onSearch, onClear, modifier, changed, 1))
            }
        }

        // Lays out a header row: an optional back icon, a weighted spacer, and a right-aligned
        // column that may show an environment switch button. 0xc00 marks the modifier slot as
        // unchanged.
        @JvmStatic
        fun SettingsFooter(
            sl: LoginUiState,
            onBack: Function0<*>,
            onEnvClick: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(93384621)
            val dirty = changed or (if (p.changed(sl)) 4 else 2) or (if (p.changedInstance(onBack)) 32 else 16) or
                (if (p.changedInstance(onEnvClick)) 256 else 128) or 0xc00
            val usedModifier: Modifier
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val root = ModifierRoot.instance
                val rowModifier = PaddingModifiers.paddingSymmetricDefault(root, 20.0f, 0.0f, 2)
                val rowPolicy = RowPolicies.measurePolicy(SpacedAlignedArrangement(8.0f, true, SharedLambda(15)), Alignment.Top, p, 6)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val nodeModifier = SharedOps.materialize(p, rowModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(p, rowPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(p, localMap, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                NodeUpdater.set(p, keyHash, setKeyHash)
                val onKeyHashSet = UiNodeOps.onKeyHashSet
                NodeUpdater.init(p, onKeyHashSet)
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(p, nodeModifier, setModifier)
                // When hideBack is false, the back icon is shown with a debounced click. Defaults
                // mask 7 has bit 0 set, so the icon stays enabled whatever is passed for enabled.
                if (!sl.hideBack) {
                    p.startReplaceGroup(436789296)
                    ImageViews.image(
                        2131231360, debouncedClickable(SizeModifiers.size(root, 24.0f), onBack, false, 7), null, null, null,
                        0.0f, p, 0, 60
                    )
                    p.endReplaceGroup()
                } else {
                    // An empty group with its own key keeps group positions distinct between the
                    // two branches when hideBack flips.
                    p.startReplaceGroup(437013209)
                    p.endReplaceGroup()
                }
                // The weight-1 spacer takes the free width, pushing the column to the end of the
                // row.
                SpacerViews.spacer(p, WeightModifier(1.0f, true))
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedAlignedArrangement(6.0f, true, SharedLambda(15)), Alignment.End, p, 54
                )
                val columnKeyHash = p.compoundKeyHash.hashCode()
                val columnLocalMap = p.currentCompositionLocalMap
                val columnNodeModifier = SharedOps.materialize(p, root)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeFactory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(p, columnLocalMap, setLocalMap)
                NodeUpdaterExt.setKeyHashAndInit(columnKeyHash, p, setKeyHash, p, onKeyHashSet)
                NodeUpdater.set(p, columnNodeModifier, setModifier)
                val context = p.consume(LocalsKey.context) as Context
                // The environment button appears only when the enable_env_switch boolean resource
                // is true.
                if ((p.consume(LocalsKey.resources) as Resources).getBoolean(R.bool.enable_env_switch)) {
                    p.startReplaceGroup(1646635838)
                    val defaultEnv = ComposeResources.string(p, R.string.default_env_name)
                    val prefs = TextAndPrefs.preferences(context)
                    // Shows the stored app.env preference, or the default environment name when
                    // nothing is stored, prefixed with "ENV: ".
                    val currentEnv = prefs.getString("app.env", defaultEnv)
                    val buttonModifier = SizeModifiers.widthIn(root, 150.0f, 0.0f, 2)
                    val envDisplay = StringJoins.concat("ENV: ", currentEnv)
                    val envColor = AppColors.envButton
                    Panels.textButton(
                        envDisplay, onEnvClick, buttonModifier, false, null, 14.sp, envColor, null, 0L, 0.0f, 8.0f, p,
                        ((dirty shr 3) and 0x70) or 0x30180, 6, 920
                    )
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(1647174959)
                    p.endReplaceGroup()
                }
                // The first endNode closes the column and the second closes the row, in reverse
                // order of opening.
                p.endNode()
                p.endNode()
                usedModifier = root
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderRestart(sl, onBack, onEnvClick, usedModifier, changed, 19))
            }
        }

        // Adds two five-word unreduced values over GF(2), where addition is XOR word by word. z
        // may alias x or y, because each word is read before it is written.
        @JvmStatic
        fun xorFields(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            val x4 = x[4]
            z[4] = y[4] xor x4
        }

        // Chooses one preview from the media list in priority order: no media, then the first
        // video, then a single image, then a gallery of all image URLs. [image, video, image]
        // gives the video. [image] gives a single image. Only non-image, non-video items give an
        // empty gallery.
        @JvmStatic
        fun buildMediaSelection(gz: FeedData): MediaPreview {
            val media = gz.media
            val mediaItems = media as Iterable<*>
            val firstVideo = mediaItems.firstOrNull { (it as MediaItem).type == FeedMediaType.Video } as MediaItem?
            val images = ArrayList<MediaItem>()
            for (item in mediaItems) {
                if ((item as MediaItem).type == FeedMediaType.Image) {
                    images.add(item)
                }
            }
            val sameParty = gz.sameParty
            val pairingEnabled = gz.pairingEnabled
            val mediaSelection = if (media.isEmpty()) {
                NoMedia.instance
            } else if (firstVideo != null) {
                // A video without a local file path gets an empty string, while its URL and size
                // are copied as they are.
                VideoMedia(firstVideo.filePath ?: "", firstVideo.url, firstVideo.width, firstVideo.height)
            } else if (images.size == 1) {
                val image = images.first()
                SingleImageMedia(image.url, image.width, image.height)
            } else {
                val urls = ArrayList<Any?>(CollectionSizes.sizeOrDefault(images, 10))
                for (image in images) {
                    urls.add(image.url)
                }
                ImageGallery(urls)
            }
            return MediaPreview(mediaSelection, sameParty, pairingEnabled)
        }

        // Reattaches the saved-state controller stored on a ViewModel, if it has one and it is not
        // yet attached. When the lifecycle is INITIALIZED or at least STARTED, the recreator is
        // registered at once. In other states an observer is added to handle it later.
        @JvmStatic
        fun restoreSavedState(viewModel: ViewModel, registry: MultiRoleHolder, lifecycle: LifecycleHandle) {
            val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
            if (controller != null && !controller.attached) {
                controller.attach(registry, lifecycle)
                val currentState = lifecycle.currentState
                if (currentState != LifecycleState.INITIALIZED && !currentState.isAtLeast(LifecycleState.STARTED)) {
                    lifecycle.addObserver(RecreatorObserver(1, lifecycle, registry))
                    return
                }
                registry.registerRecreator()
            }
        }

        // A new MutableInteractionSource is created on every call. The click is enabled and passes
        // 0L where debouncedClickable passes 500L.
        @JvmStatic
        fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier {
            val interactionSource = MutableInteractionSource()
            return modifier.then(ClickableElement(onClick, true, 0L, interactionSource))
        }

        // Bit 0 of defaultsMask forces enabled to true. The element gets 500L, compared with 0L in
        // clickable.
        @JvmStatic
        fun debouncedClickable(modifier: Modifier, onClick: Function0<*>, enabled: Boolean, defaultsMask: Int): Modifier {
            val isEnabled = if ((defaultsMask and 1) != 0) true else enabled
            val interactionSource = MutableInteractionSource()
            return modifier.then(ClickableElement(onClick, isEnabled, 500L, interactionSource))
        }

        // Form-encodes with URLEncoder, then rewrites the output to URI component style. Spaces
        // become %20 and ! ' ( ) ~ are left unescaped. A literal + is already %2B, so only encoded
        // spaces are replaced. "a b(c)" gives "a%20b(c)". Every Java platform must support UTF-8,
        // so the catch is not expected to run.
        @JvmStatic
        fun encodeUriComponent(value: String): String? {
            try {
                return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                    .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
            } catch (e: UnsupportedEncodingException) {
                Failures.rethrow(e)
                return null
            }
        }

        // Formats how long ago time was. Under 5 minutes gives just_now, 5–9 minutes gives
        // ten_minutes, and 10–59 minutes gives one_hour. Beyond that it shows a full date in
        // another year, month and day on another day, or the time today. A future time gives a
        // negative duration, shown as just_now, and any exception yields an empty string.
        @JvmStatic
        fun formatRelativeTime(time: ZonedDateTime, context: Context): String {
            return runCatching {
                val now = LocalDateTime.now()
                val localTime = DateFormats.toLocalDateTime(time)
                val current = LocalDateTime.now()
                val duration = Duration.between(localTime, current)
                if (duration.toMinutes() < 5L) {
                    context.getString(R.string.just_now)
                } else {
                    val minutes = duration.toMinutes()
                    if (5L <= minutes && minutes < 10L) {
                        context.getString(R.string.ten_minutes)
                    } else {
                        val elapsedMinutes = duration.toMinutes()
                        if (10L <= elapsedMinutes && elapsedMinutes < 60L) {
                            context.getString(R.string.one_hour)
                        } else if (now.year != localTime.year) {
                            DateFormats.formatDate(time, true, 6)
                        } else if (now.dayOfYear != localTime.dayOfYear) {
                            DateFormats.formatMonthDay(time, 6)
                        } else {
                            DateFormats.formatTime(localTime)
                        }
                    }
                }
            }.getOrDefault("")
        }

        // Returns a colour in the same way resolveFromContext returns an image, with source's
        // default colour as both the inspection-mode value and produceState's initial value. The
        // result is never null, and the replace group is closed on the single return path.
        @JvmStatic
        fun colorForStrategy(source: ColorSource, composer: Composer, changed: Int): Long {
            val p = composer as Composer
            p.startReplaceGroup(-1624036165)
            val color: Long
            if (ComposeSupport.isInspectionMode(p)) {
                color = source.defaultColor()
            } else {
                val context = p.consume(LocalsKey.context) as Context
                val contextChanged = p.changed(context)
                var repository = p.rememberedValue()
                val empty = Composer.Empty
                if (contextChanged || repository === empty) {
                    val applicationContext = context.applicationContext
                    repository = (EntryPointAccess.get(applicationContext, StrategyEntryPoint::class.java) as AppComponent)
                        .strategyRepositoryProvider.get() as StrategyRepository
                    p.updateRememberedValue(repository)
                }
                val strategyRepository = repository as StrategyRepository
                val strategyState = StateAndClicks.collectAsState(strategyRepository.strategies, null, p, 0, 7)
                val initial = source.defaultColor()
                val initialColor = ColorValue(initial)
                val currentStrategy = strategyState.value as GachaStrategy
                // Same staleness test as in resolveFromContext, applied to source. The loader is
                // rebuilt when the strategy state, the repository or the source changes.
                val inputsChanged = p.changed(strategyState) or p.changedInstance(strategyRepository) or
                    ((((changed and 0xe) xor 6) > 4 && p.changedInstance(source)) || (changed and 6) == 4)
                var loader = p.rememberedValue()
                if (inputsChanged || loader === empty) {
                    val task = ColorLoadTask(strategyRepository, source, strategyState, null, 10)
                    p.updateRememberedValue(task)
                    loader = task
                }
                @Suppress("UNCHECKED_CAST")
                color = (ComposeResources.produceState(
                    initialColor, source, currentStrategy, loader as Function2<Any?, Any?, Any?>, p, (changed shl 3) and 0x70
                ).value as ColorValue).value
            }
            p.endReplaceGroup()
            return color
        }
    }
}
