/*
 * Indentation helpers for multi-line text. prependIndent adds four spaces to each line.
 * removeCommonIndent measures the smallest leading-whitespace width over the non-blank lines and
 * cuts that much from each kept line, and stripMarginBars cuts leading whitespace plus a bar. Both
 * trimming methods split the text into lines, drop a blank first or last line, and join the rest
 * with \n into a builder sized to the input length. Both constructors call super(0).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class TextIndents extends ValueAppender {
    public TextIndents() {
        super(0);
    }

    public TextIndents(int i) {
        super(0);
    }

    /**
     * Prepends a four-space indent to the lines of the string.
     */
    public static String prependIndent(String text) {
        // Lines come from a LineSequence over the text, each line is mapped through IndentFunction
        // with the four-space prefix, and the results are joined with \n.
        return StringJoiner.join(StringJoiner.map(
                new LineSequence(6, text),
                new IndentFunction("    ", 1)), "\n");
    }

    /**
     * Detects a common minimal indent of all the input lines, removes it from every line and also removes the first and the last lines if they are blank (notice difference blank vs empty).
     */
    public static String removeCommonIndent(String text) {
        List list = StringsKt.lines(text);
        ArrayList arrayList = new ArrayList();
        // Blank lines, meaning empty or whitespace-only, are left out of the measurement so they
        // cannot pull the common indent down to 0.
        for (Object o3 : list) {
            if (!StringsKt.isBlank((String) o3)) {
                arrayList.add(o3);
            }
        }
        ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            int l2 = str.length();
            int indexOfCommonPrefix = 0;
            // Counts leading whitespace characters; for example, "    x" gives 4 and "\tfoo" gives
            // 1.
            while (true) {
                if (indexOfCommonPrefix < l2) {
                    char c = str.charAt(indexOfCommonPrefix);
                    if (CharsKt.isWhitespace(c)) {
                        indexOfCommonPrefix++;
                        continue;
                    }
                    break;
                }
                indexOfCommonPrefix = -1;
                break;
            }
            if (indexOfCommonPrefix == -1) {
                indexOfCommonPrefix = str.length();
            }
            list2.add(Integer.valueOf(indexOfCommonPrefix));
        }
        Iterator iterator1 = list2.iterator();
        Comparable smallest;
        // Takes the minimum width by hand; for example, widths 4, 2 and 6 give 2. With no
        // non-blank lines, smallest stays null and the indent falls back to 0.
        if (!iterator1.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) iterator1.next();
            while (iterator1.hasNext()) {
                Comparable candidate = (Comparable) iterator1.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer minOrNull = (Integer) smallest;
        int indexOfCommonPrefix = (minOrNull == null) ? 0 : (int) minOrNull;
        int length = text.length();
        // Index of the last line, checked together with 0 to find the edge lines that may be
        // dropped.
        int length2 = list.size() - 1;
        ArrayList arr4 = new ArrayList();
        int n3 = 0;
        for (Object t : list) {
            int counter = n3;
            n3++;
            if (counter < 0) {
                CollectionsThrower.throwIndexOverflow();
                throw null;
            }
            String str = (String) t;
            String stringWithoutIndent;
            // A line is kept unless it is the first or last line and blank; blank lines in the
            // middle are kept and trimmed like the others.
            if (counter != 0 && counter != length2 || !StringsKt.isBlank(str)) {
                if (indexOfCommonPrefix < 0) {
                    ErrorLogger.reportInvalidArgument(HashUtils.surround(indexOfCommonPrefix, "Requested character count ", " is less than zero."));
                    return null;
                }
                int length1 = str.length();
                // The cut is capped at the line's length, so a short middle line becomes empty
                // instead of throwing; with indent 4, the line "  " becomes "".
                if (indexOfCommonPrefix <= length1) {
                    length1 = indexOfCommonPrefix;
                }
                stringWithoutIndent = str.substring(length1);
            } else {
                stringWithoutIndent = null;
            }
            if (stringWithoutIndent != null) arr4.add(stringWithoutIndent);
        }
        StringBuilder builder = new StringBuilder(length);
        // Appends the kept lines to the builder, separated by \n.
        CollectionsKt.M(arr4, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    /**
     * Removes the first and the last lines if they are blank and trims leading whitespace followed by
     * the "|" character from every other line; lines without that prefix stay as they are.
     */
    public static String stripMarginBars(String text) {
        if (!StringsKt.isBlank("|")) {
            List arr4 = StringsKt.lines(text);
            int b = text.length();
            int n3 = arr4.size() - 1;
            ArrayList arrayList = new ArrayList();
            int counter = 0;

            for (Object t : arr4) {
                int n5 = counter + 1;
                if (counter < 0) {
                    CollectionsThrower.throwIndexOverflow();
                    throw null;
                }

                String str = (String) t;
                // Uses the same edge rule as removeCommonIndent: only a blank first or last line
                // is dropped.
                if (counter != 0 && counter != n3 || !StringsKt.isBlank(str)) {
                    int l = str.length();
                    int c5 = 0;
                    // Finds the first non-whitespace position; -1 means the line is all
                    // whitespace.
                    while (true) {
                        if (c5 >= l) {
                            c5 = -1;
                            break;
                        }
                        char firstNonWhitespace = str.charAt(c5);
                        if (!CharsKt.isWhitespace(firstNonWhitespace)) break;
                        c5++;
                    }
                    String s2;
                    // When c5 is -1 or the kotlin.text.c.n check fails, s2 stays null and the line
                    // is kept exactly as it was.
                    if (c5 == -1 || !kotlin.text.c.n(c5, str, "|", false)) {
                        s2 = null;
                    } else {
                        // The cut starts after the whitespace plus the bar's length; for example,
                        // "   |foo" has c5 = 3, so the cut starts at 4 and gives "foo".
                        s2 = str.substring("|".length() + c5);
                    }
                    if (s2 != null) {
                        str = s2;
                    }
                } else {
                    str = null;
                }

                if (str != null) arrayList.add(str);
                counter = n5;
            }

            StringBuilder builder = new StringBuilder(b);
            CollectionsKt.M(arrayList, builder, "\n", null, null, null, 124);
            return builder.toString();
        } else {
            ErrorLogger.reportRequirementFailure("marginPrefix must be non-blank string.");
            return null;
        }
    }
}
