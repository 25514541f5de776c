package unnamed;

public abstract class EncodingSizes {

   static{
      Runtime.getRuntime().maxMemory();
   }

   // One byte for short values; above 127, one leading byte plus one per byte of the value.
   public static int varintSize(int val) {
      int size = 1;
      if(val > 127) {
         int byteCount = 1;

         while(true)
         {
            // Unsigned shift, so the loop ends for any input.
            val >>>= 8;
            if(val == 0) {
               break;
            }

            ++byteCount;
         }

         for(int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
            ++size;
         }
         return size;
      }

      return size;
   }
}
