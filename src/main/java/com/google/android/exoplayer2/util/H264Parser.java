/*
 * Locates H.264 NAL units in an Annex B byte stream and copies them out. find is a byte-pattern
 * search that every other method builds on. getSPS and getPPS each cut out one parameter-set unit,
 * getSPS_PPS returns both as a pair, and getAgoraSEI decodes the header of the first SEI unit and
 * returns its payload. Each unit is located by a four-byte 00 00 00 01 start code plus its header
 * byte (0x67 or 0x27 for SPS, 0x68 for PPS, 0x06 for SEI) and ends where the next four-byte start
 * code begins, or at the end of the stream. All methods are static and share only the uuid array
 * read by getAgoraSEI.
 */
package com.google.android.exoplayer2.util;

import java.util.ArrayList;

/*
This class is used to find and extract parametyer set of h.264 header such as SPS.
 */
public class H264Parser {
    private static int[] uuid = {};

    // find h.264 code pattern in stream
    public static int find(byte[] stream, byte[] code, int from) {
        if ((stream == null) || (code == null) || (stream.length == 0) || (code.length == 0)) {
            return -1;
        }
        int found = -1;
        int i = 0;
        int j = 0;
        int codeChar = code[j];
        for( i=from; i<stream.length; i++) {
            if ( codeChar == stream[i] ) {
                if( j==0 ) {
                    found = i;
                } else {
                    if( j == code.length-1 ) {
                        return found;
                    }
                }
                j++;
            } else {
                if (j > 0) {
                    // Backtracking matters when a prefix overlaps: searching 00 00 00 01 67 in 00
                    // 00 00 00 01 67, the match started at index 0 fails at index 3, i restarts at
                    // 1 after the loop increment, and the search returns 1.
                    i = found; // a partial match: look again from the byte after its start
                }
                found = -1;
                j=0;
            }
            codeChar = code[j];
        }

        return -1;
    }

    /**
     * Returns a copy of the first SPS unit at or after from, start code included, or null when
     * none is found or its length is not between 2 and 9999 bytes.
     */
    public static byte[] getSPS(byte[] stream, int from) {
        byte[] code = {0x00, 0x00, 0x00, 0x01};
        byte[] code2 = {0x00, 0x00, 0x00, 0x00, 0x00};
        byte[] codeNAL = {0x00, 0x00, 0x00, 0x01, 0x67};
        byte[] codeFallback = {0x00, 0x00, 0x00, 0x01, 0x27};
        int h = -1;
        h = find(stream, codeNAL, from);
        // If no 0x67 unit is found, or it starts in the back half of the stream (h at least
        // stream.length - h), the search is redone for header byte 0x27 and that result replaces
        // h, so a late 0x67 match with no 0x27 match yields null.
        if ((h < 0) || (h >= stream.length-h)){
            h = find(stream, codeFallback, from);
        }
        int e = -1;
        if (h >= 0) {
            // Searching from h+1 skips the unit's own start code, so e lands on the next one.
            e = find(stream, code, h+1);
            // A gap over 10000 bytes triggers a second end search for five zero bytes; when the
            // first search fails e is -1, the difference is negative and no retry happens.
            if (e - h > 10000) {
                e = find(stream, code2, h+1);
            }
            int len;
            // With h = 10 and e = 30 the copy is 20 bytes, indices 10 to 29; with no end found it
            // runs to the end of the stream.
            if (e >= 0) {
                len = e - h;
            } else {
                len = stream.length - h;
            }
            if (len > 1 && len < 10000) {
                byte[] SPS = new byte[len];
                System.arraycopy(stream, h, SPS, 0, len);
                return SPS;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same cut as getSPS for the first 0x68 unit, but without the 0x27 fallback, the five-zero
     * retry or the upper length limit; a unit only needs more than one byte.
     */
    public static byte[] getPPS(byte[] stream, int from) {
        byte[] code = {0x00, 0x00, 0x00, 0x01};
        byte[] codeNAL = {0x00, 0x00, 0x00, 0x01, 0x68};
        int h = -1;
        int e = -1;
        h = find(stream, codeNAL, from);
        if (h >= 0) {
            e = find(stream, code, h + 1);
            int len;
            if (e < 0) {
                len = stream.length-h;
            } else {
                len = e - h;
            }
            if (len > 1) {
                byte[] SPS = new byte[len];
                System.arraycopy(stream, h, SPS, 0, len);
                return SPS;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Searches SPS and PPS independently from the same offset, so their order in the stream does
     * not matter, and returns them as [SPS, PPS], or null unless both were found; the SPS keeps
     * the 10000-byte cap but not getSPS's fallback or retry.
     */
    public static ArrayList<byte[]> getSPS_PPS(byte[] stream, int from) {
        byte[] code = {0x00, 0x00, 0x00, 0x01};
        byte[] codeNAL = {0x00, 0x00, 0x00, 0x01, 0x67};
        byte[] codePPSNAL = {0x00, 0x00, 0x00, 0x01, 0x68};
        int h = -1;
        int e = -1;
        byte[] SPS = null;
        byte[] PPS = null;
        h = find(stream, codeNAL, from);
        if (h >= 0) {
            e = find(stream, code, h + 1);
            int len;
            if (e < 0) {
                len = stream.length-h;
            } else {
                len = e - h;
            }
            if (len > 1 && len < 10000) {
                SPS = new byte[len];
                System.arraycopy(stream, h, SPS, 0, len);
            }
        }

        h = find(stream, codePPSNAL, from);
        if (h >= 0) {
            e = find(stream, code, h + 1);
            int len;
            if (e < 0) {
                len = stream.length-h;
            } else {
                len = e - h;
            }
            if (len > 1) {
                PPS = new byte[len];
                System.arraycopy(stream, h, PPS, 0, len);
            }
        }

        if ((SPS == null) || (PPS == null)) {
            return null;
        }

        ArrayList<byte[]> list = new ArrayList<>();
        list.add(SPS);
        list.add(PPS);

        return list;
    }

    public static byte[] getAgoraSEI(byte[] stream) {
        // parse sei
        byte[] codeNAL = {0x00, 0x00, 0x00, 0x01, 0x06};
        int h = -1;
        h = find(stream, codeNAL, 0);
        // h + 5 < length guarantees at least one byte after the five-byte pattern to read the
        // payload type from.
        if (h >= 0 && h + 5 < stream.length) {
            int ptr = h +5;
            int payloadType = 0;
            // Payload type is coded as a run of 0xFF bytes, each adding 255, then one final byte
            // added as is: FF FF 04 gives 255 + 255 + 4 = 514.
            while (ptr < stream.length && (stream[ptr] & 0xff) == 0xff) {
                payloadType += 0xff;
                ptr++;
            }
            if (ptr >= stream.length) {
                return null;
            }
            payloadType += stream[ptr] & 0xff;
            ptr++;

            int size = 0;
            // Payload size uses the same coding, so FF 05 gives 260.
            while(ptr < stream.length && (stream[ptr] & 0xff) == 0xff) {
                size += 0xff;
                ptr++;
            }
            if (ptr >= stream.length) {
                return null;
            }
            size += stream[ptr]&0xff;
            ptr++;
            // skip the 16-byte uuid prefix when it is present
            if ((size > 16) && (payloadType == 5) && (stream.length - ptr >= 16)) {
                int ptr2 = ptr;
                for( int i=0; i<16; i++) {
                    if ((stream[ptr2] & 0xff) != uuid[i]) {
                        break;
                    }
                    ptr2++;
                }
                if (ptr2 == ptr + 16) {
                    ptr = ptr + 16;
                    size = size - 16;
                }
            }

            // Rejects a size larger than the bytes left so arraycopy stays in bounds; the returned
            // bytes exclude the start code, type and size fields.
            if (size < 0 || size > stream.length - ptr) {
                return null;
            }
            byte[] SEI = new byte[size];
            System.arraycopy(stream, ptr, SEI, 0, size);
            return SEI;
        } else {
            return null;
        }
    }
}
