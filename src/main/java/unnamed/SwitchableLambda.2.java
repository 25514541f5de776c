/*
 * One composable indicator function with three variants, chosen by caseIndex. Each variant takes
 * the IndicatorScope's start and end, combines them with the holder's hierarchyId into an
 * IndicatorSpec, and draws it in ColorValues.accent. Case 0 and every other value call draw on
 * AnnouncementEditorCompanion.INSTANCE with the same arguments, while case 1 calls
 * IndicatorLines.line. All three follow the same composer steps: compute the scope's change bits,
 * skip when nothing changed, and otherwise emit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchableLambda implements TriFunction
{
    public final int caseIndex;
    /**
     * Only its hierarchyId is read, once in each branch that runs.
     */
    public final CounterHolder counterHolder;

    public SwitchableLambda(final CounterHolder counterHolder, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.counterHolder = counterHolder;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        final int caseIndex = this.caseIndex;
        final int n = 2;
        final LayoutHost layoutHost = this.counterHolder;
        final IndicatorScope scope = (IndicatorScope)o;
        final Composer composer = (Composer)o2;
        int intValue = (Integer)o3;
        // Throws NullPointerException for a null scope before any branch runs.
        scope.getClass();
        switch (caseIndex) {
            case 0: {
                // When the caller left bits 0x6 unset, the composer is asked whether the scope
                // changed. Bit 0x8 chooses changedInstance (an identity check) over changed (an
                // equals check). The answer adds 4 if the scope changed and 2 if not.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= (((intValue & 0x8) == 0x0) ? ((Composer)composer).changed(scope) : ((Composer)composer).changedInstance(scope)) ? 4 : n;
                }
                // Skipping is possible only when intValue & 0x13 is exactly 0x12: scope unchanged
                // (2), bit 0x10 set, and bit 1 clear. For example, 0x12 may skip, while 0x14 runs.
                final boolean shouldRun = (intValue & 0x13) != 18;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 0x1)) {
                    final AnnouncementEditorCompanion k = AnnouncementEditorCompanion.INSTANCE;
                    final int hierarchyId = layoutHost.hierarchyId();
                    final IndicatorSpec spec = new IndicatorSpec(scope.start, hierarchyId, scope.end);
                    // Makes the same call as the default branch, so case 0 and any caseIndex above
                    // 1 draw the same thing.
                    k.draw(5.0f, 3120, 0, ColorValues.accent, composerImpl, spec);
                }
                else {
                    // Skipped, so the output this group emitted earlier stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((intValue & 0x6) == 0x0) {
                    intValue |= (((intValue & 0x8) == 0x0) ? ((Composer)composer).changed(scope) : ((Composer)composer).changedInstance(scope)) ? 4 : n;
                }
                final boolean shouldRun = (intValue & 0x13) != 18;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 0x1)) {
                    final long color = ColorValues.accent;
                    final int hierarchyId = layoutHost.hierarchyId();
                    // Case 1 draws with IndicatorLines.line instead and passes 0 as the last
                    // argument.
                    IndicatorLines.line(color, new IndicatorSpec(scope.start, hierarchyId, scope.end), composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex other than 0 or 1.
            default: {
                if ((intValue & 0x6) == 0x0) {
                    intValue |= (((intValue & 0x8) == 0x0) ? ((Composer)composer).changed(scope) : ((Composer)composer).changedInstance(scope)) ? 4 : n;
                }
                final boolean shouldRun = (intValue & 0x13) != 18;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 0x1)) {
                    final AnnouncementEditorCompanion k = AnnouncementEditorCompanion.INSTANCE;
                    final int hierarchyId = layoutHost.hierarchyId();
                    final IndicatorSpec spec = new IndicatorSpec(scope.start, hierarchyId, scope.end);
                    k.draw(5.0f, 3120, 0, ColorValues.accent, composerImpl, spec);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
