/*
 * Annotated type contract: a class identifier plus transform, simplify and normalize operations.
 */
package unnamed;

public interface Annotations extends Annotated {
    ClassIdentifier getName();

    Object transform(Transformer transformer, Object data);

    Annotations simplify();

    Annotations normalize();
}
