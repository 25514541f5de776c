package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given actions on the owner's lifecycle events while in the composition; an action left
 * out (its bit set in defaults, or null) does nothing, and the owner defaults to the
 * LocalLifecycleOwner.
 */
public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    public static void lifecycleEffects(LifecycleOwner lifecycleOwner, Function0 onCreate, Function0 onStart, Function0 onResume, Function0 onPause, Function0 onStop, Function0 onDestroy, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        }
        LifecycleOwner owner = lifecycleOwner;
        Function0[] actions = {onCreate, onStart, onResume, onPause, onStop, onDestroy};
        EffectsKt.DisposableEffect(owner, scope -> {
            LifecycleEventObserver observer = (source, event) -> {
                // ON_CREATE to ON_DESTROY are ordinals 0 to 5, in the order of actions; ON_ANY runs none.
                int index = event.ordinal();
                if (index < actions.length && actions[index] != null) {
                    actions[index].invoke();
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer, 0);
    }
}
