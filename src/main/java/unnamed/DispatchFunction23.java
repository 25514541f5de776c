/*
 * Composable lambda that takes a Composer and an int and calls one of several composable functions
 * with its stored modifier and content, then returns Unit. Kinds 0 to 17 each call a fixed target,
 * and any other kind calls ItemComposables.ClickableContent. The int argument is only cast and
 * checked; its value is not used. Each call passes a flags value computed by
 * RecomposeScopeImplKt.updateChangedFlags from a constant tied to the branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction23 implements Function2 {
    /**
     * Fixed at construction; selects the branch in invoke.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;

    /**
     * The flags argument is ignored; this constructor always gives kind 7, the branch that calls
     * CrashReport.ClickableContent.
     */
    public DispatchFunction23(Modifier modifier, Function0 content, int flags) {
        this.kind = 7;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * flags is ignored here as well; kind is taken as given.
     */
    public DispatchFunction23(Function0 content, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is cast to Integer, which throws on a null or another type, and is
        // then discarded.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (this.kind) {
            // Most branches pass updateChangedFlags(1); kinds 7, 11 and 17 pass 49 and kind 9
            // passes 7, so changing a branch's target means keeping its constant with it.
            case 0:
                FlowUtils2.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 1:
                ChannelFactory.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 2:
                ActionComposables.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 3:
                ActivityNavigator.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 4:
                // Kinds 3 and 4 call two functions of ActivityNavigator, as 8 and 11 do for
                // TileModeFactory and 14 and 15 for BuiltinSerializers.
                ActivityNavigator.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 5:
                ShapeDefaults.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 6:
                DividerComponents.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 7:
                CrashReport.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 8:
                TileModeFactory.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 9:
                UiHelpers.HowToPlaySection(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 10:
                PaddingLayout.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 11:
                TileModeFactory.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 12:
                ComposeUtils4.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 13:
                AppUtil.NewMessagePrompt(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 14:
                BuiltinSerializers.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 15:
                BuiltinSerializers.ClickableItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 16:
                ComposeSupport.SelectGamePrompt(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            case 17:
                ComposeHelpers2.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            // Reached by every kind outside 0 to 17, negative ones included.
            default:
                ItemComposables.ClickableContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
        }
    }
}
