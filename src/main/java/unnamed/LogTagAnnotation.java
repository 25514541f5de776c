/*
 * Source-retained annotation that carries a flag definition named android_log_tag with a String
 * value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {
    public static final FlagDefinition LOG_TAG_SPEC = new FlagDefinition("android_log_tag", String.class, false, false);
}
