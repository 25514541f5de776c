/*
 * Scroll callback base: state changes are ignored by default, and subclasses must handle each
 * scroll by dx and dy.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {

  public void onScrollStateChanged(RecyclerView recyclerView, int state) {}

  public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);}
