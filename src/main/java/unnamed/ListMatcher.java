/*
 * Single-method test that decides whether two ArrayLists match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList list1, ArrayList list2);
}
