/*
 * Kinds 0 to 12 each have a case, and every other kind falls to the ActivityTransition ordering in
 * the default branch. Each compare call casts both arguments to the type that its kind expects, so
 * mixing element types raises ClassCastException. Two shared instances are kept: SCOPE_ORDER uses
 * kind 8 and LONG_ORDER uses kind 12.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.Map;

// Comparator whose ordering is selected by kind
public final class SortComparator implements Comparator {

    public static final SortComparator SCOPE_ORDER = new SortComparator(8);
    public static final SortComparator LONG_ORDER = new SortComparator(12);
    public final int kind;

    @Override
    public final int compare(Object arg0, Object arg1) {
        int result;
        switch (this.kind) {
            case 0:
                // Kind 0 orders map entries by Integer key; kind 11 does the same with String
                // keys.
                return Comparisons.compareValues((Integer) ((Map.Entry) arg0).getKey(), (Integer) ((Map.Entry) arg1).getKey());
            case 1:
                Item3 start = (Item3) arg0;
                float firstRank = start.score.value();
                // Kind 1 gives an item with a zero score and no label a rank of -1, so it sorts
                // below a labelled item whose score is zero. For example, unlabelled 0 against
                // labelled 0 compares -1 with 0 and returns a negative value.
                if (firstRank == 0.0F && start.label == null) {
                    firstRank = -1.0F;
                } else {
                    firstRank = start.score.value();
                }
                start = (Item3) arg1;
                float secondRank = start.score.value();
                if (secondRank == 0.0F && start.label == null) {
                    secondRank = -1.0F;
                } else {
                    secondRank = start.score.value();
                }

                return ((Comparable) firstRank).compareTo(secondRank);
            case 2:
                // Kind 2 sorts ascending by the int order field.
                return Integer.valueOf(((Entry3) arg0).order).compareTo(((Entry3) arg1).order);
            case 3:
                return Comparisons.compareValues(((Entry) arg0).sortKey, ((Entry) arg1).sortKey);
            case 4:
                return Comparisons.compareValues(((Entry2) arg0).sortKey, ((Entry2) arg1).sortKey);
            case 5:
                View v1 = (View) arg0;
                View v2 = (View) arg1;
                // Views with a smaller top come first; the raw difference is returned, not only
                // its sign.
                return v1.getTop() - v2.getTop();
            case 6:
                Bounds b1 = (Bounds) arg0;
                Bounds b2 = (Bounds) arg1;
                return b1.start - b2.start;
            case 7:
                return Comparisons.compareValues(((Entry4) arg0).sortKey, ((Entry4) arg1).sortKey);
            case 8:
                // Kinds 8 and 9 both compare Scope objects by field b, using the same logic.
                result = ((Scope) arg0).b.compareTo(((Scope) arg1).b);
                return result;
            case 9:
                result = ((Scope) arg0).b.compareTo(((Scope) arg1).b);
                return result;
            case 10:
                // Kind 10 orders values of different Kind by that enum's order. Values of the same
                // Kind compare naturally: ordinal 0 as Boolean, 1 as String, 2 as Long and 3 as
                // Double. A higher ordinal reaches throw null, which raises NullPointerException.
                Kind type1 = Kind.of(arg0);
                Kind type2 = Kind.of(arg1);
                if (type1 == type2) {
                    int ordinal = type1.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw null;
                                }

                                return ((Double) arg0).compareTo((Double) arg1);
                            }

                            return ((Long) arg0).compareTo((Long) arg1);
                        }

                        return ((String) arg0).compareTo((String) arg1);
                    }

                    return ((Boolean) arg0).compareTo((Boolean) arg1);
                }

                result = type1.compareTo(type2);
                return result;
            case 11:
                return ((String) ((Map.Entry) arg0).getKey()).compareTo((String) ((Map.Entry) arg1).getKey());
            case 12:
                return ((Long) arg0).compareTo((Long) arg1);
            default:
                // Both transitions are checked for non-null, then ordered by field a and, on a
                // tie, by field b, returning -1, 0 or 1. For example, (a=1, b=5) against (a=1,
                // b=2) returns 1.
                ActivityTransition transition1 = (ActivityTransition) arg0;
                ActivityTransition transition2 = (ActivityTransition) arg1;
                Checks.checkNotNull(transition1);
                Checks.checkNotNull(transition2);
                int a = transition1.a;
                int b = transition2.a;
                if (a != b) {
                    if (a < b) {
                        return -1;
                    }

                    result = 1;
                    return result;
                } else {
                    int c = transition1.b;
                    int d = transition2.b;
                    if (c == d) {
                        return 0;
                    }

                    if (c < d) {
                        return -1;
                    }

                    result = 1;
                    return result;
                }
        }
    }

    public SortComparator(int kind) {
        super();
        this.kind = kind;
    }

}
