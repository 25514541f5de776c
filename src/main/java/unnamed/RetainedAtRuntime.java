package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can read it.
 * Retained at runtime means that the annotation will be available via reflection.
 * Una anotación en tiempo de ejecución es accesible mediante reflexión
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime
{
}
