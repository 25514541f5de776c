/*
 * Declares a composable render call keyed by an object and a dispose call that takes the same kind
 * of key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public interface SaveableRegistry {
    void render(Object obj, ComposableLambda roomContentLambda, Composer composer, int i);

    void dispose(Object obj);
}
