/*
 * Provides two composable bodies chosen by botBadgeDrawableRes. Selector 1 draws a Box with
 * state.modifier, whose content is a tracked composable lambda built from this class with selector
 * 0. Selector 0 takes a conversation id and lays out a ScreenScaffold whose list content is a
 * remembered LazyListBuilder over state and content. Both follow the composer's skip protocol:
 * they read change bits from the third argument and call skipToGroupEnd when nothing needs to run.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSlotLambda2 implements ClickCallback2 {
    public final Function1 content;
    public final SkillUiState state;
    public final int botBadgeDrawableRes;

    public ComposeSlotLambda2(SkillUiState state, Function1 content, int i) {
        this.botBadgeDrawableRes = i;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.botBadgeDrawableRes;
        Function1 content = this.content;
        SkillUiState state = this.state;
        switch (kind) {
            case 0: {
                String conversationId = (String) p0;
                IComposeRecomposer composer = (IComposeRecomposer) p1;
                int dirty = (Integer) p2;
                // When neither bit 2 nor bit 4 is set, the id's change state is computed here,
                // giving 4 when it changed and 2 when it did not.
                if ((dirty & 6) == 0) {
                    dirty |= ((Composer) composer).changed(conversationId) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal 18. For example, dirty 18 is
                // skipped, while dirty 20 masks to 16 and runs.
                boolean shouldRun = (dirty & 0x13) != 18;
                int force = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    int length = conversationId.length();
                    EmptyValue empty = Composer.Companion.getEmpty();
                    // An empty id and a non-empty id build the same scaffold under different group
                    // keys, so remembered values from one branch are not reused by the other. The
                    // builder's last argument is 0 for an empty id and 1 otherwise.
                    if (length == 0) {
                        composerImpl.startReplaceableGroup(1055925360);
                        FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                        ViewState viewState = new ViewState(3);
                        SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, true, new Logger3(15));
                        SpacedAlignedArrangement arrangement2 = new SpacedAlignedArrangement(14.0F, true, new Logger3(15));
                        WeakHashMap viewMap = WindowInsetsRegistry.viewMap;
                        // Bottom padding is the resolved icon spec size plus 8, so a resolved 24
                        // gives 32.
                        float bottom = ScopedWrappers.createScopedWrapper(LocalConfigs.current(composerImpl).iconSpec, composerImpl).resolve() + 8.0F;
                        ItemModel padding = new ItemModel(14.0F, 10.0F, 14.0F, bottom);
                        // The non-short-circuit | makes both change checks run every time. The
                        // builder is rebuilt when state is a different instance, when content
                        // changed, or when nothing was remembered yet; otherwise the cached
                        // builder is passed on.
                        boolean invalid = composerImpl.changedInstance(state) | composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new LazyListBuilder(state, content, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ScreenScaffold.ScreenScaffold(viewState, fillModifier, null, padding, arrangement2, arrangement, null, false, null, (Function1) remembered, composerImpl, 1769520, 916);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1057626206);
                        FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                        ViewState viewState = new ViewState(3);
                        SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, true, new Logger3(15));
                        SpacedAlignedArrangement arrangement2 = new SpacedAlignedArrangement(14.0F, true, new Logger3(15));
                        WeakHashMap viewMap = WindowInsetsRegistry.viewMap;
                        float bottom = ScopedWrappers.createScopedWrapper(LocalConfigs.current(composerImpl).iconSpec, composerImpl).resolve() + 8.0F;
                        ItemModel padding = new ItemModel(14.0F, 10.0F, 14.0F, bottom);
                        boolean invalid = composerImpl.changedInstance(state) | composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new LazyListBuilder(state, content, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ScreenScaffold.ScreenScaffold(viewState, fillModifier, null, padding, arrangement2, arrangement, null, false, null, (Function1) remembered, composerImpl, 1769520, 916);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                IComposeRecomposer composer = (IComposeRecomposer) p1;
                int dirty = (Integer) p2;
                // Only bit 1 and bit 16 matter here: dirty 16 skips, while 17, or any value
                // without bit 16, runs.
                boolean shouldRun = (dirty & 0x11) != 16;
                int force = 1 & dirty;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The nested lambda reuses this instance's state and content with selector 0,
                    // so the Box content is the scaffold branch above.
                    ButtonKt.Box(state.modifier, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, -1280770490, true, new ComposeSlotLambda2(state, content, 0)), composerImpl, 24576, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
