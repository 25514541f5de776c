/*
 * Item-click listener that forwards each click to an optional delegate. Then, if the weakly held
 * view and adapter are still alive, it applies the selection through ItemMapper with the helper.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ForwardingItemClickListener implements AdapterView.OnItemClickListener {
    public boolean attached;
    public OnItemClickListener delegate;

    public ParsedBundle helper;

    public WeakReference viewRef;
    public WeakReference adapterRef;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Objects.requireNonNull(view);
        if (delegate != null) {
            delegate.onItemClick(parent, view, position, id);
        }

        // Both weak references must be set before the first click; if either referent has been
        // collected, the selection step is skipped.
        View localView = (View) viewRef.get();
        AdapterView localAdapter = (AdapterView) adapterRef.get();
        if (localView != null && localAdapter != null) {
            ItemMapper.applySelection(helper, localView, localAdapter);
        }
    }
}
