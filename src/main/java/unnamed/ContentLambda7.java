/*
 * Renders a composable content lambda using the given composer and change mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public interface ContentLambda7 {
   void render(ComposableLambda content, Composer composer, int changed);
}
