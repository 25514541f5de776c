/*
 * Builds a copy of text with direction marks and embedding characters for a left-to-right or
 * right-to-left context. unicodeWrap judges the text's direction and adds an embedding pair only
 * when that direction differs from isRtlContext. It also adds a mark before and after the text,
 * based on getEntryDirection and getExitDirection. Both scanners return -1 for left-to-right, 1
 * for right-to-left and 0 when neither can be determined, reading direction classes through
 * BidiTextIterator. ltrInstance and rtlInstance are shared formatters for the two contexts.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class TextDirectionFormatter {
    /**
     * One-character strings made from code points 8206 and 8207, used as the marks placed before
     * and after wrapped text.
     */
    public static final String ltrMark;
    public static final String rtlMark;
    public static final TextDirectionFormatter ltrInstance;
    public static final TextDirectionFormatter rtlInstance;
    /**
     * True when the surrounding text is right-to-left; this decides which mark may be added and
     * whether the text needs an embedding.
     */
    public final boolean isRtlContext;

    static {
        IntCounter intCounter = DirectionHeuristics.FIRST_STRONG;
        ltrMark = Character.toString((char) 8206);
        rtlMark = Character.toString((char) 8207);
        ltrInstance = new TextDirectionFormatter(false);
        rtlInstance = new TextDirectionFormatter(true);
    }

    public TextDirectionFormatter(boolean z) {
        IntCounter intCounter = DirectionHeuristics.LTR;
        this.isRtlContext = z;
    }

    /**
     * Scans forward for the direction the text starts with. A strong character at depth 0 answers
     * at once: class 0 gives -1, and classes 1 and 2 give 1. Classes 14 to 17 raise the depth and
     * record their direction, class 18 lowers it, and class 9 is skipped.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiTextIterator bidiTextIterator = new BidiTextIterator(charSequence);
        bidiTextIterator.position = 0;
        // i holds the direction of the last embedding change and i2 the current depth. i3 holds
        // the depth at which the first other character sits, and setting it ends the scan.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int i4 = bidiTextIterator.position;
            if (i4 < bidiTextIterator.length && i3 == 0) {
                CharSequence charSequence2 = bidiTextIterator.text;
                bidiTextIterator.currentChar = charSequence2.charAt(i4);
                byte directionality;
                if (Character.isHighSurrogate(bidiTextIterator.currentChar)) {
                    int codePointAt = Character.codePointAt(charSequence2, bidiTextIterator.position);
                    int i5 = bidiTextIterator.position;
                    bidiTextIterator.position = Character.charCount(codePointAt) + i5;
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    int i6 = bidiTextIterator.position + 1;
                    bidiTextIterator.position = i6;
                    char c = bidiTextIterator.currentChar;
                    // Characters below 1792 take their class from the iterator's table; others
                    // take it from Character.getDirectionality.
                    directionality = c < 1792 ? BidiTextIterator.directionalityTable[c] : Character.getDirectionality(c);
                }
                switch (directionality) {
                    case 0:
                        if (i2 == 0) {
                            return -1;
                        }
                        break;
                    case 1:
                    case 2:
                        if (i2 == 0) {
                            return 1;
                        }
                        break;
                    case 9:
                        continue;
                    case 14:
                    case 15:
                        i2++;
                        i = -1;
                        continue;
                    case 16:
                    case 17:
                        i2++;
                        i = 1;
                        continue;
                    case 18:
                        i2--;
                        i = 0;
                        continue;
                    default:
                        break;
                }
                // Any other character, whether strong inside an embedding or neutral, fixes i3 to
                // the current depth. At depth 0 this stays 0 and the scan goes on.
                i3 = i2;
            } else if (i3 != 0) {
                // If the last change before that character opened an embedding, that direction is
                // the answer. For example, class 16 followed by a letter leaves i2 at 1 and i at
                // 1, and returns 1.
                if (i != 0) {
                    return i;
                }
                // Walk back to find the embedding that opened the first strong character
                while (bidiTextIterator.position > 0) {
                    switch (bidiTextIterator.previousDirectionality()) {
                        case 14:
                        case 15:
                            if (i3 == i2) {
                                return -1;
                            }
                            break;
                        case 16:
                        case 17:
                            if (i3 == i2) {
                                return 1;
                            }
                            break;
                        case 18:
                            i2++;
                            continue;
                        default:
                            continue;
                    }
                    i2--;
                }
                // No matching opener was found.
                return 0;
            } else {
                // The text ended with no strong character at depth 0 and nothing inside an
                // embedding, so the start direction is unknown.
                return 0;
            }
        }
    }

    /**
     * Scans backward for the direction the text ends with. Going back, class 18 raises the depth
     * i, openers lower it, and i2 records the depth of the first other character met. A strong
     * character at depth 0 answers at once. An opener whose depth equals i2 answers with its own
     * direction: -1 for 14 and 15, 1 for 16 and 17.
     */
    public static int getExitDirection(CharSequence charSequence) {
        BidiTextIterator bidiTextIterator = new BidiTextIterator(charSequence);
        bidiTextIterator.position = bidiTextIterator.length;
        int i = 0;
        int i2 = 0;
        while (bidiTextIterator.position > 0) {
            byte previousDirectionality = bidiTextIterator.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality != 9) {
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (i2 == i) {
                                    return -1;
                                }
                                i--;
                                break;
                            case 16:
                            case 17:
                                if (i2 == i) {
                                    return 1;
                                }
                                i--;
                                break;
                            case 18:
                                i++;
                                break;
                            default:
                                if (i2 == 0) {
                                    i2 = i;
                                }
                                break;
                        }
                    }
                } else if (i == 0) {
                    return 1;
                } else if (i2 == 0) {
                    i2 = i;
                }
            } else if (i == 0) {
                return -1;
            } else if (i2 == 0) {
                i2 = i;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. For example, on ltrInstance with text the first-strong check
     * calls right-to-left, isRtl differs from the context, so the text is enclosed between char
     * 8235 and char 8236. ltrMark is then added on each side where isRtl2 holds or the scan
     * returns 1.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        IntCounter intCounter = DirectionHeuristics.FIRST_STRONG;
        if (str == null) {
            return null;
        }
        int length = str.length();
        boolean isRtl = intCounter.isRtl(str, length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtl2 = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
        String str2 = ltrMark;
        String str3 = rtlMark;
        boolean z = this.isRtlContext;
        // In a left-to-right context, ltrMark is added when isRtl2 holds or the text starts
        // right-to-left. In a right-to-left context, rtlMark is added when isRtl2 fails or the
        // text starts left-to-right. Otherwise nothing is added.
        spannableStringBuilder.append((z || !(isRtl2 || getEntryDirection(str) == 1)) ? (!z || (isRtl2 && getEntryDirection(str) != -1)) ? "" : str3 : str2);
        // An embedding pair is added only when the text's direction differs from the context: 8235
        // opens for right-to-left text, 8234 for left-to-right text, and 8236 closes either.
        if (isRtl != z) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(str);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(str);
        }
        boolean isRtl3 = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(str, str.length());
        // Same rule as the leading mark, but using the exit direction.
        spannableStringBuilder.append((z || !(isRtl3 || getExitDirection(str) == 1)) ? (!z || (isRtl3 && getExitDirection(str) != -1)) ? "" : str3 : str2);
        return spannableStringBuilder;
    }
}
