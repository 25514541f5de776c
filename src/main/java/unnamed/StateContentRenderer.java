/*
 * Draws one indexed item whose value is a ChatRecommendSource taken from states. Its ordinal
 * decides what is shown: 0 shows the onEmpty composable, 1 shows MessageDisplay.show with
 * onLoading, and 2 shows FragmentExt.showContent with the remaining callbacks. Each case runs
 * inside its own replaceable group. Any other ordinal throws the error built by
 * ComposeBranchErrors.noBranchMatched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateContentRenderer implements ComposeLambda {

    public final List states;
    public final ComposableLambda onEmpty;
    public final TabController scope;
    public final Function1 onLoading;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final Function0 onRetry;
    public final Function1 onContent;
    public final Function0 onAction;
    public final Function1 onDismiss;
    public final Function0 onCancel;
    public final Function1 onChange;

    public StateContentRenderer(List states, ComposableLambda onEmpty, TabController scope, Function1 onLoading, Function1 onError, Function1 onSuccess, Function0 onRetry, Function1 onContent, Function0 onAction, Function1 onDismiss, Function0 onCancel, Function1 onChange)
    {
        this.states = states;
        this.onEmpty = onEmpty;
        this.scope = scope;
        this.onLoading = onLoading;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onRetry = onRetry;
        this.onContent = onContent;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onChange = onChange;
    }

    @Override
    public final Object renderContent(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        // When bits 0x30 are both clear, the caller has not said whether index changed, so it is
        // asked here: 32 is added if the composer reports a change, 16 if not.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }

        // For example, changed 128 becomes 144 when the index is unchanged, which permits
        // skipping. It becomes 160 when the index changed, and 160 & 0x91 is 128, which forces a
        // redraw.
        boolean shouldRender = (changed & 0x91) != 144;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, force)) {
            // get throws for an index outside states, and the cast requires every element to be a
            // ChatRecommendSource.
            ChatRecommendSource source = (ChatRecommendSource) states.get(index);
            int ordinal = source.ordinal();
            switch (ordinal) {
                case 0:
                    composerImpl.startReplaceableGroup(-1711529925);
                    onEmpty.invoke(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;

                default:
                    TabController tabController = this.scope;
                    // The inner switch tests the same ordinal again. Ordinal 0 was handled above,
                    // so only 1 and 2 are drawn here.
                    switch (ordinal) {
                        case 1:
                            composerImpl.startReplaceableGroup(-1711402453);
                            MessageDisplay.show(tabController, onLoading, null, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;

                        case 2:
                            composerImpl.startReplaceableGroup(-1711092608);
                            FragmentExt.showContent(tabController, onError, onSuccess, onRetry, onContent, onAction, onDismiss, onCancel, onChange, null, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;

                        default:
                            // The helper's result is thrown, so an ordinal of 3 or above ends this
                            // composition with that error.
                            throw ComposeBranchErrors.noBranchMatched(composerImpl, 1884451283, false);
                    }
                    break;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }


        return Unit.INSTANCE;
    }
}
