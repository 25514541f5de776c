/*
 * Three retention levels, declared as RUNTIME, BINARY and SOURCE, so their ordinals are 0, 1 and
 * 2.
 */
package unnamed;

public enum RetentionKind {
    RUNTIME,
    BINARY,
    SOURCE;
}
