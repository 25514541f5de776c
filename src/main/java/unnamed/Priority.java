/*
 * In declaration order, DEFAULT comes first, so ordinal 0 is DEFAULT rather than the lowest level.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
