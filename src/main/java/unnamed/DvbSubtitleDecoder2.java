/*
 * Turns one sample of sectioned bitmap subtitle data into a list of cues. Input whose first byte
 * is 120 is first inflated into inflatedBuffer, and if inflation completes, the inflated bytes are
 * parsed instead of the raw ones. Each section has a type byte and a 16-bit length: type 20 fills
 * the palette, 21 gathers run-length bitmap data into paletteState.source, 22 stores size and
 * offset values, and 128 builds a cue from what was gathered and then clears it. paletteState is
 * cleared at the start of every call, so nothing carries over between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder2 extends SimpleSubtitleDecoder {
	public final ParsableByteArray inflatedBuffer = new ParsableByteArray(3, false);
	/**
	 * Created on the first compressed input and kept for later calls.
	 */
	public Inflater inflater;
	public final ParsableByteArray parserBuffer = new ParsableByteArray(3, false);
	/**
	 * Holds the palette table, the bitmap byte buffer and the size values gathered between end
	 * sections.
	 */
	public final TableState paletteState = new TableState(0);

    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) {
        ParsableByteArray buffer = this.parserBuffer;
        buffer.reset(length, data);
        int bytesLeft = buffer.bytesLeft();
        ParsableByteArray inflated = this.inflatedBuffer;
        // Only a first byte of 120 triggers inflation. Empty input skips inflation and yields no
        // cues.
        if (bytesLeft > 0 && (buffer.data[buffer.position] & 255) == 120) {
            Inflater currentInflater = this.inflater;
            if (currentInflater == null) {
                currentInflater = new Inflater();
                this.inflater = currentInflater;
            }
            
            if (buffer.bytesLeft() > 0) {
                // Grows the output buffer to twice the compressed size when it is smaller. For
                // example, 100 input bytes with a 50-byte buffer give a capacity of 200.
                if (inflated.data.length < buffer.bytesLeft()) {
                    inflated.ensureCapacity(buffer.bytesLeft() * 2);
                }
                currentInflater.setInput(buffer.data, buffer.position, buffer.bytesLeft());
	            int outputSize = 0;
	            boolean finished = false;
	            try {
		            while (true) {
			            byte[] output = inflated.data;
			            // Fills the free tail of the output buffer. The loop stops when the stream
			            // ends, when a dictionary or more input is needed, or on a
			            // DataFormatException, which is swallowed so the raw bytes are parsed
			            // instead.
			            int count = currentInflater.inflate(output, outputSize, output.length - outputSize);
			            outputSize += count;
			            if (currentInflater.finished()) {
				            inflated.setLimit(outputSize);
				            finished = true;
				            break;
			            }
			            if (currentInflater.needsDictionary()) {
				            break;
			            }
			            if (currentInflater.needsInput()) {
				            break;
			            }
			            byte[] current = inflated.data;
			            // Doubles the buffer only when it is completely full, so the next inflate
			            // call has room to write.
			            if (outputSize == current.length) {
				            inflated.ensureCapacity(current.length * 2);
			            }
		            }
	            } catch (DataFormatException ignored) {
	            } finally {
		            // Resetting in finally leaves the shared inflater usable by the next call,
		            // even after an error.
		            currentInflater.reset();
	            }
	            // Only a completely inflated stream replaces the parser input.
	            if (finished) {
                    byte[] inflatedData = inflated.data;
                    buffer.reset(inflated.limit, inflatedData);
	            }
            }
        }
        // Clears all gathered state so that a partial palette or bitmap from an earlier call is
        // never drawn.
        TableState paletteState = this.paletteState;
        paletteState.bitCount = 0;
        int[] table = paletteState.table;
        ParsableByteArray source = (ParsableByteArray) paletteState.source;
        paletteState.bitPos = 0;
        paletteState.value = 0;
        paletteState.lastByte = 0;
        paletteState.state = 0;
        paletteState.limit = 0;
        source.reset(0);
        paletteState.closed = false;
        ArrayList list = new ArrayList();
        // Three bytes is the smallest section header: one type byte plus a two-byte length.
        while (buffer.bytesLeft() >= 3) {
            int bufferLimit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int sectionEnd = buffer.position + sectionLength;
            SubtitleCue cue = null;
            // A section that runs past the data moves the position to the limit, which ends the
            // loop.
            if (sectionEnd > bufferLimit) {
                buffer.setPosition(bufferLimit);
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // A palette body is two header bytes plus five bytes per entry, so its
                            // length must leave a remainder of 2 when divided by 5. For example, a
                            // length of 12 gives 12 / 5 = 2 entries.
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            buffer.skipBytes(2);
                            // Entries missing from this section stay 0, which has zero alpha and
                            // is fully transparent.
                            Arrays.fill(table, 0);
                            int entryCount = sectionLength / 5;
                            int i2 = 0;
                            while (i2 < entryCount) {
                                int entryId = buffer.readUnsignedByte();
                                int v2 = buffer.readUnsignedByte();
                                int v3 = buffer.readUnsignedByte();
                                int v4 = buffer.readUnsignedByte();
                                int v5 = buffer.readUnsignedByte();
                                // Convert the Y, Cr, Cb entry with its alpha to ARGB.
                                double d = (double) v2;
                                double d1 = (double) (v3 - 128);
                                double d2 = (double) (v4 - 128);
                                // For example, Y 128, Cr 128, Cb 128 and alpha 255 give R = G = B
                                // = 128, which is 0xFF808080. Each channel is clamped to the range
                                // 0 to 255.
                                table[entryId] = (RequestIds.clamp((int) (1.402d * d1 + d), 0, 255) << 16) | (RequestIds.clamp((int) (d - 0.34414d * d2 - d1 * 0.71414d), 0, 255) << 8) | (v5 << 24) | RequestIds.clamp((int) (d2 * 1.772d + d), 0, 255);
                                i2++;

                            }
                            // Records that a palette exists; the end section requires this before
                            // it draws anything.
                            paletteState.closed = true;
                            break;
                        case 21:
                            if (sectionLength < 4) {
                                break;
                            }
                            // After three skipped bytes, bit 128 of the next byte marks the first
                            // fragment, which carries the bitmap size. Later fragments are
                            // appended to the data already gathered.
                            buffer.skipBytes(3);
                            int value = buffer.readUnsignedByte();
                            boolean z = (value & 128) != 0;
                            int i5 = sectionLength - 4;
                            if (z) {
                                // A first fragment needs 7 more bytes: a 24-bit length of at least
                                // 4, then two 16-bit values that become the bitmap width (state)
                                // and height (limit).
                                if (i5 < 7 || (value = buffer.readUnsignedInt24()) < 4) {
                                    break;
                                }
                                paletteState.state = buffer.readUnsignedShort();
                                paletteState.limit = buffer.readUnsignedShort();
                                // The 24-bit length includes the 4 size bytes, so the data buffer
                                // is 4 bytes smaller than that length. At this point, 11 section
                                // bytes have been read.
                                source.reset(value - 4);
                                i5 = sectionLength - 11;
                            }
                            int i6 = source.position;
                            int i7 = source.limit;
                            if (i6 >= i7 || i5 <= 0) {
                                break;
                            }
                            int min = Math.min(i5, i7 - i6);
                            // Copies the smaller of the bytes left in the section and the room
                            // left in source. For example, 10 section bytes with 6 free bytes copy
                            // 6.
                            buffer.readBytes(i6, min, source.data);
                            source.setPosition(i6 + min);
                            break;
                        case 22:
                            // Needs 19 bytes. Two 16-bit values go into bitCount and bitPos and,
                            // after 11 skipped bytes, two more go into value and lastByte, which
                            // the end section divides into fractions.
                            if (sectionLength < 19) {
                                break;
                            }
                            paletteState.bitCount = buffer.readUnsignedShort();
                            paletteState.bitPos = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            paletteState.value = buffer.readUnsignedShort();
                            paletteState.lastByte = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                } else {
                    // A cue is built only when every size is nonzero, the pixel count fits an int,
                    // the bitmap data is complete and a palette was read. The product is computed
                    // as a long, so 65535 by 65535 is rejected rather than overflowing.
                    if (paletteState.bitCount != 0 && paletteState.bitPos != 0 && paletteState.state != 0 && paletteState.limit != 0 && (long) paletteState.state * paletteState.limit <= Integer.MAX_VALUE && source.limit != 0 && source.position == source.limit && paletteState.closed) {
                        source.setPosition(0);
                        int i8 = paletteState.state * paletteState.limit;
                        int[] pixels = new int[i8];
                        int i9 = 0;
                        // Decodes until the pixel array is full or the data runs out; pixels that
                        // are never written stay 0.
                        while (i9 < i8 && source.bytesLeft() > 0) {
                            int v6 = source.readUnsignedByte();
                            int next;
                            if (v6 != 0) {
                                next = i9 + 1;
                                pixels[i9] = table[v6];
                            } else {
                                // Run-length encoded span of a single color.
                                if (source.bytesLeft() == 0) {
                                    break;
                                }
                                int v7 = source.readUnsignedByte();
                                // A zero byte followed by another zero is skipped without writing
                                // any pixels.
                                if (v7 == 0) {
                                    continue;
                                }
                                // Flag 64 adds a second length byte and flag 128 adds a palette
                                // index byte. If those bytes are missing, decoding stops.
                                int extraBytes = ((v7 & 64) != 0 ? 1 : 0) + ((v7 & 128) != 0 ? 1 : 0);
                                if (source.bytesLeft() < extraBytes) {
                                    break;
                                }
                                int i10 = 0;
                                if ((v7 & 64) == 0) {
                                    i10 = v7 & 63;
                                } else {
                                    i10 = ((v7 & 63) << 8) | source.readUnsignedByte();
                                }
                                int i11 = (v7 & 128) == 0 ? 0 : table[source.readUnsignedByte()];
                                // For example, the bytes 0, 0x85, 7 give a run of 5 pixels in
                                // color table[7]. Without flag 128, the run color is 0. A run is
                                // clamped at the end of the array.
                                next = Math.min(i9 + i10, i8);
                                Arrays.fill(pixels, i9, next, i11);
                            }
                            i9 = next;
                        }
                        // The bitmap is state pixels wide and limit pixels high. The cue receives
                        // lastByte / bitPos, value / bitCount, state / bitCount and limit / bitPos
                        // as fractions.
                        cue = new SubtitleCue(null, null, null, Bitmap.createBitmap(pixels, paletteState.state, paletteState.limit, Bitmap.Config.ARGB_8888), ((float) paletteState.lastByte) / ((float) paletteState.bitPos), 0, 0, ((float) paletteState.value) / ((float) paletteState.bitCount), 0, Integer.MIN_VALUE, -3.4028235E38f, ((float) paletteState.state) / ((float) paletteState.bitCount), ((float) paletteState.limit) / ((float) paletteState.bitPos), false, -16777216, Integer.MIN_VALUE, 0.0f);
                    }
                    // The state is cleared after every end section, whether or not a cue was
                    // drawn, so the next cue needs a fresh palette, size and data.
                    paletteState.bitCount = 0;
                    paletteState.bitPos = 0;
                    paletteState.value = 0;
                    paletteState.lastByte = 0;
                    paletteState.state = 0;
                    paletteState.limit = 0;
                    source.reset(0);
                    paletteState.closed = false;
                }
                // Moves to the section end no matter how much the handler read, which keeps the
                // parser aligned after short or skipped bodies.
                buffer.setPosition(sectionEnd);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        // Cues appear in the order of their end sections, in a list that cannot be modified.
        return new SeekMapImpl(0, Collections.unmodifiableList(list));
    }
}
