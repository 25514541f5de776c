/*
 * Composable lambda that holds the arguments for a guild invitation card and renders it. Case 0
 * calls FragmentUtils.FragmentCard and any other case calls AltFragmentUtils.FragmentCard, each
 * with the same stored values plus the composer and fresh change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {

    public final CardNavigator navigator;
    public final Map arguments;
    public final Function0 onFailure;
    public final GuildInvitationEntity viewModel;
    /**
     * Despite its name, this holds the case index taken from the constructor's last argument; the
     * changed argument is not stored.
     */
    public final int modifier;
    public final Function0 onSuccess;
    public final Modifier onDismiss;

    /**
     * Parameter names differ from the fields they fill: entity goes to viewModel, callback to
     * onSuccess, reason to onFailure, and invite to onDismiss.
     */
    public LambdaInvoker(GuildInvitationEntity entity, CardNavigator model, Map savedState, Function0 callback, Function0 reason, Modifier invite, int changed, int caseIndex) {
        this.navigator = model;
        this.arguments = savedState;
        this.onFailure = reason;
        this.viewModel = entity;
        this.modifier = caseIndex;
        this.onSuccess = callback;
        this.onDismiss = invite;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.modifier) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                // The incoming p2 flags are unboxed but not used; the callee always gets flags
                // derived from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);

                FragmentUtils.FragmentCard(this.viewModel, this.navigator, this.arguments, this.onSuccess, this.onFailure, this.onDismiss, composer, changed);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                int changed = RecomposeScopeImplKt.updateChangedFlags(1);

                AltFragmentUtils.FragmentCard(this.viewModel, this.navigator, this.arguments, this.onSuccess, this.onFailure, this.onDismiss, composer, changed);

                return Unit.INSTANCE;
            }
        }
    }
}
