/*
 * A two-argument lambda whose kind, fixed at construction, picks one of eight bodies over a single
 * captured target. The composable bodies (kinds 0, 2, 4, 6 and the default) take a Composer and a
 * changed-bits int. Kinds 0 and 2 emit their content only when the Composer says they must, and
 * otherwise skip to the end of the group. Kind 1 forwards a layout callback, kind 3 is a predicate
 * on two transition states, and kind 5 chains modifiers, expanding ModifierLayout elements through
 * their factory first.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda extends FunctionLambda implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchLambda(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        Object target = this.target;

        switch (i) {

            case 0: {
                Composer composer = (Composer) p1;

                int changed = ((Number) p2).intValue();
                // z is false only when the low two bits equal 2. For example, changed 6 (binary
                // 110) gives false and 7 gives true; z and the lowest bit go to shouldExecute.
                boolean z = (changed & 3) != 2;

                Composer composer2 = ((Composer) composer);
                if (composer2.shouldExecute(z, changed & 1)) {
                    ComposableContent deferredContent = (ComposableContent) target;

                    // The content is called with 0 as its changed flags.
                    deferredContent.content(composer2, 0);

                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                int intValue = ((Number) p1).intValue();

                LayoutInfo layoutInfo = (LayoutInfo) p2;

                LayoutListener layoutListener = (LayoutListener) target;

                layoutListener.onLayout(intValue, layoutInfo);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;

                int changed = ((Number) p2).intValue();
                boolean z2 = (changed & 3) != 2;

                Composer composer3 = ((Composer) composer);
                if (composer3.shouldExecute(z2, changed & 1)) {
                    Object remembered = composer3.rememberedValue();
                    // On first composition nothing is remembered yet, so NO_OP is stored. Later
                    // recompositions reuse that same stored value instead of creating a new one.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = ComposeDefaults.NO_OP;

                        composer3.updateRememberedValue(remembered);
                    }

                    Modifier modifier = ModifierUtils.composed(
                            companion, false, (Function1) remembered);

                    // The target's value is read on every run and cast to the Function2 that
                    // supplies the layout's content.
                    Function2 function2 = (Function2) ((AnchorSource) target).getValue();

                    StackLayout.Layout(modifier, function2, composer3, 0);

                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // True only when both states are PostExit and the holder's state is not exiting.
                boolean state = ((TransitionState) p1) == TransitionState.PostExit &&
                        ((TransitionState) p2) == TransitionState.PostExit && !((ExitHolder) target).state.isExiting;
                return Boolean.valueOf(state);
            }

            case 4: {
                Composer composer4 = (Composer) p1;

                ((Number) p2).intValue();

                ((ComposeHostView) target).setContent(composer4, ComposeUtils2.changedBits(1));
                return Unit.INSTANCE;
            }

            case 5: {
                Modifier outer = (Modifier) p1;

                Modifier then = (ModifierElement) p2;
                Composer composer5 = (Composer) target;

                if (then instanceof ModifierLayout) {

                    Function3 factory = ((ModifierLayout) then).factory;

                    // Checks that the factory takes three arguments before it is invoked with
                    // three.
                    ArityUtils.requireArity(3, factory);
                    Modifier modifier2 = (Modifier) factory.invoke(companion, composer5, 0);

                    then = ComposedModifiers.wrap(composer5, modifier2);
                }
                // Elements other than ModifierLayout are appended to outer unchanged.
                return outer.then(then);
            }

            case 6: {
                Composer composer6 = (Composer) p1;

                ((Number) p2).intValue();

                int flags = ComposeUtils2.changedBits(1);
                ((DialogLayout) target).setContent(composer6, flags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer7 = (Composer) p1;

                ((Number) p2).intValue();
                int flags = ComposeUtils2.changedBits(1);
                ((ComposeSurface) target).setContent(composer7, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is not stored; only kind and content are kept, so this constructor behaves like the
     * (kind, target) one with content as the target.
     */
    public SwitchLambda(ComposableContent content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = content;
    }
}
