/*
 * Wraps one child NodeDelegate and forwards source-info, item and single-entry queries to it. The
 * child is registered under a null Void key, so the child-mapping hooks return time and index
 * unchanged and pass the config through applyLayoutParams, which subclasses may override. prepare
 * stores the listener, creates a handler and calls invalidateLayout, which by default re-prepares
 * the child through remeasure. Refreshed child info is handed to the abstract
 * onSourceInfoRefreshed.
 */
package unnamed;

public abstract class DelegatingNode extends ListenerRegistry {
    public final NodeDelegate delegate;

    public DelegatingNode(NodeDelegate nodeDelegate) {
        this.delegate = nodeDelegate;
    }

    /**
     * Subclasses may override this; the default only prepares the child again.
     */
    public void invalidateLayout() {
        remeasure();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return delegate.getSourceInfo();
    }

    @Override
    public final SourceItem getItem() {
        return delegate.getItem();
    }

    @Override
    public final boolean isSingleEntry() {
        return delegate.isSingleEntry();
    }

    @Override
    public final void prepare(DataListener listener) {
        // The listener and handler are set before invalidateLayout so that preparing the child
        // already sees them.
        this.listener = listener;
        handler = LooperUtils.createHandler(null);
        invalidateLayout();
    }

    @Override
    public void updateItem(SourceItem item) {
        this.delegate.updateItem(item);
    }

    // The only child is registered with a null (Void) key.
    @Override
    public final ConfigA mapChildId(Object childKey, ConfigA configA) {
        Void key = (Void) childKey;
        return applyLayoutParams(configA);
    }

    @Override
    public final long mapChildTime(long time, Object childKey) {
        Void key = (Void) childKey;
        return time;
    }

    @Override
    public final int mapChildIndex(int index, Object childKey) {
        Void key = (Void) childKey;
        return index;
    }

    @Override
    public final void onChildInfoRefreshed(Object childKey, NodeDelegate child, SourceInfo info) {
        Void key = (Void) childKey;
        onSourceInfoRefreshed(info);
    }

    /**
     * Returns the config unchanged by default; override it to adjust the config that is mapped for
     * the child.
     */
    public ConfigA applyLayoutParams(ConfigA configA) {
        return configA;
    }

    public final void remeasure() {
        prepareChild(null, delegate);
    }

    public abstract void onSourceInfoRefreshed(SourceInfo info);
}
