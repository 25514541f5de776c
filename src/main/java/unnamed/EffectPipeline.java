/*
 * Holds a list of pointer-input nodes, forwards each effects call to all of them, and prunes nodes
 * whose pointer id count has dropped to zero.
 */
package unnamed;

public class EffectPipeline {
    public final ObjectList effects = new ObjectList(0, new PointerInputModifierNode[16]);
    public final ObjectPool pool = new ObjectPool(10);

    public boolean applyEffects(LongObjectMap pointers, EffectState prevState, Timeline prevTimeline, boolean isInBounds) {
        ObjectList list = this.effects;
        Object[] content = list.content;
        int size = list.size;
        boolean didMove = false;
        for (int i = 0; i < size; i++) {
            // The node call is evaluated before the didMove test, so every node runs even after an
            // earlier one returned true.
            if (((PointerInputModifierNode) content[i]).applyEffects(pointers, prevState, prevTimeline, isInBounds)
                    || didMove) {
                didMove = true;
            }
        }
        return didMove;
    }

    public void removeFinished(Timeline prevTimeline) {
        ObjectList list = this.effects;
        // Walks backwards so removeAt never shifts unvisited entries.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((PointerInputModifierNode) list.content[i]).pointerIds.count == 0) {
                list.removeAt(i);
            }
        }
    }
}
