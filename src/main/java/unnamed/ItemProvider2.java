/*
 * Contract for supplying a list of items and for creating a view from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider2 {
    List getItems();

    Object createView(Context context);
}
