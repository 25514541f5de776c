/*
 * Keeps encoders per type in two maps: defaults for String, Boolean and Date, set up in the
 * constructor, and explicitly registered ones. Through these methods a type sits in at most one
 * map at a time, because each write to one map removes that type from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderRegistry{
   public static final FallbackEncoder NO_OP_ADAPTER;
   public static final ValueEncoder STRING_ADAPTER;
   public static final ValueEncoder BOOLEAN_ADAPTER;
   public static final DateEncoder DATE_ADAPTER;
   public final HashMap adapters = new HashMap();
   public final HashMap defaultAdapters = new HashMap();
   /**
    * Starts as the shared no-op fallback encoder.
    */
   public final FallbackEncoder fallbackAdapter = NO_OP_ADAPTER;
   public boolean frozen = false;

   public TypeAdapterRegistry(){
      super();
      this.defaultAdapters.put(String.class,STRING_ADAPTER);
      this.adapters.remove(String.class);
      this.defaultAdapters.put(Boolean.class,BOOLEAN_ADAPTER);
      this.adapters.remove(Boolean.class);
      this.defaultAdapters.put(Date.class,DATE_ADAPTER);
      this.adapters.remove(Date.class);
   }

   /**
    * Registering replaces any default for the type and returns this, so calls can be chained.
    */
   public final EncoderRegistry registerAdapter(Class type,Encoder2 encoder){
      this.adapters.put(type,encoder);
      this.defaultAdapters.remove(type);
      return this;
   }

   static{
      NO_OP_ADAPTER=new FallbackEncoder(0);
      STRING_ADAPTER=new ValueEncoder(0);
      BOOLEAN_ADAPTER=new ValueEncoder(1);
      DATE_ADAPTER=new DateEncoder();
   }
}
