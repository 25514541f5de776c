/*
 * Provides small helpers and Jetpack Compose UI for a voice-room screen: packed-offset and
 * rectangle math, index and argument checks that build readable messages, number and text
 * formatting, attribute-set annotation merging, a semantics-node search, animation stepping, and
 * composables for the room panel, seat preview, message ticker, gift messages, member list, mode
 * header and volume slider. Each composable opens a restart group, builds a dirty mask from the
 * caller's changed bits and per-argument comparisons, skips when every argument is unchanged,
 * caches lambdas in remembered slots, emits layout nodes and registers a restart lambda.
 * RoomInfoPanel composes VoiceRoomModeHeader, SeatPreviewRow and MessageTicker; SeatSelectionPanel
 * feeds RecommendVoiceViewModel state into SeatStatusCard.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Returns position mapped through source.localPositionOf(target, position) when the pair yields
 * both coordinates and both are attached. When either coordinate is null, the input position comes
 * back unchanged. When either is detached, the input is used as the converted value, which has the
 * same effect.
 */
fun convertPosition(pair: CoordinatesPair, position: Long): Long {
    val source = pair.sourceCoordinates()
    if (source != null) {
        val target = pair.targetCoordinates()
        val converted: PackedOffset?
        if (target != null) {
            // localPositionOf is only asked of two attached coordinates; a detached pair cannot be
            // related to each other, so the raw position is kept.
            val result = if (source.isAttached() && target.isAttached()) source.localPositionOf(target, position) else position
            converted = PackedOffset(result)
        } else {
            converted = null
        }
        if (converted != null) {
            return converted.packedValue
        }
    }
    return position
}

/**
 * Resolves a column by name, throwing IllegalArgumentException whenever
 * SharedHelpers.columnIndexOf reports a negative index.
 */
fun getColumnIndexOrThrow(cursor: DbCursor, name: String): Int {
    val index = SharedHelpers.columnIndexOf(cursor, name)
    if (index >= 0) {
        return index
    }
    // Column names are gathered only on the failure path so the message can list them: for columns
    // id and name, asking for age gives "Column 'age' does not exist. Available columns: [id,
    // name]".
    val columnCount = cursor.getColumnCount()
    val columns = ArrayList<Any?>(columnCount)
    for (column in 0 until columnCount) {
        columns.add(cursor.getColumnName(column))
    }
    val available = columns.joinToString()
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
}

/**
 * Unboxes a nullable Int, treating null as 0; ProfileEntry uses it so a profile without stats
 * shows level 0.
 */
fun intOrZero(value: Int?): Int {
    if (value != null) {
        return value
    }
    return 0
}

/**
 * Same as intOrZero for Long: null becomes 0L, and any other value passes through untouched.
 */
fun longOrZero(value: Long?): Long {
    if (value != null) {
        return value
    }
    return 0L
}

/**
 * Remembers a viewTypeMap for holder and launches a LaunchedBlocks block for it through
 * Effects.launchedEffect keyed by holder, returning the map. The map is rebuilt only when holder
 * compares unequal to the previous one, and the block only when the map instance changes, so both
 * survive ordinary recomposition. The nested replace groups keep the two remembered slots in a
 * fixed order; reading them in another order would hand each slot the other's value.
 */
fun VisibilityController(holder: Holder, composer: Composer): viewTypeMap {
    val impl = composer as Composer
    impl.startReplaceGroup(1585922024)
    impl.startReplaceGroup(-1936579788)
    val holderChanged = impl.changed(holder)
    var controller = impl.rememberedValue()
    val empty = Composer.Empty
    // Composer.Empty marks a slot that was never written, so the first composition always creates
    // the map even when holder reads as unchanged.
    if (holderChanged || controller === empty) {
        controller = viewTypeMap(holder)
        impl.updateRememberedValue(controller)
    }
    val map = controller as viewTypeMap
    impl.endReplaceGroup()
    impl.startReplaceGroup(-1936577403)
    val mapChanged = impl.changedInstance(map)
    var block = impl.rememberedValue()
    if (mapChanged || block === empty) {
        block = LaunchedBlocks(map, null, 18)
        impl.updateRememberedValue(block)
    }
    val effect = block as Function2<*, *, *>
    impl.endReplaceGroup()
    Effects.launchedEffect(impl, holder, effect)
    impl.endReplaceGroup()
    return map
}

/**
 * Returns attributes with its annotations entry replaced by annotations. An identity match returns
 * early; otherwise any stored AnnotationsAttribute is removed, and a new one is appended only when
 * annotations is non-empty and the registry slot for AnnotationsAttribute is still free. An empty
 * annotations list therefore yields the set with the old entry stripped and nothing added.
 */
fun withAnnotations(attributes: AttributeSet, annotations: AnnotationList): AttributeSet {
    var result = attributes
    // Identity, not equality, decides the early return, so an equal but distinct list still goes
    // through the remove-and-append path.
    if (AnnotationAttributes.annotationsOf(result) === annotations) {
        return result
    }
    val existing = AnnotationAttributes.delegate.getValue(result, AnnotationAttributes.properties[0]) as AnnotationsAttribute?
    if (existing != null) {
        val filtered: AttributeSet?
        if (!result.isEmpty()) {
            val entries: Iterable<*> = result.entries
            val kept = ArrayList<Any?>()
            for (entry in entries) {
                // Entries are compared with equals, so every entry equal to the stored attribute
                // is dropped, not only that exact instance.
                if ((entry as AnnotationsAttribute?) != existing) {
                    kept.add(entry)
                }
            }
            // A new set is built only when something was removed; if the counts match, the
            // original instance is kept and no copy is made.
            if (kept.size != result.entries.entryCount()) {
                filtered = AttributeRegistry.create(kept)
            } else {
                filtered = result
            }
        } else {
            filtered = result
        }
        if (filtered != null) {
            result = filtered
        }
    }
    // Both checks test for at least one annotation; an empty list skips the append and the
    // stripped set is returned.
    if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
        val attribute = AnnotationsAttribute(annotations)
        val registry = AttributeSet.registry
        // The registry lookup key is the qualified class name of AnnotationsAttribute, so the
        // free-slot check below is about that type's slot only.
        val kotlinClass = ReflectionBridge.factory.kotlinClass(AnnotationsAttribute::class.java)
        val key = kotlinClass.qualifiedName()
        val index = registry.indexOf(key)
        // Only add the annotations when no attribute of this kind is stored yet
        if (result.entries.get(index) == null) {
            // An empty set is replaced by a fresh AttributeSet holding only the new attribute; a
            // non-empty one is copied with the attribute added through AttributeRegistry.create.
            if (result.isEmpty()) {
                return AttributeSet(kotlin.collections.a.c(attribute))
            }
            return AttributeRegistry.create((CollectionsKt.h0(result) as Collection<Any?>) + attribute)
        }
    }
    return result
}

/**
 * Rounds value to digits decimal places with Math.rint, which breaks ties toward the even
 * neighbour: roundTo(1.25, 1) scales to 12.5, rints to 12.0 and returns 1.2. A digits of zero or
 * below leaves factor at 1, so the value is rounded to a whole number.
 */
fun roundTo(value: Double, digits: Int): Double {
    var factor = 1.0
    // factor becomes 10 raised to digits by repeated multiplication; for digits above 308 it
    // overflows to Infinity and the result turns into NaN.
    for (step in 0 until digits) {
        factor *= 10.0
    }
    return Math.rint(value * factor) / factor
}

/**
 * Packs the rectangle's width and height into one Long, width's raw float bits in the high 32 and
 * height's in the low 32; a 10 by 4 rect carries 10.0f above 4.0f.
 */
fun sizeOf(rect: FloatRect): Long {
    val width = rect.right - rect.left
    val height = rect.bottom - rect.top
    val widthBits = width.toRawBits().toLong()
    // toLong sign-extends the Int bits, so height is masked to 32 bits or a negative height would
    // fill the width half with ones; width's extension is shifted out by shl 32.
    return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}

/**
 * Wraps a non-empty annotations list in a one-entry attribute set; an empty list returns the
 * shared AttributeSet.EMPTY instead of building anything.
 */
fun attributesOf(annotations: AnnotationList): AttributeSet {
    if (annotations.isEmpty()) {
        return AttributeSet.EMPTY
    }
    val list = kotlin.collections.a.c(AnnotationsAttribute(annotations))
    return AttributeRegistry.create(list)
}

/**
 * Looks key up in DescriptorCache.descriptors and falls back to DescriptorFactory.create on a
 * miss; this function itself does not store the created descriptor in the cache.
 */
fun descriptorFor(key: ComponentKey): ComponentDescriptor {
    val cached = DescriptorCache.descriptors.get(key) as ComponentDescriptor?
    if (cached == null) {
        return DescriptorFactory.create(key)
    }
    return cached
}

/**
 * Truncates value toward zero at two decimals and drops trailing zeros: 1.239 gives "1.23", -1.239
 * gives "-1.23", 2.50 gives "2.5", and 100.0 gives "100" because toPlainString avoids the 1E+2
 * form that stripTrailingZeros produces.
 */
fun formatTwoDecimalsDown(value: Double): String {
    // Building from value.toString() keeps the short decimal form, so 0.29 stays 0.29 instead of
    // its binary expansion 0.28999..., which would truncate to 0.28. NaN and infinities make this
    // constructor throw NumberFormatException.
    val decimal = BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN)
    // Any zero result, such as 0.001 truncated to 0.00, is replaced by an unscaled zero so the
    // output is "0" rather than a zero carrying fraction digits.
    val text = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
        .toPlainString()
    return text
}

/**
 * Abbreviates count with K, M or B using one fractional digit truncated toward zero: 999 stays
 * "999", 1000 gives "1K", 1550 gives "1.5K", 2500000 gives "2.5M" and -1500 gives "-1.5K". Bounds
 * are strict on both signs, so exactly 1000 already moves to the K branch.
 */
fun formatCompactCount(count: Long): String {
    val format = DecimalFormat("0.#")
    format.roundingMode = RoundingMode.DOWN
    if (count < 1000000000L && count > -1000000000L) {
        if (count < 1000000L && count > -1000000L) {
            if (count < 1000L && count > -1000L) {
                return count.toString()
            }
            // Division is done in Float and the fraction is truncated, so 999999 prints as
            // "999.9K" rather than rounding up to "1M".
            return StringConcat.join(format.format(count / 1000.0f), "K")
        }
        return StringConcat.join(format.format(count / 1000000.0f), "M")
    }
    // Everything at or beyond one billion in magnitude uses B; there is no larger unit, so
    // trillions still print with a B suffix.
    return StringConcat.join(format.format(count / 1000000000.0f), "B")
}

/**
 * Accepts index only in 0 until size. The negative-index message is chosen before size is
 * examined, so index -1 with size -3 reports the index; a non-negative index with a negative size
 * goes to SupportFunctions.throwIllegalArgument instead of IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String?
    if (index >= 0) {
        if (size < 0) {
            // "negative size: " is 15 characters, so the builder is sized for that prefix plus the
            // digits of size: -3 has two characters and gives capacity 17.
            val capacity = size.toString().length + 15
            SupportFunctions.throwIllegalArgument(BuilderHelpers.appendInt(StringBuilder(capacity), "negative size: ", size))
            return
        }
        // Index 5 with size 3 fills this template with "index", 5 and 3.
        message = SharedHelpers.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = SharedHelpers.formatMessage("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Accepts the range only when 0 <= start <= end <= size. The message blames start first if it lies
 * outside 0..size, then end if it does, and reports end before start only when both lie inside:
 * start 2, end 1, size 5 gives the end-before-start message, while start 7 goes to
 * badPositionIndex for the start index.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size)
                if (end >= 0 && end <= size)
                    SharedHelpers.formatMessage("end index (%s) must not be less than start index (%s)", end, start)
                else badPositionIndex(end, size, "end index")
            else badPositionIndex(start, size, "start index")
        )
    }
}

/**
 * Builds the message for one bound: a negative index gets the not-negative message, otherwise a
 * non-negative size gets the greater-than-size message. A negative size goes to
 * SupportFunctions.throwIllegalArgument with the same prefix-plus-digits sizing as
 * checkElementIndex, and null is returned only if that call comes back.
 */
fun badPositionIndex(index: Int, size: Int, description: String): String? {
    if (index < 0) {
        return SharedHelpers.formatMessage("%s (%s) must not be negative", description, index)
    }
    if (size >= 0) {
        return SharedHelpers.formatMessage("%s (%s) must not be greater than size (%s)", description, index, size)
    }
    val length = size.toString().length
    SupportFunctions.throwIllegalArgument(BuilderHelpers.appendInt(StringBuilder(length + 15), "negative size: ", size))
    return null
}

/**
 * Throws IllegalArgumentException when expression is false; the message is built with
 * String.format in the default locale only on that path, so a passing check does no formatting.
 */
fun checkArgument(expression: Boolean, template: String, vararg args: Any?) {
    if (!expression) {
        throw IllegalArgumentException(String.format(template, *args))
    }
}

/**
 * Shows a clickable full-width caption announcing when the room switch happens, filled from a
 * label derived from the chip's countdown. The dirty mask holds chipState's slot (4 for a new
 * instance, 2 otherwise) with the modifier slot set to 0x30, its static state, so the test (dirty
 * and 0x13) != 18 recomposes only when chipState changed or the caller forces a pass. The label
 * state and the click lambda both live in remembered slots.
 */
fun SwitchVoiceRoomTip(chipState: ChipState, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-383390464)
    val dirty = (if (impl.changedInstance(chipState)) 4 else 2) or changed or 0x30
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Reads remaining from the timer state and compares it with the value stored at the
        // previous composition; a different remaining value replaces the derived label state.
        val remainingChanged = impl.changed(((chipState.timerState as StateValue).getValue() as Countdown).remaining)
        var label = impl.rememberedValue()
        val empty = Composer.Empty
        if (remainingChanged || label === empty) {
            label = DerivedStates.derived(TipTextLambda(24, chipState))
            impl.updateRememberedValue(label)
        }
        // The derived label's current string is the single format argument of
        // switch_voice_room_in_time.
        val text = ResourceStrings.format(
            R.string.switch_voice_room_in_time,
            arrayOf<Any?>((label as ReadableState).getValue() as String),
            impl
        )
        val style = TextStyleSpec.copyOf(TextStyles.caption, BaseColors.white, 0L, null, null, 0L, null, null, 0L, null, null, 16744446)
        val base = ModifierRoot.INSTANCE
        val padded = UiSingletons.applyPadding(
            SizeModifiers.fillWidth(base, 1.0f),
            ShapeAndPadding.paddingValues(8.0f, 8.0f, 0.0f, 0.0f, 12)
        )
        val stateChanged = impl.changedInstance(chipState)
        var onClick = impl.rememberedValue()
        // The click lambda is rebuilt only for a new chipState instance, so recompositions caused
        // by the countdown reuse it.
        if (stateChanged || onClick === empty) {
            onClick = TipClickLambda(chipState, 0)
            impl.updateRememberedValue(onClick)
        }
        TextComposables.text(text, ModifierExtensions.onTextClick(padded, onClick as Function1<*, *>), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0,
            131068)
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    // The restart lambda re-invokes with the same chipState and changed bits, passing the modifier
    // this pass used.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TipRestart(chipState, finalModifier, changed, 0))
    }
}

/**
 * Obtains a RecommendVoiceViewModel, collects its sourceFlow, and when the state's index selects a
 * room shows SeatStatusCard for it; with no selected room nothing is drawn. A keyed effect keeps
 * the model in step with enabled, another with the selected room, and confirm and cancel handlers
 * are registered through CommonWidgets.lifecycleHandler.
 */
fun SeatSelectionPanel(enabled: Boolean, onSelect: Function1<*, *>, viewModel: RecommendVoiceViewModel?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1755001701)
    var dirty: Int
    // Each argument's slot is compared only when the caller left it unset; bits the caller already
    // supplied are taken as they are. Slots are three bits wide from bit 1: enabled at 0xe,
    // onSelect at 0x70, the modifier at 0x380 and viewModel at 0x1c00.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(ModifierRoot.INSTANCE)) 256 else 128)
    }
    // viewModel's slot is marked unchanged here and cleared with 0x1c00.inv() once defaults
    // resolve, because the model actually used may not be the argument.
    val withDefaults = if ((changed and 0xc00) == 0) dirty or 0x400 else dirty
    var model: RecommendVoiceViewModel?
    if (impl.shouldExecute((withDefaults and 0x493) != 1170, withDefaults and 1)) {
        impl.startDefaults()
        val flags: Int
        // When the caller forces this pass and the defaults are still valid, the passed viewModel
        // is reused; otherwise the argument is ignored and a model is obtained from the current
        // ViewModelStoreOwner.
        if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
            impl.skipToGroupEnd()
            flags = withDefaults and 0x1c00.inv()
            model = viewModel
        } else {
            val owner = ViewModelOwners.current(impl)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ComposeExtras.rememberFactory(OwnerAccess.factoryOwner(owner), impl)
            val extras = OwnerAccess.creationExtras(owner)
            model = ViewModelProviders.viewModel(
                ReflectionBridge.factory.kotlinClass(RecommendVoiceViewModel::class.java), owner, null, factory, extras, impl
            ) as RecommendVoiceViewModel
            flags = withDefaults and 0x1c00.inv()
        }
        impl.endDefaults()
        val uiState = StateHelpers.collectAsState(model!!.sourceFlow, null, impl, 0, 7)
        val rooms = (uiState.getValue() as SeatPanelUiState).rooms
        // The room is picked from rooms by the state's index through CollectionsKt.K; a null
        // result leads to the empty branch further down.
        val room = CollectionsKt.K((uiState.getValue() as SeatPanelUiState).index, rooms) as VoiceRoomDisplayInfo?
        val enabledKey: Boolean? = enabled
        // (flags and 0xe) == 4 means enabled differs from last time; a new enabled value or a new
        // model instance rebuilds the EnabledSync callback, which is handed to
        // CommonComposables.keyedEffect with enabled as its key.
        val enabledChanged = ((flags and 0xe) == 4) or impl.changedInstance(model)
        var onEnabledChange = impl.rememberedValue()
        val empty = Composer.Empty
        if (enabledChanged || onEnabledChange === empty) {
            onEnabledChange = EnabledSync(enabled, model, 5)
            impl.updateRememberedValue(onEnabledChange)
        }
        CommonComposables.keyedEffect(enabledKey, onEnabledChange as Function0<*>, impl)
        // The two replace groups give the with-room and without-room branches distinct keys, so
        // the composer can tell them apart when a room appears or disappears.
        if (room != null) {
            impl.startReplaceGroup(619357629)
            val confirmChanged = impl.changedInstance(model) or impl.changedInstance(room)
            var onConfirm = impl.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                // Variant 0 of RoomSelectionAction is the confirm handler and variant 1 the
                // room-change effect; both capture model and room and are rebuilt when either
                // instance changes.
                onConfirm = RoomSelectionAction(model, room, 0)
                impl.updateRememberedValue(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            val cancelChanged = impl.changedInstance(model)
            var onCancel = impl.rememberedValue()
            if (cancelChanged || onCancel === empty) {
                onCancel = PanelAction(model, 0)
                impl.updateRememberedValue(onCancel)
            }
            // confirm and onCancel fill the fourth and fifth argument positions of
            // CommonWidgets.lifecycleHandler; the other positions are left null.
            CommonWidgets.lifecycleHandler(null, null, null, confirm, onCancel as Function0<*>, null, null, impl, 0)
            val roomChanged = impl.changedInstance(model) or impl.changedInstance(room)
            var onRoomChange = impl.rememberedValue()
            if (roomChanged || onRoomChange === empty) {
                onRoomChange = RoomSelectionAction(model, room, 1)
                impl.updateRememberedValue(onRoomChange)
            }
            CommonComposables.keyedEffect(room, onRoomChange as Function0<*>, impl)
            val active = (uiState.getValue() as SeatPanelUiState).active
            val single: Boolean
            // single is true only when exactly one room is offered.
            if ((uiState.getValue() as SeatPanelUiState).rooms.size == 1) {
                single = true
            } else {
                single = false
            }
            val weight = (uiState.getValue() as SeatPanelUiState).weight
            val likability = (uiState.getValue() as SeatPanelUiState).likability
            val nextChanged = impl.changedInstance(model)
            var onNext = impl.rememberedValue()
            if (nextChanged || onNext === empty) {
                onNext = PanelAction(model, 1)
                impl.updateRememberedValue(onNext)
            }
            val next = onNext as Function0<*>
            val likabilityChanged = impl.changedInstance(model)
            var onLikability = impl.rememberedValue()
            if (likabilityChanged || onLikability === empty) {
                onLikability = LikabilityAction(23, model)
                impl.updateRememberedValue(onLikability)
            }
            // The changed word forwards this panel's bits into SeatStatusCard's slots: onSelect's
            // slot at bits 4-6 shifted by 12 lands on onAction at 0x70000, the modifier slot at
            // bits 7-9 shifted by 18 lands at 0xe000000, and 0x1000 tells SeatStatusCard to
            // compare room by instance.
            SeatStatusCard(active, single, weight, room, likability, onSelect, next, onLikability as Function1<*, *>, impl,
                ((flags shl 12) and 0x70000) or 0x1000 or ((flags shl 18) and 0xe000000))
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(620372445)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
        // On a skipped pass the passed viewModel is kept so the restart lambda gets it back.
        model = viewModel
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SeatPanelRestart(enabled, onSelect, model, changed))
    }
}

/**
 * Draws one gift notice inside two nested boxes: a rounded bubble with sender, receivers, gift
 * name, count and any likability bonus, and the gift icon at the top end. A message whose payload
 * has no gift draws nothing and registers restart variant 0; a drawn message registers variant 1.
 * Receiver text is the all-on-seat string when toAllOnSeat is true, otherwise the receivers' names
 * joined by the enumeration comma.
 */
fun GiftMessageRow(message: GiftMessage, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1934138684)
    val dirty = (if (impl.changed(message)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val gift = message.payload.gift
        if (gift == null) {
            // Ending the restart group here keeps the group balanced on the early return; neither
            // node is ever started on this path.
            val earlyScope = impl.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateScope(GiftMessageRestart(message, modifier, changed, 0))
                return
            }
            return
        }
        val topStart = Alignment.TopStart
        val outerPolicy = BoxLayouts.measurePolicy(topStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val outerModifier = ModifierMaterializer.materialize(impl, modifier)
        val factory = UiNodeFactories.nodeConstructor
        // A node is created only while the composer is inserting; on later passes useNode reuses
        // the existing node, and the following NodeUpdater calls push policy, locals, key hash and
        // modifier onto it.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeFactories.setMeasurePolicy
        NodeUpdater.set(impl, outerPolicy, setPolicy)
        val setLocals = UiNodeFactories.setLocalMap
        NodeUpdater.set(impl, localMap, setLocals)
        val setKeyHash = UiNodeFactories.setCompositeKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeFactories.applyKeyHash
        NodeUpdater.apply(impl, applyKeyHash)
        val setModifier = UiNodeFactories.setModifier
        NodeUpdater.set(impl, outerModifier, setModifier)
        val innerPolicy = BoxLayouts.measurePolicy(topStart, false)
        val innerKeyHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentCompositionLocalMap
        val base = ModifierRoot.INSTANCE
        val innerModifier = ModifierMaterializer.materialize(impl, base)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, innerPolicy, setPolicy)
        NodeUpdater.set(impl, innerLocals, setLocals)
        ComposeHelpers.updateKeyHash(innerKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, innerModifier, setModifier)
        // Missing sender nickname, gift name, count and likability fall back to empty string,
        // empty string, 0 and 0, so a gift with no count reads "x0".
        val senderName: String = gift.sender?.nickname ?: ""
        val separator = ResourceStrings.get(impl, R.string.enumeration_comma)
        var receiverText: String?
        if (gift.toAllOnSeat == true) {
            receiverText = GroupedStrings.string(impl, -368826000, R.string.all_users_on_seat, impl, false)
        } else {
            impl.startReplaceGroup(-368743385)
            val receivers = gift.receivers
            if (receivers == null) {
                impl.startReplaceGroup(-368697041)
                impl.endReplaceGroup()
                receiverText = null
            } else {
                impl.startReplaceGroup(-1120272110)
                var toName = impl.rememberedValue()
                // The name-mapping lambda takes no inputs, so it is created on the first
                // composition and kept from then on.
                if (toName === Composer.Empty) {
                    toName = ReceiverNameLambda(0)
                    impl.updateRememberedValue(toName)
                }
                receiverText = receivers.joinToString(separator, transform = toName as (Any?) -> CharSequence)
                impl.endReplaceGroup()
            }
            // Null receivers show as an empty name, leaving the surrounding spaces in place.
            if (receiverText == null) {
                receiverText = ""
            }
            impl.endReplaceGroup()
        }
        val giftName = gift.giftName ?: ""
        val count = gift.count ?: 0
        val likability = gift.likabilityDelta ?: 0
        val likabilityText: String
        // The likability clause appears only for a positive delta: the dot string followed by
        // likability_increased_format filled with the delta; zero or a negative delta gives an
        // empty suffix.
        if (likability > 0) {
            impl.startReplaceGroup(334024852)
            likabilityText = ResourceStrings.get(impl, R.string.dot) +
                ResourceStrings.format(R.string.likability_increased_format, arrayOf<Any?>(likability), impl)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(334266807)
            impl.endReplaceGroup()
            likabilityText = ""
        }
        val builder = BuilderHelpers.startAnnotatedBuilder(impl, -1120256021)
        val highlight = AppColors.highlight
        // Sender and receivers are each wrapped in a highlight span; pop runs in finally so the
        // style stack stays balanced even if appending throws.
        val senderStyle = builder.pushStyle(SpanStyleSpec(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
            65534))
        try {
            builder.appendText(senderName)
        } finally {
            builder.pop(senderStyle)
        }
        // The text reads sender, send_to, receivers, gift name, x plus count, then the likability
        // clause, each separated by one space; with delta 0 the clause is empty and the text ends
        // with a trailing space.
        builder.append(" ")
        builder.appendText(ResourceStrings.get(impl, R.string.send_to))
        builder.append(" ")
        val receiverStyle = builder.pushStyle(SpanStyleSpec(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
        try {
            builder.appendText(receiverText)
        } finally {
            builder.pop(receiverStyle)
        }
        builder.append(" ")
        builder.appendText(giftName)
        builder.append(" ")
        builder.appendText("x$count")
        builder.append(" ")
        builder.appendText(likabilityText)
        val annotated = builder.build()
        // Pairs with the group that BuilderHelpers.startAnnotatedBuilder opened with its key.
        impl.endReplaceGroup()
        val bubblePadding = LayoutHelpers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val centerStart = Alignment.CenterStart
        val boxScope = BoxScopeRef.INSTANCE
        val bubbleModifier = InteractionModifiers.sizeIn(
            DrawHelpers.background(boxScope.align(bubblePadding, centerStart), AppColors.bubbleBackground, ShapeAndPadding.roundedShape(12.0f)),
            DpValue(8.0f), null, null, DpValue(56.0f), null, null, null, 118
        )
        val fontSize = UnitsAndAnimations.sp(13)
        TextComposables.annotatedText(annotated, bubbleModifier, ColorValue.unspecified, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, impl, 24960, 0, 524264)
        val iconModifier = SizeModifiers.size(LayoutHelpers.padding(boxScope.align(base, Alignment.TopEnd), 0.0f, 0.0f, 8.0f, 0.0f, 11), 40.0f)
        val icon = gift.giftIcon
        // A missing icon URL is passed as an empty string, so the icon slot is still laid out at
        // size 40 at the top end.
        ImageLoaders.image(icon ?: "", iconModifier, null, null, null, null, null, null, impl, 0, 252)
        // The first endNode closes the inner box, the second the outer box that carries the
        // caller's modifier.
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GiftMessageRestart(message, modifier, changed, 1))
    }
}

/**
 * Runs a scrolling ticker over items: a pager state and a MutableValueState built from items are
 * remembered, a TickerEffect block with the panel controller from PanelLocals is launched keyed by
 * items, and TickerLists.ticker renders the current list. The five callbacks and two providers
 * have no keys, so each is created on the first composition and never rebuilt. A new items list
 * replaces the state holder, so later reads see the new list.
 */
fun MessageTicker(items: ArrayList<*>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1358704075)
    val dirty = (if (impl.changed(items)) 4 else 2) or changed or 0x30
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The pager is remembered with items.size - 1, so five messages give 4; RoomInfoPanel
        // calls this only with a non-empty list, so the value is at least 0 there.
        val pagerState = PagerStates.remember(items.size - 1, impl, 2)
        // (dirty and 0xe) == 4 is the items slot reporting a different list.
        val itemsChanged = (dirty and 0xe) == 4
        var holder = impl.rememberedValue()
        val empty = Composer.Empty
        if (itemsChanged || holder === empty) {
            holder = androidx.compose.runtime.e.e(items)
            impl.updateRememberedValue(holder)
        }
        val itemsState = holder as MutableValueState
        val controller = impl.consume(PanelLocals.controller) as PanelController
        // The effect block is rebuilt when the state holder, the controller instance or the pager
        // state changes, while the launch itself is keyed by items.
        val effectChanged = impl.changed(itemsState) or impl.changedInstance(controller) or impl.changed(pagerState)
        var effect = impl.rememberedValue()
        if (effectChanged || effect === empty) {
            val block = TickerEffect(controller, itemsState, pagerState, null, 27)
            impl.updateRememberedValue(block)
            effect = block
        }
        Effects.launchedEffect(impl, items, effect as Function2<*, *, *>)
        val current = itemsState.getValue() as List<*>
        var first = impl.rememberedValue()
        // These slots are read in a fixed order with no keys; adding, removing or reordering one
        // would shift every later slot onto the wrong lambda.
        if (first === empty) {
            first = ListCallbacks(11)
            impl.updateRememberedValue(first)
        }
        val callback1 = first as Function1<*, *>
        var second = impl.rememberedValue()
        if (second === empty) {
            second = ListCallbacks(12)
            impl.updateRememberedValue(second)
        }
        val callback2 = second as Function1<*, *>
        var third = impl.rememberedValue()
        if (third === empty) {
            third = ListCallbacks(13)
            impl.updateRememberedValue(third)
        }
        val callback3 = third as Function1<*, *>
        var fourth = impl.rememberedValue()
        if (fourth === empty) {
            fourth = ListProviders(27)
            impl.updateRememberedValue(fourth)
        }
        val provider1 = fourth as Function0<*>
        var fifth = impl.rememberedValue()
        if (fifth === empty) {
            fifth = ListProviders(28)
            impl.updateRememberedValue(fifth)
        }
        val provider2 = fifth as Function0<*>
        var sixth = impl.rememberedValue()
        if (sixth === empty) {
            sixth = ListCallbacks(14)
            impl.updateRememberedValue(sixth)
        }
        val callback4 = sixth as Function1<*, *>
        var seventh = impl.rememberedValue()
        if (seventh === empty) {
            seventh = ListCallbacks(15)
            impl.updateRememberedValue(seventh)
        }
        val callback5 = seventh as Function1<*, *>
        val itemContent = UiSingletons.tickerItem
        finalModifier = ModifierRoot.INSTANCE
        TickerLists.ticker(current, "", callback1, callback2, callback3, provider1, provider2, callback4, callback5, itemContent, finalModifier, false,
            pagerState, impl, 920350128, 54, 0)
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda type is shared with SeatPreviewRow and told apart by its last
        // argument, 3 here and 4 there.
        scope.updateScope(SeatListRestart(items, finalModifier, changed, 3))
    }
}

/**
 * Renders a profile section with the profile's name, badge count and level, a no-op click action
 * created once, and content from ProfileContent built from extras and profile. The modifier slot
 * is forced to 0x180, leaving profile and extras as the only arguments that can trigger
 * recomposition; the test (dirty and 0x93) != 146 skips only when both are unchanged and nothing
 * forces a pass.
 */
fun ProfileEntry(profile: RoomProfile, extras: Map<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(284810177)
    val dirty = changed or (if (impl.changed(profile)) 4 else 2) or (if (impl.changed(extras)) 32 else 16) or 0x180
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val name = profile.name
        val badgeCount = profile.badgeCount
        val stats = profile.stats
        val level = intOrZero(stats?.level)
        var onClick = impl.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = NoOpActions(21)
            impl.updateRememberedValue(onClick)
        }
        val action = onClick as Function0<*>
        val content = ComposableLambdas.remember(-2122939812, ProfileContent(extras, profile, 1), impl)
        val base = ModifierRoot.INSTANCE
        SharedHelpers.profileSection(name, badgeCount, action, base, 0.0f, level, content, impl, 1576320, 16)
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProfileRestart(profile, extras, finalModifier, changed, 21))
    }
}

/**
 * Lays out one member as a full-width clickable row padded 20: a size-50 avatar with an optional
 * frame, a weighted column with a name row of nickname and badge above the bio, and for visitors a
 * direct-message button. role is compared by ordinal, and the modifier slot is forced to 0x6000 so
 * only role, member and the two callbacks count; 0x2493 against 9362 checks those four slots.
 */
fun MemberRow(role: ViewerRole, member: MemberInfo, onClick: Function0<*>, onMessage: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1148611096)
    val dirty = changed or (if (impl.changed(role.ordinal)) 4 else 2) or (if (impl.changedInstance(member)) 32 else 16) or
        (if (impl.changedInstance(onClick)) 256 else 128) or (if (impl.changedInstance(onMessage)) 2048 else 1024) or 0x6000
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val base = ModifierRoot.INSTANCE
        val rowModifier = LayoutHelpers.paddingAll(StateHelpers.onClick(SizeModifiers.fillWidth(base, 1.0f), onClick, false, 7), 20.0f)
        val center = Alignments.rowCenter
        val start = Arrangement.Start
        val rowPolicy = RowLayouts.measurePolicy(start, center, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = UiNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeFactories.setMeasurePolicy
        NodeUpdater.set(impl, rowPolicy, setPolicy)
        val setLocals = UiNodeFactories.setLocalMap
        NodeUpdater.set(impl, localMap, setLocals)
        val setKeyHash = UiNodeFactories.setCompositeKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeFactories.applyKeyHash
        NodeUpdater.apply(impl, applyKeyHash)
        val setModifier = UiNodeFactories.setModifier
        NodeUpdater.set(impl, materialized, setModifier)
        val decorations = DecorationResolver.resolve(member.decorations, impl)
        val avatarUrl = member.avatarUrl
        // The frame is looked up among the member's resolved decorations; with no matching frame
        // the avatar gets a null frame URL.
        val frame = FrameLookup.find(decorations)
        val frameUrl = if (frame != null) frame.url() else null
        AvatarViews.avatar(avatarUrl, SizeModifiers.size(base, 50.0f), frameUrl, null, impl, 48, 8)
        if (!(1.0f > 0.0)) {
            LayoutErrors.invalidWeight("invalid weight; must be greater than zero")
        }
        val columnModifier = LayoutHelpers.paddingSymmetric(LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 15.0f, 0.0f, 2)
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignments.columnStart, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, setPolicy)
        NodeUpdater.set(impl, columnLocals, setLocals)
        ComposeHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        val nameRowPolicy = RowLayouts.measurePolicy(start, center, impl, 48)
        val nameRowKeyHash = impl.compoundKeyHash.hashCode()
        val nameRowLocals = impl.currentCompositionLocalMap
        val nameRowMaterialized = ModifierMaterializer.materialize(impl, base)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, nameRowPolicy, setPolicy)
        NodeUpdater.set(impl, nameRowLocals, setLocals)
        ComposeHelpers.updateKeyHash(nameRowKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, nameRowMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            LayoutErrors.invalidWeight("invalid weight; must be greater than zero")
        }
        val nameWeight = LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)
        val nickname = member.nickname
        val nameSize = UnitsAndAnimations.sp(17)
        val semiBold = FontWeightRef.semiBold
        val secondary = AppColors.secondaryText
        StyledTexts.text(nickname, nameWeight, secondary, nameSize, semiBold, null, 2, 1, 0, null, null, impl, 113273856, 7776)
        SpacerLayout.spacer(impl, SizeModifiers.width(base, 5.0f))
        BadgeViews.badge(member.badgeKind, member.badgeValue, null, impl, 0)
        ComposeHelpers.endNodeWithSpacer(impl, true, base, 4.0f, impl)
        val bioModifier = SizeModifiers.fillWidth(base, 1.0f)
        TextComposables.text(member.bio, bioModifier, secondary, null, UnitsAndAnimations.sp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, impl, 24624, 24960,
            241640)
        impl.endNode()
        // Only visitors get the direct-message button; other roles take an empty replace group so
        // each branch keeps its own group key.
        if (role == ViewerRole.VISITOR) {
            impl.startReplaceGroup(-809292182)
            // (dirty shr 6) and 0x70 moves onMessage's slot from bits 10-12 to bits 4-6, the slot
            // of the button's second argument.
            CommonWidgets.outlinedButton(ResourceStrings.get(impl, R.string.direct_message), onMessage, null, false, 0L, 0L, null, 16.0f, 4.0f, impl,
                ((dirty shr 6) and 0x70) or 0x6c00000, 124)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-809070842)
            impl.endReplaceGroup()
        }
        impl.endNode()
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MemberRowRestart(role, member, onClick as ActionCallback, onMessage as ActionCallback, finalModifier, changed, 20))
    }
}

/**
 * Builds a column that fills the width inside the safe-content insets: a title bar wired to
 * onBack, then a weighted lazy list driven by listState whose item content comes from
 * MemberListItems. Six slots are tracked, and 0x92493 against 599186 skips only when all are
 * unchanged. The item lambda captures listState, role, onMessage and onOpenProfile and is rebuilt
 * when any of them changes; title and onBack changes leave it alone.
 */
fun MemberListContent(role: ViewerRole, title: String?, listState: MemberListState, onBack: Function0<*>, onOpenProfile: Function1<*, *>,
        onMessage: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-980770467)
    val dirty = changed or (if (impl.changed(role.ordinal)) 4 else 2) or (if (impl.changed(title)) 32 else 16) or
        (if (impl.changedInstance(listState)) 256 else 128) or (if (impl.changedInstance(onBack)) 2048 else 1024) or
        (if (impl.changedInstance(onOpenProfile)) 16384 else 8192) or (if (impl.changedInstance(onMessage)) 131072 else 65536)
    if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val columnModifier = InsetsModifiers.safeContent(SizeModifiers.fillWidth(modifier, 1.0f))
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignments.columnStart, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        val factory = UiNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, UiNodeFactories.setMeasurePolicy)
        NodeUpdater.set(impl, localMap, UiNodeFactories.setLocalMap)
        NodeUpdater.set(impl, keyHash, UiNodeFactories.setCompositeKeyHash)
        NodeUpdater.apply(impl, UiNodeFactories.applyKeyHash)
        NodeUpdater.set(impl, materialized, UiNodeFactories.setModifier)
        // (dirty shr 3) and 0x38e moves title from bits 4-6 to bits 1-3 and onBack from bits 10-12
        // to bits 7-9, matching titleBar's first and third arguments.
        TopBars.titleBar(title, null, onBack, null, null, 0L, 0L, impl, (dirty shr 3) and 0x38e, 122)
        val listModifier = ComposeHelpers.weight(1.0f, SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f), true)
        val views: WeakHashMap<*, *> = ViewInsetsRegistry.views
        val contentPadding = UiSingletons.contentPadding(ThemeAccess.current(impl).spacing, impl)
        val emptyState = MemberListSingletons.emptyState
        // Each test reads one slot as different: 0x380 == 256 for listState, 0xe == 4 for role,
        // 0xe000 == 16384 for onOpenProfile and 0x70000 == 131072 for onMessage; listState is also
        // compared by instance.
        val itemsChanged = ((dirty and 0x380) == 256 || impl.changedInstance(listState)) or ((dirty and 0xe) == 4) or
            ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)
        var items = impl.rememberedValue()
        if (itemsChanged || items === Composer.Empty) {
            val content = MemberListItems(28, listState, role, onMessage, onOpenProfile)
            impl.updateRememberedValue(content)
            items = content
        }
        LazyLists.column(listState, listModifier, null, false, null, contentPadding, null, null, null, emptyState, null, null, null, null, items as Function1<*, *>, impl,
            8 or ((dirty shr 6) and 0xe), 6, 31708)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MemberListRestart(role, title, listState, onBack, onOpenProfile, onMessage, modifier, changed))
    }
}

/**
 * Shows a preview taken with CollectionsKt.d0(items, 4) in GridRows.grid, with 4 as the grid's
 * second argument, at full width padded symmetrically by 4 and 0. Only items can trigger
 * recomposition; the modifier slot is forced static with 0x30.
 */
fun SeatPreviewRow(items: ArrayList<*>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-858942001)
    val dirty = (if (impl.changed(items)) 4 else 2) or changed or 0x30
    var finalModifier = modifier
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val preview = CollectionsKt.d0(items, 4)
        val base = ModifierRoot.INSTANCE
        GridRows.grid(preview, 4, LayoutHelpers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), 4.0f, 0.0f, 2), 0.0f, 0.0f, UiSingletons.previewCell, impl, 196656, 24)
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SeatListRestart(items, finalModifier, changed, 4))
    }
}

/**
 * Finds the first SemanticsNodeMarker in node's modifier chain, searching into delegates, and
 * wraps it with semanticsOwner, node and node's collapsed config, or a new SemanticsConfig when
 * there is none. Nodes are tested against kind bit 8, and aggregateChildKindSet tells whether any
 * node from there on carries the bit, so the walk can stop early. If no marker is found, found!!
 * throws NullPointerException, so callers must pass a node whose chain holds one.
 */
fun findNodeDelegate(node: LayoutNode2, semanticsOwner: Boolean): LayoutInfo {
    val head = node.nodes.head as ModifierNode
    var current: ModifierNode? = head
    var found: ModifierNode? = null
    // Walk the modifier chain (including delegates) until the first semantics node
    if ((head.aggregateChildKindSet and 8) != 0) {
        // The labelled loop lets a match deep inside a delegate tree end the whole walk at once.
        outer@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                var candidate: ModifierNode? = current
                var stack: NodeStack? = null
                while (candidate != null) {
                    if (candidate is SemanticsNodeMarker) {
                        found = candidate
                        break@outer
                    }
                    // A delegating node is expanded: with exactly one matching delegate the search
                    // descends straight into it; with two or more, the held candidate and each
                    // further matching delegate go onto a NodeStack created with 16 slots and are
                    // taken back one at a time.
                    if ((candidate.kindSet and 8) != 0 && candidate is DelegatingModifierNode) {
                        var delegate = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                if (++count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeStack(0, arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // count == 1 means candidate already points at the single delegate, so the
                        // loop continues without touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // A node with nothing to descend into gives way to the next stacked node;
                    // LayoutHelpers.popNode receives null when no stack was ever needed.
                    candidate = LayoutHelpers.popNode(stack)
                }
            }
            // Once no later node carries the bit, the outer walk stops instead of visiting the
            // rest of the chain.
            if ((current.aggregateChildKindSet and 8) == 0) {
                break
            }
            current = current.child
        }
    }
    val semanticsNode = found!!.node
    val collapsed = node.collapsedConfig()
    val config = collapsed ?: SemanticsConfig()
    return LayoutInfo(semanticsNode, semanticsOwner, node, config)
}

/**
 * Wraps ProfileCardContent for profile and tint in CardViews.card with cardState. ((dirty shr 3)
 * and 0xe) moves cardState's slot to the card's first argument and 0x1b0 marks its second and
 * third as static. The modifier slot is forced to 0xc00, so profile, cardState and tint are the
 * only inputs checked by the 0x493 skip test.
 */
fun ProfileCard(profile: RoomProfile, cardState: CardState?, tint: ColorValue?, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1621516879)
    val dirty = (if (impl.changed(profile)) 4 else 2) or changed or (if (impl.changedInstance(cardState)) 32 else 16) or
        (if (impl.changed(tint)) 256 else 128) or 0xc00
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val content = ComposableLambdas.remember(1939835451, ProfileCardContent(profile, tint, 1), impl)
        val base = ModifierRoot.INSTANCE
        CardViews.card(cardState, base, content, impl, ((dirty shr 3) and 0xe) or 0x1b0, 0)
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProfileCardRestart(profile, cardState, tint, finalModifier, changed, 1))
    }
}

/**
 * Shows a sheet, visible while enabled, at full width with aspect ratio 1.1118013f, whose
 * SeatStatusContent receives the room, single, weight, likability and the three callbacks. Nine
 * slots are tracked, enabled at bits 1-3 through onLikability at bits 22-24 and the modifier at
 * bits 25-27, each compared only when the caller left it unset.
 */
fun SeatStatusCard(enabled: Boolean, single: Boolean, weight: Long, room: VoiceRoomDisplayInfo?, likability: Float, onAction: Function1<*, *>,
        onNext: Function0<*>, onLikability: Function1<*, *>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-303969173)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(single)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(weight)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 in the caller's word selects how room is compared: unset uses changed, which
        // compares by equality, and set uses changedInstance; SeatSelectionPanel sets it, so there
        // any new room instance counts as a change.
        dirty = dirty or (if (if ((changed and 0x1000) == 0) impl.changed(room) else impl.changedInstance(room)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(likability)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onNext)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLikability)) 8388608 else 4194304)
    }
    val modifierBits = 0x6000000 and changed
    val base = ModifierRoot.INSTANCE
    // The modifier slot compares ModifierRoot.INSTANCE, the same object on every pass, so it reads
    // as changed only if the caller's bits say so.
    val dirtyAll = if (modifierBits == 0) dirty or (if (impl.changed(base)) 67108864 else 33554432) else dirty
    // 0x2492493 selects bit 0 and the low bit of all nine slots; 38347922 is that mask without bit
    // 0, meaning every slot is unchanged and the body is skipped.
    if (impl.shouldExecute((0x2492493 and dirtyAll) != 38347922, dirtyAll and 1)) {
        SheetViews.animatedSheet(enabled, ComposeExtras.aspectRatio(SizeModifiers.fillWidth(base, 1.0f), 1.1118013f), null, null,
            ComposableLambdas.remember(-1857554600, SeatStatusContent(onAction, room, single, weight, onNext, likability, onLikability), impl), impl,
            (dirtyAll and 0xe) or 0x6000, 12)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SeatStatusRestart(enabled, single, weight, room, likability, onAction, onNext, onLikability, changed))
    }
}

/**
 * Renders a room card: a box padded 16 and 0 holding a column with VoiceRoomModeHeader,
 * SeatPreviewRow, a 16 spacer and, when messages exist, MessageTicker, followed by a box matched
 * to the parent's size that carries the onClick clickable. A RoomSyncEffect block for the panel
 * controller and room is launched keyed by host and seats, and the stored block is rebuilt when
 * the room or controller changes.
 */
fun RoomInfoPanel(room: VoiceRoomDisplayInfo, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
    val host = room.host
    val impl = composer as Composer
    impl.startRestartGroup(-280802384)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of the caller's word decides whether room is compared by equality through changed
        // or by instance through changedInstance.
        dirty = (if (if ((changed and 8) == 0) impl.changed(room) else impl.changedInstance(room)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val controller = impl.consume(PanelLocals.controller) as PanelController
        val messages = room.messageList
        val seats = room.normalSeats
        val controllerChanged = impl.changedInstance(controller)
        // The effect block is rebuilt when room's slot reads as different, when the
        // instance-compare bit is set and a new room instance arrives, or when the controller
        // changes.
        val effectChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && impl.changedInstance(room)) or controllerChanged
        var effect = impl.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = RoomSyncEffect(3, null, controller, room)
            impl.updateRememberedValue(effect)
        }
        // Only host and seats key the launch; room and controller affect only which block is
        // stored.
        Effects.launchedEffectWithKeys(host, seats, effect as Function2<*, *, *>, impl)
        val boxModifier = LayoutHelpers.paddingSymmetric(modifier, 16.0f, 0.0f, 2)
        val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(impl, boxModifier)
        val factory = UiNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeFactories.setMeasurePolicy
        NodeUpdater.set(impl, boxPolicy, setPolicy)
        val setLocals = UiNodeFactories.setLocalMap
        NodeUpdater.set(impl, localMap, setLocals)
        val setKeyHash = UiNodeFactories.setCompositeKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeFactories.applyKeyHash
        NodeUpdater.apply(impl, applyKeyHash)
        val setModifier = UiNodeFactories.setModifier
        NodeUpdater.set(impl, materialized, setModifier)
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignments.columnStart, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val base = ModifierRoot.INSTANCE
        val columnMaterialized = ModifierMaterializer.materialize(impl, base)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, setPolicy)
        NodeUpdater.set(impl, columnLocals, setLocals)
        ComposeHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        VoiceRoomModeHeader(room.mode, room.title, host, null, impl, 512)
        SeatPreviewRow(seats, null, impl, 0)
        Spacers.columnSpacer(ColumnScopeRef.INSTANCE, 16.0f, null, impl, 54)
        // The ticker is composed only for a non-empty message list, so MessageTicker never
        // remembers its pager with -1 from here.
        if (!messages.isEmpty()) {
            impl.startReplaceGroup(545005019)
            MessageTicker(messages, null, impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(545084782)
            impl.endReplaceGroup()
        }
        impl.endNode()
        // matchParentSize sizes the clickable box to the outer box, which is already padded by 16
        // and 0.
        BoxLayouts.box(InteractionModifiers.clickable(BoxScopeRef.INSTANCE.matchParentSize(base), onClick, false, 7), impl, 0)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RoomInfoRestart(room, onClick, modifier, changed, 24))
    }
}

/**
 * Draws the room header row: a pill-shaped card holding the seat's tiny avatar, the room name and
 * a bordered label of the mode name joined with the room string, then a 40 spacer and a music
 * group with an animated bar and an icon. Only mode, roomName and seat are tracked; the modifier
 * slot is forced static with 0xc00, and mode is compared by ordinal.
 */
fun VoiceRoomModeHeader(mode: VoiceRoomMode, roomName: String?, seat: Seat?, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-859648463)
    val dirty = changed or (if (impl.changed(mode.ordinal)) 4 else 2) or (if (impl.changed(roomName)) 32 else 16) or
        (if (impl.changedInstance(seat)) 256 else 128) or 0xc00
    val finalModifier: Modifier?
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val base = ModifierRoot.INSTANCE
        val rowModifier = SizeModifiers.fillWidth(base, 1.0f)
        val center = Alignments.rowCenter
        val spaceBetween = Arrangement.SpaceBetween
        val outerPolicy = RowLayouts.measurePolicy(spaceBetween, center, impl, 54)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val outerMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = UiNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeFactories.setMeasurePolicy
        NodeUpdater.set(impl, outerPolicy, setPolicy)
        val setLocals = UiNodeFactories.setLocalMap
        NodeUpdater.set(impl, localMap, setLocals)
        val setKeyHash = UiNodeFactories.setCompositeKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeFactories.applyKeyHash
        NodeUpdater.apply(impl, applyKeyHash)
        val setModifier = UiNodeFactories.setModifier
        NodeUpdater.set(impl, outerMaterialized, setModifier)
        val rowScope = RowScopeRef.INSTANCE
        // The info row and the title row inside it each take weight 1 with fill, so the title area
        // takes the space the mode label and spacers leave.
        val infoWeight = rowScope.weight(1.0f, base, true)
        val cardColor = AppColors.cardBackground
        val pill = Shapes.pill
        val infoModifier = DrawHelpers.background(infoWeight, cardColor, pill)
        val infoPolicy = RowLayouts.measurePolicy(spaceBetween, center, impl, 54)
        val infoKeyHash = impl.compoundKeyHash.hashCode()
        val infoLocals = impl.currentCompositionLocalMap
        val infoMaterialized = ModifierMaterializer.materialize(impl, infoModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, infoPolicy, setPolicy)
        NodeUpdater.set(impl, infoLocals, setLocals)
        ComposeHelpers.updateKeyHash(infoKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, infoMaterialized, setModifier)
        val titleWeight = rowScope.weight(1.0f, base, true)
        val start = Arrangement.Start
        val titlePolicy = RowLayouts.measurePolicy(start, center, impl, 48)
        val titleKeyHash = impl.compoundKeyHash.hashCode()
        val titleLocals = impl.currentCompositionLocalMap
        val titleMaterialized = ModifierMaterializer.materialize(impl, titleWeight)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, titlePolicy, setPolicy)
        NodeUpdater.set(impl, titleLocals, setLocals)
        ComposeHelpers.updateKeyHash(titleKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, titleMaterialized, setModifier)
        val avatarSize = AvatarSize.Tiny
        var onAvatarClick = impl.rememberedValue()
        if (onAvatarClick === Composer.Empty) {
            onAvatarClick = ListCallbacks(16)
            impl.updateRememberedValue(onAvatarClick)
        }
        val avatarAction = onAvatarClick as Function1<*, *>
        val shifted = dirty shr 3
        // shifted moves every slot down by 3 bits; and 0x70 keeps seat's slot, moved from bits 7-9
        // to bits 4-6, the avatar's second argument, while the rest of the word is fixed.
        SeatAvatars.avatar(avatarSize, seat, avatarAction, null, false, false, impl, 0x1c6 or (shifted and 0x70), 56)
        Spacers.rowSpacer(rowScope, 4.0f, null, impl, 54, 2)
        val body = TextStyles.body
        // shifted and 0xe moves roomName's slot from bits 4-6 to the text's first argument.
        TextComposables.text(roomName, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            TextStyleSpec.copyOf(body, BaseColors.white, 0L, null, null, 0L, null, null, 0L, null, null, 16777214), impl, shifted and 0xe, 24960,
            110590)
        impl.endNode()
        Spacers.rowSpacer(rowScope, 8.0f, null, impl, 54, 2)
        val modeLabel: String
        // Each known mode maps to its own string; Unknown yields an empty label so only the room
        // string shows, and any other value throws the error built by
        // GroupedStrings.noBranchError.
        when (mode) {
            VoiceRoomMode.SingleMode -> {
                modeLabel = GroupedStrings.string(impl, 1407010696, R.string.voice_room_single_mode, impl, false)
            }
            VoiceRoomMode.QuadrupleMode -> {
                modeLabel = GroupedStrings.string(impl, 1407013739, R.string.voice_room_quadruple_mode, impl, false)
            }
            VoiceRoomMode.MultiMode -> {
                modeLabel = GroupedStrings.string(impl, 1407016743, R.string.voice_room_multi_mode, impl, false)
            }
            VoiceRoomMode.PartyMode -> {
                modeLabel = GroupedStrings.string(impl, 1407019623, R.string.voice_room_party_mode, impl, false)
            }
            VoiceRoomMode.Unknown -> {
                impl.startReplaceGroup(668021285)
                impl.endReplaceGroup()
                modeLabel = ""
            }
            else -> throw GroupedStrings.noBranchError(impl, 1407009110, false)
        }
        val label = StringConcat.join(modeLabel, ResourceStrings.get(impl, R.string.room))
        val accent = AccentColors.accent
        val labelStyle = TextStyleSpec.copyOf(body, accent, 0L, null, null, 0L, null, null, 0L, null, null, 16777214)
        TextComposables.text(label, LayoutHelpers.paddingHv(BorderModifiers.border(base, 1.0f, accent, pill), 8.0f, 2.0f), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, impl, 0, 0, 131068)
        Spacers.rowSpacer(rowScope, 8.0f, null, impl, 54, 2)
        impl.endNode()
        Spacers.rowSpacer(rowScope, 40.0f, null, impl, 54, 2)
        val musicPolicy = RowLayouts.measurePolicy(start, Alignments.rowBottom, impl, 48)
        val musicKeyHash = impl.compoundKeyHash.hashCode()
        val musicLocals = impl.currentCompositionLocalMap
        val musicMaterialized = ModifierMaterializer.materialize(impl, base)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, musicPolicy, setPolicy)
        NodeUpdater.set(impl, musicLocals, setLocals)
        ComposeHelpers.updateKeyHash(musicKeyHash, impl, setKeyHash, impl, applyKeyHash)
        NodeUpdater.set(impl, musicMaterialized, setModifier)
        AnimatedImages.drawable(R.drawable.anim_music_bar, SizeModifiers.size(base, 16.0f), 0, null, null, null, null, impl, 48, 124)
        Spacers.rowSpacer(rowScope, 8.0f, null, impl, 54, 2)
        IconImages.icon(2131231264, SizeModifiers.height(base, 10.0f), null, null, null, 0.0f, impl, 48, 60)
        impl.endNode()
        impl.endNode()
        finalModifier = base
    } else {
        impl.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModeHeaderRestart(mode, roomName, seat, finalModifier, changed, 20))
    }
}

/**
 * Lays out a full-width row 24 high, spaced 8: a minimum icon, a weighted slider over 0 to 1, and
 * a maximum icon. The minimum icon is tinted muted when volume is exactly 0 and the maximum icon
 * accented when it is exactly 1; otherwise both are neutral. Each icon is clickable and runs a
 * VolumeShortcut built around onVolumeChange, variant 27 for the minimum and 28 for the maximum.
 */
fun VolumeSlider(volume: Float, onVolumeChange: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1385883456)
    val dirty = changed or (if (impl.changed(volume)) 4 else 2) or (if (impl.changedInstance(onVolumeChange)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val rowModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), 24.0f)
        val rowPolicy = RowLayouts.measurePolicy(SpacedArrangementSpec(8.0f, true, SupportFunctions(15)), Alignments.rowTop, impl, 6)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = UiNodeFactories.nodeConstructor
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, rowPolicy, UiNodeFactories.setMeasurePolicy)
        NodeUpdater.set(impl, localMap, UiNodeFactories.setLocalMap)
        NodeUpdater.set(impl, keyHash, UiNodeFactories.setCompositeKeyHash)
        NodeUpdater.apply(impl, UiNodeFactories.applyKeyHash)
        NodeUpdater.set(impl, materialized, UiNodeFactories.setModifier)
        val minTint = if (volume == 0.0f) MutedColors.muted else NeutralColors.neutral
        val base = ModifierRoot.INSTANCE
        val minIcon = SizeModifiers.size(base, 24.0f)
        val callbackBits = dirty and 0x70
        // callbackBits == 32 means onVolumeChange is a new instance; then both shortcut lambdas
        // are rebuilt so they call the new callback.
        val minChanged = callbackBits == 32
        var onMin = impl.rememberedValue()
        val empty = Composer.Empty
        if (minChanged || onMin === empty) {
            onMin = VolumeShortcut(onVolumeChange, 27)
            impl.updateRememberedValue(onMin)
        }
        IconImages.icon(2131231621, InteractionModifiers.clickable(minIcon, onMin as Function0<*>, false, 7), null, null, ColorValue(minTint), 0.0f, impl, 0, 44)
        val range = FloatRangeSpec(0.0f, 1.0f)
        // volume and onVolumeChange are the slider's first two arguments too, so their slots pass
        // through unchanged as (dirty and 0xe) and callbackBits.
        Sliders.slider(volume, onVolumeChange, LayoutWeight(1.0f, true), false, null, null, null, UiSingletons.sliderThumb, UiSingletons.sliderTrack, range, impl,
            (dirty and 0xe) or 0x36000000 or callbackBits, 248)
        // Exact equality is used, so 0.999 leaves the maximum icon neutral.
        val maxTint = if (volume == 1.0f) AccentColors.accent else NeutralColors.neutral
        val maxIcon = SizeModifiers.size(base, 24.0f)
        val maxChanged = callbackBits == 32
        var onMax = impl.rememberedValue()
        if (maxChanged || onMax === empty) {
            onMax = VolumeShortcut(onVolumeChange, 28)
            impl.updateRememberedValue(onMax)
        }
        IconImages.icon(2131231620, InteractionModifiers.clickable(maxIcon, onMax as Function0<*>, false, 7), null, null, ColorValue(maxTint), 0.0f, impl, 0, 44)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(VolumeSliderRestart(volume, onVolumeChange, modifier, changed))
    }
}

/**
 * Runs a decay animation on state, feeding each step to target through a StepConsumer in variant 0
 * that accumulates the used amount in consumed and reports it through onConsumed. Returns the
 * distance left unused together with state: distance 100 with 60 consumed gives 40.
 */
suspend fun animateToValue(
    target: FloatTarget,
    distance: Float,
    state: PlaybackRepository,
    decay: DecaySpecRef,
    onConsumed: (Float) -> Unit
): typeController {
    val consumed = FloatHolder()
    // hasVelocity is true whenever state's current value is non-zero; 0.0f and -0.0f both read as
    // zero.
    val hasVelocity = !((state.currentValue() as Number).toFloat() == 0.0f)
    val step = StepConsumer(distance, consumed, target, onConsumed, 0)
    UnitsAndAnimations.animateDecay(state, decay, hasVelocity, step)
    val remaining = distance - consumed.value
    return typeController(remaining, state)
}

/**
 * Applies delta to target and reports what was consumed. A CancellationException from consume
 * cancels the handler and reports 0. If more than 0.5 of delta is left over, the handler is
 * cancelled: delta 10 consuming 9.2 leaves 0.8 and cancels, while consuming 9.6 leaves 0.4 and
 * continues. A cancelled consume with a delta above 0.5 in magnitude therefore calls cancel twice.
 */
fun runAnimationStep(
    handler: AnimationCancelHandler,
    target: FloatTarget,
    onConsumed: (Float) -> Unit,
    delta: Float
) {
    var consumed: Float
    try {
        consumed = target.consume(delta)
    } catch (e: CancellationException) {
        handler.cancel()
        consumed = 0.0f
    }
    onConsumed.invoke(consumed)
    if (Math.abs(delta - consumed) > 0.5f) {
        handler.cancel()
    }
}

/**
 * Animates state toward targetValue with spec, passing steps through a StepConsumer in variant 1.
 * The remaining amount is targetValue minus what was consumed, and the returned state is a copy
 * from DrawHelpers.copyState with 0.0f and a velocity coerced against the starting value.
 */
suspend fun animateRelativeValue(
    target: FloatTarget,
    targetValue: Float,
    distance: Float,
    state: PlaybackRepository,
    spec: AnimationSpecRef,
    onConsumed: (Float) -> Unit
): typeController {
    val consumed = FloatHolder()
    val startValue = (state.currentValue() as Number).toFloat()
    val hasVelocity = !((state.currentValue() as Number).toFloat() == 0.0f)
    val step = StepConsumer(distance, consumed, target, onConsumed, 1)
    UnitsAndAnimations.animateTo(state, targetValue, spec, hasVelocity, step)
    // coerceVelocity limits the final value by the start value on the start's side and gives 0
    // when the start was 0: start 5 with end 8 gives 5, start 5 with end -3 gives -3.
    val velocity = coerceVelocity((state.currentValue() as Number).toFloat(), startValue)
    val remaining = targetValue - consumed.value
    val finalState = DrawHelpers.copyState(state, 0.0f, velocity, 29)
    return typeController(remaining, finalState)
}

/**
 * Passes message to SupportFunctions.throwIllegalArgument when condition is false; a true
 * condition returns at once.
 */
fun checkCondition(message: String?, condition: Boolean) {
    if (condition) {
        return
    }
    SupportFunctions.throwIllegalArgument(message)
}

/**
 * Negative values go to Failures.negativeValue; zero is accepted.
 */
fun checkNonNegative(value: Int) {
    if (value >= 0) {
        return
    }
    Failures.negativeValue()
}

/**
 * A null value goes to NullChecks.fail with message; any non-null value passes, whatever its
 * contents.
 */
fun checkNotNullValue(value: Any?, message: String?) {
    if (value != null) {
        return
    }
    NullChecks.fail(message)
}

/**
 * Clamps a packed offset, x in the high 32 bits and y in the low 32, into rect, testing the lower
 * bound before the upper: (150, -20) in a 0..100 square gives (100, 0). With left above right, x
 * below left becomes left and any other x above right becomes right. A NaN coordinate fails both
 * tests and stays NaN.
 */
fun coerceInRect(offset: Long, rect: FloatRect): Long {
    val xBits = (offset shr 32).toInt()
    val x = Float.fromBits(xBits)
    var clampedX = rect.left
    if (!(x < clampedX)) {
        val xAgain = Float.fromBits(xBits)
        clampedX = rect.right
        if (!(xAgain > clampedX)) {
            clampedX = Float.fromBits(xBits)
        }
    }
    val yBits = (offset and 0xffffffffL).toInt()
    val y = Float.fromBits(yBits)
    var clampedY = rect.top
    if (!(y < clampedY)) {
        val yAgain = Float.fromBits(yBits)
        clampedY = rect.bottom
        if (!(yAgain > clampedY)) {
            clampedY = Float.fromBits(yBits)
        }
    }
    // y's bits are masked so a negative y's sign extension does not overwrite x in the high half.
    return (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Limits value to bound on bound's side only: a positive bound caps from above (bound 5, value 8
 * gives 5, value -3 stays -3), a negative bound caps from below (bound -5, value -8 gives -5), and
 * a zero bound always returns 0.
 */
fun coerceVelocity(value: Float, bound: Float): Float {
    if (bound == 0.0f) {
        return 0.0f
    }
    if (if (bound > 0.0f) value > bound else value < bound) {
        return bound
    }
    return value
}

/**
 * Returns the index of the first '\n' at or after startIndex, or text.length when there is none:
 * in "ab\ncd", start 0 gives 2 and start 3 gives 5. A start at or past the end returns the length;
 * a negative start makes text[index] throw.
 */
fun lineEndIndex(text: CharSequence, startIndex: Int): Int {
    var index = startIndex
    val length = text.length
    while (index < length) {
        if (text[index] == '\n') {
            return index
        }
        index++
    }
    return text.length
}

/**
 * Returns the index just after the last '\n' before startIndex, or 0 when there is none: in
 * "ab\ncd", start 4 and start 3 both give 3, and start 2 gives 0. A start above text.length makes
 * text[index - 1] throw.
 */
fun lineStartIndex(text: CharSequence, startIndex: Int): Int {
    var index = startIndex
    while (index > 0) {
        if (text[index - 1] == '\n') {
            return index
        }
        index--
    }
    return 0
}

/**
 * Values below 1000, including every negative value, print plainly; larger ones use US grouping,
 * so 1234567 gives "1,234,567" while -5000 gives "-5000".
 */
fun formatGrouped(value: Long): String {
    if (value < 1000L) {
        return value.toString()
    }
    return String.format(Locale.US, "%,d", value)
}

/**
 * Formats with grouping and at most two fraction digits, using the default locale's symbols and
 * DecimalFormat's HALF_EVEN rounding: in a US locale 1234.5 gives "1,234.5", 2.0 gives "2" and
 * 0.125 gives "0.12".
 */
fun formatDecimal(value: Double): String {
    val format = DecimalFormat("###,###.##")
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 2
    val text = format.format(value)
    return text
}
