package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * For hand-lowered Kotlin screens: a screen's state and one-off events collected while its
 * lifecycle is at least STARTED, through the compiled forms of the Compose calls.
 */
public final class LifecycleCollectors {
    private LifecycleCollectors() {
    }

    /**
     * collectAsStateWithLifecycle; the omitted minimum state and context take their defaults.
     */
    public static State collectAsState(StateFlow flow, LifecycleOwner lifecycleOwner, Composer composer, int changed, int defaults) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, null, null, composer, changed, defaults | 6);
    }

    /**
     * Collects the flow that flowSource gives into the suspending onEvent while the owner (the
     * LocalLifecycleOwner when defaulted, bit 2) is started.
     */
    public static void collectEvents(Function0 flowSource, LifecycleOwner lifecycleOwner, Function2 onEvent, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        }
        EffectsKt.LaunchedEffect(flowSource, lifecycleOwner, LifecycleCollectorsKt.collectEventsBlock(flowSource, lifecycleOwner, onEvent), composer, 0);
    }
}
