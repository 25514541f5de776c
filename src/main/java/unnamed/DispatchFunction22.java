/*
 * Restarts one of eleven composables with the captured modifier and picks which one by kind. A
 * composer calls invoke with itself and a changed mask; invoke does not read that mask and passes
 * updateChangedFlags(1) as the flags of the chosen call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables with the captured
 * modifier, chosen by {@code kind}.
 */
public final class DispatchFunction22 implements Function2 {
    /**
     * Selects the target: 0 Banner, 1 ContentBox, 2 ButtonRow, 3 Loading, 4 CardHeader, 5
     * CardFooter, 6 EmptyState, 7 IconBox, 8 HorizontalDivider, 9 VerticalDivider; any other
     * value, negative ones included, falls to FlexibleSpacer.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final Modifier modifier;

    public DispatchFunction22(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The composer argument is cast to ComposerHandle, the type every target composable takes.
        ComposerHandle handle = (ComposerHandle) composer;
        switch (kind) {
            case 0:
                {
                    // Each branch derives its flags from the constant 1 through
                    // updateChangedFlags, never from the changed argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BannerViews.Banner(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SharedStatics.ContentBox(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ButtonViews.ButtonRow(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoadingViews.Loading(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardViews.CardHeader(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardViews.CardFooter(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MergedUtilities.EmptyState(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    IconViews.IconBox(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DividerViews.HorizontalDivider(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DividerViews.VerticalDivider(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
            // Reached for kind 10 or any value outside 0..9, so an unexpected kind still renders
            // FlexibleSpacer instead of failing.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SpacerViews.FlexibleSpacer(modifier, handle, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
