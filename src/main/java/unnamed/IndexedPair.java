/*
 * Holds a Key2, a Value2 and an int index in final fields that the constructor sets once.
 */
package unnamed;

public final class IndexedPair {
    public final Key2 first;
    public final Value2 second;
    public final int index;

    public IndexedPair(Key2 first, Value2 second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
