/*
 * Holds one shared HeldSerializer, created when the class initializes.
 */
package unnamed;

public abstract class SerializerHolder5 {

   public static final HeldSerializer serializer = new HeldSerializer();
}
