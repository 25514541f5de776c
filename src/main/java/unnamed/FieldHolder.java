/*
 * Mutable holder for one Value, read and written directly through its public field.
 */
package unnamed;

public final class FieldHolder {

    public Value value;

}
