/*
 * Keeps a list of underlying properties together with a map derived from it by PairListMaps.toMap,
 * built once in the constructor. toString prints only the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends BaseValueClassRepresentation {
    public final ArrayList underlyingProperties;
    public final Map typesByName;

    public MultiFieldValueClassRepresentation(ArrayList arrayList) {
        this.underlyingProperties = arrayList;
        this.typesByName = PairListMaps.toMap(arrayList);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingProperties + ')';
    }
}
