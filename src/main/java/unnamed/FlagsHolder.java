/*
 * Value wrapper around a fe5 flag set. Its equality and hash come only from that set, so two
 * holders with equal sets compare equal and hash alike.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagsHolder implements ig1 {
    public final fe5 flags;

    // Builds an empty flag set once; the result is not kept
    static {
        SparseBooleanArray array = new SparseBooleanArray();
        dc0.J(!false);
        new fe5(array);
    }

    public FlagsHolder(fe5 fe5Var) {
        this.flags = fe5Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null, so a null argument returns false before the
        // cast.
        if (!(obj instanceof FlagsHolder)) {
            return false;
        }
        FlagsHolder flagsHolder = (FlagsHolder) obj;
        return this.flags.equals(flagsHolder.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
