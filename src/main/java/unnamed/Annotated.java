/*
 * Lets an object hand out its Annotations2 instance.
 */
package unnamed;

public interface Annotated {
    public Annotations2 getAnnotations();
}
