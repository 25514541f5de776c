/*
 * Pulls bytes into a caller's array at a given offset and length, returning an int.
 */
package unnamed;

public interface ByteSource {
    int read(byte[] dest, int offset, int length);
}
