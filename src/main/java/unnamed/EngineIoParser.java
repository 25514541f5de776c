/*
 * Converts packets between a type name plus payload and a wire form that puts the type number, 0
 * to 6, in front of the payload. The static block builds PACKET_TYPES (name to number) and its
 * inverse PACKET_NAMES once. Decoders look names up by number and encodePacket looks numbers up by
 * name. Text may pass through ub8.t when decoding, and it is rewritten as one char per UTF-8 byte
 * when encoding.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class EngineIoParser {

    /**
     * Equals 10, the number of digits in 2147483647.
     */
    public static final int MAX_INT_LENGTH = String.valueOf(Integer.MAX_VALUE).length();

    public static final NamedHashMap PACKET_TYPES;
    public static final HashMap PACKET_NAMES;
    /**
     * decodePacket returns this one shared instance for every text input it rejects.
     */
    public static final s9b ERROR_PACKET;

    public static final le7 parseOptions;

    static {
        NamedHashMap namedHashMap = new NamedHashMap();
        namedHashMap.put("open", 0);
        namedHashMap.put("close", 1);
        namedHashMap.put("ping", 2);
        namedHashMap.put("pong", 3);
        namedHashMap.put("message", 4);
        namedHashMap.put("upgrade", 5);
        namedHashMap.put("noop", 6);
        PACKET_TYPES = namedHashMap;

        PACKET_NAMES = new HashMap<>();
        // PACKET_NAMES maps 0 to "open" through 6 to "noop". Its seven entries set the upper bound
        // that decodePacket checks.
        for (Map.Entry e : (Set<Map.Entry>) PACKET_TYPES.entrySet()) {
            PACKET_NAMES.put(e.getValue(), e.getKey());
        }

        ERROR_PACKET = new s9b("parser error", "error");

        // Field b is cleared here. encodePacket reads it as its strict flag, and decodePacket
        // passes the same object to ub8.t.
        parseOptions = new le7(4);
        parseOptions.b = false;
    }

    public static s9b decodePacket(String data, boolean utf8Decode) {
        int type;
        try {
            // The type is read from the raw first char before any decoding. An empty string makes
            // charAt throw and leaves type at -1.
            type = Character.getNumericValue(data.charAt(0));
        } catch (IndexOutOfBoundsException ex) {
            type = -1;
        }

        if (utf8Decode) {
            try {
                data = ub8.t(data, parseOptions);
            } catch (zwf err) {
                return ERROR_PACKET;
            }
        }

        // This rejects -1 (empty input or no numeric value), -2, which getNumericValue returns for
        // chars whose value is not a whole number, and anything from 7 up, such as 10 for 'a'.
        if (type < 0 || type >= PACKET_NAMES.size()) {
            return ERROR_PACKET;
        }

        // For example, "4hello" gives type 4 and data "hello", while "2" alone gives type 2 with
        // null data. substring(1) runs on the decoded string.
        if (data.length() > 1) {
            return new s9b(data.substring(1), (String) PACKET_NAMES.get(type));
        }

        return new s9b(null, (String) PACKET_NAMES.get(type));
    }

    public static s9b decodeBinaryPacket(byte[] bytes) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a first byte outside 0–6
        // gives a null type name.
        byte type = bytes[0];
        byte[] data = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, data, 0, data.length);
        return new s9b(data, (String) PACKET_NAMES.get((int) type));
    }

    public static void encodePacket(s9b packet, boolean utf8Encode, nfb callback) {
        Object data = packet.b;
        String type = packet.a;

        // Binary payloads skip the UTF-8 step and get the type number as a single leading byte.
        if (data instanceof byte[]) {
            byte[] b = (byte[]) data;
            byte[] encoded = new byte[b.length + 1];
            // An unknown type name makes the Integer null, and unboxing it throws
            // NullPointerException.
            encoded[0] = ((Integer) PACKET_TYPES.get(type)).byteValue();
            System.arraycopy(b, 0, encoded, 1, b.length);
            callback.h(encoded);
            return;
        }

        String encoded = String.valueOf(PACKET_TYPES.get(type));
        if (data != null) {
            StringBuilder builder = new StringBuilder(encoded);
            String payload = String.valueOf(data);
            if (utf8Encode) {
                boolean strict = parseOptions.b;
                int length = payload.length();
                // Code points are collected first so a surrogate pair counts as one value.
                // codePoints is sized by codePointCount, so count never runs past its end.
                int codePointCount = payload.codePointCount(0, length);
                int[] codePoints = new int[codePointCount];
                int offset = 0;
                int count = 0;
                while (offset < length) {
                    int codePoint = payload.codePointAt(offset);
                    codePoints[count] = codePoint;
                    offset += Character.charCount(codePoint);
                    count++;
                }
                // Writes each code point as its UTF-8 bytes, one char per byte.
                StringBuilder utf8 = new StringBuilder();
                int index = -1;
                while (++index < codePointCount) {
                    int codePoint = codePoints[index];
                    StringBuilder symbol = new StringBuilder();
                    String bytes;
                    // For example, U+00E9 takes the two-byte branch: 0xE9 >> 6 & 0x1f | 0xc0 gives
                    // 0xC3, then 0xE9 & 0x3f | 0x80 gives 0xA9.
                    if ((codePoint & ~0x7f) == 0) {
                        bytes = symbol.append(Character.toChars(codePoint)).toString();
                    } else {
                        if ((codePoint & ~0x7ff) == 0) {
                            symbol.append(Character.toChars(codePoint >> 6 & 0x1f | 0xc0));
                        } else if ((~0xffff & codePoint) == 0) {
                            // In the three-byte range, a code point that ub8.o rejects is replaced
                            // by 65533 before it is split.
                            if (!ub8.o(codePoint, strict)) {
                                codePoint = 65533;
                            }
                            symbol.append(Character.toChars(codePoint >> 12 & 0xf | 0xe0));
                            symbol.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        } else if ((~0x1fffff & codePoint) == 0) {
                            symbol.append(Character.toChars(codePoint >> 18 & 7 | 0xf0));
                            symbol.append(Character.toChars(codePoint >> 12 & 0x3f | 0x80));
                            symbol.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        }
                        // Each multi-byte branch ends with this continuation byte, which carries
                        // the low six bits.
                        bytes = symbol.append(Character.toChars(codePoint & 0x3f | 0x80)).toString();
                    }
                    utf8.append(bytes);
                }
                payload = utf8.toString();
            }
            // Text output is the type digit followed by the payload; null data leaves only the
            // digit.
            encoded = builder.append(payload).toString();
        }

        callback.h(encoded);
    }
}
