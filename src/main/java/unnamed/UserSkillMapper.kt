/*
 * Collects unrelated helpers: HTTP status-line and media-type parsing, copy-based array insert and
 * remove, overflow-aware Long arithmetic (saturating multiply, checked add, rounded division,
 * binary GCD), mapping of network skill responses to model objects, and a set of Compose UI
 * functions written directly against the Composer API. Every UI function follows the same
 * sequence: open a restart group, fold parameter comparisons into a dirty bitmask, either run the
 * body or skip to the group end, then close the group and register a lambda that calls the
 * function again with the same arguments. Layout nodes are opened with startReusableNode and then
 * configured in a fixed order. Each node is closed with endNode in reverse order of opening. No
 * state is shared between these functions apart from what the Composer keeps, such as remembered
 * values and change flags.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.NetworkUserSkillData
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.model.LevelData
import com.pk.model.SimpleSkillData
import com.pk.model.SubSkillData
import com.pk.model.UserSkillData
import com.pk.playone.R

import java.math.RoundingMode
import java.net.ProtocolException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.absoluteValue
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.graphics.Color
import okhttp3.internal.http.StatusLine
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds the same zero value as UNSET_B and UNSET_C, so these three constants cannot be told apart
 * by value.
 */
const val UNSET_A = 0

const val UNSET_B = 0

const val UNSET_C = 0

/**
 * Splits a raw status line into protocol, numeric code and message, and throws ProtocolException
 * for any shape it does not accept. Each recognized prefix fixes where the three-digit code
 * starts. Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found".
 */
internal fun parseStatusLine(statusLine: String): StatusLine {
    val codeStart: Int
    val protocol = if (statusLine.startsWith("HTTP/1.")) {
        // The string must be at least "HTTP/1.x " (9 characters) with a space at index 8. Without
        // this guard, the reads at indexes 7 and 8 could go out of bounds, and a line like
        // "HTTP/1.10" would be misread.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // The minor-version digit at index 7 selects the version. Only '0' and '1' are accepted,
        // so "HTTP/1.2 200 OK" throws.
        when (statusLine[7] - '0') {
            0 -> HttpVersion.HTTP_1_0
            1 -> HttpVersion.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }.also {
            // codeStart is a val that is assigned inside each branch's also block. Every branch
            // that does not throw must therefore assign it exactly once.
            codeStart = 9
        }
    } else if (statusLine.startsWith("ICY ")) {
        // Lines starting with "ICY " are treated as HTTP/1.0. The prefix is 4 characters long, so
        // the code starts at index 4.
        HttpVersion.HTTP_1_0.also {
            codeStart = 4
        }
    } else if (statusLine.startsWith("SOURCETABLE ")) {
        // "SOURCETABLE " is 12 characters long, so the code starts at index 12, and the line is
        // reported as HTTP/1.1.
        HttpVersion.HTTP_1_1.also {
            codeStart = 12
        }
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // The code is always exactly three characters. The length check runs before substring, so a
    // short line such as "HTTP/1.1 20" throws ProtocolException instead of an index error.
    // Non-numeric text such as "2x0" makes toIntOrNull return null, which also throws.
    val statusCodeEnd = codeStart + 3
    // Parse the status code like "200".
    val code = statusLine.length.takeIf { it >= statusCodeEnd }
        ?.run { statusLine.substring(codeStart, statusCodeEnd).toIntOrNull() }
        ?: throw ProtocolException("Unexpected status line: $statusLine")
    // message is a val that each non-throwing branch of the when assigns once.
    val message: String
    // Parse the status message like "OK". Some responses omit it.
    when {
        // A line that ends right after the code gets an empty message, e.g. "HTTP/1.1 200" gives
        // "".
        statusLine.length == statusCodeEnd -> {
            message = ""
        }
        // The message is everything after the single space that follows the code. A line such as
        // "HTTP/1.1 200 " therefore gives an empty message, and "HTTP/1.1 200OK" throws.
        statusLine[statusCodeEnd] == ' ' -> {
            message = statusLine.substring(statusCodeEnd + 1)
        }
        else ->
            throw ProtocolException("Unexpected status line: $statusLine")
    }
    return StatusLine(protocol, code, message)
}

/**
 * Returns a new array that is two elements shorter, leaving out the elements at removeAt and
 * removeAt + 1. The source array is not modified. removeAt + 2 must not exceed arr.size, or
 * copyInto throws. Example: [a, b, c, d, e] with removeAt 1 gives [a, d, e].
 */
internal fun dropTwoAt(removeAt: Int, arr: Array<Any?>) = arrayOfNulls<Any?>(arr.size - 2).also {
    arr.copyInto(it, 0, 0, removeAt)
    // Copies the tail that follows the removed pair, shifting it two places left so it lands right
    // after the head.
    arr.copyInto(it, removeAt, removeAt + 2, arr.size)
}

/**
 * Works like dropTwoAt but leaves out only the element at removeAt. Example: [a, b, c] with
 * removeAt 0 gives [b, c]. removeAt must be below arr.size.
 */
internal fun dropOneAt(removeAt: Int, arr: Array<Any?>) = arrayOfNulls<Any?>(arr.size - 1).also {
    arr.copyInto(it, 0, 0, removeAt)
    arr.copyInto(it, removeAt, removeAt + 1, arr.size)
}

/**
 * Multiplies two [Long]s, saturating at [Long.MIN_VALUE] or [Long.MAX_VALUE] on overflow.
 */
internal fun saturatingMultiply(a: Long, b: Long): Long {
    // Hacker's Delight, Section 2-12
    val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
        b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
    // The four leading-zero counts, taken for each operand and its complement, together measure
    // how many significant bits the two operands have. A total above 65 means the product fits, so
    // it is returned directly. Example: a = 3, b = 5 gives 62 + 0 + 61 + 0 = 123, so the result is
    // 15.
    if (leadingZeros > 65) {
        return a * b
    }
    // MAX_VALUE for equal signs, MIN_VALUE for opposite signs
    val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
    // A total of 64 or 65 leaves the result uncertain, so the product is computed and then
    // checked. A total below 64 skips straight to the limit. The case b == MIN_VALUE with a
    // negative a also goes to the limit. For a = -1, the product wraps to MIN_VALUE, and MIN_VALUE
    // / -1 also wraps back to MIN_VALUE, so the divide-back test would wrongly pass.
    if (!(leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0L))) {
        val product = a * b
        // Testing a == 0 first avoids dividing by zero. For nonzero a, dividing the product back
        // by a returns b only if the multiplication did not wrap.
        if (a == 0L || product / a == b) {
            return product
        }
    }
    return limit
}

/**
 * Looks the class up through this loader without running its static initializers, because the
 * second argument is false. Only ClassNotFoundException becomes null. Any other throwable, such as
 * a linkage error, propagates to the caller.
 */
public fun ClassLoader.findClassOrNull(className: String): Class<*>? {
    return try {
        Class.forName(className, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * Appends a FloatValueElement holding value after the existing elements of modifier. The existing
 * elements stay first in the chain.
 */
fun thenFloatElement(modifier: Modifier, value: Float): Modifier = modifier.then(FloatValueElement(value))

// Bytes in -128..-65 (0x80..0xBF) are UTF-8 continuation bytes.
fun isNotContinuationByte(byte: Byte): Boolean = byte > -65

// Round icon with a label below; the icon is tinted grey when disabled.
fun IconLabelAction(
    iconRes: Int,
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier,
    label: String,
    onClick: Function0<Unit>,
    enabled: Boolean
) {
    // isEnabled is a var because the enabled default can switch it to true inside the body. The
    // restart lambda then receives the resolved value, not the raw argument.
    var isEnabled = enabled
    val p = composer as Composer
    // This restart group has to be closed by endRestartGroup on both the execute path and the skip
    // path. Otherwise the Composer's group stack is left unbalanced.
    p.startRestartGroup(2090713204)
    // Each parameter owns a 3-bit slot in the mask. changed and changedInstance store 4 in the
    // slot when the value differs from the previous composition and 2 when it is the same. iconRes
    // uses the lowest slot, label the second (32/16) and onClick the third (256/128).
    val flags = (if (p.changed(iconRes)) 4 else 2) or changed or (if (p.changed(label)) 32 else 16) or
        (if (p.changedInstance(onClick)) 256 else 128)
    // 0xc00 fills the fourth slot, including its "same" bit. That slot therefore never causes the
    // body to run.
    var dirty = flags or 0xc00
    // Bit 0x10 of defaults means the caller left enabled out. The fifth slot is then forced to
    // 0x6000 so it reads as unchanged, and the body later sets isEnabled to true.
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = flags or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (p.changed(isEnabled)) 16384 else 8192)
    }
    val usedModifier: Modifier
    // 0x2493 selects bit 0 and the "same" bit of the first five slots, and 9362 equals 0x2492. The
    // body is skipped only when every one of those slots reports the same value and bit 0 is
    // clear. Any changed argument makes the comparison unequal, so the body runs.
    if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val base = Modifier
        // Makes the whole column respond to clicks. onClick fires only while isEnabled is true.
        val clickModifier = Clickables.clickableDefault(base, onClick, isEnabled, 6)
        val centerHorizontally = Alignment.CenterHorizontally
        // The column stacks the icon box above the label, centered horizontally.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, p, 48)
        val hash = p.compoundKeyHash.hashCode()
        val localMap = p.currentCompositionLocalMap
        val columnModifier = ComposedModifiers.materialize(p, clickModifier)
        val factory = ComposeUiNodeCompanion.constructor
        // Opens the column node. On the first composition (inserting) a node is created from the
        // factory, and later compositions reuse the existing node. The setters that follow must
        // run in this order, and the matching endNode comes after the label.
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
        Updaters.set(p, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.setCompositionLocals
        Updaters.set(p, localMap, setLocals)
        val setHash = ComposeUiNodeCompanion.setCompositeKeyHash
        Updaters.set(p, hash, setHash)
        val initNode = ComposeUiNodeCompanion.initNode
        Updaters.init(p, initNode)
        val setModifier = ComposeUiNodeCompanion.setModifier
        Updaters.set(p, columnModifier, setModifier)
        // Clips the icon area to a 48 dp circle before the background is drawn, so the background
        // fills only the circle.
        val iconBoxModifier = Backgrounds.background(
            UiHelpers.clip(SizeModifiers.size(base, 48.0f), Shapes.circle),
            AppColors.iconBackground,
            BackgroundShapes.defaultShape
        )
        // The box centers its single child, which is the icon, inside the 48 dp circle.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val boxHash = p.compoundKeyHash.hashCode()
        val boxLocalMap = p.currentCompositionLocalMap
        val boxModifier = ComposedModifiers.materialize(p, iconBoxModifier)
        // Opens a second node nested inside the column. It is closed before the label is added, so
        // the label becomes a sibling of the box.
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        Updaters.set(p, boxPolicy, setMeasurePolicy)
        Updaters.set(p, boxLocalMap, setLocals)
        ComposeHelpers.setHashAndInit(boxHash, p, setHash, p, initNode)
        Updaters.set(p, boxModifier, setModifier)
        // 11 dp of padding on every side of the 48 dp box leaves 48 - 2 × 11 = 26 dp for the
        // drawable.
        val iconModifier = Paddings.paddingAll(base, 11.0f)
        // A null tint keeps the drawable's own colors while enabled. When disabled, the icon takes
        // the disabledText color.
        val tint: Color?
        if (isEnabled) {
            tint = null
        } else {
            val disabled = AppColors.disabledText
            tint = Color(disabled)
        }
        // Keeps only the iconRes slot of dirty (bits 1–3). drawableImage can then skip redrawing
        // when the resource id is unchanged.
        val iconFlags = (dirty and 0xe) or 0x1b0
        UiMappers.drawableImage(iconRes, iconModifier, ContentScales.fit, null, tint, 0.0f, p, iconFlags, 40)
        ComposeHelpers.endNodeWithSpacer(p, true, base, 6.0f, p)
        val fontSize = StyleUtils.sp(12)
        // The label color follows isEnabled. (dirty shr 3) and 0xe moves label's slot from bits
        // 4–6 down to bits 1–3, because label is the first argument to text.
        TextComposables.text(
            label, null, if (isEnabled) AppColors.primaryText else AppColors.disabledText, null, fontSize, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, p,
            ((dirty shr 3) and 0xe) or 0x6000, 0, 262122
        )
        // Closes the column node opened at the start of the body.
        p.endNode()
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    // The scope returned by endRestartGroup is null when nothing needs restarting. When it is
    // non-null, the lambda re-invokes this function with the same arguments and the original
    // changed and defaults values.
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconLabelRestart(iconRes, label, onClick, usedModifier, isEnabled, changed, defaults, 2))
    }
}

// Card for one order; clicking it passes the order to onClick.
fun OrderCardItem(
    data: OrderData,
    showActions: Boolean,
    highlighted: Boolean,
    onClick: Function1<OrderData, Unit>,
    onAction: Function1<OrderData, Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    // usedModifier starts as the argument and is replaced on the execute path. The restart lambda
    // receives whichever value was used.
    var usedModifier = modifier
    val p = composer as Composer
    p.startRestartGroup(170570291)
    // Slots: data is in the first (4/2), highlighted the third (256/128), onClick the fourth
    // (2048/1024) and onAction the fifth (16384/8192). showActions is not compared here, so its
    // slot carries only the bits the caller passed in changed. 0x30000 marks the sixth slot as
    // unchanged.
    val dirty = changed or (if (p.changed(data)) 4 else 2) or (if (p.changed(highlighted)) 256 else 128) or
        (if (p.changedInstance(onClick)) 2048 else 1024) or (if (p.changedInstance(onAction)) 16384 else 8192) or
        0x30000
    // 0x12493 checks bit 0 and the "same" bits of slots one to six, and 74898 equals 0x12492. The
    // body is skipped only when all six slots report no change.
    if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val base = Modifier
        val cardModifier = StyleUtils.shadowDefault(
            Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f), 20.0f, 10.0f),
            10.0f, null, 0L, 0L, 30
        )
        val background: Long
        // A highlighted card uses the highlight color composited over white, and any other card
        // uses plain white. Both branches set usedModifier to the plain Modifier.
        if (highlighted) {
            usedModifier = base
            background = ColorMath.compositeOver(AppColors.highlight, Color.white)
        } else {
            usedModifier = base
            background = Color.white
        }
        val decorated = UtilFunctions.decorateDefault(
            Backgrounds.background(cardModifier, background, Shapes.rounded(8.0f)), null, null, DpValue(10.0f), null,
            DpValue(20.0f), DpValue(16.0f), null, 75
        )
        // dataFlags holds data's slot. It is reused below to decide whether to rebuild the click
        // lambda, and it is forwarded to orderCard.
        val dataFlags = dirty and 0xe
        // The click lambda is rebuilt when onClick's slot reads changed (2048 is 4 in the fourth
        // slot) or data's slot reads changed (4). Example: recomposing with the same data and the
        // same onClick keeps the previously remembered lambda, so the clickable modifier sees an
        // identical callback.
        val invalid = ((dirty and 0x1c00) == 2048) || (dataFlags == 4)
        var clickAction = p.rememberedValue()
        // Composer.Empty means nothing has been remembered at this position yet, as on the first
        // composition, so a lambda has to be created regardless of the flags.
        if (invalid || clickAction === Composer.Empty) {
            clickAction = OrderClickAction(onClick, data, 4)
            p.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = ClickModifiers.onClickDefault(decorated, clickAction as Function0<Unit>, false, 7)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val hash = p.compoundKeyHash.hashCode()
        val localMap = p.currentCompositionLocalMap
        val boxModifier = ComposedModifiers.materialize(p, clickable)
        val factory = ComposeUiNodeCompanion.constructor
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        Updaters.set(p, boxPolicy, ComposeUiNodeCompanion.setMeasurePolicy)
        Updaters.set(p, localMap, ComposeUiNodeCompanion.setCompositionLocals)
        Updaters.set(p, hash, ComposeUiNodeCompanion.setCompositeKeyHash)
        Updaters.init(p, ComposeUiNodeCompanion.initNode)
        Updaters.set(p, boxModifier, ComposeUiNodeCompanion.setModifier)
        // Passes data and showActions, together with two content lambdas, each wrapped by
        // composableLambda under a fixed key. dataFlags or 0x6db0 forwards data's real change
        // state and marks the remaining slots as unchanged.
        OrderCards.orderCard(
            data, showActions, true,
            composableLambda(p, 136232178, true, OrderCardHeader(showActions, data, 1)),
            composableLambda(p, 581769489, true, OrderCardActions(showActions, onAction, data)),
            null, p, dataFlags or 0x6db0
        )
        p.endNode()
    } else {
        p.skipToGroupEnd()
    }
    val restartModifier = usedModifier
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderCardRestart(data, showActions, highlighted, onClick, onAction, restartModifier, changed))
    }
}

/**
 * Shows the participate confirmation inside appDialog. onDismiss becomes the dialog's dismiss
 * callback. The other three callbacks go to the content lambda, which is keyed so that its
 * identity is stable across recompositions.
 */
fun ParticipateConfirmDialog(
    onParticipate: Function0<Unit>,
    onCancel: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onHowToPlay: Function0<Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(356823686)
    // All four callbacks are compared by instance, in slots one to four. 0x6000 marks the fifth
    // slot as unchanged.
    val dirty = changed or (if (p.changedInstance(onParticipate)) 4 else 2) or
        (if (p.changedInstance(onCancel)) 32 else 16) or (if (p.changedInstance(onDismiss)) 256 else 128) or
        (if (p.changedInstance(onHowToPlay)) 2048 else 1024) or 0x6000
    val usedModifier: Modifier
    if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val content = composableLambda(p, -1765952565, true, ParticipateDialogContent(onParticipate, onCancel, onHowToPlay, 8))
        val base = Modifier
        // (dirty shr 6) and 0xe moves onDismiss's slot (bits 7–9) into the first slot, because
        // onDismiss is the first argument to appDialog.
        Dialogs.appDialog(
            onDismiss, base, 0L, 0.0f, 0.0f, 0.0f, null, content, p,
            ((dirty shr 6) and 0xe) or 0xc06c30, 100
        )
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ParticipateDialogRestart(onParticipate, onCancel, onDismiss, onHowToPlay, usedModifier, changed, 1))
    }
}

// "How to play" link in the top end corner above a title, hint and participate/cancel buttons.
fun ParticipateConfirmContent(
    onParticipate: Function0<Unit>,
    onCancel: Function0<Unit>,
    onHowToPlay: Function0<Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(-856404770)
    // Slots one to three hold onParticipate, onCancel and onHowToPlay, compared by instance. 0xc00
    // marks the fourth slot as unchanged.
    val dirty = changed or (if (p.changedInstance(onParticipate)) 4 else 2) or
        (if (p.changedInstance(onCancel)) 32 else 16) or (if (p.changedInstance(onHowToPlay)) 256 else 128) or
        0xc00
    val usedModifier: Modifier
    // 0x493 covers bit 0 and the first four slots, and 1170 equals 0x492. The body is skipped only
    // when all four slots report no change.
    if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The outer box overlays two children: the "how to play" link aligned to the top end, and
        // the content column beneath it.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val hash = p.compoundKeyHash.hashCode()
        val localMap = p.currentCompositionLocalMap
        val base = Modifier
        val boxModifier = ComposedModifiers.materialize(p, base)
        val factory = ComposeUiNodeCompanion.constructor
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
        Updaters.set(p, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.setCompositionLocals
        Updaters.set(p, localMap, setLocals)
        val setHash = ComposeUiNodeCompanion.setCompositeKeyHash
        Updaters.set(p, hash, setHash)
        val initNode = ComposeUiNodeCompanion.initNode
        Updaters.init(p, initNode)
        val setModifier = ComposeUiNodeCompanion.setModifier
        Updaters.set(p, boxModifier, setModifier)
        val accent = AppColors.accent
        val howToPlay = ResourceUtils.stringResource(p, R.string.how_to_play)
        val linkSize = StyleUtils.sp(12)
        val linkStyle = TextStyleSpec(accent, linkSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
        val placement = IconPlacement.End
        val topEnd = Alignment.TopEnd
        // The link is aligned to the top end of the box. Clicks call onHowToPlay.
        val linkModifier = Clickables.clickableDefault(
            Paddings.paddingEdgesDefault(BoxScopeImpl.INSTANCE.align(base, topEnd), 0.0f, 8.0f, 8.0f, 0.0f, 9),
            onHowToPlay, false, 7
        )
        // The link text is drawn in the accent style, with its icon placed at the end of the text
        // and tinted in the same accent color.
        UiHelpers.iconText(
            2131231445, 2.0f, howToPlay, linkStyle, linkModifier, placement, DpValue(14.0f), Color(accent), null, 0,
            false, 0, p, 1769520, 0, 3840
        )
        val centerHorizontally = Alignment.CenterHorizontally
        // Uses IntrinsicSize.Max to size the column's width, adding 20 dp of horizontal and 30 dp
        // of vertical padding. The fillMaxWidth buttons below then share that width.
        val columnModifier = Paddings.paddingSymmetric(
            LayoutHelpers.widthIntrinsic(base, IntrinsicSize.Max), 20.0f, 30.0f
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, p, 48)
        val columnHash = p.compoundKeyHash.hashCode()
        val columnLocalMap = p.currentCompositionLocalMap
        val materializedColumn = ComposedModifiers.materialize(p, columnModifier)
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        Updaters.set(p, columnPolicy, setMeasurePolicy)
        Updaters.set(p, columnLocalMap, setLocals)
        ComposeHelpers.setHashAndInit(columnHash, p, setHash, p, initNode)
        Updaters.set(p, materializedColumn, setModifier)
        val title = ResourceUtils.stringResource(p, R.string.pk_confirm_title)
        val titleSize = StyleUtils.sp(17)
        val bold = FontWeightSpec.BOLD
        val textColor = AppColors.primaryText
        // The title is bold, 17 sp, in the primary text color. A 30 dp spacer separates it from
        // the hint.
        TextComposables.text(
            title, null, textColor, null, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0,
            262058
        )
        val columnScope = ColumnScopeImpl.INSTANCE
        Spacers.columnSpacer(columnScope, 30.0f, null, p, 54)
        TextComposables.text(
            ResourceUtils.stringResource(p, R.string.pk_confirm_hint), null, textColor, null, StyleUtils.sp(17), null,
            null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, p, 24576, 0, 261098
        )
        Spacers.columnSpacer(columnScope, 30.0f, null, p, 54)
        // (dirty shl 3) and 0x70 moves onParticipate's slot from bits 1–3 up to bits 4–6, because
        // it is the button's second argument. 0x180 marks the modifier slot as unchanged.
        PrimaryButtons.primaryButton(
            ResourceUtils.stringResource(p, R.string.participate), onParticipate,
            Paddings.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 36.0f, 0.0f, 2), false, null,
            0L, 0L, null, 0L, 0.0f, 8.0f, p, ((dirty shl 3) and 0x70) or 0x180, 6, 1016
        )
        Spacers.columnSpacer(columnScope, 20.0f, null, p, 54)
        // onCancel already sits in the second slot (bits 4–6), which matches its position as the
        // button's second argument, so it is forwarded without a shift.
        SecondaryButtons.secondaryButton(
            ResourceUtils.stringResource(p, R.string.cancel), onCancel,
            Paddings.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 36.0f, 0.0f, 2), false, 0L, 0L,
            null, 0.0f, 8.0f, p, (dirty and 0x70) or 0x6000180, 248
        )
        // The two endNode calls close the column and then the box, in reverse of the order in
        // which they were opened.
        p.endNode()
        p.endNode()
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ParticipateContentRestart(changed, 1, usedModifier, onParticipate, onCancel, onHowToPlay))
    }
}

// Confirmation content for a powerful exposure application: date, time slot, hint and apply/cancel buttons.
fun ExposureApplyContent(
    date: LocalDate,
    timeSlot: TimeSlot,
    price: Double,
    onApply: Function0<Unit>,
    onCancel: Function0<Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(-1785754478)
    // Slots one to five hold date, timeSlot, price, onApply and onCancel. 0x30000 marks the sixth
    // slot as unchanged.
    val dirty = changed or (if (p.changed(date)) 4 else 2) or (if (p.changed(timeSlot)) 32 else 16) or
        (if (p.changed(price)) 256 else 128) or (if (p.changedInstance(onApply)) 2048 else 1024) or
        (if (p.changedInstance(onCancel)) 16384 else 8192) or 0x30000
    val usedModifier: Modifier
    if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(30.0f, true, SpacingAlignment(15)), centerHorizontally, p, 54
        )
        val hash = p.compoundKeyHash.hashCode()
        val localMap = p.currentCompositionLocalMap
        val base = Modifier
        val columnModifier = ComposedModifiers.materialize(p, base)
        val factory = ComposeUiNodeCompanion.constructor
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
        Updaters.set(p, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.setCompositionLocals
        Updaters.set(p, localMap, setLocals)
        val setHash = ComposeUiNodeCompanion.setCompositeKeyHash
        Updaters.set(p, hash, setHash)
        val initNode = ComposeUiNodeCompanion.initNode
        Updaters.init(p, initNode)
        val setModifier = ComposeUiNodeCompanion.setModifier
        Updaters.set(p, columnModifier, setModifier)
        val title = ResourceUtils.stringResource(p, R.string.powerful_exposure_title)
        val titleSize = StyleUtils.sp(17)
        val bold = FontWeightSpec.BOLD
        val textColor = AppColors.primaryText
        TextComposables.text(
            title, null, textColor, null, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0,
            262058
        )
        // The formatter is remembered without any key, so it is created once per position in the
        // composition and reused whenever the date changes.
        var remembered = p.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            p.updateRememberedValue(remembered)
        }
        val formatter = remembered as DateTimeFormatter
        // Building the message calls stringResource, which reads composition state. The replace
        // group keeps those reads in their own group.
        p.startReplaceGroup(1943882447)
        val builder = StringBuilder()
        builder.append(ResourceUtils.stringResource(p, R.string.application_date))
        builder.append(" ")
        // The text is assembled as the application-date label, a space, the formatted date, a
        // newline, the time-slot line built from timeSlot.label(), an empty line, and the
        // confirmation hint.
        val message = builder.append(formatter.format(date)).append('\n')
            .append(ResourceUtils.stringResourceArgs(R.string.time_slot, arrayOf<Any?>(timeSlot.label()), p))
            .append('\n').append('\n')
            .append(ResourceUtils.stringResource(p, R.string.powerful_exposure_application_confirm_hint)).toString()
        p.endReplaceGroup()
        TextComposables.text(
            message, null, textColor, null, StyleUtils.sp(17), null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
            null, p, 24576, 0, 261098
        )
        // The buttons sit in a nested column with 36 dp of horizontal padding and an intrinsic
        // maximum width. The apply and cancel buttons therefore take the same width.
        val buttonsModifier = LayoutHelpers.widthIntrinsic(
            Paddings.paddingSymmetricDefault(base, 36.0f, 0.0f, 2), IntrinsicSize.Max
        )
        val buttonsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, p, 0)
        val buttonsHash = p.compoundKeyHash.hashCode()
        val buttonsLocalMap = p.currentCompositionLocalMap
        val materializedButtons = ComposedModifiers.materialize(p, buttonsModifier)
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        Updaters.set(p, buttonsPolicy, setMeasurePolicy)
        Updaters.set(p, buttonsLocalMap, setLocals)
        ComposeHelpers.setHashAndInit(buttonsHash, p, setHash, p, initNode)
        Updaters.set(p, materializedButtons, setModifier)
        val applyModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        // Shifting dirty right by 6 moves price's slot (bits 7–9) to bits 1–3 and onApply's slot
        // (bits 10–12) to bits 4–6. These match ApplyPriceButton's first two parameters. 0x180
        // fills its modifier slot, so that function does not compare the modifier itself.
        val shifted = dirty shr 6
        ApplyPriceButton(price, onApply, applyModifier, p, (shifted and 0xe) or 0x180 or (shifted and 0x70))
        Spacers.columnSpacer(ColumnScopeImpl.INSTANCE, 20.0f, null, p, 54)
        val cancelModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        // (dirty shr 9) and 0x70 moves onCancel's slot (bits 13–15) to bits 4–6, because onCancel
        // is the button's second argument.
        SecondaryButtons.secondaryButton(
            ResourceUtils.stringResource(p, R.string.cancel), onCancel, cancelModifier, false, 0L, 0L, null, 16.0f,
            10.0f, p, ((dirty shr 9) and 0x70) or 0x6c00180, 120
        )
        // Closes the button column first, then the outer column.
        p.endNode()
        p.endNode()
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ExposureContentRestart(date, timeSlot, price, onApply, onCancel, usedModifier, changed))
    }
}

/**
 * Wraps the exposure confirmation in appDialog. Dismissing the dialog calls onCancel, and the
 * content lambda captures all five arguments.
 */
fun ExposureApplyDialog(
    date: LocalDate,
    timeSlot: TimeSlot,
    price: Double,
    onApply: Function0<Unit>,
    onCancel: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(-178249680)
    val dirty = changed or (if (p.changed(date)) 4 else 2) or (if (p.changed(timeSlot)) 32 else 16) or
        (if (p.changed(price)) 256 else 128) or (if (p.changedInstance(onApply)) 2048 else 1024) or
        (if (p.changedInstance(onCancel)) 16384 else 8192)
    // The mask checks only the five parameter slots and bit 0. The body is skipped only when none
    // of the five has changed.
    if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // (dirty shr 12) and 0xe moves onCancel's slot (bits 13–15) into the first slot, because
        // onCancel is passed as appDialog's first argument.
        Dialogs.appDialog(
            onCancel, null, 0L, 0.0f, 0.0f, 0.0f, null,
            composableLambda(p, -696652085, true, ExposureDialogContent(date, timeSlot, price, onApply, onCancel)),
            p, ((dirty shr 12) and 0xe) or 0xc00000, 126
        )
    } else {
        p.skipToGroupEnd()
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ExposureDialogRestart(date, timeSlot, price, onApply, onCancel, changed))
    }
}

// Dialog limited to a height of 280 dp.
fun SelectionDialog(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onDismiss: Function0<Unit>,
    onSelect: Function1<Any?, Unit>
) {
    val p = composer as Composer
    p.startRestartGroup(-602082709)
    val selectFlags: Int
    // onSelect is compared only when the caller's changed has no bits in the first slot. Otherwise
    // the caller's bits are kept unchanged.
    if ((changed and 6) == 0) {
        selectFlags = (if (p.changedInstance(onSelect)) 4 else 2) or changed
    } else {
        selectFlags = changed
    }
    // onDismiss in the second slot follows the same rule. 0x180 marks the third slot as unchanged.
    val dirty = (if ((changed and 0x30) == 0) {
        selectFlags or (if (p.changedInstance(onDismiss)) 32 else 16)
    } else {
        selectFlags
    }) or 0x180
    val usedModifier: Modifier
    // 0x93 covers bit 0 and the first two slots, and 146 equals 0x92. The body is skipped only
    // when both callbacks report no change.
    if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val base = Modifier
        // (dirty shr 3) and 0xe moves onDismiss's slot into the first slot for appDialog. The
        // content lambda receives both callbacks.
        Dialogs.appDialog(
            onDismiss, SizeModifiers.sizeInDefault(base, 0.0f, 280.0f, 1), 0L, 0.0f, 0.0f, 0.0f, null,
            composableLambda(p, 89207472, true, SelectionDialogContent(2, onDismiss, onSelect)),
            p, ((dirty shr 3) and 0xe) or 0xc00000, 124
        )
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SelectionDialogRestart(onSelect, onDismiss, usedModifier, changed, 3))
    }
}

// Builds a rect whose four corners all use the same radius.
fun cornerRectOf(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): CornerRect {
    // The radius Long packs the x radius as float bits in the high 32 bits and the y radius in the
    // low 32 bits.
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    // Repacks x into the high half and y into the low half. The mask on the y half stops sign
    // extension from overwriting the x bits. The same value is then used for all four corners.
    val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return CornerRect(left, top, right, bottom, packed, packed, packed, packed)
}

// Round button showing "apply" and the formatted price.
fun ApplyPriceButton(price: Double, onApply: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
    val p = composer as Composer
    p.startRestartGroup(-2844411)
    var dirty: Int
    // price is compared only when the caller left the first slot empty. ExposureApplyContent
    // always fills it, so its information is used instead.
    if ((changed and 6) == 0) {
        dirty = (if (p.changed(price)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (p.changedInstance(onApply)) 32 else 16)
    }
    // The modifier is compared only when the third slot is empty. ExposureApplyContent passes
    // 0x180, so that comparison is skipped there.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (p.changed(modifier)) 256 else 128)
    }
    // 0x93 checks bit 0 and the first two slots. A changed price or a new onApply makes the body
    // run.
    if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The modifier is applied in order: clip to a circle, accent background, clickable, and
        // finally 40 dp horizontal and 10 dp vertical padding. Because the padding comes last, it
        // sits inside the colored, clickable area.
        val buttonModifier = Paddings.paddingSymmetric(
            ClickModifiers.clickableWithDefaults(
                Backgrounds.background(
                    UiHelpers.clip(modifier, Shapes.circle), AppColors.accent, BackgroundShapes.defaultShape
                ),
                false, null, onApply, 31
            ),
            40.0f, 10.0f
        )
        val centerVertically = Alignment.CenterVertically
        // The row centers the label and price both horizontally and vertically.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Center, centerVertically, p, 54)
        val hash = p.compoundKeyHash.hashCode()
        val localMap = p.currentCompositionLocalMap
        val rowModifier = ComposedModifiers.materialize(p, buttonModifier)
        val factory = ComposeUiNodeCompanion.constructor
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(factory)
        } else {
            p.useNode()
        }
        Updaters.set(p, rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy)
        Updaters.set(p, localMap, ComposeUiNodeCompanion.setCompositionLocals)
        Updaters.set(p, hash, ComposeUiNodeCompanion.setCompositeKeyHash)
        Updaters.init(p, ComposeUiNodeCompanion.initNode)
        Updaters.set(p, rowModifier, ComposeUiNodeCompanion.setModifier)
        val applyText = ResourceUtils.stringResource(p, R.string.apply)
        val fontSize = StyleUtils.sp(16)
        val bold = FontWeightSpec.BOLD
        val white = Color.white
        TextComposables.text(
            applyText, null, white, null, fontSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, p, 1597824, 0,
            262058
        )
        Spacers.rowSpacer(RowScopeImpl.INSTANCE, 8.0f, null, p, 54, 2)
        // (dirty and 0xe) == 4 means price's slot reads changed. The formatted amount is
        // recomputed only then or on first use. Example: a price going from 10.0 to 12.5 triggers
        // a new formatAmount call, while recomposing with 12.5 again reuses the stored string.
        val priceChanged = (dirty and 0xe) == 4
        var remembered = p.rememberedValue()
        if (priceChanged || remembered === Composer.Empty) {
            remembered = SharedUtils.formatAmount(price)
            p.updateRememberedValue(remembered)
        }
        val priceText = remembered as String
        val priceSize = StyleUtils.sp(16)
        val priceStyle = TextStyleSpec(white, priceSize, bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208)
        // Draws the formatted price in bold white at 16 sp, next to a 16 dp icon.
        UiHelpers.iconText(
            2131231331, 2.0f, priceText, priceStyle, null, null, DpValue(16.0f), null, null, 0, false, 0, p, 1572912,
            0, 4016
        )
        p.endNode()
    } else {
        p.skipToGroupEnd()
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ApplyButtonRestart(price, onApply, modifier, changed, 0))
    }
}

// Bottom sheet for a voice room dispatch order; the view model is created from the mode and data unless passed in.
fun DispatchOrderSheet(
    isHost: Boolean,
    mode: DispatchMode,
    data: VoiceRoomDispatchOrderData?,
    onDismiss: Function0<Unit>,
    onConfirm: Function1<Any?, Unit>,
    viewModel: DispatchViewModel?,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(-1101616664)
    // mode is compared by its ordinal, so two different enum constants never count as equal.
    // 0x10000 sets the "same" bit of the sixth slot, so viewModel never makes the body run.
    val dirty = changed or (if (p.changed(isHost)) 4 else 2) or (if (p.changed(mode.ordinal)) 32 else 16) or
        (if (p.changed(data)) 256 else 128) or (if (p.changedInstance(onDismiss)) 2048 else 1024) or
        (if (p.changedInstance(onConfirm)) 16384 else 8192) or 0x10000
    val usedViewModel: DispatchViewModel?
    if (p.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // startDefaults and endDefaults bracket the evaluation of the default viewModel. This
        // keeps the default's groups separate from the sheet content.
        p.startDefaults()
        val contentFlags: Int
        // When bit 0 of changed is set and the defaults are still valid, evaluating the default is
        // skipped and the viewModel argument is used unchanged.
        if ((changed and 1) != 0 && !p.isDefaultsInvalid()) {
            p.skipToGroupEnd()
            // 0x70000 clears the sixth slot before the flags are passed on, so the viewModel's
            // bits do not reach the sheet.
            contentFlags = dirty and 0x70000.inv()
            usedViewModel = viewModel
        } else {
            val owner = ViewModelOwners.current(p)
            // The extras initializer is rebuilt when mode's slot reads changed (32) or data's slot
            // reads changed (256). Example: switching to another DispatchMode gives a new
            // initializer that captures the new mode and the current data.
            val invalid = ((dirty and 0x70) == 32) || ((dirty and 0x380) == 256)
            var initializer = p.rememberedValue()
            if (invalid || initializer === Composer.Empty) {
                initializer = DispatchExtrasInitializer(10, mode, data)
                p.updateRememberedValue(initializer)
            }
            @Suppress("UNCHECKED_CAST")
            val extrasInitializer = initializer as Function1<Any?, Any?>
            // The factory and extras come from the current owner's defaults. The remembered
            // initializer is attached to the extras before the DispatchViewModel is requested from
            // that owner.
            val factory = FactoryWrappers.rememberFactory(OwnerDefaults.defaultFactory(owner), p)
            val extras = LayoutHelpers.withInitializer(OwnerDefaults.defaultExtras(owner), extrasInitializer)
            usedViewModel = ViewModels.viewModel(
                DispatchViewModel::class, owner, null, factory, extras, p
            ) as DispatchViewModel
            contentFlags = dirty and 0x70000.inv()
        }
        p.endDefaults()
        // (contentFlags shr 9) and 0xe moves onDismiss's slot (bits 10–12) into the first slot,
        // because onDismiss is bottomSheet's first argument.
        BottomSheets.bottomSheet(
            onDismiss, null, null,
            composableLambda(p, -633206256, true, DispatchSheetContent(usedViewModel, isHost, onConfirm, onDismiss)),
            p, ((contentFlags shr 9) and 0xe) or 0xc00, 6
        )
    } else {
        p.skipToGroupEnd()
        // On the skip path, the passed viewModel, which may be null, is handed to the restart
        // lambda.
        usedViewModel = viewModel
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DispatchSheetRestart(isHost, mode, data, onDismiss, onConfirm, usedViewModel, changed))
    }
}

// Scrollable four-column grid of the state's items.
fun TagGrid(
    editable: Boolean,
    state: TagGridState,
    onItemClick: Function1<Any?, Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val p = composer as Composer
    p.startRestartGroup(1944077211)
    // state is compared by instance. Changing items inside the same state object therefore does
    // not mark this slot as changed. 0xc00 marks the fourth slot as unchanged.
    val dirty = changed or (if (p.changed(editable)) 4 else 2) or (if (p.changedInstance(state)) 32 else 16) or
        (if (p.changedInstance(onItemClick)) 256 else 128) or 0xc00
    val usedModifier: Modifier
    // 0x493 covers bit 0 and the first three parameter slots plus the fourth. The body runs when
    // editable, state or onItemClick differs.
    if (p.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val items = state.items
        val white = Color.white
        val shape = ShapeDefaults.rectangle
        val base = Modifier
        // The grid's modifier is built in order: white rectangle background, 12 dp padding, full
        // width, vertical scrolling with a remembered scroll state, then navigation-bar padding.
        // Each cell is drawn by the keyed item lambda, which receives onItemClick and editable.
        Grids.fixedGrid(
            items, 4,
            InsetModifiers.navigationBarsPadding(
                Scrolls.verticalScrollDefault(
                    SizeModifiers.fillMaxWidth(
                        Paddings.paddingAll(Backgrounds.background(base, white, shape), 12.0f), 1.0f
                    ),
                    Scrolls.rememberScrollState(p), 14
                )
            ),
            8.0f, 8.0f,
            composableLambda(p, 1199602041, true, TagItemContent(onItemClick, editable, 3)),
            p, 224304, 0
        )
        usedModifier = base
    } else {
        p.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TagGridRestart(editable, state, onItemClick, usedModifier, changed, 12))
    }
}

// id 與 userSkill 為必填，缺少時回傳 null
internal fun NetworkSkillUser.mapToSkillItem(): PlayerItem? {
    // Only id and userSkill can stop the mapping. Missing nickname, avatar, streamId or hashtag
    // become "".
    val id = this.id
    if (id != null) {
        val nickname = this.nickname ?: ""
        val avatar = this.avatar ?: ""
        val onlineStatus = UiMappers.toOnlineStatus(this.online)
        // Comparing with true maps a null flag to false. The same applies to followed and
        // isTodayBirthday.
        val isOnline = this.isOnline == true
        val streamId = this.streamId ?: ""
        val userSkill = this.userSkill
        if (userSkill != null) {
            val skillData = userSkill.toUserSkillData()
            // Absent labels stay null instead of becoming an empty list.
            val labels = this.labels?.let { ResourceUtils.toLabelList(it) }
            val isFollowed = this.followed == true
            val hashtag = this.hashtag ?: ""
            val isTodayBirthday = this.isTodayBirthday == true
            return PlayerItem(
                id, nickname, avatar, onlineStatus, isOnline, streamId, skillData, labels, isFollowed, hashtag,
                isTodayBirthday
            )
        }
    }
    // Reached when id is null, or when id is present but userSkill is null.
    return null
}

/**
 * Copies each field one to one. level is converted only when it is present. skill is converted
 * with no null check.
 */
internal fun NetworkUserSkillData.toUserSkillData(): UserSkillData = UserSkillData(
    id = id,
    parentSkillId = parentSkillId,
    imageUrl = imageUrl,
    diamond = diamond,
    trial = trial,
    orderCount = orderCount,
    commentCount = commentCount,
    label = label,
    score = score,
    voiceUrl = voiceUrl,
    voiceDuration = voiceDuration,
    description = description,
    level = level?.toLevelData(),
    skill = skill.toSimpleSkillData()
)

/**
 * Returns the point on the dragged selection handle's line nearest to the drag position,
 * or the unspecified offset when there is none or it is too far from the magnifier.
 */
internal fun findNearestOffset(
    textFieldState: TransformedTextState,
    selectionState: SelectionStateHolder,
    textLayoutState: TextLayoutHolder,
    magnifierSize: Long
): Long {
    // The drag position packs x as float bits in the high 32 bits and y in the low 32 bits.
    val dragPosition = selectionState.dragPosition()
    // Masking with 0x7fffffff7fffffff clears both sign bits before the comparison with the
    // sentinel that the function returns at the end. Empty visual text also ends early with that
    // sentinel.
    if ((0x7fffffff7fffffffL and dragPosition) != 9205357640488583168L &&
        textFieldState.visualText().text.length != 0
    ) {
        // The selection packs the start offset in the high 32 bits and the end offset in the low
        // 32 bits.
        val selection = textFieldState.visualText().selection
        val handle = selectionState.draggingHandle()
        if (handle != null) {
            // A cursor or start handle uses the start offset, and an end handle uses the end
            // offset. Example: for a selection of 3..8 with the end handle dragged, offset is 8.
            val offset = when (handle) {
                SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (selection shr 32).toInt()
                SelectionHandle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                else -> {
                    WhenErrors.noWhenBranchMatched()
                    return 0L
                }
            }
            val layoutResult = textLayoutState.layoutResult()
            if (layoutResult != null) {
                val paragraphs = layoutResult.paragraphs
                val dragX = Float.fromBits((dragPosition shr 32).toInt())
                val line = paragraphs.lineForOffset(offset)
                // left can exceed right for some lines, so min and max order the bounds before
                // clamping.
                val left = layoutResult.lineLeft(line)
                val right = layoutResult.lineRight(line)
                // coerce the x position so that it is in range of the line
                val x = FloatRanges.coerceIn(dragX, Math.min(left, right), Math.max(left, right))
                // The magnifier width is the high 32 bits of magnifierSize. A drag more than half
                // that width outside the line gives up. Example: width 100, dragX 250, x 200 gives
                // a gap of 50, which is not above 50, so the search continues. A zero size skips
                // this test.
                if (IntSizes.areEqual(magnifierSize, 0L) ||
                    !(Math.abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)
                ) {
                    val top = paragraphs.lineTop(line)
                    // The y coordinate is the vertical middle of the line. Example: top 40, bottom
                    // 60 gives 50.
                    val y = (paragraphs.lineBottom(line) - top) / 2.0f + top
                    var position = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                    // Clamps the point into the visible bounds of the text layout, but only while
                    // its coordinates are attached.
                    val textCoordinates = textLayoutState.textLayoutCoordinates()?.takeIf { it.isAttached() }
                    if (textCoordinates != null) {
                        position = SharedUtils.coerceInRect(position, CoordinateUtils.visibleBounds(textCoordinates))
                    }
                    val attachedCoordinates = textLayoutState.textLayoutCoordinates()?.takeIf { it.isAttached() }
                    if (attachedCoordinates != null) {
                        // When an attached decorator is available, the point is converted from
                        // text-layout coordinates into the decorator's coordinates. Otherwise it
                        // stays in text-layout coordinates.
                        val decorator = ((textLayoutState.decoratorCoordinatesState as SnapshotMutableState<*>)
                            .value as Coordinates?)?.takeIf { it.isAttached() }
                        if (decorator != null) {
                            position = decorator.localPositionOf(attachedCoordinates, position)
                        }
                    }
                    return position
                }
            }
        }
    }
    return 9205357640488583168L
}


/**
 * Adds two Longs, throwing ArithmeticException instead of wrapping. Example: Long.MAX_VALUE + 1
 * wraps to Long.MIN_VALUE. x and y share a sign, but x and r do not, so the call throws.
 */
internal fun checkedAdd3(x: Long, y: Long): Long {
    val r = x + y
    // Overflow only when both operands share a sign that the result lacks.
    if ((x xor y) >= 0 && (x xor r) < 0) {
        throw ArithmeticException("overflow: checkedAdd($x, $y)")
    }
    return r
}

/**
 * A null fallbackTextStyle yields fb1. When fb3 is not an InheritingStyle, the fallback is
 * returned as is. Otherwise the fallback wins only when both fb2 and the fallback are
 * CopyableStyle, or when the fallback is an OverridingStyle, and fb3 is returned in every other
 * case. fb2 is consulted only in that InheritingStyle case.
 */
internal fun selectFallbackStyle(
    fb3: TextStyleBase,
    fb2: TextStyleBase,
    fb1: TextStyleBase,
    fallbackTextStyle: TextStyleBase?
): TextStyleBase {
    return if (fallbackTextStyle == null) fb1
    else if (fb3 is InheritingStyle) {
        if (fb2 is CopyableStyle && fallbackTextStyle is CopyableStyle) fallbackTextStyle
        else if (fallbackTextStyle is OverridingStyle) fallbackTextStyle
        else fb3
    } else fallbackTextStyle
}

internal fun divideRounded(numerator: Long, denominator: Long, mode: RoundingMode): Long {
// Normal integer division gets the right result except when it leaves a remainder.
    var result = numerator / denominator
    // Long division truncates toward zero, so the remainder carries the numerator's sign. Example:
    // -7 / 2 gives result -3 and remainder -1. A zero denominator throws ArithmeticException in
    // the division above.
    val remainder = numerator - denominator * result
    if (remainder == 0L) {
        return result // no rounding to do
    }
    /*
     * The rounding decision is made by comparing the part we divided out (remainder) to half of the
     * divisor. The sign of the quotient does not affect the rounding decision; we'll add 1
     * to the quotient's magnitude (away from zero) or not. So everything is converted to positive
     * values, compared, and the sign is fixed afterward.
     */
    val signum = ((numerator xor denominator) shr 63).toInt() or 1
    when (mode) {
        // The remainder is nonzero when this branch is reached, so the condition passed to the
        // check is false.
        RoundingMode.UNNECESSARY -> {
            UtilFunctions.checkRoundingUnnecessary(remainder == 0L)
            return result
        }
        // DOWN rounds toward zero, which the truncating division already did.
        RoundingMode.DOWN -> return result
        // A positive quotient is already floored. A negative one falls through to the step of -1.
        // Example: -7 / 2 goes from -3 to -4.
        RoundingMode.FLOOR ->{
            if(signum >= 0) return result
        }
        // UP always falls through and steps away from zero. Example: 7 / 2 goes from 3 to 4.
        RoundingMode.UP->{

        }
        // A negative quotient is already the ceiling. A positive one falls through to the step of
        // +1. Example: 7 / 2 becomes 4.
        RoundingMode.CEILING ->{
            if(signum<=0) return result
        }
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN ->{
            val remainderAbsolute = remainder.absoluteValue
            // Compares |r| with |d| - |r| without halving, so odd divisors need no fractions. Zero
            // is an exact tie, negative means below half and positive means above half. Example: 7
            // / 2 gives 1 - 1 = 0, a tie. HALF_UP gives 4, HALF_EVEN gives 4 because 3 is odd, and
            // HALF_DOWN gives 3.
            val cmpRemainderToHalfDivisor = remainderAbsolute - (denominator.absoluteValue - remainderAbsolute)
            if(cmpRemainderToHalfDivisor == 0L){
                // On a tie, HALF_UP always steps, and HALF_EVEN steps only from an odd quotient.
                // Example: 5 / 2 has quotient 2, which is even, so HALF_EVEN returns 2.
                if(mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (result and 1L) != 0L)){

                }else{
                    return result
                }
            }else if(cmpRemainderToHalfDivisor <= 0){
                return result
            }
        }
        else -> {
            // Every RoundingMode constant has its own branch above, so this branch only completes
            // the when.
            throw AssertionError()
        }
    }
    // Steps one unit away from zero in the quotient's direction.
    result += signum
    return result
}

/**
 * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if
 * {@code a == 0 && b == 0}.
 */
internal fun gcd(a: Long, b: Long): Long {
    UtilFunctions.checkNonNegative(a, "a")
    UtilFunctions.checkNonNegative(b, "b")
    if (a == 0L) {
        // 0 % b == 0, so b divides a, but the converse doesn't hold.
        return b
    } else if (b == 0L) {
        return a // Similar logic.
    }
    // Binary GCD algorithm.
    val aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var oddA = a shr aTwos // divide out all 2s

    val bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var oddB = b shr bTwos
    while (oddA != oddB) { // both oddA, oddB are odd
        val delta = oddA - oddB // can't overflow, since both are nonnegative
        val minDeltaOrZero = delta and (delta shr 63)
        // equivalent to Math.min(delta, 0)
        oddA = delta - minDeltaOrZero - minDeltaOrZero // sets oddA to Math.abs(oddA - oddB)
        // oddA is now nonnegative and even
        oddB += minDeltaOrZero // sets oddB to min(old oddA, oddB)
        // Strips the trailing zeros from the new difference so that oddA is odd again. The loop
        // ends when both values are equal.
        oddA = oddA shr java.lang.Long.numberOfTrailingZeros(oddA)
    }
    // Restores the power of two shared by both inputs. Example: gcd(12, 18) starts from oddA 3 and
    // oddB 9 with aTwos 2 and bTwos 1. The loop leaves oddA at 3, and 3 shl 1 gives 6.
    return oddA shl Math.min(aTwos, bTwos)
}

/**
 * Returns a MediaType2 holding the original string, the type and subtype lowercased with
 * Locale.ROOT, and the parameters as a flat array that alternates names and values. A match
 * failure at any point throws IllegalArgumentException.
 */
internal fun String.parseMediaType(): MediaType2 {
    val typeSubtype = MediaType2.TYPE_SUBTYPE.matchAt(0, this)
        ?: throw IllegalArgumentException("No subtype found for: \"$this\"")

    val type = typeSubtype.groupValues()[1].lowercase(Locale.ROOT)
    val subtype = typeSubtype.groupValues()[2].lowercase(Locale.ROOT)

    val parameterNamesAndValues = mutableListOf<String>()
    // Parameters are scanned from just after the type/subtype match to the end of the string. Each
    // match moves s past itself, so the loop always advances.
    var s = typeSubtype.range().last + 1
    while (s < length) {
        val parameter = MediaType2.PARAMETER.matchAt(s, this)
            ?: throw IllegalArgumentException("Parameter is not formatted correctly: \"${substring(
                s
            )}\" for: \"$this\"")

        val name = parameter.groups.get(1)?.value
        // A match without a name group records nothing, and scanning moves on past it.
        if (name == null) {
            s = parameter.range().last + 1
            continue // No parameter name in this match; move on to the next one.
        }

        // The value comes from group 2, or from group 3 when group 2 is absent. A value wrapped in
        // single quotes and longer than two characters loses its quotes: "'abc'" becomes "abc",
        // while "''" is kept as is.
        var token: String? = parameter.groups.get(2)?.value
        when{
            token == null -> {
                token = parameter.groups.get(3)!!.value
            }
            token.startsWith('\'') && token.endsWith('\'') && token.length > 2 -> {
                token = token.substring(1, token.length - 1)
            }
        }
        // Names and values are added in pairs, so the array length is always even. A repeated name
        // is kept as another pair.
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(token)

        s = parameter.range().last + 1
    }

    return MediaType2(
        this,
        type,
        subtype,
        parameterNamesAndValues.toTypedArray()
    )
}

/**
 * Casts value to Segment? unless it is the sentinel, which throws IllegalStateException instead. A
 * null value passes through as null.
 */
internal fun unwrapOrThrow(value: Any?): Segment? {
    if (value !== SegmentInvalidEmpty.VALUE) return value as Segment?
    throw IllegalStateException("Does not contain segment")
}

/**
 * Returns the five bits that start at bitStart. Example: value 108 (0b1101100) with bitStart 2
 * gives 27.
 */
internal fun extractBits5(value: Int, bitStart: Int): Int = (value shr bitStart) and 0x1F

/**
 * Returns a new array that is two elements longer, with element1 and element2 placed at insertAt
 * and insertAt + 1. insertAt may equal arr.size to append. Example: [a, b, c] with insertAt 1
 * gives [a, x, y, b, c].
 */
internal fun insertTwoAt(insertAt: Int, element1: Any?, element2: Any?, arr: Array<Any?>) = arrayOfNulls<Any?>(arr.size + 2).also {
    arr.copyInto(it, 0, 0, insertAt)
    // Shifts the tail two places right before the new pair is written into the gap.
    arr.copyInto(it, insertAt + 2, insertAt, arr.size)
    it[insertAt] = element1
    it[insertAt + 1] = element2
}

/**
 * Checks whether the value is the sentinel that holds no segment.
 */
internal fun Any?.isEmptySentinel(): Boolean = this === SegmentInvalidEmpty.VALUE


/**
 * Checks that all four corner radii are equal and each has the same x and y radius.
 */
internal val CornerRect.hasUniformStroke
    get() = (topLeftRadius ushr 32) == (0xffffffffL and topLeftRadius) &&
        topLeftRadius == topRightRadius &&
        topLeftRadius == bottomRightRadius &&
        topLeftRadius == bottomLeftRadius
