/*
 * Annotation kept at runtime with one option, allowUnsafeNonAsciiValues, which defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiLenientJson {
    boolean allowUnsafeNonAsciiValues() default false;
}
