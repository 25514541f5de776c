/*
 * Passes each focus change to the listener read from the search view's K field, when that field is
 * not null. The search view itself is given as the source instead of the view whose focus changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener listener = searchView.K;
        if (listener != null) {
            listener.onFocusChange(searchView, z);
        }
    }
}
