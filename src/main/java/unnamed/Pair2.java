/*
 * Immutable pair of two objects with null-safe value equality.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        final Pair2 pair = (Pair2)o;
        // Both elements are compared with Objects.equals, so two null firsts count as equal.
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        final Object first = this.first;
        final int n = 0;
        int hashCode;
        if (first == null) {
            hashCode = 0;
        }
        else {
            hashCode = first.hashCode();
        }
        final Object second = this.second;
        int hashCode2 = n;
        if (second != null) {
            hashCode2 = second.hashCode();
        }
        // XOR makes the hash ignore order and gives zero for equal elements: Pair2(a, b) and
        // Pair2(b, a) collide, and Pair2(x, x) hashes to 0. A null element contributes 0.
        return hashCode ^ hashCode2;
    }

    @Override
    public final String toString() {
        // Prints the elements separated by a space, e.g. Pair{1 2}.
        final StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
