/*
 * A serializable singleton navigation destination: every VoiceKind is equal to every other, all
 * share one fixed hash, all print as "Voice", and the serializer comes from a lazily created
 * provider.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable2
public final class VoiceKind implements NavDestination{
   public static final VoiceKind INSTANCE=new VoiceKind();
   /**
    * PUBLICATION mode lets concurrent first reads each compute a value, but all readers then see
    * the first one published.
    */
   public static final ValueHolder6 serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider(23));

   @Override
   public final boolean equals(Object other){
      if(this==other){
         return true;
      }else{
         // Any VoiceKind counts as equal, which matches the constant hash below.
         return !(other instanceof VoiceKind) ? false : true;
      }
   }

   @Override
   public final int hashCode(){
      return -1846827597;
   }

   public final KSerializer2 serializer(){
      return (KSerializer2)serializerLazy.getValue();
   }

   @Override
   public final String toString(){
      return "Voice";
   }
}
