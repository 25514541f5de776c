/*
 * Collects static helpers in the companion of an abstract class: Compose screens for popups,
 * cards, a settings list and a calendar; effect starters keyed through remembered slots;
 * reflection helpers that rebuild JVM method descriptors; a builder that turns broadcasts into a
 * state flow; a cached AudioManager lookup; and a parser that pulls caption bytes out of SEI
 * messages. The composable functions share one protocol. Each opens a restart group, folds every
 * argument's change state into a bitmask, and then either runs its body or skips to the group end.
 * It then registers a restart lambda that carries the same arguments. Remembered values are
 * matched by call order, so the sequence of remember calls inside a body must stay the same on
 * every run. The only var field is the cached AudioManager, written inside the synchronized
 * getAudioManager.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingComponent
import com.pk.data.serialize.NetworkGender
import com.pk.model.CostOption
import com.pk.playone.R
import java.lang.reflect.Method
import java.time.YearMonth
import java.util.Arrays
import java.util.Locale
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlin.jvm.internal.FunctionReference
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

abstract class ComposeHelpers {
    abstract fun createBinding(dataBindingComponent: DataBindingComponent, view: View, layoutId: Int): ViewBindingHolder

    companion object {
        @JvmField
        var audioManager: AudioManager? = null
        const val ZERO_A = 0
        @JvmField
        val MODE_B: Int = 0
        const val ZERO_B = 0
        @JvmField
        val ioDispatcherHolder = composableLambdaInstance(-1539394688, false, ContentLambda(13))
        @JvmField
        val defaultDispatcherHolder = composableLambdaInstance(-812542435, false, ItemContentLambda(24))
        @JvmField
        val lazyDispatcherHolder = composableLambdaInstance(1578496117, false, SlotContentLambda(15))
        @JvmField
        val mainDispatcherHolder = composableLambdaInstance(820556288, false, BodyContentLambda(15))
        @JvmField
        val sharedLock = SharedLock()
        @JvmField
        val codeBytesA = byteArrayOf(48, 49, 53, 0)
        @JvmField
        val codeBytesB = byteArrayOf(48, 49, 48, 0)
        @JvmField
        val codeBytesC = byteArrayOf(48, 48, 57, 0)
        @JvmField
        val codeBytesD = byteArrayOf(48, 48, 53, 0)
        @JvmField
        val codeBytesE = byteArrayOf(48, 48, 49, 0)
        @JvmField
        val codeBytesF = byteArrayOf(48, 48, 49, 0)
        @JvmField
        val codeBytesG = byteArrayOf(48, 48, 50, 0)

        @JvmStatic
        fun createCoroutineScope(context: kotlin.coroutines.g, composer: Composer): ScopeHandle {
            return CompositionCoroutineScope((composer as Composer).coroutineContext, context)
        }

        @JvmStatic
        fun findJavaMethod(container: DeclarationContainer?, str: String): Method? {
            if (container is ClassBasedContainer) {
                // The name is everything before the first '(', so "foo(I)V" gives "foo"; a string
                // with no '(' is used whole.
                val name = str.substringBefore('(')
                // Constructors are rejected up front with an exception instead of being searched,
                // since they never appear among declared methods.
                if (name == "<init>") {
                    throw UnsupportedOperationException("Generic Java constructors are not supported: " + container + "/" + str)
                }
                for (method in container.jClass().getDeclaredMethods()) {
                    if (method.getName() == name) {
                        // Rebuilds this candidate's descriptor in the same shape as str: the name,
                        // the parameter descriptors in parentheses, then the return descriptor.
                        // The first candidate whose string matches exactly is returned.
                        val sb = StringBuilder()
                        sb.append(method.getName())
                        sb.append("(")
                        for (parameterType in method.getParameterTypes()) {
                            appendTypeDescriptor(sb, parameterType)
                        }
                        sb.append(")")
                        appendTypeDescriptor(sb, method.getReturnType())
                        if (sb.toString() == str) {
                            return method
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun createBroadcastFlow(wrapper: ContextWrapper, filter: IntentFilter): BroadcastFlow {
            val state = StateFlows.mutableStateFlow(Intent())
            val updater = StateUpdater(4, state)
            val registration = BroadcastRegistration(wrapper, updater, filter, null, 2)
            val stateFlow = BroadcastStateFlow(registration, state)
            val cleanup = ReceiverCleanup(wrapper, updater, null)
            val completion = CompletionFlow(stateFlow, cleanup, 0)
            return BroadcastFlow(completion, filter, 0)
        }

        @JvmStatic
        fun parseClassId(str: String, isLocal: Boolean): QualifiedClassId {
            var str2: String
            val length = run {
                // The search for a separator stops at the first backtick, so a '/' inside a quoted
                // name is never taken as a package separator.
                val indexOf = str.indexOf('`')
                if (indexOf == -1) str.length else indexOf
            }
            val indexOf = str.lastIndexOf("/", length)
            val str4 = if (indexOf == -1) {
                str2 = str.replace("`", "")
                ""
            } else {
                val substring = str.substring(0, indexOf)
                str2 = str.substring(indexOf + 1).replace("`", "")
                substring.replace('/', '.')
            }
            return QualifiedClassId(QualifiedName(str4), QualifiedName(str2), isLocal)
        }

        @JvmStatic
        fun unwrapComponent(obj: Any, cls: Class<*>): Any {
            return if (obj is GeneratedComponentMarker) {
                cls.cast(obj) as Any
            } else if (obj is ComponentManagerHolder) {
                unwrapComponent(obj.generatedComponent(), cls)
            } else {
                throw IllegalStateException(
                    "Given component holder " + obj.javaClass + " does not implement " + GeneratedComponentMarker::class.java + " or " + ComponentManagerHolder::class.java
                )
            }
        }

        @Synchronized
        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            val applicationContext = context.getApplicationContext()
            if (applicationContext != null) {
                audioManager = null
            }
            val audioManager2 = audioManager
            if (audioManager2 != null) {
                return audioManager2
            }
            val myLooper = Looper.myLooper()
            if (myLooper != null && myLooper != Looper.getMainLooper()) {
                // Off the main thread the service is fetched on the background executor while this thread waits
                val condition = BlockingCondition(0)
                SharedUtils.backgroundExecutor().execute(AudioManagerInitTask(7, applicationContext, condition))
                condition.block()
                return audioManager!!
            }
            val systemService = applicationContext.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }

        @JvmStatic
        fun isFragmentContextFixDisabled(context: Context): Boolean {
            EntryPointAccess.get(context, FragmentFixEntryPoint::class.java) as SingletonComponentImpl
            val defaultCount = FlagDefaults.count
            val flags = ImmutableFlagSet.EMPTY_SET
            Checks.checkState(flags.entryCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next() as Boolean
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            val defaultText = FormatUtil.DEFAULT_TEXT
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        }

        @JvmStatic
        fun toClassId(name: QualifiedName): QualifiedClassId {
            return QualifiedClassId(name.parent(), name.fullName.shortName())
        }

        @JvmStatic
        fun AlertPopup(alert: AlertModel, onConfirm: Function0<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(606297794)
            // Each argument owns a three-bit slot in the change mask, starting at bit 1. This code
            // writes 2 (shifted into the slot) when the composer reports no change and 4 when it
            // reports one. The alert slot is always checked here, while onConfirm and onDismiss
            // are checked only when the caller left their slots at 0.
            var flags = (if (p.changedInstance(alert)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (p.changedInstance(onConfirm)) 32 else 16)
            }
            // 0xc00 fills the modifier slot (bits 10-12) so that the skip test counts it as
            // unchanged. Example: with nothing changed, flags2 = 2 | 16 | 128 | 0xc00 = 0xc92.
            // Masking with 0x493 keeps bit 0 plus the low bit of the first four slots, which gives
            // 0x492 = 1170, so the body is skipped. A changed argument, or bit 0 set in changed,
            // makes the values differ, and the body runs.
            val flags2 = (if ((changed and 0x180) == 0) flags or (if (p.changedInstance(onDismiss)) 256 else 128) else flags) or 0xc00
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags2 and 0x493) != 1170, flags2 and 1)) {
                AnimatedPopup.show(
                    alert.visible, ModifierExtensions.insetsPadding(SizeModifiers.FILL_MAX_SIZE), null, null, AlertSingletons.alertContent,
                    ComposableLambdas.remember(-669296702, PopupBodyLambda(onConfirm, alert, onDismiss, 0), p),
                    p, 221184, 12
                )
                // resolvedModifier is what the restart lambda receives: the companion Modifier
                // when the body ran, and the caller's modifier when it was skipped.
                resolvedModifier = Modifier
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
            // passed to updateScope calls the function again with the same arguments and the
            // original changed value.
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PopupRestartLambda(alert, onConfirm, onDismiss, resolvedModifier, changed, 0))
            }
        }

        @JvmStatic
        fun InfoCard(card: CardData, style: CardStyle, labels: Map<*, *>, onClick: Function0<*>, onAction: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1095134934)
            // Unlike the popups, this mask checks every argument no matter what the caller passed
            // in changed. 0x30000 marks the modifier slot (bits 16-18) as unchanged. The skip test
            // masks with 0x12493 and compares the result with 0x12492 = 74898. So the body is
            // skipped only when all five data and handler arguments are unchanged and bit 0 is
            // clear.
            val flags = changed or (if (p.changed(card)) 4 else 2) or (if (p.changed(style)) 32 else 16) or (if (p.changed(labels)) 256 else 128) or
                (if (p.changedInstance(onClick)) 2048 else 1024) or (if (p.changedInstance(onAction)) 16384 else 8192) or 0x30000
            val resolvedModifier: Modifier?
            if (p.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
                val title = card.title
                // MapLookups.first may return null, and then the label passed on is null instead
                // of text.
                val displayText = MapLookups.first(labels)
                val label = if (displayText != null) displayText.text() else null
                val subtitle = card.subtitle
                val content = ComposableLambdas.remember(-1344005218, CardContentLambda(labels, style, card, onAction, 1), p)
                val empty = Modifier
                // (flags and 0x1c00) passes onClick's slot through unchanged, since onClick is
                // also the fourth argument of InfoCards.card. 0x186000 marks the slots for the
                // card's own modifier and its content.
                InfoCards.card(title, label, subtitle, onClick, empty, 0.0f, content, p, (flags and 0x1c00) or 0x186000, 32)
                resolvedModifier = empty
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CardRestartLambda(card, style, labels, onClick, onAction, resolvedModifier, changed, 1))
            }
        }

        @JvmStatic
        fun SettingsPanel(
            expanded: Boolean, listState: ListScrollState, model: SettingsModel, onClick: Function0<*>, onFabClick: Function0<*>,
            onItemClick: Function1<*, *>, onItemToggle: Function1<*, *>, onItemSelect: Function1<*, *>, onItemRemove: Function1<*, *>,
            handler: SettingsHandler, onItemOpen: Function1<*, *>, onItemEdit: Function1<*, *>, onItemShare: Function1<*, *>,
            modifier: Modifier?, composer: Composer, changed: Int, changed1: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(800180891)
            // listState and model are always checked. expanded, and each later argument, is
            // checked only when the caller left its slot at 0; expanded goes through changedFlag
            // because it is a Boolean.
            var flags = (if ((changed and 6) == 0) (if (p.changedFlag(expanded)) 4 else 2) or changed else changed) or
                (if (p.changed(listState)) 32 else 16) or (if (p.changed(model)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (p.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (p.changedInstance(onFabClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (p.changedInstance(onItemClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                flags = flags or (if (p.changedInstance(onItemToggle)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                flags = flags or (if (p.changedInstance(onItemSelect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                flags = flags or (if (p.changedInstance(onItemRemove)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                flags = flags or (if (p.changedInstance(handler)) 536870912 else 268435456)
            }
            var flags2: Int
            if ((changed1 and 6) == 0) {
                flags2 = changed1 or (if (p.changedInstance(onItemOpen)) 4 else 2)
            } else {
                flags2 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                flags2 = flags2 or (if (p.changedInstance(onItemEdit)) 32 else 16)
            }
            // In changed1, onItemOpen, onItemEdit and onItemShare take slots 0-2, and 0xc00 marks
            // the modifier in slot 3 as unchanged.
            val flags3 = (if ((changed1 and 0x180) == 0) flags2 or (if (p.changedInstance(onItemShare)) 256 else 128) else flags2) or 0xc00
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags and 0x12492493) != 306783378 || (flags3 and 0x493) != 1170, flags and 1)) {
                // Composer.Empty marks a slot that holds no value yet. These four unkeyed remember
                // blocks therefore build their value on the first run and return the stored one
                // after that, always in this order.
                var selectedState = p.rememberedValue()
                val empty = Composer.Empty
                if (selectedState === empty) {
                    selectedState = androidx.compose.runtime.e.e(null)
                    p.updateRememberedValue(selectedState)
                }
                val selected = selectedState as MutableStateBox
                var offsetState = p.rememberedValue()
                if (offsetState === empty) {
                    offsetState = androidx.compose.runtime.e.a(0.0f)
                    p.updateRememberedValue(offsetState)
                }
                val offset = offsetState as MutableFloatBox
                var dragHandler = p.rememberedValue()
                if (dragHandler === empty) {
                    // The drag and reset handlers are created once and keep pointing at the same
                    // selected and offset holders, so they need no keys.
                    dragHandler = OffsetChangeLambda(11, selected, offset)
                    p.updateRememberedValue(dragHandler)
                }
                val onDrag = dragHandler as Function2<*, *, *>
                var resetHandler = p.rememberedValue()
                if (resetHandler === empty) {
                    resetHandler = StateResetLambda(selected, 20)
                    p.updateRememberedValue(resetHandler)
                }
                val onReset = resetHandler as Function0<*>
                // The outer box fills its parent, gets padding on one edge, and calls onClick when
                // tapped.
                val clickableModifier = ClickModifiers.clickable(PaddingModifiers.paddingEdges(SizeModifiers.FILL_MAX_SIZE, 0.0f, 0.0f, 0.0f, 4.0f, 7), onClick, false, 7)
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, clickableModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                // A layout node is started, then created on first insertion or reused on later
                // passes. Its measure policy, composition locals, key hash, attach callback and
                // modifier are all set before any child is emitted, and endNode below closes it.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeConstructor)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, boxPolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.runAttach(p, UiNodeSetters.onAttach)
                NodeUpdater.set(p, materialized, UiNodeSetters.setModifier)
                val arrangement = SpacedArrangement(10.0f, true, AlignLambda(15))
                // Each term compares one argument's slot with the "changed" mark 4 shifted into
                // place. For example, (flags and 0x380) == 256 tests model in slot 2, and (flags3
                // and 0xe) == 4 tests onItemOpen. The list content is rebuilt when model or any
                // item callback it captures has changed, or when no content is stored yet;
                // otherwise the earlier instance is reused.
                val contentChanged = (if ((0x380000 and flags) == 1048576) 1 else 0) or (if ((flags and 0x380) != 256) 0 else 1) or
                    (if ((flags3 and 0xe) == 4) 1 else 0) or (if ((0x70000000 and flags) == 536870912) 1 else 0) or
                    (if ((flags3 and 0x70) == 32) 1 else 0) or (if ((0x70000 and flags) == 131072) 1 else 0) or
                    (if ((flags3 and 0x380) == 256) 1 else 0) or (if ((0xe000000 and flags) == 67108864) 1 else 0) or
                    (if ((0x1c00000 and flags) == 8388608) 1 else 0)
                var listContent = p.rememberedValue()
                if (contentChanged != 0 || listContent === empty) {
                    listContent = SettingsListContent(
                        model, onItemToggle, onItemOpen, handler, onItemEdit, onReset, onItemShare, onItemSelect, selected, offset,
                        onDrag, onItemClick, onItemRemove
                    )
                    p.updateRememberedValue(listContent)
                }
                // (flags and 0x70) forwards listState's slot, and listState is also the second
                // argument of the lazy column.
                LazyLists.lazyColumn(null, listState, null, true, arrangement, null, null, false, null, listContent as Function1<*, *>, p, (flags and 0x70) or 0x6c00, 485)
                val alignment = Alignment.BottomCenter
                val box = BoxScopeImpl.INSTANCE
                val emptyModifier = Modifier
                // (flags shr 9) and 0x70 moves onFabClick's slot from bits 13-15 down to bits 4-6,
                // and (flags and 0xe) keeps expanded's slot at bits 1-3. Both go into the mask
                // handed to floatingButton.
                UiCallbacks.floatingButton(
                    ((flags shr 9) and 0x70) or (flags and 0xe), p,
                    PaddingModifiers.paddingEdges(box.align(emptyModifier, alignment), 0.0f, 0.0f, 0.0f, 8.0f, 7), onFabClick, expanded
                )
                // Closes the box node opened by startReusableNode above; the list and the button
                // are its children.
                p.endNode()
                resolvedModifier = emptyModifier
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SettingsRestartLambda(
                    expanded, listState, model, onClick, onFabClick, onItemClick, onItemToggle, onItemSelect, onItemRemove, handler,
                    onItemOpen, onItemEdit, onItemShare, resolvedModifier, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun CostOptionDialog(options: List<*>, selected: CostOption?, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1586364892)
            // options, selected and onSelect are checked here. onDismiss's slot (bits 7-9) is
            // taken from changed as given, and the 0x493 test reads it like the other slots.
            val flags = changed or (if (p.changed(options)) 4 else 2) or (if (p.changed(selected)) 32 else 16) or (if (p.changedInstance(onSelect)) 2048 else 1024)
            if (p.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
                Dialogs.dialog(
                    onDismiss, null, null,
                    ComposableLambdas.remember(-1643607036, CostOptionsContent(19, options, selected, onSelect, onDismiss), p), p, 3078, 6
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CostDialogRestartLambda(options, selected, onDismiss, onSelect, changed, 27))
            }
        }

        @JvmStatic
        fun CostOptionList(options: List<*>?, selected: CostOption?, onDismiss: Function0<*>?, onSelect: Function1<*, *>?, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1876898459)
            val flags = changed or (if (p.changed(options)) 4 else 2) or (if (p.changed(selected)) 32 else 16) or (if (p.changedInstance(onDismiss)) 256 else 128) or
                (if (p.changedInstance(onSelect)) 2048 else 1024) or 0x6000
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
                // resolvedModifier is set before the body builds on it, so the restart lambda gets
                // the same companion Modifier.
                resolvedModifier = Modifier
                val listModifier = ModifierHelpers.clip(SizeModifiers.fillMaxWidth(resolvedModifier, 1.0f), DefaultShapes.DEFAULT)
                var keyFactory = p.rememberedValue()
                if (keyFactory === Composer.Empty) {
                    // Having no keys, the factory is built on the first run and reused on every
                    // recomposition after that.
                    keyFactory = KeyLambda(3, 0.toByte())
                    p.updateRememberedValue(keyFactory)
                }
                // The mask for optionList reorders the slots to follow its argument order. options
                // stays in slot 0, onSelect moves from slot 3 to slot 1 through shr 6, onDismiss
                // stays in slot 2, 0x6000 marks the key factory in slot 4, and selected moves from
                // slot 1 to slot 5 through shl 12. Example: selected marked as changed (0x20)
                // becomes 0x20000, which is the changed mark for slot 5.
                CostOptionLists.optionList(
                    options, onSelect, onDismiss, listModifier, keyFactory as Function2<*, *, *>, selected, p,
                    (flags and 0xe) or 0x6000 or ((flags shr 6) and 0x70) or (flags and 0x380) or ((flags shl 12) and 0x70000), 64
                )
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CostListRestartLambda(options, selected, onDismiss, onSelect, resolvedModifier, changed, 9))
            }
        }

        @JvmStatic
        fun disposableEffectPair(key: Any?, key1: Any?, effect: Function1<*, *>?, composer: Composer) {
            val p = composer as Composer
            val changed = p.changed(key) or p.changed(key1)
            var handle = p.rememberedValue()
            if (changed || handle === Composer.Empty) {
                handle = DisposableEffectHandle(effect)
                p.updateRememberedValue(handle)
            }
        }

        @JvmStatic
        fun disposableEffect(key: Any?, effect: Function1<*, *>?, composer: Composer) {
            val p = composer as Composer
            val changed = p.changed(key)
            var handle = p.rememberedValue()
            if (changed || handle === Composer.Empty) {
                handle = DisposableEffectHandle(effect)
                p.updateRememberedValue(handle)
            }
        }

        @JvmStatic
        fun disposableEffectKeys(keys: Array<*>, effect: Function1<*, *>?, composer: Composer) {
            val copy = Arrays.copyOf(keys, keys.size)
            var changed = false
            for (key in copy) {
                changed = changed or (composer as Composer).changed(key)
            }
            val p = composer as Composer
            val handle = p.rememberedValue()
            if (!changed && handle !== Composer.Empty) {
                return
            }
            p.updateRememberedValue(DisposableEffectHandle(effect))
        }

        @JvmStatic
        fun SectionLabelText(label: SectionLabel, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1116155410)
            // 0x30 marks the modifier slot as unchanged, so the test (flags and 0x13) != 18 skips
            // only when label is unchanged and bit 0 is clear.
            val flags = (if (p.changed(label)) 4 else 2) or changed or 0x30
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                val text = label.text
                val color = TextColors.secondary
                val fontSize = 11.sp
                val empty = Modifier
                TextViews.text(
                    text, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 10.0f), color, null, fontSize, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, p, 24576, 0, 261096
                )
                resolvedModifier = empty
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabelRestartLambda(label, resolvedModifier, changed, 5))
            }
        }

        @JvmStatic
        fun InfoPopup(popup: PopupModel, onConfirm: Function0<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(-681314346)
            // The popup slot is always checked; onConfirm and onDismiss are checked only when the
            // caller left their slots at 0, and 0xc00 marks the modifier.
            var flags = (if (p.changed(popup)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (p.changedInstance(onConfirm)) 32 else 16)
            }
            val flags2 = (if ((changed and 0x180) == 0) flags or (if (p.changedInstance(onDismiss)) 256 else 128) else flags) or 0xc00
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags2 and 0x493) != 1170, flags2 and 1)) {
                AnimatedPopup.show(
                    popup.visible,
                    ModifierExtensions.insetsPadding(BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, Palette.primaryColor, AppShapes.sheetShape)),
                    null, null, ComposeExtras.infoContent,
                    ComposableLambdas.remember(338812630, PopupBodyLambda(onConfirm, onDismiss, popup, 23), p), p, 221184, 12
                )
                resolvedModifier = Modifier
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PopupRestartLambda(popup, onConfirm, onDismiss, resolvedModifier, changed, 11))
            }
        }

        @JvmStatic
        fun GuildCard(guild: GuildCardInfo, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(1668410547)
            // Both arguments are compared with changedInstance. The modifier slot (bits 7-9) comes
            // from changed as given, and the test 0x93 against 146 needs it, like the other two
            // slots, to read unchanged before the body is skipped.
            val flags = changed or (if (p.changedInstance(guild)) 4 else 2) or (if (p.changedInstance(onClick)) 32 else 16)
            if (p.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                // Here the caller's modifier is used directly: it is clipped with a rounding of 4
                // and then made clickable with onClick.
                val cardModifier = ComposeExtras.clickableArea(ModifierHelpers.clip(modifier, CornerShapes.rounded(4.0f)), onClick, false, 7)
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, cardModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                // Opens the outer box node, created on insertion and reused otherwise; the second
                // endNode at the end closes it.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeConstructor)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(p, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(p, localMap, setLocalMap)
                val boxedKeyHash: Int? = keyHash
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(p, boxedKeyHash, setKeyHash)
                val onAttach = UiNodeSetters.onAttach
                NodeUpdater.runAttach(p, onAttach)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(p, materialized, setModifier)
                val box = BoxScopeImpl.INSTANCE
                val empty = Modifier
                // matchParentSize sizes the background image to the box.
                ImageViews.image(2131230954, box.matchParentSize(empty), null, null, null, 0.0f, p, 0, 60)
                val rowModifier = PaddingModifiers.paddingSymmetric(box.align(SizeModifiers.fillMaxWidth(empty, 1.0f), Alignment.Center), 0.0f, 8.0f, 1)
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = RowLayouts.rowPolicy(Arrangement.Start, verticalAlignment, p, 48)
                val rowKeyHash = p.compoundKeyHash.hashCode()
                val rowLocalMap = p.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(p, rowModifier)
                // The row is a second node nested in the box. It reuses the same node constructor
                // and setters, and the first endNode below closes it.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeConstructor)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(p, rowLocalMap, setLocalMap)
                NodeKeyHelper.setKeyHash(rowKeyHash, p, setKeyHash, p, onAttach)
                NodeUpdater.set(p, rowMaterialized, setModifier)
                Spacers.spacer(p, SizeModifiers.size(empty, 6.0f))
                val iconUrl = guild.iconUrl
                // The icon and its spacer appear only for a non-null, non-empty URL. The two
                // branches use different replace-group keys, and the empty group in the else
                // branch keeps the group structure even when no icon is drawn.
                if (iconUrl != null && iconUrl.length > 0) {
                    p.startReplaceGroup(277944032)
                    val iconModifier = SizeModifiers.size(empty, 20.0f)
                    RemoteImages.image(guild.iconUrl, iconModifier, null, null, null, null, null, null, p, 48, 252)
                    Spacers.spacer(p, SizeModifiers.size(empty, 6.0f))
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(278164101)
                    p.endReplaceGroup()
                }
                // A weight of 1 with fill set gives the title whatever row width is left after the
                // fixed-size parts.
                val weight = WeightModifier(1.0f, true)
                val title = guild.title
                val textColor = Palette.primaryColor
                val fontSize = 13.sp
                val fontWeight = FontWeights.emphasis
                TextViews.text(title, weight, textColor, null, fontSize, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, p, 1597824, 24960, 241576)
                Spacers.spacer(p, SizeModifiers.size(empty, 10.0f))
                val joinState = guild.joinState
                val labelRes: Int
                // THIS_GUILD_HAS_JOINED picks navigate_to_guild, OTHER_GUILD_HAS_JOINED picks
                // guild_info, and the two applying states and NOT_APPLY_ANY_GUILD pick join_guild.
                // Any other value goes to Unreachable.fail().
                when (joinState) {
                    GuildJoinState.THIS_GUILD_HAS_JOINED -> labelRes = R.string.navigate_to_guild
                    GuildJoinState.OTHER_GUILD_HAS_JOINED -> labelRes = R.string.guild_info
                    GuildJoinState.OTHER_GUILD_APPLYING, GuildJoinState.THIS_GUILD_APPLYING, GuildJoinState.NOT_APPLY_ANY_GUILD -> labelRes = R.string.join_guild
                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
                TextViews.text(
                    ComposeResources.stringResource(p, labelRes), null, textColor, null, 11.sp, null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, p, 1597824, 0, 262058
                )
                Spacers.spacer(p, SizeModifiers.size(empty, 10.0f))
                // The first endNode closes the row and the second closes the outer box, matching
                // the two startReusableNode calls in reverse order.
                p.endNode()
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GuildCardRestartLambda(guild, onClick, modifier, changed, 22))
            }
        }

        @JvmStatic
        fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>?) {
            val context: CoroutineContext = (composer as Composer).coroutineContext
            val p = composer as Composer
            val changed = p.changed(key)
            var handle = p.rememberedValue()
            if (changed || handle === Composer.Empty) {
                handle = LaunchedEffectHandle(context, block)
                p.updateRememberedValue(handle)
            }
        }

        @JvmStatic
        fun launchedEffectTriple(key: Any?, key1: Any?, key2: Any?, block: Function2<*, *, *>?, composer: Composer) {
            val context: CoroutineContext = (composer as Composer).coroutineContext
            val p = composer as Composer
            val changed = p.changed(key) or p.changed(key1) or p.changed(key2)
            var handle = p.rememberedValue()
            if (changed || handle === Composer.Empty) {
                handle = LaunchedEffectHandle(context, block)
                p.updateRememberedValue(handle)
            }
        }

        @JvmStatic
        fun launchedEffectPair(key: Any?, key1: Any?, block: Function2<*, *, *>?, composer: Composer) {
            val context: CoroutineContext = (composer as Composer).coroutineContext
            val p = composer as Composer
            val changed = p.changed(key) or p.changed(key1)
            var handle = p.rememberedValue()
            if (changed || handle === Composer.Empty) {
                handle = LaunchedEffectHandle(context, block)
                p.updateRememberedValue(handle)
            }
        }

        @JvmStatic
        fun launchedEffectKeys(keys: Array<*>, block: Function2<*, *, *>?, composer: Composer) {
            val context: CoroutineContext = (composer as Composer).coroutineContext
            val copy = Arrays.copyOf(keys, keys.size)
            var changed = false
            for (key in copy) {
                changed = changed or (composer as Composer).changed(key)
            }
            val p = composer as Composer
            val handle = p.rememberedValue()
            if (!changed && handle !== Composer.Empty) {
                return
            }
            p.updateRememberedValue(LaunchedEffectHandle(context, block))
        }

        @JvmStatic
        fun CalendarScreen(
            onBack: Function0<*>, onOpenEntry: Function1<*, *>, onOpenDetail: Function1<*, *>, modifier: Modifier?,
            viewModel: CalendarViewModel?, composer: Composer, changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-249595155)
            // 0x2c00 marks modifier (slot 3, 0xc00) and viewModel (slot 4, 0x2000), so only
            // onBack, onOpenEntry and onOpenDetail decide the skip test, 0x2493 against 9362.
            val flags = changed or (if (p.changedInstance(onBack)) 4 else 2) or (if (p.changedInstance(onOpenEntry)) 32 else 16) or
                (if (p.changedInstance(onOpenDetail)) 256 else 128) or 0x2c00
            val resolvedModifier: Modifier?
            val resolvedViewModel: CalendarViewModel?
            if (p.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
                // Default argument values are computed between startDefaults and endDefaults. When
                // bit 0 of changed is set and the composer reports the defaults still valid, this
                // part is skipped and the caller's modifier and view model are kept. Otherwise the
                // view model is looked up through the owner's factory and extras, and the modifier
                // becomes the companion Modifier.
                p.startDefaults()
                val defaultsFlags: Int
                if ((changed and 1) != 0 && !p.isDefaultsInvalid()) {
                    p.skipToGroupEnd()
                    // Clearing bits 13-15 drops the viewModel slot, so it is not forwarded with
                    // the others.
                    defaultsFlags = flags and 0xe000.inv()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    val owner = LocalOwners.current(p)
                    // With no owner, Errors.illegalState is called and the function returns.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.rememberFactory(OwnerDefaults.defaultFactory(owner), p)
                    val extras = OwnerDefaults.defaultExtras(owner)
                    resolvedViewModel = ViewModelLookup.get(ClassRefs.INSTANCE.kotlinClass(CalendarViewModel::class.java), owner, null, factory, extras, p) as CalendarViewModel
                    resolvedModifier = Modifier
                    defaultsFlags = flags and 0xe000.inv()
                }
                p.endDefaults()
                // The !! throws if the resolved view model is null, and the collected state's
                // value is cast to CalendarUiState.
                val state = ComposeExtras.collectAsState(resolvedViewModel!!.uiState, null, p, 0, 7).value as CalendarUiState
                // Each reference is keyed on the view-model instance and rebuilt when that
                // instance changes. changedInstance is called once per reference because each call
                // reads a slot of its own.
                val refreshChanged = p.changedInstance(resolvedViewModel)
                var refreshRef = p.rememberedValue()
                val empty = Composer.Empty
                if (refreshChanged || refreshRef === empty) {
                    val ref = NoArgFunctionRef(0, resolvedViewModel, CalendarViewModel::class.java, "refresh", "refresh()V", 0, 15)
                    p.updateRememberedValue(ref)
                    refreshRef = ref
                }
                val onRefresh = (refreshRef as FunctionReference) as Function0<*>
                val monthChanged = p.changedInstance(resolvedViewModel)
                var monthRef = p.rememberedValue()
                if (monthChanged || monthRef === empty) {
                    val ref = SingleArgFunctionRef(
                        1, resolvedViewModel, CalendarViewModel::class.java, "updateSelectYearMonth",
                        "updateSelectYearMonth(Ljava/time/YearMonth;)V", 0, 4
                    )
                    p.updateRememberedValue(ref)
                    monthRef = ref
                }
                val onMonthSelect = (monthRef as FunctionReference) as Function1<*, *>
                val dayChanged = p.changedInstance(resolvedViewModel)
                var dayRef = p.rememberedValue()
                if (dayChanged || dayRef === empty) {
                    dayRef = SingleArgFunctionRef(1, resolvedViewModel, CalendarViewModel::class.java, "updateSelectedDay", "updateSelectedDay(Ljava/time/LocalDate;)V", 0, 5)
                    p.updateRememberedValue(dayRef)
                }
                // (defaultsFlags shl 12) and 0x1ffe000 shifts the slots of onBack, onOpenEntry,
                // onOpenDetail and modifier from bits 1-12 up to bits 13-24. Those are
                // CalendarContent's slots 4-7, which hold the same arguments. Slots 0-3 stay 0, so
                // CalendarContent checks them itself. Example: onBack marked as changed (4)
                // becomes 4 shl 12 = 0x4000, the changed mark for slot 4.
                CalendarContent(
                    state, onRefresh, onMonthSelect, (dayRef as FunctionReference) as Function1<*, *>, onBack, onOpenEntry, onOpenDetail,
                    resolvedModifier, p, (defaultsFlags shl 12) and 0x1ffe000
                )
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestartLambda(onBack, onOpenEntry, onOpenDetail, resolvedModifier, resolvedViewModel, changed))
            }
        }

        @JvmStatic
        fun CalendarContent(
            state: CalendarUiState, onRefresh: Function0<*>, onMonthSelect: Function1<*, *>, onDaySelect: Function1<*, *>,
            onBack: Function0<*>, onOpenEntry: Function1<*, *>, onOpenDetail: Function1<*, *>, modifier: Modifier?,
            composer: Composer, changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-279739649)
            var flags: Int
            if ((changed and 6) == 0) {
                // For state, bit 3 of changed (the 8) switches the check to an identity comparison
                // through changedInstance instead of changed.
                flags = (if (if ((changed and 8) == 0) p.changed(state) else p.changedInstance(state)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (p.changedInstance(onRefresh)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (p.changedInstance(onMonthSelect)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (p.changedInstance(onDaySelect)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (p.changedInstance(onBack)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (p.changedInstance(onOpenEntry)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (p.changedInstance(onOpenDetail)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                flags = flags or (if (p.changed(modifier)) 8388608 else 4194304)
            }
            // Eight slots cover bits 1-24. The body is skipped only when all of them read
            // unchanged (0x492493 against 0x492492 = 4793490) and bit 0 is clear.
            if (p.shouldExecute((flags and 0x492493) != 4793490, flags and 1)) {
                val entries = state.items
                val listState = ListStates.remember(0, p, 3)
                val entriesKeyChanged = p.changed(entries)
                var firstEntryState = p.rememberedValue()
                val empty = Composer.Empty
                if (entriesKeyChanged || firstEntryState === empty) {
                    // The derived state is rebuilt only when the entries list changes. Its value
                    // is the key of the launched effect below, so the scroll effect restarts
                    // whenever the derived first entry changes.
                    firstEntryState = DerivedStates.derived(FirstEntryLambda(18, entries))
                    p.updateRememberedValue(firstEntryState)
                }
                val firstEntry = (firstEntryState as StateValue).value as CalendarEntry
                val scrollChanged = p.changedInstance(entries) or p.changed(listState)
                var scrollEffect = p.rememberedValue()
                if (scrollChanged || scrollEffect === empty) {
                    // The scroll lambda is rebuilt when entries or listState change. Because
                    // launchedEffect keys only on firstEntry, a new lambda takes effect only when
                    // the effect restarts.
                    scrollEffect = ScrollEffectLambda(23, null, entries, listState)
                    p.updateRememberedValue(scrollEffect)
                }
                launchedEffect(p, firstEntry, scrollEffect as Function2<*, *, *>)
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val keyHash = p.compoundKeyHash.hashCode()
                val localMap = p.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(p, modifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(nodeConstructor)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, boxPolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(p, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(p, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.runAttach(p, UiNodeSetters.onAttach)
                NodeUpdater.set(p, materialized, UiNodeSetters.setModifier)
                var pickerVisibleState = p.rememberedValue()
                if (pickerVisibleState === empty) {
                    // Picker visibility starts as false and is remembered without keys, so it
                    // lasts for as long as this group stays in the composition.
                    pickerVisibleState = androidx.compose.runtime.e.e(java.lang.Boolean.FALSE)
                    p.updateRememberedValue(pickerVisibleState)
                }
                val pickerVisible = pickerVisibleState as MutableStateBox
                // The split is cached per entries list and recomputed only when entries change;
                // each part keeps the input order.
                val entriesChanged = p.changed(entries)
                var partition = p.rememberedValue()
                if (entriesChanged || partition === empty) {
                    // Header entries go first, all other entries second
                    val headers = ArrayList<Any?>()
                    val others = ArrayList<Any?>()
                    for (entry in entries) {
                        if (entry is CalendarHeaderEntry) {
                            headers.add(entry)
                            continue
                        }
                        others.add(entry)
                    }
                    val split = Pair(headers, others)
                    p.updateRememberedValue(split)
                    partition = split
                }
                val split = partition as Pair<*, *>
                val headers = split.first as List<*>
                val others = split.second as List<*>
                val fillModifier = SizeModifiers.FILL_MAX_SIZE
                val refreshing = state.refreshState.isRefreshing
                val insetsMap: WeakHashMap<*, *> = InsetsHolder.viewInsets
                val contentPadding = ModifierHelpers.toPaddingValues(ThemeAccess.current(p).contentPadding, p)
                // itemsChanged is true when entries is a new instance or when the state slot shows
                // a change. A change means either the changed mark 4 in slot 0 or, with bit 3 set,
                // a new state instance.
                val itemsChanged = p.changedInstance(entries) or ((flags and 0xe) == 4 || (flags and 8) != 0 && p.changedInstance(state))
                val monthFlags = flags and 0x380
                // The list content captures all of these values, so it is rebuilt when
                // onDaySelect, the items, onMonthSelect (monthFlags == 256), the headers or others
                // list, onOpenEntry, onOpenDetail or onBack changed.
                val contentChanged = ((flags and 0x1c00) == 2048) or (itemsChanged or (monthFlags == 256)) or p.changedInstance(headers) or
                    ((flags and 0x70000) == 131072) or ((flags and 0x380000) == 1048576) or ((flags and 0xe000) == 16384) or p.changedInstance(others)
                var listContent = p.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = CalendarListContent(entries, state, headers, others, onMonthSelect, pickerVisible, onDaySelect, onOpenEntry, onOpenDetail, onBack)
                    p.updateRememberedValue(listContent)
                }
                // (flags and 0x70) forwards onRefresh's slot, and refreshing comes from the
                // state's refresh flag on every run.
                RefreshLists.refreshableList(
                    refreshing, onRefresh, fillModifier, listState, contentPadding, null, null, null, false, listContent as Function1<*, *>, p,
                    (flags and 0x70) or 0x180, 992
                )
                // The picker branch and the empty branch use different replace-group keys, so
                // showing or hiding the picker changes only that group.
                if (pickerVisible.value as Boolean) {
                    p.startReplaceGroup(-347820425)
                    val month: YearMonth = state.selectedMonth
                    // The pick handler is rebuilt only when onMonthSelect changed, since it
                    // captures that callback along with pickerVisible. The dismiss handler
                    // captures only pickerVisible, so it is built once.
                    val monthChanged = if (monthFlags == 256) 1 else 0
                    var pickHandler = p.rememberedValue()
                    if (monthChanged != 0 || pickHandler === empty) {
                        pickHandler = MonthPickLambda(onMonthSelect, pickerVisible, 3)
                        p.updateRememberedValue(pickHandler)
                    }
                    val onPick = pickHandler as Function1<*, *>
                    var dismissHandler = p.rememberedValue()
                    if (dismissHandler === empty) {
                        dismissHandler = DismissLambda(pickerVisible, 23)
                        p.updateRememberedValue(dismissHandler)
                    }
                    MonthPickers.monthPicker(month, onPick, dismissHandler as Function0<*>, p, 384)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-347476387)
                    p.endReplaceGroup()
                }
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CalendarRestartLambda(state, onRefresh, onMonthSelect, onDaySelect, onBack, onOpenEntry, onOpenDetail, modifier, changed, 7))
            }
        }

        @JvmStatic
        fun scheduleCallback(callback: Function0<*>?, composer: Composer) {
            val registry = (composer as Composer).owner.host.registry
            registry.register(EventType.DEFAULT)
            UiCallbacks.post(registry, 0, callback)
        }

        @JvmStatic
        fun BottomSheetPopup(
            visible: Boolean, title: String, message: String, onDismiss: Function0<*>, onConfirm: Function0<*>, modifier: Modifier?,
            content: ComposableLambda?, composer: Composer, changed: Int
        ) {
            val p = composer as Composer
            p.startRestartGroup(-139339679)
            var flags: Int
            // Each slot is checked only when the caller left it at 0; visible goes through
            // changedFlag because it is a Boolean, and modifier is compared with changed because
            // it is not a lambda.
            if ((changed and 6) == 0) {
                flags = (if (p.changedFlag(visible)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (p.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (p.changed(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (p.changedInstance(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (p.changedInstance(onConfirm)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (p.changed(modifier)) 131072 else 65536)
            }
            val flags2 = if ((0x180000 and changed) == 0) flags or (if (p.changedInstance(content)) 1048576 else 524288) else flags
            // Mask 0x92493 keeps bit 0 and the low bit of slots 0-6, and 599186 = 0x92492 means
            // all seven slots read unchanged.
            if (p.shouldExecute((0x92493 and flags2) != 599186, flags2 and 1)) {
                // (flags2 shr 6) and 0x70 moves onDismiss's slot from bits 10-12 to bits 4-6,
                // since onDismiss is the second argument of backHandler.
                BackHandlers.backHandler(false, onDismiss, p, (flags2 shr 6) and 0x70, 1)
                // modifier!! throws if the caller passed null. The caller's modifier is combined
                // with fill-max-size before the background and insets padding are added, and
                // (flags2 and 0xe) forwards visible's slot.
                AnimatedPopup.show(
                    visible,
                    ModifierExtensions.insetsPadding(BackgroundModifiers.background(modifier!!.then(SizeModifiers.FILL_MAX_SIZE), Palette.primaryColor, AppShapes.sheetShape)),
                    null, null, ModifierMaterializer.sheetContent,
                    ComposableLambdas.remember(1406140257, SheetBodyLambda(title, onDismiss, content, message, onConfirm, 3), p), p,
                    (flags2 and 0xe) or 0x36000, 12
                )
            } else {
                p.skipToGroupEnd()
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SheetRestartLambda(visible, title, message, onDismiss, onConfirm, modifier, content, changed))
            }
        }

        @JvmStatic
        fun SheetPopup(sheet: SheetModel, onDismiss: Function0<*>, onSelect: Function1<*, *>, onConfirm: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
            val p = composer as Composer
            p.startRestartGroup(-1262654438)
            val flags = changed or (if (p.changedInstance(sheet)) 4 else 2) or (if (p.changedInstance(onDismiss)) 32 else 16) or
                (if (p.changedInstance(onSelect)) 256 else 128) or (if (p.changedInstance(onConfirm)) 2048 else 1024) or 0x6000
            val resolvedModifier: Modifier?
            if (p.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
                AnimatedPopup.show(
                    sheet.visible, ModifierExtensions.insetsPadding(SizeModifiers.FILL_MAX_SIZE), null, null, LazyLists.selectionContent,
                    ComposableLambdas.remember(1640457498, SheetContentLambda(onDismiss, sheet, onConfirm, onSelect), p), p, 221184, 12
                )
                resolvedModifier = Modifier
            } else {
                p.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestartLambda(sheet, onDismiss, onSelect, onConfirm, resolvedModifier, changed, 28))
            }
        }

        @JvmStatic
        fun addAccessibilityPageActions(info: AccessibilityNodeWrapper, node: SemanticsNodeRef) {
            val config = node.config
            val props = config.props
            val roleKey = SemanticsProperties.ROLE
            val role = config.props.get(roleKey) as RoleValue?
            if (SharedUtils.isEnabled(node) && (role == null || role.value != 8)) {
                val pageUp = props.get(SemanticsActions.PAGE_UP) as ActionLabel?
                if (pageUp != null) {
                    info.addAction(AccessibilityAction(android.R.id.accessibilityActionPageUp, pageUp.label))
                }
                val pageDown = props.get(SemanticsActions.PAGE_DOWN) as ActionLabel?
                if (pageDown != null) {
                    info.addAction(AccessibilityAction(android.R.id.accessibilityActionPageDown, pageDown.label))
                }
                val pageLeft = props.get(SemanticsActions.PAGE_LEFT) as ActionLabel?
                if (pageLeft != null) {
                    info.addAction(AccessibilityAction(android.R.id.accessibilityActionPageLeft, pageLeft.label))
                }
                val pageRight = props.get(SemanticsActions.PAGE_RIGHT) as ActionLabel?
                if (pageRight != null) {
                    info.addAction(AccessibilityAction(android.R.id.accessibilityActionPageRight, pageRight.label))
                }
            }
        }

        @JvmStatic
        fun appendTypeDescriptor(sb: StringBuilder, cls: Class<*>) {
            var cls = cls
            while (cls.isArray()) {
                sb.append("[")
                cls = cls.getComponentType()
            }
            val cls2 = Void.TYPE
            if (cls == cls2) {
                sb.append("V")
                return
            }
            if (cls == Integer.TYPE) {
                sb.append("I")
                return
            }
            if (cls == java.lang.Long.TYPE) {
                sb.append("J")
                return
            }
            if (cls == java.lang.Short.TYPE) {
                sb.append("S")
            } else if (cls == java.lang.Byte.TYPE) {
                sb.append("B")
            } else if (cls == java.lang.Boolean.TYPE) {
                sb.append("Z")
            } else if (cls == Character.TYPE) {
                sb.append("C")
            } else if (cls == java.lang.Float.TYPE) {
                sb.append("F")
            } else if (cls == java.lang.Double.TYPE) {
                sb.append("D")
            } else {
                sb.append("L")
                sb.append(cls.getName().replace('.', '/'))
                sb.append(";")
            }
        }

        @JvmStatic
        fun minScaleFactor(srcSize: Long, dstSize: Long): Float {
            val fromBits = java.lang.Float.intBitsToFloat(srcSize.shr(32).toInt())
            val fromBits2 = java.lang.Float.intBitsToFloat(srcSize.toInt())
            return Math.min(
                (java.lang.Float.intBitsToFloat(dstSize.shr(32).toInt()) / fromBits),
                (java.lang.Float.intBitsToFloat(dstSize.toInt()) / fromBits2)
            )
        }

        @JvmStatic
        fun parseSeiMessages(timeUs: Long, data: ParsableBytes, outputs: Array<SampleOutput>) {
            while (data.bytesLeft() > 1) {
                // Payload type and size are each coded as a run of 0xFF bytes plus a final byte
                var payloadType = 0
                while (true) {
                    if (data.bytesLeft() == 0) {
                        // Running out of bytes mid-value sets it to -1, which the size check below
                        // treats as malformed. Example: bytes 255, 255, 4 add up to 514.
                        payloadType = -1
                        break
                    }
                    val v = data.readUnsignedByte()
                    payloadType += v
                    if (v != 255) {
                        break
                    }
                }
                var payloadSize = 0
                while (true) {
                    if (data.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    val v = data.readUnsignedByte()
                    payloadSize += v
                    if (v != 255) {
                        break
                    }
                }
                // A size of -1, or one larger than the bytes left, marks the unit as malformed. A
                // warning is logged and the position moves to the limit, which ends the outer
                // loop.
                var nextPosition = data.position + payloadSize
                if (payloadSize == -1 || payloadSize > data.bytesLeft()) {
                    Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPosition = data.limit
                } else if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = data.readUnsignedByte()
                    val providerCode = data.readUnsignedShort()
                    val userIdentifier = if (providerCode == 49) data.readInt() else 0
                    val userDataType = data.readUnsignedByte()
                    if (providerCode == 47) {
                        data.skipBytes(1)
                    }
                    // Data counts as captions only for the exact combination tested here, and
                    // provider 49 also requires the user identifier to equal 1195456820. Any other
                    // payload is skipped by the position reset below.
                    var isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataType == 3
                    if (providerCode == 49) {
                        isCaption = isCaption and (userIdentifier == 1195456820)
                    }
                    if (isCaption) {
                        parseCeaCaptions(timeUs, data, outputs)
                    }
                }
                data.setPosition(nextPosition)
            }
        }

        @JvmStatic
        fun parseCeaCaptions(timeUs: Long, data: ParsableBytes, outputs: Array<SampleOutput>) {
            val v = data.readUnsignedByte()
            if ((v and 64) != 0) {
                data.skipBytes(1)
                val size = (v and 31) * 3
                val position = data.position
                for (output in outputs) {
                    data.setPosition(position)
                    output.writeSampleData(size, data)
                    if (timeUs != -9223372036854775807L) {
                        output.writeSampleMetadata(timeUs, 1, size, 0, null)
                    }
                }
            }
        }
    }
}
