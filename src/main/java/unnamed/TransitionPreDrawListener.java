/*
 * Starts a pending scene transition on the first pre-draw after the scene change, or cancels it if
 * sceneRoot detaches first. onPreDraw unregisters itself and checks that the root is still
 * pending. It then records the transition as running, captures end values and resumes earlier
 * transitions. Next it pairs start and end captured values by the transition's match order,
 * cancels conflicting animators in the same window, and finally creates and runs the animators.
 * onViewDetachedFromWindow clears the pending state instead. transition and sceneRoot must be
 * assigned before either callback can fire.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields are public and mutable. Each callback dereferences sceneRoot and transition
     * without a null check.
     */
    public SceneTransition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        final SceneTransition mTransition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Both listeners are removed first, so this work runs at most once per registration and a
        // later detach cannot undo a started transition.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // If the root is no longer pending (for example, the detach callback already removed it),
        // nothing starts. Returning true lets the frame draw normally.
        if (!TransitionManagerUtils.pendingScenes.remove(sceneRoot)) {
            return true;
        }
        CompactMap runningTransitions = TransitionManagerUtils.getRunningTransitions();
        ArrayList<SceneTransition> currentTransitions = (ArrayList<SceneTransition>) runningTransitions.get(sceneRoot);
        ArrayList<SceneTransition> previousRunningTransitions = null;
        // The per-root list is created and stored on first use, so later transitions on the same
        // root find it.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // Snapshot of the transitions already running before this one is added, so only those
            // get resumed below.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(mTransition);
        // The listener receives the shared running-transitions map, so the per-root list above can
        // be maintained when this transition reports back.
        mTransition.addListener(new TransitionRemover(this, runningTransitions));


        // End values are captured now, after layout for the new scene, before earlier transitions
        // are resumed.
        mTransition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (SceneTransition previousTransition : previousRunningTransitions) {
                previousTransition.resume(sceneRoot);
            }
        }
        // The two lists are rebuilt in lockstep. Index i of startValuesList and index i of
        // endValuesList always form one pair, with null on a side that has no match.
        mTransition.startValuesList = new ArrayList<>();
        mTransition.endValuesList = new ArrayList<>();


        final ChatRepository startValues = mTransition.startValues;
        final ChatRepository endValues = mTransition.endValues;
        // Working maps built from the captured view maps. Entries are removed from these as pairs
        // form, so whatever remains afterwards is the leftovers.
        CompactMapBase unmatchedStartValues = new CompactMap((CompactMap) startValues.viewValues);
        CompactMapBase unmatchedEndValues = new CompactMap((CompactMap) endValues.viewValues);

        // Pair start and end values in each configured match order
        for (int i = 0; i < mTransition.matchOrder.length; i++) {
            // Each strategy sees only views that earlier strategies left unmatched. Code 1 matches
            // the same View instance, 2 matches a String key in nameValues, 3 matches an int key
            // in idValues, and 4 matches a long key in itemIdValues. Unknown codes are skipped.
            switch (mTransition.matchOrder[i]) {
                case 1 -> {
                    // Iterates from the end because removeAt(j) shifts later entries. Going
                    // downward keeps the remaining lower indices valid.
                    for (int j = unmatchedStartValues.size - 1; j >= 0; j--) {
                        View view = (View) unmatchedStartValues.keyAt(j);
                        if (view != null && mTransition.isValidTarget(view)) {
                            // The end entry is removed before its target check. An end whose view
                            // fails isValidTarget therefore never reaches the leftovers, while its
                            // start stays unmatched.
                            CapturedValues end = (CapturedValues) unmatchedEndValues.remove(view);
                            if (end != null && mTransition.isValidTarget(end.view)) {
                                CapturedValues start = (CapturedValues) unmatchedStartValues.removeAt(j);
                                mTransition.startValuesList.add(start);
                                mTransition.endValuesList.add(end);
                            }
                        }
                    }
                }
                case 2 -> {
                    CompactMapBase startNameValues = (CompactMap) startValues.nameValues;
                    CompactMapBase endNameValues = (CompactMap) endValues.nameValues;
                    // The count is read once. The loop only reads the name maps and never resizes
                    // them.
                    int count = startNameValues.size;
                    for (int j = 0; j < count; j++) {
                        View startView = (View) startNameValues.valueAt(j);
                        if (startView != null && mTransition.isValidTarget(startView)) {
                            View endView = (View) endNameValues.get((String) startNameValues.keyAt(j));
                            if (endView != null && mTransition.isValidTarget(endView)) {
                                CapturedValues startValue = (CapturedValues) unmatchedStartValues.get(startView);
                                CapturedValues endValue = (CapturedValues) unmatchedEndValues.get(endView);
                                // Both views must still be unmatched. A view already paired by an
                                // earlier strategy returns null here, and the pair is skipped.
                                if (!(startValue == null || endValue == null)) {
                                    mTransition.startValuesList.add(startValue);
                                    mTransition.endValuesList.add(endValue);
                                    unmatchedStartValues.remove(startView);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                }
                case 3 -> {
                    // Same pairing as the name case, but keyed by int id through SparseArray
                    // lookups.
                    SparseArray<View> startItemIds = (SparseArray<View>) startValues.idValues;
                    SparseArray<View> endItemIds = (SparseArray<View>) endValues.idValues;
                    int itemIdCount = startItemIds.size();
                    for (int j = 0; j < itemIdCount; j++) {
                        View startView = startItemIds.valueAt(j);
                        if (startView != null && mTransition.isValidTarget(startView)) {
                            View endView = endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && mTransition.isValidTarget(endView)) {
                                View startV = startView;
                                CapturedValues startValue = (CapturedValues) unmatchedStartValues.get(startV);
                                CapturedValues endValue = (CapturedValues) unmatchedEndValues.get(endView);
                                if (!(startValue == null || endValue == null)) {
                                    mTransition.startValuesList.add(startValue);
                                    mTransition.endValuesList.add(endValue);
                                    unmatchedStartValues.remove(startV);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                }
                case 4 -> {
                    // Same pairing again, keyed by long item id through LongKeyArray.
                    LongKeyArray startIds = (LongKeyArray) startValues.itemIdValues;
                    LongKeyArray endIds = (LongKeyArray) endValues.itemIdValues;
                    int idCount = startIds.size();
                    for (int j = 0; j < idCount; j++) {
                        View startView = (View) startIds.valueAt(j);
                        if (startView != null && mTransition.isValidTarget(startView)) {
                            View endView = (View) endIds.get(startIds.keyAt(j));
                            if (endView != null && mTransition.isValidTarget(endView)) {
                                View startV = startView;
                                CapturedValues startValue = (CapturedValues) unmatchedStartValues.get(startV);
                                CapturedValues endValue = (CapturedValues) unmatchedEndValues.get(endView);
                                if (!(startValue == null || endValue == null)) {
                                    mTransition.startValuesList.add(startValue);
                                    mTransition.endValuesList.add(endValue);
                                    unmatchedStartValues.remove(startV);
                                    unmatchedEndValues.remove(endView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Now iterate through the remainder of the unmatched items and add leftovers
        for (int i = 0; i < unmatchedStartValues.size; i++) {
            // A start left unmatched is paired with null, which keeps the lists aligned. For
            // example, a view present only before the change yields the pair (start, null).
            CapturedValues startValue = (CapturedValues) unmatchedStartValues.valueAt(i);
            if (mTransition.isValidTarget(startValue.view)) {
                mTransition.startValuesList.add(startValue);
                mTransition.endValuesList.add(null);
            }
        }
        for (int i = 0; i < unmatchedEndValues.size; i++) {
            // An end left unmatched is paired with a null start, as with a view present only after
            // the change.
            CapturedValues endValue = (CapturedValues) unmatchedEndValues.valueAt(i);
            if (mTransition.isValidTarget(endValue.view)) {
                mTransition.endValuesList.add(endValue);
                mTransition.startValuesList.add(null);
            }
        }

        // Cancel or drop running animators in this window whose transitions are required again
        CompactMapBase runningAnimators = SceneTransition.getRunningAnimators();
        // The size is read once. The loop walks indexes downward so that removeAt(i) does not
        // disturb entries still to be visited.
        int numOldAnims = runningAnimators.size;

        WindowId windowId = sceneRoot.getWindowId();

        ArrayList<SceneTransition> unusedAnims = new ArrayList<>();
        for (int i = numOldAnims - 1; i >= 0; i--) {
            Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                RunningAnimationInfo oldInfo = (RunningAnimationInfo) runningAnimators.get(anim);
                if (oldInfo != null) {
                    SceneTransition oldTransition = oldInfo.transition;
                    View oldView = oldInfo.view;
                    // Only animators whose view is set and whose recorded window equals this
                    // root's window are considered. Animators in other windows are left alone.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        CapturedValues oldValues = oldInfo.values;
                        // Looks up the old view in this transition's start values first, then in
                        // its matched values. If both are null, it falls back to the raw end view
                        // map.
                        CapturedValues oldStartValues = mTransition.getTransitionValues(oldView, true);
                        CapturedValues oldEndValues = mTransition.getMatchedTransitionValues(oldView, true);
                        if (oldStartValues == null && oldEndValues == null) {
                            oldEndValues = (CapturedValues) ((CompactMap) mTransition.endValues.viewValues).get(oldView);
                        }

                        // An old animator is stopped only if this transition has values for its
                        // view and the old transition reports a change from its recorded values to
                        // the new end values.
                        if (!(oldStartValues == null && oldEndValues == null) &&
                                oldTransition.isTransitionRequired(oldValues, oldEndValues)) {
                            oldTransition.getRootTransition();
                            // An animator that has neither started nor is running is just dropped
                            // from the map. A started or running one is cancelled.
                            if (!anim.isRunning() && !anim.isStarted()) {
                                runningAnimators.removeAt(i);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }

        // Notify start and end for the collected transitions
        for (int i = 0; i < unusedAnims.size(); ++i) {
            SceneTransition Transition = unusedAnims.get(i);
            Transition.notifyListeners(Transition, SharedStatics.START, false);

            // The ended flag makes END fire at most once per transition, even when START is sent
            // again.
            if (!Transition.ended) {
                Transition.ended = true;
                Transition.notifyListeners(Transition, SharedStatics.END, false);
            }
        }

        // Now create the new animations based on the start/end scene information
        mTransition.createAnimators(sceneRoot, mTransition.startValues, mTransition.endValues, mTransition.startValuesList, mTransition.endValuesList);
        mTransition.runAnimators();

        // Returning true allows the current frame to draw.
        return true;
    }

    /**
     * Attaching needs no work. Only a detach before the first pre-draw matters.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    /**
     * Detaching before the draw cancels the pending scene, resumes its running transitions and
     * finishes this one.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        View view = this.sceneRoot;
        // Removing both listeners stops onPreDraw from running for this root after the detach.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        // Dropping the pending entry also makes any onPreDraw already queued for this root return
        // early at its pendingScenes check.
        TransitionManagerUtils.pendingScenes.remove(view);

        ArrayList<SceneTransition> ongoingTransitions = (ArrayList<SceneTransition>) TransitionManagerUtils.getRunningTransitions().get(view);
        if (ongoingTransitions != null && ongoingTransitions.size() > 0) {
            for (SceneTransition ongoingTransition : ongoingTransitions) {
                ongoingTransition.resume(view);
            }
        }
        // finish(true) is called after the other transitions on this root have been resumed.
        transition.finish(true);
    }
}
