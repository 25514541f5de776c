/*
 * Gathers Compose UI pieces, trace-section helpers, paging separator utilities, activity launchers
 * and player event waiting. Most composables wrap shared card, dialog and tab components and pass
 * their parameters through, while OutlinedNumberedText parses a delimited string into a
 * three-level numbered list. beginTraceChain and endTraceChain must be called in pairs, on the
 * same thread and for the same node, so that the number of opened and closed trace sections
 * matches. The player helpers move onto the player's application looper, register a listener and
 * stay suspended until the coroutine is cancelled, then remove the listener. All helpers live in
 * the companion, which holds only constants and no mutable state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.SparseBooleanArray
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the two abstract members; the companion helpers are stateless and can be
 * called without an instance.
 */
abstract class UiHelpers2 {
    companion object {
        const val ZERO_A = 0
        const val ZERO_B = 0
        const val ZERO_C = 0
        const val ZERO_D = 0


        /**
         * Renders text as a nested numbered list: top-level items are numbered 1., 2., ...,
         * sub-items a., b., ... and their details i., ii., ...
         */
        @Composable
        fun OutlinedNumberedText(
            text: String,
            outlineStyle: TextStyle?,
            modifier: Modifier = Modifier,
            itemSeparator: String = "/{",
            subItemSeparator: String = "/[",
            detailSeparator: String = "/("
        ) {
            // Each nesting level is its own Column with 2.dp spacing, so wrapped lines of an entry
            // stay indented beside their number.
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Font padding is switched on first and outlineStyle is merged over it, so a
                // caller's style can override it; a null outlineStyle leaves the base style as is.
                val style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)).merge(outlineStyle)
                // Keyed on text, so the split is recomputed only when the string changes. Blank
                // items are dropped, for example "Boil/{ /{Mix" gives two items numbered 1. and 2.
                val steps = remember(text) {
                    text.split(itemSeparator).map { it.trim() }.filter { it.length > 0 }
                }
                steps.forEachIndexed { index, step ->
                    Row {
                        Text(
                            text = "${index + 1}. ",
                            style = style
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            // At most 26 lettered sub-items
                            val subItems = remember(step) { step.split(subItemSeparator, limit = 27) }
                            // The text before the first sub-item separator is the item's own line;
                            // sub-items follow under it.
                            Text(
                                text = subItems.firstOrNull()?.trim() ?: "",
                                style = style
                            )
                            // subIndex 0 maps to 'a', 1 to 'b', and so on; the limit above keeps
                            // this within 'a' to 'z'.
                            subItems.drop(1).forEachIndexed { subIndex, subItem ->
                                Row {
                                    Text(
                                        text = "${'a' + subIndex}. ",
                                        style = style
                                    )
                                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                        // Details are split without a limit and empty pieces are
                                        // kept. For example "stir/(slow/(fast" gives the line
                                        // "stir" with details i. slow and ii. fast.
                                        val details = remember(subItem) { subItem.split(detailSeparator) }
                                        Text(
                                            text = details.firstOrNull()?.trim() ?: "",
                                            style = style
                                        )
                                        details.drop(1).forEachIndexed { detailIndex, detail ->
                                            Row {
                                                val position = detailIndex + 1
                                                // Roman numerals cover positions 1 to 10 only; an
                                                // eleventh detail is labelled "11." instead.
                                                val numeral = when (position) {
                                                    1 -> "i"
                                                    2 -> "ii"
                                                    3 -> "iii"
                                                    4 -> "iv"
                                                    5 -> "v"
                                                    6 -> "vi"
                                                    7 -> "vii"
                                                    8 -> "viii"
                                                    9 -> "ix"
                                                    10 -> "x"
                                                    else -> position.toString()
                                                }
                                                Text(
                                                    text = numeral + ". ",
                                                    style = style
                                                )
                                                Text(
                                                    text = detail.trim(),
                                                    style = style
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Composable
        fun MapSelectorSection(
            selectorA: String,
            selectorB: String,
            index: Int,
            dataMap: Map<String, String>,
            mapIndex: Int,
            onConfirm: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // selectorB, index and onConfirm go to the card, with mapIndex passed as its count,
            // while selectorA and the map go to the inner content.
            SelectorCard(selectorB, index, onConfirm, modifier, count = mapIndex) {
                MapSelectorContent(dataMap, selectorA)
            }
        }

        @Composable
        fun LabeledMapField(
            key: String,
            map: Map<String, String>,
            childLabel: String,
            childValue: String,
            onChange: () -> Unit,
            modifier: Modifier = Modifier,
            contentPadding: PaddingValues = PaddingValues(10.dp),
            cardSize: Dp = 94.dp
        ) {
            // The title is null when primaryItemOf finds no item, and the card receives that null.
            val title = primaryItemOf(map)?.label()
            DetailCard(key, title, childValue, onChange, modifier, cardSize) {
                MapFieldContent(map, contentPadding, childLabel)
            }
        }

        @Composable
        fun DialogContainer(
            amount: Int,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // A fixed 280.dp width is appended to the caller's modifier. onCancel goes to both the
            // dialog and the inner content.
            AppDialog(onCancel, modifier.width(280.dp)) {
                OverAmountConfirmDialog(amount, onConfirm, onCancel)
            }
        }

        @Composable
        fun OverAmountConfirmDialog(
            amount: Int,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One body style is reused for the message and, recoloured, for the amount, so
                // both share size and font.
                val bodyStyle = AppTypography.body
                Text(
                    text = stringResource(R.string.over_amount_confirm),
                    textAlign = TextAlign.Center,
                    style = bodyStyle
                )
                Gap(16.dp)
                // The amount is kept to one line and ellipsized when too long, so large numbers
                // can't push the buttons down.
                IconText(
                    2131231331,
                    2.dp,
                    amount.toString(),
                    bodyStyle.copy(color = HighlightColors.amount),
                    iconSize = 20.dp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Gap(30.dp)
                // Confirm is listed before cancel, matching the order of the two callbacks;
                // buttons are at least 36.dp tall.
                DialogButtons(
                    stringResource(R.string.confirm2),
                    stringResource(R.string.cancel),
                    onConfirm,
                    onCancel,
                    Modifier.sizeLimits(minHeight = 36.dp)
                )
            }
        }

        @Composable
        fun SelectableTabRow(
            tabIndex: TabSelection?,
            activeColor: (Any) -> Unit,
            activeColor0: (Any) -> Unit,
            borderColor: (Any) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // tabIndex goes to both the row and its content so they render the same selection.
            Box(modifier = modifier) {
                TabRowImpl(tabIndex, activeColor, activeColor0) {
                    TabContent(tabIndex, borderColor)
                }
            }
        }

        fun buildNavEntry(destination: Destination, displayName: String): NavEntry {
            // The display name comes first and the destination's route second in the entry.
            return NavEntry(displayName, destination.route)
        }

        fun beginTraceSection(node: TraceNode) {
            // Only the node's short name is used here; beginTraceChain adds the full name for the
            // outermost section.
            val traceName = node.name
            // Trace section names are limited to 127 characters
            Trace.beginSection(if (traceName.length > 127) traceName.substring(0, 127) else traceName)
        }

        fun isOffThread(node: TraceNode): Boolean {
            // True when the current thread differs from the one stored on the node; the trace
            // chain uses this to decide whether parents can be opened.
            return node.thread != Thread.currentThread()
        }

        /**
         * Adds a page holding only the separator, placed between the two neighbouring pages.
         */
        fun addPageWithAdjacents(
            list: MutableList<PageChunk>,
            isActive: Any?,
            previous: PageChunk?,
            adjacentPageAfter: PageChunk?,
            mask: Int,
            reloadCount: Int
        ) {
            // Either neighbour may be missing; only their offsets are used.
            val previousPages = previous?.offsets
            val pageAfter = adjacentPageAfter?.offsets

            // Compute the merged adjacentPages as the sorted union of previous and pageAfter.
            val adjacentPages = when {
                previousPages != null && pageAfter != null ->
                    (previousPages + pageAfter).distinct().sorted().toIntArray()
                previousPages == null && pageAfter != null -> pageAfter
                previousPages != null && pageAfter == null -> previousPages
                else -> {
                    // With no neighbour the page is skipped after logging.
                    Logger3.i("Separator page expected adjacentPageBefore or adjacentPageAfter, but both were null.")
                    return
                }
            }
            // A null isActive also adds nothing, even when neighbours exist; it becomes the page's
            // single item.
            val anchor = isActive ?: return

            // The new page holds a single item, with mask as its hint offset and reloadCount as
            // its only hint index.
            list.add(PageChunk(adjacentPages, listOf(anchor), mask, listOf(reloadCount)))
        }

        /**
         * Returns a copy of the page with a generated separator between each pair of neighbouring items,
         * or the page itself when nothing was inserted.
         */
        suspend fun insertSeparators(page: PageChunk, generator: SeparatorGenerator): PageChunk {
            val items = page.items
            if (items.isEmpty()) {
                return page
            }
            // Four extra slots leave room for a few separators before either list has to grow.
            val initialCapacity = items.size + 4
            val outputItems = ArrayList<Any?>(initialCapacity)
            val outputIndices = ArrayList<Int>(initialCapacity)
            outputItems.add(items.first())
            val hintIndices = page.hintIndices
            // The first entry reuses the page's first hint index when present, otherwise 0; later
            // entries record each item's position in the original list.
            outputIndices.add(if (hintIndices != null) hintIndices.first() else 0)
            val size = items.size
            for (index in 1 until size) {
                val item = page.items[index]
                // The generator is called once for each neighbouring pair, in order, and may
                // return null for no separator.
                val separator = generator.generate(page.items[index - 1], item)
                if (separator != null) {
                    outputItems.add(separator)
                    // A separator takes the index of the item after it. For example items [A, B,
                    // C] with a separator only between A and B give items [A, S, B, C] and indices
                    // [h, 1, 1, 2].
                    outputIndices.add(index)
                }
                outputItems.add(item)
                outputIndices.add(index)
            }
            // Equal sizes mean no separator was added, so the original page is returned and the
            // new lists are discarded.
            if (outputItems.size == page.items.size) {
                return page
            }
            // Offsets and hint offset are carried over unchanged; only the items and their indices
            // change.
            return PageChunk(page.offsets, outputItems, page.hintOffset, outputIndices)
        }

        fun throwSqlError(errorResultCode: Int, message: String): Nothing {
            // For example code 5 and message "busy" give "Error code: 5, message: busy". The
            // Nothing return type lets callers use it as an expression.
            throw SQLException(StringBuilder("Error code: " + errorResultCode).append(", message: " + message).toString())
        }

        fun formatCode(code: Int, prefix: String?): String {
            // Kotlin's nullable string plus yields "null" for a null prefix, so formatCode(42,
            // null) returns "null42" and formatCode(42, "E") returns "E42".
            return prefix + code
        }

        /**
         * Begins the trace sections of the node, and of its parents first when on the node's thread.
         */
        fun beginTraceChain(node: TraceNode) {
            // Recursion climbs parents only while the node is on the current thread, so each
            // ancestor is opened before its child.
            val parent = node.parent
            if (!isOffThread(node) && parent != null) {
                beginTraceChain(parent)
                beginTraceSection(node)
                return
            }
            val fullName = node.fullName
            // The outermost node of the chain opens two sections, its full name and then its short
            // name. For a same-thread root R and child C, beginTraceChain(C) opens three sections:
            // R's full name, R's name, then C's name.
            Trace.beginSection(if (fullName.length > 127) fullName.substring(0, 127) else fullName)
            beginTraceSection(node)
        }

        /**
         * Opens MainActivity with the given extra; does nothing when the value is empty.
         */
        fun startMainWithExtra(context: Context, extraKey: String?, extraValue: String) {
            // An empty extra value starts nothing.
            if (extraValue.length == 0) return
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(extraKey, extraValue)
            context.startActivity(intent)
        }

        /**
         * Reads a 5-bit field of the value at the given shift.
         */
        fun extractBits(value: Int, shift: Int): Int {
            // Shifting happens before masking because Kotlin infix calls group left to right. For
            // example value 928 with shift 5 gives 928 shr 5 = 29, and 29 and 31 = 29.
            return value shr shift and 0x1F
        }

        /**
         * Waits for player events on the player's application looper thread.
         */
        suspend fun runOnMainThreadSuspend(player: PlayerController, callback: Function2<Any?, Any?, Unit>): Nothing {
            // awaitSuspendListener never returns normally, so when already on the looper the code
            // below is never reached.
            if (Looper.myLooper() == player.applicationLooper()) {
                awaitSuspendListener(player, null, callback)
            }
            // Handler.createAsync posts asynchronous messages, so resumed work is not held back by
            // synchronization barriers on that looper.
            withContext(Handler.createAsync(player.applicationLooper()).asCoroutineDispatcher()) {
                // A null request is passed, unlike awaitSparseBooleanResult, which passes an event
                // set.
                awaitSuspendListener(player, null, callback)
            }
        }

        /**
         * Waits for the given player events on the player's application looper thread.
         */
        suspend fun awaitSparseBooleanResult(
            player: PlayerController,
            action: Int,
            inputs: IntArray,
            callback: Function2<Any?, Any?, Unit>
        ): Nothing {
            val sparseBooleanArray = SparseBooleanArray()
            sparseBooleanArray.append(action, true)
            // The set holds action plus every input; a value given twice is simply set true again.
            inputs.copyOf().forEach { sparseBooleanArray.append(it, true) }
            val flags = EventFlags(sparseBooleanArray)
            val events = PlayerEvents(flags)
            // Same looper check as runOnMainThreadSuspend: on the right thread the listener is
            // registered directly and this call never returns.
            if (Looper.myLooper() == player.applicationLooper()) {
                awaitSuspendListener(player, events, callback)
            }
            withContext(Handler.createAsync(player.applicationLooper()).asCoroutineDispatcher()) {
                awaitSuspendListener(player, events, callback)
            }
        }

        /**
         * Registers a listener on the player and suspends until cancelled; the listener is removed afterwards.
         */
        suspend fun awaitSuspendListener(
            player: PlayerController,
            request: PlayerEvents?,
            responseListener: Function2<Any?, Any?, Unit>
        ): Nothing {
            // lateinit because the listener needs the continuation, which exists only inside the
            // suspend block.
            lateinit var listener: EventsAwaiter
            try {
                suspendCancellableCoroutine<Nothing> { continuation ->
                    listener = EventsAwaiter(request, responseListener, continuation)
                    // On cancellation the listener is told first, before the finally block removes
                    // it from the player.
                    continuation.invokeOnCancellation { listener.cancel() }
                    player.addListener(listener)
                }
            } finally {
                // Runs when cancellation ends the suspension, so the player never keeps the
                // listener afterwards.
                player.removeListener(listener)
            }
        }

        /**
         * Mirrors beginTraceChain: a same-thread node with a parent closes its own section, then
         * the parent's chain.
         */
        fun endTraceChain(node: TraceNode) {
            val parent = node.parent
            if (!isOffThread(node) && parent != null) {
                Trace.endSection()
                endTraceChain(parent)
                return
            }
            // The outermost node closes the two sections opened for it. For the R and C example
            // this gives one close for C and two for R, matching the three opens.
            Trace.endSection()
            Trace.endSection()
        }

        /**
         * Opens MainActivity in a new task at the given destination.
         */
        fun startMainAtDestination(context: Context, mainNavDest: MainNavDest?) {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity, such as an
            // application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The destination travels under the "MainNavDest" key, and null is put as is.
            intent.putExtra("MainNavDest", mainNavDest)
            context.startActivity(intent)
        }

        /**
         * Returns the app's default shared preferences.
         */
        fun getAppPreferences(context: Context): SharedPreferences {
            // The file name is the package name followed by "_preferences", opened in private
            // mode.
            return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    }

    /**
     * Implemented by subclasses; none of the companion functions call it.
     */
    abstract fun createSession(additional: SessionSpec, ignored: SessionConfig): SessionHandle

    /**
     * Implemented by subclasses; takes no arguments and returns nothing, so any result must come
     * through the subclass's own state.
     */
    abstract fun refreshState()
}
