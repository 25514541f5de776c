/*
 * Two-argument Compose function that captures four values and, when invoked with a Composer, calls
 * ChargeNavigation.Content for mode 0 or VoiceRoomComposablesKt.LikabilityBadge for any other
 * mode, passing changed flags derived from 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ParamBinder implements Function2 {
    public final GuildInvitationEntity source;
    public final DecodedChatFrame config;
    public final ColorValue handler;
    public final ViewModifier owner;
    public final int mode;

    /**
     * The type argument becomes mode, the only input that picks which composable runs.
     */
    public ParamBinder(GuildInvitationEntity source, DecodedChatFrame config, ColorValue handler, ViewModifier owner, int changedValue, int type) {
        super();
        this.mode = type;
        this.source = source;
        this.config = config;
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches yield 1, so the flags given to updateChangedFlags do not depend on mode.
        int changedFlags = switch(this.mode) {
            case 0 -> 1;
            default -> 1;
        };
        // The changed bitmask passed to the composable comes from the constant 1, not from
        // changedArg.
        int current0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        final GuildInvitationEntity ue9 = this.source;
        final DecodedChatFrame y5e = this.config;
        final ColorValue color = this.handler;
        final ViewModifier modifier = this.owner;
        switch (this.mode) {
            case 0 -> {
                ChargeNavigation.Content(ue9, y5e, color, modifier, composer, current0);
            }
            default -> {
                VoiceRoomComposablesKt.LikabilityBadge(ue9, y5e, color, modifier, composer, current0);
            }
        }

        return Unit.INSTANCE;
    }
}
