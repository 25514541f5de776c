/*
 * Two composables that show player UI in sheets and register themselves for restart. Each packs
 * its parameters into a change bitmask with one three-bit slot per parameter. It runs its body
 * only when some slot reports a change or bit 0 forces it, and otherwise skips to the group end.
 * MiniPlayerBar shows a bottom sheet at 85% of the screen height. PlayerScreen resolves an
 * ImagePresenter view model keyed by index and shows a modal sheet whose content receives it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlayerComposables {
    public static final void MiniPlayerBar(final MiniPlayerState state, final Function0 onClick, final Function1 onExpand, final Function1 onAction, Modifier modifier, Composer composerHandle, final int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-86903605);
        // In each slot, 4 means changed and 2 unchanged; the caller's bits are ORed in without
        // skipping any comparison. 0x6000 fills the modifier's slot, so it never forces the body
        // to run.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onExpand) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // 9362 is the unchanged bit of all five slots (2, 16, 128, 1024, 8192), so the body is
        // skipped only when every one is set and bit 0 is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // the sheet takes 85% of the screen height
            float height = ComposeUtils.screenHeight(composer) * 0.85F;
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            Modifier sheetModifier = InsetModifiers.applyInsets(Backgrounds.background(SizeModifiers.height(base, height), SheetColors.SURFACE, SheetShapes.DEFAULT));
            // 196608 fills the sixth argument's slot, the content lambda.
            BottomSheets.show(state.sheetState, sheetModifier, null, null, null, ComposableLambdaKt.composableLambda(composer, 1239739851, true, new ComposeContentLambda5(state, onExpand, onAction, onClick)), composer, 196608, 28);
            // After running the body, the restart lambda captures the empty modifier, not the
            // caller's.
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartLambda(state, onClick, onExpand, onAction, resultModifier, changed, 23));
        }
    }

    public static final void PlayerScreen(final int index, final SkillLauncher playerId, final Function0 onClose, final Function1 onAction, ImagePresenter imagePresenter, Composer composerHandle, final int changed) {
        // getClass throws NullPointerException for a null playerId, onClose or onAction before
        // composition starts.
        playerId.getClass();
        onClose.getClass();
        onAction.getClass();
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(2014987111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The slot's top bit, 64, asks for an identity check through changedInstance instead
            // of the equals-based changed.
            dirty |= ((changed & 64) == 0 ? composer.changed(playerId) : composer.changedInstance(playerId)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // When the caller sends nothing for the presenter slot, 8192 marks it unchanged, so the
        // defaulted presenter cannot force a rerun.
        int flags = (changed & 24576) == 0 ? dirty | 8192 : dirty;
        ImagePresenter presenter;
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            composer.startDefaults();
            int contentFlags;
            // With bit 0 set and defaults still valid, default evaluation is skipped and the
            // passed presenter is reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = flags & ~0xe000;
                presenter = imagePresenter;
            } else {
                ViewModelStoreOwner owner = ComposeSupport.rememberViewModelProvider(composer);
                boolean indexChanged = true;
                // Only an exact 4 in the index slot counts as changed; then the remembered
                // initializer is rebuilt for the new index.
                if ((flags & 14) != 4) {
                    indexChanged = false;
                }
                Object initializer = composer.rememberedValue();
                if (indexChanged || initializer == Composer.Companion.getEmpty()) {
                    initializer = new IntArgumentLambda(index, 5);
                    composer.updateRememberedValue(initializer);
                }
                Function1 initializerFunction = (Function1) initializer;
                ModelFactory factory = ModifierAspectRatio.resolveFactory(AppHelpers.storeOf(owner), composer);
                CreationArgs args = ComposeLayoutApplier.withInitializer(AppHelpers.extrasOf(owner), initializerFunction);
                // Resolved through the owner's store and factory, with the index initializer added
                // to the creation extras.
                presenter = (ImagePresenter) ViewModelResolver.resolve(ReflectionFactory.INSTANCE.classOf(ImagePresenter.class), owner, null, factory, args, composer);
                contentFlags = flags & ~0xe000;
            }
            composer.endDefaults();
            SheetPosition position = SheetPosition.Expanded;
            SheetStateConfig config = new SheetStateConfig(position, 1534);
            ModalSheet.display(onClose, null, new SheetOptions(false, null, config, 127),
                    ComposableLambdaKt.composableLambda(composer, -1622716353, true, new ComposeContentLambda5(presenter, onAction, onClose, playerId)), composer, contentFlags >> 6 & 0xe | 0xc00, 2);
        } else {
            composer.skipToGroupEnd();
            presenter = imagePresenter;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerScreenRestart(index, playerId, onClose, onAction, presenter, changed));
        }
    }
}
