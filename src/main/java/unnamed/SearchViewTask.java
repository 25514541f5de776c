/*
 * A Runnable that acts on a SearchView according to kind: kind 0 calls s, and any other kind
 * clears the suggestions cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable{
   public final int kind;
   public final SearchView view;

   public SearchViewTask(SearchView view,int kind){super();this.kind=kind;this.view=view;}

   @Override
   public final void run(){
      switch(this.kind){
         case 0:
            this.view.s();
            break;
         default:
            CursorBackedAdapter adapter=this.view.O;
            // Only a SuggestionsCursorAdapter has its cursor set to null; any other adapter is
            // left alone.
            if(adapter instanceof SuggestionsCursorAdapter){
               adapter.changeCursor(null);
            }
      }

   }
}
