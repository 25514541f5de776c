/*
 * Pairs a value with a name. Note that the constructor takes the value first, then the name.
 */
package unnamed;

public final class LabeledValue {
    public final String name;
    public final Object value;

    public LabeledValue(Object obj, String str) {
        this.name = str;
        this.value = obj;
    }
}
