/*
 * A two-argument Compose callback that treats its first argument as the Composer and asks the
 * prize dialog fragment to compose its content; the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrizeDialogCallback implements Function2 {

    public final int kind;

    public final PrizeContentDialogFragment current;


    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ComposerEmpty composable = PrizeContentDialogFragment.composableLambda;
        // The second argument to composeContent is ComposeUtils2.wrap(1), the same on every call.
        this.current.composeContent($composer, ComposeUtils2.wrap(1));
        return Unit.INSTANCE;
    }


    public PrizeDialogCallback(PrizeContentDialogFragment fragment, int flags, int kind) {
        this.kind = kind;
        this.current = fragment;
    }
}
