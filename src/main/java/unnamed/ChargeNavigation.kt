/*
 * Collects one object's worth of static helpers that serve several parts of the app. They cover
 * text hit-testing and selection ranges, character classification and whitespace expansion,
 * futures helpers, codec string building and header parsing with a CRC-8 check, Compose screens
 * and rows, bitmap creation and context lookup. Points travel as one Long with x in the high 32
 * bits and y in the low 32 bits, as packPoint and packFloats build them. Ranges are packed the
 * same way, with start high and end low. The only shared mutable state is the lazily filled
 * reflection cache and the lock that guards compareAndSetSnapshot.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.PointF
import android.os.Build
import android.view.KeyEvent

import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.pk.feature.charge.ChargeActivity
import com.pk.model.SimpleSkillData
import com.pk.playone.R

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.RandomAccess
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import kotlin.collections.CollectionsKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.concurrent.futures.DirectExecutor
import androidx.media3.common.util.ParsableByteArray
import androidx.compose.ui.unit.sp

object ChargeNavigation {
    @JvmField
    val unsetValue: Int = 0

    /**
     * Holds the result of the first getSealedReflection call, and nothing here resets it
     * afterwards; null only means the reflective lookup has not run yet.
     */
    @JvmField
    var recordReflection: RecordReflection? = null

    /**
     * Each ComposableLambda is built once when the object initialises, so every caller shares the
     * same instance. The first argument is the key Compose uses to identify the lambda, false
     * marks it as not tracked, and the body object carries its fixed small integer argument.
     */
    @JvmField
    val sharedContent: ComposableLambda = composableLambdaInstance(522592000, false, SharedComposableBody(4))
    @JvmField
    val indexedContent14: ComposableLambda = composableLambdaInstance(-887672282, false, IndexedComposableBody(14))
    @JvmField
    val indexedContent15: ComposableLambda = composableLambdaInstance(1317490836, false, IndexedComposableBody(15))
    @JvmField
    val indexedContent16: ComposableLambda = composableLambdaInstance(-1799337432, false, IndexedComposableBody(16))
    @JvmField
    val indexedContent17: ComposableLambda = composableLambdaInstance(1621235501, false, IndexedComposableBody(17))
    @JvmField
    val extraContent: ComposableLambda = composableLambdaInstance(1465288365, false, ExtraComposableBody(11))
    @JvmField
    val variantContent: ComposableLambda = composableLambdaInstance(-287151403, false, VariantComposableBody(24))

    /**
     * Monitor for compareAndSetSnapshot, so that its read of version, the comparison and the two
     * writes happen as one step with respect to each other.
     */
    @JvmField
    val lock = Any()
    @JvmField
    val stateChecks = StateChecks(9)

    @JvmField
    val nalStartCode = byteArrayOf(0, 0, 0, 1)
    /**
     * Indexed directly by profileSpace in buildHevcCodecString, so callers must pass 0 to 3; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    @JvmField
    val profileSpaceCodes = arrayOf("", "A", "B", "C")
    const val unsetMode = 0
    const val unsetKind = 0

    /**
     * Returns false only when the style has a platform paragraph mode and that mode wrapped in
     * InlineResult has value 1. A missing platform style, paragraph style or mode makes the
     * safe-call chain yield null, and null != 1 is true.
     */
    @JvmStatic
    fun isUnlinked(style: TextStyle): Boolean {
        return style.platformStyle?.paragraphStyle?.mode?.let { InlineResult(it) }?.value != 1
    }

    /**
     * Maps a packed local position to the line under it, or returns -1 when the point lies outside
     * that line's vertical band or outside the layout's width. Both bounds are widened on every
     * side by the indicator padding, which counts as 0 when indicator is null.
     */
    @JvmStatic
    fun findLineAtPosition(layout: TextLayout, position: Long, indicator: IndicatorSpec?): Int {
        val pad = indicator?.padding() ?: 0f
        // The low 32 bits hold y as float bits, so the candidate line is picked from the vertical
        // coordinate alone; x is checked only afterwards.
        val targetLine = layout.lineForVertical(Float.fromBits((position and 0xffffffff).toInt()))
        // lineForVertical always returns some line, even for a point below the text, so the band
        // test is what rejects misses. Example: pad 0, line top 10, bottom 30, y 35 gives -1. The
        // same y with pad 6 passes, because 35 <= 36.
        if (Float.fromBits((position and 0xffffffff).toInt()) < layout.lineTop(targetLine) - pad ||
            Float.fromBits((position and 0xffffffff).toInt()) > layout.lineBottom(targetLine) + pad ||
            Float.fromBits((position shr 32).toInt()) < -pad ||
            Float.fromBits((position shr 32).toInt()) > layout.width + pad) {
            return -1
        }
        return targetLine
    }

    /**
     * Converts a position into layout space, finds its line, then asks the layout for the
     * character offset at that line's vertical middle. It returns -1 when there are no coordinates
     * or when the point misses every line.
     */
    @JvmStatic
    fun getOffsetForPosition(layout: TextLayout, position: Long, coordinates: EffectState?, indicator: IndicatorSpec?): Int {
        if (coordinates == null) return -1
        val convertedPosition = coordinates.toLocal(position)
        val lineAtPosition = findLineAtPosition(layout, convertedPosition, indicator)
        if (lineAtPosition == -1) return -1
        val top = layout.lineTop(lineAtPosition)
        // Passing the midpoint between lineTop and lineBottom, rather than the raw y, keeps
        // offsetForPosition on the line that findLineAtPosition chose. A y near a line edge could
        // otherwise resolve to the neighbouring line.
        return layout.offsetForPosition(
            OffsetCopies.copy(convertedPosition, 0f, (layout.lineBottom(lineAtPosition) + top) / 2f, 1)
        )
    }

    /**
     * Turns a drag from start to end into a packed text range on a single line. It returns
     * TextRange.zero when there is no layout or no coordinates, or when neither end lands on a
     * line.
     */
    @JvmStatic
    fun getRangeForDrag(
        layoutResult: TextLayoutResult?,
        start: Long,
        end: Long,
        coordinates: EffectState?,
        indicator: IndicatorSpec?
    ): Long {
        if (layoutResult == null) return TextRange.zero
        val layout = layoutResult.layout
        if (coordinates == null) return TextRange.zero
        val convertedStart = coordinates.toLocal(start)
        val convertedEnd = coordinates.toLocal(end)
        val startLine = findLineAtPosition(layout, convertedStart, indicator)
        val endLine = findLineAtPosition(layout, convertedEnd, indicator)
        if (startLine == -1 && endLine == -1) return TextRange.zero
        val selectedLine = when {
            startLine == -1 -> endLine
            endLine == -1 -> startLine
            else -> minOf(startLine, endLine)
        }
        val top = layout.lineTop(selectedLine)
        val midY = (layout.lineBottom(selectedLine) + top) / 2f
        // The horizontal span is ordered with minOf and maxOf, so dragging right to left gives the
        // same rectangle as dragging left to right.
        val left = minOf(
            Float.fromBits((convertedStart shr 32).toInt()),
            Float.fromBits((convertedEnd shr 32).toInt())
        )
        val right = maxOf(
            Float.fromBits((convertedStart shr 32).toInt()),
            Float.fromBits((convertedEnd shr 32).toInt())
        )
        // The query rectangle is 0.2 pixels tall around the line middle. Example: lineTop 20 and
        // lineBottom 40 give midY 30 and a rect from y 29.9 to 30.1, which only that line's glyphs
        // can intersect.
        return layout.rangeForRect(Rect(left, midY - 0.1f, right, midY + 0.1f), 0, InclusionRules.forDrag)
    }

    /**
     * Hit-tests a rectangle against the selection state's current layout at the given granularity.
     * The rectangle is shifted by the local position of the origin first, so a caller can pass it
     * in the outer coordinate space.
     */
    @JvmStatic
    fun getOffsetRange(selectionState: SelectionState, rect: Rect, granularity: Int): Long {
        val layout = selectionState.layoutHolder()?.result?.layout
        val coordinates = selectionState.coordinates()
        val rule = InclusionRules.forRect
        if (layout != null && coordinates != null) {
            return layout.rangeForRect(
                rect.translate(coordinates.toLocal(0L)),
                granularity,
                rule
            )
        }
        // Either a missing layout result or missing coordinates leaves nothing to hit-test
        // against, so the empty range is returned.
        return TextRange.zero
    }

    /**
     * Same computation as getOffsetRange, but the layout and coordinates come from a
     * TextLayoutState, which serves the text-field path.
     */
    @JvmStatic
    fun getOffsetRangeFromState(layoutState: TextLayoutState, rect: Rect, granularity: Int): Long {
        val layout = layoutState.layoutResult()?.layout
        val coordinates = layoutState.coordinates()
        val rule = InclusionRules.forRect
        if (layout != null && coordinates != null) {
            return layout.rangeForRect(
                rect.translate(coordinates.toLocal(0L)),
                granularity,
                rule
            )
        }
        return TextRange.zero
    }

    @JvmStatic
    fun getRangeBetween(selectionState: SelectionState, startRect: Rect, endRect: Rect, granularity: Int): Long {
        val start = getOffsetRange(selectionState, startRect, granularity)
        // A collapsed result at either rectangle means nothing was hit there, and the whole result
        // is TextRange.zero. Otherwise the result runs from the smaller of the two starts to the
        // larger of the two ends.
        if (TextRange.isCollapsed(start)) return TextRange.zero
        val end = getOffsetRange(selectionState, endRect, granularity)
        if (TextRange.isCollapsed(end)) return TextRange.zero
        // Example: a start rect hitting (3,5) and an end rect hitting (8,12) give pack(3,12).
        // Reversed rectangles give the same result, because both ends are taken with minOf and
        // maxOf.
        val minStart = minOf((start shr 32).toInt(), (end shr 32).toInt())
        val maxEnd = maxOf((start and 0xffffffff).toInt(), (end and 0xffffffff).toInt())
        return TextDefaults.pack(minStart, maxEnd)
    }

    /**
     * Mirrors getRangeBetween over getOffsetRangeFromState. A collapsed range at either rectangle
     * again makes the whole result TextRange.zero, and otherwise the two hits are joined from the
     * smaller start to the larger end.
     */
    @JvmStatic
    fun getRangeBetweenFromState(
        layoutState: TextLayoutState,
        startRect: Rect,
        endRect: Rect,
        granularity: Int
    ): Long {
        val start = getOffsetRangeFromState(layoutState, startRect, granularity)
        if (TextRange.isCollapsed(start)) return TextRange.zero
        val end = getOffsetRangeFromState(layoutState, endRect, granularity)
        if (TextRange.isCollapsed(end)) return TextRange.zero
        val minStart = minOf((start shr 32).toInt(), (end shr 32).toInt())
        val maxEnd = maxOf((start and 0xffffffff).toInt(), (end and 0xffffffff).toInt())
        return TextDefaults.pack(minStart, maxEnd)
    }

    /**
     * Reads the state record of the set that is visible in the current snapshot, starting from its
     * first record. The cast throws if that record is not a TimelineNode.
     */
    @JvmStatic
    fun findRecordForSet(set: SnapshotStateSet<*>): TimelineNode {
        return Snapshots.readable(set.firstStateRecord, set) as TimelineNode
    }

    /**
     * Probes java.lang.Class once for four methods and caches the holder in recordReflection. Each
     * later call returns the cached holder without touching reflection again.
     */
    @JvmStatic
    fun getSealedReflection(): RecordReflection {
        val cached = recordReflection
        if (cached == null) {
            // The four lookups share one try, so the result is all or nothing. If any one method
            // is missing, every slot of the holder is null instead of leaving some filled.
            val created = try {
                RecordReflection(
                    Class::class.java.getMethod("isSealed"),
                    Class::class.java.getMethod("getPermittedSubclasses"),
                    Class::class.java.getMethod("isRecord"),
                    Class::class.java.getMethod("getRecordComponents"),
                    23
                )
            } catch (e: NoSuchMethodException) {
                RecordReflection(null, null, null, null, 23)
            }
            recordReflection = created
            return created
        }
        return cached
    }

    /**
     * Reports whether a cursor at offset sits where text direction changes. At a line's start or
     * end, the paragraph direction is compared with the character's direction. Elsewhere, the
     * directions of the characters on either side are compared.
     */
    @JvmStatic
    fun isCursorAtBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
        val layout = layoutResult.layout
        val line = layout.lineForOffset(offset)
        // The boundary branch avoids reading offset - 1 across a line break. It also covers offset
        // 0, because 0 is the start of the first line.
        if (offset == layoutResult.lineStart(line) || offset == layout.lineEnd(line, false)) {
            return layoutResult.paragraphDirectionAt(offset) != layoutResult.directionAt(offset)
        }
        return layoutResult.directionAt(offset) != layoutResult.directionAt(offset - 1)
    }

    /**
     * True when the event's key matches any one of the four click keys defined in KeyCodes; any
     * other key gives false.
     */
    @JvmStatic
    fun isNavigationKey(event: KeyEvent): Boolean {
        val keyCode = KeyCodeUtils.keyOf(event)
        return KeyCodes.matches(keyCode, KeyCodes.primaryClickKey) ||
                KeyCodes.matches(keyCode, KeyCodes.secondaryClickKey) ||
                KeyCodes.matches(keyCode, KeyCodes.tertiaryClickKey) ||
                KeyCodes.matches(keyCode, KeyCodes.quaternaryClickKey)
    }

    @JvmStatic
    fun isPunctuationOrSymbol(codePoint: Int): Boolean {
        // Character.getType returns a category constant, and exactly these seven categories count
        // as matches; every other category is rejected.
        return when (Character.getType(codePoint)) {
            23, 20, 22, 30, 29, 24, 21 -> true
            else -> false
        }
    }

    /**
     * Character.isWhitespace does not treat code point 160 as whitespace, so it is accepted here
     * separately.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
        if (Character.isWhitespace(codePoint)) return true
        return codePoint == 160
    }

    /**
     * Accepts whitespace, including code point 160, but rejects the two categories 13 and 14 and
     * code point 10. What remains are spaces that do not end a line.
     */
    @JvmStatic
    fun isSpaceNotLineBreak(codePoint: Int): Boolean {
        if (!isWhitespaceOrNbsp(codePoint)) return false
        return when {
            Character.getType(codePoint) == 14 -> false
            Character.getType(codePoint) == 13 -> false
            codePoint == 10 -> false
            else -> true
        }
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP reuses an existing ChargeActivity in the task: the
     * activities above it are finished and it receives the intent, rather than a second copy being
     * stacked on top.
     */
    @JvmStatic
    fun openChargeScreen(activity: Activity) {
        val intent = android.content.Intent(activity, ChargeActivity::class.java).apply {
            flags = android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
    }

    /**
     * Calls the cached boolean method reflectively on the given Class. It returns null when
     * getSealedReflection found no such method, for example on a runtime without it.
     */
    @JvmStatic
    fun invokeBooleanGetter(type: Class<*>): Boolean? {
        val reflection = getSealedReflection()
        val booleanGetter = reflection.booleanMethod as Method? ?: return null
        return booleanGetter.invoke(type) as Boolean
    }

    @JvmStatic
    fun pointerInput(modifier: Modifier, handler: PointerInputHandler, source: PointerInputSource): Modifier {
        return modifier.then(PointerInputElement(handler, source))
    }

    /**
     * An already finished future is returned as is. Otherwise an AsyncTransformFuture is pointed
     * at the source and registered as its listener on DirectExecutor, so it is notified on
     * whatever thread completes the source.
     */
    @JvmStatic
    fun chainFuture(future: ListenableFuture<*>): ListenableFuture<*> {
        if (future.isDone) return future
        val transformFuture = AsyncTransformFuture()
        transformFuture.delegate = future
        future.addListener(transformFuture, DirectExecutor.INSTANCE)
        return transformFuture
    }

    /**
     * Grows the range outward from offset over whitespace, including code point 160, in both
     * directions, stepping by whole code points so surrogate pairs stay together. Example: in "a
     * b" with offset 2 the result is pack(1,4). With offset inside non-space text the range stays
     * collapsed at (offset, offset).
     */
    @JvmStatic
    fun getWordRangeAt(sequence: CharSequence, offset: Int): Long {
        var wordStart = offset
        while (wordStart > 0) {
            val codePoint = Character.codePointBefore(sequence, wordStart)
            if (!isWhitespaceOrNbsp(codePoint)) break
            wordStart -= Character.charCount(codePoint)
        }
        var wordEnd = offset
        while (wordEnd < sequence.length) {
            val codePoint = Character.codePointAt(sequence, wordEnd)
            if (!isWhitespaceOrNbsp(codePoint)) break
            wordEnd += Character.charCount(codePoint)
        }
        return TextDefaults.pack(wordStart, wordEnd)
    }

    // Retries after interrupts and restores the interrupt flag once the value or failure is known.
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        // Only a future that is already done is read, so get returns without waiting for work; the
        // loop only has to absorb interrupts that arrive during the call.
        if (future.isDone) {
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }
        // A future that is not done is reported through StateChecks.fail with the future in the
        // message, instead of being waited on.
        StateChecks.fail(TextDefaults.lenientFormat("Future was expected to be done: %s", future))
        return null
    }

    /**
     * Maps a four-bit code to a size. Codes 2 to 5 double from 576, so code 4 gives 576 shl 2 =
     * 2304. Codes 8 to 15 double from 256, so code 10 gives 1024. Codes 6 and 7 read one or two
     * more bytes from data and add 1. Code 0 and anything outside 1 to 15 give -1.
     */
    @JvmStatic
    fun getHevcLevelLimit(code: Int, data: ParsableByteArray): Int {
        when (code) {
            1 -> return 192
            2, 3, 4, 5 -> return 576 shl (code - 2)
            // Reading here advances data's position, and that position later decides how many
            // bytes parseHevcCodec feeds into its checksum.
            6 -> return data.readUnsignedByte() + 1
            7 -> return data.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> return 256 shl (code - 8)
            else -> return -1
        }
    }

    /**
     * Optimistic update: the new content is stored only if the node still has the version the
     * caller read. Example: a node at version 4 with expectedVersion 4 is updated and moves to 5.
     * A second caller that also expected 4 now gets false and must re-read.
     */
    @JvmStatic
    fun compareAndSetSnapshot(node: TimelineNode, expectedVersion: Int, content: PersistentItems): Boolean {
        synchronized(lock) {
            val version = node.version
            if (version == expectedVersion) {
                node.content = content
                node.version = version + 1
                return true
            }
            return false
        }
    }

    /**
     * Formats a codec string from profile fields. Example: profileSpace 1, highTier false,
     * profileIdc 1, compatibilityFlags 0x60, levelIdc 93 and constraint bytes [0xB0,0,0,0,0,0]
     * give "hvc1.A1.60.L93.B0". The compatibility flags are printed as uppercase hex without
     * padding.
     */
    @JvmStatic
    fun buildHevcCodecString(
        profileSpace: Int,
        highTier: Boolean,
        profileIdc: Int,
        compatibilityFlags: Int,
        constraintBytes: IntArray,
        levelIdc: Int
    ): String {
        val indicator = profileSpaceCodes[profileSpace]
        val profileLabel = if (highTier) 'H' else 'L'
        val result = StringBuilder(
            String.format(Locale.US, "hvc1.%s%d.%X.%c%d", indicator, profileIdc, compatibilityFlags, profileLabel, levelIdc)
        )
        // Trailing zero constraint bytes are dropped before formatting, so [0xB0,0,0] and [0xB0]
        // produce the same suffix. An all-zero array adds no suffix at all.
        var trimmedLength = constraintBytes.size
        while (trimmedLength > 0 && constraintBytes[trimmedLength - 1] == 0) {
            trimmedLength--
        }
        for (index in 0 until trimmedLength) {
            result.append(String.format(".%02X", constraintBytes[index]))
        }
        return result.toString()
    }

    /**
     * Wraps onClick in a ClickableElement that carries the given interaction source and
     * indication, and appends it to the incoming modifier.
     */
    @JvmStatic
    fun withContentClickable(
        modifier: Modifier,
        source: InteractionSource?,
        indication: BackgroundElement?,
        enabled: Boolean,
        onClick: () -> Unit
    ): Modifier {
        val loadParams = when {
            indication != null -> ClickableElement(source, indication, false, enabled, null, onClick)
            indication === null -> ClickableElement(source, null, false, enabled, null, onClick)
            source != null -> Indications.apply(source, indication).then(ClickableElement(source, null, false, enabled, null, onClick))
            else -> Modifiers.composed(Modifier, ClickableComposedFactory(indication, enabled, onClick))
        }
        return modifier.then(loadParams)
    }

    @JvmStatic
    fun withLabelClickable(
        label: String,
        onClick: () -> Unit,
        enabledValue: Boolean,
        modifier: Modifier,
        defaults: Int
    ): Modifier {
        // Bit 1 of defaults forces the element enabled whatever enabledValue says, and bit 2 drops
        // the accessibility label to null.
        val enabled = defaults and 1 != 0 || enabledValue
        val clickLabel = if (defaults and 2 != 0) null else label
        return modifier.then(ClickableElement(null, null, true, enabled, clickLabel, onClick))
    }

    @JvmStatic
    fun withLongClick(
        modifier: Modifier,
        source: InteractionSource?,
        enabledValue: Boolean,
        onLongClick: (() -> Unit)?,
        onClickAction: () -> Unit,
        defaults: Int
    ): Modifier {
        // Bit 4 of defaults forces enabled to true, and bit 64 drops onLongClick. Example:
        // defaults 68 yields an enabled element with only the plain click action.
        val enabled = defaults and 4 != 0 || enabledValue
        val onClick = if (defaults and 64 != 0) null else onLongClick
        return modifier.then(CombinedClickElement(source, onClickAction, onClick, enabled))
    }

    /**
     * Stores the raw float bits of x in the high half and y in the low half, matching how the
     * hit-testing functions above unpack positions. The mask on y stops its sign bit from spilling
     * into the high half.
     */
    @JvmStatic
    fun packPoint(point: PointF): Long {
        val x = point.x
        val y = point.y
        return (x.toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Appends one identifier segment to an existing FqName, producing a child name one level
     * deeper.
     */
    @JvmStatic
    fun withProperty(name: FqName, segment: String): FqName {
        val part = NameFactory.identifier(segment)
        return name.child(part)
    }

    /**
     * Widens a collapsed or partial range over adjacent spaces so that a word selection picks up
     * its surrounding blanks. Spaces before the range are taken when the text after it is a space,
     * a line end or punctuation. Otherwise spaces after it are taken when the text before it is
     * whitespace or punctuation.
     */
    @JvmStatic
    fun expandToWord(range: Long, sequence: CharSequence): Long {
        var wordStart = (range shr 32).toInt()
        var wordEnd = (range and 0xffffffff).toInt()
        // Outside the text the neighbour is taken as code point 10, which is whitespace but not a
        // space, so the text's edges behave like line ends. Example: with "ab  " and range (4,4)
        // the start walks back over both spaces and the result is (2,4).
        var codePointAfter = 10
        var codePointBefore = 10
        if (wordStart > 0) {
            codePointBefore = Character.codePointBefore(sequence, wordStart)
        }
        if (wordEnd < sequence.length) {
            codePointAfter = Character.codePointAt(sequence, wordEnd)
        }
        if (isSpaceNotLineBreak(codePointBefore) && (isWhitespaceOrNbsp(codePointAfter) ||
                    isPunctuationOrSymbol(codePointAfter))) {
            do {
                wordStart -= Character.charCount(codePointBefore)
                if (wordStart == 0) break
                codePointBefore = Character.codePointBefore(sequence, wordStart)
            } while (isSpaceNotLineBreak(codePointBefore))
            return TextDefaults.pack(wordStart, wordEnd)
        }
        // Example: in "ab  cd" with range (2,2) the character before is 'b', which is neither
        // whitespace nor punctuation, so the range is returned unchanged.
        if (!isSpaceNotLineBreak(codePointAfter) ||
            !isWhitespaceOrNbsp(codePointBefore) && !isPunctuationOrSymbol(codePointBefore)) {
            return range
        }
        // The do-while consumes the first space already checked above, then keeps going while more
        // spaces follow, stopping at the end of the text.
        do {
            wordEnd += Character.charCount(codePointAfter)
            if (wordEnd == sequence.length) break
            codePointAfter = Character.codePointAt(sequence, wordEnd)
        } while (isSpaceNotLineBreak(codePointAfter))
        return TextDefaults.pack(wordStart, wordEnd)
    }

    /**
     * Same packing as packPoint, taking two floats directly: first goes into the high 32 bits and
     * second into the low 32 bits.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        return (first.toRawBits().toLong() shl 32) or
                (second.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun toComposeModifier(source: MouseEventSource): Modifier {
        return MouseModifier(source)
    }

    /**
     * Validates a header at data's current position against streamInfo and returns false on the
     * first mismatch. It writes a derived value into holder.value along the way. The position
     * advances through every field read, and the last byte read must equal a CRC-8 of all earlier
     * header bytes.
     */
    @JvmStatic
    fun parseHevcCodec(
        data: ParsableByteArray,
        streamInfo: StreamInfo,
        expectedMarker: Int,
        holder: PositionHolder
    ): Boolean {
        val startPosition = data.position
        // One unsigned 32-bit read supplies the marker in its top 16 bits and four 4-bit fields, a
        // 3-bit field and a single bit below it.
        val header = data.readUnsignedInt()
        val marker = header ushr 16
        if (marker != expectedMarker.toLong()) {
            return false
        }
        // The low bit of the marker chooses how holder.value is computed further down.
        val isProfileCompatible = marker and 1L == 1L
        val generalProfileLevel = ((header shr 12) and 0xF).toInt()
        val constraintConstant = ((header shr 8) and 0xF).toInt()
        val levelVersion = ((header shr 4) and 0xF).toInt()
        val profileCompatibilityFlags = ((header shr 1) and 0x07).toInt()
        val reserved = (header and 1L == 1L)
        // Example: a levelVersion of 3 passes only when channelCount is 4. Values 8 to 10 need
        // channelCount 2, and 11 or more always fail. The 3-bit field must be 0 or equal
        // sampleSizeCode, and the lowest header bit must be clear.
        if (!when {
                levelVersion <= 7 -> levelVersion == streamInfo.channelCount - 1
                levelVersion <= 10 -> streamInfo.channelCount == 2
                else -> false
            } ||
            !(profileCompatibilityFlags == 0 || profileCompatibilityFlags == streamInfo.sampleSizeCode) ||
            reserved) {
            return false
        }
        val constraintFlags: Long
        try {
            // readUtf8Long consumes a variable-length value; a NumberFormatException from bad
            // bytes turns into a plain false.
            constraintFlags = data.readUtf8Long()
        } catch (e: NumberFormatException) {
            return false
        }
        // holder.value is written before the remaining checks run, so a false result later on can
        // still leave holder changed.
        holder.value = if (isProfileCompatible) constraintFlags else constraintFlags * streamInfo.maxBlockSize
        // getHevcLevelLimit may read one or two more bytes, depending on the code, before the size
        // is compared with maxBlockSize.
        val levelLimit = getHevcLevelLimit(generalProfileLevel, data)
        if (levelLimit == -1 || levelLimit > streamInfo.maxBlockSize) {
            return false
        }
        val inspectByte = streamInfo.sampleRate
        // A zero field skips the sample-rate check. Values 1 to 11 must equal sampleRateCode.
        // Value 12 reads a byte scaled by 1000, 13 reads a short as is, 14 reads a short scaled by
        // 10, and 15 fails. Example: 12 with byte 44 passes only when sampleRate is 44000.
        if (constraintConstant != 0) {
            if (constraintConstant <= 11) {
                if (constraintConstant != streamInfo.sampleRateCode) {
                    return false
                }
            } else if (constraintConstant == 12) {
                if (data.readUnsignedByte() * 1000 != inspectByte) {
                    return false
                }
            } else if (constraintConstant <= 14) {
                val byteValue = if (constraintConstant == 14) {
                    data.readUnsignedShort() * 10
                } else {
                    data.readUnsignedShort()
                }
                if (byteValue != inspectByte) {
                    return false
                }
            } else {
                return false
            }
        }
        // The tag byte is read last, so the checksum loop below covers every byte from
        // startPosition up to, but not including, the tag byte itself.
        val tagByte = data.readUnsignedByte()
        var checksumByte = 0
        val dataSize = data.position
        val inputBytes = data.data
        // Table-driven CRC-8: each byte is XORed into the running value, which then indexes
        // ChecksumTables.crc8 to produce the next value, starting from 0.
        for (index in startPosition until dataSize - 1) {
            val byteAsInt = inputBytes[index].toInt() and 0xFF
            val crcIndex = checksumByte xor byteAsInt
            checksumByte = ChecksumTables.crc8[crcIndex]
        }
        return tagByte == checksumByte
    }

    /**
     * Wraps each item in a keyed, movable composable through wrapTrackedItem, then runs
     * trackItemKeys on the results. Two remembered sets persist across recompositions, one for
     * keys already seen and one for pending keys.
     */
    @JvmStatic
    fun rememberTrackedItems(items: List<*>, keys: List<*>, composer: Composer, changed: Int): ArrayList<KeyedItem> {
        val impl = composer as Composer
        // Compose matches remembered values by call order, so these two rememberedValue calls must
        // stay in this order and unconditional. Swapping them or skipping one would hand back the
        // wrong set.
        var seenValue = impl.rememberedValue()
        val marker = Composer.Empty
        if (seenValue === marker) {
            seenValue = LinkedHashSet<Any?>()
            impl.updateRememberedValue(seenValue)
        }
        @Suppress("UNCHECKED_CAST")
        val seenKeys = seenValue as MutableSet<Any?>
        var pendingValue = impl.rememberedValue()
        if (pendingValue === marker) {
            pendingValue = LinkedHashSet<Any?>()
            impl.updateRememberedValue(pendingValue)
        }
        @Suppress("UNCHECKED_CAST")
        val pendingKeys = pendingValue as MutableSet<Any?>
        impl.startReplaceGroup(110758886)
        val result: ArrayList<KeyedItem>
        // RandomAccess lists are walked by index and presized exactly. Other lists use an iterator
        // and a capacity from CollectionSizes, which falls back to 10.
        if (items is RandomAccess) {
            result = ArrayList(items.size)
            val size = items.size
            for (index in 0 until size) {
                val item = items[index] as KeyedItem
                // changed and 0x70 passes along the change bits of the keys argument, which
                // wrapTrackedItem and trackItemKeys also receive as their keys parameter.
                result.add(wrapTrackedItem(item, keys, seenKeys, pendingKeys, impl, changed and 0x70))
            }
        } else {
            result = ArrayList(CollectionSizes.sizeOrDefault(items, 10))
            for (item in items) {
                result.add(wrapTrackedItem(item as KeyedItem, keys, seenKeys, pendingKeys, impl, changed and 0x70))
            }
        }
        impl.endReplaceGroup()
        trackItemKeys(result, keys, seenKeys, pendingKeys, impl, changed and 0x70)
        return result
    }

    /**
     * Draws a tappable box holding a column with a rounded image and a two-line name, plus a
     * status badge aligned in the same box when status is 0, 1 or 2. A null status or any other
     * value shows no badge.
     */
    @JvmStatic
    fun skillCard(data: SimpleSkillData, status: Int?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(710123368)
        // Compose's change flags give each parameter a 3-bit slot starting at bit 1: 2 means
        // unchanged and 4 means changed. Example: if only status differs, dirty is 0x82 | 0x20 =
        // 0xA2, and masking with 0x93 gives 0x82, which is not 146, so the body runs.
        val dirty = changed or (if (impl.changedInstance(data)) 4 else 2) or
                (if (impl.changed(status)) 32 else 16) or (if (impl.changedInstance(onClick)) 256 else 128)
        // Masked bits equal to 146 mean every slot reads unchanged and bit 0 is clear, so the
        // group can be skipped. Otherwise the body is emitted again.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val empty = Modifier
            val clickModifier = TapModifiers.tappable(empty, onClick, false, 7)
            val boxAlignment = Alignments.boxAlignment
            val boxPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
            val boxKeyHash = impl.compoundKeyHash.hashCode()
            val boxLocals = impl.currentCompositionLocalMap
            val boxModifier = Modifiers.materialize(impl, clickModifier)
            val nodeFactory = NodeProperties.nodeFactory
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse it otherwise, then set the measure policy, locals, key hash and
            // modifier. The box node opened here stays open until the endNode at the bottom of the
            // method.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeProperties.setMeasurePolicy
            NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = NodeProperties.setCompositionLocals
            NodeUpdater.set(impl, boxLocals, setCompositionLocals)
            val setKeyHash = NodeProperties.setKeyHash
            NodeUpdater.set(impl, boxKeyHash, setKeyHash)
            val reuseCheck = NodeProperties.reuseCheck
            NodeUpdater.runCheck(impl, reuseCheck)
            val setModifier = NodeProperties.setModifier
            NodeUpdater.set(impl, boxModifier, setModifier)
            // The column node nests inside the box and is closed by the first endNode, before the
            // badge is drawn, so the badge is a child of the box and not of the column.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = Modifiers.materialize(impl, empty)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, columnLocals, setCompositionLocals)
            NodeUpdaterExt.setKeyHashAndCheck(columnKeyHash, impl, setKeyHash, impl, reuseCheck)
            NodeUpdater.set(impl, columnModifier, setModifier)
            // The image fills the width with a 2.06 width-to-height ratio and is clipped to 4-dp
            // rounded corners.
            NetworkImage.image(
                data.imageUrl,
                AspectRatios.aspectRatio(Sizes.fillWidth(Clips.clip(empty, Shapes.rounded(4f)), 1f), 2.06f),
                null, null, null, null, null, null, impl, 0, 252
            )
            val nameModifier = SpacerHelpers.spacerThen(empty, 8f, impl, empty, 1f)
            TextComposables.text(
                data.name, nameModifier, AppColors.primaryText, null, 13.sp, null, null, 0L,
                TextAlignment(3), 0L, 2, false, 1, 0, null, impl, 24624, 24960, 240616
            )
            impl.endNode()
            // The null and non-null branches use different replace-group keys, so the composer can
            // tell the two shapes apart when status switches between null and a value.
            if (status == null) {
                impl.startReplaceGroup(-1252137885)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1252137884)
                // Each known status maps to a string resource and a background colour; any other
                // status gives null, and the badge is then skipped inside the same group.
                val statusTag: Pair<Int, ColorValue>? = when (status) {
                    0 -> Pair(R.string.reviewing, ColorValue(AppColors.reviewingColor))
                    1 -> Pair(R.string.review_passed, ColorValue(AppColors.passedColor))
                    2 -> Pair(R.string.not_passed, ColorValue(AppColors.rejectedColor))
                    else -> null
                }
                if (statusTag != null) {
                    val labelRes = statusTag.first
                    val tagColor = statusTag.second.value
                    // The badge is aligned within the box, clipped to 4-dp corners, filled with
                    // the status colour and padded by 2, in that order, so the padding sits inside
                    // the coloured area.
                    val tagModifier = Paddings.padding(
                        Backgrounds.background(
                            Clips.clip(BoxScopeImpl.instance.align(empty, boxAlignment), Shapes.rounded(4f)),
                            tagColor,
                            ShapeDefaults.rectangle
                        ),
                        2f
                    )
                    val label = StringResources.string(impl, labelRes)
                    val labelSize = 11.sp
                    TextComposables.text(
                        label, tagModifier, ColorValue.onTagColor, null, labelSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, impl, 24960, 0, 262120
                    )
                }
                impl.endReplaceGroup()
            }
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // registered lambda captures the arguments so the card can be redrawn with them later.
        impl.endRestartGroup()?.updateScope(SkillCardRecompose(data, status, onClick, changed, 5))
    }

    /**
     * Renders a titled screen whose body lambda is built from onClose, page and content. The
     * caller's modifier gets window insets applied and is then filled to the maximum size.
     */
    @JvmStatic
    fun sheetScreen(
        page: SheetPage,
        content: (Composer, Int) -> Unit,
        onClose: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(538049513)
        val dirty = (if (impl.changedInstance(page)) 4 else 2) or changed or
                (if (impl.changedInstance(content)) 32 else 16) or (if (impl.changedInstance(onClose)) 256 else 128)
        // Four parameter slots are checked here, with 1170 being the all-unchanged pattern under
        // mask 0x493.
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            ScreenScaffolds.titledScreen(
                page.header,
                InsetModifiers.withInsets(modifier).then(Sizes.fillMax),
                null,
                null,
                composableLambda(impl, 1374255708, true, SheetPageContent(onClose, page, content, 1)),
                impl,
                24576,
                12
            )
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(SheetScreenRecompose(page, content, onClose, modifier, changed, 4))
    }

    /**
     * Shows text that shrinks to fit, between 2 sp and the style's font size, in steps from
     * TextUnits.spFraction(0.25). Bit 4 of defaults replaces the modifier with the empty Modifier,
     * and bit 8 sets maxLines to 2.
     */
    @JvmStatic
    fun autoSizeText(
        text: String,
        style: TextStyle,
        modifier: Modifier,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1111858089)
        // When the caller's change bits for a slot are already nonzero, they are trusted as they
        // are. Only an uncertain slot is compared with impl.changed.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted parameter is marked with the fully set slot pattern, so its passed value
            // is never compared; the default replaces it once the body runs.
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        val linesDefault = defaults and 8
        var lines = maxLines
        if (linesDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(maxLines)) 2048 else 1024)
        }
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if (linesDefault != 0) {
                lines = 2
            }
            val minSize = 2.sp
            val maxSize = style.spanStyle.fontSize
            val step = TextUnits.spFraction(0.25)
            val autoSize = AutoSizeSpec(minSize, maxSize, step)
            val shifted = dirty shl 3
            // The packed int re-positions each parameter's change bits to match the slots of
            // BasicTextComposables.text. The constant 0x180000 is ORed in for an argument fixed at
            // this call.
            BasicTextComposables.text(
                text, resolvedModifier, style, lines, false, 1, 0, autoSize, impl,
                (dirty and 0xe) or 0x180000 or ((dirty shr 3) and 0x70) or (shifted and 0x380) or (shifted and 0xe000),
                424
            )
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(AutoSizeTextRecompose(text, style, resolvedModifier, lines, changed, defaults))
    }

    /**
     * Resolves defaults for modifier, color, weight, alignment, style and maxLines, merges them
     * into one TextStyle and delegates to autoSizeText. Defaults bits: 4 modifier, 8 color, 0x20
     * weight, 0x40 alignment, 0x80 style taken from the local text style, 0x100 maxLines set to 2.
     */
    @JvmStatic
    fun styledText(
        text: String,
        fontSize: Long,
        modifier: Modifier,
        color: Long,
        weight: FontWeightSpec?,
        alignment: Int,
        style: TextStyle?,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-847511458)
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(fontSize)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        val colorDefault = defaults and 8
        var textColor = color
        if (colorDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(color)) 2048 else 1024)
        }
        // Slot 4 is forced to its set pattern, so that argument never triggers a rerun.
        var fullDirty = dirty or 0x6000
        val weightDefault = defaults and 0x20
        var resolvedWeight = weight
        if (weightDefault != 0) {
            fullDirty = 0x36000 or dirty
        } else if ((0x30000 and changed) == 0) {
            fullDirty = fullDirty or (if (impl.changed(weight)) 131072 else 65536)
        }
        var resolvedAlignment = alignment
        // Alignment and style are compared only when their default bit is clear; a defaulted one
        // is recorded as unchanged.
        if ((0x180000 and changed) == 0) {
            val alignmentBits = if ((defaults and 0x40) == 0 && impl.changed(alignment)) {
                1048576
            } else {
                524288
            }
            fullDirty = fullDirty or alignmentBits
        }
        if ((changed and 0xc00000) == 0) {
            fullDirty = fullDirty or (if ((defaults and 0x80) == 0 && impl.changed(style)) 8388608 else 4194304)
        }
        val linesDefault = defaults and 0x100
        var lines = maxLines
        if (linesDefault != 0) {
            fullDirty = fullDirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            fullDirty = fullDirty or (if (impl.changed(maxLines)) 67108864 else 33554432)
        }
        val resolvedStyle: TextStyle?
        if (impl.shouldExecute((fullDirty and 0x2492493) != 38347922, fullDirty and 1)) {
            impl.startDefaults()
            // Bit 0 of changed with valid defaults means default expressions were already
            // evaluated for this group. They are skipped, and only the change bits of defaulted
            // alignment or style are cleared.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    fullDirty = fullDirty and 0x380000.inv()
                }
                fullDirty = if ((defaults and 0x80) != 0) fullDirty and 0x1c00000.inv() else fullDirty
                resolvedStyle = style
            } else {
                // Otherwise each flagged default is computed here: the empty Modifier,
                // ColorValue.unspecified, a null weight, alignment 0, the style consumed from the
                // composition local, and 2 lines.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                textColor = if (colorDefault != 0) ColorValue.unspecified else textColor
                if (weightDefault != 0) {
                    resolvedWeight = null
                }
                if ((defaults and 0x40) != 0) {
                    fullDirty = fullDirty and 0x380000.inv()
                    resolvedAlignment = 0
                }
                if ((defaults and 0x80) != 0) {
                    resolvedStyle = impl.consume(TextComposables.localTextStyle) as TextStyle
                    fullDirty = 0x1c00000.inv() and fullDirty
                } else {
                    resolvedStyle = style
                }
                if (linesDefault != 0) {
                    lines = 2
                }
            }
            impl.endDefaults()
            // The explicit fontSize, resolved color, weight and alignment override the resolved
            // style through TextStyle.copyWith. The last argument passes the change bits of text,
            // modifier and lines through to autoSizeText.
            autoSizeText(
                text,
                TextStyle.copyWith(resolvedStyle, textColor, fontSize, resolvedWeight, null, 0L, resolvedAlignment, 0L, 16744432),
                resolvedModifier,
                lines,
                impl,
                ((fullDirty shr 15) and 0x1c00) or (fullDirty and 0x38e),
                0
            )
        } else {
            impl.skipToGroupEnd()
            resolvedStyle = style
        }
        impl.endRestartGroup()?.updateScope(StyledTextRecompose(
            text, fontSize, resolvedModifier, textColor, resolvedWeight, resolvedAlignment, resolvedStyle, lines,
            changed, defaults
        ))
    }

    /**
     * Lays out a row with an optional deposit text, a weighted spacer that pushes what follows to
     * the end, and a return-deposit button whose enabled state follows enabled.
     */
    @JvmStatic
    fun depositRow(deposit: Int?, enabled: Boolean, onReturnDeposit: () -> Unit, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1769675305)
        val dirty = changed or (if (impl.changed(deposit)) 4 else 2) or
                (if (impl.changed(enabled)) 32 else 16) or (if (impl.changedInstance(onReturnDeposit)) 256 else 128)
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val rowAlignment = Alignments.rowAlignment
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, impl, 48)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val rowModifier = Modifiers.materialize(impl, Modifier)
            val nodeFactory = NodeProperties.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, NodeProperties.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeProperties.setCompositionLocals)
            NodeUpdater.set(impl, keyHash, NodeProperties.setKeyHash)
            NodeUpdater.runCheck(impl, NodeProperties.reuseCheck)
            NodeUpdater.set(impl, rowModifier, NodeProperties.setModifier)
            // With no deposit the replace group is opened and closed empty, so the spacer and
            // button keep the same slots in both branches.
            if (deposit == null) {
                impl.startReplaceGroup(1778989376)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1778989377)
                TextComposables.text(
                    StringResources.stringWithArgs(R.string.fast_reply_deposit, arrayOf<Any>(deposit), impl), null,
                    AppColors.primaryText, null, 15.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    24576, 0, 262122
                )
                impl.endReplaceGroup()
            }
            RowSpacers.spacer(impl, LayoutWeight(1f, true))
            // The button's flags are built from the dirty bits of enabled and onReturnDeposit
            // moved into that callee's slots.
            ActionButtons.button(
                StringResources.string(impl, R.string.return_deposit), onReturnDeposit, null, enabled, null, 0L, 0L,
                null, 0L, 20f, 4f, impl, ((dirty shr 3) and 0x70) or 0x30000000 or ((dirty shl 6) and 0x1c00), 6, 500
            )
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(DepositRowRecompose(deposit, enabled, onReturnDeposit, changed, 2))
    }

    /**
     * Lays out a row with the fast-reply label, a weighted spacer and a switch bound to enabled
     * and onToggle. dirty and 0x7e forwards both parameters' change bits to the switch.
     */
    @JvmStatic
    fun fastReplyRow(changed: Int, composer: Composer, onToggle: () -> Unit, enabled: Boolean) {
        val impl = composer as Composer
        impl.startRestartGroup(-628861566)
        val dirty = changed or (if (impl.changed(enabled)) 4 else 2) or (if (impl.changedInstance(onToggle)) 32 else 16)
        // Only two parameter slots are checked here, with 18 being the all-unchanged pattern under
        // mask 0x13.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val rowAlignment = Alignments.rowAlignment
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, impl, 48)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val rowModifier = Modifiers.materialize(impl, Modifier)
            val nodeFactory = NodeProperties.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, NodeProperties.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeProperties.setCompositionLocals)
            NodeUpdater.set(impl, keyHash, NodeProperties.setKeyHash)
            NodeUpdater.runCheck(impl, NodeProperties.reuseCheck)
            NodeUpdater.set(impl, rowModifier, NodeProperties.setModifier)
            TextComposables.text(
                StringResources.string(impl, R.string.turn_on_fast_reply), null, AppColors.primaryText, null,
                15.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122
            )
            RowSpacers.spacer(impl, LayoutWeight(1f, true))
            Switches.toggle(enabled, onToggle, null, false, null, impl, dirty and 0x7e, 28)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(FastReplyRowRecompose(changed, onToggle, enabled))
    }

    /**
     * Renders a titled screen with actions, whose body lambda captures the back, primary,
     * secondary and more callbacks together with the page.
     */
    @JvmStatic
    fun detailScreen(
        page: DetailPage,
        onBack: () -> Unit,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onMoreAction: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(1141235577)
        // ORing 0x30000 sets the modifier's slot to a fixed pattern, so modifier is never compared
        // before deciding whether to run.
        val dirty = changed or (if (impl.changed(page)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16) or
                (if (impl.changedInstance(onPrimaryAction)) 256 else 128) or
                (if (impl.changedInstance(onSecondaryAction)) 2048 else 1024) or
                (if (impl.changedInstance(onMoreAction)) 16384 else 8192) or 0x30000
        val resultModifier: Modifier
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val screenModifier = InsetModifiers.withInsets(Sizes.fillMax)
            ScreenScaffolds.titledScreenWithActions(
                page.header, screenModifier, null, null, null,
                composableLambda(impl, 1861507193, true, DetailPageContent(onBack, page, onPrimaryAction, onSecondaryAction, onMoreAction, 8)),
                impl, 196608, 28
            )
            // After a run the recompose scope captures the empty Modifier; when the body is
            // skipped it keeps the modifier that was passed in.
            resultModifier = Modifier
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        impl.endRestartGroup()?.updateScope(DetailScreenRecompose(
            page, onBack, onPrimaryAction, onSecondaryAction, onMoreAction, resultModifier, changed, 10
        ))
    }

    /**
     * Shows a section header with the category's title, count and an icon resolved from the
     * detail's icon key. The body is a composable listing the category with the given labels.
     */
    @JvmStatic
    fun categorySection(section: CategorySection, labels: Map<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-751961715)
        val dirty = changed or (if (impl.changed(section)) 4 else 2) or (if (impl.changed(labels)) 32 else 16) or 0x180
        val resultModifier: Modifier
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val category = section.category
            val title = category.title
            val count = category.count
            val detail = category.detail
            // A null detail passes a null key to ResourceLookup.idFor.
            val iconRes = ResourceLookup.idFor(detail?.iconKey)
            // The header's action is created once and remembered. Later recompositions reuse the
            // same ConstantAction instance rather than allocating a new lambda.
            var action = impl.rememberedValue()
            if (action === Composer.Empty) {
                action = ConstantAction(3)
                impl.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = action as () -> Unit
            val body = composableLambda(impl, 1906313234, true, CategorySectionContent(labels, category, 0))
            val empty = Modifier
            SectionHeader.show(title, count, onAction, empty, 0f, iconRes, body, impl, 1576320, 16)
            resultModifier = empty
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        impl.endRestartGroup()?.updateScope(CategorySectionRecompose(section, labels, resultModifier, changed, 10))
    }

    /**
     * Same pattern as detailScreen for an editor page: a titled screen with actions whose body
     * captures onBack, onSave, the page and onChange.
     */
    @JvmStatic
    fun editorScreen(
        page: EditorPage,
        onBack: () -> Unit,
        onSave: () -> Unit,
        onChange: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-496120514)
        val dirty = (if (impl.changedInstance(page)) 4 else 2) or changed or
                (if (impl.changedInstance(onBack)) 32 else 16) or (if (impl.changedInstance(onSave)) 256 else 128) or
                (if (impl.changedInstance(onChange)) 2048 else 1024) or 0x6000
        val resultModifier: Modifier
        // Five slots are checked under mask 0x2493, and the modifier slot is pre-set by the ORed
        // 0x6000.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val screenModifier = InsetModifiers.withInsets(Sizes.fillMax)
            ScreenScaffolds.titledScreenWithActions(
                page.header, screenModifier, null, null, null,
                composableLambda(impl, 468010558, true, EditorPageContent(onBack, onSave, page, onChange, 0)),
                impl, 196608, 28
            )
            resultModifier = Modifier
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        impl.endRestartGroup()?.updateScope(EditorScreenRecompose(page, onBack, onSave, onChange, resultModifier, changed, 26))
    }

    /**
     * Allocates a mutable platform Bitmap of the given size and config with hasAlpha set,
     * resolving a platform ColorSpace first, and wraps it in BitmapImage.
     */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, configCode: Int): BitmapImage {
        val colorSpace = ColorSpaces.srgb
        BitmapConfigs.configFor(configCode)
        val config = BitmapConfigs.configFor(configCode)
        val space: ColorSpace = if (colorSpace == colorSpace) {
            ColorSpace.get(ColorSpace.Named.SRGB)
        } else if (colorSpace == ColorSpaces.aces) {
            ColorSpace.get(ColorSpace.Named.ACES)
        } else if (colorSpace == ColorSpaces.acescg) {
            ColorSpace.get(ColorSpace.Named.ACESCG)
        } else if (colorSpace == ColorSpaces.adobeRgb) {
            ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        } else if (colorSpace == ColorSpaces.bt2020) {
            ColorSpace.get(ColorSpace.Named.BT2020)
        } else if (colorSpace == ColorSpaces.bt709) {
            ColorSpace.get(ColorSpace.Named.BT709)
        } else if (colorSpace == ColorSpaces.cieLab) {
            ColorSpace.get(ColorSpace.Named.CIE_LAB)
        } else if (colorSpace == ColorSpaces.cieXyz) {
            ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        } else if (colorSpace == ColorSpaces.dciP3) {
            ColorSpace.get(ColorSpace.Named.DCI_P3)
        } else if (colorSpace == ColorSpaces.displayP3) {
            ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        } else if (colorSpace == ColorSpaces.extendedSrgb) {
            ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        } else if (colorSpace == ColorSpaces.linearExtendedSrgb) {
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        } else if (colorSpace == ColorSpaces.linearSrgb) {
            ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        } else if (colorSpace == ColorSpaces.ntsc1953) {
            ColorSpace.get(ColorSpace.Named.NTSC_1953)
        } else if (colorSpace == ColorSpaces.proPhotoRgb) {
            ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        } else if (colorSpace == ColorSpaces.smpteC) {
            ColorSpace.get(ColorSpace.Named.SMPTE_C)
        } else {
            // On API 34 and later a direct conversion is tried first. Without one, an Rgb space is
            // rebuilt from the Compose space's name, white point, primaries and transfer data.
            val platformSpace = if (Build.VERSION.SDK_INT < 34) null else ColorSpaceConverters.toPlatform(colorSpace)
            platformSpace ?: if (colorSpace != null) {
                val name = colorSpace.name
                val whitePoint = colorSpace.whitePoint.toXyz()
                val coefficients = colorSpace.transferCoefficients
                val parameters = if (coefficients != null) {
                    ColorSpace.Rgb.TransferParameters(
                        coefficients.coefficientA,
                        coefficients.coefficientB,
                        coefficients.coefficientC,
                        coefficients.coefficientD,
                        coefficients.coefficientE,
                        coefficients.coefficientF,
                        coefficients.gamma
                    )
                } else {
                    null
                }
                val transform = colorSpace.transform
                if (parameters != null) {
                    val primaries = colorSpace.primaries
                    val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                    // A NaN first transform entry, or a transform equal to the one derived from
                    // the primaries, keeps the primaries-based space. Otherwise the explicit
                    // transform is used.
                    if (transform[0].isNaN() || Arrays.equals(rgb.transform, transform)) {
                        rgb
                    } else {
                        ColorSpace.Rgb(name, transform, parameters)
                    }
                } else {
                    val primaries = colorSpace.primaries
                    // Without parametric transfer coefficients, the Compose transfer functions are
                    // adapted so the platform Rgb space can call them directly.
                    val oetfAdapter = TransferFunctionAdapter(colorSpace.oetf, 0)
                    val eotfAdapter = TransferFunctionAdapter(colorSpace.eotf, 1)
                    ColorSpace.Rgb(name, primaries, whitePoint, oetfAdapter, eotfAdapter, colorSpace.min, colorSpace.max)
                }
            } else {
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
        // The null DisplayMetrics argument means the bitmap gets no display-specific density.
        val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
        return BitmapImage(bitmap)
    }

    /**
     * Emits one layout node that uses the given measure policy and modifier, and then composes
     * content as its children.
     */
    @JvmStatic
    fun customLayout(
        modifier: Modifier,
        content: ComposableLambda,
        measurePolicy: MeasurePolicy,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1663319424)
        // Only modifier and measurePolicy are compared with impl.changed here.
        val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changed(measurePolicy)) 256 else 128)
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val keyHash = CompositeKeys.currentHash(impl).hashCode()
            val materialized = Modifiers.materialize(impl, modifier)
            val locals = impl.currentCompositionLocalMap
            val factory = NodeFactory.shared
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, NodeProperties.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeProperties.setCompositionLocals)
            val initializer = NodeInitializer.defaultInit
            // The default initializer is applied only when the node is first inserted, never on
            // reuse or recomposition.
            if (impl.inserting) {
                impl.apply(Unit, NodeApplyAction(initializer, 11))
            }
            NodeUpdater.runCheck(impl, NodeProperties.reuseCheck)
            NodeUpdater.set(impl, materialized, NodeProperties.setModifier)
            NodeUpdater.set(impl, keyHash, NodeProperties.setKeyHash)
            // The content lambda runs inside the node just created, so whatever it emits becomes
            // that node's children.
            NodeContent.emitContent(6, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(CustomLayoutRecompose(modifier, content, measurePolicy, changed))
    }

    /**
     * For each tracked item, records its key in seenKeys and installs a DisposableEffect keyed on
     * that key. The effect shares both sets and the states of items and keys, so it can update the
     * sets as items come and go.
     */
    @JvmStatic
    fun trackItemKeys(
        items: ArrayList<*>,
        keys: List<*>,
        seenKeys: MutableSet<Any?>,
        pendingKeys: MutableSet<Any?>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-720826424)
        // The four parameter slots follow the usual rule: bits the caller already supplied are
        // kept, and only uncertain slots are compared by instance.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(items)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(keys)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(seenKeys)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(pendingKeys)) 2048 else 1024)
        }
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val itemsState = androidx.compose.runtime.e.f(items, impl)
            val keysState = androidx.compose.runtime.e.f(keys, impl)
            val size = items.size
            for (index in 0 until size) {
                val key = (items[index] as KeyedItem).key
                // Keys are added during composition, before the effect exists, so seenKeys already
                // holds every current key when the effects run.
                seenKeys.add(key)
                val snapshot = CollectionsKt.h0(items)
                val invalid = impl.changed(itemsState) or impl.changedInstance(key) or impl.changedInstance(seenKeys) or
                        impl.changedInstance(pendingKeys) or impl.changed(keysState)
                var effect = impl.rememberedValue()
                // The effect object is rebuilt whenever the items state, the key, either set or
                // the keys state changes; otherwise the remembered instance is reused.
                if (invalid || effect === Composer.Empty) {
                    val created = ItemTrackingEffect(key, seenKeys, pendingKeys, itemsState, keysState, 4)
                    impl.updateRememberedValue(created)
                    effect = created
                }
                @Suppress("UNCHECKED_CAST")
                Effects.disposableEffect(key, snapshot, effect as Function1<Any?, Any?>, impl)
            }
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.updateScope(TrackItemKeysRecompose(items, keys, seenKeys, pendingKeys, changed, 6))
    }

    /**
     * Draws a clickable tile at a 1.81 width-to-height ratio with 10-dp rounded corners. A network
     * image fills the tile and a 48-dp drawable sits in it at the icon alignment.
     */
    @JvmStatic
    fun coverTile(
        link: String,
        imageUrl: String,
        onClick: (String) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1200242315)
        val dirty = changed or (if (impl.changed(link)) 4 else 2) or (if (impl.changed(imageUrl)) 32 else 16) or
                (if (impl.changedInstance(onClick)) 256 else 128) or 0xc00
        val resultModifier: Modifier
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val empty = Modifier
            val ratioModifier = AspectRatios.aspectRatio(Sizes.fillWidth(empty, 1f), 1.81f)
            // The click action is rebuilt only when link or onClick changed, read from their slots
            // as (dirty and 0xe) == 4 and (dirty and 0x380) == 256. A change to imageUrl alone
            // keeps the remembered action.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var clickAction = impl.rememberedValue()
            if (invalid || clickAction === Composer.Empty) {
                clickAction = TileClickAction(onClick, link, 14)
                impl.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val tileModifier = Clips.clip(
                ClickableModifiers.clickable(ratioModifier, clickAction as () -> Unit, false, 7),
                Shapes.rounded(10f)
            )
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val boxModifier = Modifiers.materialize(impl, tileModifier)
            val nodeFactory = NodeProperties.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, NodeProperties.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeProperties.setCompositionLocals)
            NodeUpdater.set(impl, keyHash, NodeProperties.setKeyHash)
            NodeUpdater.runCheck(impl, NodeProperties.reuseCheck)
            NodeUpdater.set(impl, boxModifier, NodeProperties.setModifier)
            // The image receives imageUrl's change bits moved down from slot 1 into slot 0.
            NetworkImage.image(
                imageUrl, Sizes.fillMax, null, null, null, null, null, null, impl, ((dirty shr 3) and 0xe) or 0x30, 252
            )
            val iconModifier = Sizes.size(empty, 48f)
            val iconAlignment = Alignments.iconAlignment
            DrawableImages.image(
                2131231525, BoxScopeImpl.instance.align(iconModifier, iconAlignment), null, null, null, 0f, impl, 0, 60
            )
            impl.endNode()
            resultModifier = empty
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        impl.endRestartGroup()?.updateScope(CoverTileRecompose(changed, 1, resultModifier, link, imageUrl, onClick))
    }

    /**
     * Hosts a popup driven by popupState, whose content is a composable built from the category
     * and the optional tag colour.
     */
    @JvmStatic
    fun categoryTag(
        category: CategoryInfo,
        popupState: PopupState,
        tagColor: ColorValue?,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(1758653449)
        val dirty = (if (impl.changed(category)) 4 else 2) or changed or
                (if (impl.changedInstance(popupState)) 32 else 16) or (if (impl.changed(tagColor)) 256 else 128) or 0xc00
        val resultModifier: Modifier
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val body = composableLambda(impl, 1370985973, true, CategoryTagContent(category, tagColor, 0))
            val empty = Modifier
            // popupState's change bits are forwarded into the popup host's first slot, with the
            // remaining flags fixed by 0x1b0.
            PopupHost.show(popupState, empty, body, impl, ((dirty shr 3) and 0xe) or 0x1b0, 0)
            resultModifier = empty
        } else {
            impl.skipToGroupEnd()
            resultModifier = modifier
        }
        impl.endRestartGroup()?.updateScope(CategoryTagRecompose(category, popupState, tagColor, resultModifier, changed, 0))
    }

    /**
     * Wraps one item in a new KeyedItem whose composable content closes over the key sets, the
     * keys list and its state. The content sits inside a movable group keyed by the item's key.
     */
    @JvmStatic
    fun wrapTrackedItem(
        item: KeyedItem,
        keys: List<*>,
        seenKeys: MutableSet<Any?>,
        pendingKeys: MutableSet<Any?>,
        composer: Composer,
        changed: Int
    ): KeyedItem {
        val impl = composer as Composer
        impl.startReplaceGroup(-1239021605)
        val keysState = androidx.compose.runtime.e.f(keys, impl)
        val key = item.key
        // A movable group keyed by item.key lets Compose carry this item's remembered state along
        // when the list is reordered, instead of tying it to position.
        impl.startMovableGroup(-993800456, key)
        val wrapped = KeyedItem(
            item,
            composableLambda(impl, -1349345695, true, TrackedItemContent(pendingKeys, key, seenKeys, keysState, keys, item, 6))
        )
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        return wrapped
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Application is found. If the
     * chain ends first, the failure is reported through ErrorReports.illegalState with the
     * starting context, and null follows.
     */
    @JvmStatic
    fun findApplication(context: Context): Application? {
        if (context is Application) {
            return context
        }
        var current: Context? = context
        // The loop stops at the first context that is not a wrapper, so a plain Context at the
        // bottom of the chain ends the search.
        while (current is ContextWrapper) {
            current = current.baseContext
            if (current is Application) {
                return current
            }
        }
        ErrorReports.illegalState(context, "Could not find an Application in the given context: ")
        return null
    }
}
