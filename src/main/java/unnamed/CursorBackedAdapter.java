/*
 * Shows the rows of one shared Cursor through the BaseAdapter interface. changeCursor swaps that
 * cursor, moves the content and data-set observers across, caches the "_id" column index, sets
 * dataValid and notifies listeners. getCount, getItem, getItemId and the view methods then read
 * the cursor after moving it to the requested position. Subclasses supply newView, bindView and
 * convertToString. getFilter hands out one lazily made CursorFilter that points back at this
 * adapter.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorBackedAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    public Cursor cursor;
    public CursorFilter filter;
    public ChangeObserver changeObserver;
    public CursorDataObserver dataSetObserver;

    public int rowIdColumn;
    public boolean dataValid;

    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing in the cursor already held changes nothing; clearing oldCursor keeps the close
        // at the end from closing the cursor still in use.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (changeObserver != null) {
                    oldCursor.unregisterContentObserver(changeObserver);
                }
                if (dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }

            this.cursor = cursor;

            if (cursor != null) {
                if (changeObserver != null) {
                    cursor.registerContentObserver(changeObserver);
                }

                if (dataSetObserver != null) {
                    cursor.registerDataSetObserver(dataSetObserver);
                }

                // getColumnIndexOrThrow throws IllegalArgumentException when there is no "_id"
                // column, and that happens after the new cursor is stored and observed but before
                // dataValid is set.
                rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                notifyDataSetChanged();
            } else {
                // With no cursor, getCount reports 0, and getItem and getItemId return null and 0.
                rowIdColumn = -1;
                dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The replaced cursor is closed here, so callers must not keep using it after the swap.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public abstract String convertToString(Cursor cursor);

    @Override
    public final int getCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position) {
        if (dataValid && cursor != null) {
            // The result of the move is ignored and the cursor itself is returned, so every item
            // is the same object and a later move changes what it reads.
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        if (dataValid && cursor != null) {
            // A position the cursor cannot reach yields id 0 rather than an exception.
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            Errors.illegalState("this should only be called when the cursor is valid");
            return null;
        }
        if (!cursor.moveToPosition(position)) {
            Errors.illegalState(StringHelpers.concat(position, "couldn't move cursor to position "));
            return null;
        }

        final View v;
        if (convertView == null) {
            v = newView(parent);
        } else {
            v = convertView;
        }

        // bindView runs for new and recycled views alike, so a reused row always shows the current
        // position's data.
        bindView(v, cursor);

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            final View v;
            // When no view is recycled, this adapter must be a LayoutCursorAdapter, or the cast
            // throws ClassCastException.
            if (convertView == null) {
                // drop-down rows are inflated from the layout-backed subclass
                LayoutCursorAdapter layoutAdapter = (LayoutCursorAdapter) this;
                int dropDownLayout = layoutAdapter.dropDownLayout;
                v = layoutAdapter.inflater.inflate(dropDownLayout, parent, false);
            } else {
                v = convertView;
            }

            bindView(v, cursor);

            return v;
        } else {
            return null;
        }
    }

    @Override
    public final Filter getFilter() {
        CursorFilter currentFilter = filter;
        if (currentFilter == null) {
            currentFilter = new CursorFilter();
            currentFilter.adapter = this;
            filter = currentFilter;
        }

        return currentFilter;
    }

    public abstract View newView(ViewGroup parent);

    public abstract void bindView(View v, Cursor cursor);
}
