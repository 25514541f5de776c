/*
 * Reads Opus audio from Ogg packets. readHeaders recognizes the identification header by its
 * eight-byte magic and builds the track Format from it. It then recognizes the comment header,
 * parses a gain adjustment from its comments once and applies it to the format's metadata.
 * tagsParsed is the only state across calls and is cleared by reset when data is reset.
 * readPacketDuration converts a packet's duration into sample units.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.Arrays;

public final class OpusPacketReader extends PacketReader {
	/**
	 * Ensures the comment header is parsed at most once per stream.
	 */
	public boolean tagsParsed;
	public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
	public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};

	@Override
	public boolean readHeaders(PacketBuffer headerBuffer, long granulePosition, AppDatabase setup) throws MalformedContentException {
		if (matchesMagic(headerBuffer, OPUS_HEAD)) {
			Object data = Arrays.copyOf(headerBuffer.data, headerBuffer.limit);
			byte[] headerData = (byte[]) data;
			// Byte 9 of the header, masked to 0 through 255, gives the channel count.
			int channelCount = headerData[9] & 255;
			ArrayList initData = OpusUtil.buildCodecSpecificData(headerData);
			Format format = (Format) setup.format;
			// A format is built only on the first identification header; a repeated header leaves
			// the existing format unchanged.
			if (format == null) {
				FormatBuilder formatBuilder = new FormatBuilder();
				formatBuilder.containerMimeType = MimeTypes.normalizeMimeType("audio/ogg");
				formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("audio/opus");
				formatBuilder.channelCount = channelCount;
				formatBuilder.sampleRate = 48000;
				formatBuilder.initializationData = initData;
				setup.format = new Format(formatBuilder);
				return true;
			}
		} else {
			boolean isTags = matchesMagic(headerBuffer, OPUS_TAGS);
			Format format;
			// getClass throws NullPointerException when no format exists yet, so any non-head
			// packet before the identification header fails here.
			if (!isTags) {
				format = (Format) setup.format;
				format.getClass();
				return false;
			}

			format = (Format) setup.format;
			format.getClass();
			if (!this.tagsParsed) {
				this.tagsParsed = true;
				// Skips the eight magic bytes before reading the comment fields.
				headerBuffer.skipBytes(8);
				GainAdjuster gainAdjuster = SyncProcessor.parseGain(ListUtils.asList((String[]) SyncProcessor.readCommentHeader(headerBuffer, false, false).comments));
				if (gainAdjuster != null) {
					FormatBuilder formatBuilder = ((Format) setup.format).buildUpon();
					formatBuilder.metadata = gainAdjuster.adjust(((Format) setup.format).metadata);
					setup.format = new Format(formatBuilder);
					return true;
				}
			}
		}

		return true;
	}

	@Override
	public void reset(boolean resetData) {
		super.reset(resetData);
		// tagsParsed is kept on a partial reset, so comments are parsed again only after a data
		// reset.
		if (resetData) {
			this.tagsParsed = false;
		}
	}

	@Override
	public long readPacketDuration(PacketBuffer headerBuffer) {
		byte[] data = headerBuffer.data;
		// The second byte is used only when the packet has more than one byte; otherwise 0 is
		// passed.
		byte config = headerBuffer.limit > 1 ? data[1] : 0;
		long durationUs = OpusUtil.getPacketDurationUs(data[0], config);
		// Scales microseconds by the sample rate; for example, 20000 µs at 48000 Hz is 20000 *
		// 48000 / 1000000 = 960.
		return durationUs * sampleRate / 1000000L;
	}

	public static boolean matchesMagic(PacketBuffer headerBuffer, byte[] magic) {
		// Returns false without reading when fewer bytes remain than the magic is long.
		if (headerBuffer.remaining() < magic.length) {
			return false;
		} else {
			int originalPosition = headerBuffer.position;
			byte[] headerData = new byte[magic.length];
			headerBuffer.readBytes(0, magic.length, headerData);
			// Restores the position so that matching does not consume the bytes.
			headerBuffer.setPosition(originalPosition);
			return Arrays.equals(headerData, magic);
		}
	}

	public OpusPacketReader(int trackId) {
		super(trackId);
	}
}
