/*
 * Emits content inside a box: an image filling the box, then a clickable column whose upper part
 * depends on isCompact, followed by an animated view of the room state and a volume slider. invoke
 * follows the Compose pattern for a restartable lambda. It works out change flags for the
 * BoxScope, then either emits content or skips to the group end. Values that must survive
 * recomposition, namely the click handler, the tip state, the effect and the transition, live in
 * the composer's remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceRoomSectionContent implements ComposableContent {

    public final Function1 onAction;
    public final VoiceRoomDisplayInfo roomState;
    public final boolean isCompact;
    public final long animationSeed;
    public final Function0 titleProvider;
    public final float itemSpacing;
    public final Function1 onItemClick;

    public VoiceRoomSectionContent(Function1 function1, VoiceRoomDisplayInfo voiceRoomDisplayInfo, boolean z, long j, Function0 function0, float f, Function1 function12) {
        this.onAction = function1;
        this.roomState = voiceRoomDisplayInfo;
        this.isCompact = z;
        this.animationSeed = j;
        this.titleProvider = function0;
        this.itemSpacing = f;
        this.onItemClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        boxScope.getClass();
        // When the caller sent no change bits for boxScope, the composer is asked: 4 means
        // changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }
        // Skip when no parameter changed and the composer allows it.
        boolean shouldRender = (flags & 19) != 18;
        Composer composerImpl = (Composer) composer;
        // With flags 18 (2 plus 16, bit 0 clear) shouldRender is false and the composer may skip;
        // flags 20, or any value with bit 0 set, always renders.
        if (composerImpl.shouldExecute(shouldRender, flags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            IconComponents.IconImage(2131231006, boxScope.fillParent(modifierCompanion), ImageBlock.fit, null, null, 0.0f, composerImpl, 384, 56);
            Function1 function1 = this.onAction;
            VoiceRoomDisplayInfo voiceRoomDisplayInfo = this.roomState;
            // The click handler is rebuilt when onAction or roomState changes, or when the slot is
            // still empty on first composition.
            boolean actionChanged = composerImpl.changed(function1) | composerImpl.changedInstance(voiceRoomDisplayInfo);
            Object clickHandler = composerImpl.rememberedValue();
            if (actionChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new RoomActionInvoker(function1, voiceRoomDisplayInfo, 1);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = ClickModifiers.clickable(modifierCompanion, (Function0) clickHandler, false, 7);
            RowLayout columnLayout = RememberComponents.rememberColumnPolicy(AlignmentDefaults.top, Alignment.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier scopedModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, clickableModifier);
            ComposerInternals.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emits the column node, a new one while inserting and the existing one otherwise. It
            // is then given its measure policy, composition locals, key hash, deferred update and
            // modifier, and must be closed by endNode below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, columnLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateNode(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.applyUpdate(composerImpl, ComposeNodeFactory.deferredUpdate);
            ComposeUtils.updateNode(composerImpl, scopedModifier, ComposeUiNode.Companion.getSetModifier());
            boolean compact = this.isCompact;
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // Each branch sits in its own replace group with a distinct key, so switching
            // isCompact discards the other branch's remembered values instead of reusing them.
            if (compact) {
                composerImpl.startReplaceGroup(87222848);
                MediaUtils.ProgressRow(columnScope, 8.0f, null, composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(87305649);
                long j = this.animationSeed;
                boolean seedChanged = composerImpl.changed(j);
                Object tipState = composerImpl.rememberedValue();
                // A new ChipState is created whenever animationSeed changes.
                if (seedChanged || tipState == Composer.Companion.getEmpty()) {
                    tipState = new ChipState(j);
                    composerImpl.updateRememberedValue(tipState);
                }
                ChipState chipState = (ChipState) tipState;
                AnchorSource titleState = androidx.compose.runtime.e.f(this.titleProvider, composerImpl);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
                // The effect task is rebuilt when the chip state, the lifecycle owner or
                // titleState changes.
                boolean effectChanged = composerImpl.changedInstance(chipState) | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changed(titleState);
                Object effect = composerImpl.rememberedValue();
                if (effectChanged || effect == Composer.Companion.getEmpty()) {
                    effect = new SuspendableTask(chipState, lifecycleOwner, titleState, null, 29);
                    composerImpl.updateRememberedValue(effect);
                }
                // The task is handed to ComposeHelpers.rememberLaunchedEffect together with the
                // room state.
                ComposeHelpers.rememberLaunchedEffect(composerImpl, voiceRoomDisplayInfo, (Function2) effect);
                VoiceRoomComposablesKt.SwitchVoiceRoomTip(chipState, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            MediaUtils.ProgressRow(columnScope, 16.0f, null, composerImpl, 54);
            Modifier weightedModifier = columnScope.weighted(modifierCompanion, true);
            // The transition is remembered with no inputs, so it is created only on first
            // composition.
            Object transition = composerImpl.rememberedValue();
            if (transition == Composer.Companion.getEmpty()) {
                transition = new SectionTransition(9);
                composerImpl.updateRememberedValue(transition);
            }
            // Animates between room states under the label VoiceRoomDisplaySectionAnim, with a
            // body built as a composable lambda around onAction.
            UiComponents.animatedContentWrapper(voiceRoomDisplayInfo, weightedModifier, (Function1) transition, null, "VoiceRoomDisplaySectionAnim", null, ComposableLambdaKt.composableLambda(composerImpl, 1464718794, true, new DisplaySectionBody(function1, 2)), composerImpl, 1597832, 40);
            MediaUtils.ProgressRow(columnScope, 16.0f, null, composerImpl, 54);
            Modifier paddedModifier = BaseKeyValue.padding(modifierCompanion, 16.0f, 0.0f, 2);
            float f = this.itemSpacing;
            Function1 function12 = this.onItemClick;
            // VolumeSlider is passed itemSpacing and onItemClick along with the padded modifier.
            VoiceRoomComposablesKt.VolumeSlider(f, function12, paddedModifier, composerImpl, 384);
            MediaUtils.ProgressRow(columnScope, 16.0f, null, composerImpl, 54);
            // Closes the node opened by startReusableNode; everything emitted since then became
            // the column's children.
            composerImpl.endNode();
        } else {
            // When skipping, the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
