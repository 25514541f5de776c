package unnamed;

public final class SerializerProvider21 {
   /**
    * Returns the same shared instance on every call, never a new one.
    */
   public final sw7 serializer() {
      return StringKt.INSTANCE;
   }
}
