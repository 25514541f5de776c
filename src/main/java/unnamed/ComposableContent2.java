/*
 * One composable lambda object whose variant, fixed at construction, picks one of two bodies.
 * Variant 0 places an item row between two 48-unit gaps in a SectionScope; any other variant draws
 * an item grid in an ItemScope. Both use the same items list and click callback. Both read the
 * changed bits to decide whether to run the body or skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableContent2 implements ComposableFunction3 {

    public final int variant;
    public final List items;
    public final Function1 onItemClick;

    public ComposableContent2(List items, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                SectionScope scope = (SectionScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits give no change state for scope, the composer is asked: 4
                // marks scope as changed, 2 as unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                // Skipping is possible only when the masked value equals 18. For example, changed
                // = 18 gives 18 & 0x13 = 18, so shouldRun is false; changed = 4 gives 0, and the
                // body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Keeps bits 1 to 3 of changed and adds 0x30; the same flags go to both Gap
                    // calls.
                    int gapFlags = changed & 0xe | 0x30;
                    GapKt.Gap(scope, 48.0F, null, composerImpl, gapFlags);
                    ItemRowKt.ItemRow(items, this.onItemClick, null, composerImpl, 0);
                    GapKt.Gap(scope, 48.0F, null, composerImpl, gapFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // No scope check on this branch: for example, changed = 16 gives 16 & 0x11 = 16,
                // so shouldRun is false, while changed = 0 runs the grid.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    ItemGridKt.ItemGrid(items, this.onItemClick, null, null, 0.0F, composerImpl, 0, 28);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
