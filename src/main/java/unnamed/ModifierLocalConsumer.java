/*
 * Resolves a modifier-local value by searching upward, starting at the attached node's parent
 * within the same layout node and then moving through each ancestor layout node's chain from its
 * tail. Only nodes carrying kind bit 0x20 are examined, and delegating nodes are expanded into
 * their delegates depth-first. The first consumer whose provider map contains the key supplies the
 * value; if none does, the key's default factory is invoked. getLocalProvider defaults to
 * NeverMatchFilter.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ModifierLocalConsumer extends Painter2 {
    default Object getCurrent(InsetsControllerHelper local) {
        ModifierNode self = (ModifierNode) this;
        if (!self.attachedNode.isAttached) {
            ErrorReporter.reportIllegalState("ModifierLocal accessed from an unattached node");
        }
        if (!self.attachedNode.isAttached) {
            ErrorReporter.reportCheckFailed("visitAncestors called on an unattached node");
        }
        ModifierNode node = self.attachedNode.parent;
        LayoutNode2 layoutNode = MarginKt.requireLayoutNode(this);
        while (layoutNode != null) {
            // aggregateChildKindSet on the chain head lets a whole layout node be skipped when
            // none of its nodes carries bit 0x20.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x20) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x20) != 0) {
                        ModifierNode current = node;
                        ObjectList stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                if (consumer.getLocalProvider().contains(local)) {
                                    return consumer.getLocalProvider().get(local);
                                }
                            } else if ((current.kindSet & 0x20) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectList(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.append(current);
                                                current = null;
                                            }
                                            stack.append(delegate);
                                        }
                                    }
                                }
                                // With a single delegate the loop continues on it without touching
                                // the stack; in every other case the next pending node is popped.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = MarginKt.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    // The search resumes in the parent layout node from its chain tail, so the
                    // parent's nodes are searched from the end.
                    node = (TailNode) chain.tail;
                    continue;
                }
            }
            node = null;
        }
        // No provider matched up to the root, so the key's default factory produces the value;
        // nothing here caches it.
        return ((Function0) local.defaultFactory).invoke();
    }

    default ModifierLocalMap getLocalProvider() {
        return NeverMatchFilter.INSTANCE;
    }
}
