/*
 * Groups a list of controlled children under a GroupOverlayHelper owner and keeps their state and
 * level in line with the group. The constructor first claims each child and registers the group in
 * the owner's overlayItems. It then copies the owner's current and target states and pushes them,
 * along with the owner's backgroundColor as the level, down to the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ControlledGroup {
    public final ArrayList children;
    public ControlState currentState;
    public final GroupOverlayHelper owner;
    public int level;
    public boolean flagged;
    public ControlState targetState;

    /**
     * owner is assigned last, so it is still null while applyStates and updateLevel run here;
     * neither method reads it.
     */
    public ControlledGroup(GroupOverlayHelper this$0, ArrayList children) {
        ControlState value = ControlState.IDLE;
        this.children = new ArrayList();
        this.currentState = value;
        this.targetState = value;
        // The pass with false only dereferences each element, so a null entry fails before any
        // child is claimed; the pass with true then claims the children.
        attachChildren(children, false);
        attachChildren(children, true);
        ArrayList arrayList = this$0.overlayItems;
        if (!arrayList.contains(this)) {
            arrayList.add(this);
            ControlState controlState = this$0.currentState;
            ControlState controlState2 = this$0.targetState;
            this.currentState = controlState;
            this.targetState = controlState2;
            applyStates();
            updateLevel(this$0.backgroundColor);
        }
        this.owner = this$0;
    }

    public final void attachChildren(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ControlledChild controlledChild = (ControlledChild) list.get(i);
            controlledChild.getClass();
            // A child that another group already controls raises IllegalStateException with its
            // 1-based position, such as "(2/3)" for the second of three. Children claimed before
            // it keep this group as their controller.
            if (true == z) {
                ControlledGroup controlledGroup2 = controlledChild.controller;
                if (controlledGroup2 != null) {
                    throw new IllegalStateException(controlledChild + " (" + (i + 1) + "/" + size + ") is already controlled by " + controlledGroup2 + " but is still added to " + this);
                }
                controlledChild.controller = this;
                this.children.add(controlledChild);
            }
        }
    }

    public final void updateLevel(int i) {
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ControlledChild controlledChild = (ControlledChild) arrayList.get(size);
            // Flagged children are skipped, so they keep their own level.
            if (!controlledChild.flagged && controlledChild.level != i) {
                controlledChild.level = i;
            }
        }
    }

    public final void applyStates() {
        ArrayList arrayList = this.children;
        int size = arrayList.size() - 1;
        if (size < 0) {
            return;
        }
        ControlState currentState = this.currentState;
        ControlState targetState = this.targetState;
        for (; -1 < size; size--) {
            ControlledChild controlledChild = (ControlledChild) arrayList.get(size);
            controlledChild.currentState = currentState;
            controlledChild.targetState = targetState;
        }
    }
}
