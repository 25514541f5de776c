package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Renders content with a composer and a change mask.
 */
public interface ContentLambda7 {
   void render(ComposableLambda content, Composer composer, int changed);
}
