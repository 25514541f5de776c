package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home match popup's layout as HomeMatchFragment's hand-lowered content calls it: a null modifier
 * is the plain Modifier; the popup itself is HomeMatchPopup.
 */
public final class HomeMatchScreens {
    private HomeMatchScreens() {
    }

    public static void HomeMatchLayout(int changed, Composer composer, Modifier modifier, Function0<Unit> onClick) {
        HomeMatchPopupKt.HomeMatchPopup(modifier == null ? Modifier.Companion : modifier, onClick, composer, 0);
    }
}
