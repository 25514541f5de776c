/*
 * Int-backed input kind compared by value; toString maps 1 to Touch, 2 to Keyboard and any other
 * value to Error.
 */
package unnamed;

public final class InputType {
    public final int value;

    public InputType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof InputType) && this.value == ((InputType) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return this.value == 1 ? "Touch" : this.value == 2 ? "Keyboard" : "Error";
    }
}
