/*
 * Static helpers over arrays: lookups, index ranges, list, set and sequence conversion, pairing,
 * sorting and string joining. first, last and single hand an empty or oversized array to
 * ExceptionThrower or ErrorLogger with a message instead of indexing it, while the OrNull forms
 * return null. Conversions return a shared empty instance for length 0, a single-element
 * collection for length 1 and a new or copied collection otherwise. joinToString$default fills
 * omitted arguments from a bitmask and hands off to joinTo, which appends each element through
 * ValueAppender.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public class ArrayLength extends ArrayUtils {
    public ArrayLength() {
        super(0);
    }

    /**
     * Returns the first position holding obj, or -1. A null obj is matched against null slots with
     * ==, because calling equals on it would fail; otherwise obj.equals is called on each slot, so
     * null slots just compare false.
     */
    public static int indexOf(Object[] objArr, Object obj) {
        int i = 0;
        if (obj == null) {
            int length = objArr.length;
            while (i < length) {
                if (objArr[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        int length2 = objArr.length;
        while (i < length2) {
            if (obj.equals(objArr[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Writes the prefix, then each element with the separator before every element but the first
     * (the counter i4 equals 1 only on the first pass), then the postfix. Any exception, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    public static final void joinTo(Object[] objArr, StringBuilder sb, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
        try {
            ((Appendable) sb).append(prefix);
            int i4 = 0;
            for (Object obj : objArr) {
                i4++;
                if (i4 > 1) {
                    ((Appendable) sb).append(separator);
                }
                ValueAppender.appendElement(sb, obj, transform);
            }
            ((Appendable) sb).append(postfix);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Object last(Object[] objArr) {
        if (objArr.length != 0) {
            return objArr[objArr.length - 1];
        }
        ExceptionThrower.noSuchElement("Array is empty.");
        return null;
    }

    /**
     * Only an array of exactly one element returns a value; length 0 and length above 1 go to
     * different reporters with different messages.
     */
    public static Object single(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            ExceptionThrower.noSuchElement("Array is empty.");
            return null;
        } else if (length != 1) {
            ErrorLogger.illegalArgument("Array has more than one element.");
            return null;
        } else {
            return objArr[0];
        }
    }

    public static Object firstOrNull(Object[] objArr) {
        return objArr.length == 0 ? null : objArr[0];
    }

    /**
     * Boxes each float into an ArrayList sized to the array, so {1.5f, 2f} gives [1.5, 2.0];
     * length 0 gives the shared EmptyList2 and length 1 a list from listOf.
     */
    public static List toList(float[] arr) {
        int i = 0;
        int length = arr.length;
        if (length == 0) {
            return EmptyList2.INSTANCE;
        }
        if (length != 1) {
            ArrayList arrayList = new ArrayList(arr.length);
            int length2 = arr.length;
            while (i < length2) {
                arrayList.add(Float.valueOf(arr[i]));
                i++;
            }
            return arrayList;
        }
        return CollectionsKt.listOf(arr[0]);
    }

    /**
     * Inclusive range 0..length-1; an empty array gives 0..-1, which holds no values.
     */
    public static IntRange indices(int[] iArr) {
        return new IntRange(0, iArr.length - 1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Linear scan that leaves index at -1 when the value is absent, so the result is whether a
     * match was found.
     */
    public static boolean contains(int[] iArr, int i) {
        int length = iArr.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (i == iArr[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    /**
     * Index comes first here; a negative or too-large index gives null instead of an exception.
     */
    public static Object getOrNull(int i, Object[] objArr) {
        if (i >= 0 && i < objArr.length) {
            return objArr[i];
        }
        return null;
    }

    /**
     * Each set bit in i selects a default: bit 1 the separator ", ", bit 2 an empty prefix, bit 4
     * an empty postfix, bit 0x20 no transform. For example i = 3 with s2 = "]" joins with ", ",
     * has no prefix and ends in "]".
     */
    public static String joinToString$default(Object[] objArr, String s, String s1, String s2, Function1 function, int i) {
        String separator = (i & 1) != 0 ? ", " : s;
        String prefix = (i & 2) != 0 ? "" : s1;
        String postfix = (i & 4) != 0 ? "" : s2;
        Function1 transform = (i & 0x20) != 0 ? null : function;
        StringBuilder sb = new StringBuilder();
        joinTo(objArr, sb, separator, prefix, postfix, "...", transform);
        return sb.toString();
    }

    /**
     * Sorts a copy, so the input keeps its order; a one-element copy is wrapped unsorted, and an
     * empty input is wrapped as it is.
     */
    public static List sortedWith(Comparator comparator, Object[] objArr) {
        if (objArr.length != 0) {
            objArr = Arrays.copyOf(objArr, objArr.length);
            if (objArr.length > 1) {
                Arrays.sort(objArr, comparator);
            }
        }
        List asList = Arrays.asList(objArr);
        return asList;
    }

    public static int lastIndex(long[] jArr) {
        return jArr.length - 1;
    }

    public static Object first(Object[] objArr) {
        if (objArr.length != 0) {
            return objArr[0];
        }
        ExceptionThrower.noSuchElement("Array is empty.");
        return null;
    }

    public static List filterNotNull(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Integer getOrNull(int[] iArr, int i) {
        if (i >= 0 && i < iArr.length) {
            return Integer.valueOf(iArr[i]);
        }
        return null;
    }

    public static final void toCollection(Object[] objArr, HashSet set) {
        for (Object obj : objArr) {
            set.add(obj);
        }
    }

    /**
     * Arrays longer than one are copied before wrapping, so later writes to the input do not show
     * in the list.
     */
    public static List toList(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            return EmptyList2.INSTANCE;
        }
        if (length != 1) {
            List asList = Arrays.asList(Arrays.copyOf(objArr, objArr.length));
            return asList;
        }
        return CollectionsKt.listOf(objArr[0]);
    }

    /**
     * Pairs elements by position up to the shorter length; arrays of lengths 3 and 2 give 2 pairs
     * and the third element is dropped.
     */
    public static ArrayList zip(Object[] objArr, Object[] objArr2) {
        int min = Math.min(objArr.length, objArr2.length);
        ArrayList arrayList = new ArrayList(min);
        for (int i = 0; i < min; i++) {
            arrayList.add(new Pair(objArr[i], objArr2[i]));
        }
        return arrayList;
    }

    /**
     * Keeps first-seen order and drops duplicates, with the LinkedHashSet presized through
     * MapSizing.mapCapacity.
     */
    public static Set toSet(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            return EmptySetValue.INSTANCE;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(objArr.length));
            toCollection(objArr, linkedHashSet);
            return linkedHashSet;
        }
        return SetUtil.setOf(objArr[0]);
    }

    /**
     * An empty array gets the shared empty sequence; any other a LineSequence starting at index 0.
     */
    public static Sequence asSequence(Object[] objArr) {
        return objArr.length == 0 ? EmptySequenceValue.INSTANCE : new LineSequence(0, objArr);
    }

    public static char single(char[] cArr) {
        int length = cArr.length;
        if (length == 0) {
            ExceptionThrower.noSuchElement("Array is empty.");
            return '\0';
        } else if (length != 1) {
            ErrorLogger.illegalArgument("Array has more than one element.");
            return '\0';
        } else {
            return cArr[0];
        }
    }

    public static boolean contains(Object[] objArr, Object obj) {
        return indexOf(objArr, obj) >= 0;
    }

    public static int lastIndex(Object[] objArr) {
        return objArr.length - 1;
    }
}
