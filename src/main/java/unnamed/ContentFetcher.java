/*
 * Contract for fetching a list for a string with two flags, plus a shared default ThrowHelper.
 */
package unnamed;

import java.util.List;

public interface ContentFetcher {

    public List fetchList(String value, boolean firstFlag, boolean secondFlag) throws WrappedException;

    ThrowHelper DEFAULT = new ThrowHelper(9);
}
