/*
 * Thrown for an unpaired surrogate; the message includes both the index and the size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(IndexStrings.format(index, size, "Unpaired surrogate at index ", " of "));
    }
}
