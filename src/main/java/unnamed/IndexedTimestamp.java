/*
 * A message type with two optional fields, index and timestampMillis, whose presence is recorded
 * as bits in bitField0. The static block builds one default instance and passes it to iuh.n.
 * newBuilder and the r dispatch both start from that instance, and r also hands out a parser that
 * is built once, on first request.
 */
package unnamed;

public final class IndexedTimestamp extends iuh {

   /**
    * Bit 1 records that index was set, bit 2 that timestampMillis was. The setters here only ever
    * add bits, never clear them.
    */
   private int bitField0;
   private int index;
   private long timestampMillis;

   static {
      IndexedTimestamp defaultInstance = new IndexedTimestamp();
      DEFAULT_INSTANCE = defaultInstance;
      iuh.n(IndexedTimestamp.class, defaultInstance);
   }

   public static final ForwardingWrapper newBuilder() {
      return (ForwardingWrapper)DEFAULT_INSTANCE.i();
   }

   @Override
   public final Object r(int method) {
      // Dispatch is on method - 1. So 1 returns byte 1, 3 the field-info object, 4 a new empty
      // instance, 5 a ForwardingWrapper, 6 the default instance and 7 the parser; 2 and any other
      // value throw NullPointerException.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         throw null;
      case 2:
         return new svh(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
         return new IndexedTimestamp();
      case 4:
         return new ForwardingWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The second read inside the synchronized block, together with the volatile field, means
         // concurrent first calls create only one DefaultInstanceParser.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(IndexedTimestamp.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
   }

   public final boolean hasIndex() {
      boolean result;
      if((this.bitField0 & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns 0 when index was never set; hasIndex tells an unset field from a stored 0.
    */
   public final int getIndex() {
      return this.index;
   }

   public final boolean hasTimestampMillis() {
      boolean result;
      if((this.bitField0 & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns 0 when never set; hasTimestampMillis distinguishes the two cases.
    */
   public final long getTimestampMillis() {
      return this.timestampMillis;
   }

   public final void setIndex(int index) {
      this.bitField0 |= 1;
      this.index = index;
   }

   public final void setTimestampMillis(long timestampMillis) {
      this.bitField0 |= 2;
      this.timestampMillis = timestampMillis;
   }

   private static final IndexedTimestamp DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

}
