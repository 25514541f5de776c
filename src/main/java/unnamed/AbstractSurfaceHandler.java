/*
 * Abstract base for a LiteMessage that leaves to subclasses its priority, its start and end
 * MessageBuilders and how it binds to a CodedOutput.
 */
package unnamed;

public abstract class AbstractSurfaceHandler implements LiteMessage {
   public AbstractSurfaceHandler() {
   }

   /**
    * The int argument is ignored, so this builds the same object as the no-argument constructor.
    */
   public AbstractSurfaceHandler(int unused) {
   }

   public abstract int getPriority();

   public abstract MessageBuilder getStart();

   public abstract MessageBuilder getEnd();

   public abstract void bindTo(CodedOutput node);
}
