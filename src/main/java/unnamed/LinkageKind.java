/*
 * Enum with two linkage kinds, SOURCE and BINARY, holding no other state.
 */
package unnamed;

public enum LinkageKind {
    SOURCE,
    BINARY;

    LinkageKind() {
    }
}
