/*
 * Produces a value for a sink, chosen by kind: kind 0 hashes a string to 16 bytes, and any other
 * kind passes a BytesHolder's bytes straight through. The hash path feeds the string's bytes and a
 * zero terminator into a HashAccumulator and processes its buffer. It then mixes the leftover tail
 * bytes into the two 64-bit halves h1 and h2, folds in the total length, and runs both halves
 * through a final xor-shift-multiply avalanche. Whatever the sink's accept call returns is
 * returned unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// HashingSupplier — hands either a 128-bit hash of a string or raw bytes to a sink.
public final class HashingSupplier implements ValueSupplier {

    /**
     * 0 selects the string hash; any other value selects the raw-bytes path, where payload must
     * hold a BytesHolder or the cast throws.
     */
    public final int kind;
    public final SinkProvider context;
    public final Serializable payload;

    public HashingSupplier(SinkProvider context, Serializable payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The getBytes() call below uses the platform default charset, so non-ASCII text
                // can hash differently under different defaults.
                String text = (String) payload;
                int hashSeed = HashConstants.SEED;
                int functionSeed = Hash128Function.SEED;

                // 1. Update with the string, terminated by a zero byte
                HashAccumulator hasherResult = new HashAccumulator().update(text.getBytes());
                ByteBuffer pending = hasherResult.buffer;
                pending.put((byte) 0);
                // When fewer than 8 bytes of room remain after the terminator, the accumulator
                // processes its buffer before more input is added.
                if (pending.remaining() < 8) {
                    hasherResult.processBuffer();
                }

                // 2. Update with second input (empty string)
                HashAccumulator finalHasherResult = hasherResult.update("".getBytes());
                // The code below expects 1 to 15 unprocessed bytes left after this step; any other
                // nonzero count reaches the AssertionError.
                finalHasherResult.processBuffer();
                ByteBuffer tail = finalHasherResult.buffer;
                // flip turns the buffer from writing to reading, so remaining() is the count of
                // tail bytes not yet mixed.
                tail.flip();

                // 3. Mix in the remaining tail bytes
                if (tail.remaining() > 0) {
                    int length = finalHasherResult.length;
                    // The tail bytes are added to the running length before the final step folds
                    // that length in.
                    finalHasherResult.length = tail.remaining() + length;
                    int remaining = tail.remaining();
                    long k2 = 0L;
                    long k1;
                    long bits48;
                    long bits40;
                    long bits32;
                    long bits24;
                    long bits16;
                    long bits8;
                    // Cases 1 to 7 build k1 little-endian with byte 0 lowest: bytes 01 02 03 give
                    // k1 = 0x030201, and k2 stays 0.
                    switch (remaining) {
                        case 1:
                            bits8 = 0L;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 2:
                            bits16 = 0L;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 3:
                            bits24 = 0L;
                            bits16 = bits24 ^ (long) (tail.get(2) & 0xff) << 16;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 4:
                            bits32 = 0L;
                            bits24 = bits32 ^ (long) (tail.get(3) & 0xff) << 24;
                            bits16 = bits24 ^ (long) (tail.get(2) & 0xff) << 16;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 5:
                            bits40 = 0L;
                            bits32 = bits40 ^ (long) (tail.get(4) & 0xff) << 32;
                            bits24 = bits32 ^ (long) (tail.get(3) & 0xff) << 24;
                            bits16 = bits24 ^ (long) (tail.get(2) & 0xff) << 16;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 6:
                            bits48 = 0L;
                            bits40 = (long) (tail.get(5) & 0xff) << 40 ^ bits48;
                            bits32 = bits40 ^ (long) (tail.get(4) & 0xff) << 32;
                            bits24 = bits32 ^ (long) (tail.get(3) & 0xff) << 24;
                            bits16 = bits24 ^ (long) (tail.get(2) & 0xff) << 16;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        case 7:
                            bits48 = (long) (tail.get(6) & 0xff) << 48;
                            bits40 = (long) (tail.get(5) & 0xff) << 40 ^ bits48;
                            bits32 = bits40 ^ (long) (tail.get(4) & 0xff) << 32;
                            bits24 = bits32 ^ (long) (tail.get(3) & 0xff) << 24;
                            bits16 = bits24 ^ (long) (tail.get(2) & 0xff) << 16;
                            bits8 = bits16 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = bits8 ^ tail.get(0) & 0xff;
                            break;
                        // Cases 15 down to 9 fall through on purpose, xoring bytes 8 to 14 into k2
                        // with byte 8 lowest, and then reach case 8.
                        case 15:
                            k2 = (long) (tail.get(14) & 0xff) << 48;
                        case 14:
                            k2 ^= (long) (tail.get(13) & 0xff) << 40;
                        case 13:
                            k2 ^= (long) (tail.get(12) & 0xff) << 32;
                        case 12:
                            k2 ^= (long) (tail.get(11) & 0xff) << 24;
                        case 11:
                            k2 ^= (long) (tail.get(10) & 0xff) << 16;
                        case 10:
                            k2 ^= (long) (tail.get(9) & 0xff) << 8;
                        case 9:
                            k2 ^= (long) (tail.get(8) & 0xff);
                        case 8:
                            // getLong reads bytes 0 to 7 from the current position in the buffer's
                            // own byte order.
                            k1 = tail.getLong();
                            break;
                        default:
                            throw new AssertionError("Should never get here.");
                    }
                    long previousH1 = finalHasherResult.h1;
                    // Each half is multiplied, rotated, multiplied again and xored into h1 or h2;
                    // with 1 to 7 tail bytes k2 is 0, so h2 is unchanged.
                    finalHasherResult.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ previousH1;
                    finalHasherResult.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                    // Marks the tail as consumed, so the buffer reads as empty afterwards.
                    tail.position(tail.limit());
                }

                // 4. Finalize: fold in the length and mix both halves
                long h1 = finalHasherResult.h1;
                long totalLength = finalHasherResult.length;
                // The total length is xored into both halves, and then each half is added into the
                // other.
                long h2 = totalLength ^ finalHasherResult.h2;
                long mixedH1 = (h1 ^ totalLength) + h2;
                long mixedH2 = h2 + mixedH1;
                // Each half goes through an xor with itself shifted down 33 bits and a multiply,
                // twice, then a last xor-shift, which spreads every input bit across the word.
                long fmix1a = (mixedH1 ^ mixedH1 >>> 33) * -49064778989728563L;
                long fmix1b = (fmix1a ^ fmix1a >>> 33) * -4265267296055464877L;
                long fmix2a = (mixedH2 ^ mixedH2 >>> 33) * -49064778989728563L;
                long fmix2b = (fmix2a ^ fmix2a >>> 33) * -4265267296055464877L;
                long finalH2Part = fmix2b ^ fmix2b >>> 33;
                // h1 becomes the sum of both mixed halves, and h2 the sum of that new h1 and the
                // mixed second half; h2 depends on h1 already being updated.
                finalHasherResult.h2 = finalH2Part + (finalHasherResult.h1 = (fmix1b ^ fmix1b >>> 33) + finalH2Part);
                // The 16 output bytes are h1 followed by h2, each written little-endian.
                byte[] hashBytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finalHasherResult.h1)
                        .putLong(finalHasherResult.h2).array();
                byte[] hashCopy = (byte[]) hashBytes.clone();

                // 5. Pass to sink
                return ((ByteSink) context.sink).accept(hashCopy);
            }
            default: {
                // payload is BytesHolder
                BytesHolder holder = (BytesHolder) payload;
                // Raw-bytes path: the holder's bytes go to the sink without hashing.
                return ((ByteSink) context.sink).accept(holder.toBytes());
            }
        }
    }
}
