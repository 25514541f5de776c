package unnamed;

@serializable2
public final class UnknownType implements TypeMarker {
   /**
    * Singleton. equals() accepts any instance of UnknownType, and hashCode is a constant.
    */
   public static final UnknownType INSTANCE = new UnknownType();
   /**
    * The serializer is created lazily. In PUBLICATION mode, concurrent initialisers may race, but
    * only one value is kept.
    */
   public static final ValueHolder6 lazySerializer = LazyFactory2.lazy(LazyMode.PUBLICATION, new LazyValueFactory(21));

   @Override
   public final String toString() {
      return "Unknown";
   }

   @Override
   public final int hashCode() {
      return 514550981;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof UnknownType;
      }
   }

   public final KSerializer2 serializer() {
      return (KSerializer2)lazySerializer.getValue();
   }
}
