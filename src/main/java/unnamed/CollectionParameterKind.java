/*
 * Enumerates three kinds of parameter; the empty constructor adds no state.
 */
package unnamed;

public enum CollectionParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC;

    CollectionParameterKind() {
    }
}
