/*
 * Holds a shared default settings object built once at class load, and a composable helper that
 * remembers a saveable comment state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ComposeDefaults {
    public static final OffsetParagraph defaultSettings;

    static {
        PlacementSpec paragraph = new PlacementSpec(0);
        EmptyGiftList emptyList = EmptyGiftList.INSTANCE;
        d6b orientation = d6b.Vertical;
        Palette palette = ColorPalette.create();
        Job2 job = BlockingRunner.scopeOf(kotlin.coroutines.g.a);
        // Built in the static initializer, so every reader gets this one instance, with vertical
        // orientation, an empty list and constant providers 8 and 9.
        defaultSettings = new OffsetParagraph(null, 0, false, 0.0F, paragraph, 0.0F, false, job, palette, 0, new ConstantProvider(8), new ConstantProvider(9), emptyList, 0, 0, 0, orientation, 0, 0);
    }

    public static final CommentState rememberDefaultState(Composer composer) {
        Object[] keys = new Object[0];
        ItemSource saver = CommentState.saver;
        // Both checks compare the constant 0 against the slot table. The factory is rebuilt only
        // when those report a change or nothing was remembered yet.
        boolean changed = ((Composer) composer).changed(0) | ((Composer) composer).changed(0);
        Composer p = (Composer) composer;
        Object cached = p.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new DefaultProvider(6);
            p.updateRememberedValue(cached);
        }
        // There are no keys; the CommentState saver and the remembered factory are given to
        // rememberSaved as the way to create a fresh state.
        return (CommentState) SaveableStates.rememberSaved(keys, saver, (Function0) cached, p, 0);
    }
}
