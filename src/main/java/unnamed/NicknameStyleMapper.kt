/*
 * Gathers unrelated helpers in one object: carry-less arithmetic on binary-field elements held in
 * seven 64-bit words, mappers between network and model types, MediaFormat and XML-parser helpers,
 * pooling-listener dispatch over views, selection and cursor-rect math, and Compose UI functions
 * written against the raw Composer API. The field code runs in a fixed order. Inputs are unpacked
 * into 59-bit limbs, multiplied into 14 limbs and repacked into 13 words, and reduceGfElement then
 * folds the result back to seven words. Each composable opens a restart group, builds
 * per-parameter dirty bits, either runs or skips its body, and registers a restarter holding the
 * arguments it resolved.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Resources
import android.media.MediaFormat
import android.os.Bundle
import android.view.View
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.model.Badge
import com.pk.model.DecorationMeta
import com.pk.model.NicknameStyle
import com.pk.model.NobleBadge
import com.pk.model.UserBadge
import com.pk.playone.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.nio.ByteBuffer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object NicknameStyleMapper {

    const val STABILITY_FLAGS = 0

    const val STABILITY_STATE = 0

    const val STABILITY_MASK = 0

    /**
     * Produces the 13-word unreduced form that reduceGfElement folds. Each of the six full words
     * xs[0..5] goes through MixedUtils.spreadBits64Into, which writes from index 2i of xx, and the
     * top word goes through spreadBits8Short into xx[12]. The output is not yet a seven-word
     * element, so it is always followed by reduceGfElement, as squareGfRepeated does.
     */
    fun squareGfElement(xs: LongArray, xx: LongArray) {
        for (i in 0..<6) {
            MixedUtils.spreadBits64Into(i * 2, xs[i], xx)
        }
        // Only the low 32 bits of the top word reach spreadBits8Short; a reduced element keeps
        // just 25 bits in that word, so none of its bits are dropped.
        xx[12] = MixedUtils.spreadBits8Short(xs[6].toInt()).toLong()
    }

    /**
     * multiplyGfPolynomials XORs its partial products into tmp, so tmp must start as 14 zero
     * words, which a fresh array guarantees. reduceGfElement then reads the first 13 words and
     * writes seven words into result. result may be the same array as a or b, because both inputs
     * are fully copied into limb arrays before anything is written.
     */
    fun multiplyGfElements(a: LongArray, b: LongArray, result: LongArray) {
        val tmp = LongArray(14)
        multiplyGfPolynomials(a, b, tmp)
        reduceGfElement(tmp, result)
    }

    const val STABILITY_MARKER = 0

    /**
     * Asks the resource table which package owns a string id bundled with the app. When that
     * lookup throws NotFoundException, the context's own package name is returned instead.
     */
    fun getResourcePackage(context: Context): String? {
        val resId = R.string.common_google_play_services_unknown_issue

        return try {
            context.resources.getResourcePackageName(resId)
        } catch (_: Resources.NotFoundException) {
            context.packageName
        }
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals name, or null when none matches. Off a start tag attributeCount is -1, and with
     * no attributes it is 0, so the loop range is empty in both cases and null is returned.
     */
    fun findAttributeValue(parser: XmlPullParser, name: String?): String? {
        for (i in 0..<parser.attributeCount) {
            if (parser.getAttributeName(i) == name) {
                return parser.getAttributeValue(i)
            }
        }

        return null
    }

    /**
     * Applies the spread-and-reduce squaring step count times. The first pass reads input and each
     * later pass squares output in place. In-place work is possible because reduceGfElement copies
     * all of its source words into locals before writing, so output may even be the same array as
     * input. A count of zero or less still performs one squaring, because the loop test comes only
     * after the first pass.
     */
    fun squareGfRepeated(
        input: LongArray, count: Int, output: LongArray
    ) {
        var remaining = count
        // Scratch space for the 13-word unreduced square, reused by every pass.
        val intermediate = LongArray(13)
        squareGfElement(input, intermediate)
        reduceGfElement(intermediate, output)

        remaining--

        while (remaining > 0) {
            squareGfElement(output, intermediate)
            reduceGfElement(intermediate, output)
            remaining--
        }
    }

    /**
     * Returns a new Bundle under numbered keys. Only the timestamp (wall-clock milliseconds at
     * call time) and the logger id carry data. The method, result, error code, error message and
     * extras entries start as empty strings, so later puts overwrite them. A null authLoggerId is
     * stored as a null string value.
     */
    fun buildAuthLogBundle(authLoggerId: String?): Bundle {
        return Bundle().apply {
            putLong("1_timestamp_ms", System.currentTimeMillis())
            putString("0_auth_logger_id", authLoggerId)
            putString("3_method", "")
            putString("2_result", "")
            putString("5_error_message", "")
            putString("4_error_code", "")
            putString("6_extras", "")
        }
    }

    /**
     * Carry-less product of two seven-word elements. Both inputs are re-cut into seven 59-bit
     * limbs. Each pair of limbs is multiplied using a 3-bit lookup table, and the result is XORed
     * into c as 59-bit limbs starting at limb i1 + i2. Finally the 14 limbs are repacked in place
     * into 13 64-bit words and c[13] is cleared. Because partial products are accumulated with
     * XOR, c must arrive all zero and hold at least 14 entries.
     */
    fun multiplyGfPolynomials(a: LongArray, b: LongArray, c: LongArray) {
        val a29 = LongArray(7)
        val b29 = LongArray(7)
        unpackGfLimbs(a, a29)
        unpackGfLimbs(b, b29)

        for (i1 in 0..<7) {
            val ai = b29[i1]

            // Table for the current b limb: entry k is the carry-less product of the limb with k,
            // for k from 0 to 7, built only from shifts and XORs. For example, 3 is 2 xor 1, 6 is
            // 3 shifted left once, and 7 is 6 xor 1. Entry 0 stays zero. For a 59-bit limb every
            // entry fits in 61 bits, and a two-lookup product fits in 64.
            val precomputed = LongArray(8)
            precomputed[1] = ai
            precomputed[2] = ai shl 1
            precomputed[3] = precomputed[2] xor ai
            precomputed[4] = ai shl 2
            precomputed[5] = precomputed[4] xor ai
            precomputed[6] = precomputed[3] shl 1
            precomputed[7] = precomputed[6] xor ai

            for (i2 in 0..<7) {
                val aj = a29[i2]
                val lowBits = aj.toInt()

                // Bits 0–5 of the a limb are handled first, as two 3-bit lookups with the upper
                // lookup shifted left 3. These bits need no spill into hi. The loop then covers
                // bits 6 to 59 in nine steps.
                var lo = precomputed[lowBits and 7] xor (precomputed[(lowBits ushr 3) and 7] shl 3)
                var hi = 0L
                var j = 54

                // Six bits of the limb per step, from the top down
                do {
                    // bits holds the limb from bit j upward; the two masked lookups use only its
                    // low six bits.
                    val bits = (aj ushr j).toInt()
                    val product = precomputed[bits and 7] xor (precomputed[(bits ushr 3) and 7] shl 3)
                    lo = lo xor (product shl j)
                    // Kotlin masks shift counts to six bits, so ushr -j acts as ushr (64 - j). hi
                    // therefore receives exactly the bits that shl j pushed past bit 63. Example:
                    // at j = 54, the low 10 bits of product stay in lo at bits 54–63 and its upper
                    // 54 bits go to hi.
                    hi = hi xor (product ushr -j)
                    j -= 6
                } while (j > 0)

                // The product of limbs i1 and i2 starts at limb i1 + i2. Its low 59 bits go into
                // that limb and everything above spills into the next limb. This is why the top 5
                // bits of lo are joined with hi shifted left 5. With i1 = i2 = 6 the writes reach
                // c[12] and c[13], the last two entries.
                val cOff = i1 + i2
                c[cOff] = c[cOff] xor (lo and 0x7ffffffffffffffL)
                c[cOff + 1] = c[cOff + 1] xor ((lo ushr 59) xor (hi shl 5))
            }
        }

        // Repack step: limb k starts at bit 59k, so 64-bit word k takes limb k shifted right 5k
        // plus the start of limb k+1 shifted left 59 - 5k. For example, word 1 is (c1 ushr 5) xor
        // (c2 shl 54), because limb 1 starts at bit 59 and word 1 at bit 64. All 14 limbs are read
        // first because the writes go back into the same array.
        val c0 = c[0]
        val c1 = c[1]
        val c2 = c[2]
        val c3 = c[3]
        val c4 = c[4]
        val c5 = c[5]
        val c6 = c[6]
        val c7 = c[7]
        val c8 = c[8]
        val c9 = c[9]
        val c10 = c[10]
        val c11 = c[11]
        val c12 = c[12]
        val c13 = c[13]

        c[0] = c0 xor (c1 shl 59)
        c[1] = (c1 ushr 5) xor (c2 shl 54)
        c[2] = (c2 ushr 10) xor (c3 shl 49)
        c[3] = (c3 ushr 15) xor (c4 shl 44)
        c[4] = (c4 ushr 20) xor (c5 shl 39)
        c[5] = (c5 ushr 25) xor (c6 shl 34)
        c[6] = (c6 ushr 30) xor (c7 shl 29)
        c[7] = (c7 ushr 35) xor (c8 shl 24)
        c[8] = (c8 ushr 40) xor (c9 shl 19)
        c[9] = (c9 ushr 45) xor (c10 shl 14)
        c[10] = (c10 ushr 50) xor (c11 shl 9)
        // Limb 13 starts at bit 767, which is bit 63 of word 11. Its lowest bit lands there, and
        // the rest goes into word 12 through ushr 1.
        c[11] = (c11 ushr 55) xor (c12 shl 4) xor (c13 shl 63)
        c[12] = (c12 ushr 60) xor (c13 ushr 1)
        // The 13-word result ends at c[12]; the 14th slot is cleared so no limb value is left
        // behind in it.
        c[13] = 0
    }

    /**
     * Copies type and id unchanged; toNetworkDecoration performs the reverse copy.
     */
    fun toDecorationMeta(item: NicknameStyleItem): DecorationMeta {
        return DecorationMeta(type = item.type, id = item.id)
    }

    /**
     * Folds a 13-word unreduced value down to seven words whose top word keeps 25 bits. Each high
     * word x[k] is XORed back three times: shifted left 39 into z[k-7], as (ushr 25 xor shl 62)
     * into z[k-6], and shifted right 2 into z[k-5]. The terms of x12 and x11 that land in words 6
     * and 7 are first merged into x7r and x6r, and x7r is then folded like the others. All words
     * are read before any write.
     */
    fun reduceGfElement(xx: LongArray, z: LongArray) {
        val x0 = xx[0]
        val x1 = xx[1]
        val x2 = xx[2]
        val x3 = xx[3]
        val x4 = xx[4]
        val x5 = xx[5]
        val x6 = xx[6]
        val x7 = xx[7]
        val x8 = xx[8]
        val x9 = xx[9]
        val x10 = xx[10]
        val x11 = xx[11]
        val x12 = xx[12]

        val x7r = x7 xor (x12 ushr 2)
        val x6r = x6 xor ((x12 ushr 25) xor (x12 shl 62)) xor (x11 ushr 2)

        // t is the part of word 6 at and above bit 25, which lies past the element's width. It is
        // folded into z[0] unshifted and into z[1] shifted left 23. Example: a single bit at word
        // 6, bit 25 (bit 409 overall) becomes bit 0 and bit 87, which is word 1, bit 23.
        val t = x6r ushr 25

        z[0] = x0 xor (x7r shl 39) xor t
        z[1] = (t shl 23) xor (x1 xor (x8 shl 39) xor ((x7r ushr 25) xor (x7r shl 62)))
        z[2] = x2 xor (x9 shl 39) xor ((x8 ushr 25) xor (x8 shl 62)) xor (x7r ushr 2)
        z[3] = x3 xor (x10 shl 39) xor ((x9 ushr 25) xor (x9 shl 62)) xor (x8 ushr 2)
        z[4] = x4 xor (x11 shl 39) xor ((x10 ushr 25) xor (x10 shl 62)) xor (x9 ushr 2)
        z[5] = x5 xor (x12 shl 39) xor ((x11 ushr 25) xor (x11 shl 62)) xor (x10 ushr 2)
        // Only the low 25 bits of word 6 remain; the higher bits have already been moved into z[0]
        // and z[1] through t.
        z[6] = x6r and 0x1ffffffL
    }

    /**
     * Re-cuts seven 64-bit words into seven 59-bit limbs; limb k takes bits 59k through 59k + 58.
     * With 59-bit limbs, each two-lookup product in multiplyGfPolynomials fits in one long. The
     * last limb is not masked: it is the top 30 bits of word 5 plus word 6 shifted up 30. Word 6
     * must therefore fit in 34 bits. A reduced element, with 25 bits there, gives a 55-bit limb.
     */
    fun unpackGfLimbs(x: LongArray, z: LongArray) {
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        val x4 = x[4]
        val x5 = x[5]
        val x6 = x[6]

        z[0] = x0 and 0x7ffffffffffffffL
        z[1] = ((x0 ushr 59) xor (x1 shl 5)) and 0x7ffffffffffffffL
        z[2] = ((x1 ushr 54) xor (x2 shl 10)) and 0x7ffffffffffffffL
        z[3] = ((x2 ushr 49) xor (x3 shl 15)) and 0x7ffffffffffffffL
        z[4] = ((x3 ushr 44) xor (x4 shl 20)) and 0x7ffffffffffffffL
        z[5] = ((x4 ushr 39) xor (x5 shl 25)) and 0x7ffffffffffffffL
        z[6] = (x5 ushr 34) xor (x6 shl 30)
    }

    /**
     * Stores the buffers under csd-0, csd-1 and so on, in list order. ByteBuffer.wrap shares each
     * array rather than copying it, so changes made to an array afterwards are visible through the
     * format. An empty list sets nothing.
     */
    fun setCodecSpecificData(format: MediaFormat, list: List<ByteArray>) {
        for (i in list.indices) {
            format.setByteBuffer("csd-$i", ByteBuffer.wrap(list[i]))
        }
    }

    /**
     * -1 is treated as "not set", and the key is then left absent. Every other value, including
     * other negative ones, is written.
     */
    fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
        if (value != -1) {
            format.setInteger(
                key, value
            )
        }
    }

    /**
     * Visits each view produced by the sequence built from root and calls onRecycled on every
     * attached listener, iterating from the last index down to the first. Because getPoolingHolder
     * attaches an empty holder to any visited view that had none, each visited view carries the
     * holder tag after this call.
     */
    fun notifyPoolingContainers(root: View) {
        val iterator = SequenceBuilders.iterator(AllViewsSequenceBlock(root, null))

        while (iterator.hasNext()) {
            val listeners = getPoolingHolder(iterator.next() as View).listeners

            for (i in listeners.indices.reversed()) {
                listeners[i].callback.onRecycled()
            }
        }
    }

    /**
     * True only while the parser sits on a START_TAG whose name equals name. The event type is
     * only read, so the parser does not advance.
     */
    @Throws(XmlPullParserException::class)
    fun isStartTagNamed(parser: XmlPullParser, name: String?): Boolean {
        return parser.eventType == XmlPullParser.START_TAG && parser.name == name
    }

    /**
     * Counterpart of isStartTagNamed for END_TAG events; it likewise leaves the parser where it
     * is.
     */
    @Throws(XmlPullParserException::class)
    fun isEndTagNamed(parser: XmlPullParser, name: String?): Boolean {
        return parser.eventType == XmlPullParser.END_TAG && parser.name == name
    }

    /**
     * Widens a packed selection to whole spans. rawRange holds the start offset in its high 32
     * bits and the end offset in its low 32 bits. segmentList.computeSpan turns each offset into a
     * packed span, and the result is the smallest range covering both spans, packed in rawRange's
     * direction. When holes is given, it can first shrink either span to one of its edges.
     */
    fun resolveSelectionRange(
        rawRange: Long, segmentList: SegmentList, holes: AnchorPair?
    ): Long {
        var start = segmentList.computeSpan((rawRange shr 32).toInt(), true)
        // For a collapsed rawRange the end reuses the start span instead of computing its own.
        var end = if (TextRangeUtils.isCollapsed(rawRange)) {
            start
        } else {
            segmentList.computeSpan((rawRange and 0xffffffffL).toInt(), true)
        }

        var startAnchor = holes?.start
        var endAnchor: Anchor? = null

        // When rawRange is collapsed, both ends follow holes.start, so the two spans are trimmed
        // the same way.
        if (!TextRangeUtils.isCollapsed(rawRange)) {
            endAnchor = holes?.end
        } else {
            endAnchor = startAnchor
        }

        // Anchor.Start collapses the span onto its high half and Anchor.End onto its low half; a
        // span that is already collapsed is left alone. Example: span (4, 9) with Anchor.End
        // becomes (9, 9).
        if (startAnchor != null && !TextRangeUtils.isCollapsed(start)) {
            when (startAnchor) {
                Anchor.Start -> {
                    start = TextRangeFactory.pack(
                        (start shr 32).toInt(),
                        (start shr 32).toInt()
                    )
                }

                Anchor.End -> {
                    start = TextRangeFactory.pack(
                        (start and 0xffffffffL).toInt(),
                        (start and 0xffffffffL).toInt()
                    )
                }

                else -> {
                    // Any other anchor value is reported, and the whole call then returns 0.
                    ErrorReporter.unreachable()
                    return 0L
                }
            }
        }

        // Applies the same trimming to the end span, driven by endAnchor.
        if (endAnchor != null && !TextRangeUtils.isCollapsed(end)) {
            when (endAnchor) {
                Anchor.Start -> {
                    end = TextRangeFactory.pack(
                        (end shr 32).toInt(),
                        (end shr 32).toInt()
                    )
                }

                Anchor.End -> {
                    end = TextRangeFactory.pack(
                        (end and 0xffffffffL).toInt(),
                        (end and 0xffffffffL).toInt()
                    )
                }

                else -> {
                    ErrorReporter.unreachable()
                    return 0L
                }
            }
        }

        // Takes the union of the two spans. Example: a start span of (9, 9) and an end span of
        // (12, 15) give 9 and 15. A reversed rawRange is then packed as (15, 9), so its direction
        // is kept.
        val finalStart = minOf(TextRangeUtils.min(start), TextRangeUtils.min(end))
        val finalEnd = maxOf(TextRangeUtils.max(start), TextRangeUtils.max(end))

        return if (TextRangeUtils.isReversed(rawRange)) {
            TextRangeFactory.pack(finalEnd, finalStart)
        } else {
            TextRangeFactory.pack(finalStart, finalEnd)
        }
    }

    /**
     * level and knighthood are always copied, name and icon each, into NetworkBadge objects. noble
     * becomes a NetworkNobleBadge only when the model has one, and stays null otherwise.
     */
    fun toNetworkUserBadge(badge: UserBadge): OptionalValue {
        return OptionalValue(
            level = NetworkBadge(
                name = badge.level.name,
                icon = badge.level.icon
            ),
            knighthood = NetworkBadge(
                name = badge.knighthood.name,
                icon = badge.knighthood.icon
            ),
            noble = badge.noble?.let {
                NetworkNobleBadge(
                    name = it.name,
                    icon = it.icon
                )
            }
        )
    }

    fun toNetworkDecoration(meta: DecorationMeta): NicknameStyleItem {
        return NicknameStyleItem(
            type = meta.type,
            id = meta.id
        )
    }

    /**
     * Attaches at most one PoolingHolder per view, under a dedicated tag id, creating it on first
     * use. Repeated calls for the same view return the same holder, so its listener list persists
     * between calls. If a value of another type is stored under that tag, the cast throws.
     */
    fun getPoolingHolder(view: View): PoolingHolder {
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingHolder?

        if (holder == null) {
            holder = PoolingHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }

        return holder
    }

    /**
     * Copies first and second into EntryModel by position.
     */
    fun toEntryModel(entry: NetworkEntry): EntryModel {
        return EntryModel(entry.first, entry.second)
    }

    /**
     * Null text becomes the empty string. Mode codes -1, 0, 1 and 2 map to Stop, Continuous, Short
     * and Important. Any other code, or null, leaves the mode null.
     */
    fun toAlertSetting(setting: NetworkAlertSetting): AlertSetting {
        val text = setting.text ?: ""
        val mode: Int? = setting.mode
        return AlertSetting(
            text,
            when (mode) {
                -1 -> AlertMode.Stop
                0 -> AlertMode.Continuous
                1 -> AlertMode.Short
                2 -> AlertMode.Important
                else -> null
            }
        )
    }

    /**
     * While the field has focus, reports the cursor's box in root coordinates to the platform
     * input session; with hasFocus false it does nothing. The cursor is the larger end of the
     * selection, mapped through offsetMap into the transformed text. Every nullable argument is
     * dereferenced with !! on the focused path, so they must all be non-null then. delegate is
     * read only for empty text.
     */
    fun notifyFocusedBounds(
        value: EditorValue?,
        delegate: EditorDelegate?,
        layoutResult: TextLayoutData?,
        coordinates: LayoutCoords?,
        session: InputSession?,
        hasFocus: Boolean,
        offsetMap: OffsetMap?
    ) {
        if (hasFocus) {
            var offset = offsetMap!!.originalToTransformed(TextRangeUtils.max(value!!.selection))
            val bounds: FloatRect
            // Inside the text, the box of the character at the cursor is used. At the end of
            // non-empty text there is no character at the cursor, so the previous one is used
            // instead. With text of length 3 and cursor 3, for example, offset becomes 2.
            if (offset < layoutResult!!.input.text.raw.length) {
                bounds = layoutResult.boundingBox(offset)
            } else if (offset != 0) {
                offset--
                bounds = layoutResult.boundingBox(offset)
            } else {
                // Empty text has no character box, so a rect 1 wide is built at the origin. Its
                // height is the low 32 bits of the packed default size, converted as an integer
                // value.
                val defaultSize = TextMeasureHelpers.defaultTextSize(
                    delegate!!.style as LabelStyle,
                    delegate.density as DensitySpec,
                    delegate.fontResolver as FontResolver
                )
                bounds = FloatRect(0.0F, 0.0F, 1.0F, (defaultSize and 0xffffffffL).toInt().toFloat())
            }
            val top = bounds.top
            val left = bounds.left
            // Offsets and sizes are two floats packed into one long
            val rootOffset = coordinates!!.localToRoot(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            // Unpacks root x from the high half and root y from the low half. They are repacked as
            // the origin, and the box's width and height are packed the same way, for rectFrom.
            val rootX = Float.fromBits((rootOffset shr 32).toInt())
            val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
            val xBits = rootX.toRawBits().toLong()
            val packedOrigin = (rootY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val width = bounds.right - left
            val height = bounds.bottom - top
            val focusRect = SharedFactories.rectFrom(
                packedOrigin,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )
            // Only a session that is still the service's current one gets the rect; the call is
            // dropped for a session that has been replaced.
            if (session!!.service.currentSession.get() == session) {
                session.platform.notifyFocusedRect(focusRect)
            }
        }
    }

    /**
     * Composable chip showing an icon from source beside label, in white text on a
     * half-transparent black rounded background. It follows the Compose calling convention. Each
     * parameter owns a 3-bit slot in changed and dirty, where 4 means changed and 2 unchanged. Bit
     * 3 of defaults requests the default font size of 12sp. The restart scope stores the arguments
     * so the runtime can call the function again.
     */
    fun labelChip(
        source: String,
        label: String,
        modifier: Modifier?,
        fontSize: Long,
        lineCount: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var fontSize = fontSize
        var lineCount = lineCount
        val impl = composer as Composer
        impl.beginRestartGroup(-142932958)
        var dirty: Int
        // The composer is asked only when the caller left this slot empty; otherwise the caller's
        // bits are kept. Example: an unchanged source puts 2 in bits 1–3, and a changed one puts
        // 4.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(source)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        // A defaulted fontSize gets both slot bits (0xc00), so it never counts as changed.
        val fontSizeDefault = defaults and 8
        if (fontSizeDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(fontSize)) 2048 else 1024)
        }
        // 0x6000 fills lineCount's slot in the same way, so lineCount never causes a rerun.
        val flags = dirty or 0x6000
        // The mask keeps bit 0 and the "unchanged" bit of slots 0–4. Equality with 9362 (2 + 16 +
        // 128 + 1024 + 8192) means every slot reads unchanged and bit 0 is clear, so the body is
        // skipped. A slot reporting 4 lacks its 2-bit and breaks the equality.
        if (impl.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
            if (fontSizeDefault != 0) {
                fontSize = SpUnits.sp(12)
            }
            // Modifier chain from the inside out: clip to corner radius 5, black background at
            // alpha 0.5, then minSize with 20 and paddingSymmetric with 4.
            val chipModifier = PaddingModifiers.paddingSymmetric(
                SizeModifiers.minSize(
                    BackgroundModifiers.background(
                        DrawingUtils.clip(modifier, CornerShapes.rounded(5.0F)),
                        Palette.withAlpha(Palette.BLACK, 0.5F),
                        Shapes.RECTANGLE
                    ), 20.0F, 0.0F, 2
                ), 4.0F, 0.0F, 2
            )
            val box = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = MixedUtils.materialize(impl, chipModifier)
            val factory = NodeSetters.CONSTRUCTOR
            // Node emission order: begin, then create on first composition or reuse afterwards,
            // then set measure policy, composition locals and key hash, run the node-ready action
            // and set the modifier. Children follow, and endNode closes the node. Every beginNode
            // needs its matching endNode, or the composer's node stack stays open.
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.set(impl, box, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
            NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
            NodeUpdater.runAction(impl, NodeSetters.ON_NODE_READY)
            NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
            val white = Palette.WHITE
            // Flags are re-slotted for the callee. Source's bits 1–3 stay where they are, and
            // label's bits 4–6 shift left 3 into bits 7–9 because label is the third argument.
            DrawingUtils.iconLabel(
                source, 2.0F, label,
                LabelStyle(white, fontSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, null,
                IconSize(16.0F), null, null, 1, false, 2, impl,
                (flags and 0xe) or 0x30180030 or ((flags shl 3) and 0x380), (flags shr 9) and 0x70,
                1456
            )
            impl.endNode()
            // After a run the restarter receives lineCount as 2; after a skip the incoming value
            // is passed through.
            lineCount = 2
        } else {
            impl.skipToGroupEnd()
        }
        // A null scope means there is nothing to register for restarts.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabelChipRestarter(source, label, modifier, fontSize, lineCount, changed, defaults))
        }
    }

    /**
     * Shows a modal bottom sheet for choosing several options. When no earlier view model applies,
     * one is obtained from the current owner, using a remembered factory and creation extras that
     * carry a callback built from options and selected. The sheet's content lambda receives that
     * view model together with onConfirm and onDismiss.
     */
    fun multiChoiceDialog(
        options: List<*>,
        selected: List<*>,
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
        viewModel: MultiChoiceViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.beginRestartGroup(796655856)
        // onDismiss gets no dirty bits of its own here, and 0x2000 fills viewModel's slot.
        val dirty = changed or (if (impl.changed(options)) 4 else 2) or
                (if (impl.changed(selected)) 32 else 16) or
                (if (impl.changedInstance(onConfirm)) 2048 else 1024) or 0x2000
        val resolvedViewModel: MultiChoiceViewModel?
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            impl.beginDefaults()
            // When changed has bit 0 set and the composer reports defaults as valid, the defaults
            // work is skipped and the passed view model is used as it is.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                val owner = ViewModelOwners.current(impl)
                // The creation callback is rebuilt only when options changed (slot 0 equals 4),
                // selected changed (slot 1 equals 32) or nothing was remembered yet; otherwise the
                // remembered callback is reused.
                val callbackChanged = (if ((dirty and 0x70) != 32) 0 else 1) or (if ((dirty and 0xe) != 4) 0 else 1)
                var callback = impl.rememberedValue()
                if (callbackChanged != 0 || callback === Composer.Empty) {
                    callback = SelectionVmCallback(0, options, selected)
                    impl.updateRememberedValue(callback)
                }
                val creationCallback = callback as Function1<*, *>
                val factory = FactoryBuilders.rememberFactory(SharedFactories.defaultFactoryOf(owner), impl)
                // The callback travels inside the extras that ViewModelLookup.obtain receives
                // together with the factory and the owner.
                val extras = DefaultSlots.withCreationCallback(SharedFactories.defaultExtrasOf(owner), creationCallback)
                resolvedViewModel = ViewModelLookup.obtain(
                    ClassLookup.INSTANCE.kotlinClass(MultiChoiceViewModel::class.java), owner, null, factory, extras, impl
                ) as MultiChoiceViewModel
            }
            impl.endDefaults()
            // The sheet content is a restartable lambda under a fixed key, so it has its own
            // recomposition scope.
            BottomSheets.modal(
                onDismiss, null, null,
                composableLambda(impl, 1539366856, true, ComposableContent(resolvedViewModel, onConfirm, onDismiss, 1)),
                impl, 3078, 6
            )
        } else {
            impl.skipToGroupEnd()
            resolvedViewModel = viewModel
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The resolved view model is stored, so a restart with bit 0 set can skip the lookup.
            scope.updateScope(ComposableRestart(options, selected, onDismiss, onConfirm, resolvedViewModel, changed))
        }
    }

    /**
     * Bottom-sheet body for multiple choice. It has a header with a centered title and a
     * select-all toggle at the end, a hint line, a three-column grid of items built from state and
     * onItemClick, and a Complete button pinned to the bottom. state must be non-null whenever the
     * body runs.
     */
    fun multiChoiceSheet(
        state: MultiChoiceState?,
        onItemClick: Function1<*, *>?,
        onSelectAll: Function0<*>?,
        onComplete: Function0<*>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val centerEnd = Alignment.CenterEnd
        val impl = composer as Composer
        impl.beginRestartGroup(732761094)
        val dirty = changed or (if (impl.changed(state)) 4 else 2) or
                (if (impl.changedInstance(onItemClick)) 32 else 16) or
                (if (impl.changedInstance(onSelectAll)) 256 else 128) or
                (if (impl.changedInstance(onComplete)) 2048 else 1024) or 0x6000
        val resultModifier: Modifier?
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val empty = Modifier
            // The sheet has a fixed height of 450 and a white background in the top sheet shape.
            // paddingHV is applied with 14 and 20, and bottom inset padding goes outermost.
            val sheetModifier = InsetModifiers.bottomInsetPadding(
                PaddingModifiers.paddingHV(
                    BackgroundModifiers.background(SizeModifiers.heightOf(empty, 450.0F), Palette.WHITE, SheetShapes.TOP),
                    14.0F, 20.0F
                )
            )
            // A column node wraps the whole sheet; the header box inside it is emitted with the
            // same node steps.
            val column = ColumnPolicies.column(Arrangement.Top, Alignment.Start, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val sheetMaterialized = MixedUtils.materialize(impl, sheetModifier)
            val factory = NodeSetters.CONSTRUCTOR
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(impl, column, setPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(impl, locals, setLocals)
            val boxedKeyHash: Int = keyHash
            val setKeyHash = NodeSetters.SET_KEY_HASH
            NodeUpdater.set(impl, boxedKeyHash, setKeyHash)
            val onNodeReady = NodeSetters.ON_NODE_READY
            NodeUpdater.runAction(impl, onNodeReady)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(impl, sheetMaterialized, setModifier)
            val headerModifier = SizeModifiers.fillWidth(empty, 1.0F)
            val box = BoxPolicies.boxPolicy(Alignment.TopStart, false)
            val headerKeyHash = impl.compoundKeyHash.hashCode()
            val headerLocals = impl.currentCompositionLocalMap
            val headerMaterialized = MixedUtils.materialize(impl, headerModifier)
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.set(impl, box, setPolicy)
            NodeUpdater.set(impl, headerLocals, setLocals)
            LayoutHelpers.setKeyHashAndApply(headerKeyHash, impl, setKeyHash, impl, onNodeReady)
            NodeUpdater.set(impl, headerMaterialized, setModifier)
            val center = Alignment.Center
            val boxScope = BoxScopeImpl.INSTANCE
            // The title is centered in the header box, and the toggle is aligned to the box's
            // center-end, so both share one line.
            val titleModifier = boxScope.align(empty, center)
            val titleSize = SpUnits.sp(16)
            val primaryText = AppColors.PRIMARY_TEXT
            TextViews.text(
                StringLookup.string(impl, R.string.level), titleModifier, primaryText, null, titleSize, null,
                FontWeights.TITLE_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, impl,
                1597440, 0, 262056
            )
            val zeroFlag: Int
            // The two branches use different replace-group keys, so switching between the selected
            // and unselected toggle replaces the toggle's slots instead of reusing them.
            if (state!!.allSelected) {
                impl.beginReplaceGroup(-1346143458)
                val toggleModifier = boxScope.align(empty, centerEnd)
                // ((dirty shr 3) and 0x70) moves onSelectAll's bits 7–9 into bits 4–6, the
                // callee's second-argument slot.
                Buttons.selectedToggle(
                    StringLookup.string(impl, R.string.select_all), onSelectAll, toggleModifier, false, null,
                    SpUnits.sp(12), 0L, null, 0L, 0.0F, 0.0F,
                    impl, ((dirty shr 3) and 0x70) or 0x30000, 0, 2008
                )
                zeroFlag = 0
                impl.endReplaceGroup()
            } else {
                impl.beginReplaceGroup(-1345857576)
                val toggleModifier = boxScope.align(empty, centerEnd)
                OptionButtons.unselectedToggle(
                    StringLookup.string(impl, R.string.select_all), onSelectAll, toggleModifier, false, 0L,
                    SpUnits.sp(12), null, 0.0F, 0.0F, impl,
                    ((dirty shr 3) and 0x70) or 0x30000, 472
                )
                zeroFlag = 0
                impl.endReplaceGroup()
            }
            LayoutHelpers.endAndSpace(impl, true, empty, 8.0F, impl)
            TextViews.text(
                StringLookup.string(impl, R.string.multi_choice), null, primaryText, null, SpUnits.sp(12), null,
                null, 0L, null, 0L, 0, false, 0, 0,
                null, impl, 24576, 0, 262122
            )
            Spacers.spacer(impl, SizeModifiers.heightOf(empty, 14.0F))
            // Three fixed columns, with spacing of 15 between items in both directions.
            val columns = FixedColumns(3)
            val horizontalSpacing = SpacedArrangement(15.0F, true, SpacingAlignment(15))
            val verticalSpacing = SpacedArrangement(15.0F, true, SpacingAlignment(15))
            val gridPadding = PaddingModifiers.paddingValues(0.0F, 5.0F, 1)
            // The grid item builder is remembered. It is rebuilt when onItemClick changed (slot 1
            // equals 32), when state changed (slot 0 equals 4) or when nothing was remembered yet.
            val itemsChanged = (if ((dirty and 0x70) == 32) 1 else zeroFlag) or (if ((dirty and 0xe) != 4) 0 else 1)
            var gridItems = impl.rememberedValue()
            if (itemsChanged != 0 || gridItems === Composer.Empty) {
                gridItems = GridItemsBuilder(29, state, onItemClick)
                impl.updateRememberedValue(gridItems)
            }
            GridLayouts.verticalGrid(
                columns, empty, null, gridPadding, horizontalSpacing, verticalSpacing, null, false, null,
                gridItems as Function1<*, *>, impl, 1772592, 916
            )
            // A weight-1 spacer takes the remaining height, so the button sits at the bottom of
            // the 450-high sheet.
            Spacers.spacer(impl, WeightModifier(1.0F, true))
            val buttonPadding = PaddingModifiers.paddingSymmetric(empty, 18.0F, 0.0F, 2)
            val centerHorizontally = Alignment.CenterHorizontally
            val buttonModifier = SizeModifiers.fixedSize(
                buttonPadding.then(HorizontalAlignModifier(centerHorizontally)), 316.0F, 44.0F
            )
            // Complete is enabled only while the selection is non-empty. (dirty shr 6) and 0x70
            // moves onComplete's bits 10–12 into bits 4–6, its second-argument slot.
            Buttons.primary(
                StringLookup.string(impl, R.string.complete), onComplete, buttonModifier, !state.selected.isEmpty(),
                null, impl, (dirty shr 6) and 0x70, 48
            )
            impl.endNode()
            // After a run the restarter gets the bare Modifier; after a skip it gets the caller's
            // modifier.
            resultModifier = empty
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposableRestart(state, onItemClick, onSelectAll, onComplete, resultModifier, changed, 3))
        }
    }

    /**
     * Row at least 60 high with horizontal padding of 20. A weighted column holds the title (17sp,
     * primary color), a gap of 4 and the subtitle (11sp, secondary color). trailing is invoked
     * after that column closes, so it composes inside the row. Bit 2 of defaults replaces modifier
     * with Modifier. trailing must be non-null when the body runs.
     */
    fun titledRow(
        title: String?,
        subtitle: String?,
        modifier: Modifier?,
        trailing: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.beginRestartGroup(-933942410)
        val base = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(subtitle)) 32 else 16)
        val modifierDefault = defaults and 4
        val dirty: Int
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = base or 0x180
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            dirty = base or (if (impl.changed(modifier)) 256 else 128)
        }
        // Equality with 1170 (2 + 16 + 128 + 1024) means bit 0 is clear and slots 0–3 all read
        // unchanged.
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            val rowModifier = PaddingModifiers.paddingSymmetric(
                SizeModifiers.minSize(resolvedModifier, 60.0F, 0.0F, 2), 20.0F, 0.0F, 2
            )
            val centerVertically = Alignment.CenterVertically
            val row = RowPolicies.row(Arrangement.Start, centerVertically, impl, 48)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val rowMaterialized = MixedUtils.materialize(impl, rowModifier)
            val factory = NodeSetters.CONSTRUCTOR
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(impl, row, setPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdater.set(impl, locals, setLocals)
            val boxedKeyHash: Int = keyHash
            val setKeyHash = NodeSetters.SET_KEY_HASH
            NodeUpdater.set(impl, boxedKeyHash, setKeyHash)
            val onNodeReady = NodeSetters.ON_NODE_READY
            NodeUpdater.runAction(impl, onNodeReady)
            val setModifier = NodeSetters.SET_MODIFIER
            // The helper sets the row's modifier and returns the weight-1 modifier from which the
            // column's modifier is materialized.
            val weighted = LayoutHelpers.setModifierThenWeight(impl, rowMaterialized, setModifier, 1.0F, true)
            val column = ColumnPolicies.column(Arrangement.Top, Alignment.Start, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnMaterialized = MixedUtils.materialize(impl, weighted)
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.set(impl, column, setPolicy)
            NodeUpdater.set(impl, columnLocals, setLocals)
            LayoutHelpers.setKeyHashAndApply(columnKeyHash, impl, setKeyHash, impl, onNodeReady)
            NodeUpdater.set(impl, columnMaterialized, setModifier)
            val titleSize = SpUnits.sp(17)
            TextViews.text(
                title, null, AppColors.PRIMARY_TEXT, null, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                impl, (dirty and 0xe) or 0x6000, 0,
                262122
            )
            ColumnSpacers.gap(ColumnScopeImpl.INSTANCE, 4.0F, null, impl, 54)
            val subtitleSize = SpUnits.sp(11)
            // ((dirty shr 3) and 0xe) moves subtitle's bits 4–6 into slot 0, just as (dirty and
            // 0xe) forwarded title's bits for the first text.
            TextViews.text(
                subtitle, null, AppColors.SECONDARY_TEXT, null, subtitleSize, null, null, 0L, null, 0L, 0, false, 0,
                0, null, impl, ((dirty shr 3) and 0xe) or 0x6000,
                0, 262122
            )
            // This endNode closes the column; trailing then composes into the row, and the second
            // endNode closes the row.
            impl.endNode()
            trailing!!.invoke(impl, 6)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TitledRowRestarter(title, subtitle, resolvedModifier, trailing, changed, defaults))
        }
    }

    /**
     * Animates between contents keyed by state.target. The content lambda receives state and all
     * five actions. All seven parameters have slots, with onCloseAction in slot 5 and modifier in
     * slot 6. The skip test compares bit 0 and the unchanged bit of all seven slots (mask 0x92493)
     * against 599186.
     */
    fun screenContent(
        state: ScreenState,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        onTertiaryAction: Function0<*>,
        onExtraAction: Function0<*>,
        onCloseAction: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.beginRestartGroup(-693559642)
        val dirty = changed or (if (impl.changed(state)) 4 else 2) or
                (if (impl.changedInstance(onPrimaryAction)) 32 else 16) or
                (if (impl.changedInstance(onSecondaryAction)) 256 else 128) or
                (if (impl.changedInstance(onTertiaryAction)) 2048 else 1024) or
                (if (impl.changedInstance(onExtraAction)) 16384 else 8192) or
                (if (impl.changedInstance(onCloseAction)) 131072 else 65536) or
                (if (impl.changed(modifier)) 1048576 else 524288)
        if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // (dirty shr 15) and 0x70 moves modifier's bits 19–21 into bits 4–6, matching its
            // second position in the call.
            Transitions.animated(
                state.target, modifier, null, TransitionSpecs.DEFAULT,
                composableLambda(impl, -69814631, true, ScreenContent(
                        state, onCloseAction, onPrimaryAction, onSecondaryAction, onTertiaryAction, onExtraAction, 15
                    )),
                impl, ((dirty shr 15) and 0x70) or 0x6c00, 4
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestarter(
                state, onPrimaryAction, onSecondaryAction, onTertiaryAction, onExtraAction,
                onCloseAction, modifier, changed, 23
            ))
        }
    }

    /**
     * Paged list shown through a crossfade between a placeholder and the list content. Dirty bits
     * are spread over two words: dirtyAll holds slots for items through refreshError, and dirty1
     * holds those for emptyContent, appendLoading, appendError and itemContent. Bits 1 to 12 of
     * defaults select defaults for modifier through appendError, in parameter order.
     */
    fun pagingList(
        items: PagingItems,
        modifier: Modifier?,
        listState: ListState?,
        contentPadding: Insets?,
        reverseLayout: Boolean,
        verticalArrangement: VerticalArrangement?,
        horizontalAlignment: HorizontalAlign?,
        placeholder: Function2<*, *, *>?,
        refreshLoading: SlotLambda?,
        refreshError: SlotLambda?,
        emptyContent: Function2<*, *, *>?,
        appendLoading: Function2<*, *, *>?,
        appendError: Function2<*, *, *>?,
        itemContent: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var reverseLayout = reverseLayout
        val impl = composer as Composer
        impl.beginRestartGroup(-879593286)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 3 of changed switches the items check from equality to instance identity.
            dirty = (if (if ((changed and 8) == 0) impl.changed(items) else impl.changedInstance(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        var state: ListState?
        if ((changed and 0x180) == 0) {
            val stateBits: Int
            if ((defaults and 4) == 0) {
                state = listState
                if (impl.changed(listState)) {
                    stateBits = 256
                } else {
                    stateBits = 128
                }
            } else {
                state = listState
                stateBits = 128
            }
            dirty = dirty or stateBits
        } else {
            state = listState
        }
        val paddingDefault = defaults and 8
        val instanceBit = 2048
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(contentPadding)) 2048 else 1024)
        }
        val reverseDefault = defaults and 0x10
        if (reverseDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(reverseLayout)) 16384 else 8192)
        }
        var arrangement: VerticalArrangement?
        if ((changed and 0x30000) == 0) {
            arrangement = verticalArrangement
            dirty = dirty or (if ((defaults and 0x20) == 0 && impl.changed(verticalArrangement)) 131072 else 65536)
        } else {
            arrangement = verticalArrangement
        }
        val alignmentDefault = defaults and 0x40
        var alignment: HorizontalAlign?
        if (alignmentDefault != 0) {
            dirty = dirty or 0x180000
            alignment = horizontalAlignment
        } else {
            alignment = horizontalAlignment
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changed(horizontalAlignment)) 1048576 else 524288)
            }
        }
        val placeholderDefault = defaults and 0x80
        var placeholderSlot: Function2<*, *, *>?
        if (placeholderDefault != 0) {
            dirty = dirty or 0xc00000
            placeholderSlot = placeholder
        } else {
            placeholderSlot = placeholder
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changedInstance(placeholder)) 8388608 else 4194304)
            }
        }
        val loadingDefault = defaults and 0x100
        if (loadingDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(refreshLoading)) 67108864 else 33554432)
        }
        var dirtyAll = if ((changed and 0x30000000) == 0) {
            dirty or (if ((defaults and 0x200) == 0 && impl.changedInstance(refreshError)) 536870912 else 268435456)
        } else {
            dirty
        }
        val emptyDefault = defaults and 0x400
        val slotBits: Int
        if (emptyDefault != 0) {
            slotBits = 6
        } else if (impl.changedInstance(emptyContent)) {
            slotBits = 4
        } else {
            slotBits = 2
        }
        val appendLoadingDefault = defaults and 0x800
        val slotBitsLoading: Int
        if (appendLoadingDefault != 0) {
            slotBitsLoading = slotBits or 0x30
        } else {
            slotBitsLoading = slotBits or (if (impl.changedInstance(appendLoading)) 32 else 16)
        }
        val appendErrorDefault = defaults and 0x1000
        // dirty1 starts slot numbering again for the four trailing parameters. emptyContent uses
        // bits 1–3, appendLoading 4–6, appendError 7–9 and itemContent 10–12.
        val dirty1 = (if (appendErrorDefault != 0) {
            slotBitsLoading or 0x180
        } else {
            slotBitsLoading or (if (impl.changedInstance(appendError)) 256 else 128)
        }) or (if (!impl.changedInstance(itemContent)) 1024 else instanceBit)
        val trueFlag = true
        var appendLoadingSlot: Function2<*, *, *>?
        var loadingSlot: SlotLambda?
        var errorSlot: SlotLambda?
        var appendErrorSlot: Function2<*, *, *>?
        var emptySlot: Function2<*, *, *>?
        var padding: Insets?
        if (impl.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170, dirtyAll and 1)) {
            impl.beginDefaults()
            // Here the defaults are already resolved, so the arguments are kept as they are. The
            // dirty slots of a defaulted state, arrangement or refreshError are cleared to zero.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirtyAll = dirtyAll and 0x380.inv()
                }
                if ((defaults and 0x20) != 0) {
                    dirtyAll = dirtyAll and 0x70000.inv()
                }
                padding = contentPadding
                appendLoadingSlot = appendLoading
                appendErrorSlot = appendError
                dirtyAll = if ((defaults and 0x200) != 0) dirtyAll and 0x70000000.inv() else dirtyAll
                loadingSlot = refreshLoading
                errorSlot = refreshError
                emptySlot = emptyContent
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                if ((defaults and 4) != 0) {
                    state = ListStates.rememberState(0, impl, 3)
                    dirtyAll = dirtyAll and 0x380.inv()
                }
                if (paddingDefault != 0) {
                    padding = InsetValues(0.0F, 0.0F, 0.0F, 0.0F)
                } else {
                    padding = contentPadding
                }
                // reverseLayout is resolved before arrangement because the default arrangement
                // depends on it: Top for normal order and Bottom when reversed.
                if (reverseDefault != 0) {
                    reverseLayout = false
                }
                if ((defaults and 0x20) != 0) {
                    if (!reverseLayout) {
                        arrangement = Arrangement.Top
                    } else {
                        arrangement = Arrangement.Bottom
                    }
                    dirtyAll = dirtyAll and 0x70000.inv()
                }
                alignment = if (alignmentDefault != 0) Alignment.Start else alignment
                if (placeholderDefault != 0) {
                    placeholderSlot = DefaultSlots.LIST_PLACEHOLDER
                }
                if (loadingDefault != 0) {
                    loadingSlot = DefaultSlots.LIST_REFRESH_LOADING
                } else {
                    loadingSlot = refreshLoading
                }
                // A defaulted refreshError reuses the resolved refresh-loading slot rather than a
                // separate default.
                if ((defaults and 0x200) != 0) {
                    dirtyAll = dirtyAll and 0x70000000.inv()
                    errorSlot = loadingSlot
                } else {
                    errorSlot = refreshError
                }
                if (emptyDefault != 0) {
                    emptySlot = DefaultSlots.LIST_EMPTY
                } else {
                    emptySlot = emptyContent
                }
                if (appendLoadingDefault != 0) {
                    appendLoadingSlot = DefaultSlots.LIST_APPEND_LOADING
                } else {
                    appendLoadingSlot = appendLoading
                }
                if (appendErrorDefault != 0) {
                    appendErrorSlot = DefaultSlots.LIST_APPEND_ERROR
                } else {
                    appendErrorSlot = appendError
                }
            }
            impl.endDefaults()
            val content = composableLambda(impl, -391480433, true, PagingListContent(
                    state, padding, reverseLayout, arrangement, alignment, items, loadingSlot, errorSlot, itemContent,
                    emptySlot, appendErrorSlot, appendLoadingSlot
                ))
            // In inspection mode the content is composed directly, without the crossfade or load
            // effect. The function then closes its own restart group and returns, so the group is
            // still ended exactly once on this path.
            if (CrossfadeUtils.inInspectionMode(impl)) {
                impl.beginReplaceGroup(-366104070)
                content.invoke(impl, 6)
                impl.endReplaceGroup()
                val earlyScope = impl.endRestartGroup()
                if (earlyScope != null) {
                    earlyScope.updateScope(PagingListRestarter(
                        items, resolvedModifier, state, padding, reverseLayout, arrangement, alignment, placeholderSlot,
                        loadingSlot, errorSlot, emptySlot, appendLoadingSlot, appendErrorSlot,
                        itemContent, changed, defaults, 0
                    ))
                    return
                }
                return
            }
            // This empty replace group has a key different from the inspection branch's, so the
            // two paths open distinct groups at the same position.
            impl.beginReplaceGroup(-366059864)
            impl.endReplaceGroup()
            val itemsBits = dirtyAll and 0xe
            // Items count as changed when their slot reads 4, or, with bit 3 set, when the
            // composer reports an instance change. The visibility holder is then recreated from
            // e.e(true).
            val itemsChanged = if (itemsBits != 4 && ((dirtyAll and 8) == 0 || !impl.changed(items))) 0 else 1
            var visibleState = impl.rememberedValue()
            val empty = Composer.Empty
            if (itemsChanged != 0 || visibleState === empty) {
                visibleState = androidx.compose.runtime.e.e(true)
                impl.updateRememberedValue(visibleState)
            }
            val visible = visibleState as MutableValue
            // The load effect is rebuilt when items or the visibility holder change, and
            // Effects.launched is keyed on items.
            val effectChanged =
                (if (itemsBits != 4 && ((dirtyAll and 8) == 0 || !impl.changedInstance(items))) false else trueFlag) or
                        impl.changed(visible)
            var effect = impl.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = PagingLoadEffect(items, visible, null, 0)
                impl.updateRememberedValue(effect)
            }
            Effects.launched(impl, items, effect as Function2<*, *, *>)
            // The holder's current boolean drives the crossfade between placeholder and content;
            // the crossfade label is empty.
            val value = visible.getValue() as Boolean
            CrossfadeUtils.crossfade(
                value, resolvedModifier, null, "",
                composableLambda(impl, -513842597, true, PagingCrossfadeContent(placeholderSlot, content, 0)),
                impl, (dirtyAll and 0x70) or 0x6c00, 4
            )
        } else {
            impl.skipToGroupEnd()
            // On a skip the incoming arguments go to the restarter unchanged.
            padding = contentPadding
            loadingSlot = refreshLoading
            emptySlot = emptyContent
            appendLoadingSlot = appendLoading
            appendErrorSlot = appendError
            errorSlot = refreshError
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PagingListRestarter(
                items, resolvedModifier, state, padding, reverseLayout, arrangement, alignment, placeholderSlot,
                loadingSlot, errorSlot, emptySlot, appendLoadingSlot, appendErrorSlot,
                itemContent, changed, defaults, 1
            ))
        }
    }

    /**
     * Pull-to-refresh wrapper around a paged list. Parameters the caller leaves at their defaults
     * are filled in: refreshing defaults to whether items' refresh load state is loading,
     * onRefresh to items.refresh(), and a new list state and zero padding are created. The list
     * content lambda and pullToRefresh then receive the resolved values. Two changed words are
     * read, with changed1 covering refreshLoading, refreshError and itemContent.
     */
    fun refreshablePagingList(
        items: PagingItems,
        modifier: Modifier?,
        listState: ListState?,
        refreshing: Boolean,
        onRefresh: Function0<*>?,
        contentPadding: Insets?,
        verticalArrangement: VerticalArrangement?,
        horizontalAlignment: HorizontalAlign?,
        placeholder: Function2<*, *, *>?,
        refreshLoading: SlotLambda?,
        refreshError: SlotLambda?,
        emptyContent: Function2<*, *, *>?,
        appendLoading: Function2<*, *, *>?,
        appendError: Function2<*, *, *>?,
        itemContent: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        var refreshing = refreshing
        val impl = composer as Composer
        impl.beginRestartGroup(-1310807567)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) impl.changed(items) else impl.changedInstance(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && impl.changed(listState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            val refreshingBits: Int
            if ((defaults and 8) == 0 && impl.changed(refreshing)) {
                refreshingBits = 2048
            } else {
                refreshingBits = 1024
            }
            dirty = dirty or refreshingBits
        }
        var refreshAction: Function0<*>?
        if ((changed and 0x6000) == 0) {
            val refreshBits: Int
            if ((defaults and 0x10) == 0) {
                refreshAction = onRefresh
                if (impl.changedInstance(onRefresh)) {
                    refreshBits = 16384
                } else {
                    refreshBits = 8192
                }
            } else {
                refreshAction = onRefresh
                refreshBits = 8192
            }
            dirty = dirty or refreshBits
        } else {
            refreshAction = onRefresh
        }
        val paddingDefault = defaults and 0x20
        var padding: Insets?
        if (paddingDefault != 0) {
            dirty = dirty or 0x30000
            padding = contentPadding
        } else {
            padding = contentPadding
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changed(contentPadding)) 131072 else 65536)
            }
        }
        // 0x180000 and 0x36000000 fill some slots with fixed values instead of asking the
        // composer.
        val withAlignment = dirty or 0x180000
        var dirtyAll = (if ((changed and 0xc00000) == 0) {
            withAlignment or (if ((defaults and 0x80) == 0 && impl.changed(verticalArrangement)) 8388608 else 4194304)
        } else {
            withAlignment
        }) or 0x36000000
        val loadingDefault = defaults and 0x400
        var dirty1: Int
        if (loadingDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (impl.changedInstance(refreshLoading)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        var errorSlot: SlotLambda?
        if ((changed1 and 0x30) == 0) {
            val errorBits: Int
            if ((defaults and 0x800) == 0) {
                errorSlot = refreshError
                if (impl.changedInstance(refreshError)) {
                    errorBits = 32
                } else {
                    errorBits = 16
                }
            } else {
                errorSlot = refreshError
                errorBits = 16
            }
            dirty1 = dirty1 or errorBits
        } else {
            errorSlot = refreshError
        }
        val dirty1All = dirty1 or 0x6d80 or (if (impl.changedInstance(itemContent)) 131072 else 65536)
        val trueBit = 1
        var emptySlot: Function2<*, *, *>?
        var appendLoadingSlot: Function2<*, *, *>?
        var appendErrorSlot: Function2<*, *, *>?
        var placeholderSlot: Function2<*, *, *>?
        var loadingSlot: SlotLambda?
        var arrangement: VerticalArrangement?
        var alignment: HorizontalAlign?
        var state: ListState?
        if (impl.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirty1All and 0x12493) != 74898, dirtyAll and 1)) {
            impl.beginDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirtyAll = dirtyAll and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    dirtyAll = dirtyAll and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirtyAll = dirtyAll and 0xe000.inv()
                }
                state = listState
                arrangement = verticalArrangement
                placeholderSlot = placeholder
                appendLoadingSlot = appendLoading
                dirtyAll = if ((defaults and 0x80) != 0) dirtyAll and 0x1c00000.inv() else dirtyAll
                alignment = horizontalAlignment
                loadingSlot = refreshLoading
                emptySlot = emptyContent
                appendErrorSlot = appendError
            } else {
                if ((defaults and 4) != 0) {
                    state = ListStates.rememberState(0, impl, 3)
                    dirtyAll = dirtyAll and 0x380.inv()
                } else {
                    state = listState
                }
                if ((defaults and 8) != 0) {
                    // The default refreshing value is true while the refresh load state is a
                    // LoadingState.
                    refreshing = items.loadStates().refresh is LoadingState
                    dirtyAll = dirtyAll and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    // The default onRefresh is a method reference to items.refresh(). It is
                    // remembered and recreated only when items changed (slot reads 4, or an
                    // instance change when bit 3 is set).
                    val refreshChanged =
                        if ((dirtyAll and 0xe) != 4 && ((dirtyAll and 8) == 0 || !impl.changedInstance(items))) 0 else trueBit
                    var reference = impl.rememberedValue()
                    if (refreshChanged != 0 || reference === Composer.Empty) {
                        reference = MethodReference(0, items, PagingItems::class.java, "refresh", "refresh()V", 0, 9)
                        impl.updateRememberedValue(reference)
                    }
                    refreshAction = (reference as ReflectedFunction) as Function0<*>
                    dirtyAll = dirtyAll and 0xe000.inv()
                }
                padding = if (paddingDefault != 0) InsetValues(0.0F, 0.0F, 0.0F, 0.0F) else padding
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0x1c00000.inv()
                    arrangement = Arrangement.Top
                } else {
                    arrangement = verticalArrangement
                }
                alignment = Alignment.Start
                val defaultPlaceholder = DefaultSlots.REFRESH_PLACEHOLDER
                if (loadingDefault != 0) {
                    loadingSlot = DefaultSlots.REFRESH_LOADING
                } else {
                    loadingSlot = refreshLoading
                }
                errorSlot = if ((defaults and 0x800) != 0) loadingSlot else refreshError
                emptySlot = DefaultSlots.REFRESH_EMPTY
                appendLoadingSlot = DefaultSlots.REFRESH_APPEND_LOADING
                appendErrorSlot = DefaultSlots.REFRESH_APPEND_ERROR
                placeholderSlot = defaultPlaceholder
            }
            impl.endDefaults()
            val content = composableLambda(impl, 1030021704, true, RefreshListContent(
                    items, state, padding, arrangement, alignment, placeholderSlot, loadingSlot, errorSlot, emptySlot,
                    appendLoadingSlot, appendErrorSlot, itemContent
                ))
            // Re-slots the bits for pullToRefresh. Refreshing's bits 10–12 become bits 1–3 and
            // onRefresh's bits 13–15 become 4–6, both through shr 9, while modifier's bits 4–6
            // move up into 7–9 through shl 3.
            val shifted = dirtyAll shr 9
            RefreshLayouts.pullToRefresh(
                refreshing, refreshAction, modifier, content, impl,
                (shifted and 0x70) or ((shifted and 0xe) or 0xc00) or ((dirtyAll shl 3) and 0x380), 0
            )
        } else {
            impl.skipToGroupEnd()
            state = listState
            alignment = horizontalAlignment
            loadingSlot = refreshLoading
            emptySlot = emptyContent
            appendLoadingSlot = appendLoading
            appendErrorSlot = appendError
            arrangement = verticalArrangement
            placeholderSlot = placeholder
            errorSlot = refreshError
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RefreshListRestarter(
                items, modifier, state, refreshing, refreshAction, padding, arrangement, alignment, placeholderSlot,
                loadingSlot, errorSlot, emptySlot, appendLoadingSlot, appendErrorSlot, itemContent, changed, changed1,
                defaults
            ))
        }
    }

    /**
     * Shows a dialog with shape DialogShape(4), whose content lambda receives info and both
     * callbacks. onDismiss is also handed to the dialog itself.
     */
    fun promptDialog(
        info: PromptInfo?,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.beginRestartGroup(-1457352453)
        val dirty = changed or (if (impl.changed(6)) 4 else 2) or (if (impl.changed(info)) 32 else 16) or
                (if (impl.changedInstance(onConfirm)) 256 else 128) or
                (if (impl.changedInstance(onDismiss)) 2048 else 1024)
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // (dirty shr 9) and 0xe moves onDismiss's bits 10–12 into slot 0, matching its first
            // position in the call.
            Dialogs.show(
                onDismiss, modifier, 0L, 0.0F, 0.0F, 0.0F, DialogShape(4),
                composableLambda(impl, -1988963648, true, DialogContent(info, onConfirm, onDismiss)),
                impl, ((dirty shr 9) and 0xe) or 0xd80030, 60
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DialogRestarter(info, onConfirm, onDismiss, modifier, changed, 4))
        }
    }

    /**
     * Card that runs onClick when tapped and shows title, subtitle and an action wired to
     * onAction. The card's color blends AppColors.OVERLAY with white, and its shape is fully
     * rounded. Padding of 8 is applied to the caller's modifier before the click handler is added,
     * so the padded area is clickable too. All five parameters take part in the skip test.
     */
    fun clickableCard(
        title: String,
        subtitle: String,
        onClick: ClickAction?,
        onAction: ClickAction?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.beginRestartGroup(-219532214)
        val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(subtitle)) 32 else 16) or
                (if (impl.changedInstance(onClick)) 256 else 128) or (if (impl.changedInstance(onAction)) 2048 else 1024) or
                (if (impl.changed(modifier)) 16384 else 8192)
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val shape = CornerShapes.FULLY_ROUNDED
            val color = ColorMath.blend(AppColors.OVERLAY, Palette.WHITE)
            val cardModifier = ClickModifiers.clickable(PaddingModifiers.paddingAll(modifier, 8.0F), onClick, false, 7)
            Cards.surface(
                2.0F, 1573248, 40, color, 0L, null,
                composableLambda(impl, 1490955883, true, ComposableContent(title, subtitle, onAction, 24)),
                impl, cardModifier, shape
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposableRestart(title, subtitle, onClick, onAction, modifier, changed, 27))
        }
    }

    /**
     * Smaller variant of labelChip. It uses corner radius 4, the chip background color,
     * primary-colored 12sp text and an 18-sized icon. The chip's modifier chain starts from
     * Modifier. 0xd80 fills the slots after label with fixed bits, so only source and label are
     * compared. After a run the restarter receives lineCount 2 and the bare Modifier; after a skip
     * it receives the incoming values.
     */
    fun compactLabelChip(
        lineCount: Int,
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        source: String,
        label: String
    ) {
        var lineCount = lineCount
        val impl = composer as Composer
        impl.beginRestartGroup(1422187142)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (impl.changed(source)) 4 else 2)
        } else {
            dirty = changed
        }
        val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (impl.changed(label)) 32 else 16) else dirty) or 0xd80
        val resultModifier: Modifier?
        if (impl.shouldExecute((dirtyAll and 0x493) != 1170, dirtyAll and 1)) {
            val shape = CornerShapes.rounded(4.0F)
            val empty = Modifier
            val chipModifier = PaddingModifiers.paddingHV(
                BackgroundModifiers.background(DrawingUtils.clip(empty, shape), AppColors.CHIP_BACKGROUND, Shapes.RECTANGLE),
                4.0F, 2.0F
            )
            val box = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = MixedUtils.materialize(impl, chipModifier)
            val factory = NodeSetters.CONSTRUCTOR
            impl.beginNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.reuseNode()
            }
            NodeUpdater.set(impl, box, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
            NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
            NodeUpdater.runAction(impl, NodeSetters.ON_NODE_READY)
            NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
            val fontSize = SpUnits.sp(12)
            val color = AppColors.PRIMARY_TEXT
            // As in labelChip, source's bits stay in slot 0 and label's bits 4–6 move to bits 7–9,
            // its third-argument slot.
            DrawingUtils.iconLabel(
                source, 3.0F, label,
                LabelStyle(color, fontSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, null,
                IconSize(18.0F), null, null, 1, false, 2, impl,
                (dirtyAll and 0xe) or 0x30180030 or ((dirtyAll shl 3) and 0x380), (dirtyAll shr 6) and 0x70,
                1456
            )
            impl.endNode()
            lineCount = 2
            resultModifier = empty
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CompactChipRestarter(lineCount, changed, resultModifier, source, label))
        }
    }
}
