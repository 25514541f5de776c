/*
 * An annotation kept at runtime so reflection can read it; its single string value may be omitted,
 * in which case it takes the empty-string default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag2 {
    String value() default "";
}
