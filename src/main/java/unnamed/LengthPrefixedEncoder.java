/*
 * Encodes a String or byte array handed to onResult as a single length-prefixed frame and writes
 * it to the HeaderList held in sink. Any other result type fails at the byte[] cast.
 */
package unnamed;

import java.io.Serializable;

public final class LengthPrefixedEncoder implements SerializableCallback {
   public final Object sink;

   public LengthPrefixedEncoder(Object sink) {
      this.sink = sink;
   }

   // Writes a marker byte (0 = text, 1 = bytes), the decimal digits of the payload length and -1, then the payload.
   @Override
   public void onResult(Serializable result) {
      HeaderList sink = (HeaderList)this.sink;
      int i = 0;
      if (result instanceof String) {
         String text = (String)result;
         // Length digits are stored as numeric values, not ASCII characters: length 12 gives
         // header 0, 1, 2, -1, and an empty string gives 0, 0, -1.
         String lengthText = String.valueOf(text.length());
         int digitCount = lengthText.length();
         byte[] header = new byte[digitCount + 2];
         header[0] = 0;
         int next;
         for (int index = 0; index < lengthText.length(); index = next) {
            next = index + 1;
            // next is index + 1, so the digits fill slots 1 to digitCount and slot 0 keeps the
            // marker.
            header[next] = (byte)Character.getNumericValue(lengthText.charAt(index));
         }
         header[digitCount + 1] = -1;
         int textLength = text.length();
         byte[] body = new byte[textLength];
         for (; i < textLength; i++) {
            // One byte per char index: the low 8 bits of the code point found there.
            body[i] = (byte)Character.codePointAt(text, i);
         }
         sink.write(AppUtils2.concatenateBytes(new byte[][]{header, body}));
         return;
      }
      byte[] bytes = (byte[])result;
      String lengthText = String.valueOf(bytes.length);
      int digitCount = lengthText.length();
      byte[] header = new byte[digitCount + 2];
      header[0] = 1;
      int next;
      // i still starts at 0 here, because the String branch returns before this point.
      for (; i < lengthText.length(); i = next) {
         next = i + 1;
         header[next] = (byte)Character.getNumericValue(lengthText.charAt(i));
      }
      header[digitCount + 1] = -1;
      sink.write(AppUtils2.concatenateBytes(new byte[][]{header, bytes}));
   }
}
