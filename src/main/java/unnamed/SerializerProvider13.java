/*
 * Supplies the shared NotifSettingsSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider13{
   public final KSerializer2 serializer(){
      return NotifSettingsSerializer2.INSTANCE;
   }
}
