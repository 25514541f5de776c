/*
 * Wraps one yj8 value; toString prints it as Removed[value].
 */
package unnamed;

public final class Removed {
    public final yj8 a;

    public Removed(yj8 a) {
        this.a = a;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.a + "]";
    }
}
