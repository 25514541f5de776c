package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.TypedValue
import android.view.View
import com.pk.model.NicknameStyle
import com.pk.playone.R
import java.util.ArrayList
import java.util.EnumMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment

/**
 * Base for subclasses that supply encodeToPattern and the view-drag callbacks. The margin defaults
 * to 10 and the drag ranges to 0 unless overridden.
 */
abstract class LocalConfigs : CodeWriter {

    /**
     * Scales the pattern by a whole-number factor and centres it across at least 200 pixels.
     * fullWidth is the pattern plus the margin, multiple is the number of pixels each module gets,
     * and leftPadding splits the leftover evenly. For 95 modules and margin 10, fullWidth is 105,
     * outputWidth 200, multiple 1 and leftPadding (200 − 95) / 2 = 52. For 40 modules, multiple is
     * 4 and leftPadding is (200 − 160) / 2 = 20.
     */
    override fun encode(contents: String, kind: BarcodeKind?, hints: EnumMap<EncodeOption, Any>): BitGrid? {
        if (!contents.isEmpty()) {
            val defaultMargin = getDefaultMargin()
            val marginKey = EncodeOption.MARGIN
            // A MARGIN hint overrides the default and is parsed from its string form, so a
            // non-numeric hint throws NumberFormatException.
            val margin = if (hints.containsKey(marginKey)) Integer.parseInt(hints[marginKey]!!.toString()) else defaultMargin
            val code = encodeToPattern(contents)
            val inputWidth = code.size
            val fullWidth = margin + inputWidth
            val outputWidth = Math.max(200, fullWidth)
            // The height is 200 rows whatever the input, and every filled module covers its whole
            // column.
            val outputHeight = Math.max(1, 200)
            // Integer division floors the factor. When fullWidth exceeds 200, for example 250,
            // outputWidth becomes 250 and multiple is 1.
            val multiple = outputWidth / fullWidth
            var leftPadding = (outputWidth - inputWidth * multiple) / 2
            val output = BitGrid(outputWidth, outputHeight)
            var inputX = 0
            // Walks the modules from left to right. leftPadding advances by one module width for
            // unfilled modules too, so that later modules stay in position.
            while (inputX < inputWidth) {
                if (code[inputX]) {
                    // Fills a region multiple pixels wide and the full height, starting at the
                    // current x.
                    output.setRegion(leftPadding, 0, multiple, outputHeight)
                }
                inputX++
                leftPadding += multiple
            }
            return output
        }
        // Empty contents reach this branch; a BitGrid is built only for non-empty input.
        SharedCallbacks.throwIllegalArgument("Found empty contents")
        return null
    }

    /**
     * Read only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * The drag ranges return 0 and onViewCaptured does nothing unless a subclass overrides them;
     * the abstract callbacks below must be supplied.
     */
    open fun horizontalDragRange(view: View): Int = 0

    open fun verticalDragRange(): Int = 0

    open fun onViewCaptured(view: View, pointerId: Int) {}

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    abstract fun clampHorizontal(view: View, left: Int): Int

    abstract fun clampVertical(view: View, top: Int): Int

    /**
     * Returns one Boolean per module; encode fills exactly the true entries, so the array length
     * sets the unscaled width.
     */
    abstract fun encodeToPattern(contents: String): BooleanArray

    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    companion object {
        const val ZERO_A: Int = 0
        const val ZERO_B: Int = 0
        const val ZERO_C: Int = 0

        @JvmStatic
        fun readTableInfo(db: Database, tableName: String): TableInfo {
            // Read columns.
            val columns: Map<String, Entry> = db.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
                if (!stmt.step()) {
                    // A table with no rows in table_info, such as a table that does not exist,
                    // yields an empty map without any column lookups.
                    emptyMap()
                } else {
                    // Column positions are looked up once by name, so the loop reads each row
                    // without searching again.
                    val nameIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "name")
                    val typeIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "type")
                    val notNullIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "notnull")
                    val pkIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "pk")
                    val defaultValueIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "dflt_value")
                    buildMap {
                        // A do-while is used because the first step already moved onto the first
                        // row; starting with while(step) would skip that row.
                        do {
                            val name: String = stmt.getText(nameIndex)
                            val type: String = stmt.getText(typeIndex)
                            // SQLite reports notnull as 0 or 1. pk is 0 for columns outside the
                            // primary key and otherwise the column's 1-based position within it.
                            // dflt_value is SQL NULL when there is no default.
                            val notNull = stmt.getLong(notNullIndex) != 0L
                            val primaryKeyPosition: Int = stmt.getLong(pkIndex).toInt()
                            val defaultValue: String? = if (stmt.isNull(defaultValueIndex)) null else stmt.getText(defaultValueIndex)
                            put(name, Entry(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                        } while (stmt.step())
                    }
                }
            }
            // Read pragma foreign keys.
            val setForeignKey: Set<ForeignKey> = db.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
                val idColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "id")
                val seqColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "seq")
                val targetColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "table")
                val onDeleteColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "on_delete")
                val onUpdateColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "on_update")
                // foreign_key_list returns one row per column of each constraint; the rows of a
                // constraint share an id and are numbered by seq. All rows are collected here
                // first, so that each constraint can gather its columns.
                val fkList: List<ForeignKeyRow> = MenuBuilder.readForeignKeyRows(stmt)
                // reset rewinds the statement so the loop below walks the same rows again from the
                // first one.
                stmt.reset()
                buildSet {
                    while (stmt.step()) {
                        // Only the seq 0 row of each constraint creates a ForeignKey; the
                        // constraint's other rows are reached through fkList. A two-column key
                        // with id 3 has rows seq 0 and seq 1 and produces one ForeignKey. Its owns
                        // and refs lists each get two names, in fkList order.
                        if (stmt.getLong(seqColumnIndex) != 0L) {
                            continue
                        }
                        val id: Int = stmt.getLong(idColumnIndex).toInt()
                        val owns = ArrayList<String>()
                        val refs = ArrayList<String>()
                        val fks: List<ForeignKeyRow> = fkList.filter { element -> element.id == id }
                        for (next in fks) {
                            owns.add(next.fromColumn)
                            refs.add(next.toColumn)
                        }
                        add(
                            ForeignKey(
                                stmt.getText(targetColumnIndex),
                                stmt.getText(onDeleteColumnIndex),
                                stmt.getText(onUpdateColumnIndex),
                                owns,
                                refs
                            )
                        )
                    }
                }
            }
            // Read indices for SQLite.
            val setEntry: Set<Entry2>? = db.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
                val nameColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "name")
                val originColumnIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "origin")
                val uniqueIndex: Int = PreferenceUtils2.columnIndexOf(stmt, "unique")
                // If any of these three columns is missing, the whole index set is reported as
                // null.
                if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet {
                    while (stmt.step()) {
                        // SQLite marks indices created by CREATE INDEX with origin c. Indices from
                        // UNIQUE constraints (u) and from the primary key (pk) are skipped.
                        if ("c" != stmt.getText(originColumnIndex)) {
                            continue
                        }
                        // unique is compared with 1. If reading any one index returns null, use
                        // returns null, which discards the set built so far.
                        val indexInfo: Entry2 = MenuBuilder.readIndexInfo(
                            db,
                            stmt.getText(nameColumnIndex),
                            stmt.getLong(uniqueIndex) == 1L
                        ) ?: return@use null
                        add(indexInfo)
                    }
                }
            }
            return TableInfo(tableName, columns, setForeignKey, setEntry)
        }

        // Resolves with resolveRefs true, so a reference to another attribute or resource is
        // followed to its final value. Null means the theme does not define the attribute.
        @JvmStatic
        fun resolveThemeAttribute(theme: Resources.Theme, resid: Int): TypedValue? {
            val value = TypedValue()
            return if (theme.resolveAttribute(resid, value, true)) {
                value
            } else {
                null
            }
        }

        // An attribute that is missing, or that holds anything other than a boolean (for example
        // an integer 1), returns fallback.
        @JvmStatic
        fun getBooleanThemeAttr(theme: Resources.Theme, resid: Int, fallback: Boolean): Boolean {
            val value = resolveThemeAttribute(theme, resid)
            return if (value != null && value.type == 18) { // TYPE_INT_BOOLEAN
                value.data != 0
            } else {
                fallback
            }
        }

        // Only a decimal integer is accepted. A hex integer, a dimension or a missing attribute
        // returns fallback.
        @JvmStatic
        fun getIntThemeAttr(context: Context, resid: Int, fallback: Int): Int {
            val value = resolveThemeAttribute(context.theme, resid)
            return if (value != null && value.type == 16) { // TYPE_INT_DEC
                value.data
            } else {
                fallback
            }
        }

        // Throws when the theme lacks the attribute; the message names the component and the
        // attribute's resource name. getResourceName itself throws Resources.NotFoundException if
        // resid is not a valid resource id.
        @JvmStatic
        fun resolveRequiredAttr(resid: Int, context: Context, componentName: String?): TypedValue {
            val value = resolveThemeAttribute(context.theme, resid)
            if (value == null) {
                throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(resid)
                    )
                )
            }
            return value
        }

        // Uses the theme of the view's context and the canonical name of the view's class. A class
        // with no canonical name, such as an anonymous one, shows null in the message.
        @JvmStatic
        fun resolveRequiredAttr(view: View, resid: Int): TypedValue {
            return resolveRequiredAttr(resid, view.context, view.javaClass.canonicalName)
        }

        // Performs one immediate scroll of delta inside a scroll session opened with
        // SampleConfig.Default, and returns the amount scrollBy reported as consumed. consumed
        // starts at 0, which is the value returned if the block does not run.
        @JvmStatic
        suspend fun Scrollable.rawDeltaScroll(delta: Float): Float {
            var consumed = 0f
            scroll(SampleConfig.Default) {
                consumed = scrollBy(delta)
            }
            return consumed
        }

        // Wraps the collector in a FlowBody, feeds it through FlowSource2 and returns the result
        // of FlowOps.buffered with the -2 argument.
        @JvmStatic
        fun collectAll(collector: Function2<*, *, *>): DataFlow {
            val body = FlowBody(collector, null, 4)
            return FlowOps.buffered(FlowSource2(14, body), -2)
        }

        /**
         * Squares a 384-bit value held in twelve 32-bit words into a 24-word result,
         * working on its two 192-bit halves.
         */
        @JvmStatic
        fun square384(x: IntArray, zz: IntArray) {
            // Squares the low six words into zz[0..11]. The loop and tail below build the square
            // of the high words x[6..11] into zz[12..23], with word 0 least significant and values
            // read as unsigned through the 0xffffffffL masks.
            Words192.square(x, zz)
            val x0 = x[6].toLong() and 0xffffffffL
            // The loop writes the squares of x[11] down to x[7] halved, that is, shifted right by
            // one bit: x[11]² goes to zz[22..23], x[10]² to zz[20..21], and so on down to x[7]² in
            // zz[14..15]. carry holds the previous square's low word, so its lowest bit drops into
            // the top bit of the next word down.
            var i = 5
            var j = 12
            var carry = 0
            while (true) {
                val nextI = i - 1
                val xi = x[i + 6].toLong() and 0xffffffffL
                val product = xi * xi
                zz[j + 11] = (product ushr 33).toInt() or (carry shl 31)
                val nextJ = j - 2
                zz[j + 10] = (product ushr 1).toInt()
                carry = product.toInt()
                if (nextI <= 0) {
                    // The low word of x[6]² is final as stored, and its upper part enters halved
                    // through sq0 ushr 33, with bit 32 restored separately. The cross products
                    // x[i]·x[j] are then added on top of the halved squares. Each word is shifted
                    // left by one bit afterwards, which doubles the cross products and restores
                    // the squares, since 2·(S/2 + C) = S + 2C.
                    val sq0 = x0 * x0
                    zz[12] = sq0.toInt()
                    val x1 = x[7].toLong() and 0xffffffffL
                    val zz14 = zz[14].toLong() and 0xffffffffL
                    val sum1 = x1 * x0 + (((carry shl 31).toLong() and 0xffffffffL) or (sq0 ushr 33))
                    val w1 = sum1.toInt()
                    // Each output word is the running sum shifted left by one bit, taking the top
                    // bit of the word below. For example, w1 ushr 31 becomes the lowest bit of
                    // zz[14].
                    zz[13] = (w1 shl 1) or ((sq0 ushr 32).toInt() and 1)
                    val x2 = x[8].toLong() and 0xffffffffL
                    val zz15 = zz[15].toLong() and 0xffffffffL
                    val zz16 = zz[16].toLong() and 0xffffffffL
                    val sum2 = x2 * x0 + (zz14 + (sum1 ushr 32))
                    val w2 = sum2.toInt()
                    zz[14] = (w2 shl 1) or (w1 ushr 31)
                    // Every mulAdd result is split the same way: its low 32 bits stay in the
                    // current column and its upper 32 bits are passed on to the next column's sum.
                    val t21 = WideMath.mulAdd(x2, x1, sum2 ushr 32, zz15)
                    val acc16 = zz16 + (t21 ushr 32)
                    val x3 = x[9].toLong() and 0xffffffffL
                    val acc17 = (zz[17].toLong() and 0xffffffffL) + (acc16 ushr 32)
                    val zz18 = zz[18]
                    val sum3 = x3 * x0 + (t21 and 0xffffffffL)
                    val w3 = sum3.toInt()
                    zz[15] = (w2 ushr 31) or (w3 shl 1)
                    val t31 = WideMath.mulAdd(x3, x1, sum3 ushr 32, acc16 and 0xffffffffL)
                    val t32 = WideMath.mulAdd(x3, x2, t31 ushr 32, acc17 and 0xffffffffL)
                    val acc18 = (zz18.toLong() and 0xffffffffL) + (acc17 ushr 32) + (t32 ushr 32)
                    val x4 = x[10].toLong() and 0xffffffffL
                    val acc19 = (zz[19].toLong() and 0xffffffffL) + (acc18 ushr 32)
                    val acc20 = (zz[20].toLong() and 0xffffffffL) + (acc19 ushr 32)
                    val sum4 = x4 * x0 + (t31 and 0xffffffffL)
                    val w4 = sum4.toInt()
                    zz[16] = (w4 shl 1) or (w3 ushr 31)
                    val t41 = WideMath.mulAdd(x4, x1, sum4 ushr 32, t32 and 0xffffffffL)
                    val t42 = WideMath.mulAdd(x4, x2, t41 ushr 32, acc18 and 0xffffffffL)
                    val t43 = WideMath.mulAdd(x4, x3, t42 ushr 32, acc19 and 0xffffffffL)
                    val acc20Total = acc20 + (t43 ushr 32)
                    val x5 = x[11].toLong() and 0xffffffffL
                    val acc21 = (zz[21].toLong() and 0xffffffffL) + (acc20Total ushr 32)
                    val acc22 = (zz[22].toLong() and 0xffffffffL) + (acc21 ushr 32)
                    val sum5 = x5 * x0 + (t41 and 0xffffffffL)
                    val w5 = sum5.toInt()
                    zz[17] = (w4 ushr 31) or (w5 shl 1)
                    val t51 = WideMath.mulAdd(x5, x1, sum5 ushr 32, t42 and 0xffffffffL)
                    val t52 = WideMath.mulAdd(x5, x2, t51 ushr 32, t43 and 0xffffffffL)
                    val t53 = WideMath.mulAdd(x5, x3, t52 ushr 32, acc20Total and 0xffffffffL)
                    val t54 = WideMath.mulAdd(x5, x4, t53 ushr 32, acc21 and 0xffffffffL)
                    val top = acc22 + (t54 ushr 32)
                    val w6 = t51.toInt()
                    zz[18] = (w5 ushr 31) or (w6 shl 1)
                    val w7 = t52.toInt()
                    zz[19] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = t53.toInt()
                    zz[20] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = t54.toInt()
                    zz[21] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = top.toInt()
                    zz[22] = (w9 ushr 31) or (w10 shl 1)
                    // The top word takes the last carry before it is doubled. The square of a
                    // 192-bit value fits in 384 bits, so nothing leaves zz[23].
                    zz[23] = ((zz[23] + (top ushr 32).toInt()) shl 1) or (w10 ushr 31)
                    // Combines the half squares. The middle term 2·xL·xH equals xL² + xH² − (xL −
                    // xH)², so both half squares are added in starting at word 6 and the square of
                    // the difference is subtracted there. c12 and c24 collect the carries from
                    // these additions and are applied at the end.
                    val c12 = Words192.addHalves(zz, zz)
                    val c24 = Words192.addAt(18, 12, Words192.addAt(0, 6, 0, zz, zz) + c12, zz, zz) + c12
                    val dx = IntArray(6)
                    // Only the magnitude of the difference matters, because its square is the same
                    // for either sign.
                    Words192.difference(x, x, dx)
                    val tt = IntArray(12)
                    Words192.square(dx, tt)
                    SharedOps.addWordAt(24, SharedOps.subtractFrom(12, 6, tt, zz) + c24, 18, zz)
                    return
                }
                j = nextJ
                i = nextI
            }
        }

        /**
         * Runs [block] with [receiver] directly on [coroutine] and turns its immediate result into the
         * coroutine's completion state.
         */
        @JvmStatic
        fun withCallbackSuspend2(coroutine: ScopedJob, alwaysThrow: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? {
            var result: Any?
            try {
                // A block that is not a ContinuationBase is started through
                // CoroutineStarts.startUndispatched. Any other block is invoked directly, with the
                // coroutine passed as its continuation argument.
                result = if (block !is ContinuationBase) {
                    CoroutineStarts.startUndispatched(block, receiver, coroutine)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
                }
            } catch (z: DispatchFailure) {
                val cause: Throwable = z.failure
                coroutine.makeCompleting(FailedState(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other exception becomes a FailedState result, so the completion logic below
                // handles it like a normal outcome.
                result = FailedState(e, false)
            }
            // When the block suspended, completion is left to its continuation and the suspension
            // marker is passed up.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.makeCompletingOnce(result)
            // WAITING_CHILDREN means the coroutine still has child jobs to wait for, so the caller
            // is told to suspend.
            if (state === JobStates.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            coroutine.afterUndispatchedCompletion()
            if (state is FailedState) {
                // When alwaysThrow is false, a TimeoutFailure raised for this same coroutine is
                // not rethrown. Instead the block's own result is returned, or the block's own
                // exception is thrown if the block failed. A timeout from another coroutine, or
                // alwaysThrow set to true, throws state.exception.
                if (!alwaysThrow) {
                    val exception = state.exception
                    if (exception is TimeoutFailure && exception.coroutine === coroutine) {
                        if (result is FailedState) {
                            throw result.exception
                        }
                        return result
                    }
                }
                throw state.exception
            }
            // A successful state is unwrapped by JobStates.unbox before it is returned.
            return JobStates.unbox(state)
        }

        // Returns insets of 0 on all four sides, tagged with name.
        @JvmStatic
        fun emptyInsets(type: Int, name: String): NamedInsets {
            return NamedInsets(InsetValues(0, 0, 0, 0), name)
        }

        // Replaces each %s, in order, with the next argument; any other % sequence is copied as it
        // is. Extra arguments are appended in square brackets, and placeholders left without an
        // argument stay literal. "a %s b %s" with 1 gives "a 1 b %s", and "x=%s" with 1, 2, 3
        // gives "x=1 [2, 3]".
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // Sizes the builder by estimating 16 characters per argument; the builder grows if
            // that is too small.
            val builder = StringBuilder(template.length + (args.size * 16))
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // underfilled template, stop here
                if (placeholderStart == -1) {
                    break
                }

                builder.append(template, templateStart, placeholderStart)
                builder.append(safeToString(args[i]))
                // Moves past the two characters of %s, so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
                i++
            }

            // Copies the rest of the template after the last placeholder used, even when the loop
            // stopped early.
            builder.append(template, templateStart, template.length)
            if (i < args.size) {
                builder.append(" [")
                builder.append(safeToString(args[i++]))
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(safeToString(args[i++]))
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /***
         * Returns the string representation of `o`, or, if that throws an exception, a
         * default value based on the class name.
         *
         * @param o the object to return the string representation of
         * @return the default value if the string conversion threw an exception
         */
        @JvmStatic
        fun safeToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            try {
                return o.toString()
            } catch (e: Exception) {
                // Default toString(), like Object.toString(), includes the class name
                // and the hex string of the hash code of the object.
                val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                // Logs the failure at WARNING with its exception, then returns a marker such as
                // "<com.a.Foo@1b6d3586 threw java.lang.IllegalStateException>", so one bad
                // argument does not abort formatting. Only Exception is caught, so an Error thrown
                // by toString still propagates.
                val logger: Logger = Logger.getLogger("com.google.common.base.Strings")
                val logLevel: Level = Level.WARNING
                val logMessage = "Exception during lenientFormat for $objectToString"
                logger.logp(logLevel, "com.google.common.base.Strings", "lenientToString", logMessage, e)
                return "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }

        // Draws a clipped, padded badge row: a tinted 16-unit icon followed by the member_count
        // string formatted with memberCount. The drawn row uses its own badge modifier; the
        // modifier parameter is passed on only to the restart lambda.
        @JvmStatic
        fun MemberPlanLayout(memberCount: Int, changed: Int, composer: ComposeContext, modifier: Modifier?) {
            val p = composer as Composer
            p.startRestartGroup(128221312)
            // Each argument owns a 3-bit slot in the dirty mask. The first slot gets 4 when
            // memberCount differs from the last composition and 2 when it does not, and 0x30 puts
            // a fixed value in the modifier slot. With memberCount unchanged, dirty and 0x13 is 2
            // | 16 = 18, so the body may be skipped unless the low force bit is set.
            val dirty = (if (p.changed(memberCount)) 4 else 2) or changed or 0x30
            val resultModifier: Modifier?
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val badgeShape = AppShapes.BADGE
                val base = Modifier
                val badgeModifier = Paddings.symmetric(
                    Backgrounds.solid(UiKit.clip(base, badgeShape), Palette.BADGE_BACKGROUND, ShapeDefaults.PLAIN),
                    8.0f,
                    2.0f
                )
                val rowPolicy = RowLayout.policy(SpacedBy(4.0f, true, SharedCallbacks(15)), Alignments.CENTER_VERTICAL, p, 54)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, badgeModifier)
                val factory = NodeSetters.CONSTRUCTOR
                // startReusableNode opens the row node. A new node is created from the factory
                // only while inserting; otherwise the node from the last composition is reused.
                // The values computed above are applied to that node, and endNode must close it
                // after its children.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, rowPolicy, NodeSetters.SET_POLICY)
                NodeUpdater.set(p, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(p, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(p, NodeSetters.UPDATE_KEY_HASH)
                NodeUpdater.set(p, materialized, NodeSetters.SET_MODIFIER)
                val iconModifier = Sizes.size(base, 16.0f)
                val light = UiColor.LIGHT
                val tint = UiColor(light)
                SharedOps.image(2131231276, iconModifier, ImageScale.FIT, null, tint, 0.0f, p, 25008, 40)
                TextBlocks.text(
                    ResourceStrings.formatted(R.string.member_count, arrayOf<Any>(memberCount), p), null, 0L, null, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextLook.copy(LabelStyles.CAPTION, TextColors.MUTED, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    p, 0, 0, 131070
                )
                p.endNode()
                resultModifier = base
            } else {
                // When skipping, the previous output is kept by jumping to the end of the group,
                // and the caller's modifier is handed to the restart lambda.
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            // endRestartGroup returns null when there is no recompose scope to update. Otherwise
            // the registered lambda lets the runtime call this function again with the same
            // arguments.
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(MemberUpdate(memberCount, resultModifier, changed, 11))
            }
        }

        // Lays out a full-width row holding a 50-unit avatar and a column with the profile's name
        // above its subtitle. Two nested nodes are opened, so two endNode calls close them, column
        // first.
        @JvmStatic
        fun MemberProfileRow(profile: MemberProfile, modifier: Modifier?, composer: ComposeContext, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(2040047862)
            // profile is compared by equality and gets 4 or 2 in the first slot. The skip test is
            // the same as in MemberPlanLayout.
            val dirty = changed or (if (p.changed(profile)) 4 else 2) or 0x30
            val resultModifier: Modifier?
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = Modifier
                val rowModifier = Sizes.fillMaxWidth(base, 1.0f)
                val rowPolicy = RowLayout.policy(SpacedBy(8.0f, true, SharedCallbacks(15)), Alignments.CENTER_VERTICAL, p, 54)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                NodeUpdater.set(p, rowPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(p, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(p, keyHash, setKeyHash)
                val updateKeyHash = NodeSetters.UPDATE_KEY_HASH
                NodeUpdater.update(p, updateKeyHash)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(p, materialized, setModifier)
                Avatars.avatar(profile.avatarUrl, Sizes.size(base, 50.0f), null, null, p, 48, 12)
                val weight = WeightModifier(1.0f, true)
                val columnPolicy = ColumnLayout.policy(SpacedBy(4.0f, true, SharedCallbacks(15)), Alignment.Start, p, 6)
                val columnHash = p.compoundKeyHash.hashCode()
                val columnLocals = p.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(p, weight)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, setPolicy)
                NodeUpdater.set(p, columnLocals, setLocals)
                // For nested nodes, the key hash is written through KeyHashWriter rather than
                // through the separate set and update calls used for the outer node.
                KeyHashWriter.write(columnHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, columnModifier, setModifier)
                TrimmedTexts.text(
                    profile.name, null, 0L, 0L, null, null, 2, 1, 0,
                    TextLook.copy(LabelStyles.HEADER, TextColors.MAIN, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    null, p, 113246208, 6782
                )
                TextBlocks.text(
                    profile.subtitle, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextLook.copy(BodyStyles.DETAIL, DetailColors.SUBTLE, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    p, 0, 0, 131070
                )
                p.endNode()
                p.endNode()
                resultModifier = base
            } else {
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ProfileRowRestart(profile, resultModifier, changed, 11))
            }
        }

        // Builds a full-width row with horizontal padding: a 24-unit back icon that calls onBack,
        // the title taking the remaining width, and a padded 24-unit action icon that calls
        // onAction.
        @JvmStatic
        fun HeaderBar(
            title: String,
            onBack: Function0<*>,
            onAction: Function0<*>,
            modifier: Modifier?,
            composer: ComposeContext,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-588601958)
            // If bits 1 and 2 of changed are 0, the caller did not already know the title's state,
            // so the title is compared here; otherwise the caller's slot value is kept. The same
            // rule applies to onBack in bits 4 and 5 and to onAction in bits 7 and 8, both
            // compared by instance.
            var dirty = if ((changed and 6) == 0) {
                (if (p.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changedInstance(onBack)) 32 else 16)
            }
            // 0xc00 fills the modifier slot. The body is skipped only when every slot reads as
            // unchanged: 0x493 masks the unchanged flag of each slot plus the force bit, and 1170
            // is 0x492.
            val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (p.changedInstance(onAction)) 256 else 128) else dirty) or 0xc00
            val resultModifier: Modifier?
            if (p.shouldExecute((dirty2 and 0x493) != 1170, dirty2 and 1)) {
                val base = Modifier
                val rowModifier = Paddings.symmetricDefaults(Sizes.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2)
                val centerVertical = Alignments.CENTER_VERTICAL
                val rowPolicy = RowLayout.policy(Arrangements.ROW_START, centerVertical, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, rowPolicy, NodeSetters.SET_POLICY)
                NodeUpdater.set(p, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(p, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(p, NodeSetters.UPDATE_KEY_HASH)
                NodeUpdater.set(p, materialized, NodeSetters.SET_MODIFIER)
                SharedOps.image(2131231308, ClickModifiers.clickable(Sizes.size(base, 24.0f), onBack, false, 7), null, null, null, 0.0f, p, 0, 60)
                val weight = WeightModifier(1.0f, true)
                val titleStyle = TextLook.copy(LabelStyles.HEADER, TextColors.MAIN, 0L, null, null, 0L, null, null, 0L, null, null, 16777214)
                // dirty2 and 0xe passes the title's slot on as the text call's first slot.
                TextBlocks.text(
                    title, weight, 0L, null, 0L, null, null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, titleStyle, p,
                    dirty2 and 0xe, 24960, 109564
                )
                resultModifier = base
                SharedOps.image(
                    2131231444,
                    Paddings.all(ClickModifiers.clickable(Sizes.size(base, 24.0f), onAction, false, 7), 4.0f),
                    null, null, null, 0.0f, p, 0, 60
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(HeaderBarRestart(title, onBack, onAction, resultModifier, changed))
            }
        }

        // Draws a clipped card, 76 units tall and full width, filled with a vertical gradient from
        // the theme picked by index. It can carry corner images. A padded column holds a title row
        // (title plus member badge) and a price row (host price, a slash, performer price).
        @JvmStatic
        fun ChannelCard(info: ChannelInfo, index: Int, modifier: Modifier, composer: ComposeContext, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1949368616)
            // When bit 3 of changed is set, info is compared by instance rather than by equality.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(info) else p.changedInstance(info)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            }
            // 0x93 masks the unchanged flags of info, index and modifier plus the force bit; 146
            // is 0x92, meaning all three are unchanged.
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Both the gradient colour and whether the corner images appear come from the
                // theme for this index.
                val theme = CardThemes.forIndex(index)
                val cardModifier = Backgrounds.gradient(
                    UiKit.clip(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 76.0f), AppShapes.CARD),
                    Brushes.vertical(theme.color, 0.0f, 0.0f, 14),
                    null,
                    6
                )
                val topStart = Alignment.TopStart
                val boxPolicy = BoxLayout.policy(topStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, cardModifier)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                NodeUpdater.set(p, boxPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(p, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(p, keyHash, setKeyHash)
                val updateKeyHash = NodeSetters.UPDATE_KEY_HASH
                NodeUpdater.update(p, updateKeyHash)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(p, materialized, setModifier)
                val decorated = theme.decorated
                val base = Modifier
                val boxScope = BoxItemScope.INSTANCE
                // Each branch opens a replace group with its own key. When decorated changes
                // between compositions, the group's content is replaced instead of the images
                // being matched against the empty branch.
                if (decorated) {
                    p.startReplaceGroup(1012205624)
                    SharedOps.image(2131231294, boxScope.align(base, Alignments.CORNER_PRIMARY), null, null, null, 0.0f, p, 0, 60)
                    SharedOps.image(2131231295, boxScope.align(base, Alignments.CORNER_SECONDARY), null, null, null, 0.0f, p, 0, 60)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(1012509300)
                    p.endReplaceGroup()
                }
                val columnModifier = Paddings.sides(boxScope.align(base, topStart), 12.0f, 12.0f, 0.0f, 0.0f, 12)
                val columnPolicy = ColumnLayout.policy(SpacedBy(4.0f, true, SharedCallbacks(15)), Alignment.Start, p, 6)
                val columnHash = p.compoundKeyHash.hashCode()
                val columnLocals = p.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(p, columnModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, setPolicy)
                NodeUpdater.set(p, columnLocals, setLocals)
                KeyHashWriter.write(columnHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, columnMaterialized, setModifier)
                val titleArrangement = SpacedBy(4.0f, true, SharedCallbacks(15))
                val centerVertical = Alignments.CENTER_VERTICAL
                val titleRowPolicy = RowLayout.policy(titleArrangement, centerVertical, p, 54)
                val titleRowHash = p.compoundKeyHash.hashCode()
                val titleRowLocals = p.currentCompositionLocalMap
                val titleRowModifier = ModifierMaterializer.materialize(p, base)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, titleRowPolicy, setPolicy)
                NodeUpdater.set(p, titleRowLocals, setLocals)
                KeyHashWriter.write(titleRowHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, titleRowModifier, setModifier)
                val title = info.title
                val titleStyle = TitleStyles.CARD_TITLE
                val light = UiColor.LIGHT
                TrimmedTexts.text(
                    title, null, 0L, 0L, null, null, 0, 1, 0,
                    TextLook.copy(titleStyle, light, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    null, p, 100663296, 6910
                )
                // MemberPlanLayout is passed changed 0, so it compares memberCount itself.
                MemberPlanLayout(info.memberCount, 0, p, null)
                // Closes the title row; the column and the box stay open for the price row.
                p.endNode()
                val priceRowPolicy = RowLayout.policy(SpacedBy(4.0f, true, SharedCallbacks(15)), centerVertical, p, 54)
                val priceRowHash = p.compoundKeyHash.hashCode()
                val priceRowLocals = p.currentCompositionLocalMap
                val priceRowModifier = ModifierMaterializer.materialize(p, base)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, priceRowPolicy, setPolicy)
                NodeUpdater.set(p, priceRowLocals, setLocals)
                KeyHashWriter.write(priceRowHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, priceRowModifier, setModifier)
                val hostLabel = ResourceStrings.plain(p, R.string.host_price)
                PriceLabel(info.hostPrice, 0, p, null, hostLabel)
                TextBlocks.text(
                    "/", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextLook.copy(BodyStyles.PRICE, light, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    p, 6, 0, 131070
                )
                val performerLabel = ResourceStrings.plain(p, R.string.performer_price)
                PriceLabel(info.performerPrice, 0, p, null, performerLabel)
                // Three nodes are still open at this point: the price row, the column and the box.
                MiscOps.endNodes(p, true, true, true)
            } else {
                p.skipToGroupEnd()
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ChannelCardRestart(info, index, modifier, changed, 9))
            }
        }

        // Wraps Indicators.linear and fills in defaults. Bit 2 of defaults means color was
        // omitted. In that case color is not compared, it becomes AppColors.INDICATOR, and its
        // slot flags are cleared. On the defaults path the track becomes AppColors.TRACK, the cap
        // becomes 2, and the stop callback is a remembered DefaultIndicatorLambda.
        @JvmStatic
        fun LinearProgress(
            progress: Function0<*>,
            modifier: Modifier?,
            color: Long,
            trackColor: Long,
            strokeCap: Int,
            drawStop: Function1<*, *>?,
            composer: ComposeContext,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1391894854)
            var dirty = changed or (if (p.changedInstance(progress)) 4 else 2)
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            val colorFlag = if ((defaults and 4) == 0 && p.changed(color)) {
                256
            } else {
                128
            }
            // 0x1b2400 gives slots 3 to 6 values that read as unchanged. Only progress, modifier
            // and color can therefore make the mask differ from 0x92492 (599186).
            var dirty2 = dirty or colorFlag or 0x1b2400
            var indicatorColor = color
            var indicatorTrack = trackColor
            var cap = strokeCap
            val stopCallback: Function1<*, *>?
            if (p.shouldExecute((0x92493 and dirty2) != 599186, dirty2 and 1)) {
                p.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and the composer reports defaults as valid, the
                // default computations are skipped and the values passed in are used.
                if ((changed and 1) != 0 && !p.defaultsInvalid) {
                    p.skipToGroupEnd()
                    flags = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0xfc00.inv()
                    stopCallback = drawStop
                } else {
                    if ((defaults and 4) != 0) {
                        indicatorColor = AppColors.INDICATOR
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    indicatorTrack = AppColors.TRACK
                    flags = dirty2 and 0xfc00.inv()
                    // Composer.Empty means nothing is remembered yet, so the stop lambda is
                    // created once and kept.
                    var remembered = p.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = DefaultIndicatorLambda(8)
                        p.updateRememberedValue(remembered)
                    }
                    stopCallback = remembered as Function1<*, *>
                    cap = 2
                }
                p.endDefaults()
                Indicators.linear(progress, modifier, indicatorColor, indicatorTrack, cap, 0.0f, stopCallback, p, flags and 0x3ffffe)
            } else {
                p.skipToGroupEnd()
                stopCallback = drawStop
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(IndicatorRestart(progress, modifier, indicatorColor, indicatorTrack, cap, stopCallback, changed, defaults))
            }
        }

        // Shows label, then an inner row with a 16-unit icon and price as decimal text. With price
        // 120, the second text reads "120".
        @JvmStatic
        fun PriceLabel(price: Int, changed: Int, composer: ComposeContext, modifier: Modifier?, label: String) {
            val p = composer as Composer
            p.startRestartGroup(-1129230042)
            // label takes slot 0 (4 or 2) and price takes slot 1 (32 or 16), although price comes
            // first in the parameter list. dirty and 0xe therefore forwards the label's slot to
            // the first text call.
            val dirty = changed or (if (p.changed(label)) 4 else 2) or (if (p.changed(price)) 32 else 16) or 0x180
            val resultModifier: Modifier?
            if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val arrangement = SpacedBy(4.0f, true, SharedCallbacks(15))
                val centerVertical = Alignments.CENTER_VERTICAL
                val rowPolicy = RowLayout.policy(arrangement, centerVertical, p, 54)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val base = Modifier
                val materialized = ModifierMaterializer.materialize(p, base)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                NodeUpdater.set(p, rowPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(p, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(p, keyHash, setKeyHash)
                val updateKeyHash = NodeSetters.UPDATE_KEY_HASH
                NodeUpdater.update(p, updateKeyHash)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(p, materialized, setModifier)
                val priceStyle = BodyStyles.PRICE
                val light = UiColor.LIGHT
                TextBlocks.text(
                    label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextLook.copy(priceStyle, light, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    p, dirty and 0xe, 0, 131070
                )
                val innerPolicy = RowLayout.policy(SpacedBy(2.0f, true, SharedCallbacks(15)), centerVertical, p, 54)
                val innerHash = p.compoundKeyHash.hashCode()
                val innerLocals = p.currentCompositionLocalMap
                val innerModifier = ModifierMaterializer.materialize(p, base)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, innerPolicy, setPolicy)
                NodeUpdater.set(p, innerLocals, setLocals)
                KeyHashWriter.write(innerHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, innerModifier, setModifier)
                SharedOps.image(2131231331, Sizes.size(base, 16.0f), ImageScale.FIT, null, null, 0.0f, p, 432, 56)
                TextBlocks.text(
                    price.toString(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextLook.copy(priceStyle, light, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                    p, 0, 0, 131070
                )
                p.endNode()
                p.endNode()
                resultModifier = base
            } else {
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(PriceLabelRestart(price, changed, 2, resultModifier, label))
            }
        }

        // Builds a full-width row: a clickable 60-unit avatar with a frame, a 22-unit spacer, a
        // weighted column, then a tappable 16-unit arrow icon. The column holds the nickname, a
        // tappable ID label with a trailing icon, and a tag row. The 17 parameters exceed the ten
        // 3-bit slots one Int holds, so the flags are split: dirty covers avatarUrl through
        // tagsEnabled, and dirty1 covers tagsExpanded onward.
        @JvmStatic
        fun ProfileHeader(
            avatarUrl: String,
            frameUrl: String,
            nickname: String,
            idText: String,
            firstTag: String,
            secondTag: String,
            thirdTag: String,
            fourthTag: String,
            fifthTag: String,
            tagsEnabled: Boolean,
            tagsExpanded: Boolean,
            onAvatarClick: Function0<*>,
            onIdClick: Function0<*>,
            onArrowClick: Function0<*>,
            onTagsClick: Function0<*>,
            modifier: Modifier?,
            style: NicknameStyle?,
            composer: ComposeContext,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-1329743350)
            val dirtyA = changed or (if (p.changed(avatarUrl)) 4 else 2)
            val dirtyB = dirtyA or (if (p.changed(frameUrl)) 32 else 16) or (if (p.changed(nickname)) 256 else 128) or
                (if (p.changed(idText)) 2048 else 1024)
            val dirty = dirtyB or (if (p.changed(firstTag)) 16384 else 8192) or (if (p.changed(secondTag)) 131072 else 65536) or
                (if (p.changed(thirdTag)) 1048576 else 524288) or (if (p.changed(fourthTag)) 8388608 else 4194304) or
                (if (p.changed(fifthTag)) 67108864 else 33554432) or (if (p.changed(tagsEnabled)) 536870912 else 268435456)
            val dirty1 = (if (!p.changed(tagsExpanded)) 2 else 4) or (if (p.changedInstance(onAvatarClick)) 32 else 16) or
                (if (p.changedInstance(onIdClick)) 256 else 128) or (if (p.changedInstance(onArrowClick)) 2048 else 1024) or
                (if (p.changedInstance(onTagsClick)) 16384 else 8192) or 0x30000 or
                (if (p.changedInstance(style)) 1048576 else 524288)
            val resultModifier: Modifier?
            if (p.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186, dirty and 1)) {
                val base = Modifier
                val rowModifier = Sizes.fillMaxWidth(base, 1.0f)
                val centerVertical = Alignments.CENTER_VERTICAL
                val rowPolicy = RowLayout.policy(Arrangements.ROW_START, centerVertical, p, 48)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                NodeUpdater.set(p, rowPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(p, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(p, keyHash, setKeyHash)
                val updateKeyHash = NodeSetters.UPDATE_KEY_HASH
                NodeUpdater.update(p, updateKeyHash)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(p, materialized, setModifier)
                // dirty and 0xe passes avatarUrl as the avatar call's slot 0. (dirty shl 3) and
                // 0x380 moves frameUrl from slot 1 (bits 4 to 6) to slot 2 (bits 7 to 9), matching
                // its third position in the call.
                Avatars.avatar(
                    avatarUrl, ClickModifiers.clickable(Sizes.size(base, 60.0f), onAvatarClick, false, 7), frameUrl, null, p,
                    (dirty and 0xe) or ((dirty shl 3) and 0x380), 8
                )
                SpacerView.spacer(p, Sizes.width(base, 22.0f))
                val columnModifier = Sizes.sizeIn(WeightModifier(1.0f, true), 84.0f, 0.0f, 2)
                val start = Alignment.Start
                val columnPolicy = ColumnLayout.policy(Arrangements.COLUMN_CENTER, start, p, 6)
                val columnHash = p.compoundKeyHash.hashCode()
                val columnLocals = p.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(p, columnModifier)
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, setPolicy)
                NodeUpdater.set(p, columnLocals, setLocals)
                KeyHashWriter.write(columnHash, p, setKeyHash, p, updateKeyHash)
                NodeUpdater.set(p, columnMaterialized, setModifier)
                val nameColor = AppColors.NAME_TEXT
                // A null style passes null for both the colours and the variant.
                val colors = style?.colors
                val variant = style?.variant
                val weight = FontWeights.EMPHASIS
                // ((dirty shr 6) and 0xe) moves nickname from slot 2 (bits 7 to 9) down to slot 0.
                NicknameText.render(
                    nickname, colors, null, variant, nameColor, 17.sp, weight, null, 0.0f, 0.0f, 1, null, p,
                    ((dirty shr 6) and 0xe) or 0x1b0000, 48, 6020
                )
                val idStyle = TextLook(nameColor, 15.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
                val idModifier = TapModifiers.onTap(base, onIdClick, false, 7)
                val placement = IconPlacement.End
                UiKit.iconLabel(
                    2131231369, 4.0f, idText, idStyle, idModifier, placement, IconSize(16.0f), null, null, 0, false, 0, p,
                    ((dirty shr 3) and 0x380) or 0x1b0030, 0, 3968
                )
                // dirty shr 12 moves firstTag from slot 4 down to slot 0, and 0xfffe keeps the
                // five tag slots. tagsExpanded moves from dirty1 slot 0 up to slot 5. In the
                // second mask, onTagsClick and tagsEnabled land in slots 2 and 3, matching their
                // positions among the later arguments.
                ProfileTags.tagRow(
                    firstTag, secondTag, thirdTag, fourthTag, fifthTag, tagsExpanded, null, 0L, 0L, 0L, 0L, 0L, onTagsClick,
                    tagsEnabled, p,
                    ((dirty shr 12) and 0xfffe) or ((dirty1 shl 15) and 0x70000),
                    ((dirty1 shr 6) and 0x380) or ((dirty shr 18) and 0x1c00),
                    4032
                )
                // Closes the column, so the arrow icon becomes the row's last child.
                p.endNode()
                val arrowModifier = TapModifiers.onTap(Sizes.size(base, 16.0f), onArrowClick, false, 7)
                val arrowTint = AppColors.ARROW_TINT
                SharedOps.image(2131231312, arrowModifier, null, null, UiColor(arrowTint), 0.0f, p, 0, 44)
                p.endNode()
                resultModifier = base
            } else {
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ProfileHeaderRestart(
                    avatarUrl, frameUrl, nickname, idText, firstTag, secondTag, thirdTag, fourthTag, fifthTag, tagsEnabled,
                    tagsExpanded, onAvatarClick, onIdClick, onArrowClick, onTagsClick, resultModifier, style, changed
                ))
            }
        }

        // Stacks a header bar, the channel card and a lazy list of items inside a panel-coloured
        // column, with 24-unit spacers between them.
        @JvmStatic
        fun ChannelDetailScreen(
            info: ChannelInfo,
            index: Int,
            items: List<*>,
            onBack: Function0<*>,
            onAction: Function0<*>,
            modifier: Modifier?,
            composer: ComposeContext,
            changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(413235137)
            val dirty = changed or (if (p.changed(info)) 4 else 2) or (if (p.changed(index)) 32 else 16) or
                (if (p.changed(items)) 256 else 128) or (if (p.changedInstance(onBack)) 2048 else 1024) or
                (if (p.changedInstance(onAction)) 16384 else 8192) or 0x30000
            val resultModifier: Modifier?
            if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val panelColor = Palette.PANEL_BACKGROUND
                val plainShape = ShapeDefaults.PLAIN
                val base = Modifier
                val columnModifier = Paddings.sides(Backgrounds.solid(base, panelColor, plainShape), 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnLayout.policy(Arrangements.COLUMN_TOP, Alignment.Start, p, 0)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, columnModifier)
                val factory = NodeSetters.CONSTRUCTOR
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, columnPolicy, NodeSetters.SET_POLICY)
                NodeUpdater.set(p, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(p, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(p, NodeSetters.UPDATE_KEY_HASH)
                NodeUpdater.set(p, materialized, NodeSetters.SET_MODIFIER)
                // Only the onBack and onAction slots are forwarded. shr 6 moves slots 3 and 4 to
                // HeaderBar's slots 1 and 2, and 0x3f0 drops the rest. The title slot stays 0, so
                // HeaderBar compares the title itself.
                HeaderBar(info.title, onBack, onAction, null, p, (dirty shr 6) and 0x3f0)
                val columnScope = ColumnItemScope.INSTANCE
                Spacers.vertical(columnScope, 24.0f, null, p, 54)
                // info and index keep their own slots, and 0x180 fills the slot of the card's
                // modifier.
                ChannelCard(info, index, Paddings.symmetricDefaults(base, 16.0f, 0.0f, 2), p, (dirty and 0xe) or 0x180 or (dirty and 0x70))
                Spacers.vertical(columnScope, 24.0f, null, p, 54)
                val listModifier = Paddings.symmetricDefaults(columnScope.fillRemaining(Sizes.fillMaxWidth(base, 1.0f), true), 16.0f, 0.0f, 2)
                val listArrangement = SpacedBy(24.0f, true, SharedCallbacks(15))
                // True when the items slot holds 256, meaning items differed by equality from the
                // last composition. The list content is rebuilt and remembered only then, or on
                // the first composition.
                val itemsChanged = (dirty and 0x380) == 256
                var content = p.rememberedValue()
                if (itemsChanged || content === Composer.Empty) {
                    content = ItemListContent(1, items)
                    p.updateRememberedValue(content)
                }
                LazyLists.column(listModifier, null, null, false, listArrangement, null, null, false, null, content as Function1<*, *>, p, 24576, 494)
                p.endNode()
                resultModifier = base
            } else {
                p.skipToGroupEnd()
                resultModifier = modifier
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(DetailScreenRestart(info, index, items, onBack, onAction, resultModifier, changed))
            }
        }

        // Renders text at 13 sp in a light colour on a chip background with 12-unit rounded
        // corners and padding of 12 and 8, applied on top of the caller's modifier.
        @JvmStatic
        fun TagChip(text: String, modifier: Modifier, composer: ComposeContext, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(638455750)
            val dirty = changed or (if (p.changed(text)) 4 else 2) or (if (p.changed(modifier)) 32 else 16)
            if (p.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                TextBlocks.text(
                    text,
                    Paddings.symmetric(Backgrounds.solid(modifier, AppColors.CHIP_BACKGROUND, RoundShapes.of(12.0f)), 12.0f, 8.0f),
                    UiColor.LIGHT, null, 13.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                    (dirty and 0xe) or 0x6180, 0, 262120
                )
            } else {
                p.skipToGroupEnd()
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(TagChipRestart(text, modifier, changed, 21))
            }
        }

        // Shows a dialog whose content is a remembered lambda holding the title, message and
        // dismiss callback. Bit 1 of defaults means modifier was omitted and bit 3 means onDismiss
        // was; 0x80 marks the title slot as unchanged without comparing it.
        @JvmStatic
        fun NoticeDialog(
            changed: Int,
            defaults: Int,
            composer: ComposeContext,
            modifier: Modifier?,
            message: String,
            title: String?,
            onDismiss: Function0<*>?
        ) {
            val p = composer as Composer
            p.startRestartGroup(662349810)
            var dirty = if ((changed and 6) == 0) {
                (if (p.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var dialogModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            val dismissDefault = defaults and 8
            var dismiss = onDismiss
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (p.changedInstance(onDismiss)) 2048 else 1024)
            }
            val titleText: String?
            if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                p.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and defaults are still valid, the values passed in
                // are kept. 0x380.inv clears the flags of the title slot.
                if ((changed and 1) != 0 && !p.defaultsInvalid) {
                    p.skipToGroupEnd()
                    flags = dirty and 0x380.inv()
                    titleText = title
                } else {
                    if (modifierDefault != 0) {
                        dialogModifier = Modifier
                    }
                    // On this path titleText is the notice string resource, whatever title was
                    // passed.
                    titleText = ResourceStrings.plain(p, R.string.notice)
                    flags = dirty and 0x380.inv()
                    if (dismissDefault != 0) {
                        var remembered = p.rememberedValue()
                        if (remembered === Composer.Empty) {
                            remembered = DefaultDismiss(13)
                            p.updateRememberedValue(remembered)
                        }
                        dismiss = remembered as Function0<*>
                    }
                }
                p.endDefaults()
                // (flags shr 9) and 0xe moves onDismiss's slot to the dialog's slot 0, and flags
                // and 0x70 keeps the modifier slot in place.
                Dialogs.dialog(
                    dismiss, dialogModifier, 0L, 0.0f, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(452596279, NoticeDialogContent(titleText, message, dismiss, 1), p), p,
                    ((flags shr 9) and 0xe) or 0xc00000 or (flags and 0x70), 124
                )
            } else {
                p.skipToGroupEnd()
                titleText = title
            }
            val endRestartGroup = p.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(NoticeDialogRestart(message, dialogModifier, titleText, dismiss, changed, defaults))
            }
        }

        // Same shape as rawDeltaScroll, except the delta is applied through animateScrollBy with
        // spec, and the amount it reports as consumed is returned.
        @JvmStatic
        suspend fun Scrollable.animatedDeltaScroll(delta: Float, spec: MotionSpec): Float {
            var consumed = 0f
            scroll(SampleConfig.Default) {
                consumed = animateScrollBy(delta, spec)
            }
            return consumed
        }

        // Writes alternating runs: each entry of pattern is a run length, the first run uses
        // startColor, and the value flips after every run. With start 0, pattern [2, 1, 3] and
        // startColor true, target[0..5] becomes true, true, false, true, true, true and 6 is
        // returned. target needs room for start plus the sum of the lengths, or
        // ArrayIndexOutOfBoundsException is thrown.
        @JvmStatic
        fun appendPattern(target: BooleanArray, start: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = start
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                var j = 0
                while (j < len) {
                    target[position] = color
                    j++
                    position++
                }
                numAdded += len
                color = color xor true
            }
            return numAdded
        }

        // Returns at once when the lifecycle is already at least STARTED. Otherwise it suspends
        // until the continuation given to the registered StartObserver is resumed. The finally
        // block removes the observer whether the wait ends by resumption, cancellation or an
        // exception, and does nothing if no observer was created.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: LifecycleHost) {
            if (lifecycle.currentStage.isAtLeast(LifecycleStage.STARTED)) {
                return
            }
            var observer: StageObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                val added = observer
                if (added != null) {
                    lifecycle.removeObserver(added)
                }
            }
        }

        // Returns the InsetsHolder of the current composition's View. It hands the holder and a
        // remembered InsetsEffect to Effects.disposable. The effect lambda is rebuilt only on the
        // first composition or when the holder or view instance changes.
        @JvmStatic
        fun currentInsetsHolder(composer: ComposeContext): InsetsHolder {
            val localView = CompositionLocals.LOCAL_VIEW
            val p = composer as Composer
            val view = p.consume(localView) as View
            val holder = insetsHolderFor(view)
            val changed = p.changedInstance(holder) or p.changedInstance(view)
            var effect = p.rememberedValue()
            if (changed || effect === Composer.Empty) {
                effect = InsetsEffect(22, holder, view)
                p.updateRememberedValue(effect)
            }
            Effects.disposable(holder, effect as Function1<*, *>, p)
            return holder
        }

        // Measures text[start, end) with paint. If the text is Spanned and a metric-affecting span
        // boundary lies in the range, it is measured run by run. Each run between boundaries gets
        // a copy of paint updated by its non-empty spans; run widths are summed into right, and
        // top and bottom take the extremes. Bounds start at zero, so in that path top never
        // exceeds 0 and bottom never drops below 0.
        @JvmStatic
        fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            if (text is Spanned) {
                // Starting from start − 1, nextSpanTransition returns end when no span starts or
                // ends in [start, end), which sends the text to the single measurement below.
                if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val spanBounds = Rect()
                    val spanPaint = TextPaint()
                    var index = start
                    while (index < end) {
                        val nextSpanTransition = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(index, nextSpanTransition, MetricAffectingSpan::class.java)
                        // The paint is reset from the base paint for every run, so one run's span
                        // changes do not carry into the next.
                        spanPaint.set(paint)
                        for (span in spans) {
                            // Zero-length spans are skipped.
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(spanPaint)
                            }
                        }
                        // From API 29 the CharSequence form is used; older levels measure
                        // text.toString() with the String overload.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TextBoundsApi29.getTextBounds(spanPaint, text, index, nextSpanTransition, spanBounds)
                        } else {
                            spanPaint.getTextBounds(text.toString(), index, nextSpanTransition, spanBounds)
                        }
                        val right = bounds.right
                        // Widths add up: a 10-pixel run followed by a 6-pixel run gives right 16.
                        bounds.right = spanBounds.width() + right
                        bounds.top = Math.min(bounds.top, spanBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
                        index = nextSpanTransition
                    }
                    return bounds
                }
            }
            val rect = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsApi29.getTextBounds(paint, text, start, end, rect)
                return rect
            }
            paint.getTextBounds(text.toString(), start, end, rect)
            return rect
        }

        // Returns the single InsetsHolder kept per View in the shared VIEW_HOLDERS map, creating
        // and storing it on the first request. The lock on the map makes concurrent first calls
        // through this method get the same holder.
        @JvmStatic
        fun insetsHolderFor(view: View): InsetsHolder {
            val holders = InsetsHolder.VIEW_HOLDERS
            val holder: InsetsHolder
            synchronized(holders) {
                var existing = holders[view]
                if (existing == null) {
                    existing = InsetsHolder(view)
                    holders[view] = existing
                }
                holder = existing as InsetsHolder
            }
            return holder
        }

        /**
         * Multiplies two 384-bit values held in twelve 32-bit words into a 24-word result,
         * combining the products of their 192-bit halves.
         */
        @JvmStatic
        fun multiply384(x: IntArray, y: IntArray, zz: IntArray) {
            // Multiplies the low six words into zz[0..11]. The code below forms the product of the
            // high words x[6..11] and y[6..11] in zz[12..23], one row at a time.
            Words192.multiply(x, y, zz)
            val y0 = y[6].toLong() and 0xffffffffL
            val y1 = y[7].toLong() and 0xffffffffL
            val y2 = y[8].toLong() and 0xffffffffL
            val y3 = y[9].toLong() and 0xffffffffL
            val y4 = y[10].toLong() and 0xffffffffL
            val y5 = y[11].toLong() and 0xffffffffL
            val x0 = x[6].toLong() and 0xffffffffL
            // Row 0 multiplies x[6] by each y word, writing zz[12..17] and its final carry into
            // zz[18].
            val p0 = x0 * y0
            zz[12] = p0.toInt()
            val p1 = x0 * y1 + (p0 ushr 32)
            zz[13] = p1.toInt()
            val p2 = x0 * y2 + (p1 ushr 32)
            zz[14] = p2.toInt()
            val p3 = x0 * y3 + (p2 ushr 32)
            zz[15] = p3.toInt()
            val p4 = x0 * y4 + (p3 ushr 32)
            zz[16] = p4.toInt()
            val p5 = x0 * y5 + (p4 ushr 32)
            zz[17] = p5.toInt()
            zz[18] = (p5 ushr 32).toInt()
            // Each later row adds x[6 + row] times y into the six words starting at zz[12 + row]
            // and stores its carry in the word after them, so row 5 ends at zz[23]. offset moves
            // ahead by 7 only to address that carry word and is then set back to at1, so overall
            // it grows by one per row.
            var offset = 12
            var row = 1
            while (row < 6) {
                val at1 = offset + 1
                val xi = x[6 + row].toLong() and 0xffffffffL
                val s1 = xi * y0 + (zz[at1].toLong() and 0xffffffffL)
                zz[at1] = s1.toInt()
                val at2 = offset + 2
                val s2 = xi * y1 + (zz[at2].toLong() and 0xffffffffL) + (s1 ushr 32)
                zz[at2] = s2.toInt()
                val at3 = offset + 3
                val s3 = xi * y2 + (zz[at3].toLong() and 0xffffffffL) + (s2 ushr 32)
                zz[at3] = s3.toInt()
                val at4 = offset + 4
                val s4 = xi * y3 + (zz[at4].toLong() and 0xffffffffL) + (s3 ushr 32)
                zz[at4] = s4.toInt()
                val at5 = offset + 5
                val s5 = xi * y4 + (zz[at5].toLong() and 0xffffffffL) + (s4 ushr 32)
                zz[at5] = s5.toInt()
                val at6 = offset + 6
                val s6 = xi * y5 + (zz[at6].toLong() and 0xffffffffL) + (s5 ushr 32)
                zz[at6] = s6.toInt()
                offset += 7
                zz[offset] = (s6 ushr 32).toInt()
                row++
                offset = at1
            }
            val c12 = Words192.addHalves(zz, zz)
            val c24 = Words192.addAt(18, 12, Words192.addAt(0, 6, 0, zz, zz) + c12, zz, zz) + c12
            val dx = IntArray(6)
            val dy = IntArray(6)
            // Combines the half products using xL·yH + xH·yL = xL·yL + xH·yH − (xL − xH)(yL − yH).
            // Each difference is stored as a magnitude with a returned sign indicator. When the
            // two signs differ, the product of the differences is negative, so |dx|·|dy| is added
            // instead of subtracted.
            val negative = Words192.difference(x, x, dx) != Words192.difference(y, y, dy)
            val tt = IntArray(12)
            Words192.multiply(dx, dy, tt)
            // The carry from the add or subtract is combined with c24 and passed to
            // SharedOps.addWordAt.
            SharedOps.addWordAt(
                24,
                c24 + (if (negative) SharedOps.addTo(12, 6, tt, zz) else SharedOps.subtractFrom(12, 6, tt, zz)),
                18,
                zz
            )
        }
    }
}
