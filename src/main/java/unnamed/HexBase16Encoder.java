/*
 * A base-16 encoder that turns each byte into two characters, using a 512-entry table built once
 * from a 16-character alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexBase16Encoder extends StandardBaseEncoder {
	public final char[] hexChars;

	public HexBase16Encoder(Base64Constants grayscale) {
		super(grayscale, null);
		// The lower 256 slots hold the high-nibble character for each byte value, and the upper
		// 256 (index | 0x100) hold the low-nibble one. For byte 0xA7 the table yields chars[10]
		// and then chars[7].
		this.hexChars = new char[512];
		char[] chars = grayscale.chars;
		int bytesPerGroup = chars.length;
		DecorationUiUtils.requireTrue(bytesPerGroup == 16);
		for (int j = 0; j < 256; ++j) {
			hexChars[j] = chars[j >>> 4];
			hexChars[j | 0x100] = chars[j & 0xF];
		}
	}

	@Override
	public final void encodeTo(StringBuilder grp, byte[] src, int numBytes) throws IOException {
		int srcLen = src.length;
		DecorationUiUtils.checkPositionIndexes(0, numBytes, srcLen);
		for (int i = 0; i < numBytes; ++i) {
			int b = src[i] & 0xff;
			grp.append(hexChars[b]);
			grp.append(hexChars[b | 0x100]);
		}
	}
}
