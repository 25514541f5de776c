/*
 * Finds the ExpiryStatus whose status code equals the given int by scanning the entries in order
 * and taking the first match; a code that no entry declares yields Expired.
 */
package unnamed;

import java.util.Iterator;

public final class ExpiryStatusResolver {
    public static ExpiryStatus fromStatus(int status) {
        ExpiryStatus match;
        Iterator iterator = ExpiryStatus.getEntries().iterator();
        do {
            match = null;
            if (!iterator.hasNext()) break;
            ExpiryStatus candidate = (ExpiryStatus) iterator.next();
            if (candidate.getStatus() != status) continue;
            match = candidate;
            break;
        } while (true);
        if (match == null) {
            return ExpiryStatus.Expired;
        }
        return match;
    }
}
