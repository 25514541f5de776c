/*
 * Parses a bit-packed sequence header from the payload of an obu whose type is 1, keeping the
 * profile, several feature flags and orderHintBits. The constructor copies the payload into a byte
 * array, wraps it in an rt1 reader named bits and makes its calls in a fixed order, discarding
 * many results. Each later value comes from the same reader after those calls, so removing or
 * reordering one, even a discarded one, changes every field that follows. Every final field must
 * be assigned exactly once on each branch.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SequenceHeader {
   public final int profile;
   public final boolean reducedStillPicture;
   public final boolean decoderModelInfoPresent;
   public final boolean initialDisplayDelayPresent;
   public final boolean frameIdNumbers;
   public final boolean forceScreenContentTools;
   public final int orderHintBits;
   public final boolean forceIntegerMv;

   public SequenceHeader(iua obu) {
      int obuType = obu.a;
      ByteBuffer payload = obu.b;
      boolean subsamplingX = false;
      boolean subsamplingY = true;
      un8.s(obuType == 1);
      int remaining = payload.remaining();
      byte[] data = new byte[remaining];
      // The read-only view has its own position, so the caller's payload buffer keeps its
      // position.
      payload.asReadOnlyBuffer().get(data);
      rt1 bits = new rt1(data, remaining, 2, (byte) 0);
      this.profile = bits.i(3);
      bits.s();
      // When this flag is set, only one bits.i(5) follows here, both delay flags become false and
      // the operating-point loop is skipped.
      if (this.reducedStillPicture = bits.h()) {
         bits.i(5);
         this.decoderModelInfoPresent = false;
         this.initialDisplayDelayPresent = false;
      } else {
         if (bits.h()) {
            bits.t(64);
            if (bits.h()) {
               // variable-length value: count the leading zero bits, then skip that many bits
               int leadingZeros = 0;
               while (!bits.h()) {
                  leadingZeros++;
               }
               // Only counts below 32 lead to a skip; for 32 or more nothing further is skipped.
               if (leadingZeros < 32) {
                  bits.t(leadingZeros);
               }
            }
            if (this.decoderModelInfoPresent = bits.h()) {
               bits.t(47);
            }
         } else {
            this.decoderModelInfoPresent = false;
         }
         this.initialDisplayDelayPresent = bits.h();
         int operatingPoints = bits.i(5);
         // Runs operatingPoints + 1 times; a value of 0 gives a single pass with point 0.
         for (int point = 0; point <= operatingPoints; point++) {
            bits.t(12);
            if (point == 0) {
               // The extra call happens only when the bits.i(5) value exceeds 7, using bits.h()
               // for point 0 and bits.s() for later points.
               if (bits.i(5) > 7) {
                  bits.h();
               }
            } else if (bits.i(5) > 7) {
               bits.s();
            }
            if (this.decoderModelInfoPresent) {
               bits.s();
            }
            if (this.initialDisplayDelayPresent && bits.h()) {
               if (point == 0) {
                  bits.i(4);
               } else {
                  bits.t(4);
               }
            }
         }
      }
      int widthBits = bits.i(4);
      int heightBits = bits.i(4);
      // Each skip is one longer than its count; for example, a widthBits of 15 gives bits.t(16).
      bits.t(widthBits + 1);
      bits.t(heightBits + 1);
      boolean frameIdPresent;
      if (!this.reducedStillPicture) {
         frameIdPresent = bits.h();
         frameIdNumbers = frameIdPresent;
      } else {
         frameIdNumbers = false;
         frameIdPresent = false;
      }
      if (frameIdPresent) {
         bits.t(4);
         bits.t(3);
      }
      bits.t(3);
      // A reduced still header fixes both force flags to true and orderHintBits to 0 without
      // calling bits again here.
      if (this.reducedStillPicture) {
         forceIntegerMv = true;
         forceScreenContentTools = true;
         orderHintBits = 0;
      } else {
         bits.t(4);
         boolean orderHintEnabled = bits.h();
         if (orderHintEnabled) {
            bits.t(2);
         }
         boolean screenContentTools;
         // A set first flag forces screen content tools on with no second read; otherwise a second
         // flag supplies both values.
         if (bits.h()) {
            forceScreenContentTools = true;
            screenContentTools = true;
         } else {
            screenContentTools = bits.h();
            forceScreenContentTools = screenContentTools;
         }
         if (screenContentTools) {
            if (bits.h()) {
               forceIntegerMv = true;
            } else {
               forceIntegerMv = bits.h();
            }
         } else {
            forceIntegerMv = true;
         }
         if (orderHintEnabled) {
            // For example, a bits.i(3) value of 4 gives orderHintBits 5.
            orderHintBits = bits.i(3) + 1;
         } else {
            orderHintBits = 0;
         }
      }
      bits.t(3);
      boolean highBitDepth = bits.h();
      // twelveBit is read only for profile 2 with highBitDepth set, and monochrome only when the
      // profile is not 1.
      boolean twelveBit = this.profile == 2 && highBitDepth ? bits.h() : false;
      boolean monochrome = this.profile != 1 ? bits.h() : false;
      byte colorPrimaries;
      byte transferCharacteristics;
      byte matrixCoefficients;
      // Without this flag all three codes are 0, so the 1, 13, 0 comparison below never matches.
      if (bits.h()) {
         colorPrimaries = (byte) bits.i(8);
         transferCharacteristics = (byte) bits.i(8);
         matrixCoefficients = (byte) bits.i(8);
      } else {
         matrixCoefficients = 0;
         colorPrimaries = 0;
         transferCharacteristics = 0;
      }
      if (monochrome) {
         bits.s();
      } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
         bits.s();
         int seqProfile = this.profile;
         // Starting from X false and Y true: profile 0 makes both true, profile 1 makes both
         // false, and profile 2 without twelveBit gives X true and Y false.
         if (seqProfile == 0) {
            subsamplingX = true;
         } else if (seqProfile == 1) {
            subsamplingY = false;
         } else if (twelveBit) {
            // Flags true then false give X true and Y false; a first flag of false gives both
            // false, since subsamplingX was still false.
            boolean hasSubsamplingX = bits.h();
            if (hasSubsamplingX) {
               subsamplingX = bits.h();
            }
            subsamplingY = subsamplingX;
            subsamplingX = hasSubsamplingX;
         } else {
            subsamplingY = false;
            subsamplingX = true;
         }
         // The extra bits.i(2) is called only when both subsampling values end up true.
         if (subsamplingX && subsamplingY) {
            bits.i(2);
         }
      }
      bits.s();
   }
}
