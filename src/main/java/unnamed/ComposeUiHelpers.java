package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Composables that hand-lowered Kotlin calls with its composer, through their compiled forms.
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    /**
     * The update dialog's content; a null modifier is the empty one.
     */
    public static void RenderForceUpdateDialog(boolean forceUpdate, Function0 onUpdate, Function0 onLater, Modifier modifier, Composer composer, int changed) {
        ForceUpdateDialogKt.ForceUpdateDialog(forceUpdate, onUpdate, onLater, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
