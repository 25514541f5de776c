/*
 * Two access modes for a buffer: read-only or writable.
 */
package unnamed;

public enum BufferMode {
    READ_ONLY,
    MUTABLE
}
