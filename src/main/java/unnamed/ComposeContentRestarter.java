/*
 * A Compose restart lambda: when the owner's recompose scope is invalidated, the runtime calls
 * invoke, which re-enters the owner's content with the flags saved at creation. The constructor's
 * kind picks both the cast and the call, so an owner of the wrong class for its kind fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pk.feature.match.home.HomeMatchFragment;
import com.pk.feature.splash.SplashActivity;
import com.pk.feature.splash.update.UpdateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a screen's hand-lowered content when its scope is invalidated; kind says which screen
 * owner is (4: the update dialog, 20: the splash activity, 24: the home match popup).
 */
public final class ComposeContentRestarter implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int changed;
    public final int kind;

    public ComposeContentRestarter(Object owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's own flags are unused; setting the low bit of the saved ones forces the
        // content to recompose.
        switch (this.kind) {
            case 4:
                ((UpdateDialog) this.owner).composeContentLowered(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                ((SplashActivity) this.owner).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ((HomeMatchFragment) this.owner).composeContentLowered(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Kinds other than 4, 20 and 24 fail here.
                throw new AssertionError(this.kind);
        }
    }
}
