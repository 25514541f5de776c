/*
 * Abstract content base that exposes its current state and its configuration.
 */
package unnamed;

public abstract class ContentSource implements ContentBase {
   public abstract ContentState getState();

   public abstract ContentConfig getConfig();
}
