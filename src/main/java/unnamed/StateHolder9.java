/*
 * Abstract source provider whose ModifierNode state can be read and replaced.
 */
package unnamed;

public abstract class StateHolder9 implements SourceProvider {
   public abstract ModifierNode getState();

   public abstract void setState(ModifierNode state);
}
