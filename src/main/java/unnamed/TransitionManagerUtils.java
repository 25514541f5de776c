/*
 * Starts a transition on a FrameLayout the next time it draws. beginDelayedTransition records the
 * root as pending and clones the given or default transition. It pauses transitions already
 * running on that root, captures the starting values and registers a listener for pre-draw and
 * attach-state events. Running transitions per root are kept in a per-thread map held through a
 * weak reference and rebuilt when missing.
 */
package unnamed;

import android.widget.FrameLayout;

import com.pk.playone.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.compose.animation.core.Transition;

public abstract class TransitionManagerUtils {
    /**
     * Roots that already have a pending transition; beginDelayedTransition ignores a root found
     * here.
     */
    public static final ArrayList pendingScenes = new ArrayList();
    /**
     * Each thread holds a WeakReference to its own map of running transitions.
     */
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final TransitionGroup defaultTransition = new TransitionGroup();

    static {
        // The default group has three children in this order: a fade with argument 2, a bounds
        // transition and a fade with argument 1.
        defaultTransition.children = new ArrayList();
        defaultTransition.started = false;
        defaultTransition.changeFlags = 0;
        defaultTransition.playTogether = false;
        defaultTransition.addChild(new FadeTransition(2));
        defaultTransition.addChild(new BoundsTransition());
        defaultTransition.addChild(new FadeTransition(1));
    }

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition) {
        if (!TransitionManagerUtils.pendingScenes.contains(sceneRoot)) {
            // A root that has not been laid out gets no transition and is not added to
            // pendingScenes.
            if (sceneRoot.isLaidOut()) {
                TransitionManagerUtils.pendingScenes.add(sceneRoot);
                Transition transition1 = transition == null ? TransitionManagerUtils.defaultTransition : transition;
                // Starting values are captured on the clone, so the shared transition or the
                // default group is left unchanged.
                Transition transitionClone = transition1.clone();
                ViewTransitionMap transitions = getRunningTransitions();
                ArrayList runningTransitions = (ArrayList)transitions.get(sceneRoot);
                // Transitions already running on this root are paused before the new starting
                // values are captured.
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    for (Object runningTransition : runningTransitions) {
                        ((Transition)runningTransition).pause(sceneRoot);
                    }
                }

                transitionClone.captureValues(sceneRoot, true);
                // A root already tagged with a current scene goes to Failures.fail and gets no
                // listener; only an untagged root is hooked.
                if(sceneRoot.getTag(R.id.transition_current_scene) != null) {
                    Failures.fail();
                } else {
                    sceneRoot.setTag(R.id.transition_current_scene, null);
                    TransitionPreDrawListener listener = new TransitionPreDrawListener();
                    listener.transition = transitionClone;
                    listener.sceneRoot = sceneRoot;
                    // The same listener is registered for attach-state changes and for the next
                    // pre-draw pass.
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }

    }

    public static ViewTransitionMap getRunningTransitions() {
        // The map lives behind a WeakReference, so it can be collected when nothing else holds it.
        // A cleared or absent reference leads to a new empty map.
        Reference weakRef = (WeakReference) TransitionManagerUtils.runningTransitions.get();
        if (weakRef != null) {
            ViewTransitionMap existing = (ViewTransitionMap) weakRef.get();
            if (existing != null) {
                return existing;
            }
        }

        ViewTransitionMap map = new ViewTransitionMap(0);
        // Stores the new map for this thread only; other threads keep their own.
        TransitionManagerUtils.runningTransitions.set(new WeakReference<>(map));
        return map;
    }
}
