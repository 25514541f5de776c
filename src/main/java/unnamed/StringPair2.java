/*
 * Holds two strings; the first is null-checked at construction through getClass, while the second
 * may be null.
 */
package unnamed;

public final class StringPair2 implements ServerResponse3 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        first.getClass();
        this.first = first;
        this.second = second;
    }
}
