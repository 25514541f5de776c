/*
 * Serves several roles chosen by kind: a prefix that builds keys from validated payloads, a
 * matcher that compares text with the prefix, and a holder for a codec string parsed from header
 * bytes. Constructors set kind and prefix. Kind 3 appends an underscore to the prefix, and kind 0
 * resolves the prefix through a context when its source allows, then disposes the source.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class PrefixedKey implements KeyWrapper {
    public static volatile SharedStore sharedStore;
    public static final Object lock = new Object();
    // Selects the role this instance plays; only kind 5 prints its prefix in toString().
    public final int kind;
    public String prefix;

    public PrefixedKey() {
        this.kind = 4;
    }

    public PrefixedKey(Context context, PrefixSource prefixSource) {
        this.kind = 0;
        this.prefix = prefixSource.isResolvable() ? PrefixResolver.resolvePrefix(context, prefixSource.getPrefix()) : prefixSource.getPrefix();
        prefixSource.dispose();
    }

    public PrefixedKey(String prefix) {
        this.kind = 3;
        this.prefix = prefix.concat("_");
    }

    public PrefixedKey(String prefix, int kind) {
        this.kind = kind;
        this.prefix = prefix;
    }

    /**
     * Skips two bytes, then takes the profile from the upper seven bits of the next byte. The
     * six-bit level joins that byte's low bit with the top five bits of the byte after it. For
     * example, bytes 0x10 and 0x28 give profile 8 and level 5.
     */
    public static PrefixedKey parseCodecInfo(ParsableByteArray data) {
        String codec;
        data.skipBytes(2);
        int header = data.readUnsignedByte();
        int profile = header >> 1;
        int level = data.readUnsignedByte() >> 3 & 0x1F | (header & 1) << 5;
        // Profiles 4, 5 and 7 map to dvhe, 8 to hev1 and 9 to avc3, and any other profile returns
        // null.
        if(profile != 4 && profile != 5 && profile != 7) {
            if(profile == 8) {
                codec = "hev1";
            }
            else {
                if(profile != 9) {
                    return null;
                }
                codec = "avc3";
            }
        }
        else {
            codec = "dvhe";
        }

        // The profile follows ".0", so profile 8 gives hev1.08. Levels below 10 are passed with
        // the separator ".0" and other levels with ".".
        return new PrefixedKey(HashCombiner.buildCodecString(new StringBuilder(codec).append(".0").append(profile), level < 10 ? ".0" : ".", level), 1);
    }

    @Override
    public Object unwrap() {
        return this;
    }

    /**
     * Accepts the payload only if its string form is non-empty and every code point is a letter or
     * digit. The scan steps by code point, so a surrogate pair counts as one character. Any
     * failure logs the string and returns null, and otherwise the result is the prefix followed by
     * the payload.
     */
    public String buildKey(Object payload) {
        int charCount;
        String s = payload.toString();
        if(s == null || s.length() == 0) {
            ErrorLogger.logError(HashUtils.concat("Invalid key: ", s));
            return null;
        }
        int length = s.length();
        int offset = 0;
        while(offset < length) {
            int codePoint = s.codePointAt(offset);
            if(Character.isLetterOrDigit(codePoint)) {
                charCount = Character.charCount(codePoint);
            }
            else {
                ErrorLogger.logError(HashUtils.concat("Invalid key: ", s));
                return null;
            }

            offset += charCount;
        }

        return new StringBuilder(this.prefix).append(payload).toString();
    }

    @Override
    public boolean matchesPrefix(CharSequence subSequencer, int startIndex, int endIndex, MatchState matchState) {
        if(TextUtils.equals(subSequencer.subSequence(startIndex, endIndex), this.prefix)) {
            matchState.flags = matchState.flags & 3 | 4;
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 5:
                return "<" + this.prefix + '>';
            default:
                return super.toString();
        }
    }
}
