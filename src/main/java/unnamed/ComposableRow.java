/*
 * Compose content lambda for a button row that picks one of two layouts by whether state.value
 * holds a Long. Click callbacks and display values are captured once at construction and handed to
 * RowControls composables. Each call to e receives the button scope, the Composer and the change
 * bitmask, and it either emits one replace group or skips to the group end.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableRow implements sr5 {
    public final RowState state;
    public final Function0 onEditClick;
    public final boolean countdownEnabled;
    public final long countdownValue;
    public final Function0 onCountdownClick;
    public final Function0 onDeleteClick;
    public final boolean locked;
    public final Function0 onRotateClick;
    public final ErrorSectionState errorState;
    public final NicknameHolder nickname;
    public final Function0 onErrorClick;
    public final Function0 onArrowClick;
    public final Function0 onIconClick;

    public ComposableRow(RowState state, Function0 onEditClick, boolean countdownEnabled, long countdownValue,
            Function0 onCountdownClick, Function0 onDeleteClick, boolean locked, Function0 onRotateClick,
            ErrorSectionState errorState, NicknameHolder nickname, Function0 onErrorClick, Function0 onArrowClick,
            Function0 onIconClick) {
        this.state = state;
        this.onEditClick = onEditClick;
        this.countdownEnabled = countdownEnabled;
        this.countdownValue = countdownValue;
        this.onCountdownClick = onCountdownClick;
        this.onDeleteClick = onDeleteClick;
        this.locked = locked;
        this.onRotateClick = onRotateClick;
        this.errorState = errorState;
        this.nickname = nickname;
        this.onErrorClick = onErrorClick;
        this.onArrowClick = onArrowClick;
        this.onIconClick = onIconClick;
    }

    @Override
    public final Object e(Object button, Object composer, Object changed) {
        jkd $this$Button = (jkd) button;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // When the two low change bits (mask 6) are empty, they are filled with 4 or 2 from
        // $composer.g on the scope, so the skip test below has data about the argument.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).g($this$Button) ? 4 : 2;
        }

        // Mask 0x13 keeps bits 1, 2 and 16, and the body counts as skippable only when they equal
        // exactly 18 (2 and 16). For example, $changed 0x12 gives 18 and may skip, while 0x14
        // gives 20 and always runs.
        boolean shouldRun = ($changed & 0x13) != 18;
        Composer $composer2 = (Composer) $composer;
        // When shouldExecute returns false, skipToGroupEnd below leaves the earlier output of this
        // group in place instead of re-emitting it.
        if ($composer2.shouldExecute(shouldRun, $changed & 1)) {
            Long pending = this.state.value;
            le9 icon = le9.a;
            // A non-null value selects the edit layout: edit icon, countdown label and delete
            // button. Null selects the other layout: rotating icon, error section, arrow button
            // and icon button. The two replace groups have distinct keys, so switching branches
            // replaces the content instead of mixing slots.
            if (pending != null) {
                $composer2.startReplaceGroup(-1647668441);
                RowControls.EditIcon(0, $composer2, null, this.onEditClick);
                // Only the middle element of each branch gets the Modifier that $this$Button.a
                // builds from 1.0F, le9.a and true; the controls on either side get none.
                Modifier weighted = $this$Button.a(1.0F, icon, true);
                RowControls.CountdownLabel(this.countdownEnabled, this.countdownValue, this.onCountdownClick, weighted,
                        $composer2, 0);
                RowControls.DeleteButton(0, 2, $composer2, null, this.onDeleteClick);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1647187848);
                // locked turns this flag false for RotatingIcon, ErrorSection and ArrowButton
                // alike, while IconButton receives true regardless of locked.
                boolean chevron = !this.locked;
                RowControls.RotatingIcon(false, this.onRotateClick, null, chevron, $composer2, 6, 4);
                Modifier weighted = $this$Button.a(1.0F, icon, true);
                RowControls.ErrorSection(
                        this.errorState,
                        this.nickname,
                        this.onErrorClick,
                        weighted,
                        chevron,
                        $composer2,
                        0,
                        0
                );
                RowControls.ArrowButton(0, 2, $composer2, null, this.onArrowClick, chevron);
                RowControls.IconButton(6, 4, $composer2, null, this.onIconClick, true);
                $composer2.endReplaceGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
