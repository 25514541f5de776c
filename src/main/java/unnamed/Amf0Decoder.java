/*
 * Decodes AMF0-encoded values from a ByteBuffer2, advancing its read position as it goes.
 * readAmfValue dispatches on a one-byte type marker and recurses for objects, ECMA arrays and
 * strict arrays. readAmfString and readEcmaArray handle the length-prefixed pieces. Values of
 * unhandled types come back as null and are left out of the enclosing map or list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Utility functions for reading AMF0 messages.
 */
public final class Amf0Decoder extends StateHolderBase {
    /**
     * Reads a 32-bit entry count, then that many name, type byte and value triples; with a count
     * of 0 it returns an empty map after reading only the count.
     */
    public static HashMap readEcmaArray(ByteBuffer2 data) {
        int count = data.readUnsignedIntToInt();
        HashMap hashMap = new HashMap(count);
        for (int index = 0; index < count; index++) {
            String name = readAmfString(data);
            int valueType = data.readUnsignedByte();
            Serializable value = readAmfValue(valueType, data);
            if (value != null) {
                hashMap.put(name, value);
            }
        }
        return hashMap;
    }

    public long[] durations;
    public long timestamp;

    public long[] timeValues;

    /**
     * Strings carry an unsigned 16-bit length prefix, so they hold at most 65535 bytes; the bytes
     * are skipped first and then decoded from the saved start position.
     */
    public static String readAmfString(ByteBuffer2 data) {
        int length = data.readUnsignedShort();
        int position = data.position;
        data.skipBytes(length);
        return new String(data.data, position, length);
    }

    public static Serializable readAmfValue(int type, ByteBuffer2 data) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(data.readLong());
            case 1:
                // Only a byte equal to 1 reads as true; any other value, including 2, reads as
                // false.
                return data.readUnsignedByte() == 1;
            case 2:
                return readAmfString(data);
            case 8:
                return readEcmaArray(data);
            case 3: {
                HashMap map = new HashMap();

                // Reads key and type pairs until the type byte is 9; the key read just before that
                // marker is discarded.
                while (true) {
                    String key = readAmfString(data);
                    int valueType = data.readUnsignedByte();
                    // Type 9 marks the end of the object.
                    if (valueType == 9) {
                        return map;
                    }

                    Serializable value = readAmfValue(valueType, data);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            }
            case 10: {
                int count = data.readUnsignedIntToInt();
                ArrayList list = new ArrayList(count);
                for (int index = 0; index < count; index++) {
                    Serializable value = readAmfValue(data.readUnsignedByte(), data);
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case 11: {
                // The date is a double of milliseconds, truncated toward zero by the cast,
                // followed by the two-byte AMF0 time-zone field, which is skipped.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            }
            // Unknown type markers return null without consuming any further bytes.
            default:
                return null;
        }
    }

    public Amf0Decoder(Object h) {
        super(h);
    }
}
