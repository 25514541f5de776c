/*
 * Updates fields of Node and Waiter while holding the Node's own monitor, so each compare-and-swap
 * reads and writes its field as one step with respect to the other locked methods. Comparisons use
 * reference identity, not equals. The two swap-to-tombstone methods return the value they
 * replaced. The plain setters on Waiter take no lock.
 */
package unnamed;

/**
 * Performs the compare-and-swap operations on {@link Node} fields under the node's lock.
 */
public final class AtomicFieldUpdaterImpl extends AppUtils3 {

    @Override
    public NodeState createNode(Node node) {
        NodeState tombstone = NodeState.TOMBSTONE;
        NodeState previous;
        // The tombstone is swapped in only once. If the field already holds the tombstone, it is
        // left unchanged and that same tombstone is returned, so a second caller can tell it came
        // second.
        synchronized (node) {
            previous = node.state;
            if (previous != tombstone) {
                node.state = tombstone;
            }
        }
        return previous;
    }

    @Override
    public Waiter createState(Node node) {
        Waiter tombstone = Waiter.TOMBSTONE;
        Waiter previous;
        synchronized (node) {
            previous = node.waiters;
            if (previous != tombstone) {
                node.waiters = tombstone;
            }
        }
        return previous;
    }

    @Override
    public void unionNodes(Waiter node, Waiter next) {
        node.next = next;
    }

    @Override
    public void setOwnerThread(Waiter node, Thread value) {
        node.thread = value;
    }

    @Override
    public boolean casLeft(Node node, NodeState expect, NodeState value) {
        synchronized (node) {
            if (node.state != expect) {
                return false;
            }
            node.state = value;
        }
        return true;
    }

    @Override
    public boolean casValue(Node node, Object expect, Object value) {
        synchronized (node) {
            if (node.value != expect) {
                return false;
            }
            node.value = value;
        }
        return true;
    }

    @Override
    public boolean casNext(Node node, Waiter expect, Waiter value) {
        synchronized (node) {
            if (node.waiters != expect) {
                return false;
            }
            node.waiters = value;
        }
        return true;
    }
}
