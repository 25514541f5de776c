/*
 * Stateless singleton config value: every UnknownType instance equals every other, the hash code
 * is a fixed constant, and toString returns Unknown.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class UnknownType implements GameProviderConfig {
   public static final UnknownType INSTANCE = new UnknownType();
   /**
    * Built on first use; PUBLICATION mode may run the initializer on several threads at once but
    * publishes only one ObjectSerializer.
    */
   public static final Lazy<KSerializer<UnknownType>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("unnamed.UnknownType", INSTANCE));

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

   public final KSerializer<UnknownType> serializer() {
      return lazySerializer.getValue();
   }
}
