/*
 * Implements two unrelated two-argument callbacks in one class, chosen by kind when it is built.
 * Kind 0 takes two strings, sets the shared AnchorSource to false and then forwards both strings
 * to action. Any other kind runs as a composable body. It remembers a ValueCallback2 built from
 * action and state, and draws a clickable close icon that fires that callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    /**
     * 0 selects the string callback; every other value selects the composable branch.
     */
    public final int kind;
    public final Function2 action;
    public final AnchorSource state;

    public ActionInvoker2(Function2 function2, AnchorSource anchorSource, int i) {
        this.kind = i;
        this.action = function2;
        this.state = anchorSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both getClass calls throw NullPointerException on a null argument before any
                // state is touched.
                str.getClass();
                str2.getClass();
                // State is set to false first, so it already holds false when action runs.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke(str, str2);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean isChanged = composerImpl.changed(this.action);
                    AnchorSource anchorSource = this.state;
                    boolean isChanged2 = composerImpl.changed(anchorSource) | isChanged;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when action or state differs from the last
                    // composition, or when nothing has been remembered yet; otherwise the
                    // remembered instance is reused.
                    if (isChanged2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueCallback2(this.action, anchorSource, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    IconComponents.icon(R.drawable.close_big, StateCollector.clickable(Modifier.Companion, (Function0) rememberedValue, false, 7), null, null, null, 0.0f, composerImpl, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
