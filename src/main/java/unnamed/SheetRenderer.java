/*
 * Renders a sheet as a restartable composable. It records which of its six inputs changed, skips
 * when none did, and otherwise builds the content lambdas and passes them with the inputs to
 * NicknameStyleMapper.render. The item callback is remembered across recompositions and rebuilt
 * only when one of the first four inputs changes. On exit it registers a ComposeContentLambda2
 * holding the same arguments, so the composer can rerun this function by itself.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class SheetRenderer {
    public static final void render(
            ItemList sheetState,
            SheetContentState sheetData,
            Function1 onClick,
            Function1 onItemClick,
            Modifier modifier,
            ChatSource padding,
            Composer composer,
            int _changed) {
        onClick.getClass();
        onItemClick.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(889622402);
        // Each argument adds its own pair of bits: the upper value when the composer reports a
        // change and the lower one when it does not. For example, a changed sheetState adds 4 and
        // an unchanged one adds 2.
        int _changed2 = _changed | (composerImpl.changed(sheetState) ? 4 : 2) |
                (composerImpl.changed(sheetData) ? 32 : 16) |
                (composerImpl.changedInstance(onClick) ? 256 : 128) |
                (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) |
                (composerImpl.changed(modifier) ? 16384 : 8192) |
                (composerImpl.changed(padding) ? 131072 : 65536);
        boolean should;
        // Mask 74899 keeps bit 0 and the unchanged bit of each of the six pairs. The result equals
        // 74898 only when every unchanged bit is set and bit 0 is clear, so any changed argument
        // makes should true.
        if ((_changed2 & 74899) != 74898) {
            should = true;
        } else {
            should = false;
        }
        if (composerImpl.shouldExecute(should, _changed2 & 1)) {
            // startDefaults and endDefaults stay paired even though this block computes no default
            // values.
            composerImpl.startDefaults();
            if ((_changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();

            Modifier base = SizeModifiers.fillSize.fillMax(modifier);

            ComposableLambda bgColor = ColorPalette.background;

            ClickCallback itemContent = new ClickCallback(sheetState, 1);
            ComposableLambda itemContentLambda2 =
                    CrashReport.composable(1154076465, itemContent, composerImpl);

            // sheetState's pair is used in the remember check below and is also forwarded in
            // lambdaFlags.
            int stateBits = _changed2 & 14;
            // Non-zero when one of the first four arguments changed, so the remembered callback is rebuilt.
            int lambdaId = (stateBits != 4 ? 0 : 1) | ((_changed2 & 112) != 32 ? 0 : 1)
                    | ((_changed2 & 896) == 256 ? 1 : 0) | ((_changed2 & 7168) == 2048 ? 1 : 0);

            Object lambdaNext = composerImpl.rememberedValue();
            // On first composition the remembered slot holds the empty marker, which also forces
            // building and storing the callback.
            if (lambdaId != 0 || lambdaNext == Composer.Companion.getEmpty()) {
                lambdaNext = new LambdaDispatcher4(6, sheetState, sheetData, onItemClick, onClick);
                composerImpl.updateRememberedValue(lambdaNext);
            }
            Function1 lambdaTyped = (Function1) lambdaNext;
            // The shift moves bits 16 to 18, where padding's pair sits, down to bits 7 to 9. The
            // mask keeps only those, alongside the fixed high bits and sheetState's pair.
            int lambdaFlags = 0x36006000 | stateBits | _changed2 >> 9 & 0x380;

            NicknameStyleMapper.render(
                    sheetState,
                    base,
                    padding,
                    null,
                    true,
                    null,
                    null,
                    null,
                    bgColor,
                    itemContentLambda2,
                    null,
                    null,
                    null,
                    lambdaTyped,
                    composerImpl,
                    lambdaFlags,
                    7400);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // The original _changed is captured, not _changed2, so a restart recomputes the change
        // bits from the arguments afresh.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeContentLambda2(sheetState, sheetData, onClick, onItemClick, modifier, padding, _changed));
        }
    }
}
