/*
 * Voice-player UI in two layers. VoicePlayerList resolves a DelegatingViewModel for the given
 * items and reads its UI state and player-delegate state. It wires lifecycle, back and one-off
 * event handling, then calls VoicePlayerControls with the current state and two remembered action
 * callbacks. VoicePlayerControls draws a bottom sheet and hands every input to the sheet content.
 * Both compute a per-parameter change bitmask, skip the body when nothing changed, and register a
 * restart lambda carrying their arguments. Remembered values are positional, so they must be read
 * in the same order on every composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class VoicePlayerScreens {
    public static final void VoicePlayerControls(final VoicePlayerStateHolder voicePlayerStateHolder, final StateHolder5 stateHolder5, final int index, final Function0 onCloseRequest, final Function1 onPrimaryAction, final Function1 onSecondaryAction, final ImageFactory imageFactory, final VoiceListConfig listConfig, Modifier modifier, Composer composerHandle, final int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-97320700);
        // Slot 0 holds the state holder: 4 means changed and 2 unchanged, and bit 8 set by the
        // caller asks for an identity comparison through changedInstance.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(voicePlayerStateHolder) : composer.changedInstance(voicePlayerStateHolder)) ? 4 : 2) : changed;
        // Any caller bits already in a slot mean that argument's state is known, so no comparison
        // is made for it.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(stateHolder5) : composer.changedInstance(stateHolder5)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCloseRequest) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(imageFactory) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= ((16777216 & changed) == 0 ? composer.changed(listConfig) : composer.changedInstance(listConfig)) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 38347922 is the unchanged bit of all nine slots, 2 through 33554432, so the sheet is
        // skipped only when each is set and bit 0 is clear.
        if (composer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // 199680 fills the fourth and sixth argument slots, the drag handle and the content
            // lambda. The caller's modifier gets SizeModifiers.FILL, a background and bottom
            // insets, in that order.
            BottomSheets.show(stateHolder5.sheetState, InsetModifiers.applyBottomInsets(Backgrounds.background(modifier.then(SizeModifiers.FILL), PanelColors.BACKGROUND, PanelShapes.ROUNDED)), null, SheetDefaults.DRAG_HANDLE, null, ComposableLambdaKt.composableLambda(composer, -146900476, true, new VoicePlayerContent(onCloseRequest, index, voicePlayerStateHolder, onSecondaryAction, imageFactory, listConfig, onPrimaryAction)), composer, 199680, 20);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoicePlayerControlsRestart(voicePlayerStateHolder, stateHolder5, index, onCloseRequest, onPrimaryAction, onSecondaryAction, imageFactory, listConfig, modifier, changed));
        }
    }

    public static final void VoicePlayerList(int index, List items, Function0 onCloseRequest, ImageFactory imageFactory, VoiceListConfig listConfig, Modifier modifier, DelegatingViewModel delegatingViewModel, Composer composerHandle, int changed) {
        items.getClass();
        onCloseRequest.getClass();
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1367741217);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCloseRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(imageFactory) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? composer.changed(listConfig) : composer.changedInstance(listConfig)) ? 16384 : 8192;
        }
        // 0x30000 fills the modifier slot. When the caller sends nothing for the view model slot,
        // 0x80000 marks it unchanged, so the defaulted view model cannot force a rerun.
        int flags = (1572864 & changed) == 0 ? 0xb0000 | dirty : 0x30000 | dirty;
        Modifier resultModifier;
        DelegatingViewModel resultViewModel;
        // 599186 is the unchanged bit of the seven slots, from index through the view model.
        if (composer.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int contentFlags;
            DelegatingViewModel viewModel;
            // With bit 0 set and defaults still valid, the caller's modifier and view model are
            // reused untouched.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
                contentFlags = flags & ~0x380000;
                viewModel = delegatingViewModel;
            } else {
                // The items count as changed on an exact 32 in their slot, or when the slot's top
                // bit 64 is set and changedInstance reports a different list. In either case the
                // initializer is rebuilt around the new items.
                int itemsChanged = (flags & 112) != 32 && ((flags & 64) == 0 || !composer.changedInstance(items)) ? 0 : 1;
                Object initializer = composer.rememberedValue();
                if (itemsChanged != 0 || initializer == empty) {
                    initializer = new ItemsInitializer(0, items);
                    composer.updateRememberedValue(initializer);
                }
                Function1 function1 = (Function1) initializer;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                if (viewModelStoreOwner == null) {
                    // With no owner, the message goes to ExceptionThrower.illegalState and the
                    // function returns early.
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ModifierAspectRatio.resolveFactory(AppHelpers.storeOf(viewModelStoreOwner), composer);
                CreationArgs args = ComposeLayoutApplier.withInitializer(AppHelpers.extrasOf(viewModelStoreOwner), function1);
                viewModel = (DelegatingViewModel) ViewModelResolver.resolve(ReflectionFactory.INSTANCE.classOf(DelegatingViewModel.class), viewModelStoreOwner, null, factory, args, composer);
                EmptyUiModifier base = EmptyUiModifier.INSTANCE;
                contentFlags = flags & ~0x380000;
                // On the defaults path, the modifier is reset to the empty modifier.
                resultModifier = base;
            }
            composer.endDefaults();
            // The view model's uiState and its delegate's state are both observed here; their
            // current values feed the controls below.
            ObservedState uiState = ClickableKt.collectAsState(viewModel.uiState, null, composer, 0, 7);
            ObservedState delegateState = ClickableKt.collectAsState(viewModel.voicePlayerDelegate.state, null, composer, 0, 7);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object stopCallback = composer.rememberedValue();
            // The stop callback is a reference to stopPlayingAudio on the view model, kept until
            // the view model instance changes, and is given to LifecycleEffects.observe in its
            // fifth handler position.
            if (!viewModelChanged && stopCallback != empty) {
                resultViewModel = viewModel;
            } else {
                stopCallback = new AnimatedFunctionCallback(0, resultViewModel = viewModel, DelegatingViewModel.class, "stopPlayingAudio", "stopPlayingAudio()V", 0, 16);
                composer.updateRememberedValue(stopCallback);
            }
            LifecycleEffects.observe(null, null, null, null, (Function0) (CastMarker) stopCallback, null, null, composer, 0, 111);
            // contentFlags >> 3 & 0x70 shifts onCloseRequest's slot (bits 7-9) into slot 1, the
            // back handler's second argument.
            ComposeUtils.backHandler(false, onCloseRequest, composer, contentFlags >> 3 & 0x70, 1);
            Activity activity = (Activity) composer.consume(StoreHolder.LOCAL_ACTIVITY);
            FunctionReferenceAdapter eventsReference = new FunctionReferenceAdapter(0, 8, DelegatingViewModel.class, resultViewModel, "voicePlayerDelegateUiEvent", "getVoicePlayerDelegateUiEvent()Lkotlinx/coroutines/flow/Flow;");
            boolean activityChanged = composer.changedInstance(activity);
            Object eventHandler = composer.rememberedValue();
            // The event handler is rebuilt only for a new Activity. It collects the view model's
            // voicePlayerDelegateUiEvent flow, reached through a function reference.
            if (activityChanged || eventHandler == empty) {
                eventHandler = new ActivityEventHandler(activity, null, 0);
                composer.updateRememberedValue(eventHandler);
            }
            ComposeUtils.collectEvents(eventsReference, null, (Function2) eventHandler, composer, 0, 2);
            VoicePlayerStateHolder voicePlayerStateHolder = (VoicePlayerStateHolder) uiState.getValue();
            StateHolder5 stateHolder5 = (StateHolder5) delegateState.getValue();
            boolean primaryChanged = composer.changedInstance(resultViewModel);
            Object primaryAction = composer.rememberedValue();
            // ViewModelActionLambda variants 0 and 1 become the primary and secondary callbacks,
            // each remembered until the view model changes.
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new ViewModelActionLambda(resultViewModel, 0);
                composer.updateRememberedValue(primaryAction);
            }
            Function1 onPrimaryAction = (Function1) primaryAction;
            boolean secondaryChanged = composer.changedInstance(resultViewModel);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ViewModelActionLambda(resultViewModel, 1);
                composer.updateRememberedValue(secondaryAction);
            }
            Function1 onSecondaryAction = (Function1) secondaryAction;
            int shifted = contentFlags << 9;
            // Slots are remapped for VoicePlayerControls: index moves from slot 0 to 2 (<< 6),
            // onCloseRequest from 2 to 3 (<< 3), and imageFactory, listConfig and modifier from
            // 3-5 to 6-8 (<< 9). 8 asks for identity comparison of the state holder; the other
            // slots are left 0, so they are compared afresh.
            VoicePlayerControls(voicePlayerStateHolder, stateHolder5, index, onCloseRequest, onPrimaryAction, onSecondaryAction, imageFactory, listConfig, resultModifier, composer,
                    contentFlags << 6 & 0x380 | 8 | contentFlags << 3 & 0x1c00 | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = delegatingViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and view model together with the
            // original arguments and changed flags.
            scope.updateScope(new VoicePlayerListRestart(index, items, onCloseRequest, imageFactory, listConfig, resultModifier, resultViewModel, changed));
        }
    }
}
