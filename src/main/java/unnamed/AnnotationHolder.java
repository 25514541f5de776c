/*
 * Pairs a class identifier, handed to the base class, with a runtime annotation instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends AnnotationArgumentBase {
    public AnnotationHolder(ClassIdentifier name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }

    public final Annotation annotation;
}
