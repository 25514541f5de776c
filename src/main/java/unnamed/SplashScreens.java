package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The splash screen's content for the activity's hand-lowered Kotlin, through the compiled form
 * of the composable; a null modifier takes its default.
 */
public final class SplashScreens {
    private SplashScreens() {
    }

    public static void IntroAdScreen(SplashUiState state, Function1 onAdClick, Function0 onAdSkip, Function0 onIntroSkip, Function0 onIntroFinish, Modifier modifier, Composer composer, int changed) {
        SplashIntroAdKt.IntroAdScreen(state, onAdClick, onAdSkip, onIntroSkip, onIntroFinish, modifier, composer, changed, modifier == null ? 32 : 0);
    }
}
