/*
 * Adds one value under a key in the map d, creating that key's collection on first use, and counts
 * each stored value in e.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class MultiValueMapBase extends z2 {
    private static final long serialVersionUID = 6588350623831699109L;

    public final boolean putValue(Object key, Object newValue) {
        Collection existingValues = (Collection) d.get(key);

        if (existingValues == null) {
            // The cast requires this object to be a SerializedMultimap, whose factory supplies the
            // new collection.
            Collection newValueCollection = (List) ((SerializedMultimap) this).factory.get();
            boolean isAdded = newValueCollection.add(newValue);

            if (!isAdded) {
                throw new AssertionError("New Collection violated the Collection spec");
            }

            e++;

            d.put(key, newValueCollection);
            return true;
        }
        else if (existingValues.add(newValue)) {
            // If the existing collection rejects the value, e is left unchanged and false is
            // returned.
            e++;
            return true;
        } else {
            return false;
        }
    }
}
