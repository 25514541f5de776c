/*
 * Compose content lambda that shows an empty-state card only when voice redirect is enabled, the
 * voice state holds a VoiceRoomState and the search state value is true. $r8$classId picks the
 * text: 0 uses empty_redirect_voice_room_search, and any other id uses search_user_not_found. Each
 * branch opens and closes a composer group under its own key, so the shown-card and empty outputs
 * have different group structures. When the composer reports no work, the body is skipped to the
 * group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;

public final class EmptySearchStateContent implements Function3 {
    public final int $r8$classId;
    public final boolean $redirectVoiceEnabled;
    public final ItemList $viewState;

    public EmptySearchStateContent(boolean redirectVoiceEnabled, ItemList itemView, int i) {
        this.$r8$classId = i;
        this.$redirectVoiceEnabled = redirectVoiceEnabled;
        this.$viewState = itemView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        int i = this.$r8$classId;
        unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        ItemList itemView = this.$viewState;
        boolean redirectVoiceEnabled = this.$redirectVoiceEnabled;
        switch (i) {
            case 0:
                ColumnScope2 AnimatedVisibility = (ColumnScope2) obj;
                Composer composer = (Composer) ((Composer) obj2);
                int intValue = ((Integer) obj3).intValue();
                AnimatedVisibility.getClass();
                // The flag bits go to shouldExecute: with intValue 16, (16 & 17) != 16 is false;
                // with 17 or 0 it is true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // All three conditions must hold, and state() is read separately for the voice
                    // and search fields.
                    if (redirectVoiceEnabled && itemView.state().voiceState.value instanceof VoiceRoomState && itemView.state().searchState.value) {
                        composer.startRestartGroup(-1808633340);
                        // The card gets a full-width modifier with 60 as the second padding value,
                        // plus the stacked-children drawable and the resolved string, while the
                        // remaining null and number arguments are passed as they stand.
                        EmptyStateViews.Card(ViewUtils.padding(SizeModifiers.fillWidth(companion, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13), R.drawable.ic_stacked_children, ResourcesUtils.stringResource(composer, R.string.empty_redirect_voice_room_search), 0.0f, null, null, null, composer, 6, 120);
                        composer.endReplaceGroup();
                    } else {
                        // The empty branch still opens and ends a keyed group, so it is recorded
                        // apart from the card branch.
                        composer.startRestartGroup(-1808316210);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope2 AnimatedVisibility2 = (ColumnScope2) obj;
                Composer composer2 = (Composer) ((Composer) obj2);
                int intValue2 = ((Integer) obj3).intValue();
                AnimatedVisibility2.getClass();
                // Same flag test and condition as case 0; only the group keys and the string
                // resource differ.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (redirectVoiceEnabled && itemView.state().voiceState.value instanceof VoiceRoomState && itemView.state().searchState.value) {
                        composer2.startRestartGroup(1893011680);
                        EmptyStateViews.Card(ViewUtils.padding(SizeModifiers.fillWidth(companion, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13), R.drawable.ic_stacked_children, ResourcesUtils.stringResource(composer2, R.string.search_user_not_found), 0.0f, null, null, null, composer2, 6, 120);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startRestartGroup(1893318239);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
