/*
 * Collects shared helpers with three groups of concerns. Accessor functions read a type from a
 * proto-style message, preferring an inline value and otherwise resolving a stored id through a
 * DispatchReceiver. String helpers percent-decode text, split a URI-like string into a u0g, and
 * join or split its path. Compose functions draw the red-envelope dialog, a gift picker and
 * animated tab items; selection state is held by their callers and passed in. The remaining
 * helpers route named values into a Bundle and/or DataHolder, build a NetworkRequest, and throw an
 * exception that lists missing fields from bitmasks.
 */
package unnamed

import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.pk.model.DecorationMeta
import com.pk.playone.R
import java.util.concurrent.Executor
import kotlin.ranges.IntRange
import sun.misc.Unsafe
import androidx.compose.material3.SliderState
import androidx.concurrent.futures.DirectExecutor

const val INT_ZERO_B: Int = 0

const val INT_ZERO_A: Int = 0

/** Whether any link annotation overlaps the whole text. */
fun hasUrlSpan(text: AnnotatedString): Boolean = text.hasLinkAnnotations(0, text.length)

/**
 * Checks the inline outer type first, so a message carrying both forms returns the inline one; the
 * id is resolved only when no inline type is set, and null means neither form is present.
 */
fun getTypeOrNull(type: ChannelFactoryArg, resolver: DispatchReceiver): ChannelFactoryArg? {
    if (type.hasOuterType()) return type.getOuterType()
    if (type.hasOuterTypeId()) return resolver.resolve(type.getOuterTypeId())
    return null
}

/**
 * Decodes "%XX" escapes into [decodeBuffer]; returns this string unchanged when nothing was decoded.
 */
fun String.percentDecode(decodeBuffer: ByteArray): String {
    // Works in one pass with a read index and a write index; after an escape the write index
    // trails by two. Example: "a%41b" copies 'a', turns "41" into byte 0x41, copies 'b', and
    // decodes the 3 bytes to "aAb".
    val size = length
    // Last position where a complete "%XX" can still begin, so the substring never reads past the
    // end; it is clamped to 0 for strings shorter than three characters.
    val escapeLimit = maxOf(0, size - 2)
    var readIndex = 0
    var writeIndex = 0
    while (true) {
        if (readIndex >= escapeLimit) {
            // Equal indices mean no escape was consumed, so the original instance is returned and
            // the buffer is never decoded. This also covers the empty string.
            if (readIndex == writeIndex) return this
            // Below size but at or past escapeLimit, the loop falls through and copies the
            // trailing one or two characters literally. This is why "%4" at the end stays as-is.
            if (readIndex >= size) return decodeBuffer.decodeToString(0, writeIndex)
        } else if (this[readIndex] == '%') {
            // A non-hex pair such as "%zz" makes toInt throw, and the catch falls through so the
            // '%' is copied as an ordinary byte.
            try {
                decodeBuffer[writeIndex] = substring(readIndex + 1, readIndex + 3).toInt(16).toByte()
                writeIndex++
                readIndex += 3
                continue
            } catch (e: NumberFormatException) {
            }
        }
        // Each character is stored as the low 8 bits of its code, so only characters below 256
        // keep their value in the decoded bytes.
        decodeBuffer[writeIndex] = this[readIndex].code.toByte()
        writeIndex++
        readIndex++
    }
}

/**
 * Same inline-then-id lookup, applied to a function's receiver; a missing receiver is an ordinary
 * null result.
 */
fun getReceiverType(function: FunctionProto, resolver: DispatchReceiver): ChannelFactoryArg? {
     if (function.hasReceiverType()) return function.getReceiverType()
     if (function.hasReceiverTypeId()) return resolver.resolve(function.getReceiverTypeId())
     return null
}

/**
 * Property counterpart of getReceiverType, with the same precedence and null result.
 */
fun getPropertyReceiverType(property: SourceBinding, resolver: DispatchReceiver): ChannelFactoryArg? {
     if (property.hasReceiverType()) return property.getReceiverType()
     if (property.hasReceiverTypeId()) return resolver.resolve(property.getReceiverTypeId())
     return null
}

/**
 * A DirectExecutor is returned as the same instance; any other executor is wrapped together with
 * the callback and a starting value of 0.
 */
fun Executor.sequentialExecutor(callback: ExecutorCallback): Executor {
    when {
        this === DirectExecutor.INSTANCE -> {
            return this
        }
        else -> return PropagatingExecutor(this, callback, 0)
    }
}

@Composable
fun rememberImagePainter(): AsyncImagePainter {
    // Loads the placeholder drawable through Coil, so callers get a painter without supplying a
    // URL.
    return rememberAsyncImagePainter(model = R.drawable.placeholder)
}

/**
 * Unlike the receiver lookups, an absent return type is not returned as null: control reaches
 * ErrorReporter.unreachable, with a message naming the proto message.
 */
fun getReturnType(function: FunctionProto, resolver: DispatchReceiver): ChannelFactoryArg? {
     if (function.hasReturnType()) return function.getReturnType()
    if (function.hasReturnTypeId()) return resolver.resolve(function.getReturnTypeId())
    ErrorReporter.unreachable("No returnType in ProtoBuf.Function")
}

/**
 * Property version of getReturnType, with the same inline-first precedence and the same
 * unreachable path.
 */
fun getPropertyReturnType(property: SourceBinding, resolver: DispatchReceiver): ChannelFactoryArg? {
     if (property.hasReturnType()) return property.getReturnType()
    if (property.hasReturnTypeId()) return resolver.resolve(property.getReturnTypeId())
    ErrorReporter.unreachable("No returnType in ProtoBuf.Property")
}

/**
 * A non-empty inline list wins; otherwise each id is resolved in order. When both lists are empty,
 * the result is an empty list.
 */
fun getContextReceiverTypes(proto: ContextProto, resolver: DispatchReceiver): List<ChannelFactoryArg> =
    proto.contextReceiverTypes.takeIf(List<ChannelFactoryArg>::isNotEmpty)
        ?: proto.contextReceiverTypeIds.map(resolver::resolve)

/**
 * Each Int covers 32 fields, and field number i*32+bit names the missing one. Example:
 * requiredMasks[1]=0b101 and seenMasks[1]=0b001 leave bit 2, so descriptor.f(34) is reported.
 * seenMasks must be at least as long as requiredMasks.
 */
fun throwMissingFieldsForArray(seenMasks: IntArray, requiredMasks: IntArray, descriptor: s2e): Nothing {
    val missingFields = ArrayList<String>()
    for (i in requiredMasks.indices) {
        var missingBits = requiredMasks[i] and seenMasks[i].inv()
        if (missingBits != 0) {
            // All 32 bits are scanned even after the remaining mask reaches zero; ushr shifts in
            // zeros, so a set sign bit cannot repeat.
            for (bit in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.f(i * 32 + bit))
                }
                missingBits = missingBits ushr 1
            }
        }
    }
    // Always throws, which is why the return type is Nothing; the names are listed in ascending
    // field order.
    throw ud9(descriptor.a(), missingFields)
}

/**
 * Single-mask form for up to 32 fields. Example: seenMask=0b011 and requiredMask=0b111 leave bit
 * 2, so only descriptor.f(2) is added.
 */
fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: s2e): Nothing {
    val missingFields = ArrayList<String>()
    var missingBits = seenMask.inv() and requiredMask
    for (bit in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.f(bit))
        }
        missingBits = missingBits ushr 1
    }
    throw ud9(descriptor.a(), missingFields)
}

/**
 * Splits [value] into scheme, authority and path, percent-decoding each part.
 */
fun parseUri(value: String): u0g {
    // A separator other than '/' is rewritten to '/', so the scan below only has to recognise '/',
    // '?', '#' and ':'.
    val separator = ihb.b
    val data = if (separator != "/") value.replace(separator, "/") else value
    // Every start position holds the index just after its delimiter, or -1 when that part is
    // absent. openScheme lets ':' end a scheme only before any path has begun.
    var openScheme = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    while (index < data.length) {
        when (data[index]) {
            '#' -> {
                // Only the first '#' counts; later '#' characters stay inside the fragment.
                if (fragmentStart == -1) {
                    fragmentStart = index + 1
                }
            }
            '/' -> {
                // The first '/' before any query or fragment starts the path. Without an
                // authority, the path starts at 0, so "a/b" becomes path "a/b"; after an
                // authority, the path begins at the slash itself.
                if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    pathStart = if (authorityStart == -1) 0 else index
                    openScheme = false
                }
            }
            ':' -> {
                // A ':' counts only while no path, query or fragment has started; later colons
                // stay in whatever part contains them.
                if (openScheme && queryStart == -1 && fragmentStart == -1) {
                    val secondSlash = index + 2
                    if (secondSlash < value.length && value[index + 1] == '/' && value[secondSlash] == '/') {
                        authorityStart = index + 3
                        openScheme = false
                        schemeEnd = index
                        index = secondSlash
                    } else if (data == value) {
                        pathStart = index + 1
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                }
            }
            '?' -> {
                if (queryStart == -1 && fragmentStart == -1) {
                    queryStart = index + 1
                }
            }
        }
        index++
    }
    // Each part ends where the next delimiter began: the fragment end is the '#' position or the
    // length, and the query end is the '?' position, capped by the fragment end.
    val fragmentEnd = minOf(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, data.length)
    val queryEnd = minOf(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = data.substring(0, schemeEnd)
        authority = data.substring(authorityStart, minOf(if (pathStart != -1) pathStart else Int.MAX_VALUE, queryEnd))
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) data.substring(pathStart, queryEnd) else null
    val query = if (queryStart != -1) data.substring(queryStart, fragmentEnd) else null
    val fragment = if (fragmentStart != -1) data.substring(fragmentStart, data.length) else null
    // percentDecode writes at most length-2 bytes for any input, because it returns at escapeLimit
    // when nothing was decoded, and each escape saves two writes. A buffer of the longest part
    // minus two can therefore be shared by every part.
    val buffer = ByteArray(
        maxOf(
            0,
            maxOf(
                scheme?.length ?: 0,
                maxOf(
                    authority?.length ?: 0,
                    maxOf(path?.length ?: 0, maxOf(query?.length ?: 0, fragment?.length ?: 0))
                )
            ) - 2
        )
    )
    val decodedScheme = scheme?.percentDecode(buffer)
    val decodedAuthority = authority?.percentDecode(buffer)
    val decodedPath = path?.percentDecode(buffer)
    query?.percentDecode(buffer)
    fragment?.percentDecode(buffer)
    // The u0g keeps the '/'-normalised string together with the original separator; decoded query
    // and fragment are not passed on.
    return u0g(data, separator, decodedScheme, decodedAuthority, decodedPath)
}

fun getValueParameterType(parameter: ValueParamProto, resolver: DispatchReceiver): ChannelFactoryArg? =
     when {
        parameter.hasType() -> parameter.getType()
        parameter.hasTypeId() -> resolver.resolve(parameter.getTypeId())
        else -> ErrorReporter.unreachable("No type in ProtoBuf.ValueParameter")
    }

fun getUnderlyingType(typeAlias: TypeAliasProto, resolver: DispatchReceiver): ChannelFactoryArg? =
     when {
        typeAlias.hasUnderlyingType() -> typeAlias.getUnderlyingType()
        typeAlias.hasUnderlyingTypeId() -> resolver.resolve(typeAlias.getUnderlyingTypeId())
        else -> ErrorReporter.unreachable("No underlyingType in ProtoBuf.TypeAlias")
    }

fun getTypeParameterTypes(proto: ClassProto, resolver: DispatchReceiver): List<ChannelFactoryArg> =
    proto.typeParameterTypes.takeIf(List<ChannelFactoryArg>::isNotEmpty)
        ?: proto.typeParameterIds.map(resolver::resolve)

/**
 * Keeps retrying the swap while the field still holds the expected instance.
 */
fun Unsafe.compareAndSetObject(obj: AtomicFieldOwner?, offset: Long, expect: Any?, update: Any?): Boolean {
    // Returns true on the first successful swap. The loop retries only while the field still reads
    // the expected instance, and returns false once it sees any other value.
    do {
        val cas = compareAndSwapObject(obj, offset, expect, update)
        if (cas) return true
    } while (getObject(obj, offset) === expect || getObject(obj, offset) === expect)

    return false
}

/**
 * Box centres its children and draws later ones on top. For settling and available statuses, the
 * second drawable is layered over the first with its own padding; the too-late status shows a
 * single drawable.
 */
@Composable
fun RedEnvelopeIcon(status: RedEnvelopeStatus, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        when (status) {
            is SettlingStatus, is AvailableStatus -> {
                DrawableImage(2131230994)
                DrawableImage(2131230989, Modifier.padding(top = 78.dp, end = 11.dp))
            }
            TooLateStatus -> DrawableImage(2131230988, Modifier.padding(top = 72.dp))
        }
    }
}

@Composable
fun RedEnvelopeStatusText(status: RedEnvelopeStatus, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hint string is picked from the status; the amount row below appears only for
        // AvailableStatus.
        val message = stringResource(
            when (status) {
                SettlingStatus -> R.string.settling_in_progress
                is AvailableStatus -> R.string.get_red_envelope_hint
                TooLateStatus -> R.string.too_late_to_get_red_envelope_hint
            }
        )
        Text(
            text = message,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        if (status is AvailableStatus) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                IconText(
                    2131231331,
                    4.dp,
                    "x${status.amount.formatAmount()}",
                    TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold),
                    iconSize = 16.dp
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * The selected item and the previously selected item are raised with zIndex 1 and shifted by their
 * offsets, so they draw above their neighbours while moving. Every other item uses animateItem
 * with fades disabled, so only its placement animates.
 */
@Composable
fun LazyItemScope.TabItem(
    state: SliderState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Boolean) -> Unit
) {
    val selected = index == state.selectedIndex.value
    val itemModifier = if (selected) {
        Modifier.zIndex(1f).graphicsLayer { translationY = state.selectedOffset }
    } else if (index == state.previousSelectedIndex.value) {
        Modifier.zIndex(1f).graphicsLayer { translationY = state.previousSelectedOffset.value }
    } else {
        Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)
    }
    // propagateMinConstraints passes the Box's minimum size to the content, and content receives
    // whether this index is the selected one.
    Box(modifier = modifier.then(itemModifier), propagateMinConstraints = true) {
        content(selected)
    }
}

/**
 * The status text fills the icon's bounds and is pushed down by 218dp, so it sits over the lower
 * part of the icon. The confirm button gets 22dp top padding for TooLateStatus and 10dp otherwise.
 */
@Composable
fun ConfirmDialogContent(status: RedEnvelopeStatus, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            RedEnvelopeIcon(status = status)
            RedEnvelopeStatusText(
                status = status,
                modifier = Modifier.matchParentSize().padding(top = 218.dp)
            )
        }
        PrimaryButton(
            text = stringResource(id = R.string.confirm),
            onClick = onClick,
            modifier = Modifier
                .padding(top = if (status == TooLateStatus) 22.dp else 10.dp)
                .size(200.dp, 44.dp)
        )
    }
}

/**
 * The card is clipped before the border and background are applied, so the white fill follows the
 * 8dp rounded corners; the border colour reflects highlighted.
 */
@Composable
fun ResultItemCard(highlighted: Boolean, item: ResultItem, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .width(88.dp)
            .clip(shape)
            .border(1.dp, if (highlighted) AppColors.selectedBorder else AppColors.unselectedBorder, shape)
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RemoteImage(item.imageUrl, Modifier.size(68.dp))
        VerticalSpacer(4.dp)
        Text(
            text = item.title,
            color = AppColors.textPrimary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        VerticalSpacer(2.dp)
        IconText(
            2131231331,
            2.dp,
            item.count.toString(),
            TextStyle(color = AppColors.coinText, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold),
            iconSize = 12.dp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A card is highlighted when it equals the item passed in, so a null item highlights none.
 * Clicking a card only reports it through onSelect, and the caller must pass the new item back.
 */
@Composable
fun GiftWheelSelector(
    item: ResultItem?,
    list: List<ResultItem>,
    onSelect: (ResultItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.spin_wheel_select_gift_hint),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        VerticalSpacer(16.dp)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
        ) {
            items(list) { gift ->
                ResultItemCard(
                    highlighted = gift == item,
                    item = gift,
                    modifier = Modifier.clickable { onSelect(gift) }
                )
            }
        }
    }
}

/**
 * The column is visible only while highlighted is true. While it is composed, BackHandler routes
 * the back press to onClose, and the confirm button calls onClick.
 */
@Composable
fun SectionScaffold(
    highlighted: Boolean,
    item: ResultItem?,
    list: List<ResultItem>,
    onClick: () -> Unit,
    onSelect: (ResultItem) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedColumn(
        visible = highlighted,
        modifier = modifier.fillMaxWidth().background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BackHandler(onBack = onClose)
        // Main spinning wheel area
        GiftWheelSelector(item = item, list = list, onSelect = onSelect)
        PrimaryButton(
            text = stringResource(id = R.string.confirm),
            onClick = onClick,
            modifier = Modifier.padding(vertical = 16.dp).size(200.dp, 44.dp)
        )
    }
}

/**
 * Each string becomes one Text, spaced 8dp apart and centred when the row is narrower than its
 * space.
 */
@Composable
fun ListBanner(list: List<String>, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        items(list) { Text(text = it) }
    }
}

/**
 * The path is appended without encoding: "/a b" gives "file:/a b". A null path gives "file:" with
 * a null path, and the authority is always null.
 */
fun fileUri(path: String?): u0g {
    val separator = ihb.b
    val uriString = buildString {
        append("file")
        append(':')
        if (path != null) append(path)
    }
    return u0g(uriString, separator, "file", null, path)
}

/**
 * getDataType decides where a value is stored: shared names go to both the holder and the bundle,
 * operational names only to the holder, and every other name only to the bundle.
 */
fun putDataEntry(
    key: DataKey,
    name: String,
    value: String,
    bundle: Bundle,
    holder: DataHolder
) {
    when (getDataType(key, name)) {
        DataType.CustomAndOperationalData -> {
            holder.put(key, name, value)
            bundle.putCharSequence(name, value)
        }
        DataType.CustomData -> bundle.putCharSequence(name, value)
        DataType.OperationalData -> holder.put(key, name, value)
    }
}

/**
 * Containers are created only when the chosen category needs them, and the pair returns whatever
 * exists. Example: a CustomData name with both inputs null returns a new Bundle and a null holder.
 */
fun addDataEntry(
    key: DataKey,
    name: String,
    value: String?,
    bundle: Bundle?,
    dataHolder: DataHolder?
): Pair<Bundle?, DataHolder?> {
    var bundle = bundle
    var holder = dataHolder
    when (getDataType(key, name)) {
        DataType.CustomAndOperationalData -> {
            if (holder == null) holder = DataHolder()
            if (bundle == null) bundle = Bundle()
            holder.put(key, name, value)
            bundle.putCharSequence(name, value)
        }
        DataType.CustomData -> {
            if (bundle == null) bundle = Bundle()
            bundle.putCharSequence(name, value)
        }
        DataType.OperationalData -> {
            if (holder == null) holder = DataHolder()
            holder.put(key, name, value)
        }
    }
    return bundle to holder
}

/**
 * The lower bound is checked first, so when min exceeds max a value below min returns min; for
 * example, clamp(5, 10, 3) is 10.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) return min
    if (value > max) return max
    return value
}

fun getContextParameterTypes(proto: ContextProto, resolver: DispatchReceiver): List<ChannelFactoryArg> =
    proto.contextParameterTypes.takeIf(List<ChannelFactoryArg>::isNotEmpty)
        ?: proto.contextParameterIds.map(resolver::resolve)

fun getFunctionTypeParameters(function: FunctionProto, resolver: DispatchReceiver): List<ChannelFactoryArg> =
    function.typeParameterTypes.takeIf(List<ChannelFactoryArg>::isNotEmpty)
        ?: function.typeParameterIds.map(resolver::resolve)

fun getPropertyTypeParameters(property: SourceBinding, resolver: DispatchReceiver): List<ChannelFactoryArg> =
    property.typeParameterTypes.takeIf(List<ChannelFactoryArg>::isNotEmpty)
        ?: property.typeParameterIds.map(resolver::resolve)

/**
 * Capabilities the builder rejects with IllegalArgumentException are skipped and logged. The
 * default capabilities in y33.j are removed unless the caller asked for them. Transport types are
 * added without a catch.
 */
fun buildNetworkRequest(
    capabilities: IntArray,
    transports: IntArray
): tda {
    val builder = NetworkRequest.Builder()

    for (cap: Int in capabilities) {
        try {
            builder.addCapability(cap)
        } catch (e: IllegalArgumentException) {
            val logger = lk8.g()
            // The warning is written only when the logger level lk8.g().a is at or below Log.WARN.
            if (logger.a <= Log.WARN) {
                Log.w(tda.b, "Ignoring adding capability '${cap}'", e)
            }
        }
    }
    // Default capabilities are removed unless they were requested.
    for (defaultCap in y33.j) {
        if (!capabilities.contains(defaultCap)) {
            try {
                builder.removeCapability(defaultCap)
            } catch (e: IllegalArgumentException) {
                val logger = lk8.g()
                if (logger.a <= Log.WARN) {
                    Log.w(tda.b, "Ignoring removing default capability '${defaultCap}'", e)
                }
            }
        }
    }

    for (transport in transports) {
        builder.addTransportType(transport)
    }

    return tda(builder.build())
}

fun getExpandedType(typeAlias: TypeAliasProto, resolver: DispatchReceiver): ChannelFactoryArg? =
     when {
        typeAlias.hasExpandedType() -> typeAlias.getExpandedType()
        typeAlias.hasExpandedTypeId() -> resolver.resolve(typeAlias.getExpandedTypeId())
        else -> ErrorReporter.unreachable("No expandedType in ProtoBuf.TypeAlias")
    }

/**
 * Returns a new list of only the four decoration categories, in their original order; the receiver
 * is left unchanged.
 */
fun ArrayList<DecorationMeta>.filterDecorations():  ArrayList<DecorationMeta> {
    val decorations = arrayListOf<DecorationMeta>()
    filterTo(decorations) {
        listOf(DecorationCategory.AVATAR_FRAME,
            DecorationCategory.MIC_RIPPLE_EFFECT,
            DecorationCategory.SEAT_ENTRY_ANIM,
            DecorationCategory.STATUS_BUBBLE).contains(it.type)
    }
    return decorations
}

/**
 * Joins the path segments with the separator, keeping a leading separator;
 * returns null when there are no segments.
 */
fun u0g.joinPath(): String? {
    // A non-empty segment list means e was non-null, since getPathSegments returns empty for a
    // null e, so the e!! below cannot fail here. Example: e "/a//b" with separator "/" gives
    // "/a/b".
    val segments = getPathSegments()
    val separator = b
    if (segments.isEmpty()) return null
    val prefix = if (e!!.startsWith(separator)) separator else ""
    return segments.joinToString(separator = b, prefix = prefix)
}

/**
 * A holder value wins over the bundle, and the holder is read only when its registry contains the
 * key; the result is null when neither has the name.
 */
fun getDataValue(key: DataKey, name: String, bundle: Bundle?, holder: DataHolder?): Any? {
    val value = holder?.takeIf { key in it.registry }?.registry?.get(key)?.get(name)
    val sequence = bundle?.getCharSequence(name)
    return value ?: sequence
}

/**
 * An unregistered key destructures to two nulls and yields CustomData. Operational names are
 * checked first, so a name in both sets is OperationalData.
 */
fun getDataType(key: DataKey, name: String): DataType {
    val (operationalNames, sharedNames) = DataHolder.ADD_DATA_REGISTRY[key] ?: null to null
    return when {
        operationalNames != null && name in operationalNames -> DataType.OperationalData
        sharedNames != null && name in sharedNames -> DataType.CustomAndOperationalData
        else -> DataType.CustomData
    }
}

/**
 * Returns the view's parent, or the disjoint parent stored in its tag when it has none.
 */
fun View.getViewParent(): ViewParent? {
    // The tag is read only when there is no real parent, and a tag that is not a ViewParent gives
    // null.
    val viewParent: ViewParent? = parent
    if (viewParent != null) {
        return viewParent
    }

    val disjointParent = getTag(R.id.view_tree_disjoint_parent)
    if (disjointParent is ViewParent) {
        return disjointParent
    }

    return null
}

/**
 * Splits the path on '/' into its non-empty segments.
 */
fun u0g.getPathSegments(): List<String> {
    // Example: "/a//b" yields ["a", "b"]. Empty pieces from the leading slash, the double slash
    // and any trailing slash are dropped, and the split is always on '/' whatever the separator
    // is.
    val string = e ?: return emptyList()
    val result = arrayListOf<String>()
    var runningStart = -1
    while (runningStart < string.length) {
        var scheme = string.indexOf('/', runningStart + 1)
        if (scheme == -1) scheme = string.length

        string.substring(runningStart + 1, scheme)
            .takeIf { it.isNotEmpty() }
            ?.let(result::add)

        runningStart = scheme
    }
    return result
}
