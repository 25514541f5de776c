/*
 * Compose entry points for a screen frame. ScreenScaffold wraps its content in a composable lambda
 * and passes it to ScreenSurface, which hands it on to DecorationUiUtils.StatefulContainer. Both
 * functions follow the restart-group pattern: start a group, run or skip the body, then register a
 * lambda that lets the composer recompose that function alone.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileScreens {

    /**
     * Shared spring animation spec, built once when the class loads.
     */
    public static final OffsetBrush DefaultSpring = AnimationSpec.spring(0.0F, 400.0F, SpringThreshold.DEFAULT, 1);

    public static final DefaultNavigator DefaultNavigator = new DefaultNavigator();

    static {
        new CompositionLocalHolder();
    }

    public static final void ScreenScaffold(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(646379026);
        // OR-ing 6 into changed sets bits 1 and 2. The body is skipped only when dirty & 0x13
        // equals 18 and the composer allows skipping.
        int dirty = changed | 6;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ScreenSurface(ComposableLambdaKt.composableLambda(composerImpl, 1948801580, true, new ContentWrapperLambda(content)), composerImpl, 6);
            // The modifier is replaced with Modifier.Companion after the body runs, so the restart
            // lambda receives that modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestartLambda(modifier, content, changed, 4));
        }
    }

    public static final void ScreenSurface(ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1908320054);
        // (changed & 3) != 2 means the content may have changed, so the body must run; otherwise
        // the composer may skip it.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            DecorationUiUtils.StatefulContainer(ComposableLambdaKt.composableLambda(composerImpl, 2062852661, true, new SurfaceContentLambda(0, content)), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SurfaceRestartLambda(content, changed, 1));
        }
    }
}
