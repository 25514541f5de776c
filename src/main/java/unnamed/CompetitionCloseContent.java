/*
 * Composable column body for a closing competition panel. It draws a header player section, the
 * competition mode section and a footer player section, separated by fixed vertical spacers. In
 * PAIRING mode it then adds a centered close button whose label comes from the close_competition
 * string resource and which calls onClose. It always ends with a spacer. When the composer reports
 * that nothing changed, the whole body is skipped and the previous output is reused.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompetitionCloseContent implements Function3 {
    public final int gachaId;
    public final GachaType gachaType;
    public final GachaPlayer headerContent;
    public final CompetitionMode competitionMode;
    public final GachaPlayer footerContent;
    public final Function0 onClose;

    public CompetitionCloseContent(
            int gachaId,
            GachaType gachaType,
            GachaPlayer headerContent,
            CompetitionMode competitionMode,
            GachaPlayer footerContent,
            Function0 onClose) {
        this.gachaId = gachaId;
        this.gachaType = gachaType;
        this.headerContent = headerContent;
        this.competitionMode = competitionMode;
        this.footerContent = footerContent;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // The scope's change bits are covered by mask 6. If the caller left them unset, the
        // composer is asked directly and records 4 when the scope changed or 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }

        // The masked bits (19) equal 18 only when bits 2 and 16 are set and bit 1 is clear. That
        // is the one case that lets the body be skipped; any other combination counts as changed.
        boolean parametersChanged = (changed & 19) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
            int gachaId = this.gachaId;
            GachaType gachaType = this.gachaType;
            CompetitionSections.playerSection(gachaId, gachaType, this.headerContent, null, composerImpl, 0);
            // The scope's change bits (changed & 14) are kept and 48 is added, and every spacer
            // below receives the same flags.
            int spacerFlags = changed & 14 | 48;
            Spacers.verticalSpacer(scope, 10.0F, null, composerImpl, spacerFlags);
            CompetitionMode competitionMode = this.competitionMode;
            CompetitionSections.modeSection(competitionMode, null, composerImpl, 0);
            Spacers.verticalSpacer(scope, 14.0F, null, composerImpl, spacerFlags);
            CompetitionSections.playerSection(gachaId, gachaType, footerContent, null, composerImpl, 0);
            // The button branch and the empty branch each get their own replace group key, so a
            // mode switch replaces that group's contents instead of mixing the two branches.
            if (competitionMode == CompetitionMode.PAIRING) {
                composerImpl.startReplaceGroup(-1267212848);
                Spacers.verticalSpacer(scope, 24.0F, null, composerImpl, spacerFlags);
                HorizontalAlignment alignment = ArgumentDelegate.center;
                // The button is centered horizontally within the column scope.
                Modifier modifier = scope.align(
                        Modifier.Companion,
                        alignment);
                String closeText = StringResources_androidKt.stringResource(R.string.close_competition, composerImpl, 0);
                Function0 onClose = this.onClose;

                PlayoneButtonStyle buttonStyle = PlayoneButtonStyle.copy(
                        PlayoneButtonStyle.ACCENT, 0L, 0L, 47);

                // The localized label, the onClose callback, the centered modifier and the
                // adjusted accent style are passed to the button builder.
                MenuBuilder.button(closeText, onClose, modifier, false, buttonStyle, composerImpl, 0, 24);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1266863044);
                composerImpl.endReplaceGroup();
            }

            // The bottom spacer is drawn in both modes, after the optional button.
            Spacers.verticalSpacer(scope, 16.0F, null, composerImpl, spacerFlags);
        } else {
            // Skipping leaves the previously composed sections in place for this group.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
