/*
 * A single shared RuntimeAnnotation with no members. equals accepts any RuntimeAnnotation,
 * hashCode is fixed at 0 to agree with that, and toString gives @ plus the interface name and ().
 */
package unnamed;

public final class EmptyMarkerAnnotation implements RuntimeAnnotation {
    public static final EmptyMarkerAnnotation INSTANCE = new EmptyMarkerAnnotation();

    @Override
    public final Class annotationType() {
        return RuntimeAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RuntimeAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeAnnotation.class.getName() + "()";
    }
}
